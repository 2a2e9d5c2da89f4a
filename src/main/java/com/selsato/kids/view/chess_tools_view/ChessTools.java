package com.selsato.kids.view.chess_tools_view;

/**
 * getIconRes needs a case for every constant here, or the new tool gets icon 0.
 */
public enum ChessTools {
    HandNum,//定手数
    PassMove,//虚手
    GG,//认输
    Try,//试下
    Area,//范围
    Option,//选项
    Variation,//变招
    Report,//报告
    BackMove,//回退
    Draw,//和棋
    Counting,//数目
    Renew,//换谱
    NEXT;//下一步
}

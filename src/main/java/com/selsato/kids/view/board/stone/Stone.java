/*
 * Holds the drawing state of one board stone as public mutable fields. Its coordinate starts at
 * (-1, -1) on a 19 board, and it gets a random UUID only after assignUuid is called. Color uses
 * opposite signs, BLACK_COLOR 1 and WHITE_COLOR -1, while the default 0 matches neither.
 */
package com.selsato.kids.view.board.stone;

import com.selsato.goboard.theme.basetheme.StoneThemeName;

import java.io.Serializable;
import java.util.UUID;

public class Stone implements Serializable {

    public static final int BLACK_COLOR = 1;
    public static final int WHITE_COLOR = -1;
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_PROBE = 1;

    public StoneCoord stoneCoord = new StoneCoord(-1, -1, 19);
    public int mStoneColor = 0;//棋子颜色
    public String mStoneSymbol = null;
    public int mStoneState = 0;//棋子状态
    public int mStoneNumber = -1;//棋子手順
    public StoneThemeName mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;//棋子皮肤
    public boolean isDrawMark = false;//是否绘制多余标记
    public int mStoneMark = -1;//多余标记显示内容
    public boolean isDrawSymbol = false;
    public boolean isDrawNumber = false;
    public boolean isHighlightNumber = false;//是否绘制高亮手数
    private String mStoneUUID = null;

    // 普通方法而非构造函数，创建对象时不会被调用
    public void assignUuid() {
        mStoneUUID = UUID.randomUUID().toString();
    }
}

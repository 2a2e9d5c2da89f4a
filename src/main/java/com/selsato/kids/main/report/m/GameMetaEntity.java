package com.selsato.kids.main.report.m;

import com.selsato.kids.main.pvp.m.UserInfoBean;

/**
 * Description: 对局复盘
 */
public class GameMetaEntity {
    // 对局元数据
    public GameMetaBean gameMetaBean;
    // 复盘评论
    public CommentEntity commentEntity;
    // 玩家信息
    public UserInfoBean userInfoBean;

}

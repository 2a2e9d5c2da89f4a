/*
 * Player-list response in which data holds one DataBean per entry. Each entry carries profile
 * fields, white and black user codes, win, draw and loss counts, and integer status values.
 * DataBean implements Serializable, so entries can go through Java serialization; whether the
 * outer class can depends on BaseEntity.
 */
package com.selsato.kids.main.pvp.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String userCode;
        public String nickname;
        public String photoFile;
        public int userStatus;
        public int gender;
        public String proName;
        public String proLevel;
        public String whiteUserCode;
        public String blackUserCode;
        public int winNum;
        public int drawNum;
        public int loseNum;
        public int avatarId;
        public int level;
        public int crown;
        public int userRole;
        public int webUserStatus;
        public int appUserStatus;
        public int followType;
        public int gameroomId;
        public int petAvatarId;
        public String followAlias;
    }
}

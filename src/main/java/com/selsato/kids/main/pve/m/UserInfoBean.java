/*
 * Response model listing user records. Each record has identity and profile fields, a follow
 * relation, a game room id, black and white user codes, win, loss and draw counts, and several
 * status fields held as int codes.
 */
package com.selsato.kids.main.pve.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class UserInfoBean extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {

        public int appUserStatus;
        public int avatarId;
        public String blackUserCode;
        public int drawNum;
        public String followAlias;
        public int followType;
        public int gameroomId;
        public int gender;
        public int level;
        public int loseNum;
        public String nickname;
        public int petAvatarId;
        public String photoFile;
        public String userCode;
        public int userRole;
        public int userStatus;
        public int webUserStatus;
        public String whiteUserCode;
        public int winNum;

    }
}

/*
 * Carries a user's profile, follow details and win, loss and draw record as a network response,
 * with the payload under data inside the BaseEntity envelope.
 */
package com.selsato.kids.main.match.m;

import com.selsato.kids.network.entity.BaseEntity;

public class ChatFriendInfoEntity extends BaseEntity {


    public DataBean data;


    /**
     * Overall win, loss and draw counts sit beside a second set of level counts; all counts and
     * codes are plain ints, with no checks here.
     */
    public static class DataBean {
        public String photoFile;
        public int winNum;
        public int loseNum;
        public String province;
        public String userCode;
        public int goalDifference;
        public String nickname;
        public String role;
        public String country;
        public int drawNum;
        public String city;
        public int gender;
        public int level;
        public String signature;
        public String followAlias;
        public int levelWinNum;
        public int levelLoseNum;
        public int levelDrawNum;
        public int followType;
    }
}

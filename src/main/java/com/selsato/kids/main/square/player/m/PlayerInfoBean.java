/*
 * Response entity for a player's profile: DataBean holds the level, overall and level-specific
 * win, loss and draw counts, identity and follow fields, signature, photo file, goal difference
 * and location strings.
 */
package com.selsato.kids.main.square.player.m;

import com.selsato.kids.network.entity.BaseEntity;

public class PlayerInfoBean extends BaseEntity{
    public DataBean data;

    public static class DataBean{
        public int level;
        public int winNum;
        public int loseNum;
        public int drawNum;
        public int levelWinNum;
        public int levelLoseNum;
        public int levelDrawNum;
        public String role;
        public String nickname;
        public int followType;
        public int gender;
        public String photoFile;
        public String signature;
        public String followAlias;
        public String userCode;
        public int goalDifference;

        public String country;
        public String province;
        public String city;
    }
}

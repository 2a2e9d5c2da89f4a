/*
 * BaseEntity carrying integer level fields and a username; getLevel delivers it after a request
 * that sends the code and the session token.
 */
package com.selsato.kids.main.pvp.m;

import com.selsato.kids.network.entity.BaseEntity;

public class LevelEntity extends BaseEntity {
    public LevelBean data;

    public static class LevelBean {
        public int id;
        public int challengeLevel;
        public int goalDifference;
        public int gameId;
        public int level;
        public int highestLevel;
        public String username;

    }
}

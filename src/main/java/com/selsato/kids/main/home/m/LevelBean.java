/*
 * Response of the level endpoint: the shared BaseEntity fields plus a nested DataBean of the
 * user's id, name and level figures, filled by JSON parsing.
 */
package com.selsato.kids.main.home.m;

import com.selsato.kids.network.entity.BaseEntity;

public class LevelBean extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String username;
        public int level;
        public int challengeLevel;
        public int highestLevel;
        public int goalDifference;
        public int gameId;
    }
}

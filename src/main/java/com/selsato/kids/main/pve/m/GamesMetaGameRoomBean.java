/*
 * Response model whose data wraps a content list of per-game entries, each tied to a game room, a
 * round and a user code.
 */
package com.selsato.kids.main.pve.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class GamesMetaGameRoomBean extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public List<Data> content;

    }

    public static class Data {

        public int gameRound;
        public int gameroomId;
        public int id;
        public String pb;
        public String pw;
        public String userCode;
    }
}

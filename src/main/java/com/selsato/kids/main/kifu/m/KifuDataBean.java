/*
 * Response for a single game: base fields plus data holding the game id, SGF text and a username.
 */
package com.selsato.kids.main.kifu.m;

import com.selsato.kids.network.entity.BaseEntity;

public class KifuDataBean extends BaseEntity{

    public DataBean data;


     public static class DataBean {

            public int id;
            public String sgf;
            public String username;
        }
}

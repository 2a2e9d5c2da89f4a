/*
 * Holds the metadata of one recorded game as a list page returns it: players, levels, board, komi,
 * rule, move counts, times and a result string. It is Serializable so KifuEntity can carry it
 * through an Intent extra, and KifuListAdapter reads gameResult for "B+", "W+" and "S+".
 */
package com.selsato.kids.main.kifu.m;

import com.selsato.kids.websocket.bean.DateTimeBean;

import java.io.Serializable;

public class GameMetaListBean implements Serializable {
    public int analyzePo;
    public int analyzeStatus;
    public int blackDevice;
    public int blackLevel;
    public String blackUserCode;
    public int boardSize;
    public DateTimeBean createTime;
    public boolean deleteFlag;
    public boolean favourite;
    //终局结果
    public String gameResult;
    //玩法类型
    public String gameType;
    public String gamename;
    public int gameroomId;
    public int handicap;
    public int id;
    public double komi;
    public int moveNum;
    public String pb;
    public String pbLevel;
    public DateTimeBean playTime;
    public String pw;
    public String pwLevel;
    public String rule;
    public int startMoveNum;
    public String userCode;
    public String username;
    public int whiteDevice;
    public int whiteLevel;
    public String whiteUserCode;
}

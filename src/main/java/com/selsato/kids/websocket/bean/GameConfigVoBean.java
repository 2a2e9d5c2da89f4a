/*
 * Serializable description of one game: both players' identities and ranks, board size, komi and
 * handicap, timing limits, move and analysis counters, and an embedded GameStateBean snapshot.
 */
package com.selsato.kids.websocket.bean;

import java.io.Serializable;

public class GameConfigVoBean implements Serializable {
    public long wsGameId;
    /**
     * gamename and gameName are two distinct fields that differ only in case.
     */
    public String gamename;
    public String gameName;
    /**
     * Fields prefixed white and black mirror each other, one set per side.
     */
    public String whiteClientId;
    public String whiteUserCode;
    public String whiteNickname;
    public String whitePhotoFile;
    public int whiteLevel;
    public String whiteProLevel;
    public String whiteProName;
    public int whiteGender;
    public String blackClientId;
    public String blackUserCode;
    public String blackNickname;
    public String blackPhotoFile;
    public int blackLevel;
    public String blackProLevel;
    public String blackProName;
    public int blackGender;
    public int boardSize;
    public float komi;
    public int stone;
    public int handicap;
    public String gameResult;
    /**
     * DateTimeBean and GameStateBean are Serializable, so these nested values serialize with the
     * rest of the object.
     */
    public DateTimeBean createTime;
    public DateTimeBean playTime;
    public DateTimeBean endTime;
    public String rule;
    public int gameRound;

    public String gameType;
    public String startSituationType;
    public int guess;

    public GameStateBean gameState;

    public int startMoveNum;
    public int moveNum;
    public String userCode;
    public int analyzeStatus;
    public int analyzePo;

    public int blackCrown;
    public int whiteCrown;

    public long countdownTime;
    public int countdownNum;

    public long mainTime;

    public boolean favourite;
    public long gameroomId;

    /**
     * Starts as an empty string, not null, when the object is built through its constructor.
     */
    public String currentPlayer = "";

}

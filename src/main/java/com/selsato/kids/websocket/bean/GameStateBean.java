/*
 * Serializable live state of one game: whose turn it is, the last action, countdown and main-time
 * limits, and per-side remaining times, reject and usage allowances, and connection timestamps.
 */
package com.selsato.kids.websocket.bean;

import java.io.Serializable;

public class GameStateBean implements Serializable {

    public int gameStatus;
    public int countdownNum;
    public long wsGameId;
    public String currentPlayer;
    /**
     * Starts as an empty string, not null, on construction.
     */
    public String gameActionUserCode = "";
    public String situation;
    public int drawRejectNum;
    public int backMoveRejectNum;
    public int drawJudgeNum;
    public int areaUsageNum;
    public String whiteUserCode;
    public String blackUserCode;

    public long countdownTime;
    public long mainTime;
    public long offlineTime;

    public String gameActionEvent;
    public String gameActionTimestamp;
    public int gameActionTime;
    public int gameActionType;

    /**
     * From here on each black-prefixed field has a white-prefixed twin, so a change to one side's
     * tracking needs the matching field on the other side.
     */
    public long blackRemainOfflineTime;
    public long whiteRemainOfflineTime;

    public long blackRemainTime;
    public long whiteRemainTime;

    public int blackRemainBackMoveRejectNum;
    public int whiteRemainBackMoveRejectNum;

    public int blackRemainDrawRejectNum;
    public int whiteRemainDrawRejectNum;

    public int blackRemainJudgeRejectNum;
    public int whiteRemainJudgeRejectNum;

    public int blackRemainAreaUsageNum;
    public int whiteRemainAreaUsageNum;

    public int blackRemainCountdownNum;
    public int whiteRemainCountdownNum;

    public long blackRemainCountdownTime;
    public long whiteRemainCountdownTime;

    /**
     * Connection tracking per side: connect, disconnect, heartbeat and last state update moments
     * as long values, plus an int status.
     */
    public long blackConnectTimestamp;
    public int blackConnectionStatus;
    public long blackDisconnectTimestamp;
    public long blackHeartbeatTimestamp;
    public long blackStateUpdateTimestamp;

    public long whiteConnectTimestamp;
    public int whiteConnectionStatus;
    public long whiteDisconnectTimestamp;
    public long whiteHeartbeatTimestamp;
    public long whiteStateUpdateTimestamp;

}

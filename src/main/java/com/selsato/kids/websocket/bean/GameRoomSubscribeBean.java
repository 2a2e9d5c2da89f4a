/*
 * Room subscribe message whose data holds one user's identity, role, status and level plus win,
 * draw and loss tallies.
 */
package com.selsato.kids.websocket.bean;

public class GameRoomSubscribeBean extends BaseWebSocketBean {

    public DataBean data;

    public static class DataBean {

        public int drawNum;
        public int gameroomId;
        public int goalDifference;
        /**
         * The level-prefixed counts are kept apart from the plain winNum, drawNum and loseNum
         * totals.
         */
        public int levelDrawNum;
        public int levelLoseNum;
        public int levelWinNum;
        public int loseNum;
        public String nickname;
        public String photoFile;
        public String userCode;
        public int userRole;
        public int userStatus;
        public int winNum;

        public int appUserStatus;
        public int webUserStatus;
        public int level;
    }
}

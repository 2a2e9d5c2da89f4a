/*
 * Rule message carrying a game configuration, room id and user code.
 */
package com.selsato.kids.websocket.bean;

public class PlayRuleBean extends BaseWebSocketBean {

    public DataBean data;

    public static class DataBean {

        public GameConfigVoBean gameConfig;
        public int gameroomId;
        public String userCode;
    }
}

/*
 * Serializable room record: identity and name, status and type, invite parties, chatroom link,
 * times, and the game configuration with live room state.
 */
package com.selsato.kids.websocket.bean;

import java.io.Serializable;

public class GameRoomInfoDtoBean implements Serializable {

    public boolean chatroomFlag;
    public int chatroomId;
    public DateTimeBean createTime;
    /**
     * gameConfigVo and gameMetaDto share the GameConfigVoBean type.
     */
    public GameConfigVoBean gameConfigVo;
    public GameConfigVoBean gameMetaDto;
    public String gameroomCode;
    public String gameroomName;
    public int gameroomScore;
    public GameRoomStateDtoBean gameroomStateDto;
    public int gameroomStatus;
    public int gameroomType;
    public int id;
    public String inviteeUserCode;
    public String inviterUserCode;
    public String komiStr;
    public boolean privateFlag;
    public DateTimeBean startTime;
    public String userCode;
    public int wsGameId;

    /**
     * Defaults to false on construction.
     */
    public boolean isChallenge = false;

}

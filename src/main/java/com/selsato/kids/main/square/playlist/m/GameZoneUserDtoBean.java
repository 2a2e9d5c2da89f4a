/*
 * Serializable holder, with public fields, for one game-zone player. It carries profile, record,
 * invite and follow settings, and separate app and web connection data. Every field is a primitive
 * or String, so the class stays serializable.
 */
package com.selsato.kids.main.square.playlist.m;

import java.io.Serializable;

public class GameZoneUserDtoBean implements Serializable {
    public String nickname;
    public int inviterLevelRestrict;
    public int loseNum;
    public int winNum;
    public int level;
    public int crown;
    public String userCode;
    public int inviterFollowRestrict;
    public String photoFile;

    public int inviteAble;
    public int followType;
    /**
     * App and web each keep their own status, connection, heartbeat and timestamp fields, so the
     * two clients can differ.
     */
    public long appHeartbeatInterval;
    public String appUserStatusDetail;
    public String schoolName;
    public int appUserStatus;
    public String proLevel;
    public int webUserStatus;
    public int webConnectionStatus;
    public int appConnectionStatus;
    public int appDeviceType;
    public String webUserStatusDetail;
    public long webConnectTimestamp;
    public long appConnectTimestamp;
    public long webDisconnectTimestamp;
    public long appDisconnectTimestamp;
    public long webHeartbeatTimestamp;
    public long appHeartbeatTimestamp;
    public long webHeartbeatInterval;

    public boolean vipFlag;
    public long expirationTime;
    public String proName;
    public int gender;
    public int buddyType;
    public String followAlias;
}

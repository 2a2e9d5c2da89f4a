/*
 * Serializable holder for one player's identity and clock state: each clock has a system-set limit
 * paired with a remaining amount (main time, offline time, countdown length and countdown count),
 * plus three status flags that start false.
 */
package com.selsato.kids.main.pvp.m;

import java.io.Serializable;

public class PlayerInfoBean implements Serializable {

    public String userCode;
    public String photoFile;
    public String nickName;
    public int level;
    public int gender;//性别
    public long systemMainTime;
    public long remainMainTime;//主时间 剩余时间
    public long systemOfflineTime;//系统设置 离线最大停留时间
    public long remainOfflineTime;//离线 剩余停留时间
    public long systemCountdownTime;//单个读秒时长
    public long remainCountdownTime;//读秒剩余时间
    public int systemCountdownNum;//系统设置的总共读秒个数
    public int remainCountdownNum;//读秒剩余个数

    public boolean currentPlayer = false;
    public boolean isDisconnect = false;//是否离线   默认false
    public boolean halfMinuteJudge = false;

}

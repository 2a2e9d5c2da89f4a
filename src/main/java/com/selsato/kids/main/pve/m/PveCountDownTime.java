/*
 * Mutable holder of one clock state; the constructor takes main time, countdown time and countdown
 * count in that order.
 */
package com.selsato.kids.main.pve.m;

/**
 * Ai计时数据
 */

public class PveCountDownTime {

    public long mainTime; //主时间
    public long countdownTime; //读秒时间
    public int countdownNum; //读秒次数

    public PveCountDownTime(long mainTime, long countdownTime, int countdownNum) {
        this.mainTime = mainTime;
        this.countdownTime = countdownTime;
        this.countdownNum = countdownNum;
    }
}

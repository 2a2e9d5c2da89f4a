/*
 * Keys shared over LiveDataBus by the rank screens: the time-type key carries a week or month
 * value, and the user-item key carries self-rank data.
 */
package com.selsato.kids.main.square.rank.m;

public class RankEvent {
    public static final String RANK_EVENT = "RANK_EVENT";
    // 更新周和月
    public static final String RANK_EVENT_TIME_TYPE = "RANK_EVENT_TIME_TYPE";
    public static final String RANK_EVENT_TIME_TYPE_WEEK = "RANK_EVENT_TIME_TYPE_WEEK";
    public static final String RANK_EVENT_TIME_TYPE_MONTH = "RANK_EVENT_TIME_TYPE_MONTH";
    public static final String RANK_USER_ITEM = "RANK_USER_ITEM";

}

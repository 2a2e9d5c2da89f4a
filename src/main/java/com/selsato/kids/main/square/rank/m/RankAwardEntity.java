/*
 * Reply of the rank award request: the inherited BaseEntity fields plus data, which describes the
 * award for one ranking period.
 */
package com.selsato.kids.main.square.rank.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

public class RankAwardEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean{
        // 序列号
        public int rankId;
        // 场次范围,开始
        public DateTimeBean.DateBean startDate;
        // 场次范围,结束
        public DateTimeBean.DateBean endDate;
        // 最终排名
        public int rankNo;
        // 奖励多少个
        public int awardCount;
    }
}

/*
 * Parsed reply of the user rank request: one page of ranked entries for a period, plus the
 * caller's own entry, both as RankItem. The rank fragments read page and data.allRank to decide
 * whether to show a placeholder, append allRank to their list, and show selfRank in a header.
 */
package com.selsato.kids.main.square.rank.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.util.List;

/**
 * 用户在排行榜的信息
 */
public class UserRankBean extends BaseEntity {
    /**
     * 用户分数详情
     */
    public DataBean data;
    /**
     * 页码,当page=0的时候,根据 data.allRank 是否为空,来判断这个排行榜是否存在
     */
    public int page;

    public static class DataBean {
        /**
         * 序列号
         */
        public int rankId;
        /**
         * 场次范围,开始
         */
        public DateTimeBean.DateBean startDate;
        /**
         * 场次范围,结束
         */
        public DateTimeBean.DateBean endDate;
        /**
         * 当前用户的记录
         */
        public RankItem selfRank;
        /**
         * 排行榜记录
         */
        public List<RankItem> allRank;

        /**
         * Used both for list rows and for selfRank. The fragments show a rankNo of 0, or of 1000
         * and above, as "999+", and show winRate as a whole percent, so 0.456 becomes "45%".
         */
        public static class RankItem {
            /**
             * 昵称
             */
            public String nickname;
            /**
             * 图像地址
             */
            public String photoFile;
            /**
             * 场次
             */
            public int gameNum;
            /**
             * 胜负差
             */
            public int goalDifference;
            /**
             * 胜率
             */
            public float winRate;
            /**
             * 奖励数量
             */
            public int awardCount;
            /**
             * 上一届的排名
             */
            public int lastRankNo;
            /**
             * 当前要领取的奖励
             */
            public int nextAwardCount;
            /**
             * 当前要冲刺的排行名次
             */
            public int nextRankNo;
            /**
             * 级别
             */
            public int level;
            /**
             * 当前用户排行
             */
            public int rankNo;
            /**
             * 用户的 user_code
             */
            public String userCode;
        }
    }
}

/*
 * Holds the decoded exercise list response. The top-level data object wraps a list of ContentBean
 * items and a total. Each item describes one exercise: its board size, AI level, SGF record, lock
 * state, star result and creator details. createTime arrives as a DateTimeBean rather than as a
 * plain string.
 */
package com.selsato.kids.main.subject.index.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.io.Serializable;
import java.util.List;

/**
 * 人机特训-目录实体
 */
public class SubjectEntity extends BaseEntity implements Serializable {

    public Data data;

    public static class Data {
        public List<ContentBean> content;
        public int total;

    }

    /**
     * ContentBean implements Serializable and Data does not, so single items can be carried in an
     * Intent or a Bundle.
     */
    public static class ContentBean implements Serializable{
        /** 难度系数*/
        public int aiLevel;
        /** 棋盘路数*/
        public int boardSize;
        /** 黑方胜率*/
        public float blackWinrate;
        /** 创建时间*/
        public DateTimeBean createTime;
        /** 创建用户*/
        public String creatorNickname;

        public int freeEndLevel;

        public int freeStartLevel;

        public String freeType;

        public int gameId;

        public int homeworkId;
        /** 执子*/
        public String humanColor;
        /** id*/
        public int id;
        /** 级别*/
        public int level;
        /** 是否锁定*/
        public boolean locked;
        /** 媒体文件*/
        public String mediaPath;

        public int moveNum;
        /** 要求手数*/
        public int requiredMoves;
        /** 棋谱SGF*/
        public String sgf;
        /** 状态*/
        public int status;
        /** 题目编号*/
        public int subjectNo;
        /** 类型*/
        public String type;
        /** 类型名称*/
        public String typeName;

        public int userStarNum;
    }
}

package com.selsato.kids.main.report.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

/**
 * Description: 复盘评论
 */
public class CommentEntity extends BaseEntity {

    //数据
    public List<CommentData> data;

    /**
     * 解说评论数据
     */
    public static class CommentData {
        // 手数
        public int moveNum;
        // 解说信息
        public String content;
    }
}

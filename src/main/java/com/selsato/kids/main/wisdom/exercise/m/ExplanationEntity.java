/*
 * Response for an explanation request: a list of entries, each with a voice path, a duration, an
 * SGF string and an order value.
 */
package com.selsato.kids.main.wisdom.exercise.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

/**
 * <p>
 * Description :获取讲解实体
 */
public class ExplanationEntity extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean {
        public String voicePath;
        public int duration;
        public String sgf;
        public int order;
    }
}

/*
 * Response to judging an attempt. It holds win rate, delta, score and a timeout detail that starts
 * as null.
 */
package com.selsato.kids.main.subject.train.m;

import com.selsato.kids.network.entity.BaseEntity;

public class SubjectJudgeEntity extends BaseEntity {
    public Data data;

    public static class Data {
        public float winrate;
        public float delta;
        public int score;
        public String timeOutFailDetail = null;
    }
}

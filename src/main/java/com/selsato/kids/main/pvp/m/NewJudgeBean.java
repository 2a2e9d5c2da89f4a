/*
 * Result type of getJudge: data holds a winner string, a double delta and a belong string.
 */
package com.selsato.kids.main.pvp.m;

import com.selsato.kids.network.entity.BaseEntity;

public class NewJudgeBean extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public String winner;
        public double delta;
        public String belong;
    }
}

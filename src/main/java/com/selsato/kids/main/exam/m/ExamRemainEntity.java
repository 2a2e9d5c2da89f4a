/*
 * Response body for the remaining-exam request, carrying an exam count and a remaining count.
 */
package com.selsato.kids.main.exam.m;

import com.selsato.kids.network.entity.BaseEntity;

public class ExamRemainEntity extends BaseEntity {
    public DataBean data;
    public static class DataBean{
        public int examCount;
        public int examRemainingCount;
    }
}

/*
 * Response body for the exam list request; data holds one DataBean per exam, with count fields
 * paired with matching pass-count fields.
 */
package com.selsato.kids.main.exam.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ExamMenuEntity extends BaseEntity {
    public List<DataBean> data;
    public static class DataBean implements Serializable{
        public String examName;
        public int examTime;
        public int containCount;
        public int containPassCount;
        public int lifeCount;
        public int lifePassCount;
        public int captureCount;
        public int capturePassCount;
        public int examId;
        public int aiLevel;
    }
}

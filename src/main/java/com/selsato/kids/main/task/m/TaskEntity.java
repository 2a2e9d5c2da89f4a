/*
 * Holds the parsed task-list response: a list of task rows, each with bonus, status codes,
 * progress against a target, and the link kind that decides where a row navigates.
 */
package com.selsato.kids.main.task.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class TaskEntity extends BaseEntity {
    public List<TaskBean> data;

    public static class TaskBean {
        public int bonusValue;
        /**
         * The adapter reads 0 here as not complete and 10 as complete; receiveStatus uses 0 and 10
         * the same way for unclaimed and claimed.
         */
        public int completeStatus;
        public int receiveStatus;
        public int taskId;
        public int taskProgress;
        public int taskTarget;
        public int taskType;
        public String taskCode;
        public String taskLink;
        public String taskName;
        public String userCode;
        public String taskDetail;
    }
}

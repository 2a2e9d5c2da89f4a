/*
 * Response body for a paged exercise list: total counts all matching exercises, and content holds
 * the rows of the requested page.
 */
package com.selsato.kids.main.wisdom.train.m;

import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class TrainDetailListEntity extends BaseEntity {
    public TrainDetailListBean data;

    public static class TrainDetailListBean {
        public int total;
        public List<ExerciseEntity.ExerciseBean> content;
    }
}

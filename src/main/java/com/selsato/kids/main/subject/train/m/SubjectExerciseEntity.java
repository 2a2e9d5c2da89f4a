/*
 * Response for one subject exercise: the shared subject content fields plus a win rate and a
 * delta.
 */
package com.selsato.kids.main.subject.train.m;

import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.network.entity.BaseEntity;

public class SubjectExerciseEntity extends BaseEntity {
    public Data data;

    public static class Data extends SubjectEntity.ContentBean{
        public float winrate;
        public float delta;
    }
}

/*
 * Response for the start-exercise request, holding the exercise to answer in data alongside the
 * base entity fields.
 */
package com.selsato.kids.main.wisdom.exercise.m;

import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.network.entity.BaseEntity;

/**
 * <p>
 * Description :获取做题信息实体
 */
public class DoExerciseEntity extends BaseEntity {
    public ExerciseEntity.ExerciseBean data;
}

/*
 * Response wrapper whose data field holds one ExerciseEntity.ExerciseBean for the level test.
 */
package com.selsato.kids.main.level.m;

import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.network.entity.BaseEntity;

/**
 * 等级测试打谱记录
 */
public class LevelExerciseEntity extends BaseEntity {
    public ExerciseEntity.ExerciseBean data;
}

/*
 * Pairs the exercise and kifu results combined by the zip in PlaySubjectRepository.
 */
package com.selsato.kids.main.subject.train.m;

import com.selsato.kids.main.kifu.m.KifuDataBean;

public class SubjectPlanCompletedEntity {
    public SubjectExerciseEntity subjectExerciseEntity;
    public KifuDataBean kifuDataBean;
}

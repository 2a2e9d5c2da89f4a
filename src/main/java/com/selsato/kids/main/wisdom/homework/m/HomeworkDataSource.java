/*
 * Declares the homework data operations, namely listing homework, listing one collection's
 * exercises, reading the work plan and downloading a collection PDF, each reporting asynchronously
 * through a DataCallback instead of returning a value.
 */
package com.selsato.kids.main.wisdom.homework.m;

import com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity;

import java.util.WeakHashMap;

import callback.DataCallback;

interface HomeworkDataSource {

    void getHomework(String userCode, int status, int days, int order, int page, int size, DataCallback<HomeworkEntity> callback);

    void getExerciseList(String collectionId, DataCallback<ExerciseEntity> callback);

    void getWorkPlan(String userCode, DataCallback<ExerciseConfigEntity> callback);

    void getCollectionPdf(String collectionId, String homeWorkTitle, WeakHashMap<String, Object> map, DataCallback<Boolean> callback);
}

/*
 * Exposes answer submission and video-progress updates to the UI: each method calls
 * StudyRepository and turns its callback into a value on one of two LiveData fields, where a
 * non-null value means success and null means failure.
 */
package com.selsato.kids.main.course.study.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.main.course.study.m.StudyRepository;
import com.selsato.kids.network.entity.BaseEntity;

import callback.DataCallback;

public class StudyViewModel extends BaseViewModel {
    public StudyRepository repository;

    /**
     * Receives the server's BaseEntity when an answer is accepted, or null when the repository
     * reports an error; the error code and message are dropped.
     */
    public MutableLiveData<BaseEntity> answerResult;
    public MutableLiveData<BaseEntity> progressResult;

    public StudyViewModel(@NonNull Application application) {
        super(application);
        answerResult = new MutableLiveData<>();
        progressResult = new MutableLiveData<>();
        repository = new StudyRepository();
    }

    public void submitAnswer(int id, String blankAnswers, String otherAnswers) {
        repository.updateAnswer(id, blankAnswers, otherAnswers, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity entity) {
                answerResult.setValue(entity);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                answerResult.setValue(null);
            }
        });
    }

    public void updateProgress(int id) {
        repository.updateVideoProgress(id, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity entity) {
                // Posts a fresh empty BaseEntity rather than the response, so observers can only
                // tell success (non-null) from failure (null).
                progressResult.setValue(new BaseEntity());
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                progressResult.setValue(null);
            }
        });
    }
}

/*
 * Backs an exercise screen: each load or request method asks ExerciseRepository for data tied to
 * the user number captured at construction, then publishes the result into one of four LiveData
 * holders that the screen observes. A result counts as success only when the entity is non-null
 * and its code equals CorrCode.CODE_CORRECT. The explanation, remaining-count and
 * request-explanation paths post null on any other outcome, while the exercise path posts only on
 * success. Failure messages are shown as toasts, and because results are posted with setValue, the
 * repository callbacks must be delivered on the main thread.
 */
package com.selsato.kids.main.wisdom.exercise.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.wisdom.exercise.m.DoExerciseEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExerciseRepository;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationRemainEntity;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import callback.DataCallback;

public class ExerciseViewModel extends BaseViewModel {

    /**
     * Holds the single exercise returned by loadDoExercise, and keeps its previous value when a
     * load fails.
     */
    public MutableLiveData<ExerciseEntity.ExerciseBean> exerciseLiveData = new MutableLiveData<>();

    public MutableLiveData<ExplanationEntity> explanationLiveData = new MutableLiveData<>();

    public MutableLiveData<StringEntity> requestExplanationLiveData = new MutableLiveData<>();

    public MutableLiveData<ExplanationRemainEntity> explanationRemainLiveData = new MutableLiveData<>();

    public ExerciseRepository exerciseRepository;

    /**
     * Read once from InfoManager in the constructor and final, so a user number that changes later
     * is not seen by this instance; every load and request below sends this value.
     */
    public final String selsatoNum;

    public ExerciseViewModel(@NonNull Application application) {
        super(application);

        exerciseRepository = new ExerciseRepository();
        selsatoNum = InfoManager.getInstance().getSelsatoNum();
    }

    public void loadDoExercise() {

        exerciseRepository.getDoExercise(selsatoNum, new DataCallback<DoExerciseEntity>() {
            @Override
            public void onTaskLoaded(DoExerciseEntity doExerciseEntity) {

                // The entity must be non-null, its code must match and its data must be non-null
                // before anything is posted; in every other case the LiveData is left unchanged.
                if (doExerciseEntity != null && doExerciseEntity.code == CorrCode.CODE_CORRECT.code) {
                    if (doExerciseEntity.data != null) {
                        ExerciseEntity.ExerciseBean exerciseBean = doExerciseEntity.data;

                        exerciseLiveData.setValue(exerciseBean);
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Only the toast reacts to a failure here; exerciseLiveData is not touched.
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void loadExplanation(int exerciseId) {

        exerciseRepository.getExplanation(selsatoNum, exerciseId, new DataCallback<ExplanationEntity>() {
            @Override
            public void onTaskLoaded(ExplanationEntity bean) {
                if (bean != null && bean.code == CorrCode.CODE_CORRECT.code) {
                    explanationLiveData.setValue(bean);
                } else {
                    // Posting null on a non-success code lets observers treat null as no
                    // explanation, so they must handle a null value.
                    explanationLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg + " error");
                // The failure path posts the same null after the toast, so observers cannot tell a
                // transport failure from a non-success code.
                explanationLiveData.setValue(null);
            }
        });
    }

    /**
     * The getters return the same instances as the public fields, so observing either gives the
     * same stream.
     */
    public MutableLiveData<ExplanationEntity> getExplanationLiveData() {
        return explanationLiveData;
    }

    public void loadExplanationRemain() {

        exerciseRepository.getExplanationRemain(selsatoNum, new DataCallback<ExplanationRemainEntity>() {
            @Override
            public void onTaskLoaded(ExplanationRemainEntity bean) {
                if (bean != null && bean.code == CorrCode.CODE_CORRECT.code) {
                    explanationRemainLiveData.setValue(bean);
                } else {
                    explanationRemainLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                explanationRemainLiveData.setValue(null);
                // Concatenating with an empty string turns a null msg into the text "null" rather
                // than passing null to the toast.
                GxyToastUtils.showToast(msg + "");
            }
        });
    }

    public MutableLiveData<ExplanationRemainEntity> getExplanationRemainLiveData() {
        return explanationRemainLiveData;
    }

    public MutableLiveData<ExerciseEntity.ExerciseBean> getExerciseLiveData() {
        return exerciseLiveData;
    }

    public MutableLiveData<StringEntity> getRequestExplanationLiveData() {
        return requestExplanationLiveData;
    }

    public void requestExplanation(int exerciseId) {

        exerciseRepository.requestExplanation(selsatoNum, exerciseId, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity bean) {
                if (bean != null && bean.code == CorrCode.CODE_CORRECT.code) {
                    requestExplanationLiveData.setValue(bean);
                } else {
                    requestExplanationLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg + "");
                requestExplanationLiveData.setValue(null);
            }
        });
    }

    /**
     * No outcome is observed: both callbacks are empty, so callers get no signal of success or
     * failure.
     */
    public void submitAnswer(int exerciseId, int correct, int thinkTime, boolean aiAnswer, String userAnswer) {
        exerciseRepository.submitAnswer(exerciseId, correct, thinkTime, aiAnswer, userAnswer, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity s) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }
}

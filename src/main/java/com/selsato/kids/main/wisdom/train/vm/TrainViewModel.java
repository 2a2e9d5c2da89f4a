/*
 * Wraps TrainRepository and ExerciseRepository calls and publishes each answer on its own
 * LiveData: the data on a success code, null on failure, often with a toast. The category loads
 * pick their target by pid. The paged list keeps page and total as shared state that previousPage,
 * nextPage and loadTrainDetail move together, while loadTrainDetailList fetches any page without
 * touching that state. The explanation calls send the selsatoNum read once at construction.
 */
package com.selsato.kids.main.wisdom.train.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.wisdom.exercise.m.ExerciseRepository;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationRemainEntity;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.main.wisdom.train.m.TrainDetailListEntity;
import com.selsato.kids.main.wisdom.train.m.TrainEntity;
import com.selsato.kids.main.wisdom.train.m.TrainRepository;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.List;

import callback.DataCallback;

/**
 * Special training: categories (pid 0 = top level, else the second level of that id), exercise
 * pages of PAGE_SIZE from the server, explanations and answers.
 */
public class TrainViewModel extends BaseViewModel {
    /**
     * Sent as the size of every detail request and used by getPageCount.
     */
    public static final int PAGE_SIZE = 6;

    public final TrainRepository trainRepository = new TrainRepository();
    public final ExerciseRepository exerciseRepository = new ExerciseRepository();
    /**
     * Read from InfoManager once, in the constructor, and kept for this instance's life.
     */
    public final String selsatoNum;

    public final MutableLiveData<List<TrainEntity.DataBean>> trainDataLive = new MutableLiveData<>();
    public final MutableLiveData<List<TrainEntity.DataBean>> secondTrainDataLive = new MutableLiveData<>();
    public final MutableLiveData<List<ExerciseEntity.ExerciseBean>> pagedExerciseLive = new MutableLiveData<>();
    /**
     * loadTrainDetailList chooses between this and otherDetailExerciseLive by its isNext flag.
     */
    public final MutableLiveData<List<ExerciseEntity.ExerciseBean>> detailExerciseLive = new MutableLiveData<>();
    public final MutableLiveData<List<ExerciseEntity.ExerciseBean>> otherDetailExerciseLive = new MutableLiveData<>();
    public final MutableLiveData<ExplanationEntity> explanationLive = new MutableLiveData<>();
    public final MutableLiveData<ExplanationRemainEntity> explanationRemainLive = new MutableLiveData<>();
    public final MutableLiveData<StringEntity> explanationResultLive = new MutableLiveData<>();

    /** Zero-based page of the detail list; total is the exercise count the server reports. */
    public int page = 0;
    /**
     * Taken from the last successful detail response and used by nextPage through getPageCount; it
     * is 0 until a page loads, so nextPage refuses before then (1 >= 0).
     */
    public int total = 0;

    public TrainViewModel(@NonNull Application application) {
        super(application);
        selsatoNum = InfoManager.getInstance().getSelsatoNum();
    }

    public MutableLiveData<List<TrainEntity.DataBean>> getTrainDataLive() {
        return trainDataLive;
    }

    public MutableLiveData<List<TrainEntity.DataBean>> getSecondTrainDataLive() {
        return secondTrainDataLive;
    }

    public MutableLiveData<List<ExerciseEntity.ExerciseBean>> getPagedExerciseLive() {
        return pagedExerciseLive;
    }

    public MutableLiveData<List<ExerciseEntity.ExerciseBean>> getDetailExerciseLive() {
        return detailExerciseLive;
    }

    public MutableLiveData<List<ExerciseEntity.ExerciseBean>> getOtherDetailExerciseLive() {
        return otherDetailExerciseLive;
    }

    public MutableLiveData<ExplanationEntity> getExplanationLive() {
        return explanationLive;
    }

    public MutableLiveData<ExplanationRemainEntity> getExplanationRemainLive() {
        return explanationRemainLive;
    }

    public MutableLiveData<StringEntity> getExplanationResultLive() {
        return explanationResultLive;
    }

    /** Top-level categories go to trainDataLive, the children of a tapped category to secondTrainDataLive. */
    public void loadTrain(int pid) {
        // Chosen when the call starts, so a top-level answer lands in trainDataLive however late
        // it arrives.
        MutableLiveData<List<TrainEntity.DataBean>> target = pid == 0 ? trainDataLive : secondTrainDataLive;
        trainRepository.getTrain(pid, new DataCallback<TrainEntity>() {
            @Override
            public void onTaskLoaded(TrainEntity entity) {
                // A non-success code publishes null like a failure does, but without a toast.
                target.setValue(entity != null && entity.code == CorrCode.CODE_CORRECT.code ? entity.data : null);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                target.setValue(null);
            }
        });
    }

    /**
     * Returns this so a reset can be chained into a load, e.g. resetPaging().loadTrainDetail(id,
     * sort).
     */
    public TrainViewModel resetPaging() {
        page = 0;
        total = 0;
        return this;
    }

    /** One-based, as shown in the page label. */
    public int getCurrentPage() {
        return page + 1;
    }

    public int getPageCount() {
        // Ceiling division: total 13 gives (13+5)/6 = 3 pages, total 12 gives 17/6 = 2, and total
        // 0 gives 0.
        return (total + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /** Loads the current page into pagedExerciseLive; an empty page steps back to the previous one. */
    public void loadTrainDetail(int categoryId, int sortType) {
        // page is read when the request is made; the callbacks move it back if the page turns out
        // empty or the call fails.
        trainRepository.getTrainDetail(categoryId, sortType, page, PAGE_SIZE, new DataCallback<TrainDetailListEntity>() {
            @Override
            public void onTaskLoaded(TrainDetailListEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && entity.data != null) {
                    total = entity.data.total;
                    // && binds tighter than ||, so page 0 publishes even null or empty content,
                    // while a later page publishes only when it has items.
                    if (entity.data.content != null && !entity.data.content.isEmpty() || page == 0) {
                        pagedExerciseLive.setValue(entity.data.content);
                        return;
                    }
                }
                // Reached on an error code, null data or an empty later page. page steps back one,
                // undoing nextPage's increment, and pagedExerciseLive keeps its previous list;
                // total was already updated if data was present.
                if (page > 0) page--;
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // The same rollback on a network failure, followed by a toast of the message.
                if (page > 0) page--;
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void previousPage(int categoryId, int sortType) {
        if (page <= 0) {
            GxyToastUtils.showToast("已经是第一页了");
            return;
        }
        page--;
        loadTrainDetail(categoryId, sortType);
    }

    public void nextPage(int categoryId, int sortType) {
        // For example, with 3 pages at page 0, 1 < 3 so it advances; at page 2, 3 >= 3 shows the
        // last-page toast.
        if (page + 1 >= getPageCount()) {
            GxyToastUtils.showToast("已经是最后一页了");
            return;
        }
        page++;
        loadTrainDetail(categoryId, sortType);
    }

    /** A page for the exercise screen: next pages go to detailExerciseLive, previous ones to otherDetailExerciseLive (null on failure). */
    public void loadTrainDetailList(int categoryId, int sortType, int pageIndex, boolean isNext) {
        // pageIndex is sent as given; page and total are neither read nor changed here.
        MutableLiveData<List<ExerciseEntity.ExerciseBean>> target = isNext ? detailExerciseLive : otherDetailExerciseLive;
        trainRepository.getTrainDetail(categoryId, sortType, pageIndex, PAGE_SIZE, new DataCallback<TrainDetailListEntity>() {
            @Override
            public void onTaskLoaded(TrainDetailListEntity entity) {
                // null stands for both a failed call and a bad code, and no toast is shown in
                // either case.
                target.setValue(entity != null && entity.code == CorrCode.CODE_CORRECT.code && entity.data != null ? entity.data.content : null);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                target.setValue(null);
            }
        });
    }

    public void loadExplanation(int exerciseId) {
        exerciseRepository.getExplanation(selsatoNum, exerciseId, new DataCallback<ExplanationEntity>() {
            @Override
            public void onTaskLoaded(ExplanationEntity bean) {
                // Publishes the whole envelope, not only its data; a failure publishes null after
                // a toast of the message followed by " error".
                explanationLive.setValue(bean != null && bean.code == CorrCode.CODE_CORRECT.code ? bean : null);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg + " error");
                explanationLive.setValue(null);
            }
        });
    }

    public void loadExplanationRemain() {
        exerciseRepository.getExplanationRemain(selsatoNum, new DataCallback<ExplanationRemainEntity>() {
            @Override
            public void onTaskLoaded(ExplanationRemainEntity bean) {
                explanationRemainLive.setValue(bean != null && bean.code == CorrCode.CODE_CORRECT.code ? bean : null);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                explanationRemainLive.setValue(null);
                // Appending "" turns a null message into the text "null" before it reaches the
                // toast.
                GxyToastUtils.showToast(msg + "");
            }
        });
    }

    public void requestExplanation(int exerciseId) {
        exerciseRepository.requestExplanation(selsatoNum, exerciseId, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity bean) {
                // On success the whole StringEntity is published; a bad code gives null without a
                // toast.
                explanationResultLive.setValue(bean != null && bean.code == CorrCode.CODE_CORRECT.code ? bean : null);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg + "");
                explanationResultLive.setValue(null);
            }
        });
    }

    /** Results are ignored, as in the other exercise screens. */
    public void submitAnswer(int exerciseId, int collectionId, int answerDuration, boolean correct, String userAnswer) {
        // Both callbacks are empty, so a failed submit is neither retried nor reported.
        exerciseRepository.submitAnswer(exerciseId, collectionId, answerDuration, correct, userAnswer, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity s) {
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
            }
        });
    }
}

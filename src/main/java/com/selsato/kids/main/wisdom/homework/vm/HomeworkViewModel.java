/*
 * Fetches a child's homework in server-side pages, and fetches an exercise list that it then pages
 * locally in blocks of six; it also loads the work plan, explanations, the explanation quota and
 * e-book collection. Each load method passes a DataCallback to a repository and publishes the
 * result through a MutableLiveData that the screen observes, and most failure paths post null or
 * show a toast. loadHomework and its next, previous, reload and reset helpers share the homework
 * paging state (page, loadedPage, homeworkList). nextExercisePage and previousExercisePage move
 * through the exercise paging state that loadExerciseList fills, so that load has to succeed
 * before they can show anything.
 */
package com.selsato.kids.main.wisdom.homework.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.wisdom.exercise.m.ExerciseRepository;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationRemainEntity;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.main.wisdom.homework.m.HomeworkEntity;
import com.selsato.kids.main.wisdom.homework.m.HomeworkRepository;
import com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import callback.DataCallback;

public class HomeworkViewModel extends BaseViewModel {
    public final HomeworkRepository homeworkRepository;
    public final ExerciseRepository exerciseRepository;

    /**
     * Read once in the constructor, so every request from this instance except loadExerciseList
     * uses the identifier that was current when the view model was created.
     */
    public final String selsatoNum;
    public int page = 0 ;
    /**
     * Sent to the server as the homework page size; exercise paging uses a literal 6 instead of
     * this field.
     */
    public int pageSize = 6 ;
    /**
     * Last homework page whose request returned content; the failure callback puts page back to
     * this value.
     */
    private int loadedPage = 0 ;
    /**
     * Replaced rather than cleared on each successful load and on reset, so a list handed to
     * observers earlier is never changed afterwards.
     */
    public List<HomeworkEntity.HomeworkBean> homeworkList = new ArrayList<>();
    public final MutableLiveData<ExerciseConfigEntity.ExerciseConfigBean> exerciseConfigLiveData;

    public final MutableLiveData<List<HomeworkEntity.HomeworkBean>> homeworkLiveData;

    /**
     * Zero-based index into allExercises in blocks of six; getCurrentExercisePage reports it
     * one-based.
     */
    public int exercisePage = 0 ;
    public List<ExerciseEntity.ExerciseBean> allExercises  = new ArrayList<>();
    public List<ExerciseEntity.ExerciseBean> pageExercises = new ArrayList<>() ;
    public final MutableLiveData<List<ExerciseEntity.ExerciseBean>> pageExercisesLiveData = new MutableLiveData<>();


    public MutableLiveData<ExplanationEntity> explanationLiveData;

    public MutableLiveData<StringEntity> requestExplanationLiveData;


    public MutableLiveData<ExplanationRemainEntity> explanationRemainLiveData;

    public MutableLiveData<String> collectionLiveData;

    public HomeworkViewModel(@NonNull Application application) {
        super(application);
        homeworkLiveData = new MutableLiveData<>();
        exerciseConfigLiveData = new MutableLiveData<>();
        collectionLiveData = new MutableLiveData<>();
        explanationLiveData = new MutableLiveData<>();
        requestExplanationLiveData = new MutableLiveData<>();
        explanationRemainLiveData = new MutableLiveData<>();
        homeworkRepository = new HomeworkRepository();
        exerciseRepository = new ExerciseRepository();
        selsatoNum = InfoManager.getInstance().getSelsatoNum();
    }


    public int getExercisePageCount() {
        // Ceiling division by six: 13 exercises give 13 / 6 + 1 = 3 pages, 12 give exactly 2, and
        // an empty list gives 0.
        if ((allExercises.size() % 6) == 0) {
            return allExercises.size() / 6;
        }
        return allExercises.size() / 6 + 1;
    }


    public int getCurrentExercisePage() {
        return exercisePage + 1 ;
    }


    public MutableLiveData<String> getCollectionLiveData() {
        return collectionLiveData;
    }

    public MutableLiveData<ExerciseConfigEntity.ExerciseConfigBean> getExerciseConfigLiveData() {
        return exerciseConfigLiveData;
    }

    /**
     * A missing exerciseNo also returns 0, which callers cannot tell apart from a match at the
     * first position.
     */
    public int indexOfExercise(int exerciseNo) {
        for (int i = 0; i < allExercises.size(); i++) {
            if (allExercises.get(i).exerciseNo == exerciseNo) {
                return i;
            }
        }
        return 0 ;
    }

    public MutableLiveData<StringEntity> getRequestExplanationLiveData() {
        return requestExplanationLiveData;
    }

    public void loadWorkPlan() {
        homeworkRepository.getWorkPlan(selsatoNum, new DataCallback<ExerciseConfigEntity>() {
            @Override
            public void onTaskLoaded(ExerciseConfigEntity exerciseConfigEntity) {
                // A null entity or a non-correct code leaves the live data untouched, a correct
                // code with no data posts null, and the failure callback does nothing at all.
                if (null != exerciseConfigEntity && exerciseConfigEntity.code == CorrCode.CODE_CORRECT.code ) {
                    if (null != exerciseConfigEntity.data) {
                        exerciseConfigLiveData.setValue(exerciseConfigEntity.data);
                    } else {
                        exerciseConfigLiveData.setValue(null);
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }




    /**
     * Leaves page as it is, so this fetches the current page again and the empty-content branch
     * shows the end-of-list toast.
     */
    public void reloadHomework(int status, int subjectNo , int category) {
        loadHomework(status , subjectNo  , category , false);
    }

    public void requestExplanation(int exerciseNo) {
        exerciseRepository.requestExplanation(selsatoNum, exerciseNo,new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {
                if (null != stringEntity && stringEntity.code == CorrCode.CODE_CORRECT.code) {
                    requestExplanationLiveData.setValue(stringEntity);
                } else {
                    requestExplanationLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg+"");
                requestExplanationLiveData.setValue(null);
            }
        });
    }

    /**
     * Returns this so that it can be chained before a load call; it posts nothing to
     * homeworkLiveData and does not touch the exercise paging state.
     */
    public HomeworkViewModel reset() {
        page = 0 ;
        loadedPage = 0 ;
        homeworkList = new ArrayList<>();
        return this;
    }

    /**
     * Both callbacks are empty, so the screen gets no signal about whether the answer was
     * accepted.
     */
    public void submitAnswer(int exerciseNo, int gameType, int result, boolean right, String rightAnswer) {
        exerciseRepository.submitAnswer(exerciseNo, gameType, result, right, rightAnswer, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public void collectPdf(String eBookNo, String eBookName) {
        WeakHashMap<String, Object> maps = new WeakHashMap<>();
        // Sent to the collection request together with the book number and name.
        maps.put("type", 1);
        homeworkRepository.getCollectionPdf(eBookNo, eBookName, maps, new DataCallback<Boolean>() {
            @Override
            public void onTaskLoaded(Boolean isSuccess) {
                // On success the book number is posted so observers know which book was collected;
                // a null or false result is posted as null, the same as a failure.
                if (null != isSuccess && isSuccess.booleanValue()) {
                    collectionLiveData.setValue(eBookNo);
                } else {
                    collectionLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                collectionLiveData.setValue(null);
            }
        });
    }

    public int getPage() {
        return page ;
    }

    public MutableLiveData<List<ExerciseEntity.ExerciseBean>> getPageExercisesLiveData() {
        return pageExercisesLiveData;
    }

    public void loadExplanation(int exerciseNo) {
        exerciseRepository.getExplanation(selsatoNum, exerciseNo, new DataCallback<ExplanationEntity>() {
            @Override
            public void onTaskLoaded(ExplanationEntity explanationEntity) {
                // Only a correct code passes the entity on; every other outcome posts null, so
                // observers have to handle null.
                if(null != explanationEntity && explanationEntity.code == CorrCode.CODE_CORRECT.code) {
                    explanationLiveData.setValue(explanationEntity);
                } else {
                    explanationLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // The failure toast appends a fixed suffix to the server message, and null is
                // still posted so a waiting screen can stop.
                GxyToastUtils.showToast(msg +" error");
                explanationLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<ExplanationEntity> getExplanationLiveData() {
        return explanationLiveData;
    }

    public void loadExplanationRemain() {
        exerciseRepository.getExplanationRemain(selsatoNum, new DataCallback<ExplanationRemainEntity>() {
            @Override
            public void onTaskLoaded(ExplanationRemainEntity explanationRemainEntity) {
                // Follows the same null-on-anything-else pattern as loadExplanation, with a toast
                // only in the failure branch.
                if(null != explanationRemainEntity && explanationRemainEntity.code == CorrCode.CODE_CORRECT.code) {
                    explanationRemainLiveData.setValue(explanationRemainEntity);
                } else {
                    explanationRemainLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                explanationRemainLiveData.setValue(null);
                GxyToastUtils.showToast(msg+"");
            }
        });
    }

    public MutableLiveData<ExplanationRemainEntity> getExplanationRemainLiveData() {
        return explanationRemainLiveData;
    }

    /**
     * exercisePage is not reset here, so a reload shows the page that was current before, or the
     * last page when the new list is shorter.
     */
    public void loadExerciseList(String selsatoNum) {
        homeworkRepository.getExerciseList(selsatoNum, new DataCallback<ExerciseEntity>() {
            @Override
            public void onTaskLoaded(ExerciseEntity exerciseEntity) {
                if (null != exerciseEntity && exerciseEntity.code == CorrCode.CODE_CORRECT.code) {
                    List<ExerciseEntity.ExerciseBean> exerciseBeanList = exerciseEntity.data ;
                    if (null != exerciseBeanList) {
                        // The whole list is written to MMKV under "DATA_LIST" before the in-memory
                        // state changes.
                        MmkvPlugin.writeDeleteAble("DATA_LIST",exerciseBeanList);
                        allExercises = new ArrayList<>();
                        allExercises.addAll(exerciseEntity.data);
                        // Clamps the page to the new list: if exercisePage was 3 and 10 exercises
                        // arrive, there are 2 pages and it becomes 1. An empty list gives max(-1,
                        // 0) = 0.
                        if (exercisePage >= getExercisePageCount()) {
                            exercisePage = Math.max(getExercisePageCount() - 1, 0);
                        }
                        pageExercises = new ArrayList<>();
                        // Six or fewer items means a single page and exercisePage was clamped to
                        // 0, so the whole list is shown. Otherwise, with page 1 of 10 items,
                        // subList(6, min(12, 10)) takes 4 items.
                        if (exerciseEntity.data.size() <= 6) {
                            pageExercises.addAll(exerciseEntity.data);
                        } else {
                            pageExercises.addAll(exerciseEntity.data.subList(exercisePage*6,Math.min(exercisePage*6+6,exerciseEntity.data.size())));
                        }
                        // A new list instance is posted each time, so observers always receive a
                        // different reference.
                        pageExercisesLiveData.setValue(pageExercises);
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg+"");
            }
        });
    }

    public void nextExercisePage() {
        // With 13 exercises there are 3 pages; at exercisePage 2, 2 + 1 >= 3 stops here with a
        // toast. Before any list has loaded, the count is 0 and this branch is always taken.
        if (exercisePage + 1 >= getExercisePageCount()) {
            GxyToastUtils.showToast("已经到底了");
            return;
        }
        exercisePage++ ;
        pageExercises = new ArrayList<>();
        // The last page may be partial: at exercisePage 2 with 13 items, 18 > 13, so subList(12,
        // 13) takes the one item left.
        if ((exercisePage + 1) * 6 > allExercises.size()) {
            pageExercises.addAll(allExercises.subList(exercisePage*6,allExercises.size()));
        } else {
            pageExercises.addAll(allExercises.subList(exercisePage*6,(exercisePage+1)*6));
        }
        pageExercisesLiveData.setValue(pageExercises);
    }

    public void previousExercisePage() {
        if (exercisePage > 0) {
            exercisePage-- ;
            pageExercises = new ArrayList<>();
            // A full block of six is always available here, because the page before the decrement
            // was at most count - 1. That leaves the target at most count - 2, so (exercisePage +
            // 1) * 6 stays within the list size.
            pageExercises.addAll(allExercises.subList(exercisePage*6,(exercisePage+1)*6));
            pageExercisesLiveData.setValue(pageExercises);
        } else {
            GxyToastUtils.showToast("作业到头了");
        }
    }

    public void nextHomeworkPage(int status , int subjectNo , int category) {
        // page is advanced before the request; an empty response steps it back in the callback,
        // and a failure restores loadedPage.
        page++ ;
        loadHomework(status , subjectNo , category , false );
    }

    public void previousHomeworkPage(int status , int subjectNo , int category) {
        if (page>0) {
            page-- ;
            loadHomework(status , subjectNo , category , false );
        } else {
            GxyToastUtils.showToast("作业到头了");
        }
    }
    /**
     * isList only changes what happens on an empty page: true posts null so a list screen can show
     * its empty state without a toast, and false shows the end-of-list toast and leaves the live
     * data as it was.
     */
    public void loadHomework(int status , int subjectNo , int category , boolean isList) {
        homeworkRepository.getHomework(selsatoNum, status, subjectNo, category, page, pageSize, new DataCallback<HomeworkEntity>() {
            @Override
            public void onTaskLoaded(HomeworkEntity homeworkEntity) {
                if (null != homeworkEntity && homeworkEntity.code == CorrCode.CODE_CORRECT.code) {
                    if (null != homeworkEntity.data) {
                        // Only a page with content replaces homeworkList and records loadedPage. A
                        // non-correct code or null data leaves page, loadedPage and the live data
                        // unchanged.
                        if (null != homeworkEntity.data.content && homeworkEntity.data.content.size() > 0 ) {
                            homeworkList = new ArrayList<>();
                            homeworkList.addAll(homeworkEntity.data.content);
                            homeworkLiveData.setValue(homeworkList);
                            loadedPage = page ;
                        } else {
                            // empty page: step back to the last page that had content
                            if (page>0) {
                                page-- ;
                            }
                            // Example: page 2 holds the last six items, and nextHomeworkPage moves
                            // to 3; the empty reply steps page back to 2, shows the toast, and
                            // loadedPage stays at 2.
                            if (!isList) {
                                GxyToastUtils.showToast("作业到底了");
                            }
                            if (isList) {
                                homeworkLiveData.setValue(null);
                            }
                        }

                    }

                }
            }

            // Undoes any page change made before the request so page keeps pointing at the last
            // loaded page. A failed first load stays at 0.
            @Override
            public void onDataNotAvailable(int code, String msg) {
                page = loadedPage ;

                GxyToastUtils.showToast(msg);
            }
        });
    }


    public MutableLiveData<List<HomeworkEntity.HomeworkBean>> getHomeworkLiveData() {
        return homeworkLiveData;
    }
}

/*
 * Backs the notebook screen of saved exercises. Each load method calls a repository with the user
 * number and reports through its own LiveData, posting null for any failed or non-correct
 * response. Paging is stateful: loadNextPage and loadPreviousPage move pageIndex, then call
 * loadNotebook. loadNotebook keeps shownPageIndex as the last page actually displayed and rolls
 * pageIndex back when a page fails or comes back empty. loadNotebookPage is a stateless
 * alternative that takes the page as an argument and routes rows to appendLiveData or
 * refreshLiveData, while reset clears the paging state before a fresh query.
 */
package com.selsato.kids.main.wisdom.notebook.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.wisdom.exercise.m.ExerciseRepository;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationRemainEntity;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.main.wisdom.notebook.m.NotebookEntity;
import com.selsato.kids.main.wisdom.notebook.m.NotebookRepository;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.ArrayList;
import java.util.List;

import callback.DataCallback;

public class NotebookViewModel extends BaseViewModel {
    /**
     * Zero-based page to request next; it can run one ahead of the displayed page until
     * loadNotebook confirms it or rolls it back.
     */
    public int pageIndex = 0;
    public int pageSize = 6;
    /**
     * Last page that loadNotebook actually posted rows for; the failure paths restore pageIndex to
     * this value.
     */
    private int shownPageIndex = 0;
    /**
     * Holds only the rows of the page now shown; each successful loadNotebook replaces it rather
     * than appending to it.
     */
    public List<ExerciseEntity.ExerciseBean> exerciseList = new ArrayList<>();
    /**
     * Server total taken from the latest loadNotebook response that carried data; getPageCount
     * derives the page count from it.
     */
    public int totalCount;
    public MutableLiveData<List<ExerciseEntity.ExerciseBean>> notebookLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ExerciseEntity.ExerciseBean>> appendLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ExerciseEntity.ExerciseBean>> refreshLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> writeResultLiveData = new MutableLiveData<>();
    public MutableLiveData<ExplanationEntity> explanationLiveData = new MutableLiveData<>();
    public MutableLiveData<StringEntity> requestLiveData = new MutableLiveData<>();
    public MutableLiveData<ExplanationRemainEntity> explanationRemainLiveData = new MutableLiveData<>();

    public NotebookRepository notebookRepository = new NotebookRepository();
    public ExerciseRepository exerciseRepository = new ExerciseRepository();
    /**
     * Read once when the view model is built and sent with every explanation, remaining-count,
     * notebook and request-explanation call.
     */
    public final String selsatoNum = InfoManager.getInstance().getSelsatoNum();

    public NotebookViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the explanation only when the response code equals CODE_CORRECT; a null body, another
     * code or a failed call all post null, and the failure path also shows the message as a toast.
     */
    public void loadExplanation(int id) {
        exerciseRepository.getExplanation(selsatoNum, id, new DataCallback<ExplanationEntity>() {
            @Override
            public void onTaskLoaded(ExplanationEntity explanationEntity) {
                if (explanationEntity != null && explanationEntity.code == CorrCode.CODE_CORRECT.code) {
                    explanationLiveData.setValue(explanationEntity);
                } else {
                    explanationLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int corrCode, String errorMsg) {
                GxyToastUtils.showToast(errorMsg + " error");
                explanationLiveData.setValue(null);
            }
        });
    }
    public MutableLiveData<ExplanationEntity> getExplanationLiveData() {
        return explanationLiveData;
    }

    //讲解剩余次数
    public void loadExplanationRemain() {
        // Same shape as loadExplanation: any non-correct or failed response posts null, so
        // observers must treat null as unavailable.
        exerciseRepository.getExplanationRemain(selsatoNum, new DataCallback<ExplanationRemainEntity>() {
            @Override
            public void onTaskLoaded(ExplanationRemainEntity explanationRemainEntity) {
                if (explanationRemainEntity != null  && explanationRemainEntity.code == CorrCode.CODE_CORRECT.code) {
                    explanationRemainLiveData.setValue(explanationRemainEntity);
                } else {
                    explanationRemainLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int corrCode, String errorMsg) {
                explanationRemainLiveData.setValue(null);
                GxyToastUtils.showToast(errorMsg + "");
            }
        });
    }
    public MutableLiveData<ExplanationRemainEntity> getExplanationRemainLiveData() {
        return explanationRemainLiveData;
    }

    /**
     * Fetches the page at pageIndex with pageSize rows and sets totalCount whenever the response
     * carries data. The branches below decide whether to post rows, post null, or undo the page
     * step taken by loadNextPage or loadPreviousPage.
     */
    public void loadNotebook(int subjectId, String sortBy, int tag) {
        notebookRepository.getNotebook(selsatoNum, subjectId, sortBy, tag, pageIndex, pageSize, new DataCallback<NotebookEntity>() {
            @Override
            public void onTaskLoaded(NotebookEntity notebookEntity) {
                if (notebookEntity != null && notebookEntity.code == CorrCode.CODE_CORRECT.code) {
                    if (notebookEntity.data != null) {
                        totalCount = notebookEntity.data.total;
                        // An empty first page with nothing shown yet is posted as null so the
                        // screen can show its empty state, and pageIndex stays at 0.
                        if (pageIndex == 0 && CollectionUtils.isEmpty(notebookEntity.data.content) && CollectionUtils.isEmpty(exerciseList)) {
                            notebookLiveData.setValue(null);
                        } else {
                            if (notebookEntity.data.content != null && notebookEntity.data.content.size() > 0) {
                                // Assigning a new list leaves the list previously posted to
                                // observers unchanged.
                                exerciseList = new ArrayList<>();
                                exerciseList.addAll(notebookEntity.data.content);
                                notebookLiveData.setValue(exerciseList);
                                // The shown page is also stored under DATA_LIST, and only at this
                                // point does shownPageIndex move to match pageIndex.
                                MmkvPlugin.writeDeleteAble("DATA_LIST", exerciseList);
                                shownPageIndex = pageIndex;
                            } else {
                                // An empty later page means the end was passed. For example, if
                                // pages 0 to 2 exist, loadNextPage moves pageIndex to 3 and the
                                // reply is empty, so pageIndex drops back to 2 and the current
                                // rows stay on screen.
                                pageIndex --;
                                GxyToastUtils.showToast("作业到底了");
                            }
                        }
                        return;
                    }
                }
                // Reached for a non-correct code or a null data field: pageIndex returns to the
                // last shown page and null is posted.
                pageIndex = shownPageIndex;
                notebookLiveData.setValue(null);
            }

            @Override
            public void onDataNotAvailable(int corrCode, String errorMsg) {
                // A failed request returns pageIndex to the last page shown.
                pageIndex = shownPageIndex;
                GxyToastUtils.showToast(errorMsg);
            }
        });
    }
    public MutableLiveData<List<ExerciseEntity.ExerciseBean>> getNotebookLiveData() {
        return notebookLiveData;
    }
    public MutableLiveData<List<ExerciseEntity.ExerciseBean>> getAppendLiveData() {
        return appendLiveData;
    }

    /**
     * Reads and writes no paging fields, totalCount or exerciseList, so the caller owns the page
     * number. The append flag picks which LiveData receives the rows, and every empty, non-correct
     * or failed result posts null to that same LiveData.
     */
    public void loadNotebookPage(int subjectId, String tag, int sortBy, int page, boolean append) {
        notebookRepository.getNotebook(selsatoNum, subjectId, tag, sortBy, page, pageSize, new DataCallback<NotebookEntity>() {
            @Override
            public void onTaskLoaded(NotebookEntity notebookEntity) {
                if (notebookEntity != null && notebookEntity.code == CorrCode.CODE_CORRECT.code) {
                    if (notebookEntity.data != null) {
                        if (notebookEntity.data.content != null && notebookEntity.data.content.size() > 0) {
                            if (append) {
                                appendLiveData.setValue(notebookEntity.data.content);
                            } else {
                                refreshLiveData.setValue(notebookEntity.data.content);
                            }
                        } else {
                            if (append) {
                                appendLiveData.setValue(null);
                            } else {
                                refreshLiveData.setValue(null);
                            }
                        }
                        return;
                    }
                }
                if (append) {
                    appendLiveData.setValue(null);
                } else {
                    refreshLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int corrCode, String errorMsg) {
                GxyToastUtils.showToast(errorMsg);
                if (append) {
                    appendLiveData.setValue(null);
                } else {
                    refreshLiveData.setValue(null);
                }
            }
        });
    }
    public MutableLiveData<List<ExerciseEntity.ExerciseBean>> getRefreshLiveData() {
        return refreshLiveData;
    }

    public void loadNextPage(int subjectId, String sortBy, int tag) {
        // Advances before the request is made; loadNotebook undoes the step if the page turns out
        // empty or the request fails.
        pageIndex ++;
        loadNotebook(subjectId, sortBy, tag);
    }

    public void loadPreviousPage(int subjectId, String sortBy, int tag) {
        // Stops at page 0 with a toast instead of requesting a negative page.
        if (pageIndex > 0) {
            pageIndex --;
            loadNotebook(subjectId, sortBy, tag);
        } else {
            GxyToastUtils.showToast("到头了");
        }
    }

    public int getPageCount() {
        // Ceiling division by 6 rows per page: a total of 12 gives 2 pages, 13 gives 3, and 0
        // gives 0.
        if (totalCount% 6 == 0) {
            return totalCount/ 6;
        }
        return totalCount/ 6 + 1;
    }

    public int getCurrentPage() {
        // Converts the zero-based pageIndex into the one-based number shown to users.
        return pageIndex + 1;
    }


    public MutableLiveData<StringEntity> getRequestLiveData() {
        return requestLiveData;
    }

    //标记已读
    public void markRead(int recordId, int exerciseId) {
        // Reports true only when the code is correct and the data string equals success.
        // Everything else, including a null data field or a failed call, reports false without a
        // toast.
        notebookRepository.read(recordId, exerciseId, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {
                if (stringEntity != null && stringEntity.code == CorrCode.CODE_CORRECT.code) {
                    String data = stringEntity.data;
                    if (data != null) {
                        if (data.equals("success")) {
                            writeResultLiveData.setValue(true);
                            return;
                        }
                    }
                }
                writeResultLiveData.setValue(false);
            }

            @Override
            public void onDataNotAvailable(int corrCode, String errorMsg) {
                writeResultLiveData.setValue(false);
            }
        });
    }

    //请求讲解
    public void requestExplanation(int exerciseId) {
        // Posts the whole StringEntity on success so observers can read its data; failures show a
        // toast and post null.
        exerciseRepository.requestExplanation(selsatoNum, exerciseId, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {
                if (stringEntity != null && stringEntity.code == CorrCode.CODE_CORRECT.code) {
                    requestLiveData.setValue(stringEntity);
                } else {
                    requestLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int corrCode, String errorMsg) {
                GxyToastUtils.showToast(errorMsg + "");
                requestLiveData.setValue(null);
            }
        });
    }


    /**
     * Returns this so a caller can chain reset with the next load; totalCount and the LiveData
     * values are left as they were.
     */
    public NotebookViewModel reset() {
        pageIndex = 0;
        shownPageIndex = 0;
        exerciseList = new ArrayList<>();
        return this;
    }

    /**
     * Success is ignored and nothing is posted; a failure is surfaced only as a toast.
     */
    public void submitNotebook(int status, int category, boolean isHumanRightOrWrong, int classFrom, String noteContent) {
        notebookRepository.submitNotebook(status, category, isHumanRightOrWrong, classFrom, noteContent, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {

            }

            @Override
            public void onDataNotAvailable(int corrCode, String errorMsg) {
                GxyToastUtils.showToast(errorMsg + "");
            }
        });
    }
}

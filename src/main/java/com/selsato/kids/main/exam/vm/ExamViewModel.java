/*
 * Runs the exam screen's server requests: each public method builds its request, passes it to one
 * of four repositories, and publishes the outcome into a dedicated LiveData for the screen to
 * observe. The menu, remaining-count and create-exam loads publish null on any failure, so their
 * observers must treat null as an error. The in-exam calls instead ask the given ExamActivity to
 * show a retry dialog whose action re-invokes the same method with the same arguments. Callbacks
 * write through the static accessors at the end of the class, and LiveData.setValue requires that
 * they run on the main thread.
 */
package com.selsato.kids.main.exam.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.exam.m.ExamEntity;
import com.selsato.kids.main.exam.m.ExamMenuEntity;
import com.selsato.kids.main.exam.m.ExamRemainEntity;
import com.selsato.kids.main.exam.m.ExamRepository;
import com.selsato.kids.main.exam.v.ExamActivity;
import com.selsato.kids.main.pve.m.PveRepository;
import com.selsato.kids.main.pve.m.TunnelGenMoveBean;
import com.selsato.kids.main.pvp.m.NewJudgeBean;
import com.selsato.kids.main.pvp.m.PvpRepository;
import com.selsato.kids.main.task.m.TaskRepository;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

/**
 * 考试 ViewModel。
 *
 * <p>通过各 Repository 发起请求，并将结果写入对应的 MutableLiveData。
 * 部分请求失败时通过 {@code ExamActivity.showRetryDialog(runnable)} 弹出重试对话框。</p>
 */
public class ExamViewModel extends BaseViewModel {
    /** 考试菜单 */
    public MutableLiveData<ExamMenuEntity> examMenu = new MutableLiveData<>();
    /** 创建考试结果 */
    public MutableLiveData<ExamEntity> exam = new MutableLiveData<>();
    /** 剩余次数（loadExamRemain 写入） */
    public MutableLiveData<ExamRemainEntity> examRemain = new MutableLiveData<>();
    /** 剩余次数（loadExamRemainInfo 写入） */
    public MutableLiveData<ExamRemainEntity> examRemainInfo = new MutableLiveData<>();
    /** 答题提交完成 */
    public MutableLiveData<Boolean> answerSubmitted = new MutableLiveData<>();
    /** 判定结果 */
    public MutableLiveData<NewJudgeBean> judge = new MutableLiveData<>();
    /** 落子结果 */
    public MutableLiveData<TunnelGenMoveBean> tunnelMove = new MutableLiveData<>();
    /** 上传棋谱结果 */
    public MutableLiveData<IntegerEntity> uploadResult = new MutableLiveData<>();
    /** 考试与对局关联成功 */
    public MutableLiveData<Boolean> linkSuccess = new MutableLiveData<>();
    /** 考试已结束 */
    public MutableLiveData<Boolean> examEnded = new MutableLiveData<>();
    /** 考试结果详情 */
    public MutableLiveData<ExamEntity> examResult = new MutableLiveData<>();

    /**
     * exam requests go through examRepository, judging through pvpRepository, moves and game
     * uploads through pveRepository, and share recording through taskRepository.
     */
    public ExamRepository examRepository;
    public PvpRepository pvpRepository;
    public PveRepository pveRepository;
    public TaskRepository taskRepository;

    // ---------- LiveData Getter ----------
    public MutableLiveData<ExamMenuEntity> getExamMenu() { return examMenu; }
    /**
     * These getters return the same instances as the public fields, so observing through a getter
     * or through the field is equivalent.
     */
    public MutableLiveData<ExamEntity> getExam() { return exam; }
    public MutableLiveData<ExamRemainEntity> getExamRemain() { return examRemain; }
    public MutableLiveData<ExamRemainEntity> getExamRemainInfo() { return examRemainInfo; }
    public MutableLiveData<Boolean> getAnswerSubmitted() { return answerSubmitted; }
    public MutableLiveData<NewJudgeBean> getJudge() { return judge; }
    public MutableLiveData<TunnelGenMoveBean> getTunnelMove() { return tunnelMove; }
    public MutableLiveData<IntegerEntity> getUploadResult() { return uploadResult; }
    public MutableLiveData<Boolean> getLinkSuccess() { return linkSuccess; }
    public MutableLiveData<Boolean> getExamEnded() { return examEnded; }
    public MutableLiveData<ExamEntity> getExamResult() { return examResult; }

    /**
     * Each ViewModel instance creates its own four repository objects here, and all of its
     * requests reuse them.
     */
    public ExamViewModel(@NonNull Application application) {
        super(application);
        examRepository = new ExamRepository();
        pvpRepository = new PvpRepository();
        pveRepository = new PveRepository();
        taskRepository = new TaskRepository();
    }

    /**
     * 加载考试菜单，结果写入 {@link #examMenu}；失败时写入 null。
     */
    public void loadExamMenu() {
        // The menu request carries no parameters; an empty map is passed instead of null.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        examRepository.getExamMenuList(params, new DataCallback<ExamMenuEntity>() {
            @Override
            public void onTaskLoaded(ExamMenuEntity entity) {
                // Success requires a non-null entity whose code equals CorrCode.CODE_CORRECT.code;
                // a well-formed error reply publishes null silently, while the transport-failure
                // path below also shows the message as a toast.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    examMenuLiveData(ExamViewModel.this).setValue(entity);
                } else {
                    examMenuLiveData(ExamViewModel.this).setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                GxyToastUtils.showToast(msg);
                examMenuLiveData(ExamViewModel.this).setValue(null);
            }
        });
    }

    /**
     * 查询当前用户的剩余次数，结果写入 {@link #examRemain}；失败时写入 null。
     */
    public void loadExamRemain() {
        // The request is keyed by the current user's selsato number from InfoManager.
        examRepository.getExamRemain(InfoManager.getInstance().getSelsatoNum(), new DataCallback<ExamRemainEntity>() {
            @Override
            public void onTaskLoaded(ExamRemainEntity ExamRemainEntity) {
                if (ExamRemainEntity != null && ExamRemainEntity.code == CorrCode.CODE_CORRECT.code) {
                    examRemainLiveData(ExamViewModel.this).setValue(ExamRemainEntity);
                } else {
                    examRemainLiveData(ExamViewModel.this).setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                GxyToastUtils.showToast(msg);
                examRemainLiveData(ExamViewModel.this).setValue(null);
            }
        });
    }

    /**
     * 与 {@link #loadExamRemain} 请求相同，但结果写入 {@link #examRemainInfo}；失败时写入 null。
     */
    public void loadExamRemainInfo() {
        // Sends the same request as loadExamRemain but publishes to examRemainInfo, so observers
        // of one field are not triggered by the other method's requests.
        examRepository.getExamRemain(InfoManager.getInstance().getSelsatoNum(), new DataCallback<ExamRemainEntity>() {
            @Override
            public void onTaskLoaded(ExamRemainEntity ExamRemainEntity) {
                if (ExamRemainEntity != null && ExamRemainEntity.code == CorrCode.CODE_CORRECT.code) {
                    remainInfoLiveData(ExamViewModel.this).setValue(ExamRemainEntity);
                } else {
                    remainInfoLiveData(ExamViewModel.this).setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                GxyToastUtils.showToast(msg);
                remainInfoLiveData(ExamViewModel.this).setValue(null);
            }
        });
    }

    /**
     * 创建考试，结果写入 {@link #exam}；失败时写入 null。
     *
     * @param examId 考试 ID
     */
    public void createExam(int examId) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // exam_id is the only parameter, and a successful reply is published whole, including its
        // code, so observers read the created exam from the entity.
        params.put("exam_id", examId);
        examRepository.createExam(params, new DataCallback<ExamEntity>() {
            @Override
            public void onTaskLoaded(ExamEntity examEntity) {
                if (examEntity != null && examEntity.code == CorrCode.CODE_CORRECT.code) {
                    examLiveData(ExamViewModel.this).setValue(examEntity);
                } else {
                    examLiveData(ExamViewModel.this).setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                GxyToastUtils.showToast(msg);
                examLiveData(ExamViewModel.this).setValue(null);
            }
        });
    }

    /**
     * 结束考试，成功时向 {@link #examEnded} 写入 true；失败时弹出重试对话框。
     *
     * @param userExamId 用户考试 ID
     * @param mActivity  用于显示重试对话框
     */
    public void endExam(int userExamId, ExamActivity mActivity) {
        // This call shows no toast in either failure branch. The retry lambdas capture userExamId
        // and mActivity, so each retry sends an identical request.
        examRepository.endExam(userExamId, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                if (baseEntity != null && baseEntity.code == CorrCode.CODE_CORRECT.code) {
                    // setValue notifies observers even when the stored value is already true, so a
                    // second successful end still fires; the same holds for the other Boolean
                    // flags.
                    examEndedLiveData(ExamViewModel.this).setValue(true);
                } else {
                    // Because the retry re-enters endExam, every failed attempt opens a new retry
                    // dialog, and a later success still ends by writing true to examEnded.
                    mActivity.showRetryDialog(() -> endExam(userExamId, mActivity));
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                mActivity.showRetryDialog(() -> endExam(userExamId, mActivity));
            }
        });
    }

    /**
     * 查询考试结果详情，结果写入 {@link #examResult}；失败时弹出重试对话框。
     *
     * @param userExamId 用户考试 ID
     * @param mActivity  用于显示重试对话框
     */
    public void loadExamResult(int userExamId, ExamActivity mActivity) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("user_exam_id", userExamId);
        examRepository.getExamResultInfo(params, new DataCallback<ExamEntity>() {
            @Override
            public void onTaskLoaded(ExamEntity examEntity) {
                // Besides the success code, a non-null data payload is required: a correct code
                // with no data is offered for retry instead of being published.
                if (examEntity != null && examEntity.code == CorrCode.CODE_CORRECT.code && examEntity.data != null) {
                    examResultLiveData(ExamViewModel.this).setValue(examEntity);
                } else {
                    mActivity.showRetryDialog(() -> loadExamResult(userExamId, mActivity));
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                GxyToastUtils.showToast(msg);
                mActivity.showRetryDialog(() -> loadExamResult(userExamId, mActivity));
            }
        });
    }

    /**
     * 提交单道题答案，成功时向 {@link #answerSubmitted} 写入 true；失败时弹出重试对话框。
     */
    public void submitAnswer(int exerciseId, int collectionId, int answerDuration, boolean correct,
                             String userAnswer, int contentId, ExamActivity mActivity) {
        // The answer is sent as a fastjson JSONObject body with camelCase keys, unlike the
        // form-style maps the other exam requests use.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("exerciseId", exerciseId);
        jsonObject.put("collectionId", collectionId);
        jsonObject.put("answerDuration", answerDuration);
        jsonObject.put("correct", correct);
        jsonObject.put("userAnswer", userAnswer);
        jsonObject.put("contentId", contentId);

        examRepository.submitAnswer(jsonObject, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity baseEntity) {
                // Success here is tested as a literal code of 0, the same test that loadJudge and
                // tunnelGenMove use, instead of the CorrCode constant.
                if (baseEntity != null && baseEntity.code == 0) {
                    answerLiveData(ExamViewModel.this).setValue(true);
                } else {
                    mActivity.showRetryDialog(() -> submitAnswer(exerciseId, collectionId, answerDuration,
                            correct, userAnswer, contentId, mActivity));
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                GxyToastUtils.showToast(msg);
                mActivity.showRetryDialog(() -> submitAnswer(exerciseId, collectionId, answerDuration,
                        correct, userAnswer, contentId, mActivity));
            }
        });
    }

    /**
     * 关联考试与对局，成功时向 {@link #linkSuccess} 写入 true；失败时弹出重试对话框。
     *
     * @param userExamId 用户考试 ID
     * @param examId     请求字段 gameId
     * @param isPve      请求字段 no
     * @param mActivity  用于显示重试对话框
     */
    public void linkExamGame(int userExamId, int examId, int isPve, ExamActivity mActivity) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userExamId", userExamId);
        jsonObject.put("gameId", examId);
        jsonObject.put("no", isPve);

        // The body maps examId to gameId and isPve to no, so the caller's argument order
        // (userExamId, examId, isPve) must match these fields.
        examRepository.linkExamGame(jsonObject, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                if (baseEntity != null && baseEntity.code == CorrCode.CODE_CORRECT.code) {
                    linkSuccessLiveData(ExamViewModel.this).setValue(true);
                } else {
                    mActivity.showRetryDialog(() -> linkExamGame(userExamId, examId, isPve, mActivity));
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                GxyToastUtils.showToast(msg);
                mActivity.showRetryDialog(() -> linkExamGame(userExamId, examId, isPve, mActivity));
            }
        });
    }

    /**
     * 请求判定结果，写入 {@link #judge}；失败时弹出重试对话框。
     *
     * @param params 判定参数
     */
    public void loadJudge(Map<String, Object> params, ExamActivity mActivity) {
        // The retry lambda captures the caller's params map by reference, so any change the caller
        // makes to it after this call is also sent on retry.
        pvpRepository.getJudge(params, new DataCallback<NewJudgeBean>() {
            @Override
            public void onTaskLoaded(NewJudgeBean newJudgeBean) {
                if (newJudgeBean.code == 0) {
                    judgeLiveData(ExamViewModel.this).setValue(newJudgeBean);
                } else {
                    mActivity.showRetryDialog(() -> loadJudge(params, mActivity));
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                GxyToastUtils.showToast(msg);
                mActivity.showRetryDialog(() -> loadJudge(params, mActivity));
            }
        });
    }

    /**
     * 请求落子，结果写入 {@link #tunnelMove}；失败时弹出重试对话框。
     *
     * @param params 落子参数
     */
    public void tunnelGenMove(WeakHashMap<String, Object> params, ExamActivity mActivity) {
        pveRepository.tunnelGenMove(params, new DataCallback<TunnelGenMoveBean>() {
            @Override
            public void onTaskLoaded(TunnelGenMoveBean tunnelGenMoveBean) {
                // A reply is published only if it has code 0 and a non-null move payload; a reply
                // with no move is retried in the same way as an error code.
                if (tunnelGenMoveBean != null && tunnelGenMoveBean.code == 0 && tunnelGenMoveBean.data != null) {
                    tunnelMoveLiveData(ExamViewModel.this).setValue(tunnelGenMoveBean);
                } else {
                    mActivity.showRetryDialog(() -> tunnelGenMove(params, mActivity));
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                GxyToastUtils.showToast(msg);
                mActivity.showRetryDialog(() -> tunnelGenMove(params, mActivity));
            }
        });
    }

    /**
     * 上传棋谱，结果写入 {@link #uploadResult}；失败时弹出重试对话框（不提示 Toast）。
     *
     * @param params 上传参数
     */
    public void uploadGames(Map<String, Object> params, ExamActivity mActivity) {
        pveRepository.uploadGames(params, new DataCallback<IntegerEntity>() {
            @Override
            public void onTaskLoaded(IntegerEntity integerEntity) {
                // data carries an integer result, and 0 counts as failure; for example, a correct
                // code with data 0 opens a retry dialog, while data 17 is published to
                // uploadResult.
                if (integerEntity != null && integerEntity.code == CorrCode.CODE_CORRECT.code && integerEntity.data != 0) {
                    ExamViewModel.this.uploadLiveData(ExamViewModel.this).setValue(integerEntity);
                } else {
                    mActivity.showRetryDialog(() -> uploadGames(params, mActivity));
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                mActivity.showRetryDialog(() -> uploadGames(params, mActivity));
            }
        });
    }

    /**
     * 记录分享任务。无 LiveData 写入，仅在失败时 Toast 提示。
     */
    public void recordShare() {
        // The success callback is empty, so the caller gets no confirmation either way; failures
        // only toast the message and are not retried.
        taskRepository.recordShareTask(new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                GxyToastUtils.showToast(msg);
            }
        });
    }

    // ---------- LiveData 静态访问方法（供请求回调写入）----------
    public static MutableLiveData remainInfoLiveData(ExamViewModel examViewModel) { return examViewModel.examRemainInfo; }
    /**
     * Each accessor returns the raw MutableLiveData type, so setValue in the callbacks compiles
     * for any object; a value of the wrong type would only surface when an observer casts it.
     */
    public static MutableLiveData examLiveData(ExamViewModel examViewModel) { return examViewModel.exam; }
    public static MutableLiveData examEndedLiveData(ExamViewModel examViewModel) { return examViewModel.examEnded; }
    public static MutableLiveData examMenuLiveData(ExamViewModel examViewModel) { return examViewModel.examMenu; }
    public static MutableLiveData examRemainLiveData(ExamViewModel examViewModel) { return examViewModel.examRemain; }
    public static MutableLiveData examResultLiveData(ExamViewModel examViewModel) { return examViewModel.examResult; }
    public static MutableLiveData linkSuccessLiveData(ExamViewModel examViewModel) { return examViewModel.linkSuccess; }
    public static MutableLiveData judgeLiveData(ExamViewModel examViewModel) { return examViewModel.judge; }
    public static MutableLiveData answerLiveData(ExamViewModel examViewModel) { return examViewModel.answerSubmitted; }
    public static MutableLiveData tunnelMoveLiveData(ExamViewModel examViewModel) { return examViewModel.tunnelMove; }
    public static MutableLiveData uploadLiveData(ExamViewModel examViewModel) { return examViewModel.uploadResult; }
}

/*
 * Backs the level-test screens by running repository requests and publishing each outcome in a
 * MutableLiveData that the views observe. Every load or submit method turns a response into one
 * value: the entity, its data or true when its code is accepted, and null or false on a missing
 * entity, a rejected code or a network error. Observers therefore treat null as failure. Most
 * error paths also show the error message as a toast. submitAnswer and loadPveParams also or
 * instead offer a retry through the passed LevelExerciseActivity, which re-runs the same call with
 * the same arguments.
 */
package com.selsato.kids.main.level.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.level.m.LevelExerciseEntity;
import com.selsato.kids.main.level.m.LevelPveEntity;
import com.selsato.kids.main.level.m.LevelRepository;
import com.selsato.kids.main.level.v.LevelExerciseActivity;
import com.selsato.kids.main.person_info.m.SetPersonInfoRepository;
import com.selsato.kids.main.pve.m.PveRepository;
import com.selsato.kids.main.splash.m.SplashRepository;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExerciseRepository;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationRemainEntity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.srwing.t_network.http.CorrCode;

import java.util.WeakHashMap;

import callback.DataCallback;

public class LevelViewModel extends BaseViewModel {
    //初始化等级
    public final MutableLiveData<BaseEntity> initLevelResult = new MutableLiveData<>();
    public PveRepository pveRepository = new PveRepository();

    /**
     * Assigned in the constructor and used only by loadUserInfo.
     */
    public SplashRepository splashRepository;

    public LevelViewModel(@NonNull Application application) {
        super(application);
        pveRepository = new PveRepository();
        splashRepository = new SplashRepository();
    }

    //更新等级
    public MutableLiveData<BaseEntity> updateLevelResult = new MutableLiveData<>();
    //用户信息
    public MutableLiveData<UserInformationEntity> userInfoResult = new MutableLiveData<>();
    //掌握情况
    public MutableLiveData<LevelExerciseEntity> exerciseRecordResult = new MutableLiveData<>();
    //pve测试参数
    public MutableLiveData<LevelPveEntity> pveParamsResult = new MutableLiveData<>();
    //请求讲解结果
    public MutableLiveData<StringEntity> explanationText = new MutableLiveData<>();
    //讲解
    public MutableLiveData<ExplanationEntity> explanation = new MutableLiveData<>();
    //讲解剩余量
    public MutableLiveData<ExplanationRemainEntity> explanationRemain = new MutableLiveData<>();
    //提交打谱结果
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
    //人机对战房间信息
    public MutableLiveData<GameRoomInfoDtoBean> roomInfoResult = new MutableLiveData<>();

    /**
     * Read once when the view model is created, so methods using it keep that user code even if
     * InfoManager later changes, whereas updateLevel and loadUserInfo read InfoManager on each
     * call.
     */
    public String selsatoNum = InfoManager.getInstance().getSelsatoNum();
    public SetPersonInfoRepository setPersonInfoRepository = new SetPersonInfoRepository();
    /**
     * Shared by requestExplanation, submitAnswer, loadExplanation and loadExplanationRemain.
     */
    public ExerciseRepository exerciseRepository = new ExerciseRepository();
    /**
     * Used by loadExerciseRecord and loadPveParams.
     */
    public LevelRepository levelRepository = new LevelRepository();

    public void inviteAi(String myCode, JSONObject body) {
        // user_group is always 99 here, and the caller's myCode is sent as user_code, with body
        // passed through to the repository.
        int group = 99;
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("user_code", myCode);
        params.put("user_group", group);
        this.pveRepository.inviteAi(params, body, new DataCallback<PlayRoomInfoDetailsEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomInfoDetailsEntity entity) {
                // A missing entity, a non-zero code or missing data each publish null, so
                // observers of getRoomInfo receive either room information or null.
                if (entity == null || entity.code != 0 || entity.data == null) {
                    roomInfoResult.setValue(null);
                    return;
                }
                roomInfoResult.setValue(entity.data);
            }

            @Override
            public void onDataNotAvailable(int errCode, String errMsg) {
                GxyToastUtils.showToast(errMsg);
                roomInfoResult.setValue(null);
            }
        });
    }

    /**
     * 请求讲解
     */
    public void requestExplanation(int exerciseId) {
        // Uses the user code captured in selsatoNum; an accepted response is published whole, so
        // observers read the text from the StringEntity.
        exerciseRepository.requestExplanation(selsatoNum, exerciseId, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                // Success is judged against CorrCode.CODE_CORRECT.code, while several other
                // methods here compare with 0 directly.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    explanationText.setValue(entity);
                    return;
                }
                explanationText.setValue(null);
            }

            @Override
            public void onDataNotAvailable(int errCode, String errMsg) {
                // Concatenating with an empty string shows the text null instead of passing null
                // when errMsg is null.
                GxyToastUtils.showToast(errMsg + "");
                explanationText.setValue(null);

            }
        });


    }

    /**
     * 提交打谱结果
     */
    public void submitAnswer(int answerId, int spend, int correct, boolean isPass, String answer, LevelExerciseActivity activity) {
        exerciseRepository.submitAnswer(answerId, spend, correct, isPass, answer, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                // Only code 0 counts as a successful submission; any other code publishes false
                // without a toast or a retry.
                if (entity == null || entity.code != 0) {
                    submitResult.setValue(false);
                    return;
                }
                submitResult.setValue(true);
            }

            @Override
            public void onDataNotAvailable(int errCode, String errMsg) {
                GxyToastUtils.showToast(errMsg);
                submitResult.setValue(false);
                // A network error both publishes false and offers a retry; each retry re-submits
                // the same answer and, if it fails again, offers another retry.
                activity.showRetryDialog(() -> {
                    submitAnswer(answerId, spend, correct, isPass, answer, activity);
                });
            }
        });
    }

    public void updateLevel(String levelName) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // Keys here are camelCase userCode and levelName, unlike the snake_case keys used by
        // inviteAi and initLevel.
        params.put("userCode", InfoManager.getInstance().getSelsatoNum());
        params.put("levelName", levelName);
        setPersonInfoRepository.updateLevel(params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    updateLevelResult.setValue(entity);
                    return;
                }
                updateLevelResult.setValue(null);
            }

            @Override
            public void onDataNotAvailable(int errCode, String errMsg) {
                GxyToastUtils.showToast(errMsg);
                updateLevelResult.setValue(null);
            }
        });
    }

    public void loadExplanation(int exerciseId) {
        // Follows the same pattern as requestExplanation but publishes an ExplanationEntity into
        // explanation.
        exerciseRepository.getExplanation(selsatoNum, exerciseId, new DataCallback<ExplanationEntity>() {
            @Override
            public void onTaskLoaded(ExplanationEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    explanation.setValue(entity);
                    return;
                }
                explanation.setValue(null);
            }

            @Override
            public void onDataNotAvailable(int errCode, String errMsg) {
                // The toast text gets an " error" suffix, e.g. timeout becomes timeout error.
                GxyToastUtils.showToast(errMsg + " error");
                explanation.setValue(null);
            }
        });
    }

    public MutableLiveData<ExplanationEntity> getExplanation() {
        return explanation;
    }

    public void loadExplanationRemain() {
        // Publishes the ExplanationRemainEntity, or null on a rejected code or an error.
        exerciseRepository.getExplanationRemain(selsatoNum, new DataCallback<ExplanationRemainEntity>() {
            @Override
            public void onTaskLoaded(ExplanationRemainEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    explanationRemain.setValue(entity);
                } else {
                    explanationRemain.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errCode, String errMsg) {
                explanationRemain.setValue(null);
                GxyToastUtils.showToast(errMsg + "");
            }
        });
    }

    public MutableLiveData<ExplanationRemainEntity> getExplanationRemain() {
        return explanationRemain;
    }

    /**
     * Observed by LevelTestMenuActivity, which treats any non-null value as a successful level
     * setup.
     */
    public MutableLiveData<BaseEntity> getInitLevelResult() {
        return initLevelResult;
    }

    /**
     * 获取掌握情况
     */
    public void loadExerciseRecord() {
        levelRepository.getTestExerciseRecord(selsatoNum, new DataCallback<LevelExerciseEntity>() {
            @Override
            public void onTaskLoaded(LevelExerciseEntity entity) {
                // A non-zero code or a missing entity publishes null; the data payload itself is
                // not checked, so a success may carry null data.
                if (entity == null || entity.code != 0) {
                    exerciseRecordResult.setValue(null);
                    return;
                }
                exerciseRecordResult.setValue(entity);
            }

            @Override
            public void onDataNotAvailable(int errCode, String errMsg) {
                exerciseRecordResult.setValue(null);
                GxyToastUtils.showToast(errMsg + "");
            }
        });
    }

    public MutableLiveData<LevelExerciseEntity> getExerciseRecord() {
        return exerciseRecordResult;
    }

    /**
     * 获取pve测试参数
     */
    public void loadPveParams(LevelExerciseActivity activity) {
        levelRepository.getLevelPveParams(selsatoNum, new DataCallback<LevelPveEntity>() {
            @Override
            public void onTaskLoaded(LevelPveEntity entity) {
                if (entity == null || entity.code != 0) {
                    pveParamsResult.setValue(null);
                    return;
                }
                pveParamsResult.setValue(entity);
            }

            @Override
            public void onDataNotAvailable(int errCode, String errMsg) {
                pveParamsResult.setValue(null);
                activity.showRetryDialog(() -> {
                    loadPveParams(activity);
                });
            }
        });
    }

    public MutableLiveData<LevelPveEntity> getPveParams() {
        return pveParamsResult;
    }

    public void loadUserInfo() {
        // The current user code is passed for both arguments, read from InfoManager at call time.
        splashRepository.getUserInformation(InfoManager.getInstance().getSelsatoNum(), InfoManager.getInstance().getSelsatoNum(), new DataCallback<UserInformationEntity>() {
            @Override
            public void onTaskLoaded(UserInformationEntity entity) {
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code) {
                    userInfoResult.setValue(null);
                    return;
                }
                userInfoResult.setValue(entity);
            }

            @Override
            public void onDataNotAvailable(int errCode, String errMsg) {
                GxyToastUtils.showToast(errMsg);
                userInfoResult.setValue(null);
            }
        });
    }

    public MutableLiveData<UserInformationEntity> getUserInfo() {
        return userInfoResult;
    }

    public MutableLiveData<GameRoomInfoDtoBean> getRoomInfo() {
        return roomInfoResult;
    }

    public MutableLiveData<StringEntity> getExplanationText() {
        return explanationText;
    }

    public MutableLiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    public MutableLiveData<BaseEntity> getUpdateLevelResult() {
        return updateLevelResult;
    }

    /**
     * Sets up the user's starting level; with a null or empty levelName no level_name is sent, as
     * with LevelTestMenuActivity's lowest-level option.
     */
    public void initLevel(String myCode, String levelName) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // TextUtils.isEmpty covers both null and zero-length names, so either one leaves params
        // with no entries.
        if (!TextUtils.isEmpty(levelName)) {
            params.put("level_name", levelName);
        }
        setPersonInfoRepository.initLevel(myCode, params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity entity) {
                // Only code 0 is accepted; the entity is published as it is, so callers only need
                // to check for non-null.
                if (entity != null && entity.code == 0) {
                    initLevelResult.setValue(entity);
                    return;
                }
                initLevelResult.setValue(null);
            }

            @Override
            public void onDataNotAvailable(int errCode, String errMsg) {
                initLevelResult.setValue(null);
                GxyToastUtils.showToast(errMsg);
            }
        });
    }
}

/*
 * Backs a subject-exercise play screen by sending requests through three repositories and putting
 * each answer into its own LiveData holder, which the screen observes through the getters or the
 * public fields. Each load method builds a request map or takes one from the caller, then hands it
 * to a repository with an anonymous callback. That callback stores the response, or stores null so
 * observers can tell success from failure. The judging, engine-move and scoring calls also take
 * the activity, so a failure can open a retry dialog that re-runs the same call with the same
 * arguments. Balance sync writes into the shared user info held by InfoManager instead of into a
 * LiveData.
 */
package com.selsato.kids.main.subject.train.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.m.PveRepository;
import com.selsato.kids.main.pve.m.TunnelGenMoveBean;
import com.selsato.kids.main.pvp.m.AreaBean;
import com.selsato.kids.main.pvp.m.MyStoreItemsBean;
import com.selsato.kids.main.pvp.m.NewJudgeBean;
import com.selsato.kids.main.pvp.m.OptionsBean;
import com.selsato.kids.main.pvp.m.PvpRepository;
import com.selsato.kids.main.pvp.m.UserBalancesEntity;
import com.selsato.kids.main.pvp.m.VariantBean;
import com.selsato.kids.main.subject.train.m.PlaySubjectRepository;
import com.selsato.kids.main.subject.train.m.SubjectExerciseEntity;
import com.selsato.kids.main.subject.train.m.SubjectJudgeEntity;
import com.selsato.kids.main.subject.train.m.SubjectPlanCompletedEntity;
import com.selsato.kids.main.subject.train.v.PlaySubjectActivity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;
import observer.GameMetaCallback;

/**
 * Beyond the repositories and LiveData holders there is no state. Each holder keeps only the
 * latest value set, so when two requests feeding the same holder overlap, observers end with
 * whichever answered last.
 */
public class PlaySubjectViewModel extends BaseViewModel {

    public PlaySubjectRepository subjectRepository;

    public PvpRepository pvpRepository;

    public PveRepository pveRepository; //tunnelGenMove 接口需要

    /**
     * Three holders carry SubjectExerciseEntity. This one is fed by loadExercise, levelExercise by
     * loadSubjectExerciseWithLevel and subjectExercise by loadSubjectExercise. Observers can
     * therefore tell which request a result answers even though the payload type is the same.
     */
    public MutableLiveData<SubjectExerciseEntity> exerciseResult = new MutableLiveData<>();

    public MutableLiveData<SubjectPlanCompletedEntity> planCompleted = new MutableLiveData<>();

    public MutableLiveData<SubjectExerciseEntity> levelExercise = new MutableLiveData<>();

    public MutableLiveData<MyStoreItemsBean> storeItems = new MutableLiveData<>();

    public MutableLiveData<TunnelGenMoveBean> tunnelMove = new MutableLiveData<>();

    /**
     * Filled by submitJudge. The judge holder below is separate: loadJudge fills it from the pvp
     * repository with a different response type.
     */
    public MutableLiveData<SubjectJudgeEntity> judgeResult = new MutableLiveData<>();

    public MutableLiveData<SubjectExerciseEntity> subjectExercise = new MutableLiveData<>();

    public MutableLiveData<OptionsBean> options = new MutableLiveData<>();

    public MutableLiveData<AreaBean> area = new MutableLiveData<>();

    public MutableLiveData<VariantBean> variant = new MutableLiveData<>();

    public MutableLiveData<StringEntity> backMove = new MutableLiveData<>();

    public MutableLiveData<BaseEntity> buyResult = new MutableLiveData<>();

    public MutableLiveData<NewJudgeBean> judge = new MutableLiveData<>();

    /**
     * The constructor creates all three repositories, one set per view model instance, and every
     * request below goes through these objects.
     */
    public PlaySubjectViewModel(@NonNull Application application) {
        super(application);

        subjectRepository = new PlaySubjectRepository();
        pvpRepository = new PvpRepository();
        pveRepository = new PveRepository();
    }

    /**
     * 根据类型获取题目数据
     * @param type
     * @param subjectNo
     */
    public void loadSubjectExercise(String type, int subjectNo) {
        // The request carries the user code from InfoManager, the caller's type and subject
        // number, and a fixed user group. Unlike the level-aware loaders, this one never sends
        // free_level.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("user_code", InfoManager.getInstance().getSelsatoNum());
        map.put("type", type);
        map.put("subjectNo",subjectNo);
        map.put("user_group", "99");
        subjectRepository.getSubjectExercise(map, new DataCallback<SubjectExerciseEntity>() {
            @Override
            public void onTaskLoaded(SubjectExerciseEntity data) {
                // Null stands for a missing body or a non-success code alike. Observers get the
                // same null as for a transport failure, so they cannot tell the two cases apart.
                if(data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    subjectExercise.setValue(data);
                } else {
                    subjectExercise.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable( int code,String msg) {
                subjectExercise.setValue(null);
            }
        });
    }

    /**
     * 同步余额和积分
     * @param userCode
     */
    public void syncUserBalances(String userCode) {
        // Only local state changes here. On a success response with a data body, balance and
        // points are copied into the cached self info and persisted through writeSelfInfoBean. A
        // failure changes nothing, and nothing is published to observers.
        pvpRepository.getUserBalances(userCode, new DataCallback<UserBalancesEntity>() {
            @Override
            public void onTaskLoaded(UserBalancesEntity data) {
                if(data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    if(data.data != null) {
                        InfoManager.getInstance().getSelfInfoBean().balance = data.data.balance;
                        InfoManager.getInstance().getSelfInfoBean().points = data.data.points;
                        InfoManager.getInstance().writeSelfInfoBean();
                    }
                }
            }

            @Override
            public void onDataNotAvailable( int code,String msg) {
            }
        });
    }

    /**
     * 根据类型获取题目数据,and KifuDataBean
     * @param type
     * @param subjectNo
     * @param kifuId
     */
    public void loadCompletedSubjectAndKifu(String type, int subjectNo,int free_level, String kifuId) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("user_code", InfoManager.getInstance().getSelsatoNum());
        map.put("type", type);
        map.put("subjectNo",subjectNo);
        map.put("user_group", "99");
        // A free_level of -1 leaves the key out of the request, while 3, for example, sends
        // free_level=3. The other level-aware loaders follow the same rule.
        if(free_level != -1) {
            map.put("free_level",free_level);
        }
        // The exercise and a kifu are fetched in one call, with the kifu id and the current user
        // name passed alongside the request map.
        subjectRepository.getCompletedSubjectAndKifu(map,  kifuId, InfoManager.getInstance().getUserName(),new GameMetaCallback<SubjectPlanCompletedEntity>() {
            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Of the loaders in this class, only this one both shows the failure message as a
                // toast and then clears its holder.
                GxyToastUtils.showToast(msg);
                planCompleted.setValue(null);
            }

            @Override
            public void onTaskLoaded(SubjectPlanCompletedEntity data) {
                // planCompleted gets the combined result only when both halves succeed: the
                // exercise and the kifu each need a success code and a data body. If either part
                // fails, the whole result becomes null, so observers never see a half-loaded pair.
                if(data != null && data.subjectExerciseEntity != null && data.subjectExerciseEntity.code == CorrCode.CODE_CORRECT.code &&data.subjectExerciseEntity.data != null) {
                    if(data.kifuDataBean != null && data.kifuDataBean.code == CorrCode.CODE_CORRECT.code && data.kifuDataBean.data != null) {
                        planCompleted.setValue(data);
                        return;
                    }
                }
                planCompleted.setValue(null);
            }
        });
    }

    /**
     * 根据类型获取题目数据
     * @param type
     * @param subjectNo
     */
    public void loadSubjectExerciseWithLevel(String type, int subjectNo,int free_level) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("user_code", InfoManager.getInstance().getSelsatoNum());
        map.put("type", type);
        map.put("subjectNo",subjectNo);
        map.put("user_group", "99");
        if(free_level != -1) {
            map.put("free_level",free_level);
        }
        // Sends the same request as loadExercise but publishes to levelExercise, letting the
        // screen react to the two calls differently.
        subjectRepository.getSubjectExercise(map, new DataCallback<SubjectExerciseEntity>() {
            @Override
            public void onTaskLoaded(SubjectExerciseEntity data) {
                if(data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    levelExercise.setValue(data);
                } else {
                    levelExercise.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable( int code,String msg) {
                levelExercise.setValue(null);
            }
        });
    }


    /**
     * 获取我的囤货列表
     */
    public void loadMyStoreItems() {
        // Store items are looked up by user name, whereas the exercise requests use the user code.
        pvpRepository.getMyReportTicketsAndTools(InfoManager.getInstance().getUserName(), new DataCallback<MyStoreItemsBean>() {
            @Override
            public void onTaskLoaded(MyStoreItemsBean data) {
                // Success here is tested against a literal 0 code and a non-null data body, not
                // against CorrCode.
                if(data.code == 0 && data.data != null) {
                    storeItems.setValue(data);
                } else {
                    storeItems.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code,String msg) {
                storeItems.setValue(null);
            }
        });
    }


    public MutableLiveData<OptionsBean> getOptions() {
        return options;
    }

    /**
     * 显示手数和坐标接口
     */
    public void loadArea(Map<String, Object> param) {
        pvpRepository.getShowArea(param, new DataCallback<AreaBean>() {
            @Override
            public void onTaskLoaded(AreaBean data) {
                if (data.data!=null){
                    area.setValue(data);
                }else {
                    area.setValue(null);
                }
            }

            // A failure builds an AreaBean carrying only the error code, so area observers can
            // read that code instead of the null the other loaders give. A success response
            // without data still yields null.
            @Override
            public void onDataNotAvailable( int code,String msg) {
                AreaBean areaBean=new AreaBean();
                areaBean.code=code;
                area.setValue(areaBean);
            }
        });
    }

    /**
     * 动态结构开关接口
     */
    public void loadOptions(Map<String, Object> param) {
        // The caller's parameter map is passed through unchanged. A response without data sets
        // options to null, the same as a failed request.
        pvpRepository.getShowOptions(param, new DataCallback<OptionsBean>() {
            @Override
            public void onTaskLoaded(OptionsBean data) {
                if (data.data!=null){
                    options.setValue(data);
                }else {
                    options.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable( int code,String msg) {
                options.setValue(null);
            }
        });
    }

    /**
     * 劫杀标记接口
     */
    public void loadVariant(Map<String, Object> param) {
        // The same pattern as loadOptions: data present means the response is published, otherwise
        // variant becomes null.
        pvpRepository.getShowVariant(param, new DataCallback<VariantBean>() {
            @Override
            public void onTaskLoaded(VariantBean data) {
                if (data.data!=null){
                    variant.setValue(data);
                }else {
                    variant.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable( int code,String msg) {
                variant.setValue(null);
            }
        });
    }

    /**
     * 根据类型获取题目数据
     * @param type
     * @param subjectNo
     */
    public void loadExercise(String type, int subjectNo,int free_level) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("user_code", InfoManager.getInstance().getSelsatoNum());
        map.put("type", type);
        map.put("subjectNo",subjectNo);
        map.put("user_group", "99");
        if(free_level != -1) {
            map.put("free_level",free_level);
        }
        // Results go to exerciseResult. Only this holder and levelExercise are filled by the
        // level-aware exercise request.
        subjectRepository.getSubjectExercise(map, new DataCallback<SubjectExerciseEntity>() {
            @Override
            public void onTaskLoaded(SubjectExerciseEntity data) {
                if(data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    exerciseResult.setValue(data);
                } else {
                    exerciseResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable( int code,String msg) {
                exerciseResult.setValue(null);
            }
        });
    }

   public MutableLiveData<SubjectExerciseEntity> getExerciseResult() {
        return exerciseResult;
    }

    public MutableLiveData<SubjectPlanCompletedEntity> getPlanCompleted() {
        return planCompleted;
    }

    public MutableLiveData<SubjectExerciseEntity> getLevelExercise() {
        return levelExercise;
    }

    public MutableLiveData<MyStoreItemsBean> getStoreItems() {
        return storeItems;
    }

    /**
     * Sends the played moves for judging. homework_id is included only when nonzero, so 0 means
     * the request carries no homework. The activity is kept by the callback so it can show a retry
     * dialog.
     */
    public void submitJudge(int id, String moves, int moveNum, int aiLevel, int homeworkId, PlaySubjectActivity activity) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("id", id);
        map.put("moves", moves);
        map.put("move_num", moveNum);
        map.put("ai_level", aiLevel);
        if (homeworkId != 0)
            map.put("homework_id", homeworkId);
        subjectRepository.getSubjectJudge(map, new DataCallback<SubjectJudgeEntity>() {
            @Override
            public void onTaskLoaded(SubjectJudgeEntity data) {
                if (data != null && data.code == 0) {
                    judgeResult.setValue(data);
                } else {
                    // A response with a nonzero code or no body still offers a retry. The dialog's
                    // action submits again with exactly the same arguments, which starts a fresh
                    // request with a fresh callback.
                    activity.showRetryDialog(() -> retrySubmitJudgeAgain(id, moves, moveNum, aiLevel, homeworkId, activity));
                    judgeResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // A transport failure offers the same retry, with the same arguments passed back
                // into submitJudge.
                judgeResult.setValue(null);
                activity.showRetryDialog(() -> retrySubmitJudge(id, moves, moveNum, aiLevel, homeworkId, activity));
            }

            // Both helpers only call submitJudge again with the captured values. The Again helper
            // is used for bad responses and the other for failed requests.
            private void retrySubmitJudge(int id, String moves, int moveNum, int aiLevel, int homeworkId, PlaySubjectActivity activity) {
                submitJudge(id, moves, moveNum, aiLevel, homeworkId, activity);
            }

            private void retrySubmitJudgeAgain(int id, String moves, int moveNum, int aiLevel, int homeworkId, PlaySubjectActivity activity) {
                submitJudge(id, moves, moveNum, aiLevel, homeworkId, activity);
            }
        });
    }

    /**
     * The caller supplies the request map, and the same map object is reused on every retry.
     * Changes the caller makes to it later therefore appear in a retried request.
     */
    public void requestTunnelGenMove(WeakHashMap<String, Object> map, PlaySubjectActivity activity) {
        pveRepository.tunnelGenMove(map, new DataCallback<TunnelGenMoveBean>() {
            @Override
            public void onTaskLoaded(TunnelGenMoveBean data) {
                // A move counts only with code 0 and a data body. Anything else opens the retry
                // dialog and publishes null.
                if(data != null && data.code == 0 && data.data != null) {
                    tunnelMove.setValue(data);
                } else {
                    activity.showRetryDialog(() -> retryTunnelGenMoveAgain(map, activity));
                    tunnelMove.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable( int code,String msg) {
                // A transport failure shows the message as a toast before offering the retry.
                GxyToastUtils.showToast(msg);
                activity.showRetryDialog(() -> retryTunnelGenMove(map, activity));
                tunnelMove.setValue(null);
            }

            // Both helpers simply call requestTunnelGenMove again with the same map and activity.
            private void retryTunnelGenMove(WeakHashMap map, PlaySubjectActivity activity) {
                requestTunnelGenMove(map, activity);
            }

            private void retryTunnelGenMoveAgain(WeakHashMap map, PlaySubjectActivity activity) {
                requestTunnelGenMove(map, activity);
            }
        });
    }

    public MutableLiveData<SubjectJudgeEntity> getJudgeResult() {
        return judgeResult;
    }

    public MutableLiveData<TunnelGenMoveBean> getTunnelMove() {
        return tunnelMove;
    }

    public MutableLiveData<AreaBean> getArea() {

        return area;
    }

    public MutableLiveData<VariantBean> getVariant() {
        return variant;
    }

    /**
     * 返回一手
     * @param gameId
     * @param userName
     */
    public void loadBackMove(String gameId,String userName) {
        // Only a null body counts as failure here. Observers receive any non-null response as it
        // is and must read its code themselves.
        pvpRepository.getBackMove(gameId,userName, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                if (data!=null){
                    backMove.setValue(data);
                }else {
                    backMove.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable( int code,String msg) {
                backMove.setValue(null);
            }
        });
    }

    public MutableLiveData<StringEntity> getBackMove() {
        return backMove;
    }

    public MutableLiveData<BaseEntity> getBuyResult() {
        return buyResult;
    }

    /**
     * 购买囤货接口
     */
    public void buyTicketsAndTools(String id,String userName) {
        // The id goes both into the map and, as a separate argument, to the repository.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("username", userName);
        pvpRepository.getBuyReportTicketsAndTools(id,map, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                // buyResult changes only on a success response. Failures never set it, so its
                // observers are not notified of a failed purchase.
                if (data != null && data.code==CorrCode.CODE_CORRECT.code){
                    buyResult.setValue(data);
                }

            }

            @Override
            public void onDataNotAvailable( int code,String msg) {
                // Only code 7001 gives the user feedback; other failure codes end here without any
                // message.
                if (code==7001){
                    //余额不足
                    ToastUtils.showShort("余额不足");
                }
            }
        });
    }

    /**
     * 目数接口
     */
    public void loadJudge(Map<String, Object> param, PlaySubjectActivity activity) {
        pvpRepository.getJudge(param, new DataCallback<NewJudgeBean>() {
            @Override
            public void onTaskLoaded(NewJudgeBean data) {
                // The published value is the response when its code is 0, and null otherwise.
                if (data.code==0){
                    judge.setValue(data);
                }else {
                    judge.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable( int code,String msg) {
                // A failed request shows the message and offers a retry with the same parameter
                // map and activity. Nothing sets judge on this path, so it keeps its previous
                // value.
                GxyToastUtils.showToast(msg);
                activity.showRetryDialog(() -> retryLoadJudge(param, activity));

            }
            private void retryLoadJudge(Map param, PlaySubjectActivity activity) {
                loadJudge(param, activity);
            }
        });
    }

    public MutableLiveData<NewJudgeBean> getJudge() {
        return judge;
    }

    public MutableLiveData<SubjectExerciseEntity> getSubjectExercise() {
        return subjectExercise;
    }
}

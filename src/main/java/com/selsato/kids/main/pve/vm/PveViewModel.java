/*
 * Connects the player-versus-engine game screen to two repositories. Each request method builds
 * its parameters, calls one repository endpoint asynchronously, and publishes the outcome to one
 * of the public MutableLiveData fields, which the screen observes through the matching getter.
 * Many callbacks publish the response when its code is 0 (or CorrCode.CODE_CORRECT) and null
 * otherwise, so observers must treat null as a failure; some failures instead ask the PveActivity
 * to show a retry dialog that repeats the same call. The engine's own move goes through
 * requestTunnelGenMove, which hands control to TunnelMoveCallback and TunnelPlayCallback; those
 * classes read pvpRepository and tunnelGenMoveResult directly. setValue is only legal on the main
 * thread, and requestLevel alone uses postValue.
 */
package com.selsato.kids.main.pve.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.m.BonusBean;
import com.selsato.kids.main.pve.m.GamesMetaGameRoomBean;
import com.selsato.kids.main.pve.m.GenMoveBean;
import com.selsato.kids.main.pve.m.PvePlayerBean;
import com.selsato.kids.main.pve.m.PveRepository;
import com.selsato.kids.main.pve.m.TunnelGenMoveBean;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.pvp.m.AreaBean;
import com.selsato.kids.main.pvp.m.LevelEntity;
import com.selsato.kids.main.pvp.m.MyStoreItemsBean;
import com.selsato.kids.main.pvp.m.NewJudgeBean;
import com.selsato.kids.main.pvp.m.OptionsBean;
import com.selsato.kids.main.pvp.m.PvpRepository;
import com.selsato.kids.main.pvp.m.UserBalancesEntity;
import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.main.pvp.m.VariantBean;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

public class PveViewModel extends BaseViewModel {

    /**
     * Both repositories are created in the constructor and are also used by TunnelMoveCallback and
     * TunnelPlayCallback, which submit the engine's move through pvpRepository.
     */
    public PveRepository pveRepository;
    public PvpRepository pvpRepository;

    /**
     * Each LiveData below is written by the request methods of this class or by the tunnel
     * callbacks and is read by the screen through its getter; in most of them a null value marks a
     * failed or empty response.
     */
    public MutableLiveData<BaseEntity> startResult = new MutableLiveData<>();
    public MutableLiveData<GenMoveBean> genMoveResult = new MutableLiveData<>();
    public MutableLiveData<BaseEntity> genMoveEntity = new MutableLiveData<>();
    public MutableLiveData<BaseEntity> playEndResult = new MutableLiveData<>();
    /**
     * Never written by this class's own callbacks, only by TunnelMoveCallback and
     * TunnelPlayCallback.
     */
    public MutableLiveData<TunnelGenMoveBean> tunnelGenMoveResult = new MutableLiveData<>();
    public MutableLiveData<MyStoreItemsBean> storeItems = new MutableLiveData<>();
    public MutableLiveData<PvePlayerBean> playerInfo = new MutableLiveData<>();
    public MutableLiveData<IntegerEntity> intResult = new MutableLiveData<>();
    public MutableLiveData<LevelEntity.LevelBean> levelBean = new MutableLiveData<>();
    public MutableLiveData<NewJudgeBean> judgeResult = new MutableLiveData<>();
    public MutableLiveData<VariantBean> variantResult = new MutableLiveData<>();
    public MutableLiveData<AreaBean> areaResult = new MutableLiveData<>();
    public MutableLiveData<OptionsBean> optionsResult = new MutableLiveData<>();
    public MutableLiveData<StringEntity> backMoveResult = new MutableLiveData<>();
    public MutableLiveData<BaseEntity> buyReportResult = new MutableLiveData<>();
    public MutableLiveData<BaseEntity> renewResult = new MutableLiveData<>();
    public MutableLiveData<GameRoomInfoDtoBean> gameRoomInfo = new MutableLiveData<>();
    public MutableLiveData<BonusBean> bonusResult = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> playerListResult = new MutableLiveData<>();
    public MutableLiveData<GameRoomInfoDtoBean> gameRoomStatus = new MutableLiveData<>();
    /**
     * remainTime and remainTimeCache are filled by the same endpoint through two separate methods,
     * so two observers can react to the same query independently.
     */
    public MutableLiveData<IntegerEntity> remainTime = new MutableLiveData<>();
    public MutableLiveData<IntegerEntity> remainTimeCache = new MutableLiveData<>();
    public MutableLiveData<GamesMetaGameRoomBean> gameRoomMeta = new MutableLiveData<>();

    public PveViewModel(@NonNull Application application) {
        super(application);
        pveRepository = new PveRepository();
        pvpRepository = new PvpRepository();
    }

    public MutableLiveData<BonusBean> getBonusResult() {
        return bonusResult;
    }

    public MutableLiveData<BaseEntity> getBuyReportResult() {
        return buyReportResult;
    }

    /**
     * The id goes both into the path argument and into the body map, with the user code sent under
     * the key "username". Only a response whose code equals CorrCode.CODE_CORRECT is published;
     * any other loaded response leaves buyReportResult unchanged, so observers get no signal for
     * it.
     */
    public void requestBuyReport(String id, String user_code) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("username", user_code);
        pvpRepository.getBuyReportTicketsAndTools(id, params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    buyReportResult.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Code 7001 is the only failure that gives feedback, a short toast; every other
                // failure code is dropped silently and nothing is published.
                switch (code) {
                    case 7001:
                        ToastUtils.showShort("余额不足");
                        break;
                }
            }
        });
    }

    public MutableLiveData<IntegerEntity> getRemainTimeCache() {
        return remainTimeCache;
    }

    /**
     * Each completed call publishes exactly one value to gameRoomMeta: the metadata on a correct
     * code, and null for any other code, a null body or a failure.
     */
    public void requestGameId(long gameRoomId, String userCode, int gameRound) {
        Map<String, Object> config = new WeakHashMap<>();
        config.put("user_group", 99);
        config.put("user_code", userCode);
        config.put("gameroom_id", gameRoomId);
        // Negative rounds are clamped to 0, so -1 is sent as 0 and 3 stays 3.
        config.put("game_round", Math.max(0, gameRound));
        // The room id is sent as a string for the path argument, while the long itself also goes
        // into the config map.
        pveRepository.getGameId(gameRoomId + "", userCode, config, new DataCallback<GamesMetaGameRoomBean>() {
            @Override
            public void onTaskLoaded(GamesMetaGameRoomBean data) {
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    gameRoomMeta.setValue(data);
                } else {
                    gameRoomMeta.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                gameRoomMeta.setValue(null);
            }
        });
    }

    public MutableLiveData<GamesMetaGameRoomBean> getGameRoomMeta() {
        return gameRoomMeta;
    }

    //pve电脑下棋
    public MutableLiveData<GenMoveBean> getGenMoveResult() {
        return genMoveResult;
    }

    //获取判定结果
    public void requestJudge(Map<String, Object> params, PveActivity activity) {
        // A non-zero code publishes null. A transport failure publishes nothing and instead offers
        // a retry dialog that calls this method again with the same params map and activity.
        pvpRepository.getJudge(params, new DataCallback<NewJudgeBean>() {
            @Override
            public void onTaskLoaded(NewJudgeBean data) {
                if (data.code == 0) {
                    judgeResult.setValue(data);
                } else {
                    judgeResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                activity.showRetryDialog(() -> requestJudge(params, activity));
            }
        });
    }

    //获取等级
    public void requestLevel() {
        // The user code comes from InfoManager, not from a parameter. postValue is used here, so
        // the value reaches observers on the main thread later; reading levelBean right after may
        // still return the old value.
        String userCode = InfoManager.getInstance().getUserName();
        pvpRepository.getLevel(userCode, new DataCallback<LevelEntity>() {
            @Override
            public void onTaskLoaded(LevelEntity data) {
                if (data != null && data.data != null) {
                    levelBean.postValue(data.data);
                } else {
                    levelBean.postValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                levelBean.postValue(null);
            }
        });
    }

    public MutableLiveData<LevelEntity.LevelBean> getLevelBean() {
        return levelBean;
    }

    //获取我的报告和道具数量
    public void requestMyStoreItems() {
        String userCode = InfoManager.getInstance().getUserName();
        // Store items change only on code 0 with a data body. Failures and other codes keep the
        // previous value, so this method never publishes null.
        pvpRepository.getMyReportTicketsAndTools(userCode, new DataCallback<MyStoreItemsBean>() {
            @Override
            public void onTaskLoaded(MyStoreItemsBean data) {
                if (data.code == 0 && data.data != null) {
                    storeItems.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public MutableLiveData<MyStoreItemsBean> getStoreItems() {
        return storeItems;
    }

    //获取判定结果
    public MutableLiveData<NewJudgeBean> getJudgeResult() {
        return judgeResult;
    }

    //获取落子选项
    public MutableLiveData<OptionsBean> getOptionsResult() {
        return optionsResult;
    }

    public MutableLiveData<BaseEntity> getGenMoveEntity() {
        return genMoveEntity;
    }

    //pve结束对战
    public MutableLiveData<BaseEntity> getPlayEndResult() {
        return playEndResult;
    }

    public MutableLiveData<UserInfoBean> getPlayerListResult() {
        return playerListResult;
    }

    //pve获取剩余时间
    public void requestRemainTime(String userCode) {
        // Same query as requestRemainTimeCache, but the result goes to remainTime.
        WeakHashMap<String, Object> config = new WeakHashMap<>();
        config.put("user_group", "99");
        pveRepository.getPveRemainTime(userCode, config, new DataCallback<IntegerEntity>() {
            @Override
            public void onTaskLoaded(IntegerEntity data) {
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    remainTime.setValue(data);
                } else {
                    remainTime.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // A failure shows the message and also publishes null, so observers see the
                // failure even without the toast.
                GxyToastUtils.showToast(msg);
                remainTime.setValue(null);
            }
        });
    }

    public MutableLiveData<IntegerEntity> getRemainTime() {
        return remainTime;
    }

    //pve续局
    public MutableLiveData<BaseEntity> getRenewResult() {
        return renewResult;
    }

    public MutableLiveData<BaseEntity> getStartResult() {
        return startResult;
    }

    //获取房间信息
    public MutableLiveData<GameRoomInfoDtoBean> getGameRoomInfo() {
        return gameRoomInfo;
    }

    //pve获取房间状态
    public MutableLiveData<GameRoomInfoDtoBean> getGameRoomStatus() {
        return gameRoomStatus;
    }

    //房间信息
    public void requestGameRoomInfo(long gameRoomId) {
        // Shares its endpoint with requestGameRoomStatus; only the target LiveData differs, so the
        // two results reach separate observers.
        pvpRepository.getGameRoomInfo(gameRoomId, new DataCallback<PlayRoomInfoDetailsEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomInfoDetailsEntity data) {
                // Requires code 0 and a data body. The unwrapped GameRoomInfoDtoBean is published,
                // not the response envelope.
                if (data != null && data.code == 0 && data.data != null) {
                    gameRoomInfo.setValue(data.data);
                } else {
                    gameRoomInfo.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                gameRoomInfo.setValue(null);
            }
        });
    }

    //获取对战双方信息
    public void requestPlayRoomPlayerList(long gameRoomId) {
        // The long room id is sent as a string. Success needs code 0 and a data body, and unlike
        // requestGameRoomInfo the whole UserInfoBean envelope is published.
        pvpRepository.getPlayRoomPlayerList(gameRoomId + "", new DataCallback<UserInfoBean>() {
            @Override
            public void onTaskLoaded(UserInfoBean data) {
                if (data != null && data.code == 0 && data.data != null) {
                    playerListResult.setValue(data);
                } else {
                    playerListResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                playerListResult.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void requestShowArea(Map<String, Object> params) {
        // Three outcomes can reach areaResult: the full bean when data is present, null when the
        // body has no data, and on failure a fresh AreaBean that carries only the failure code.
        pvpRepository.getShowArea(params, new DataCallback<AreaBean>() {
            @Override
            public void onTaskLoaded(AreaBean data) {
                if (data.data != null) {
                    areaResult.setValue(data);
                } else {
                    areaResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // A bean with a code but null data lets observers tell a transport failure apart
                // from an empty answer, which arrives as null.
                AreaBean areaBean = new AreaBean();
                areaBean.code = code;
                areaResult.setValue(areaBean);
            }
        });
    }

    /**
     * Publishes null when data is absent; a failure publishes a bean that carries only its code, as the area does.
     */
    public void requestShowOptions(Map<String, Object> params) {
        pvpRepository.getShowOptions(params, new DataCallback<OptionsBean>() {
            @Override
            public void onTaskLoaded(OptionsBean data) {
                if (data.data != null) {
                    optionsResult.setValue(data);
                } else {
                    optionsResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                OptionsBean optionsBean = new OptionsBean();
                optionsBean.code = code;
                optionsResult.setValue(optionsBean);
            }
        });
    }

    /**
     * Same as requestShowOptions, for the variation.
     */
    public void requestShowVariant(Map<String, Object> params) {
        pvpRepository.getShowVariant(params, new DataCallback<VariantBean>() {
            @Override
            public void onTaskLoaded(VariantBean data) {
                if (data.data != null) {
                    variantResult.setValue(data);
                } else {
                    variantResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                VariantBean variantBean = new VariantBean();
                variantBean.code = code;
                variantResult.setValue(variantBean);
            }
        });
    }

    public MutableLiveData<TunnelGenMoveBean> getTunnelGenMoveResult() {
        return tunnelGenMoveResult;
    }

    public void requestUserBalances(String userCode) {
        // Nothing is published here. A correct response with data copies balance and points into
        // the self-info bean held by InfoManager and then saves it with writeSelfInfoBean, so both
        // fields must be set before that write. Failures and other codes leave the stored values
        // untouched.
        pvpRepository.getUserBalances(userCode, new DataCallback<UserBalancesEntity>() {
            @Override
            public void onTaskLoaded(UserBalancesEntity data) {
                if (data != null && data.code == CorrCode.CODE_CORRECT.code && data.data != null) {
                    //个人金币和点券
                    InfoManager.getInstance().getSelfInfoBean().balance = data.data.balance;
                    InfoManager.getInstance().getSelfInfoBean().points = data.data.points;
                    InfoManager.getInstance().writeSelfInfoBean();
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public void requestUserBonus(long gameRoomId) {
        // The config carries the fixed values task_id 2 and user_group 99, with the room id as
        // context_id.
        Map<String, Object> config = new HashMap<>();
        config.put("task_id", 2);
        config.put("context_id", gameRoomId);
        config.put("user_group", 99);
        pveRepository.getUserBonus(config, new DataCallback<BonusBean>() {
            @Override
            public void onTaskLoaded(BonusBean data) {
                // A code-0 response is published and anything else publishes null; a transport
                // failure also shows its message.
                if (data != null && data.code == 0) {
                    bonusResult.setValue(data);
                } else {
                    bonusResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                bonusResult.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public MutableLiveData<VariantBean> getVariantResult() {
        return variantResult;
    }

    public void requestPlayGenMove(long gameRoomId, JSONObject params) {
        // Uses the same playGenMove endpoint as requestGenMove and TunnelMoveCallback, but
        // publishes the raw response to genMoveEntity, with null for a non-zero code or a failure,
        // and offers no retry.
        pvpRepository.playGenMove(gameRoomId + "", params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                if (data != null && data.code == 0) {
                    genMoveEntity.setValue(data);
                } else {
                    genMoveEntity.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                genMoveEntity.setValue(null);
            }
        });
    }

    public void requestPlayBackMove(long gameRoomId, JSONObject params) {
        pvpRepository.playBackMove(gameRoomId + "", params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public void requestPlayEnd(long gameRoomId, Map<String, Object> params) {
        // The loaded response is published whatever its code, so observers of playEndResult must
        // check the code themselves; only a transport failure gives null.
        pvpRepository.playEnd(gameRoomId + "", params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                playEndResult.setValue(data);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                playEndResult.setValue(null);
            }
        });
    }

    public void requestPveRenew(long gameRoomId, Map<String, Object> params) {
        // Publishes on code 0 and null otherwise; a transport failure also shows its message.
        pveRepository.pveRenew(gameRoomId + "", params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                if (data != null && data.code == 0) {
                    renewResult.setValue(data);
                } else {
                    renewResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                renewResult.setValue(null);
            }
        });
    }

    public void requestPveStart(long gameRoomId) {
        // As in requestPlayEnd, any loaded response is published unchecked. Only a failure
        // publishes null, and it also shows a toast.
        pveRepository.pveStart(gameRoomId + "", new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                startResult.setValue(data);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                startResult.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void requestGameRoomStatus(long gameRoomId) {
        // Same request and checks as requestGameRoomInfo, but the result goes to gameRoomStatus.
        pvpRepository.getGameRoomInfo(gameRoomId, new DataCallback<PlayRoomInfoDetailsEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomInfoDetailsEntity data) {
                if (data != null && data.code == 0 && data.data != null) {
                    gameRoomStatus.setValue(data.data);
                } else {
                    gameRoomStatus.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                gameRoomStatus.setValue(null);
            }
        });
    }

    public void requestSetGameStatus(long gameRoomId, JSONObject params) {
        pvpRepository.setGameStatus(gameRoomId + "", params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public void requestSyncGameStatus(long gameRoomId, JSONObject params) {
        pvpRepository.syncGameStatus(gameRoomId + "", params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public void requestTunnelGenMove(WeakHashMap<String, Object> config, long gameRoomId, JSONObject params, PveActivity activity) {
        // The caller's config map and params object are handed to a new TunnelMoveCallback. That
        // callback may append the engine's move to params in place, and it keeps config so a
        // failed request can be sent again unchanged.
        pveRepository.tunnelGenMove(config, new TunnelMoveCallback(this, params, gameRoomId, activity, config));
    }

    public void requestRemainTimeCache(String userCode) {
        WeakHashMap<String, Object> config = new WeakHashMap<>();
        config.put("user_group", "99");
        // Identical request to requestRemainTime, but the outcome goes to remainTimeCache.
        pveRepository.getPveRemainTime(userCode, config, new DataCallback<IntegerEntity>() {
            @Override
            public void onTaskLoaded(IntegerEntity data) {
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    remainTimeCache.setValue(data);
                } else {
                    remainTimeCache.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                remainTimeCache.setValue(null);
            }
        });
    }

    /**
     * 电脑落子
     */
    public void requestGenMove(long gameRoomId, JSONObject params, GenMoveBean.Action action, PveActivity activity) {
        // The given action is paired with the response in a GenMoveBean, so the observer learns
        // which action the move belongs to even when the response failed and the bean holds null.
        // A transport failure publishes nothing and instead offers a retry dialog that repeats
        // this call with the same arguments.
        pvpRepository.playGenMove(gameRoomId + "", params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                if (data != null && data.code == 0) {
                    genMoveResult.setValue(new GenMoveBean(data, action));
                } else {
                    genMoveResult.setValue(new GenMoveBean(null, action));
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                activity.showRetryDialog(() -> requestGenMove(gameRoomId, params, action, activity));
            }
        });
    }

    public MutableLiveData<AreaBean> getAreaResult() {
        return areaResult;
    }

    public void requestBackMove(String gameRoomId, String branchCode) {
        // Any non-null response is published whatever its code; a null body and a failure both
        // publish null.
        pvpRepository.getBackMove(gameRoomId, branchCode, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                if (data != null) {
                    backMoveResult.setValue(data);
                } else {
                    backMoveResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                backMoveResult.setValue(null);
            }
        });
    }

    public MutableLiveData<StringEntity> getBackMoveResult() {
        return backMoveResult;
    }

}

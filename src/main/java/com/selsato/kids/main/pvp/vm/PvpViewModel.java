/*
 * Acts as the view model for a player-versus-player game screen. Each request method builds or
 * forwards parameters, calls PvpRepository or PveRepository with an anonymous DataCallback, and
 * the callback turns the server reply into a value on one of the MutableLiveData fields that the
 * activity observes. Several action methods (accept, reject, renew, back move, send action, status
 * changes) discard the reply entirely, so the screen learns their effect only through other
 * channels. The only shared state outside the LiveData fields is InfoManager's self info, which
 * getUserBalances overwrites and saves. Callbacks that use setValue must arrive on the main
 * thread, since LiveData rejects setValue from other threads.
 */
package com.selsato.kids.main.pvp.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.m.BonusBean;
import com.selsato.kids.main.pve.m.GamesMetaGameRoomBean;
import com.selsato.kids.main.pve.m.PveRepository;
import com.selsato.kids.main.pvp.m.AreaBean;
import com.selsato.kids.main.pvp.m.LevelEntity;
import com.selsato.kids.main.pvp.m.MyStoreItemsBean;
import com.selsato.kids.main.pvp.m.NewJudgeBean;
import com.selsato.kids.main.pvp.m.OptionsBean;
import com.selsato.kids.main.pvp.m.PvpRepository;
import com.selsato.kids.main.pvp.m.RejectActionBean;
import com.selsato.kids.main.pvp.m.UserBalancesEntity;
import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.main.pvp.m.VariantBean;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.srwing.t_network.http.CorrCode;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

/**
 * Fields are public and the getters return the same instances, so observing a field directly or
 * through its getter is equivalent. Each request writes one of three kinds of value: a payload,
 * null, or, in getShowArea only, an error-coded bean, and observers must handle each kind their
 * method can produce.
 */
public class PvpViewModel extends BaseViewModel {

    //获取房间详情
    public MutableLiveData<GameRoomInfoDtoBean> roomInfoLiveData = new MutableLiveData<>();
    /**
     * Only playLogin writes here, and only with a non-null entity; failed logins publish nothing,
     * so observers never see a login failure event.
     */
    public MutableLiveData<BaseEntity> loginLiveData = new MutableLiveData<>();
    /**
     * Set only to true, after playReady gets code 0; a failed ready goes to the retry dialog
     * instead of publishing false.
     */
    public MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();
    /**
     * Receives whatever entity playGenMove gets back, including non-zero codes, and null on
     * transport failure, so observers must check both the null case and the code.
     */
    public MutableLiveData<BaseEntity> genMoveLiveData = new MutableLiveData<>();
    /**
     * The published bean carries the actionType passed to playRejectAction, which the callback
     * stamps on before publishing.
     */
    public MutableLiveData<RejectActionBean> rejectActionLiveData = new MutableLiveData<>();
    public MutableLiveData<NewJudgeBean> judgeLiveData = new MutableLiveData<>();
    /**
     * Kept apart from areaLiveData: showAreaForRr writes only here and getShowArea writes only
     * there, with different success rules.
     */
    public MutableLiveData<AreaBean> areaRrLiveData = new MutableLiveData<>();
    public MutableLiveData<VariantBean> variantLiveData = new MutableLiveData<>();
    public MutableLiveData<OptionsBean> optionsLiveData = new MutableLiveData<>();
    /**
     * Written by playEnd with the raw entity whatever its code, or null when the request fails
     * outright.
     */
    public MutableLiveData<BaseEntity> playEndLiveData = new MutableLiveData<>();
    public MutableLiveData<LevelEntity.LevelBean> levelLiveData = new MutableLiveData<>();              //等级
    public MutableLiveData<MyStoreItemsBean> storeItemsLiveData = new MutableLiveData<>(); //我的道具
    public MutableLiveData<AreaBean> areaLiveData = new MutableLiveData<>(); //对局中活动区域
    public MutableLiveData<UserInfoBean> playerInfoLiveData = new MutableLiveData<>(); //用户信息
    /**
     * Holds only a success flag; the balance and points themselves are written into InfoManager's
     * self info, where observers must read them.
     */
    public MutableLiveData<Boolean> balanceLiveData = new MutableLiveData<>();// 用户余额信息
    public MutableLiveData<BaseEntity> buyLiveData = new MutableLiveData<>();// 购买道具信息
    /**
     * Fed by the same room request as roomInfoLiveData, but getGameRoomInfoDetail never writes
     * null here, so it keeps the last good value.
     */
    public MutableLiveData<GameRoomInfoDtoBean> roomInfoDetailLiveData = new MutableLiveData<>();//房间详细数据
    public MutableLiveData<BonusBean> bonusLiveData = new MutableLiveData<>();//奖励信息
    /**
     * Shares its source request with playerInfoLiveData; this one also receives null on failure.
     */
    public MutableLiveData<UserInfoBean> playerListLiveData = new MutableLiveData<>();//玩家列表
    public MutableLiveData<GamesMetaGameRoomBean> gameIdLiveData = new MutableLiveData<>();//游戏id

    /**
     * Each view model creates its own repositories; PveRepository is used here for the game id and
     * bonus lookups.
     */
    public PvpRepository pvpRepository = new PvpRepository();
    public PveRepository pveRepository = new PveRepository();

    public PvpViewModel(@NonNull Application application) {
        super(application);
    }

    //获取活动区域-人人
    public void showAreaForRr(Map<String,Object> params){
        pvpRepository.showAreaForRr(params,new DataCallback<AreaBean>() {
            @Override
            public void onTaskLoaded(AreaBean data) {
                // Publishes only on code 0; other codes and failures publish nothing, so observers
                // keep showing the previous area.
                if (data.code==0){
                    areaRrLiveData.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    /**
     * 获取游戏房间id
     *
     * @param game_room_id
     * @param user_name
     * @param user_status
     */
    public void getGameId(long game_room_id, String user_name, int user_status) {
        Map<String, Object> params = new WeakHashMap<>();
        params.put("user_group", 99);
        params.put("user_code", user_name);
        params.put("gameroom_id", game_room_id);
        // Negative statuses are clamped to zero, so user_status -1 sends game_round 0 while 3
        // sends 3.
        params.put("game_round", Math.max(0, user_status));
        // The room id goes both as a string argument and as a long inside params.
        pveRepository.getGameId("" + game_room_id, user_name, params, new DataCallback<GamesMetaGameRoomBean>() {
            @Override
            public void onTaskLoaded(GamesMetaGameRoomBean data) {
                // Success requires a non-null reply whose code equals CorrCode.CODE_CORRECT.code.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    //获取游戏信息成功
                    gameIdLiveData.setValue(data);
                } else {
                    // Any other reply, like a transport failure below, publishes null, so
                    // observers have a single failure value to test.
                    gameIdLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                gameIdLiveData.setValue(null);
            }
        });
    }

    //获取房间详情
    public void getGameRoomInfo(long room) {
        pvpRepository.getGameRoomInfo(room,new DataCallback<PlayRoomInfoDetailsEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomInfoDetailsEntity data) {
                // Publishes the inner GameRoomInfoDtoBean, not the envelope, and only when the
                // code is 0 and the payload is present.
                if (data != null && data.code == 0 && data.data != null) {
                    roomInfoLiveData.setValue(data.data);
                } else {
                    roomInfoLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Transport failure both shows the message and publishes null, unlike
                // getGameRoomInfoDetail, which only shows it.
                GxyToastUtils.showToast(msg);
                roomInfoLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<GameRoomInfoDtoBean> getRoomInfoLiveData() {
        return roomInfoLiveData;
    }

    public MutableLiveData<GamesMetaGameRoomBean> getGameIdLiveData(){
        return gameIdLiveData;
    }

    public MutableLiveData<BaseEntity> getGenMoveLiveData() {
        return genMoveLiveData;
    }
    
    public void getJudge(Map<String, Object> params) {
        pvpRepository.getJudge(params, new DataCallback<NewJudgeBean>() {
            @Override
            public void onTaskLoaded(NewJudgeBean newJudgeBean) {
                // Code 0 publishes the bean; any other code publishes null, and a transport
                // failure also toasts before publishing null.
                if (newJudgeBean.code == 0) {
                    judgeLiveData.setValue(newJudgeBean);
                }else {
                    judgeLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                judgeLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<AreaBean> getAreaRrLiveData() {
        return areaRrLiveData;
    }

    //获取经验等级
    public void getLevel() {
        // The signed-in user name from InfoManager serves as the user id for the level lookup.
        String userId = InfoManager.getInstance().getUserName();
        pvpRepository.getLevel(userId,new DataCallback<LevelEntity>() {
            @Override
            public void onTaskLoaded(LevelEntity data) {
                if (data != null && data.data != null) {
                    // postValue is used here instead of setValue, so this line works from any
                    // thread; the value is delivered later on the main thread, and if several
                    // posts land before delivery only the last one reaches observers.
                    levelLiveData.postValue(data.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public MutableLiveData<LevelEntity.LevelBean> getLevelLiveData() {
        return levelLiveData;
    }

    // 获取个人道具
    public void getMyReportTicketsAndTools() {
        String userId = InfoManager.getInstance().getUserName();
        pvpRepository.getMyReportTicketsAndTools(userId,new DataCallback<MyStoreItemsBean>() {
            @Override
            public void onTaskLoaded(MyStoreItemsBean myStoreItemsBean) {
                // Publishes only when the code is 0 and data is present; every other outcome,
                // including failure, leaves the previous items in place.
                if (myStoreItemsBean.code==0){
                    if (myStoreItemsBean.data!=null){
                        storeItemsLiveData.setValue(myStoreItemsBean);
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public MutableLiveData<MyStoreItemsBean> getStoreItemsLiveData() {
        return storeItemsLiveData;
    }

    public MutableLiveData<NewJudgeBean> getJudgeLiveData() {
        return judgeLiveData;
    }

    public MutableLiveData<OptionsBean> getOptionsLiveData() {
        return optionsLiveData;
    }

    public MutableLiveData<BaseEntity> getPlayEndLiveData() {
        return playEndLiveData;
    }

    public MutableLiveData<BaseEntity> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<Boolean> getReadyLiveData() {
        return readyLiveData;
    }

    public MutableLiveData<RejectActionBean> getRejectActionLiveData() {
        return rejectActionLiveData;
    }

    public MutableLiveData<UserInfoBean> getPlayerListLiveData() {
        return playerListLiveData;
    }

    public MutableLiveData<Boolean> getBalanceLiveData() {
        return balanceLiveData;
    }

    //获取玩家列表
    public void getPlayerList(long room) {
        // The numeric room id is sent as a string; getPlayerInfo issues this same request but
        // writes to a different LiveData.
        pvpRepository.getPlayRoomPlayerList(room+"",new DataCallback<UserInfoBean>() {
            @Override
            public void onTaskLoaded(UserInfoBean data) {
                if (data != null && data.code == 0 && data.data != null) {
                    playerListLiveData.setValue(data);
                } else {
                    playerListLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Null is published before the toast, so observers clear their list even if the
                // message is empty.
                playerListLiveData.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    //获取玩家信息
    public void getPlayerInfo(long room) {
        // Same request as getPlayerList, but results go to playerInfoLiveData and failures are
        // silent and publish nothing.
        pvpRepository.getPlayRoomPlayerList(room+"",new DataCallback<UserInfoBean>() {
            @Override
            public void onTaskLoaded(UserInfoBean data) {
                if (data != null && data.code == 0 && data.data != null) {
                    playerInfoLiveData.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public MutableLiveData<UserInfoBean> getPlayerInfoLiveData() {
        return playerInfoLiveData;
    }

    //获取活动区域
    public void getShowArea(Map<String, Object> params) {
        pvpRepository.getShowArea(params,new DataCallback<AreaBean>() {
            @Override
            public void onTaskLoaded(AreaBean areaBean) {
                // Success here depends only on data being present, not on the code field.
                if (areaBean.data!=null) {
                    areaLiveData.setValue(areaBean);
                }else {
                    areaLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // On transport failure a fresh AreaBean carrying only the error code is published,
                // so observers can tell a failed request (bean with code, no data) from a reply
                // without data (null).
                AreaBean errorBean = new AreaBean();
                errorBean.code=code;
                areaLiveData.setValue(errorBean);
            }
        });
    }

    //获取选项
    public void getShowOptions(Map<String, Object> params) {
        pvpRepository.getShowOptions(params, new DataCallback<OptionsBean>() {
            @Override
            public void onTaskLoaded(OptionsBean optionsBean) {
                // Decides by data presence alone; a missing payload or a failed request both
                // publish null.
                if (optionsBean.data != null) {
                    optionsLiveData.setValue(optionsBean);
                }else {
                    optionsLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                optionsLiveData.setValue(null);
            }
        });
    }

    //规则变体
    public void getShowVariant(Map<String, Object> params) {
        pvpRepository.getShowVariant(params, new DataCallback<VariantBean>() {
            @Override
            public void onTaskLoaded(VariantBean data) {
                // Same rule as options: non-null data publishes the bean, anything else publishes
                // null.
                if (data.data != null) {
                    variantLiveData.setValue(data);
                }else {
                    variantLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                variantLiveData.setValue(null);
            }
        });
    }

    /**
     * 查询余额信息
     *
     * @param userName
     */
    public void getUserBalances(String userName) {
        pvpRepository.getUserBalances(userName,new DataCallback<UserBalancesEntity>() {
            @Override
            public void onTaskLoaded(UserBalancesEntity data) {
                // All three checks must pass: non-null reply, code equal to
                // CorrCode.CODE_CORRECT.code, and a non-null payload.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code && data.data != null) {
                    //查余额成功
                    InfoManager.getInstance().getSelfInfoBean().balance = data.data.balance;
                    InfoManager.getInstance().getSelfInfoBean().points = data.data.points;
                    InfoManager.getInstance().writeSelfInfoBean();
                    // Only a flag is published, after the save, so observers that re-read
                    // InfoManager on true see the updated values.
                    balanceLiveData.setValue(true);
                }else {
                    balanceLiveData.setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                balanceLiveData.setValue(false);
                // String concatenation turns a null message into the text "null" rather than
                // passing null to the toast helper.
                GxyToastUtils.showToast(""+msg);
            }
        });
    }

    /**
     * 奖励
     *
     * @param gameRoomId
     */
    public void getUserBonus(long gameRoomId){
        // task_id and user_group are fixed on every call; only context_id changes, carrying the
        // game room id.
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", 2);
        params.put("context_id", gameRoomId);
        params.put("user_group", 99);

        pveRepository.getUserBonus(params,new DataCallback<BonusBean>() {
            @Override
            public void onTaskLoaded(BonusBean bonusBean) {
                // A non-null reply with code 0 publishes the bean; anything else, and a failure
                // after a toast, publishes null.
                if (bonusBean!=null&&bonusBean.code==0){
                    bonusLiveData.setValue(bonusBean);
                }else {
                    bonusLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                bonusLiveData.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public MutableLiveData<VariantBean> getVariantLiveData() {
        return variantLiveData;
    }

    //同意动作
    public void playAcceptAction(long game_room, Map<String, Object> params) {
        // Reply and failure are both ignored, so callers get no confirmation that the accept went
        // through.
        pvpRepository.playAcceptAction(game_room+"",params,new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    //再来一局 同意
    public void acceptReNew(long game_room, Map<String, Object> params) {
        // Ignores its reply like playAcceptAction; acceptance of a renewal is not published
        // anywhere.
        pvpRepository.acceptReNew(game_room+"",params,new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    //后退
    public void playBackMove(long game_room, JSONObject params) {
        // Takes a JSONObject rather than a Map; the reply is ignored.
        pvpRepository.playBackMove(game_room+"",params,new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    /**
     * 结束对局
     */
    public void playEnd(long game_room, Map<String, Object> params) {
        pvpRepository.playEnd(game_room+"",params,new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                // The entity is published regardless of its code, so observers must inspect the
                // code to tell a refused end from an accepted one.
                playEndLiveData.setValue(baseEntity);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                playEndLiveData.setValue(null);
            }
        });
    }

    //人人对局判定
    public void playJudgeForRr(long game_room, JSONObject params) {
        // Judgement requests here are fire-and-forget; getJudge is the method that publishes judge
        // results.
        pvpRepository.playJudgeForRr(game_room+"",params,new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    // 登录对局
    public void playLogin(long game_room, boolean isOwner) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameroomId", game_room);
        // The role depends only on isOwner: true sends 20, false sends 10.
        params.put("user_role", isOwner?20:10);
        params.put("password", "");
        pvpRepository.playLogin(game_room+"",params,new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                // A null reply and a transport failure both leave loginLiveData unchanged.
                if (baseEntity != null) {
                    loginLiveData.setValue(baseEntity);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    /**
     * The activity is reached through the weak reference and used only while it still exists and
     * is neither finishing nor destroyed; otherwise the retry is dropped. Choosing retry calls
     * playReady again with the same id, which builds a new weak reference, so retries repeat until
     * one succeeds or the activity goes away.
     */
    private void showReadyRetry(long gameId, WeakReference<PvpActivity> activityRef) {
        PvpActivity current = activityRef.get();
        if (current != null && !current.isFinishing() && !current.isDestroyed()) {
            current.showRetryDialog(() -> {
                playReady(gameId, current);
            });
        }
    }

    // 准备对局
    public void playReady(long gameId, PvpActivity activity) {
        Map<String, Object> params = new HashMap<>();
        params.put("wsGameId", gameId);
        // The pending callback holds the activity only weakly, so this request does not keep a
        // closed screen in memory while it waits.
        WeakReference<PvpActivity> activityRef = new WeakReference<>(activity);
        // The game id is sent both as the string argument and as wsGameId inside params.
        pvpRepository.playReady(gameId+"",params,new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                if (data != null && data.code == 0) {
                    readyLiveData.setValue(true);
                } else {
                    // A null reply or non-zero code offers a retry instead of publishing false, so
                    // readyLiveData only ever sees true.
                    showReadyRetry(gameId, activityRef);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // A transport failure shows the message first and then offers the same retry
                // dialog.
                GxyToastUtils.showToast(""+msg);
                showReadyRetry(gameId, activityRef);
            }
        });
    }

    // 拒绝动作
    public void playRejectAction(int actionType, long game_room, Map<String, Object> params) {
        pvpRepository.playRejectAction(game_room+"",params, new DataCallback<RejectActionBean>() {
            @Override
            public void onTaskLoaded(RejectActionBean baseEntity) {
                // Only code 0 is published; the actionType from the caller is copied onto the bean
                // so the observer knows which action was rejected.
                if (baseEntity.code==0){
                    baseEntity.actionType=actionType;
                    rejectActionLiveData.setValue(baseEntity);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    //拒绝 再来一局
    public void rejectReNew(long game_room, Map<String, Object> params) {
        // The reply is ignored; declining a renewal publishes nothing.
        pvpRepository.rejectReNew(game_room+"",params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    /**
     * 发送动作
     *
     * @param params
     */
    public void playSendAction(int roomId, Map<String, Object> params) {
        // Unlike the other action methods, the room id arrives as an int; it is turned into a
        // string for the request and the reply is ignored.
        pvpRepository.playSendAction(roomId+"",params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    //再来一局 请求
    public void sendReNew(long game_room, Map<String, Object> params) {
        // Sending a renewal request is fire-and-forget; any answer has to reach the screen some
        // other way.
        pvpRepository.sendReNew(game_room+"",params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    //切换状态
    public void setGameStatus(long game_room, JSONObject params) {
        // Both status methods send a JSONObject and ignore the reply, so the local screen state is
        // not confirmed by them.
        pvpRepository.setGameStatus(game_room+"",params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    //同步状态
    public void syncGameStatus(long game_room, JSONObject params) {
        // Mirrors setGameStatus: same argument shape, reply discarded.
        pvpRepository.syncGameStatus(game_room+"",params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    //获取房间详情
    public void getGameRoomInfoDetail(long room){
        // Uses the same room request as getGameRoomInfo but publishes only complete successes and,
        // on failure, only toasts, leaving the previous detail visible.
        pvpRepository.getGameRoomInfo(room, new DataCallback<PlayRoomInfoDetailsEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomInfoDetailsEntity entity) {
                if (entity != null && entity.code == 0 && entity.data!=null) {
                    roomInfoDetailLiveData.setValue(entity.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
            }
        });
    }

    //下子
    public void playGenMove(long game_room, JSONObject params) {
        pvpRepository.playGenMove(game_room+"",params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                // The entity is published whatever its code; only a transport failure publishes
                // null, after a toast.
                genMoveLiveData.setValue(baseEntity);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                genMoveLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<AreaBean> getAreaLiveData() {
        return areaLiveData;
    }
    public MutableLiveData<BonusBean> getBonusLiveData() {
        return bonusLiveData;
    }

    public MutableLiveData<BaseEntity> getBuyLiveData() {
        return buyLiveData;
    }

    //购买道具
    public void getBuyReportTicketsAndTools(String id, String userId) {
        // The item id is sent both as the string argument and inside params, next to the user
        // name.
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("username",userId);
        pvpRepository.getBuyReportTicketsAndTools(id,params,new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                // buyLiveData is written only on success, so a failed purchase sends observers no
                // event.
                if (baseEntity != null&& baseEntity.code==CorrCode.CODE_CORRECT.code) {
                    buyLiveData.setValue(baseEntity);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Only code 7001 gets feedback, a short toast saying the balance is too low; every
                // other failure code is silent.
                if (code == 7001){
                    ToastUtils.showShort("余额不足");
                }
            }
        });
    }

    public MutableLiveData<GameRoomInfoDtoBean> getRoomInfoDetailLiveData() {
        return roomInfoDetailLiveData;
    }
}

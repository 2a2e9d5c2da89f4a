/*
 * Routes every PvP data request through one PvpDataSource chosen at construction. Each method
 * hands its arguments and callback unchanged to the same-named method of that source and returns
 * nothing itself, so results and failures reach the caller only through the DataCallback. Nothing
 * is cached, validated or transformed here. Swapping the source in the constructor therefore
 * changes the behaviour of every call at once.
 */
package com.selsato.kids.main.pvp.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;

import java.util.Map;

import callback.DataCallback;

public class PvpRepository implements PvpDataSource {
    /**
     * The only delegate behind every method. It is assigned once in the constructor and never
     * reassigned here, so it stays non-null for the object's lifetime.
     */
    private PvpDataSource pvpDataSource;

    /**
     * Fixes the delegate to a new PvpRemoteDataSource. Each repository instance gets its own, so
     * any state the source holds is not shared between instances.
     */
    public PvpRepository() {
        pvpDataSource = new PvpRemoteDataSource();
    }
    @Override
    public void getShowArea(Map<String, Object> params, DataCallback<AreaBean> callback) {
        // The params map is passed by reference, not copied, so the source sees any later changes
        // the caller makes to it.
        pvpDataSource.getShowArea(params,callback);
    }

    @Override
    public void playSendAction(String game_id, Map<String, Object> params, DataCallback<BaseEntity> callback) {
        // The callback is typed BaseEntity even though PvpService.playSendAction returns
        // WsGameResult; this class does no conversion between them.
        pvpDataSource.playSendAction(game_id,params,callback);
    }

    @Override
    public void playBackMove(String game_id, JSONObject params, DataCallback<BaseEntity> callback) {
        pvpDataSource.playBackMove(game_id,params,callback);
    }

    @Override
    public void showAreaForRr(Map<String, Object> params, DataCallback<AreaBean> callback) {
        pvpDataSource.showAreaForRr(params,callback);
    }

    @Override
    public void getShowOptions(Map<String, Object> params, DataCallback<OptionsBean> callback) {
        pvpDataSource.getShowOptions(params,callback);
    }

    @Override
    public void getShowVariant(Map<String, Object> params, DataCallback<VariantBean> callback) {
        pvpDataSource.getShowVariant(params,callback);
    }

    @Override
    public void getJudge(Map<String, Object> params, DataCallback<NewJudgeBean> callback) {
        pvpDataSource.getJudge(params,callback);
    }

    @Override
    public void getLevel(String username, DataCallback<LevelEntity> callback) {
        // Only the username is forwarded. PvpService.getLevel also takes a query map, which this
        // layer never builds.
        pvpDataSource.getLevel(username,callback);
    }

    @Override
    public void getGameRoomInfo(long gameroom_id, DataCallback<PlayRoomInfoDetailsEntity> callback) {
        // gameroom_id travels as a long here, while PvpService.getGameRoomInfo takes it as a
        // String path segment; no conversion happens in this class.
        pvpDataSource.getGameRoomInfo(gameroom_id,callback);
    }

    @Override
    public void playAcceptAction(String game_id, Map<String, Object> params, DataCallback<BaseEntity> callback) {
        pvpDataSource.playAcceptAction(game_id,params,callback);
    }

    @Override
    public void playRejectAction(String game_id, Map<String, Object> params, DataCallback<RejectActionBean> callback) {
        pvpDataSource.playRejectAction(game_id,params,callback);
    }

    @Override
    public void playEnd(String game_id, Map<String, Object> params, DataCallback<BaseEntity> callback) {
        pvpDataSource.playEnd(game_id,params,callback);
    }

    @Override
    public void getUserBalances(String username, DataCallback<UserBalancesEntity> callback) {
        // Like getLevel, no query map is passed on, while PvpService.getUserBalances expects a
        // WeakHashMap for it.
        pvpDataSource.getUserBalances(username,callback);
    }

    @Override
    public void setGameStatus(String wsGameId, JSONObject params, DataCallback<BaseEntity> callback) {
        // setGameStatus and syncGameStatus take a fastjson JSONObject rather than a Map, which
        // matches the @Body form of the service calls rather than form fields.
        pvpDataSource.setGameStatus(wsGameId,params,callback);
    }

    @Override
    public void syncGameStatus(String wsGameId, JSONObject params, DataCallback<BaseEntity> callback) {
        pvpDataSource.syncGameStatus(wsGameId,params,callback);
    }

    @Override
    public void getMyReportTicketsAndTools(String username, DataCallback<MyStoreItemsBean> callback) {
        pvpDataSource.getMyReportTicketsAndTools(username,callback);
    }

    @Override
    public void getBuyReportTicketsAndTools(String itemId, Map<String, Object> params, DataCallback<BaseEntity> callback) {
        pvpDataSource.getBuyReportTicketsAndTools(itemId,params,callback);
    }

    @Override
    public void playLogin(String gameroom_id, Map<String, Object> params, DataCallback<BaseEntity> callback) {
        pvpDataSource.playLogin(gameroom_id,params,callback);
    }

    @Override
    public void playGenMove(String wsGameId, JSONObject params, DataCallback<BaseEntity> callback) {
        pvpDataSource.playGenMove(wsGameId,params,callback);
    }

    @Override
    public void playJudgeForRr(String wsGameId, JSONObject params, DataCallback<BaseEntity> callback) {
        pvpDataSource.playJudgeForRr(wsGameId,params,callback);
    }

    @Override
    public void sendReNew(String gameroomId, Map<String, Object> params, DataCallback<BaseEntity> callback) {
        // The three renew calls share the gameroomId/params shape. Here params is a Map, and the
        // service sends it as a body rather than as form fields.
        pvpDataSource.sendReNew(gameroomId,params,callback);
    }

    @Override
    public void rejectReNew(String gameroomId, Map<String, Object> params, DataCallback<BaseEntity> callback) {
        pvpDataSource.rejectReNew(gameroomId,params,callback);
    }

    @Override
    public void acceptReNew(String gameroomId, Map<String, Object> params, DataCallback<BaseEntity> callback) {
        pvpDataSource.acceptReNew(gameroomId,params,callback);
    }

    @Override
    public void playReady(String wsGameId, Map<String, Object> params, DataCallback<BaseEntity> callback) {
        pvpDataSource.playReady(wsGameId,params,callback);
    }

    @Override
    public void getPlayRoomPlayerList(String gameroom_id, DataCallback<UserInfoBean> callback) {
        pvpDataSource.getPlayRoomPlayerList(gameroom_id,callback);
    }

    @Override
    public void getBackMove(String username, String context_name, DataCallback<StringEntity> callback) {
        // context_name is forwarded as a separate String, and the service sends it as a single
        // form field of that name.
        pvpDataSource.getBackMove(username,context_name,callback);
    }
}

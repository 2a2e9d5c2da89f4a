/*
 * Implements the data source by turning each call into one request on PveService. Every method
 * runs the same chain on the shared RequestManager: create the service, pick the endpoint in api,
 * forward success to onTaskLoaded and errors to onDataNotAvailable with code and message
 * unchanged, then build and execute. Nothing is cached between calls, so each invocation sends a
 * new request. Only getAiNameList uses the builder's own parameter map; the rest ignore the query
 * argument and pass the caller's map straight through.
 */
package com.selsato.kids.main.pve.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;

import java.util.Map;
import java.util.WeakHashMap;

import request.RequestManager;

import callback.DataCallback;

public class PveRepository implements PveDataSource {

    /**
     * The caller's map is sent unchanged as query parameters; the lambda's query argument is not
     * used.
     */
    @Override
    public void getPvePlayer(WeakHashMap<String, Object> params, DataCallback<PvePlayerBean> dataCallback) {
        RequestManager.getInstance().create(PveService.class)
                .api((service, query) -> service.getPvePlayer(params))
                .success((date) -> dataCallback.onTaskLoaded(date))
                .error((errorCode, errorMessage) -> dataCallback.onDataNotAvailable(errorCode, errorMessage))
                .build()
                .execute();
    }

    /**
     * The game argument fills the userCode path segment, and params become query parameters.
     */
    @Override
    public void getPveRemainTime(String game, WeakHashMap<String, Object> params, DataCallback<IntegerEntity> dataCallback) {
        RequestManager.getInstance().create(PveService.class)
                .api((service, query) -> service.getPveRemainTime(game, params))
                .success((date) -> dataCallback.onTaskLoaded(date))
                .error((errorCode, errorMessage) -> dataCallback.onDataNotAvailable(errorCode, errorMessage))
                .build()
                .execute();
    }

    /**
     * Takes only the game id, placed in the URL path; success yields a bare BaseEntity with no
     * typed data.
     */
    @Override
    public void pveStart(String gameId, DataCallback<BaseEntity> dataCallback) {
        RequestManager.getInstance().create(PveService.class)
                .api((service, query) -> service.pveStart(gameId))
                .success((date) -> dataCallback.onTaskLoaded(date))
                .error((errorCode, errorMessage) -> dataCallback.onDataNotAvailable(errorCode, errorMessage))
                .build()
                .execute();
    }

    /**
     * The group name goes into the builder's own map, and the method reference calls getAiNameList
     * on the service with that map, so the name travels as a group_name query parameter.
     */
    @Override
    public void getAiNameList(String groupName, DataCallback<AiInfoBean> dataCallback) {
        RequestManager.getInstance().create(PveService.class)
                .param("group_name", groupName)
                .api(PveService::getAiNameList)
                .success((date) -> dataCallback.onTaskLoaded(date))
                .error((errorCode, errorMessage) -> dataCallback.onDataNotAvailable(errorCode, errorMessage))
                .build()
                .execute();
    }

    /**
     * The params are sent as form fields rather than as query parameters; success yields an
     * IntegerEntity.
     */
    @Override
    public void uploadGames(Map<String, Object> params, DataCallback<IntegerEntity> dataCallback) {
        RequestManager.getInstance().create(PveService.class)
                .api((service, query) -> service.uploadGames(params))
                .success((date) -> dataCallback.onTaskLoaded(date))
                .error((errorCode, errorMessage) -> dataCallback.onDataNotAvailable(errorCode, errorMessage))
                .build()
                .execute();
    }

    /**
     * The id fills the gameroomId path segment and params become the request body, so its values
     * must be ones the converter can serialize.
     */
    @Override
    public void pveRenew(String gameId, Map<String, Object> params, DataCallback<BaseEntity> dataCallback) {
        RequestManager.getInstance().create(PveService.class)
                .api((service, query) -> service.pveReNew(gameId, params))
                .success((date) -> dataCallback.onTaskLoaded(date))
                .error((errorCode, errorMessage) -> dataCallback.onDataNotAvailable(errorCode, errorMessage))
                .build()
                .execute();
    }

    /**
     * Params go as query parameters, and the reply carries a coordinate string and a probability.
     */
    @Override
    public void tunnelGenMove(WeakHashMap<String, Object> params, DataCallback<TunnelGenMoveBean> dataCallback) {
        RequestManager.getInstance().create(PveService.class)
                .api((service, query) -> service.tunnelGenMove(params))
                .success((date) -> dataCallback.onTaskLoaded(date))
                .error((errorCode, errorMessage) -> dataCallback.onDataNotAvailable(errorCode, errorMessage))
                .build()
                .execute();
    }

    /**
     * The map goes into the query string while the JSON object is sent as the body, so the two
     * must not be swapped.
     */
    @Override
    public void inviteAi(WeakHashMap<String, Object> params, JSONObject json, DataCallback<PlayRoomInfoDetailsEntity> dataCallback) {
        RequestManager.getInstance().create(PveService.class)
                .api((service, query) -> service.inviteAi(params, json))
                .success((date) -> dataCallback.onTaskLoaded(date))
                .error((errorCode, errorMessage) -> dataCallback.onDataNotAvailable(errorCode, errorMessage))
                .build()
                .execute();
    }

    /**
     * Although this is a POST, the params travel as query parameters, not as a body.
     */
    @Override
    public void getUserBonus(Map<String, Object> params, DataCallback<BonusBean> dataCallback) {
        RequestManager.getInstance().create(PveService.class)
                .api((service, query) -> service.getUserBonus(params))
                .success((date) -> dataCallback.onTaskLoaded(date))
                .error((errorCode, errorMessage) -> dataCallback.onDataNotAvailable(errorCode, errorMessage))
                .build()
                .execute();
    }

    /**
     * The room id and the user code each fill their own path segment, and params add query
     * parameters.
     */
    @Override
    public void getGameId(String gameRoomId, String userCode, Map<String, Object> params, DataCallback<GamesMetaGameRoomBean> dataCallback) {
        RequestManager.getInstance().create(PveService.class)
                .api((service, query) -> service.getGameId(gameRoomId, userCode, params))
                .success((date) -> dataCallback.onTaskLoaded(date))
                .error((errorCode, errorMessage) -> dataCallback.onDataNotAvailable(errorCode, errorMessage))
                .build()
                .execute();
    }
}

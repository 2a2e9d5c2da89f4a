/*
 * Implements every PvpDataSource operation as one network request built with the same
 * RequestManager chain. Each method gives the builder PvpService.class and a lambda that receives
 * a service and a token and calls the matching service method with the caller's arguments. A
 * success handler passes the response to callback.onTaskLoaded, and an error handler forwards the
 * error code and message to callback.onDataNotAvailable. The class has no fields, so calls share
 * nothing beyond RequestManager itself. Only getUserBalances and getLevel hand the token on to the
 * service.
 */
package com.selsato.kids.main.pvp.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;

import java.util.Map;

import callback.DataCallback;

import request.RequestManager;

public class PvpRemoteDataSource implements PvpDataSource {


    /**
     * povId goes to the service unchanged as the only argument; on success a UserInfoBean reaches
     * onTaskLoaded, and on failure the caller gets only the error code and message.
     */
    @Override
    public void getPlayRoomPlayerList(String povId, DataCallback<UserInfoBean> callback) {
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.getPlayRoomPlayerList(povId)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void getGameRoomInfo(long roomId, DataCallback<PlayRoomInfoDetailsEntity> callback) {
        // roomId + "" turns the long into its decimal text, for example 1024 becomes "1024",
        // because this service call takes a String.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.getGameRoomInfo(roomId + "")))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void playLogin(String playId, Map<String, Object> param, DataCallback<BaseEntity> callback) {
        // The lambda captures the param Map as a reference, not a copy, so the caller should leave
        // the map unchanged after handing it over.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.playLogin(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void playReady(String playId, Map<String, Object> param, DataCallback<BaseEntity> callback) {
        // Same shape as playLogin: playId and param pass through unchanged, and the callback gets
        // either the response or the error pair.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.playReady(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void playAcceptAction(String playId, Map<String, Object> param, DataCallback<BaseEntity> callback) {
        // callback::onTaskLoaded is a method reference, so the response handed to success reaches
        // the callback with no check or transformation here.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.playAcceptAction(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void playRejectAction(String playId, Map<String, Object> param, DataCallback<RejectActionBean> callback) {
        // Unlike the other play actions, the success type is RejectActionBean, so callers receive
        // its own fields rather than a bare BaseEntity.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.playRejectAction(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void playSendAction(String playId, Map<String, Object> param, DataCallback<BaseEntity> callback) {
        // No retry or fallback is coded here; a failure goes straight to onDataNotAvailable with
        // the code and message as received.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.playSendAction(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void playEnd(String playId, Map<String, Object> param, DataCallback<BaseEntity> callback) {
        // Both playId and param are forwarded as given; neither is checked for null before the
        // service call.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.playEnd(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void playBackMove(String playId, JSONObject param, DataCallback<BaseEntity> callback) {
        // The body is a fastjson JSONObject instead of a Map, matching the interface signature;
        // the lambda passes it through untouched.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.playBackMove(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void playGenMove(String playId, JSONObject param, DataCallback<BaseEntity> callback) {
        // Same JSONObject shape as playBackMove; only the service method differs.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.playGenMove(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void playJudgeForRr(String playId, JSONObject param, DataCallback<BaseEntity> callback) {
        // Returns a plain BaseEntity; the AreaBean-typed call with the same suffix is
        // showAreaForRr at the end of this class.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.playJudgeForRr(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void syncGameStatus(String playId, JSONObject param, DataCallback<BaseEntity> callback) {
        // syncGameStatus and setGameStatus differ only in the service method they call; their
        // inputs and callback handling are identical.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.syncGameStatus(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void setGameStatus(String playId, JSONObject param, DataCallback<BaseEntity> callback) {
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.setGameStatus(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void getJudge(Map<String, Object> param, DataCallback<NewJudgeBean> callback) {
        // Takes no playId, so everything the service needs must be in param; the typed result is a
        // NewJudgeBean.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.getJudge(param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void getBackMove(String playId, String playIds, DataCallback<StringEntity> callback) {
        // The second argument is a String, not a map, and goes to the service as its second
        // argument; the result is a StringEntity.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.getBackMove(playId, playIds)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void getUserBalances(String code, DataCallback<UserBalancesEntity> callback) {
        // One of two methods whose lambda uses its token argument: it is passed after code, so the
        // service receives both the caller's code and the token supplied by RequestManager.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.getUserBalances(code, token)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void getLevel(String code, DataCallback<LevelEntity> callback) {
        // Uses the token the same way as getUserBalances; the result is typed LevelEntity.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.getLevel(code, token)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void getShowArea(Map<String, Object> param, DataCallback<AreaBean> callback) {
        // The Map-only queries start here: getShowArea, getShowOptions and getShowVariant send
        // param alone, with no playId.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.getShowArea(param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void getShowOptions(Map<String, Object> param, DataCallback<OptionsBean> callback) {
        // OptionsBean.data is typed Object, so callers cannot read DataBean fields from it without
        // checking its runtime type.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.getShowOptions(param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void getShowVariant(Map<String, Object> param, DataCallback<VariantBean> callback) {
        // Sends param alone; a VariantBean reaches onTaskLoaded on success.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.getShowVariant(param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void sendReNew(String playId, Map<String, Object> param, DataCallback<BaseEntity> callback) {
        // sendReNew, acceptReNew and rejectReNew share one shape: playId and param in, BaseEntity
        // out.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.sendReNew(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void acceptReNew(String playId, Map<String, Object> param, DataCallback<BaseEntity> callback) {
        // Identical to sendReNew apart from the service method called.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.acceptReNew(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void rejectReNew(String playId, Map<String, Object> param, DataCallback<BaseEntity> callback) {
        // Identical to sendReNew apart from the service method called.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.rejectReNew(playId, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void getMyReportTicketsAndTools(String code, DataCallback<MyStoreItemsBean> callback) {
        // code is the only argument; unlike getUserBalances and getLevel, the token is not passed
        // to this service call.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.getMyReportTicketsAndTools(code)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void getBuyReportTicketsAndTools(String code, Map<String, Object> param, DataCallback<BaseEntity> callback) {
        // Sends code together with a param map and receives only a BaseEntity; the token is not
        // passed on.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.getBuyReportTicketsAndTools(code, param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }

    @Override
    public void showAreaForRr(Map<String, Object> param, DataCallback<AreaBean> callback) {
        // Returns the same AreaBean type as getShowArea but calls the separate service method
        // showAreaForRr.
        RequestManager.builder().service(PvpService.class).call(((service, token) -> service.showAreaForRr(param)))
                .success(callback::onTaskLoaded)
                .error((errCode, msg) -> callback.onDataNotAvailable(errCode, msg))
                .build().request();
    }
}

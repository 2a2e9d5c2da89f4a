/*
 * Declares the remote operations for a game session; each takes its request inputs plus a
 * DataCallback typed to the expected response, and returns nothing, so results reach the caller
 * only through that callback. PvpRemoteDataSource implements each method as one request. Most
 * match-flow methods take a playId together with parameters, given as a Map for some methods and
 * as a fastjson JSONObject for others. The show and getJudge queries take only a Map, with no
 * playId.
 */
package com.selsato.kids.main.pvp.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;

import java.util.Map;

import callback.DataCallback;

public interface PvpDataSource {
    //PVP
    void getPlayRoomPlayerList(String roomId, DataCallback<UserInfoBean> callback);
    /**
     * roomId is a long here; the remote implementation turns it into its decimal text before the
     * request.
     */
    void getGameRoomInfo(long roomId, DataCallback<PlayRoomInfoDetailsEntity> callback);
    void playLogin(String playId, Map<String, Object> param, DataCallback<BaseEntity> callback);
    void playReady(String playId, Map<String, Object> param, DataCallback<BaseEntity> callback);
    void playAcceptAction(String playId, Map<String, Object> param, DataCallback<BaseEntity> callback);
    void playRejectAction(String playId, Map<String,Object> param, DataCallback<RejectActionBean> callback);
    void playSendAction(String playId, Map<String,Object> param, DataCallback<BaseEntity> callback);
    void playEnd(String playId, Map<String,Object> param, DataCallback<BaseEntity> callback);
    /**
     * From here through setGameStatus the body is a JSONObject rather than a Map.
     */
    void playBackMove(String playId, JSONObject param, DataCallback<BaseEntity> callback);
    void playGenMove(String playId, JSONObject param, DataCallback<BaseEntity> callback);
    void playJudgeForRr(String playId, JSONObject param, DataCallback<BaseEntity> callback);
    void syncGameStatus(String playId, JSONObject param, DataCallback<BaseEntity> callback);
    void setGameStatus(String playId, JSONObject param, DataCallback<BaseEntity> callback);
    void getJudge(Map<String,Object> param, DataCallback<NewJudgeBean> callback);
    /**
     * The second argument is a plain String, forwarded unchanged as the service's second argument.
     */
    void getBackMove(String playId, String param, DataCallback<StringEntity> callback);
    /**
     * The implementation also passes the token supplied by RequestManager; getLevel does the same,
     * while the other methods do not.
     */
    void getUserBalances(String playId, DataCallback<UserBalancesEntity> callback);
    void getLevel(String code,DataCallback<LevelEntity> callback);

    //归纳对局
    void getShowArea(Map<String,Object> param, DataCallback<AreaBean> callback);
    /**
     * The response's data field is typed Object, not the nested DataBean.
     */
    void getShowOptions(Map<String,Object> param, DataCallback<OptionsBean> callback);
    void getShowVariant(Map<String,Object> param, DataCallback<VariantBean> callback);

    void sendReNew(String playId, Map<String,Object> param, DataCallback<BaseEntity> callback);
    void acceptReNew(String playId, Map<String,Object> param, DataCallback<BaseEntity> callback);
    void rejectReNew(String playId, Map<String,Object> param, DataCallback<BaseEntity> callback);

    void getMyReportTicketsAndTools(String code,DataCallback<MyStoreItemsBean> callback);
    void getBuyReportTicketsAndTools(String code, Map<String,Object> param, DataCallback<BaseEntity> callback);


    void showAreaForRr(Map<String,Object> param, DataCallback<AreaBean> callback);

}

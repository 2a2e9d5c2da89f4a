/*
 * Contract for the AI-game network calls: AI players and names, remaining time, starting and
 * renewing a game, move generation, AI invites, game upload, rewards and game id lookup. Every
 * method returns nothing and reports its outcome only through the DataCallback it is given, so
 * callers handle results there.
 */
package com.selsato.kids.main.pve.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;

import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

public interface PveDataSource {
    void getPvePlayer(WeakHashMap<String, Object> params, DataCallback<PvePlayerBean> dataCallback);

    void getPveRemainTime(String game, WeakHashMap<String, Object> params, DataCallback<IntegerEntity> dataCallback);

    void pveStart(String gameId, DataCallback<BaseEntity> dataCallback);

    void getAiNameList(String groupName, DataCallback<AiInfoBean> dataCallback);

    void uploadGames(Map<String, Object> params, DataCallback<IntegerEntity> dataCallback);

    void pveRenew(String gameId, Map<String, Object> params, DataCallback<BaseEntity> dataCallback);

    void tunnelGenMove(WeakHashMap<String, Object> params, DataCallback<TunnelGenMoveBean> dataCallback);

    /**
     * The map and the JSON object are kept apart because the implementation sends the map as query
     * parameters and the object as the request body.
     */
    void inviteAi(WeakHashMap<String, Object> params, JSONObject params2, DataCallback<PlayRoomInfoDetailsEntity> dataCallback);

    void getUserBonus(Map<String, Object> params, DataCallback<BonusBean> dataCallback);

    void getGameId(String gameroomId, String userCode, Map<String, Object> params, DataCallback<GamesMetaGameRoomBean> dataCallback);
}

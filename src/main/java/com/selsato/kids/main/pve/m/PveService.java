/*
 * Retrofit endpoint declarations with relative paths, each returning an ApiCall wrapper.
 * Annotations choose how each argument travels: @Path fills a named URL segment, @QueryMap appends
 * query parameters, @FieldMap sends form fields, and @Body sends the converted object as the
 * request body.
 */
package com.selsato.kids.main.pve.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;

import java.util.Map;
import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PveService {

    @GET("api/engine/ai/player/list")
    ApiCall<PvePlayerBean> getPvePlayer(@QueryMap WeakHashMap<String, Object> params);

    /**
     * The path placeholder is userCode, though the parameter is called game; whatever string is
     * passed fills that segment.
     */
    @GET("api/social/wsgame/ai/remaining/{userCode}")
    ApiCall<IntegerEntity> getPveRemainTime(@Path("userCode") String game, @QueryMap WeakHashMap<String, Object> params);

    @POST("api/social/wsgame/start/{game_id}")
    ApiCall<BaseEntity> pveStart(@Path("game_id") String gameId);

    @GET("api/engine/ai/name/list")
    ApiCall<AiInfoBean> getAiNameList(@QueryMap WeakHashMap<String, Object> params);

    @FormUrlEncoded
        // Form格式传输数据
    @POST("api/engine/games")
    ApiCall<IntegerEntity> uploadGames(@FieldMap Map<String, Object> params);

    @POST("api/social/gameroom/ai/game/renew/{gameroomId}")
    ApiCall<BaseEntity> pveReNew(@Path("gameroomId") String gameroomId, @Body Map<String,Object> params);

    @GET("api/engine/dcnn/tunnel/genmove")
    ApiCall<TunnelGenMoveBean> tunnelGenMove(@QueryMap WeakHashMap<String, Object> params);

    @POST("api/social/gameroom/ai/invite/config?")
    ApiCall<PlayRoomInfoDetailsEntity> inviteAi(@QueryMap WeakHashMap<String, Object> params, @Body JSONObject body);

    /**
     * A POST with no body: the whole map goes into the query string.
     */
    @POST("api/social/kids/task/user/bonus")
    ApiCall<BonusBean> getUserBonus(@QueryMap Map<String, Object> params);

    /**
     * Both placeholders are matched by name, not by argument order, and the map adds any extra
     * query parameters.
     */
    @GET("api/engine/games/meta/gameroom/{gameRoomId}/{userCode}")
    ApiCall<GamesMetaGameRoomBean> getGameId(@Path("gameRoomId")String gameRoomId,
                                             @Path("userCode")String userCode,
                                             @QueryMap Map<String,Object> map);

}

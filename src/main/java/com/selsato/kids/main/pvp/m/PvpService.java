/*
 * Declares the HTTP endpoints for PvP play as a Retrofit interface, with each method mapped to one
 * relative URL. Retrofit turns the annotations into requests. Identifiers are substituted into the
 * braced path segments, and GET calls take a query map. POST calls send either form fields
 * (@FormUrlEncoded with @Field or @FieldMap) or a body converted from a JSONObject or Map. Every
 * method returns an ApiCall typed with the response entity it expects, so the parsed shape is
 * fixed per endpoint.
 */
package com.selsato.kids.main.pvp.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;

import java.util.Map;
import java.util.WeakHashMap;

import api.ApiCall;

import response.WsGameResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PvpService {
    /**
     * Query map entries become URL query parameters. Retrofit rejects a null key or value in the
     * map with an exception.
     */
    @GET("api/engine/dcnn/tunnel/area")
    ApiCall<AreaBean> getShowArea(@QueryMap Map<String, Object> params);

    @POST("api/social/wsgame/action/{game_id}")
    @FormUrlEncoded
    ApiCall<WsGameResult> playSendAction(@Path("game_id") String game_id, @FieldMap Map<String, Object> params);

    @POST("api/social/wsgame/backmove/{game_id}")
    ApiCall<WsGameResult> playBackMove(@Path("game_id") String game_id, @Body JSONObject params);

    @POST("api/social/wsgame/judge/data/{wsGameId}")
    ApiCall<WsGameResult> playJudgeForRr(@Path("wsGameId") String wsGameId, @Body JSONObject params);

    @GET("api/engine/dcnn/tunnel/public/area")
    ApiCall<AreaBean> showAreaForRr(@QueryMap Map<String, Object> params);

    @GET("api/engine/dcnn/tunnel/options")
    ApiCall<OptionsBean> getShowOptions(@QueryMap Map<String, Object> params);

    @GET("api/engine/dcnn/tunnel/variation")
    ApiCall<VariantBean> getShowVariant(@QueryMap Map<String, Object> params);

    @GET("api/engine/dcnn/tunnel/judge")
    ApiCall<NewJudgeBean> getJudge(@QueryMap Map<String, Object> params);

    @GET("api/user/infos/level/{username}")
    ApiCall<LevelEntity> getLevel(@Path("username") String username, @QueryMap Map<String, Object> params);

    @GET("api/social/gameroom/info/{gameroom_id}")
    ApiCall<PlayRoomInfoDetailsEntity> getGameRoomInfo(@Path("gameroom_id") String gameroom_id);

    @POST("api/social/wsgame/action/accept/{game_id}")
    @FormUrlEncoded
    ApiCall<WsGameResult> playAcceptAction(@Path("game_id") String game_id, @FieldMap Map<String, Object> params);

    @POST("api/social/wsgame/action/reject/{game_id}")
    @FormUrlEncoded
    ApiCall<RejectActionBean> playRejectAction(@Path("game_id") String game_id, @FieldMap Map<String, Object> params);

    @POST("api/social/wsgame/end/{game_id}")
    @FormUrlEncoded
    ApiCall<BaseEntity> playEnd(@Path("game_id") String game_id, @FieldMap Map<String, Object> params);

    /**
     * The query map is declared as WeakHashMap, so callers must pass that exact type rather than
     * any Map.
     */
    @GET("api/user/balances/{username}")
    ApiCall<UserBalancesEntity> getUserBalances(@Path("username") String username,@QueryMap WeakHashMap<String, Object> params);

    @POST("api/social/wsgame/state/{wsGameId}")
    ApiCall<BaseEntity> setGameStatus(@Path("wsGameId") String wsGameId, @Body JSONObject params);

    @POST("api/social/wsgame/state/sync/{wsGameId}")
    ApiCall<BaseEntity> syncGameStatus(@Path("wsGameId") String wsGameId, @Body JSONObject params);

    @GET("api/user/items/{username}")
    ApiCall<MyStoreItemsBean> getMyReportTicketsAndTools(@Path("username") String username);

    @POST("api/social/kids/item/purchase/{item_id}")
    @FormUrlEncoded
    ApiCall<BaseEntity> getBuyReportTicketsAndTools(@Path("item_id") String item_id, @FieldMap Map<String, Object> params);

    @POST("api/social/gameroom/login/{gameroom_id}")
    @FormUrlEncoded
    ApiCall<BaseEntity> playLogin(@Path("gameroom_id") String gameroom_id,@FieldMap Map<String, Object> params);

    @POST("api/social/wsgame/genmove/{game_id}")
    ApiCall<BaseEntity> playGenMove(@Path("game_id") String game_id, @Body JSONObject params);

    /**
     * The renew calls send a Map as the body, so the converter serializes its entries instead of
     * form-encoding them.
     */
    @POST("api/social/gameroom/game/renew/{gameroomId}")
    ApiCall<BaseEntity> sendReNew(@Path("gameroomId") String gameroomId,@Body Map<String, Object> params);

    @POST("api/social/gameroom/game/renew/reject/{gameroomId}")
    ApiCall<BaseEntity> rejectReNew(@Path("gameroomId") String gameroomId,@Body Map<String, Object> params);

    @POST("api/social/gameroom/game/renew/accept/{gameroomId}")
    ApiCall<BaseEntity> acceptReNew(@Path("gameroomId") String gameroomId,@Body Map<String, Object> params);

    @POST("api/social/wsgame/ready/{wsGameId}")
    @FormUrlEncoded
    ApiCall<BaseEntity> playReady(@Path("wsGameId") String wsGameId,@FieldMap Map<String, Object> params);

    @GET("api/social/gameroom/player/list/{gameroom_id}")
    ApiCall<UserInfoBean> getPlayRoomPlayerList(@Path("gameroom_id") String gameroom_id);

    /**
     * Sends one form field named context_name. If the value is null, Retrofit leaves the field
     * out.
     */
    @POST("api/user/items/backmove/{username}")
    @FormUrlEncoded
    ApiCall<StringEntity> getBackMove(@Path("username") String username,@Field("context_name") String context_name);
}

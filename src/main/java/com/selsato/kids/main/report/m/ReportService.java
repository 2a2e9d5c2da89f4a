/*
 * Retrofit interface for the report screens. Paths are relative to the client's base URL; @Path
 * arguments fill the braced segments, and @QueryMap entries become query parameters. Most methods
 * return an RxJava Observable that RequestManager drives. getReportPdf returns a raw
 * Call<ResponseBody> so that ReportRepository can stream the bytes itself.
 */
package com.selsato.kids.main.report.m;

import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.network.entity.BaseEntity;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ReportService {
    // 生成复盘
    @POST("api/engine/games/report")
    @FormUrlEncoded
    Observable<BaseEntity> generateReport(@FieldMap Map<String, String> map);

    // 获取某盘棋复盘信息列表
    @GET("api/engine/games/meta/{username}/{report_id}")
    Observable<GameMetaBean> getGameMeta(@Path("username") String username,
                                      @Path("report_id") String id,
                                      @QueryMap Map<String, Object> map);

    // 获取组成员
    @GET("api/social/gameroom/player/list/{gameroom_id}")
    Observable<UserInfoBean> getPlayRoomPlayerList(@Path("gameroom_id") String gameroomId);

    //获取某盘棋复盘面板
    @GET("api/engine/games/report/area/{username}/{report_id}")
    Observable<ReportAreaBean> getReportArea(@Path("username") String username,
                                          @Path("report_id") String id,
                                          @QueryMap Map<String, Object> map);

    //获取某盘棋复盘拆解面板
    @GET("api/engine/games/report/branch/{username}/{gameid}")
    Observable<DismantleObjectBean> getReportDismantle(@Path("username") String username,
                                                    @Path("gameid") String id,
                                                    @QueryMap Map<String, Object> map);

    //获取某盘棋复盘展示面板
    @GET("api/engine/games/report/{username}/{report_id}")
    Observable<ReportOptionsBean> getReportOptions(@Path("username") String username,
                                                @Path("report_id") String id,
                                                @QueryMap Map<String, Object> map);

    //获取复盘评论表
    @GET("api/social/kids/game/comment/list")
    Observable<CommentEntity> getCommentList(@QueryMap Map<String, Object> map);

    // 获取复盘pdf
    @POST("api/engine/export/report/kids/pdf/{game_id}")
    @FormUrlEncoded
    Call<ResponseBody> getReportPdf(@Path("game_id") String gameId,
                            @FieldMap Map<String, String> map);
}

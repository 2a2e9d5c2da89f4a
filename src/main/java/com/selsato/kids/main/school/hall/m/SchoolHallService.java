package com.selsato.kids.main.school.hall.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.main.setting.m.ExchangeResEntity;
import com.selsato.kids.network.entity.BooleanEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * @desc : 学校大厅接口层
 */

public interface SchoolHallService {


    /**
     * 兑换学校卡
     */
    @POST("api/social/kids/card/exchange")
    @FormUrlEncoded
    Observable<ExchangeResEntity> exchangeCard(@FieldMap Map<String, Object> paramsMap);

    /**
     * 联系学校
     */
    @POST("api/social/kids/school/leads")
    Observable<StringEntity> contactSchool(@Body JSONObject jsonObject);

    /**
     * 查询用户拥有角色权限
     */
    @GET("api/social/kids/user/permissions/{user_code}")
    Observable<SchoolUserPermissionEntity> getUserPermissions(@Path("user_code") String userCode, @QueryMap WeakHashMap<String, Object> paramsMap);

    /**
     * 接口说明 查询用户拥有的报名学校列表分页查询
     */
    @GET("api/social/kids/school/user/list/{user_code}")
    Observable<SchoolListEntity> getUserSchoolList(@Path("user_code") String userCode, @QueryMap WeakHashMap<String, Object> paramsMap);

    /**
     * 接口说明 获取用户学校
     */
    @GET("api/social/kids/school/user/{user_code}")
    Observable<UserSchoolEntity> getUserSchool(@Path("user_code") String userCode);

    /**
     * 退出或者脱离学校，执行系统操作
     */
    @POST("api/social/kids/school/user/quit")
    Observable<StringEntity> quitSchool(@Body JSONObject jsonObject);

    /**
     * 修改当前学校
     */
    @POST("api/social/kids/school/user/change")
    Observable<StringEntity> changeSchool(@Body JSONObject jsonObject);

    /**
     * 查询是否有未读通知记录
     */
    @GET("api/social/kids/school/notice/user/unread")
    Observable<BooleanEntity> getExistUnReadNotice(@QueryMap WeakHashMap<String, Object> paramsMap);

    /**
     * 学校通知管理
     */
    @GET("api/social/kids/school/notice/user/list")
    Observable<NoticeListEntity> getNoticeList(@QueryMap WeakHashMap<String, Object> paramsMap);

    /**
     * 查询指定通知的详情
     */
    @GET("api/social/kids/school/notice/user/info/{notice_id}")
    Observable<NoticeInfoEntity> getNoticeInfo(@Path("notice_id") String noticeId, @QueryMap WeakHashMap<String, Object> paramsMap);

    /**
     * 查询是否有未读邀请记录
     */
    @GET("api/social/kids/school/user/invitee/unread")
    Observable<BooleanEntity> getExistUnReadInvite(@QueryMap WeakHashMap<String, Object> paramsMap);

    /**
     * 查询用户被邀请记录
     */
    @GET("api/social/kids/school/user/invitee/list")
    Observable<SchoolInviteeEntity> getInviteeList(@QueryMap WeakHashMap<String, Object> paramsMap);

    /**
     * 修改用户邀请处理
     */
    @POST("api/social/kids/school/user/invite/update/status")
    Observable<StringEntity> updateInviteeStatus(@Body JSONObject body);
}

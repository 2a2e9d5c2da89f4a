/*
 * Declares the HTTP endpoints behind the setting features for Retrofit, each returning an RxJava
 * Observable of the response entity that SettingRepository hands to RequestManager. GET methods
 * put their map into the query string, every POST is form-encoded with a FieldMap or single Field
 * values as the body, and Path arguments are substituted into the relative URL.
 */
package com.selsato.kids.main.setting.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface SettingService {
    @GET("api/engine/info/version/android")
    Observable<VersionInfoEntity> getVersionInfo(@QueryMap() Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/social/kids/card/exchange")
    Observable<ExchangeResEntity> exchangeCard(@FieldMap() WeakHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/auth/delete/{username}")
    Observable<StringEntity> unregisterAccount(@Path("username") String username, @FieldMap() WeakHashMap<String, Object> param);

    @FormUrlEncoded
    @POST("api/auth/passwords/reset/")
    Observable<StringEntity> changePassword(@FieldMap() WeakHashMap<String, Object> param);

    @GET("api/auth/sms/code/delete/")
    Observable<StringEntity> getDeleteSms(@QueryMap() WeakHashMap<String, Object> param);

    @GET("api/social/kids/card/user/list/{user_code}")
    Observable<ExchangeCardRecordEntity> getExchangeCardList(@Path("user_code") String userCode, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/infos/nickname/{username}")
    Observable<StringEntity> changeUserNickname(@Path("username") String userName, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/engine/infos/birthday/{username}")
    Observable<BaseEntity> changeUserBirthday(@Path("username") String userName, @FieldMap WeakHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/infos/location/{username}")
    Observable<BaseEntity> setUserAddress(@Path("username") String userName,@Field("country") String country,@Field("province") String province,@Field("city") String city);

    @FormUrlEncoded
    @POST("api/user/infos/gender/{username}")
    Observable<BaseEntity> setUserGender(@Path("username") String userName,@Field("gender") int gender);

    /**
     * Shares its path with pushInviteModel: GET reads the options and the POST below writes them.
     */
    @GET("api/social/gamezone/user/options/{userCode}")
    Observable<PullInviteModelBean> pullInviteModel(@Path("userCode") String userCode);

    @FormUrlEncoded
    @POST("api/social/gamezone/user/options/{userCode}")
    Observable<BaseEntity> pushInviteModel(@Path("userCode") String userCode,@FieldMap() Map<String, Object> params);

}

/*
 * Retrofit interface for the auth and startup endpoints: login and refresh, registration, SMS
 * codes, password reset, token checks, and the profile, pet, item and socket-user calls. Each
 * method returns an RxJava Observable, which SplashRepository runs through RequestManager.
 */
package com.selsato.kids.main.splash.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.network.entity.BaseEntity;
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

public interface SplashService {

    /**
     * Both credential login and refresh-token requests post here; the grant_type form field
     * selects which one the server handles.
     */
    @FormUrlEncoded
    @POST("api/auth/oauth/token")
    Observable<LoginEntity> login(@FieldMap WeakHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/auth/register")
    Observable<StringEntity> getRegister(@FieldMap WeakHashMap<String, Object> params);

    @GET("api/auth/sms/code")
    Observable<StringEntity> getSmsCode(@QueryMap WeakHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/auth/passwords/forget")
    Observable<StringEntity> forgetPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/auth/oauth/check_token")
    Observable<CheckTokenEntity> checkToken(@FieldMap Map<String, Object> params);

    /**
     * The user code fills the path segment, while the query map carries the optional
     * buddy_user_code.
     */
    @GET("api/social/kids/buddy/user/info/user_code/{user_code}")
    Observable<UserInformationEntity> getUserInformation(@Path("user_code") String userCode, @QueryMap Map<String, Object> params);

    @GET("api/social/kids/pet/user/detail/{user_code}")
    Observable<PetEntity> getPetDetail(@Path("user_code") String userCode, @QueryMap Map<String, Object> params);

    @GET("api/social/kids/item/detail")
    Observable<StoreEntity> getResourceDetail(@QueryMap Map<String, Object> params);

    /**
     * Unlike the form-encoded posts, this sends the JSON object as the request body.
     */
    @POST("api/social/wsuser/multi/{userCode}")
    Observable<BaseEntity> multiWsUser(@Path("userCode")String userCode,@Body JSONObject jsonObject);
}

/*
 * Declares the Retrofit pet and item endpoints, each returning an ApiCall of its response model.
 * POST methods are form-encoded and send their FieldMap entries as the body, GET methods send a
 * QueryMap as the query string, and Path arguments are put into the URL.
 */
package com.selsato.kids.main.pet.m;

import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PetService {

    @FormUrlEncoded
    @POST("api/social/kids/pet/claim/{pet_id}")
    ApiCall<StringEntity> claimPet(@Path("pet_id") String petId, @FieldMap WeakHashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/social/kids/pet/refresh/minute")
    ApiCall<StringEntity> refreshMinute(@FieldMap WeakHashMap<String,Object> map);

    /**
     * The only method without a map, so nothing beyond the user code in the path is sent.
     */
    @GET("api/social/kids/pet/ai/level/{user_code}")
    ApiCall<PetPlayRule> getPetPlayRule(@Path("user_code") String userCode);

    @GET("api/social/kids/pet/list")
    ApiCall<StoreEntity> getPetEgg(@QueryMap WeakHashMap<String,Object> map);

    @GET("api/social/kids/item/user")
    ApiCall<StoreEntity> getMyPackage(@QueryMap WeakHashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/social/kids/pet/feed")
    ApiCall<StringEntity> feedPet(@FieldMap WeakHashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/social/kids/pet/user/{user_code}")
    ApiCall<StringEntity> changePetProfile(@Path("user_code") String userCode, @FieldMap WeakHashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/social/kids/user/avatar/{user_code}")
    ApiCall<StringEntity> changeAvatarProfile(@Path("user_code") String userCode, @FieldMap WeakHashMap<String,Object> map);
}

package com.selsato.kids.main.store.m;

import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;
import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 商店接口
 */
public interface StoreService {

    /**
     * 获取充值金额列表
     */
    @GET("api/engine/pay/options")
    ApiCall<RechargeEntity> getRechargeList(@QueryMap WeakHashMap<String,Object> map);

    /**
     * 查询余额
     */
    @GET("api/engine/balances/{username}")
    ApiCall<BalanceEntity> getBalance(@Path("username") String username, @QueryMap WeakHashMap<String,Object> map);

    /**
     * 获取商店列表
     */
    @GET("api/social/kids/item/list")
    ApiCall<StoreEntity> getStore(@QueryMap WeakHashMap<String,Object> map);

    /**
     * 支付宝支付
     */
    @POST("api/engine/pay/alipay/androidpay")
    @FormUrlEncoded
    ApiCall<AliPayEntity> aliPay(@FieldMap WeakHashMap<String,Object> map);

    /**
     * 微信支付
     */
    @POST("api/engine/pay/wxpay/androidpay")
    @FormUrlEncoded
    ApiCall<WeChatPayEntity> weChatPay(@FieldMap WeakHashMap<String,Object> map);

    /**
     * 支付宝支付结果查询
     */
    @POST("api/engine/pay/alipay/query")
    @FormUrlEncoded
    ApiCall<StringEntity> aliPayResult(@FieldMap WeakHashMap<String,Object> map);

    /**
     * 微信支付查询
     */
    @POST("api/engine/pay/wxpay/query")
    @FormUrlEncoded
    ApiCall<StringEntity> getWXEntryPay(@FieldMap Map<String,Object> map);

    /**
     * 购买物品
     */
    @POST("api/social/kids/item/purchase/{item_id}")
    @FormUrlEncoded
    ApiCall<StringEntity> purchase(@Path("item_id") String itemId , @FieldMap WeakHashMap<String,Object> map);

}

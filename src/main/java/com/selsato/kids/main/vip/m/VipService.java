/*
 * Retrofit declarations for the mall goods endpoints, each returning an RxJava Observable of the
 * parsed entity. Both purchase calls are form-encoded POSTs with goods and option ids in the path,
 * differing only in channel segment, wxpay or alipay, and response type. The list call is a GET
 * whose map becomes query parameters.
 */
package com.selsato.kids.main.vip.m;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface VipService {

    @FormUrlEncoded
    @POST("api/engine/mall/goods/purchase/wxpay/app/{goods_id}/{options_id}")
    Observable<WxGoodsPayEntity> getWxPayForGoods(@Path("goods_id") String types,
                                           @Path("options_id") String period,
                                           @FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/engine/mall/goods/purchase/alipay/app/{goods_id}/{options_id}")
    Observable<AliGoodsPayEntity> getAliPayForGoods(@Path("goods_id") String types,
                                             @Path("options_id") String period,
                                             @FieldMap Map<String, Object> param);

    @GET("api/engine/mall/goods/type/list/KV")
    Observable<GoodsEntity> getListKV(@QueryMap WeakHashMap<String, Object> param);
}

package com.selsato.kids.main.radish.m;

import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import pa.n_2;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoint. Each query map entry becomes a URL query parameter.
 */
public interface RadishService {

    // 获取萝卜二维码
    @GET("api/engine/sense_robot/scan/code")
    n_2<StringEntity> getRadishScanCode(@QueryMap WeakHashMap<String, Object> map);
}

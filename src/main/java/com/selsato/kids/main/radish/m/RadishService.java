/*
 * Retrofit interface for the scan-code request: each entry of the query map becomes a URL query
 * parameter, and the reply parses into a StringEntity.
 */
package com.selsato.kids.main.radish.m;

import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RadishService {

    // 获取萝卜二维码
    @GET("api/engine/sense_robot/scan/code")
    Observable<StringEntity> getRadishScanCode(@QueryMap WeakHashMap<String, Object> map);
}

/*
 * Retrofit declarations for the two home endpoints, each returning its parsed response as an
 * RxJava Observable.
 */
package com.selsato.kids.main.home.m;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface HomeService {

    /**
     * The path segment comes from the argument; for example, getLevel("abc") requests
     * api/user/infos/level/abc.
     */
    @GET("api/user/infos/level/{username}")
    Observable<LevelBean> getLevel(
            @Path("username") String userName
    );

    /**
     * Each map entry becomes a query parameter added after the module path segment.
     */
    @GET("api/engine/info/module/{endpoint}")
    Observable<VersionCheckBean> versionCheck(@Path("endpoint") String module, @QueryMap Map<String, Object> map);

}

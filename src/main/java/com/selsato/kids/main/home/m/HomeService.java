package com.selsato.kids.main.home.m;

import java.util.Map;

import pa.n_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface HomeService {

    /**
     * userName fills the {username} path segment; getLevelInfo passes its code here.
     */
    @GET("api/user/infos/level/{username}")
    n_2<LevelBean> getLevel(
            @Path("username") String userName
    );

    /**
     * module fills {endpoint}, and the map entries are sent as query parameters.
     */
    @GET("api/engine/info/module/{endpoint}")
    n_2<VersionCheckBean> versionCheck(@Path("endpoint") String module, @QueryMap Map<String, Object> map);

}

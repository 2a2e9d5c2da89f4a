/*
 * Forwards each home lookup unchanged to a HomeRemoteDataSource created in the constructor, so
 * callers receive exactly the remote source's callbacks.
 */
package com.selsato.kids.main.home.m;

import java.util.Map;

import callback.DataCallback;

public class HomeRepository implements HomeDataSource {
    private HomeDataSource homeDataSource;

    public HomeRepository() {
        homeDataSource = new HomeRemoteDataSource();
    }

    @Override
    public void getLevelInfo(String code, DataCallback<LevelBean> dataCallback) {
        homeDataSource.getLevelInfo(code, dataCallback);
    }

    @Override
    public void versionCheck(String module, Map<String, Object> map, DataCallback<VersionCheckBean> dataCallback) {
        homeDataSource.versionCheck(module, map, dataCallback);
    }
}

/*
 * Declares the two asynchronous home lookups, level info and module version check, each answering
 * through a DataCallback.
 */
package com.selsato.kids.main.home.m;

import java.util.Map;

import callback.DataCallback;

public interface HomeDataSource {
    void getLevelInfo(String code, DataCallback<LevelBean> dataCallback);

    void versionCheck(String module, Map<String, Object> map, DataCallback<VersionCheckBean> dataCallback);
}

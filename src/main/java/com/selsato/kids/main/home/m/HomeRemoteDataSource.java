/*
 * Runs each home lookup as a network request for HomeService through the RequestManager singleton,
 * then routes the response to onTaskLoaded and the failure code and message to onDataNotAvailable.
 */
package com.selsato.kids.main.home.m;

import java.util.Map;

import callback.DataCallback;

import request.RequestManager;

import service.ServiceCall;

public class HomeRemoteDataSource implements HomeDataSource {
    @Override
    public void getLevelInfo(String code, DataCallback<LevelBean> dataCallback) {
        // The lambda gets the service proxy and returns its Observable, and the disposable
        // container is not used; build() must come before execute(), which starts the request.
        RequestManager.getInstance().create(HomeService.class)
                .call((ServiceCall<HomeService>) (homeService, disposableContainer) -> homeService.getLevel(code))
                .onSuccess(dataCallback::onTaskLoaded)
                .onFailure((code1, errMsg) -> dataCallback.onDataNotAvailable(code1, errMsg))
                .build()
                .execute();
    }

    @Override
    public void versionCheck(String module, Map<String, Object> map, DataCallback<VersionCheckBean> dataCallback) {
        // The caller's map goes straight through as query parameters, and the onDataNotAvailable
        // method reference does the same forwarding as the explicit lambda above.
        RequestManager.getInstance().create(HomeService.class)
                .call((ServiceCall<HomeService>) (homeService, disposableContainer) -> homeService.versionCheck(module, map))
                .onSuccess(dataCallback::onTaskLoaded)
                .onFailure(dataCallback::onDataNotAvailable)
                .build()
                .execute();
    }
}

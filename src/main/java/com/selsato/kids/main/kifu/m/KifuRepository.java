/*
 * Implements KifuDataSource by issuing KifuService requests through the shared RequestManager.
 * Both methods follow the same chain: create a service proxy, call the endpoint with the caller's
 * arguments, send a successful body to callback.onTaskLoaded and an error code and message to
 * callback.onDataNotAvailable, then build and execute the request.
 */
package com.selsato.kids.main.kifu.m;

import java.util.Map;

import request.RequestManager;

import callback.DataCallback;

import listener.SuccessCallback;

import service.ServiceCall;

public class KifuRepository implements KifuDataSource{

    @Override
    public void getKifuData(String gameType, String gameId, Map<String, Object> option, DataCallback<KifuDataBean> callback) {
        RequestManager.getInstance().create(KifuService.class)
                .call((ServiceCall<KifuService>)
                        (service, cache) -> service.getKifuData(gameType,gameId,option))
                .onSuccess((SuccessCallback<KifuDataBean>) callback::onTaskLoaded)
                .onError((code, error) -> callback.onDataNotAvailable(code, error))
                .build()
                .execute();
    }

    @Override
    public void searchGamesList(String userCode, Map<String, Object> option, DataCallback<KifuListBean> callback) {
        RequestManager.getInstance().create(KifuService.class)
                .call((ServiceCall<KifuService>)
                        (service, cache) -> service.searchGamesList(userCode,option))
                .onSuccess((SuccessCallback<KifuListBean>) callback::onTaskLoaded)
                .onError((code, error) -> callback.onDataNotAvailable(code, error))
                .build()
                .execute();
    }
}

/*
 * Carries out each rule call of PlaySettingDataSource as a network request through RequestManager,
 * using the matching PlaySettingService endpoint. Every method follows the same chain: it creates
 * the service, calls the endpoint with the game room id and the JSON body, and sends success to
 * the callback's onTaskLoaded and failure to its onDataNotAvailable. The request lambda ignores
 * its params argument, so the JSON body is the only payload sent.
 */
package com.selsato.kids.main.square.setting.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;

import callback.DataCallback;

import request.RequestManager;

public class PlaySettingRemoteDataSource implements PlaySettingDataSource {
    /**
     * The id ends up in the URL path and the JSON object becomes the request body, as the service
     * interface declares.
     */
    @Override
    public void sendMatchApply(String gameroomId, JSONObject jsonObject, DataCallback<StringEntity> callback) {
        RequestManager.getInstance().create(PlaySettingService.class)
                .request((service, params) -> service.sendMatchApply(gameroomId, jsonObject))
                .onSuccess(callback::onTaskLoaded)
                .onFailure(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    @Override
    public void acceptRule(String gameroomId, JSONObject jsonObject, DataCallback<BaseEntity> callback) {
        RequestManager.getInstance().create(PlaySettingService.class)
                .request((service, params) -> service.acceptRule(gameroomId, jsonObject))
                .onSuccess(callback::onTaskLoaded)
                .onFailure(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    @Override
    public void rejectRule(String gameroomId, JSONObject jsonObject, DataCallback<BaseEntity> callback) {
        RequestManager.getInstance().create(PlaySettingService.class)
                .request((service, params) -> service.rejectRule(gameroomId, jsonObject))
                .onSuccess(callback::onTaskLoaded)
                .onFailure(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    @Override
    public void modifyRule(String gameroomId, JSONObject jsonObject, DataCallback<BaseEntity> callback) {
        RequestManager.getInstance().create(PlaySettingService.class)
                .request((service, params) -> service.modifyRule(gameroomId, jsonObject))
                .onSuccess(callback::onTaskLoaded)
                .onFailure(callback::onDataNotAvailable)
                .build()
                .execute();
    }
}

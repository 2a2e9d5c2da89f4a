/*
 * Requests the scan code: getRadishScanCode passes the query map to RadishService through
 * RequestManager and relays the outcome to the callback.
 */
package com.selsato.kids.main.radish.m;

import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import request.RequestManager;

import callback.DataCallback;

public class RadishRepository {

    public void getRadishScanCode(WeakHashMap<String,Object> map,
                                  DataCallback<StringEntity> callback) {

        // Success relays the entity unchanged, and failure relays the code and message, so any
        // checks on them are left to the caller.
        RequestManager.getInstance()
                .service(RadishService.class)
                .call((service, callService) -> service.getRadishScanCode(map))
                .onSuccess(callback::onTaskLoaded)
                .onFailure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .request();
    }
}

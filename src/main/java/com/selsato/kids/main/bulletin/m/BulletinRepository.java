/*
 * Wraps each BulletinService call in a RequestManager builder chain that sends the request at
 * once. Success goes to callback.onTaskLoaded, and failure goes to callback.onDataNotAvailable
 * with its code and message. The list and unread-count calls forward the caller's query map
 * unchanged.
 */
package com.selsato.kids.main.bulletin.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;

import java.util.WeakHashMap;

import request.RequestManager;

import callback.DataCallback;

public class BulletinRepository {
    public void getBulletinList(WeakHashMap<String, Object> params, DataCallback<BulletinListEntity> callback) {
        RequestManager.create()
                .params(params)
                .service(BulletinService.class)
                .api(BulletinService::getBulletinList)
                .success(callback::onTaskLoaded)
                .failure(callback::onDataNotAvailable)
                .build()
                .request();
    }

    public void getBulletinUnreadCount(WeakHashMap<String, Object> params, DataCallback<IntegerEntity> callback) {
        RequestManager.create()
                .params(params)
                .service(BulletinService.class)
                .api(BulletinService::getBulletinUnreadCount)
                .success(callback::onTaskLoaded)
                .failure(callback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * No params are set. The lambda ignores the map and binds the captured id into the request
     * path.
     */
    public void readBulletin(String id, DataCallback<BaseEntity> callback) {
        RequestManager.create()
                .service(BulletinService.class)
                .api((service, map) -> service.readBulletin(id))
                .success(callback::onTaskLoaded)
                .failure(callback::onDataNotAvailable)
                .build()
                .request();
    }
}

/*
 * Wraps the three VipService calls in RequestManager builders and reports to a DataCallback:
 * onTaskLoaded on success, onDataNotAvailable on error. The two purchase methods pass goods and
 * option ids as path segments plus the caller's form map. getListKV instead passes on the query
 * map that RequestManager supplies to the call lambda.
 */
package com.selsato.kids.main.vip.m;

import java.util.Map;

import request.RequestManager;

import callback.DataCallback;

public class VipRepository {

    public void getWxPayForGoods(String goodsId, String optionsId, Map<String, Object> requestParam, DataCallback<WxGoodsPayEntity> dataCallback) {
        // The queryMap handed in by RequestManager is not used here; the caller's requestParam
        // becomes the form fields.
        RequestManager.builder().service(VipService.class)
                .call((service, queryMap) -> service.getWxPayForGoods(goodsId, optionsId, requestParam))
                .success(dataCallback::onTaskLoaded)
                .error(dataCallback::onDataNotAvailable)
                .build()
                .request();
    }

    public void getAliPayForGoods(String goodsId, String optionsId, Map<String, Object> requestParam, DataCallback<AliGoodsPayEntity> dataCallback) {
        RequestManager.builder().service(VipService.class)
                .call((service, queryMap) -> service.getAliPayForGoods(goodsId, optionsId, requestParam))
                .success(dataCallback::onTaskLoaded)
                .error(dataCallback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * Only this call forwards the builder's queryMap, which becomes the GET query string.
     */
    public void getListKV(DataCallback<GoodsEntity> dataCallback) {
        RequestManager.builder().service(VipService.class)
                .call((service, queryMap) -> service.getListKV(queryMap))
                .success(dataCallback::onTaskLoaded)
                .error(dataCallback::onDataNotAvailable)
                .build()
                .request();
    }
}

/*
 * Wraps each StoreService endpoint in one RequestManager builder chain. Parameters are attached
 * with stringParam or intParam, the service method is chosen, and success and failure are
 * forwarded unchanged to the caller's DataCallback. No method here checks the response code; that
 * is left to the callback. Each method returns void after execute(), and nothing is kept between
 * calls, so a caller learns the outcome only through its callback.
 */
package com.selsato.kids.main.store.m;

import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;

import callback.DataCallback;

import request.RequestManager;

public class StoreRepository {

    /**
     * item_type is the only parameter put on the builder for the item list request.
     */
    public void getStore(String itemType , DataCallback<StoreEntity> callback){
        RequestManager.builder()
                .service(StoreService.class)
                .stringParam("item_type", itemType)
                .request(StoreService::getStore)
                .success(success -> callback.onTaskLoaded(success))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }


    /**
     * The orderId argument is sent under the key username, and payType under the key id, the same
     * keys weChatPay uses for its username and id.
     */
    public void aliPay(String orderId , int payType, DataCallback<AliPayEntity> callback){
        RequestManager.builder()
                .service(StoreService.class)
                .stringParam("username", orderId)
                .intParam("id", payType)
                .request(StoreService::aliPay)
                .success(success -> callback.onTaskLoaded(success))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    /**
     * Sends orderId as the only form field of the Alipay result query.
     */
    public void getAliPayResult(String orderId , DataCallback<StringEntity> callback){
        RequestManager.builder()
                .service(StoreService.class)
                .stringParam("orderId", orderId)
                .request(StoreService::aliPayResult)
                .success(success -> callback.onTaskLoaded(success))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    public void weChatPay(String username , int id, DataCallback<WeChatPayEntity> callback){
        RequestManager.builder()
                .service(StoreService.class)
                .stringParam("username", username)
                .intParam("id", id)
                .request(StoreService::weChatPay)
                .success(success -> callback.onTaskLoaded(success))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    /**
     * The lambda ignores the builder's params and posts the caller's map as the form body, so the
     * caller must supply every field.
     */
    public void getWXEntryPay(Map<String, Object> map, DataCallback<StringEntity> callback){
        RequestManager.builder()
                .service(StoreService.class)
                .request((service, params) -> service.getWXEntryPay(map))
                .success(success -> callback.onTaskLoaded(success))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    /**
     * user_group is fixed at 99 for every request, the same group value the play settings code
     * sends.
     */
    public void getRechargeList(DataCallback<RechargeEntity> callback){
        RequestManager.builder()
                .service(StoreService.class)
                .intParam("user_group",99)
                .request(StoreService::getRechargeList)
                .success(success -> callback.onTaskLoaded(success))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    /**
     * No builder params are added, so the username in the path is the only input supplied here.
     */
    public void getBalance(String username , DataCallback<BalanceEntity> callback){
        RequestManager.builder()
                .service(StoreService.class)
                .request((service, params) -> service.getBalance(username, params))
                .success(success -> callback.onTaskLoaded(success))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }
    /**
     * itemId goes into the path and addType is sent as the count field. For example,
     * purchase("12", 3, cb) posts to item/purchase/12 with count=3.
     */
    public void purchase(String itemId ,int addType, DataCallback<StringEntity> callback){
        RequestManager.builder()
                .service(StoreService.class)
                .intParam("count", addType)
                .request((service, params) -> service.purchase(itemId, params))
                .success(success -> callback.onTaskLoaded(success))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }
}

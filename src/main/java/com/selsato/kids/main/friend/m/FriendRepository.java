/*
 * Wraps each FriendService endpoint in a one-shot request built through RequestManager. Success
 * goes to the callback's onTaskLoaded and errors go to onDataNotAvailable. Adding a friend and
 * updating a request status send a fastjson JSON body. The list, notice and unread queries send
 * their arguments as query parameters. Delete puts the friend's code in the URL path.
 */
package com.selsato.kids.main.friend.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.main.square.playlist.m.PlayAllUserBean;
import com.selsato.kids.network.entity.BooleanEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import request.RequestManager;

import callback.DataCallback;

public class FriendRepository {

    /**
     * 添加好友
     */
    public void addFriend(String buddyUserCode, int type, DataCallback<StringEntity> dataCallback) {
        /**
         * buddyUserCode  好友唯一码
         */
        JSONObject param = new JSONObject();
        // The JSON object is built outside the call lambda and captured by it, so the map the
        // lambda receives is ignored and only these two keys go in the body.
        param.put("buddyUserCode", buddyUserCode);
        param.put("type", type);

        // Every method follows the same chain: create the service proxy, pick the endpoint, bind
        // both callback paths, then build and fire. Nothing is returned; results arrive only
        // through dataCallback.
        RequestManager.getInstance().create(FriendService.class)
                .call((service, map) -> service.addFriend(param))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * 1.删除好友
     */
    public void deleteFriend(String buddyUserCode, DataCallback<StringEntity> dataCallback) {
        // The friend's code fills the path segment. The form map passed along is whatever
        // RequestManager hands the lambda, since no parameters are put here.
        RequestManager.getInstance().create(FriendService.class)
                .call((service, map) -> service.deleteFriend(buddyUserCode, map))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * 2.获取好友列表
     */
    public void getFriend(WeakHashMap<String, Object> param, DataCallback<PlayAllUserBean> dataCallback) {
        // The caller's map is handed over whole as the query parameters, so paging keys must
        // already be in it.
        RequestManager.getInstance().create(FriendService.class)
                .params(param)
                .call(FriendService::getFriend)
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * 获取申请好友的通知列表
     */
    public void getNoticeList(int page, int size, DataCallback<NotificationEntity> dataCallback) {
        // page and size are added through the builder, and the method reference passes the built
        // map to getNoticeList as the query.
        RequestManager.getInstance().create(FriendService.class)
                .putParam("page", page)
                .putParam("size", size)
                .call(FriendService::getNoticeList)
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * 3.查询申请好友是否有未读消息
     */
    public void searchUnreadMsg(String userCode, DataCallback<BooleanEntity> dataCallback) {
        // The query key is snake-case user_code, unlike the camelCase keys used in the JSON
        // bodies.
        RequestManager.getInstance().create(FriendService.class)
                .putStringParam("user_code", userCode)
                .call(FriendService::searchUnreadMsg)
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * 4.更改好友申请状态
     */
    public void updateStatus(String requestId, int status, DataCallback<StringEntity> dataCallback) {
        /**
         * requestId  申请唯一id
         */
        JSONObject param = new JSONObject();
        // As in addFriend, the body holds exactly these two keys, and status is sent as the int
        // given.
        param.put("requestId", requestId);
        param.put("status", status);

        RequestManager.getInstance().create(FriendService.class)
                .call((service, map) -> service.updateStatus(param))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build()
                .request();
    }

}

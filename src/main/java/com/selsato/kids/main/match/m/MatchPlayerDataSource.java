/*
 * Sends the quick-match requests for the match screen: start, cancel and heartbeat. Each call
 * builds a RequestManager request on MatchPlayerService and ties it to the activity's lifecycle.
 * It hands the result to the callback's onTaskLoaded or its onDataNotAvailable.
 */
package com.selsato.kids.main.match.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import request.RequestManager;

import callback.DataCallback;

public class MatchPlayerDataSource {

    /**
     * Bound until DESTROY, unlike the other two calls, which are bound until PAUSE. The cancel can
     * therefore still complete after the screen pauses, and the activity sends it from onPause.
     */
    public void cancelMatch(LifecycleProvider<ActivityEvent> lifecycleProvider, String user_code, DataCallback<StringEntity> callback) {
        RequestManager.create().bindLifecycle(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .service(MatchPlayerService.class)
                .request((service, map) -> service.cancelMatch(user_code, map))
                .onSuccess(callback::onTaskLoaded).onFailure(callback::onDataNotAvailable).build().execute();
    }

    /**
     * The match criteria go out as the JSON request body, and the field map that the request
     * lambda supplies is not sent.
     */
    public void fastMatch(LifecycleProvider<ActivityEvent> lifecycleProvider, String user_code, JSONObject match_json, DataCallback<BaseEntity> callback) {
        RequestManager.create().service(MatchPlayerService.class)
                .bindLifecycle(lifecycleProvider.bindUntilEvent(ActivityEvent.PAUSE))
                .request((service, map) -> service.fastMatch(user_code, match_json))
                .onSuccess(callback::onTaskLoaded).onFailure(callback::onDataNotAvailable).build().execute();
    }

    /**
     * Sends the supplied map as form fields, with the user code in the path. The request is
     * dropped when the activity pauses.
     */
    public void heartBeat(LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, String user_code, DataCallback<BaseEntity> callback) {
        RequestManager.create().bindLifecycle(activityEventLifecycleProvider.bindUntilEvent(ActivityEvent.PAUSE))
                .service(MatchPlayerService.class)
                .request((mpService, map) -> mpService.heartBeat(user_code, map))
                .onSuccess(callback::onTaskLoaded).onFailure(callback::onDataNotAvailable).build().execute();
    }
}

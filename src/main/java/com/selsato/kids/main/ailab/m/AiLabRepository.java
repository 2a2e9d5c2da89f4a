/*
 * Wraps AiLabService's three endpoints in the RequestManager request chain and forwards their
 * results to a DataCallback. Each method creates the service and wraps the call in a ServiceCall.
 * It then adapts the callback to the chain's success and error hooks, builds the request and
 * executes it. The methods share no fields, so their calls do not depend on one another.
 */
package com.selsato.kids.main.ailab.m;

import java.util.Map;

import request.RequestManager;

import callback.DataCallback;

import listener.SuccessCallback;

import service.ServiceCall;

/**
 * AI lab requests. Success goes to onTaskLoaded; failure to onDataNotAvailable with its code and
 * message.
 */
public class AiLabRepository {

    public void getRecentOp(String username, Map<String, Object> map, DataCallback<RecentOpBean> callback) {
        // The ServiceCall lambda ignores its cache argument and issues the call with the given
        // path value and query map. Both callback hooks forward into the same DataCallback, so the
        // caller handles either result there.
        RequestManager.getInstance().create(AiLabService.class)
                .call((ServiceCall<AiLabService>) (service, cache) -> service.getRecentOp(username, map))
                .onSuccess((SuccessCallback<RecentOpBean>) callback::onTaskLoaded)
                .onError((code, error) -> callback.onDataNotAvailable(code, error))
                .build()
                .execute();
    }

    public void getRecommendKifu(String userCode, Map<String, Object> map, DataCallback<RecommendGenerateKifuBean> callback) {
        RequestManager.getInstance().create(AiLabService.class)
                .call((ServiceCall<AiLabService>) (service, cache) -> service.getRecommendKifu(userCode, map))
                .onSuccess((SuccessCallback<RecommendGenerateKifuBean>) callback::onTaskLoaded)
                .onError((code, error) -> callback.onDataNotAvailable(code, error))
                .build()
                .execute();
    }

    public void getReportList(String username, Map<String, Object> map, DataCallback<ReportBean> callback) {
        RequestManager.getInstance().create(AiLabService.class)
                .call((ServiceCall<AiLabService>) (service, cache) -> service.getReportList(username, map))
                .onSuccess((SuccessCallback<ReportBean>) callback::onTaskLoaded)
                .onError((code, error) -> callback.onDataNotAvailable(code, error))
                .build()
                .execute();
    }
}

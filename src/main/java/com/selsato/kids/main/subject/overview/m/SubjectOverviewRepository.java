/*
 * Sends the training-summary GET request through RequestManager with the caller's query map. A
 * successful result goes straight to onTaskLoaded and an error goes to onDataNotAvailable, with
 * nothing checked or changed in between.
 */
package com.selsato.kids.main.subject.overview.m;

import java.util.WeakHashMap;

import request.RequestManager;
import callback.DataCallback;

/**
 * 特训总结仓库
 */
public class SubjectOverviewRepository {

    //获取特训总结
    public void getSubjectOverView(WeakHashMap<String, Object> map, final DataCallback<OverviewEntity> callback) {

        RequestManager.getInstance().create(SubjectOverviewService.class)
                .request((service, params) -> service.getSubjectOverView(map))
                .onSuccess(callback::onTaskLoaded)
                .onError(callback::onDataNotAvailable)
                .build().execute();
    }
}

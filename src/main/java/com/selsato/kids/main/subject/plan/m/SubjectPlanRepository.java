/*
 * Runs the plan-list request. It builds SubjectPlanService through RequestManager and forwards
 * success to onTaskLoaded and errors to onDataNotAvailable of the caller's callback.
 */
package com.selsato.kids.main.subject.plan.m;

import com.selsato.kids.main.subject.index.m.SubjectEntity;

import java.util.WeakHashMap;

import callback.DataCallback;

import request.RequestManager;

public class SubjectPlanRepository {
    public void getSubjectPlanList(WeakHashMap<String, Object> map, DataCallback<SubjectEntity> callback) {
        RequestManager.getInstance().create(SubjectPlanService.class)
                .api((service, pool) -> service.getSubjectPlanList(map))
                .onSuccess(callback::onTaskLoaded)
                .onError(callback::onDataNotAvailable)
                .build()
                .request();
    }
}

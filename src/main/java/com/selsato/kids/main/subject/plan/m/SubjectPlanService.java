/*
 * Retrofit GET for the plan list. Every map entry becomes a query parameter, and the body arrives
 * as a SubjectEntity.
 */
package com.selsato.kids.main.subject.plan.m;

import com.selsato.kids.main.subject.index.m.SubjectEntity;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SubjectPlanService {
    @GET("api/engine/kids/subject/user/collection/exercise")
    ApiCall<SubjectEntity> getSubjectPlanList(@QueryMap WeakHashMap<String, Object> map);
}

/*
 * GET endpoint for the school member list; each entry of the map is sent as a query parameter.
 */
package com.selsato.kids.main.school.member.m;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SchoolMemberService {

    /**
     * 查询校园成员列表
     */
    @GET("api/social/gamezone/user/school/list")
    ApiCall<SchoolMemberListEntity> getSchoolMemberList(@QueryMap WeakHashMap<String, Object> map);

}

/*
 * Fetches the school member list. It builds a request on SchoolMemberService with the caller's
 * query map, sends parsed results to the callback's onTaskLoaded and sends errors to its
 * onDataNotAvailable.
 */
package com.selsato.kids.main.school.member.m;

import java.util.WeakHashMap;

import request.RequestManager;

import callback.DataCallback;

public class SchoolMemberRepository {

    /**
     * 查询校园成员列表
     */
    public void getSchoolMemberList(WeakHashMap<String, Object> map, DataCallback<SchoolMemberListEntity> dataCallback) {

        RequestManager.builder()
                .service(SchoolMemberService.class)
                .call((service, tag) -> service.getSchoolMemberList(map))
                .success(dataCallback::onTaskLoaded)
                .error(dataCallback::onDataNotAvailable)
                .build()
                .request();

    }
}

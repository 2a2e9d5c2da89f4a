package com.selsato.kids.main.school.member.m;

import java.util.WeakHashMap;

import request.RequestManager;

import callback.DataCallback;

public class SchoolMemberRepository {

    /**
     * 查询校园成员列表
     */
    public void getSchoolMemberList(WeakHashMap<String, Object> map, DataCallback<SchoolMemberListEntity> dataCallback) {

        // Issues the service call; results reach the caller only through dataCallback's
        // onTaskLoaded or onDataNotAvailable.
        RequestManager.c()
                .h(SchoolMemberService.class)
                .d((service, tag) -> service.getSchoolMemberList(map))
                .i(dataCallback::onTaskLoaded)
                .c(dataCallback::onDataNotAvailable)
                .b()
                .d();

    }
}

/*
 * Sends the free-subject detail and directory requests through the shared RequestManager, using
 * the caller's parameter map as the query and reporting the outcome through a DataCallback.
 */
package com.selsato.kids.main.subject.free.m;

import java.util.WeakHashMap;

import request.RequestManager;

import callback.DataCallback;

public class FreeSubjectRepository {

    public void getFreeSubjectDetail(WeakHashMap<String,Object> paramMap,DataCallback<FreeSubjectDetailEntity> callback){
        // The request lambda passes paramMap rather than its own queryMap argument; on success the
        // entity goes to onTaskLoaded, and on failure the error type and error go to
        // onDataNotAvailable.
        RequestManager.getInstance()
                .service(FreeSubjectService.class).request((service,queryMap)->service.getFreeSubjectDetail(paramMap))
                .success(callback::onTaskLoaded).error((type,error)->callback.onDataNotAvailable(type,error)).build().execute();
    }
    public void getFreeSubjectDirectory(WeakHashMap<String,Object> paramMap,DataCallback<FreeSubjectDirectoryEntity> callback){
        RequestManager.getInstance()
                .service(FreeSubjectService.class).request((service,queryMap)->service.getFreeSubjectDirectory(paramMap))
                .success(callback::onTaskLoaded).error((type, error)->callback.onDataNotAvailable(type,error)).build().execute();
    }
}

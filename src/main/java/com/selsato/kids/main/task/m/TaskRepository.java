/*
 * Builds and fires the two task requests through the shared RequestManager builder, and routes
 * each outcome into the given DataCallback: a success goes to onTaskLoaded, an error to
 * onDataNotAvailable with a code and message.
 */
package com.selsato.kids.main.task.m;

import com.selsato.kids.network.entity.BaseEntity;

import callback.DataCallback;

import request.RequestManager;

public class TaskRepository {
    /**
     * Sends task_type and version as collected fields, while the user code is passed to the api
     * lambda separately so it fills the URL path instead.
     */
    public void getTask(String userCode, int taskType, int version, DataCallback<TaskEntity> dataCallback) {
        RequestManager
                .getInstance()
                .service(TaskService.class)
                .param("task_type", taskType)
                .param("version", version)
                .api((service, fields) -> service.getTask(userCode, fields))
                .success(dataCallback::onTaskLoaded)
                .error(dataCallback::onDataNotAvailable)
                .build()
                .request();
    }

    public void recordShareTask(DataCallback<BaseEntity> callback) {
        RequestManager
                .getInstance()
                .service(TaskService.class)
                .api(TaskService::recordShareTask)
                .success(callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .request();
    }
}

/*
 * Sends the notebook requests through RequestManager using NotebookService endpoints, forwarding
 * success to onTaskLoaded and errors to onDataNotAvailable on the given DataCallback. The list
 * call passes query parameters from a map. The read and submit calls build fastjson JSON bodies
 * and capture them in the apiCall lambda.
 */
package com.selsato.kids.main.wisdom.notebook.m;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import request.RequestManager;

import callback.DataCallback;

public class NotebookRepository {

    public void getNotebook(String userCode, int status, String createTime, int order, int page, int size,
                                            DataCallback<NotebookEntity> dataCallback) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // An empty or null userCode returns before any request, and the callback is then never
        // invoked.
        if(TextUtils.isEmpty(userCode)) return;

        map.put("user_code", userCode);

        // -1 means no status filter
        if(status != -1) map.put("status", status);
        // A null or empty createTime leaves out create_time.
        if(!TextUtils.isEmpty(createTime)) map.put("create_time", createTime);
        // Order, page and size are always sent as given, with no range checks.
        map.put("order", order);
        map.put("page", page);
        map.put("size", size);

        RequestManager.getInstance()
                      .service(NotebookService.class)
                      .params(map)
                      .apiCall(NotebookService::getNotebook)
                      .onSuccess(dataCallback::onTaskLoaded)
                      .onError((integer, s) -> dataCallback.onDataNotAvailable(integer,s))
                      .build()
                      .request();
    }


    public void read(int exerciseId, int collectionId, DataCallback<StringEntity> dataCallback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("exerciseId", exerciseId);
        jsonObject.put("collectionId", collectionId);

        RequestManager.getInstance()
                      .service(NotebookService.class)
                      .apiCall((notebookService, map) -> notebookService.read(jsonObject))
                      .onSuccess(dataCallback::onTaskLoaded)
                      .onError((integer, s) -> dataCallback.onDataNotAvailable(integer,s))
                      .build()
                      .request();
    }

    public void submitNotebook(int exerciseId, int collectionId, boolean correct, int answerDuration, String userAnswer,
                               DataCallback<StringEntity> dataCallback){
        // The body carries the exercise and collection ids with the answer outcome, the answer
        // duration and the user's answer text.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("exerciseId", exerciseId);
        jsonObject.put("collectionId", collectionId);
        jsonObject.put("correct", correct);
        jsonObject.put("answerDuration", answerDuration);
        jsonObject.put("userAnswer", userAnswer);

        RequestManager.getInstance()
                      .service(NotebookService.class)
                      .apiCall((notebookService, map) -> notebookService.submitNotebook(jsonObject))
                      .onSuccess(dataCallback::onTaskLoaded)
                      .onError((integer, s) -> dataCallback.onDataNotAvailable(integer,s))
                      .build()
                      .request();
    }
}

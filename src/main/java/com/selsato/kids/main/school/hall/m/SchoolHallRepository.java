/*
 * Wraps the SchoolHallService endpoints in one-shot requests built through RequestManager. Every
 * method but loadMySchoolAndList uses the same chain: a builder for the service, a lambda that
 * calls one endpoint, success routed to DataCallback.onTaskLoaded, failure to onDataNotAvailable,
 * then build and execute. loadMySchoolAndList instead turns two requests into Observables, zips
 * them into one MySchoolAndListEntity and hands it to an RxJava subscriber on the Android main
 * thread. No state is kept between calls.
 */
package com.selsato.kids.main.school.hall.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.main.setting.m.ExchangeResEntity;
import com.selsato.kids.network.entity.BooleanEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

import observer.GameMetaCallback;

import request.RequestManager;

import io.reactivex.rxjava3.core.Observable;

/**
 * @desc : 学校大厅模型层
 */

public class SchoolHallRepository {

    /**
     * 兑换学校卡
     */
    public void exchangeCard(Map<String, Object> paramsMap, final DataCallback<ExchangeResEntity> dataCallback) {
        // The caller's map goes out unchanged as form-encoded fields, since the endpoint uses
        // @FieldMap; the lambda ignores clientAdapter.
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.exchangeCard(paramsMap))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    /**
     * 联系学校
     */
    public void contactSchool(JSONObject jsonObj, final DataCallback<StringEntity> dataCallback) {
        // The JSONObject is the whole request body (@Body); no keys are checked here, so the
        // caller must set the field names the server expects.
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.contactSchool(jsonObj))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    /**
     * 查询用户拥有角色权限
     */
    public void getUserPermissions(String userCode, WeakHashMap<String, Object> paramsMap, DataCallback<SchoolUserPermissionEntity> dataCallback) {
        // userCode fills the {user_code} path segment and paramsMap becomes query parameters;
        // Retrofit rejects a null path value.
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.getUserPermissions(userCode, paramsMap))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    /**
     * 查询用户拥有的报名学校列表分页查询
     */
    public void getUserSchoolList(String userCode, WeakHashMap<String, Object> paramsMap, DataCallback<SchoolListEntity> dataCallback) {
        // Paging keys such as page and size are the caller's to put in paramsMap, as
        // loadMySchoolAndList does.
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.getUserSchoolList(userCode, paramsMap))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    /**
     * 获取用户学校
     */
    public void getUserSchool(String userCode, DataCallback<UserSchoolEntity> dataCallback) {
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.getUserSchool(userCode))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    /**
     * 加载我的学校&已报名学校 两个接口需要合并
     */
    public void loadMySchoolAndList(String userCode, final GameMetaCallback<MySchoolAndListEntity> dataCallback) {
        // Fixed paging of page 0 and size 100: if the server honours them, a user enrolled in 150
        // schools gets only the first 100 in the merged result.
        WeakHashMap<String, Object> paramsMap = new WeakHashMap<>();
        paramsMap.put("page", 0);
        paramsMap.put("size", 100);
        // Observable.just("").flatMap delays building each request until subscription, so both
        // builders run on the io scheduler set below; the empty string is only a trigger. zip runs
        // the combiner once both responses are in; an error from either side ends the stream with
        // that error, and if one source completes without emitting, no result is produced.
        Observable<MySchoolAndListEntity> observable = Observable.zip(Observable.just("").flatMap(s ->
                        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                                .request((service, clientAdapter) -> service.getUserSchoolList(userCode, paramsMap))
                                .build()
                                .toObservable()),
                Observable.just("").flatMap(s -> RequestManager.getInstance().createBuilder(SchoolHallService.class)
                        .request((service, clientAdapter) -> service.getUserSchool(userCode))
                        .build()
                        .toObservable()),
                (schoolListEntity, userSchoolEntity) -> {
                    // The combiner only stores the two parsed responses side by side; it neither
                    // inspects nor merges their data.
                    MySchoolAndListEntity mySchoolAndListEntity = new MySchoolAndListEntity();
                    mySchoolAndListEntity.schoolListEntity = schoolListEntity;
                    mySchoolAndListEntity.schoolEntity = userSchoolEntity;
                    return mySchoolAndListEntity;
                });
        // subscribeOn(io) moves the subscription and request building off the caller's thread;
        // observeOn(mainThread) delivers the result or error to dataCallback on the Android main
        // thread.
        observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(dataCallback);
    }

    /**
     * 退出或者脱离学校，执行系统操作
     */
    public void quitSchool(JSONObject jsonObject, DataCallback<StringEntity> dataCallback) {
        // The JSONObject is sent as the whole body; the reply arrives as a StringEntity through
        // the usual success/error routing.
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.quitSchool(jsonObject))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    /**
     * 修改当前学校
     */
    public void changeSchool(JSONObject paramsMap, DataCallback<StringEntity> dataCallback) {
        // Despite its name, paramsMap is a JSONObject sent as the JSON body, not a form or query
        // map.
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.changeSchool(paramsMap))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    /**
     * 查询是否有未读通知记录
     */
    public void getExistUnReadNotice(WeakHashMap<String, Object> weakHashMap, DataCallback<BooleanEntity> dataCallback) {
        // The map goes out as query parameters; the callback gets a BooleanEntity, not the notices
        // themselves.
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.getExistUnReadNotice(weakHashMap))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    /**
     * 学校通知管理
     */
    public void getNoticeList(WeakHashMap<String, Object> weakHashMap, DataCallback<NoticeListEntity> dataCallback) {
        // Paging and filter keys come entirely from the caller's map.
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.getNoticeList(weakHashMap))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    /**
     * Unlike the other map-taking calls, the query map here is the builder's clientAdapter, not a
     * caller map; only noticeId comes from the caller, as the {notice_id} path segment.
     */
    public void getNoticeInfo(String noticeId, DataCallback<NoticeInfoEntity> dataCallback) {
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.getNoticeInfo(noticeId, clientAdapter))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    public void getExistUnReadInvite(String userCode, DataCallback<BooleanEntity> dataCallback) {
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .addParam("user_code", userCode)
                .request(SchoolHallService::getExistUnReadInvite)
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    public void getInviteeList(WeakHashMap<String, Object> weakHashMap, DataCallback<SchoolInviteeEntity> dataCallback) {
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.getInviteeList(weakHashMap))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }

    /**
     * Which invite and which status are set depends entirely on the body the caller builds.
     */
    public void updateInviteeStatus(JSONObject body, DataCallback<StringEntity> dataCallback) {
        RequestManager.getInstance().createBuilder(SchoolHallService.class)
                .request((service, clientAdapter) -> service.updateInviteeStatus(body))
                .onSuccess(dataCallback::onTaskLoaded)
                .onError(dataCallback::onDataNotAvailable)
                .build().execute();
    }
}

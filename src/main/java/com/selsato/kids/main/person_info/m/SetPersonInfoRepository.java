/*
 * Wraps the profile endpoints of SetPersonInfoService. Each method builds one RequestManager
 * request, names the service call and hands success to onTaskLoaded and failure to
 * onDataNotAvailable. Some methods add params through the builder, which reach the service as the
 * map argument of the call lambda. getLevelCertificate, initLevel and updateLevel instead pass the
 * caller's own map and ignore the builder's.
 */
package com.selsato.kids.main.person_info.m;

import android.text.TextUtils;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;
import java.util.WeakHashMap;

import request.RequestManager;
import callback.DataCallback;

/**
 * 编辑个人信息
 */

public class SetPersonInfoRepository {
    /**
     * 个人信息_修改
     * <p>
     * nickname 昵称（可选）
     * birthday 出生年月（可选）
     * gender 性别（可选）
     * province 省（可选）
     * city 市（可选）
     */
    public void getSetPersonInfo(String userCode, String nickname, String birthday, String gender, String province, String city, DataCallback<StringEntity> dataCallback) {
        // Only non-empty fields are added. Calling with nickname "Tom" and the rest null or ""
        // sends a form body holding just nickname=Tom.
        Map<String, Object> map = new WeakHashMap<>();
        if (!TextUtils.isEmpty(nickname)) {
            map.put("nickname", nickname);
        }
        if (!TextUtils.isEmpty(birthday)) {
            map.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(gender)) {
            map.put("gender", gender);
        }
        if (!TextUtils.isEmpty(province)) {
            map.put("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }

        // The filled map becomes the builder params, which the lambda passes to the service as the
        // form fields. userCode fills the path segment.
        RequestManager.builder()
                .params(map)
                .service(SetPersonInfoService.class)
                .call((SetPersonInfoService service, WeakHashMap<String, Object> params) -> service.getSetPersonInfo(userCode, params))
                .onSuccess(dataCallback::onTaskLoaded)
                .onFailure((int code, String msg) -> dataCallback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }


    /**
     * 我的 - 信息页
     *
     * @param userCode    棋手号
     * @param dataCallback data
     */
    public void getUserData(String userCode, int page, DataCallback<UserDataEntity> dataCallback) {
        // page is added as a builder param and reaches the service as a query parameter. userCode
        // fills the path.
        RequestManager.builder()
                .service(SetPersonInfoService.class)
                .addIntParam("page", page)
                .call((SetPersonInfoService service, WeakHashMap<String, Object> params) -> service.getUserData(userCode, params))
                .onSuccess(dataCallback::onTaskLoaded)
                .onFailure((int code, String msg) -> dataCallback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    /**
     * 获取数据详情
     */
    public void getDataDetail(String userCode, String type, int current, DataCallback<DataDetailEntity> dataCallback) {
        // type and page both end up in the query map. The current argument is sent under the name
        // "page".
        RequestManager.builder()
                .service(SetPersonInfoService.class)
                .addStringParam("type", type)
                .addIntParam("page", current)
                .call((SetPersonInfoService service, WeakHashMap<String, Object> params) -> service.getDataDetail(userCode, params))
                .onSuccess(dataCallback::onTaskLoaded)
                .onFailure((int code, String msg) -> dataCallback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    /**
     * 获取等级证书信息
     */
    public void getLevelCertificate(String gx, WeakHashMap<String, Object> params, DataCallback<LevelCertificateBean> dataCallback) {
        // The lambda ignores the builder's map and forwards the caller's params, so whatever the
        // caller put in params becomes the query string.
        RequestManager.builder()
                .service(SetPersonInfoService.class)
                .call((SetPersonInfoService service, WeakHashMap<String, Object> map) -> service.getLevelCertificate(gx, params))
                .onSuccess(dataCallback::onTaskLoaded)
                .onFailure((int code, String msg) -> dataCallback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    /**
     * 获取评论列表
     */
    public void getCommentList(String gx, int current, int size, DataCallback<CommentEntity> dataCallback) {
        // The method reference passes the builder's map straight to getCommentList. to_user_code,
        // page and size therefore make up the whole query, and gx is sent only as to_user_code.
        RequestManager.builder()
                .service(SetPersonInfoService.class)
                .addStringParam("to_user_code", gx)
                .addIntParam("page", current)
                .addIntParam("size", size)
                .call(SetPersonInfoService::getCommentList)
                .onSuccess(dataCallback::onTaskLoaded)
                .onFailure((int code, String msg) -> dataCallback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    /**
     * 初始化等级
     */
    public void initLevel(String selsatoNum, WeakHashMap<String, Object> params, DataCallback<BaseEntity> dataCallback) {
        // The caller's params become the form fields and the builder's own map is not used.
        // selsatoNum fills the path.
        RequestManager.builder()
                .service(SetPersonInfoService.class)
                .call((SetPersonInfoService service, WeakHashMap<String, Object> params1) -> service.initLevel(selsatoNum, params))
                .onSuccess(dataCallback::onTaskLoaded)
                .onFailure((int code, String msg) -> dataCallback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    /**
     * 修改等级
     */
    public void updateLevel(WeakHashMap<String, Object> params, DataCallback<BaseEntity> dataCallback) {
        // The caller's map is sent as the request body. No path or query values are added.
        RequestManager.builder()
                .service(SetPersonInfoService.class)
                .call((SetPersonInfoService service, WeakHashMap<String, Object> map) -> service.updateLevel(params))
                .onSuccess(dataCallback::onTaskLoaded)
                .onFailure((int code, String msg) -> dataCallback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

}

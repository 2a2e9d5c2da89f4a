/*
 * Implements SettingDataSource by turning each call into a RequestManager request against the
 * Retrofit SettingService interface. Every method builds the same chain: name the service, supply
 * a call function that takes the service and a parameter map, route success to the callback's
 * onTaskLoaded and errors to onDataNotAvailable with code and message, then build and send.
 * Results leave only through the callback; nothing is returned or kept. Most methods capture the
 * caller's arguments in the call lambda, while getVersionInfo and unregisterAccount send values
 * added with param().
 */
package com.selsato.kids.main.setting.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;
import java.util.WeakHashMap;

import request.RequestManager;
import callback.DataCallback;

public class SettingRepository implements SettingDataSource {
    @Override
    public void getVersionInfo(String userGroup, DataCallback<VersionInfoEntity> versionInfoEntityDataCallback) {
        // The values added with param() reach the call function as its map argument, and the
        // method reference passes that map to getVersionInfo as the query map, giving
        // endpoint=android plus the caller's user_group.
        RequestManager.builder().service(SettingService.class)
                .param("endpoint", "android")
                .param("user_group", userGroup)
                .call(SettingService::getVersionInfo)
                .success(versionInfoEntityDataCallback::onTaskLoaded)
                .error((errorCode, message) -> versionInfoEntityDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();
    }

    @Override
    public void exchangeCard(WeakHashMap<String, Object> params, DataCallback<ExchangeResEntity> exchangeResEntityDataCallback) {
        // The lambda ignores the builder's map and sends the caller's params as the form body, so
        // anything added with param() on this builder would not be sent.
        RequestManager.builder().service(SettingService.class)
                .call((baXinService, map) -> baXinService.exchangeCard(params))
                .success(exchangeResEntityDataCallback::onTaskLoaded)
                .error((errorCode, message) -> exchangeResEntityDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();
    }

    @Override
    public void unregisterAccount(String username, String code, DataCallback<StringEntity> stringEntityDataCallback) {
        // Uses both styles: username is captured for the path, while the code added with param()
        // arrives as the map argument and becomes the form body.
        RequestManager.builder().service(SettingService.class)
                .param("code", code)
                .call((settingService, params) -> settingService.unregisterAccount(username, params))
                .success(stringEntityDataCallback::onTaskLoaded)
                .error((errorCode, message) -> stringEntityDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();
    }

    @Override
    public void changePassword(WeakHashMap<String, Object> params, DataCallback<StringEntity> stringEntityDataCallback) {
        // As in exchangeCard, the caller's map is sent as it is and the builder's map is unused.
        RequestManager.builder().service(SettingService.class)
                .call((settingService, map) ->
                        settingService.changePassword(params))
                .success(stringEntityDataCallback::onTaskLoaded)
                .error((errorCode, message) -> stringEntityDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();
    }

    @Override
    public void getDeleteSms(WeakHashMap<String, Object> params, DataCallback<StringEntity> stringEntityDataCallback) {
        // The caller's map becomes the query string of this GET request.
        RequestManager.builder().service(SettingService.class)
                .call((settingService, map) ->
                        settingService.getDeleteSms(params))
                .success(stringEntityDataCallback::onTaskLoaded)
                .error((errorCode, message) -> stringEntityDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();
    }

    @Override
    public void getExchangeCardList(String userCode, Map<String, Object> params, DataCallback<ExchangeCardRecordEntity> exchangeCardRecordEntityDataCallback) {
        // userCode fills the path and the caller's map becomes the query string.
        RequestManager.builder().service(SettingService.class)
                .call((settingService, map) ->
                        settingService.getExchangeCardList(userCode,params))
                .success(exchangeCardRecordEntityDataCallback::onTaskLoaded)
                .error((errorCode, message) -> exchangeCardRecordEntityDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();
    }

    @Override
    public void changeUserNickname(String userName, Map<String, Object> params, DataCallback<StringEntity> stringEntityDataCallback) {
        // userName fills the path and the caller's map becomes the form body.
        RequestManager.builder().service(SettingService.class)
                .call((settingService, map) ->
                        settingService.changeUserNickname(userName,params))
                .success(stringEntityDataCallback::onTaskLoaded)
                .error((errorCode, message) -> stringEntityDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();

    }

    @Override
    public void changeUserBirthday(String userName, WeakHashMap<String, Object> params, DataCallback<BaseEntity> baseEntityDataCallback) {
        // userName fills the path and params becomes the form body, as in changeUserNickname.
        RequestManager.builder().service(SettingService.class)
                .call((settingService, map) ->
                        settingService.changeUserBirthday(userName,params))
                .success(baseEntityDataCallback::onTaskLoaded)
                .error((errorCode, message) -> baseEntityDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();
    }

    @Override
    public void setUserAddress(String userName, String country, String province, String city, DataCallback<BaseEntity> baseEntityDataCallback) {
        // The three location values go as separate form fields, not a map; Retrofit leaves out any
        // field whose value is null.
        RequestManager.builder().service(SettingService.class)
                .call((settingService, map) ->
                        settingService.setUserAddress(userName,country,province,city))
                .success(baseEntityDataCallback::onTaskLoaded)
                .error((errorCode, message) -> baseEntityDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();
    }

    @Override
    public void setUserGender(String userName, int gender, DataCallback<BaseEntity> baseEntityDataCallback) {
        // gender is a primitive int, so it is always sent as a form field.
        RequestManager.builder().service(SettingService.class)
                .call((settingService, map) ->
                        settingService.setUserGender(userName,gender))
                .success(baseEntityDataCallback::onTaskLoaded)
                .error((errorCode, message) -> baseEntityDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();

    }

    @Override
    public void pullInviteModel(String userCode, DataCallback<PullInviteModelBean> pullInviteModelBeanDataCallback) {
        // Sends only the user code in the path; reads back the options that pushInviteModel writes
        // to the same path.
        RequestManager.builder().service(SettingService.class)
                .call((settingService, map) ->
                        settingService.pullInviteModel(userCode))
                .success(pullInviteModelBeanDataCallback::onTaskLoaded)
                .error((errorCode, message) -> pullInviteModelBeanDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();
    }

    @Override
    public void pushInviteModel(String userCode, Map<String, Object> params, DataCallback<BaseEntity> baseEntityDataCallback) {
        // Writes the caller's params as form fields to the same path that pullInviteModel reads.
        RequestManager.builder().service(SettingService.class)
                .call((settingService, map) ->
                        settingService.pushInviteModel(userCode,params))
                .success(baseEntityDataCallback::onTaskLoaded)
                .error((errorCode, message) -> baseEntityDataCallback.onDataNotAvailable(errorCode, message))
                .build()
                .request();
    }

}

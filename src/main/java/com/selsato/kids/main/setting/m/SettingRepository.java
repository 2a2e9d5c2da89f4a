package com.selsato.kids.main.setting.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;
import java.util.WeakHashMap;

import request.RequestManager;
import callback.DataCallback;

/**
 * Each method forwards one SettingService call. Success goes to onTaskLoaded and failure to
 * onDataNotAvailable, with the error code and message passed through unchanged.
 */
public class SettingRepository implements SettingDataSource {
    @Override
    public void getVersionInfo(String userGroup, DataCallback<VersionInfoEntity> versionInfoEntityDataCallback) {
        // The version query carries endpoint=android and the caller's user_group. The service path
        // also ends in android.
        RequestManager.c().h(SettingService.class)
                .f("endpoint", "android")
                .f("user_group", userGroup)
                .d(SettingService::getVersionInfo)
                .i(versionInfoEntityDataCallback::onTaskLoaded)
                .c((errorCode, message) -> versionInfoEntityDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();
    }

    @Override
    public void exchangeCard(WeakHashMap<String, Object> params, DataCallback<ExchangeResEntity> exchangeResEntityDataCallback) {
        // The lambda's own map argument is ignored. The caller's params object is passed to the
        // service as is.
        RequestManager.c().h(SettingService.class)
                .d((baXinService, map) -> baXinService.exchangeCard(params))
                .i(exchangeResEntityDataCallback::onTaskLoaded)
                .c((errorCode, message) -> exchangeResEntityDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();
    }

    @Override
    public void unregisterAccount(String username, String code, DataCallback<StringEntity> stringEntityDataCallback) {
        // Only the code is added through the builder. It reaches the service through the lambda's
        // params, while the username goes into the URL path.
        RequestManager.c().h(SettingService.class)
                .f("code", code)
                .d((settingService, params) -> settingService.unregisterAccount(username, params))
                .i(stringEntityDataCallback::onTaskLoaded)
                .c((errorCode, message) -> stringEntityDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();
    }

    @Override
    public void changePassword(WeakHashMap<String, Object> params, DataCallback<StringEntity> stringEntityDataCallback) {
        // As with exchangeCard, the caller's map is sent directly and the lambda's map is unused.
        RequestManager.c().h(SettingService.class)
                .d((settingService, map) ->
                        settingService.changePassword(params))
                .i(stringEntityDataCallback::onTaskLoaded)
                .c((errorCode, message) -> stringEntityDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();
    }

    @Override
    public void getDeleteSms(WeakHashMap<String, Object> params, DataCallback<StringEntity> stringEntityDataCallback) {
        RequestManager.c().h(SettingService.class)
                .d((settingService, map) ->
                        settingService.getDeleteSms(params))
                .i(stringEntityDataCallback::onTaskLoaded)
                .c((errorCode, message) -> stringEntityDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();
    }

    @Override
    public void getExchangeCardList(String userCode, Map<String, Object> params, DataCallback<ExchangeCardRecordEntity> exchangeCardRecordEntityDataCallback) {
        RequestManager.c().h(SettingService.class)
                .d((settingService, map) ->
                        settingService.getExchangeCardList(userCode,params))
                .i(exchangeCardRecordEntityDataCallback::onTaskLoaded)
                .c((errorCode, message) -> exchangeCardRecordEntityDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();
    }

    @Override
    public void changeUserNickname(String userName, Map<String, Object> params, DataCallback<StringEntity> stringEntityDataCallback) {
        RequestManager.c().h(SettingService.class)
                .d((settingService, map) ->
                        settingService.changeUserNickname(userName,params))
                .i(stringEntityDataCallback::onTaskLoaded)
                .c((errorCode, message) -> stringEntityDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();

    }

    @Override
    public void changeUserBirthday(String userName, WeakHashMap<String, Object> params, DataCallback<BaseEntity> baseEntityDataCallback) {
        RequestManager.c().h(SettingService.class)
                .d((settingService, map) ->
                        settingService.changeUserBirthday(userName,params))
                .i(baseEntityDataCallback::onTaskLoaded)
                .c((errorCode, message) -> baseEntityDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();
    }

    @Override
    public void setUserAddress(String userName, String country, String province, String city, DataCallback<BaseEntity> baseEntityDataCallback) {
        // No map is involved. The three address parts are sent as separate form fields.
        RequestManager.c().h(SettingService.class)
                .d((settingService, map) ->
                        settingService.setUserAddress(userName,country,province,city))
                .i(baseEntityDataCallback::onTaskLoaded)
                .c((errorCode, message) -> baseEntityDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();
    }

    @Override
    public void setUserGender(String userName, int gender, DataCallback<BaseEntity> baseEntityDataCallback) {
        RequestManager.c().h(SettingService.class)
                .d((settingService, map) ->
                        settingService.setUserGender(userName,gender))
                .i(baseEntityDataCallback::onTaskLoaded)
                .c((errorCode, message) -> baseEntityDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();

    }

    @Override
    public void pullInviteModel(String userCode, DataCallback<PullInviteModelBean> pullInviteModelBeanDataCallback) {
        RequestManager.c().h(SettingService.class)
                .d((settingService, map) ->
                        settingService.pullInviteModel(userCode))
                .i(pullInviteModelBeanDataCallback::onTaskLoaded)
                .c((errorCode, message) -> pullInviteModelBeanDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();
    }

    @Override
    public void pushInviteModel(String userCode, Map<String, Object> params, DataCallback<BaseEntity> baseEntityDataCallback) {
        // userCode fills the path segment. The options themselves travel in params as form fields.
        RequestManager.c().h(SettingService.class)
                .d((settingService, map) ->
                        settingService.pushInviteModel(userCode,params))
                .i(baseEntityDataCallback::onTaskLoaded)
                .c((errorCode, message) -> baseEntityDataCallback.onDataNotAvailable(errorCode, message))
                .b()
                .d();
    }

}

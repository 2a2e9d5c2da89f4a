/*
 * Contract for the setting-related remote calls; each method starts a request and reports back
 * only through its DataCallback, with onTaskLoaded for a response and onDataNotAvailable for an
 * error code and message. SettingRepository implements it over SettingService.
 */
package com.selsato.kids.main.setting.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

public interface SettingDataSource {

    void getVersionInfo(String userGroup, DataCallback<VersionInfoEntity> versionInfoEntityDataCallback);
    /**
     * Parameter maps are passed through unchanged, so their keys must be the server's field names;
     * the WeakHashMap or Map type of each matches the SettingService method it feeds.
     */
    void exchangeCard(WeakHashMap<String, Object> params, DataCallback<ExchangeResEntity> exchangeResEntityDataCallback);
    void unregisterAccount(String username, String code, DataCallback<StringEntity> stringEntityDataCallback);
    void changePassword(WeakHashMap<String, Object> params, DataCallback<StringEntity> stringEntityDataCallback);
    void getDeleteSms(WeakHashMap<String, Object> params, DataCallback<StringEntity> stringEntityDataCallback);
    void getExchangeCardList(String userCode, Map<String, Object> params, DataCallback<ExchangeCardRecordEntity> exchangeCardRecordEntityDataCallback);

    void changeUserNickname(String userName,Map<String, Object> params, DataCallback<StringEntity> stringEntityDataCallback);
    void changeUserBirthday(String  userName, WeakHashMap<String, Object> params,DataCallback<BaseEntity> baseEntityDataCallback);
    void setUserAddress(String userName, String country,String province, String city,DataCallback<BaseEntity> baseEntityDataCallback);
    void setUserGender(String userName, int gender, DataCallback<BaseEntity> baseEntityDataCallback);

    /**
     * Reads the invite settings that pushInviteModel writes for the same user code.
     */
    void pullInviteModel(String userCode, DataCallback<PullInviteModelBean> pullInviteModelBeanDataCallback);
    void pushInviteModel(String userCode, Map<String, Object> params, DataCallback<BaseEntity> baseEntityDataCallback);
}

/*
 * Gives callers one entry point for the game-room rule calls and forwards each call unchanged to
 * the data source it holds. That source is always the remote one built in the constructor.
 */
package com.selsato.kids.main.square.setting.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;

import callback.DataCallback;

public class PlaySettingRepository implements PlaySettingDataSource {
    /**
     * The field is typed as the interface, so the remote source can be swapped for another
     * implementation in the constructor alone.
     */
    private PlaySettingDataSource dataSource;

    public PlaySettingRepository() {
        dataSource = new PlaySettingRemoteDataSource();
    }

    @Override
    public void sendMatchApply(String gameroomId, JSONObject jsonObject, DataCallback<StringEntity> callback) {
        dataSource.sendMatchApply(gameroomId, jsonObject, callback);
    }

    @Override
    public void acceptRule(String gameroomId, JSONObject jsonObject, DataCallback<BaseEntity> callback) {
        dataSource.acceptRule(gameroomId, jsonObject, callback);
    }

    @Override
    public void rejectRule(String gameroomId, JSONObject jsonObject, DataCallback<BaseEntity> callback) {
        dataSource.rejectRule(gameroomId, jsonObject, callback);
    }

    @Override
    public void modifyRule(String gameroomId, JSONObject jsonObject, DataCallback<BaseEntity> callback) {
        dataSource.modifyRule(gameroomId, jsonObject, callback);
    }
}

/*
 * Defines the four game-room rule calls: send a match request with a rule, accept a rule, reject
 * it, or change it. Each call takes the game room id and a JSON body. Its outcome is reported
 * through the callback, as a StringEntity for the match request and a BaseEntity for the other
 * three.
 */
package com.selsato.kids.main.square.setting.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;

import callback.DataCallback;

public interface PlaySettingDataSource {
    /**
     * 设置规则匹配
     */
    void sendMatchApply(String gameroomId, JSONObject jsonObject, DataCallback<StringEntity> callback);

    /**
     * 接受配置
     */
    void acceptRule(String gameroomId, JSONObject jsonObject, DataCallback<BaseEntity> callback);

    /**
     * 拒绝配置
     */
    void rejectRule(String gameroomId, JSONObject jsonObject, DataCallback<BaseEntity> callback);

    /**
     * 更改配置
     */
    void modifyRule(String gameroomId, JSONObject jsonObject, DataCallback<BaseEntity> callback);
}

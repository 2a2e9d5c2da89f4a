/*
 * Callback-based contract for three player requests: sending an invite, fetching level-rank
 * changes and fetching game-zone user info, with results delivered through DataCallback rather
 * than return values.
 */
package com.selsato.kids.main.square.player.m;

import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;

import callback.DataCallback;

public interface PlayerInfoDataSource {
    void inviteUser(Map<String, Object> map, DataCallback<StringEntity> callback);
    void getLevelRankChange(String userCode, DataCallback<LevelRankBean> callback);
    void getGameZoneUserInfo(String userCode, DataCallback<GameZoneUserInfoBean> callback);
}

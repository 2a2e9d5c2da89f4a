/*
 * Facade that forwards every player request to a single PlayerInfoDataSource, which the
 * constructor sets to the remote implementation.
 */
package com.selsato.kids.main.square.player.m;

import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;

import callback.DataCallback;

public class PlayerInfoRepository implements PlayerInfoDataSource{
    /**
     * Public and non-final, so callers can swap in another source; each method delegates to
     * whatever source is set at call time.
     */
    public PlayerInfoDataSource playerInfoDataSource;
    public PlayerInfoRepository(){
        playerInfoDataSource = new PlayerInfoRemoteDataSource();
    }

    @Override
    public void inviteUser(Map<String, Object> map, DataCallback<StringEntity> callback) {
        playerInfoDataSource.inviteUser(map, callback);
    }

    @Override
    public void getLevelRankChange(String userCode, DataCallback<LevelRankBean> callback) {
        playerInfoDataSource.getLevelRankChange(userCode, callback);
    }

    @Override
    public void getGameZoneUserInfo(String userCode, DataCallback<GameZoneUserInfoBean> callback) {
        playerInfoDataSource.getGameZoneUserInfo(userCode, callback);
    }
}

/*
 * Implements the player data source over the network. Each method builds a PlayerInfoService
 * request through the shared RequestManager and picks the service call. It routes a failure to
 * onDataNotAvailable with its message and code, and a success to onTaskLoaded. A call starts the
 * request and ends there; the callback fires once the request finishes.
 */
package com.selsato.kids.main.square.player.m;

import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;

import request.RequestManager;

import callback.DataCallback;

public class PlayerInfoRemoteDataSource implements PlayerInfoDataSource{

    @Override
    public void inviteUser(Map<String, Object> map, DataCallback<StringEntity> callback) {
        // The caller's map is passed as it stands as the form fields of the invite POST.
        RequestManager.getInstance().create(PlayerInfoService.class)
                .api((service, urlMap) -> service.inviteUser(map))
                .failure((msg, code) -> {
                    callback.onDataNotAvailable(msg, code);
                })
                .success(callback::onTaskLoaded)
                .build()
                .request();
    }

    @Override
    public void getLevelRankChange(String userCode, DataCallback<LevelRankBean> callback) {
        // userCode fills the path segment of the level-change URL, and the parsed LevelRankBean
        // goes to onTaskLoaded.
        RequestManager.getInstance().create(PlayerInfoService.class)
                .api((service, map) -> service.getLevelRankChange(userCode))
                .failure((msg, code) -> {
                    callback.onDataNotAvailable(msg, code);
                })
                .success(callback::onTaskLoaded)
                .build()
                .request();
    }

    @Override
    public void getGameZoneUserInfo(String userCode, DataCallback<GameZoneUserInfoBean> callback) {
        // userCode becomes the followee segment of the game-zone user URL.
        RequestManager.getInstance().create(PlayerInfoService.class)
                .api((service, map) -> service.getGameZoneUserInfo(userCode))
                .failure((msg, code) -> {
                    callback.onDataNotAvailable(msg, code);
                })
                .success(callback::onTaskLoaded)
                .build()
                .request();
    }
}

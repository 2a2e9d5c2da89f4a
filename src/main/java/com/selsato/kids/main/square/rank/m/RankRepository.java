/*
 * Wraps the three RankService endpoints in RequestManager calls that forward success to
 * onTaskLoaded and failure to onDataNotAvailable on the caller's DataCallback. Each method builds
 * and runs its request at once and returns nothing, so results arrive only through the callback.
 */
package com.selsato.kids.main.square.rank.m;

import com.selsato.kids.network.entity.BooleanEntity;

import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

import request.RequestManager;

public class RankRepository {

    /**
     * 请求用户排行榜
     *
     * @param user_code 用户ID
     */
    public void getUserRank(String user_code, WeakHashMap<String, Object> params, DataCallback<UserRankBean> responseCallback) {
        // The lambda ignores requestParams and hands the captured map to the service; this is the
        // only method here that also passes the map to setParams.
        RequestManager.getInstance()
                .setParams(params)
                .create(RankService.class)
                .request((service, requestParams) -> service.getUserRank(user_code, params))
                .onSuccess(responseCallback::onTaskLoaded)
                .onFailure(responseCallback::onDataNotAvailable)
                .build()
                .execute();

    }

    /**
     * 获取排行榜领奖
     */
    public void getRankAward(String user_code, Map<String, Object> params, DataCallback<RankAwardEntity> responseCallback) {
        // The params map is sent as form fields of a POST, as declared in RankService.
        RequestManager.getInstance()
                .create(RankService.class)
                .request((service, requestParams) -> service.getRankAward(user_code, params))
                .onSuccess(responseCallback::onTaskLoaded)
                .onFailure(responseCallback::onDataNotAvailable)
                .build()
                .execute();
    }

    /**
     * 获取排行榜奖金是否存在
     */
    public void getRankBonusExists(String user_code, WeakHashMap<String, Object> params, DataCallback<BooleanEntity> responseCallback) {
        RequestManager.getInstance()
                .create(RankService.class)
                .request((service, requestParams) -> service.getRankBonusExists(user_code, params))
                .onSuccess(responseCallback::onTaskLoaded)
                .onFailure(responseCallback::onDataNotAvailable)
                .build()
                .execute();
    }

}

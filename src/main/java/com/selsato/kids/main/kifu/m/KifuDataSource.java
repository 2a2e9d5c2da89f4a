/*
 * Contract, implemented by KifuRepository, for fetching one game or a user's game list, with
 * results delivered through DataCallback.
 */
package com.selsato.kids.main.kifu.m;

import java.util.Map;

import callback.DataCallback;

public interface KifuDataSource {
    void getKifuData(String gameType, String gameId, Map<String, Object> option, DataCallback<KifuDataBean> callback);

    void searchGamesList(String userCode,Map<String, Object> option,DataCallback<KifuListBean> callback);
}

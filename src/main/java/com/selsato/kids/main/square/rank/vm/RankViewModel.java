/*
 * Sends the ranking requests through RankRepository and publishes each outcome on its own
 * MutableLiveData: user ranks, whether a bonus exists, and award details. Every request adds the
 * number from InfoManager and a "rank_id" parameter. A callback with a missing body or a code
 * other than 0 is handled like a failure: the LiveData receives null, so an observer sees one null
 * value for every kind of failure. Because each outcome is published with setValue, the repository
 * callbacks must run on the main thread.
 */
package com.selsato.kids.main.square.rank.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.square.rank.m.RankAwardEntity;
import com.selsato.kids.main.square.rank.m.RankRepository;
import com.selsato.kids.main.square.rank.m.UserRankBean;
import com.selsato.kids.network.entity.BooleanEntity;
import com.selsato.kids.utils.GxyToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

public class RankViewModel extends BaseViewModel {
    /**
     * Receives every page result from requestUserRank. Separate requests are not told apart, so
     * responses land in whatever order they arrive.
     */
    public MutableLiveData<UserRankBean> rankLiveData = new MutableLiveData<>();
    public MutableLiveData<BooleanEntity> bonusLiveData = new MutableLiveData<>();
    public MutableLiveData<RankAwardEntity> awardLiveData = new MutableLiveData<>();
    public RankRepository repository = new RankRepository();

    public RankViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<RankAwardEntity> getAwardLiveData() {
        return awardLiveData;
    }

    public MutableLiveData<BooleanEntity> getBonusLiveData() {
        return bonusLiveData;
    }

    /**
     * Only the ranking id is sent. On failure the award LiveData becomes null and no toast is
     * shown, unlike the other two requests.
     */
    public void requestRankAward(int rankId){
        Map<String,Object> params = new HashMap<>();
        params.put("rank_id",rankId);
        repository.getRankAward(InfoManager.getInstance().getSelsatoNum(),
                params, new DataCallback<RankAwardEntity>() {
                    @Override
                    public void onTaskLoaded(RankAwardEntity data) {
                        if (data == null || data.code != 0){
                            awardLiveData.setValue(null);
                        }else {
                            awardLiveData.setValue(data);
                        }
                    }

                    @Override
                    public void onDataNotAvailable(int code, String msg) {
                        awardLiveData.setValue(null);
                    }
                });
    }


    /**
     * Publishes the BooleanEntity on success, or null on failure after showing the server message
     * as a toast.
     */
    public void requestBonusExists(int rankId){
        WeakHashMap<String,Object> params = new WeakHashMap<>();
        params.put("rank_id",rankId);
        repository.getRankBonusExists(InfoManager.getInstance().getSelsatoNum(),
                params, new DataCallback<BooleanEntity>() {
                    @Override
                    public void onTaskLoaded(BooleanEntity data) {
                        if (data == null || data.code != 0){
                            bonusLiveData.setValue(null);
                        }else {
                            bonusLiveData.setValue(data);
                        }
                    }

                    @Override
                    public void onDataNotAvailable(int code, String msg) {
                        GxyToastUtils.showToast(msg);
                        bonusLiveData.setValue(null);
                    }
                });
    }

    /**
     * The server receives the page as "page" and the page size as "size", together with "rank_id".
     */
    public void requestUserRank(int rankId,int page,int pageSize){
        WeakHashMap<String,Object> params = new WeakHashMap<>();
        params.put("rank_id",rankId);
        params.put("page",page);
        params.put("size",pageSize);
        repository.getUserRank(InfoManager.getInstance().getSelsatoNum(),
                params,
                new DataCallback<UserRankBean>() {
                    @Override
                    public void onTaskLoaded(UserRankBean data) {
                        // A code of 0 is taken to mean that data.data is present, because it is
                        // written to without a check.
                        if (data == null || data.code != 0){
                            rankLiveData.setValue(null);
                        }else {
                            // The requested ranking id and page are stamped onto the response, so
                            // observers know which ranking and which page it answers.
                            data.data.rankId = rankId;
                            data.page = page;
                            rankLiveData.setValue(data);
                        }
                    }

                    @Override
                    public void onDataNotAvailable(int code, String msg) {
                        GxyToastUtils.showToast(msg);
                        rankLiveData.setValue(null);
                    }
                });
    }

    public MutableLiveData<UserRankBean> getRankLiveData() {
        return rankLiveData;
    }
}

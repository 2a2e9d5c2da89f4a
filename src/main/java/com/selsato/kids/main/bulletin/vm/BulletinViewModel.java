/*
 * Sends bulletin list and mark-read requests through BulletinRepository and publishes the outcomes
 * on two LiveData fields that the activity observes. Each request posts exactly one value: the
 * result on success, or null on any failure. This lets the observer clear its loading state in
 * every case. Values are posted with setValue, so the repository callbacks must arrive on the main
 * thread.
 */
package com.selsato.kids.main.bulletin.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.main.bulletin.m.BulletinListEntity;
import com.selsato.kids.main.bulletin.m.BulletinRepository;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.WeakHashMap;

import callback.DataCallback;

public class BulletinViewModel extends BaseViewModel {

    public MutableLiveData<BulletinListEntity.Data> bulletinListLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> readLiveData = new MutableLiveData<>();
    public BulletinRepository repository;
    public BulletinViewModel(@NonNull Application application) {
        super(application);
        repository = new BulletinRepository();
    }

    /**
     * The request sends page, size and a fixed user_group value of "99". rowCount is sent under
     * the key "size".
     */
    public void loadBulletinList(int page, int rowCount) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("page", page);
        params.put("size", rowCount);
        params.put("user_group", "99");
        repository.getBulletinList(params, new DataCallback<BulletinListEntity>() {
            @Override
            public void onTaskLoaded(BulletinListEntity data) {
                // A response counts as success only if it has the correct code, non-null data and
                // non-null content. An empty but non-null content list still counts as success and
                // is published.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code
                        && data.data != null && data.data.content != null) {
                    bulletinListLiveData.setValue(data.data);
                } else {
                    bulletinListLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Failure shows the server or network message as a toast, then publishes null so
                // the loading animation is hidden.
                GxyToastUtils.showToast(msg);
                bulletinListLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<BulletinListEntity.Data> getBulletinListLiveData() {
        return bulletinListLiveData;
    }

    public MutableLiveData<Integer> getReadLiveData() {
        return readLiveData;
    }

    public void markBulletinRead(int bulletinId){
        // The id is sent as its decimal string form.
        repository.readBulletin(bulletinId + "", new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    // The id posted back is the one captured from the parameter, which the
                    // activity uses to find the row to mark as read.
                    readLiveData.setValue(bulletinId);
                } else {
                    readLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Null is posted before the toast, so the observer's hideLoading runs even if
                // showing the toast fails.
                readLiveData.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }
}

/*
 * Loads the subject overview for the current user and publishes it through the overview LiveData.
 * loadOverview sends the user code and a fixed group to SubjectOverviewRepository, and the
 * callback stores either the entity or null. Observers therefore get null for every failure.
 */
package com.selsato.kids.main.subject.overview.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.subject.overview.m.OverviewEntity;
import com.selsato.kids.main.subject.overview.m.SubjectOverviewRepository;
import com.srwing.t_network.http.CorrCode;

import java.util.WeakHashMap;

import callback.DataCallback;

public class SubjectOverviewViewModel extends BaseViewModel {
    public SubjectOverviewRepository repository;
    public MutableLiveData<OverviewEntity> overview = new MutableLiveData<>();

    public MutableLiveData<OverviewEntity> getOverview() {
        return overview;
    }

    public SubjectOverviewViewModel(@NonNull Application application) {
        super(application);
        repository = new SubjectOverviewRepository();
    }

    /**
     * Both callbacks use setValue rather than postValue, so the repository must call them on the
     * main thread.
     */
    public void loadOverview() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("user_code", InfoManager.getInstance().getSelsatoNum());
        params.put("user_group", "99");
        repository.getSubjectOverView(params, new DataCallback<OverviewEntity>() {
            @Override
            public void onTaskLoaded(OverviewEntity entity) {
                // A reply counts as valid only when its code equals CorrCode.CODE_CORRECT. A null
                // entity or any other code is treated the same as a network error.
                if (entity==null||entity.code != CorrCode.CODE_CORRECT.code) {
                    overview.setValue(null);
                    return;
                }
                overview.setValue(entity);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                overview.setValue(null);
            }
        });
    }
}

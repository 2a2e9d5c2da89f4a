/*
 * Fetches a paged subject plan for the current user and publishes it through a LiveData for
 * observers. loadSubjectPlan builds the query map and hands it to the repository. On success the
 * entity is posted. On failure the server message is shown as a toast and null is posted, so
 * observers must treat a null value as the failure signal.
 */
package com.selsato.kids.main.subject.plan.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.main.subject.plan.m.SubjectPlanRepository;
import com.selsato.kids.utils.GxyToastUtils;

import java.util.WeakHashMap;

import callback.DataCallback;

public class SubjectPlanViewModel extends BaseViewModel {

    public MutableLiveData<SubjectEntity> subjectPlanLiveData = new MutableLiveData<>();
    public SubjectPlanRepository repository = new SubjectPlanRepository();

    public SubjectPlanViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SubjectEntity> getSubjectPlanLiveData() {
        return subjectPlanLiveData;
    }

    public void loadSubjectPlan(int page, int size, int status, int days, int order) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("user_code", InfoManager.getInstance().getSelsatoNum());
        map.put("user_group", "99");
        map.put("page", page);
        map.put("size", size);
        // -1 means "no filter": status and days are left out of the query when -1, while page,
        // size and order are always sent.
        if (status != -1) {
            map.put("status", status);
        }
        if (days != -1) {
            map.put("days", days);
        }
        map.put("order", order);
        repository.getSubjectPlanList(map, new DataCallback<SubjectEntity>() {
            @Override
            public void onTaskLoaded(SubjectEntity data) {
                subjectPlanLiveData.setValue(data);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                // Posting null after the toast, rather than leaving the last value in place, lets
                // observers react to the failure.
                subjectPlanLiveData.setValue(null);
            }
        });
    }
}

/*
 * Loads the scan code for RadishActivity and publishes it through entityLiveData. loadRadishCode
 * sends an empty query via RadishRepository. A reply whose code matches CorrCode.CODE_CORRECT is
 * posted, and a null or other-coded reply posts null. A request failure also posts null, after
 * asking the activity for a retry dialog whose confirm action calls loadRadishCode again.
 */
package com.selsato.kids.main.radish.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.main.radish.m.RadishRepository;
import com.selsato.kids.main.radish.v.RadishActivity;
import com.selsato.kids.network.entity.StringEntity;
import com.srwing.t_network.http.CorrCode;

import java.util.WeakHashMap;

import callback.DataCallback;

public class RadishViewModel extends BaseViewModel {

    public MutableLiveData<StringEntity> entityLiveData = new MutableLiveData<>();

    public RadishRepository repository = new RadishRepository();

    public RadishViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<StringEntity> getEntityLiveData() {
        return entityLiveData;
    }

    public void loadRadishCode( final RadishActivity activity) {

        // Empty map, so the request carries no query parameters.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        repository.getRadishScanCode(map, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    entityLiveData.setValue(data);
                }else {
                    entityLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

                // 显示重试弹窗
                activity.showRetryDialog(() -> retryLoad(activity));
                // Posting null still reaches the activity's observer, which hides the progress
                // dialog while the retry dialog stays up.
                entityLiveData.setValue(null);
            }

            private void retryLoad( RadishActivity activity) {

                loadRadishCode(activity);
            }
        });
    }
}

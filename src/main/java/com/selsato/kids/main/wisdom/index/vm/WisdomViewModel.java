/*
 * Loads and updates a user's exercise settings through a WisdomDataSource, backed here by
 * WisdomRemoteDataSource, and publishes each outcome to its own LiveData for the view to observe.
 * Request and failure handling differ by method. A config load posts nothing on failure, so
 * observers keep the last value. Level, config and plan requests post null on failure, so
 * observers must handle null as an error signal. Both update methods post back the caller's own
 * config object on success, not data from the response. Because LiveData.setValue must run on the
 * main thread, every callback here has to be delivered on the main thread.
 */
package com.selsato.kids.main.wisdom.index.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity;
import com.selsato.kids.main.wisdom.index.m.WisdomDataSource;
import com.selsato.kids.main.wisdom.index.m.WisdomEntity;
import com.selsato.kids.main.wisdom.index.m.WisdomRemoteDataSource;
import com.selsato.kids.main.wisdom.index.v.WisdomSettingDialog;
import com.selsato.kids.network.entity.StringArrayEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import callback.DataCallback;

/**
 * Holds the exercise config, level list and config or plan update results as LiveData. Every
 * request uses the selsatoNum read at construction.
 */
public class WisdomViewModel extends BaseViewModel {

    public MutableLiveData<WisdomEntity.DataBean> wisdomData = new MutableLiveData<>();
    public MutableLiveData<ExerciseConfigEntity.ExerciseConfigBean> configLiveData = new MutableLiveData<>();
    public MutableLiveData<ExerciseConfigEntity.ExerciseConfigBean> updateConfigLiveData = new MutableLiveData<>();
    public MutableLiveData<String[]> levelsLiveData = new MutableLiveData<>();
    public MutableLiveData<ExerciseConfigEntity.ExerciseConfigBean> planLiveData = new MutableLiveData<>();
    public WisdomDataSource dataSource = new WisdomRemoteDataSource();
    /**
     * The field is final, so a later change of the number in InfoManager is not seen by this
     * ViewModel.
     */
    public final String selsatoNum = InfoManager.getInstance().getSelsatoNum();

    public WisdomViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ExerciseConfigEntity.ExerciseConfigBean> getConfigLiveData() {
        return configLiveData;
    }

    public void loadExerciseConfig(){
        this.dataSource.getExerciseConfig(selsatoNum, new DataCallback<ExerciseConfigEntity>() {
            @Override
            public void onTaskLoaded(ExerciseConfigEntity entity) {
                // Success needs a non-null entity, a code equal to CorrCode.CODE_CORRECT and
                // non-null data; anything else leaves configLiveData unchanged.
                if(entity != null && entity.code == CorrCode.CODE_CORRECT.code && entity.data != null){
                    configLiveData.setValue(entity.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code,String msg) {
                // Only a toast; the previously loaded config stays in configLiveData.
                GxyToastUtils.showToast(msg);
            }
        });
    }
    public void loadExerciseLevels(){
        this.dataSource.getExerciseLevel(new DataCallback<StringArrayEntity>() {
            @Override
            public void onTaskLoaded(StringArrayEntity entity) {
                if(entity != null && entity.code == CorrCode.CODE_CORRECT.code && entity.data != null){
                    levelsLiveData.setValue(entity.data);
                }else levelsLiveData.setValue(null);
            }

            @Override
            public void onDataNotAvailable(int code,String msg) {
                levelsLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<String[]> getLevelsLiveData() {
        return levelsLiveData;
    }

    public MutableLiveData<ExerciseConfigEntity.ExerciseConfigBean> getUpdateConfigLiveData() {
        return updateConfigLiveData;
    }

    public MutableLiveData<ExerciseConfigEntity.ExerciseConfigBean> getPlanLiveData() {
        return planLiveData;
    }


    public void updateConfig(WisdomSettingDialog.SettingType type, ExerciseConfigEntity.ExerciseConfigBean config){
        // This overwrites userCode on the caller's object before sending, so the config the caller
        // holds is changed as well.
        config.userCode = selsatoNum;
        this.dataSource.updateConfig(type, config, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                // The response data is only checked for being non-null; observers receive the
                // submitted config, now carrying userCode.
                if(entity != null && entity.code == CorrCode.CODE_CORRECT.code && entity.data != null) updateConfigLiveData.setValue(config);
                else {
                    // The server message is shown only when it is non-empty, but null is posted
                    // either way.
                    if(entity != null && !TextUtils.isEmpty(entity.msg)) GxyToastUtils.showToast(entity.msg);
                    updateConfigLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code,String msg) {
                GxyToastUtils.showToast(msg);
                // Null is also posted when the request itself fails.
                updateConfigLiveData.setValue(null);
            }
        });
    }

    public void updatePlan(WisdomSettingDialog.SettingType type, ExerciseConfigEntity.ExerciseConfigBean config){
        // The caller's object is changed here too, and success and failure follow the same rules
        // as updateConfig but post to planLiveData.
        config.userCode = selsatoNum;
        this.dataSource.updatePlan(type, config, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                if(entity != null && entity.code == CorrCode.CODE_CORRECT.code && entity.data != null) planLiveData.setValue(config);
                else {
                    if(entity != null && !TextUtils.isEmpty(entity.msg)) GxyToastUtils.showToast(entity.msg);
                    planLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code,String msg) {
                GxyToastUtils.showToast(msg);
                planLiveData.setValue(null);
            }
        });
    }
}

/*
 * Contract for loading and saving exercise settings for a user. Every method reports its outcome
 * through a DataCallback instead of a return value. The two update methods take a SettingType,
 * which decides which fields go into the request and which endpoint is called.
 */
package com.selsato.kids.main.wisdom.index.m;

import com.selsato.kids.main.wisdom.index.v.WisdomSettingDialog;
import com.selsato.kids.network.entity.StringArrayEntity;
import com.selsato.kids.network.entity.StringEntity;

import callback.DataCallback;

public interface WisdomDataSource {

    void getExerciseConfig(String userCode, DataCallback<ExerciseConfigEntity> callback);

    void getExerciseLevel(DataCallback<StringArrayEntity> callback);

    void getWisdom(String userCode, DataCallback<WisdomEntity> callback);

    //更新修行配置
    void updateConfig(WisdomSettingDialog.SettingType settingType, ExerciseConfigEntity.ExerciseConfigBean bean, DataCallback<StringEntity> callback);

    //更新修习计划配置
    void updatePlan(WisdomSettingDialog.SettingType settingType, ExerciseConfigEntity.ExerciseConfigBean bean, DataCallback<StringEntity> callback);

}

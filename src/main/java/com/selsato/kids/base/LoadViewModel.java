/*
 * View model that adds public loading state with defaults: progress 0, timeout 60, retry count 0
 * and at most 6 retries.
 */
package com.selsato.kids.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;

public class LoadViewModel<T> extends BaseViewModel {

    public int loadProgress = 0;
    public int loadTimeout = 60;
    public int retryCount = 0;
    public int maxRetry = 6;

    public LoadViewModel(@NonNull Application application) {
        super(application);
    }

}

/*
 * Application-aware view model that also receives lifecycle events; BaseMvvmDialog registers it as
 * an observer, and the event hook here does nothing until a subclass overrides it.
 */
package com.selsato.b_applib.ui.activity.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    public Application application;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}

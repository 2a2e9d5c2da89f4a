/*
 * Turns LifecycleEventObserver's single callback into three empty hooks, so a subclass overrides
 * only what it needs; ON_CREATE, ON_START, ON_STOP and ON_ANY are ignored.
 */
package com.selsato.kids.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer with plain onResume/onPause/onDestroy hooks for subclasses.
 */
public abstract class BaseLifeCycleObserver implements LifecycleEventObserver {
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // At most one hook runs per event.
        if (event == Lifecycle.Event.ON_RESUME) onResume();
        else if (event == Lifecycle.Event.ON_PAUSE) onPause();
        else if (event == Lifecycle.Event.ON_DESTROY) onDestroy();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}

/*
 * setValue bumps version before dispatch, and each observer is registered as a wrapper that
 * forwards a value only when version has moved past the one it last saw. wrappers maps originals
 * to wrappers so removeObserver unregisters what LiveData actually holds.
 */
package com.selsato.b_applib.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A MutableLiveData that gives an observer only the values set after it started observing
 * (no replay of the last value).
 */
public class UnStickLiveData<T> extends MutableLiveData<T> {
    private int version;
    private final Map<Observer<? super T>, Observer<? super T>> wrappers = new HashMap<>();

    private Observer<? super T> wrap(Observer<? super T> observer) {
        // E.g. with version 3 at attach, the replay of the old value still sees 3, not above seen,
        // and is dropped; the next setValue makes it 4 and passes.
        int start = version;
        Observer<? super T> wrapper = new Observer<T>() {
            private int seen = start;

            @Override
            public void onChanged(T t) {
                if (version > seen) {
                    seen = version;
                    observer.onChanged(t);
                }
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<? super T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            // If the argument is itself a wrapper, its entry is dropped by value.
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }
}

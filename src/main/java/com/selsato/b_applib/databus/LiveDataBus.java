/*
 * Wraps EventHub channels keyed by string: posters send a value to a key, and observers receive it
 * either tied to a LifecycleOwner or forever. Two styles share keys: plain values of a given
 * class, or EventEntity wrappers carrying a sub-tag and payload, which the three-argument
 * postEvent sends and the EventTagAction observers read. Forever observers are kept in MAPS, one
 * per key, so registering again replaces the old one and removeEvent can detach it.
 * Lifecycle-bound observers are not stored.
 */
package com.selsato.b_applib.databus;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import eventbus.EventHub;

public class LiveDataBus {

    private static final String TAG = "LiveDataBus";

    // Forever observers by bus key, kept so they can be removed later
    private static final Map<String, Observer> MAPS = new HashMap<>();

    public interface EventAction<T> {
        void deal(T t);
    }

    public interface EventTagAction<T> {
        void deal(String TAG, T msg);
    }

    /**
     * The action is called even for a null event; only the log line is skipped.
     */
    public static <T> void observeEvent(LifecycleOwner owner, String TAG, Class<T> clazz, EventAction<T> action) {
        EventHub.observable(TAG, clazz).observe(owner, event -> {
            if (event != null) {
                Log.d(LiveDataBus.TAG, "deal msg:" + event);
            }
            action.deal(event);
        });
    }

    /**
     * Null events are dropped here before reaching the action.
     */
    public static <T> void observeEventForever(String TAG, Class<T> clazz, EventAction<T> action) {
        Observer<T> observer = event -> {
            if (event != null) {
                Log.d(LiveDataBus.TAG, "deal msg:" + event);
                action.deal(event);
            }
        };
        // Only one forever observer per key is kept, and the earlier one is detached so it stops
        // receiving. Both forever overloads share this map, so the same key used with both
        // replaces each other.
        Observer previous = MAPS.put(TAG, observer);
        if (previous != null)
            EventHub.observable(TAG, clazz).removeObserver(previous);
        EventHub.observable(TAG, clazz).observeForever(observer);
    }

    public static <T> void postEvent(String TAG, T obj) {
        EventHub.channel(TAG).post(obj);
    }

    public static <T> void removeEvent(String TAG, Class<T> clazz, EventAction<T> action) {
        // The action argument is not used; whatever forever observer is stored for TAG is removed.
        removeEvent(TAG, clazz);
    }

    public static <T> void observeEvent(LifecycleOwner owner, String tag, EventTagAction<T> action) {
        EventHub.observable(tag, EventEntity.class).observe(owner, event -> {
            if (event != null) {
                Log.d(TAG, "deal msg TAG:" + event.TAG + " obj: " + event.obj);
                // Exceptions from the handler are caught and printed so they do not escape the
                // observer callback.
                try {
                    action.deal(event.TAG, (T) event.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The payload is wrapped with its sub-tag, so only EventEntity observers on this bus can read
     * the tag.
     */
    public static <T> void postEvent(String bus, String tag, T msg) {
        EventHub.channel(bus).post(new EventEntity(tag, msg));
    }

    /**
     * Does nothing if no forever observer was registered for this bus.
     */
    public static <T> void removeEvent(String bus, Class<T> clazz) {
        Observer observer = MAPS.remove(bus);
        if (observer != null)
            EventHub.observable(bus, clazz).removeObserver(observer);
    }

    public static <T> void observeEventForever(String bus, EventTagAction<T> action) {
        Observer<EventEntity> observer = event -> {
            if (event != null) {
                Log.d(TAG, "deal msg TAG:" + event.TAG + " obj: " + event.obj);
                // Unlike the lifecycle-bound variant, exceptions from the handler are not caught
                // here.
                action.deal(event.TAG, (T) event.obj);
            }
        };
        Observer previous = MAPS.put(bus, observer);
        if (previous != null)
            EventHub.observable(bus, EventEntity.class).removeObserver(previous);
        EventHub.observable(bus, EventEntity.class).observeForever(observer);
    }
}

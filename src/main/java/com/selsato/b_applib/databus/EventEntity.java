/*
 * Holds a sub-tag and an arbitrary payload posted together on one bus.
 */
package com.selsato.b_applib.databus;

public class EventEntity{
    public String TAG;
    public Object obj;

    public EventEntity(String TAG, Object obj) {
        this.TAG = TAG;
        this.obj = obj;
    }
}

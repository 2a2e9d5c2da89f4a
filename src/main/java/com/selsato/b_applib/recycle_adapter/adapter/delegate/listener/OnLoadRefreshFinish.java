/*
 * Callback contract with a single no-argument, no-result method for implementers.
 */
package com.selsato.b_applib.recycle_adapter.adapter.delegate.listener;

public interface OnLoadRefreshFinish {
    void onLoadFreshFinish();
}

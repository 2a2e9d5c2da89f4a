/*
 * Single-method callback contract taking head_type and page integers, with no return value.
 */
package com.selsato.b_applib.recycle_adapter.adapter.delegate.listener;

public interface RefreshWithoutAnimListener {
    //无动画刷新
    void refreshWithoutAnim(int head_type,int page);
}

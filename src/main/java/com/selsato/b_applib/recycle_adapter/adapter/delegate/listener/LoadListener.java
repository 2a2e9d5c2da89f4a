/*
 * Callback contract with one method taking head_type and page integers.
 */
package com.selsato.b_applib.recycle_adapter.adapter.delegate.listener;

public interface LoadListener {
    //加载更多
    void loadmore(int head_type, int page);
}

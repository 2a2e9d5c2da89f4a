/*
 * Single-method callback contract; implementers receive head_type and page as integers.
 */
package com.selsato.b_applib.recycle_adapter.adapter.delegate.listener;

public interface RefreshListener {
    //刷新
    void refresh(int head_type,int page);
}

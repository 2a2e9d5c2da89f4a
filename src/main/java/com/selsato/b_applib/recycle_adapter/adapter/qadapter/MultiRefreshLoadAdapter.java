/*
 * Maps AdapterDelegate's list operations onto the multi-item adapter base: addList appends the
 * given items through addAll, while setList swaps in a whole new list through submitList.
 */
package com.selsato.b_applib.recycle_adapter.adapter.qadapter;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;

import java.util.List;

public abstract class MultiRefreshLoadAdapter<T> extends BaseMultiItemAdapter<T> implements AdapterDelegate<T> {

    @Override
    public void addList(List<T> list) {
        super.addAll(list);
    }

    @Override
    public void setList(List<T> list) {
        super.submitList(list);
    }
}

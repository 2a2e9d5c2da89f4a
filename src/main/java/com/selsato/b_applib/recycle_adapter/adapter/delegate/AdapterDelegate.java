package com.selsato.b_applib.recycle_adapter.adapter.delegate;

import java.util.List;

/**
 * An adapter that RefreshLoadDelegate fills: setList replaces the items, addList appends a page.
 */
public interface AdapterDelegate<T> {
    void addList(List<T> list);

    void setList(List<T> list);
}

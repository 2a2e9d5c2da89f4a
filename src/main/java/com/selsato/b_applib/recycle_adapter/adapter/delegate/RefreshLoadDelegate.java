/*
 * Keeps one list's paging state between a RefreshLayout, the caller's request listeners and an
 * AdapterDelegate. build() hooks the layout's pull gestures: refresh asks for startIndex, load
 * more for page + 1, and each first sets loadMode. The caller fetches, then reports through
 * addRLData or onRequestFail, and loadMode decides whether the answer replaces the list and resets
 * page or is appended and advances it.
 */
package com.selsato.b_applib.recycle_adapter.adapter.delegate;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.listener.LoadListener;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.listener.RefreshListener;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.listener.RefreshWithoutAnimListener;
import com.srwing.b_applib.recycle_adapter.adapter.delegate.LOADMODE;

import java.util.List;

/**
 * Paged list glue: a pull on the refresh layout asks for page startIndex (refresh) or the next page
 * (load more) with the page size; addRLData puts the answer into the adapter (replace or append) and
 * ends the layout's animation, onRequestFail just ends it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RefreshLoadDelegate {
    private RefreshLayout layout;
    private AdapterDelegate adapter;
    private int startIndex;
    private int pageSize = 20;
    // Last page placed in the adapter; it advances only in addRLData, so a failed load more asks
    // for the same page again.
    private int page;
    private LOADMODE loadMode = LOADMODE.MODE_REFRESH;
    private RefreshListener refreshListener;
    private RefreshWithoutAnimListener refreshWithoutAnimListener;
    private LoadListener loadListener;

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final RefreshLoadDelegate d = new RefreshLoadDelegate();

        public Builder observeRefresh(RefreshLayout layout) {
            d.layout = layout;
            return this;
        }

        public Builder observeAdapter(AdapterDelegate adapter) {
            d.adapter = adapter;
            return this;
        }

        /**
         * Sets page too, so a load more before any refresh asks for startIndex + 1.
         */
        public Builder setStartIndex(int startIndex) {
            d.startIndex = startIndex;
            d.page = startIndex;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            d.pageSize = pageSize;
            return this;
        }

        public Builder subscribeRefresh(RefreshListener listener) {
            d.refreshListener = listener;
            return this;
        }

        public Builder subscribeRefreshWithoutAnim(RefreshWithoutAnimListener listener) {
            d.refreshWithoutAnimListener = listener;
            return this;
        }

        public Builder subscribeLoadMore(LoadListener listener) {
            d.loadListener = listener;
            return this;
        }

        public RefreshLoadDelegate build() {
            if (d.layout != null) {
                // Load more is enabled only if subscribeLoadMore ran before build().
                d.layout.setEnableLoadMore(d.loadListener != null);
                d.layout.setOnRefreshListener(l -> d.refresh());
                d.layout.setOnLoadMoreListener(l -> {
                    // Set before the callback so the answer passed to addRLData is appended, not
                    // used as a replacement.
                    d.loadMode = LOADMODE.MODE_LOADMORE;
                    if (d.loadListener != null) d.loadListener.loadmore(d.page + 1, d.pageSize);
                });
            }
            return d;
        }
    }

    private void refresh() {
        loadMode = LOADMODE.MODE_REFRESH;
        // The animated listener wins; with neither listener set only the mode changes.
        if (refreshListener != null) refreshListener.refresh(startIndex, pageSize);
        else if (refreshWithoutAnimListener != null) refreshWithoutAnimListener.refreshWithoutAnim(startIndex, pageSize);
    }

    public void setLoadMode(LOADMODE loadMode) {
        this.loadMode = loadMode;
    }

    /** Asks for the first page again (with the layout's animation when it has a refresh listener). */
    public void requestRefresh() {
        // autoRefresh shows the animation and reaches refresh() through the listener set in
        // build(); without a layout or refresh listener, refresh() runs at once.
        if (layout != null && refreshListener != null) layout.autoRefresh();
        else refresh();
    }

    public void addRLData(List list) {
        if (loadMode == LOADMODE.MODE_REFRESH) {
            // With startIndex 1, page returns to 1 here, so the next load more asks for page 2.
            page = startIndex;
            if (adapter != null) adapter.setList(list);
            if (layout != null) {
                layout.finishRefresh();
                layout.setNoMoreData(false);
            }
        } else {
            page++;
            if (adapter != null && list != null) adapter.addList(list);
            if (layout != null) {
                // A null list or a short page, e.g. 7 items with pageSize 20, ends paging; a full
                // page keeps load more on.
                if (list == null || list.size() < pageSize) layout.finishLoadMoreWithNoMoreData();
                else layout.finishLoadMore();
            }
        }
    }

    public void onRequestFail() {
        if (layout != null) {
            layout.finishRefresh(false);
            layout.finishLoadMore(false);
        }
    }
}

package com.srwing.b_applib.recycle_adapter.adapter.delegate;

/**
 * How RefreshLoadDelegate takes the next data: replace the list (refresh) or append (load more).
 */
public enum LOADMODE {
    MODE_REFRESH,
    MODE_LOADMORE
}

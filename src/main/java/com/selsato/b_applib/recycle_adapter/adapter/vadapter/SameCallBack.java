package com.selsato.b_applib.recycle_adapter.adapter.vadapter;

import androidx.annotation.NonNull;

/**
 * 通过实现DiffUtil 的callback 来提供item区分
 */

public interface SameCallBack<T> {

    //是否是同一个 item 确认复用的条件
    boolean itemsSame(@NonNull T bean, @NonNull T newBean);

    //同一个 item 的内容是否发生变化
    boolean contentsSame(@NonNull T bean, @NonNull T newBean);
}

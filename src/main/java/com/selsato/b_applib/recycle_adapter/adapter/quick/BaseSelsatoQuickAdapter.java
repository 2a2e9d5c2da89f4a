/*
 * Base for single-layout quick adapters: each holder is a QuickViewHolder inflated from the layout
 * id the subclass returns from getLayout().
 */
package com.selsato.b_applib.recycle_adapter.adapter.quick;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public abstract class BaseSelsatoQuickAdapter<T> extends BaseQuickAdapter<T, QuickViewHolder> {

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // The view type i is ignored; all items share one layout.
        return new QuickViewHolder(getLayout(), viewGroup);
    }

    /**
     * 布局
     */
    public abstract int getLayout();

}

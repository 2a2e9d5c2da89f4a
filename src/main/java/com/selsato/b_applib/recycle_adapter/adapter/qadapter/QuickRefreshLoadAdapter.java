/*
 * Single-layout adapter on BaseQuickAdapter that also fulfils AdapterDelegate: addList appends
 * through addAll and setList replaces the data through submitList. Every holder is a VH built by
 * inflating the subclass's getLayout() resource into the parent, so subclasses supply only the
 * layout and the binding logic.
 */
package com.selsato.b_applib.recycle_adapter.adapter.qadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;

import java.util.List;

public abstract class QuickRefreshLoadAdapter<T> extends BaseQuickAdapter<T, QuickRefreshLoadAdapter.VH> implements AdapterDelegate<T> {

    public QuickRefreshLoadAdapter(@NonNull List<T> diffList) {
        super(diffList);
    }

    @Override
    public void addList(List<T> list) {
        super.addAll(list);
    }

    @Override
    public void setList(List<T> list) {
        super.submitList(list);
    }

    public QuickRefreshLoadAdapter() {
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same getLayout() resource.
        return new VH(getLayout(), parent);
    }

    public abstract int getLayout();

    public static class VH extends QuickViewHolder {

        public VH(@NonNull View view) {
            super(view);
        }

        public VH(int layoutResId, @NonNull ViewGroup parent) {
            super(layoutResId, parent);
        }
    }
}

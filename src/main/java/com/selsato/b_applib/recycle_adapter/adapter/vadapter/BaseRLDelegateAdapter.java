/*
 * Keeps a section's items twice: setList and addList edit datas, then submit a fresh copy to the
 * AsyncListDiffer, whose current list drives getItemCount and the update animations.
 * createBaseViewHolder builds holders by reading the VH class from the subclass's generic
 * superclass chain.
 */
package com.selsato.b_applib.recycle_adapter.adapter.vadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.b_applib.vlayout.LayoutHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RecyclerView adapter of one layout section: datas holds the items, mDiffUtil the list shown
 * (diffed by equals); createBaseViewHolder builds the VH type argument from a view.
 */
public abstract class BaseRLDelegateAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements AdapterDelegate<T> {
    public int layoutId;
    public LayoutHelper layoutHelper;
    public List<T> datas = new ArrayList<>();
    public AsyncListDiffer<T> mDiffUtil = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<T>() {
        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            // Identity decides sameness and equals decides change, so an equal but distinct object
            // is diffed as a removal plus an insertion.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return Objects.equals(oldItem, newItem);
        }
    });

    public BaseRLDelegateAdapter() {
    }

    public BaseRLDelegateAdapter(LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Counts the differ's list, which can lag datas until a background diff is applied.
        return mDiffUtil.getCurrentList().size();
    }

    @Override
    public void setList(List<T> list) {
        datas = new ArrayList<>(list == null ? new ArrayList<>() : list);
        // A new instance each time, since AsyncListDiffer ignores a submit of the list it already
        // holds and a shared list would change under the diff.
        mDiffUtil.submitList(new ArrayList<>(datas));
    }

    @Override
    public void addList(List<T> list) {
        if (list != null) datas.addAll(list);
        mDiffUtil.submitList(new ArrayList<>(datas));
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        Type type = getClass().getGenericSuperclass();
        // Climbs until a superclass has two or more type arguments; for class A extends
        // MyAdapter<Item, ItemHolder>, the first step finds ItemHolder.
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getActualTypeArguments().length < 2) {
            type = ((Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type)).getGenericSuperclass();
        }
        Type vh = ((ParameterizedType) type).getActualTypeArguments()[1];
        try {
            Class<?> c = (Class<?>) (vh instanceof ParameterizedType ? ((ParameterizedType) vh).getRawType() : vh);
            // Needs a public constructor taking one View; a type-variable VH fails the Class cast
            // and is reported as IllegalStateException.
            return (VH) c.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("no " + vh + "(View) constructor", e);
        }
    }
}

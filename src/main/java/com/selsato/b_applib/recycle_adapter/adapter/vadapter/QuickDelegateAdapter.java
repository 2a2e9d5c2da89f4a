/*
 * Delegate adapter that inflates one fixed layoutId for every holder and passes each bound
 * position to convert, along with the item at that position in mDiffUtil's current list.
 */
package com.selsato.b_applib.recycle_adapter.adapter.vadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.vlayout.LayoutHelper;

/**
 * Quick委托adapter
 */

public abstract class QuickDelegateAdapter<T,VH extends QuickViewHolder> extends BaseRLDelegateAdapter<T,VH>{

    /**
     * 仅指定布局的构造
     */
    public QuickDelegateAdapter(int layoutId) {
        // No LayoutHelper is passed on, so the superclass's no-argument constructor runs.
        this.layoutId=layoutId;
    }

    /**
     * 有参构造
     */
    public QuickDelegateAdapter(LayoutHelper layoutHelper, int layoutId) {
        super(layoutHelper);
        this.layoutId=layoutId;
    }

    /**
     * 必须重写 提供绑定数据 VH holder
     */
    public abstract void convert(VH holder, T item, int position);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // When datas is empty, binding stops here and convert is not called; otherwise position
        // must index into mDiffUtil's current list.
        if(CollectionUtils.isEmpty(datas)) return;
        convert(holder, mDiffUtil.getCurrentList().get(position),position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView can attach the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        if(view!=null){
            return createBaseViewHolder(view);
        }else {
            return createBaseViewHolder(new View(parent.getContext()));
        }
    }
}

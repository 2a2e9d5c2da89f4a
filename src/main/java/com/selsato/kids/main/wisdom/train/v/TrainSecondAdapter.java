/*
 * Binds each second-level training category into a cell of the dialog grid and shows only its
 * name, using the item_train_second layout.
 */
package com.selsato.kids.main.wisdom.train.v;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.wisdom.train.m.TrainEntity;

/**
 * <p>名称：TrainSecondAdapter</p>
 * <p>描述：二级分类适配器</p>
 */
public class TrainSecondAdapter extends BaseSelsatoQuickAdapter<TrainEntity.DataBean> {

    @Override
    public int getLayout() {
        return R.layout.item_train_second;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TrainEntity.DataBean item) {
        // A null item leaves the cell unbound.
        if (item == null)
            return;

        holder.setText(R.id.textViewName, item.name);
    }
}

/*
 * Binds each MoreOperation to an item_home_operation row, putting its srcId image into first_image
 * and its label into first_text; getLayout supplies that row layout to the base adapter.
 */
package com.selsato.kids.main.home.v;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.home.m.MoreOperation;

public class MoreOperationAdapter extends BaseSelsatoQuickAdapter<MoreOperation> {
    @Override
    public int getLayout() {
        return R.layout.item_home_operation;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MoreOperation item) {
        // A null item leaves the recycled row showing whatever it last held.
        if (item == null) {
            return;
        }

        holder.setImageResource(R.id.first_image, item.srcId);
        holder.setText(R.id.first_text, item.label);
    }
}

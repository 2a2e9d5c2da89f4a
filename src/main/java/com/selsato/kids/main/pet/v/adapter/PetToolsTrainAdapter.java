/*
 * Binds store items into training rows with a check mark, an image and a backpack count. Selection
 * is kept in each item's isSelect flag, which selectItem rewrites for every item and
 * getSelectedItem scans.
 */
package com.selsato.kids.main.pet.v.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.view.BadgeTextView;

public class PetToolsTrainAdapter extends BaseSelsatoQuickAdapter<StoreEntity.StoreBean> {
    @Override
    public int getLayout() {
        return R.layout.item_pet_tools_train;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable StoreEntity.StoreBean item) {
        if (item == null) return;

        // The check mark is removed from the layout unless the item is selected.
        holder.setGone(R.id.item_pet_tools_check, !item.isSelect);

        ImageLoaderUtils.loadImageView(getContext(), item.itemUrl, holder.getView(R.id.item_pet_tools_img));

        //背包数量
        BadgeTextView packageNumTV = holder.getView(R.id.tv_package_number);
        // The badge appears only for positive counts; zero or below hides it.
        if (item.userItemNum > 0) {
            packageNumTV.setVisibility(View.VISIBLE);
            packageNumTV.setText(String.valueOf(item.userItemNum));
        } else {
            packageNumTV.setVisibility(View.GONE);
        }


    }

    /**
     * Selects only the item at pos; an out-of-range pos deselects everything. Every row is then
     * rebound.
     */
    public void selectItem(int pos) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).isSelect != (pos == i))
                getItems().get(i).isSelect = pos == i;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected item, or null when none is selected.
     */
    public StoreEntity.StoreBean getSelectedItem() {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).isSelect) {
                return getItems().get(i);
            }
        }
        return null;
    }
}

/*
 * Binds store items into feed rows, showing a check mark, an image, a boost label and a backpack
 * count. Selection lives in each item's isSelect flag. selectItem sets those flags and rebinds
 * every row, and getSelectedItem scans them for the first selected item.
 */
package com.selsato.kids.main.pet.v.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.view.BadgeTextView;

import java.util.Locale;

/**
 * 宠物界面页面适配器
 */
public class PetToolsFeedAdapter extends BaseSelsatoQuickAdapter<StoreEntity.StoreBean> {
    @Override
    public int getLayout() {
        return R.layout.item_pet_tools;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable StoreEntity.StoreBean item) {
        // Null items are skipped, which leaves the recycled row showing whatever it was last bound
        // to.
        if (item == null) return;
        // The check mark is removed from the layout unless the item is selected.
        holder.setGone(R.id.item_pet_tools_check, !item.isSelect);

        ImageLoaderUtils.loadImageView(getContext(), item.itemUrl, holder.getView(R.id.item_pet_tools_img));

        TextView tvBoost = holder.getView(R.id.item_pet_tools_boost);
        // Stamina wins over mood, e.g. stamina 5 and mood 3 shows "+5" on the stamina background.
        // If neither is positive, the label is cleared of text and background.
        if (item.stamina > 0) {
            // A fixed locale keeps the number format the same whatever the device language is.
            tvBoost.setText(String.format(Locale.CHINA, "+%d", item.stamina));
            tvBoost.setBackgroundResource(R.drawable.shape_gradient_00d097_11c9c3);

        } else if (item.mood > 0) {
            tvBoost.setText(String.format(Locale.CHINA, "+%d", item.mood));
            tvBoost.setBackgroundResource(R.drawable.shape_gradient_ff5f8a_fa7166);

        } else {
            tvBoost.setText("");
            tvBoost.setBackground(null);
        }

        //背包数量
        BadgeTextView packageNumTV = holder.getView(R.id.tv_package_number);
        // Counts of zero or below hide the badge; a count of 3 shows "3".
        if (item.userItemNum > 0) {
            packageNumTV.setVisibility(View.VISIBLE);
            packageNumTV.setText(String.valueOf(item.userItemNum));
        } else {
            packageNumTV.setVisibility(View.GONE);
        }


    }

    /**
     * Leaves only the item at pos selected; a pos outside the list, such as -1, clears every
     * selection. Flags are written only when they change. notifyDataSetChanged then rebinds all
     * rows so that stale check marks disappear.
     */
    public void selectItem(int pos) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).isSelect != (pos == i))
                getItems().get(i).isSelect = pos == i;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first item flagged as selected, or null when none is.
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

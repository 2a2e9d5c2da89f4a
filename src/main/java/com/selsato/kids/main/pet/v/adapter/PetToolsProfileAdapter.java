/*
 * Binds store items into profile rows with an image, a name and a check mark. Unlike the
 * flag-based adapters, selection here is a single selectedId compared with each item's itemId, so
 * at most the matching items show the mark.
 */
package com.selsato.kids.main.pet.v.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.store.m.StoreEntity;

public class PetToolsProfileAdapter extends BaseSelsatoQuickAdapter<StoreEntity.StoreBean> {
    /**
     * Starts at 0, so an item whose itemId is 0 shows as selected until another id is set.
     */
    public int selectedId;

    @Override
    public int getLayout() {
        return R.layout.item_pet_tools_profile;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable StoreEntity.StoreBean item) {
        if (item == null) return;

        AppCompatImageView ivCheck = holder.getView(R.id.item_pet_tools_profile_check);
        // The check mark appears only on items whose itemId equals selectedId.
        if (selectedId != item.itemId) {
            ivCheck.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.VISIBLE);

        }

        ImageLoaderUtils.loadImageView(getContext(), item.itemUrl, holder.getView(R.id.item_pet_tools_img));

        holder.setText(R.id.item_pet_tools_name, item.itemName);
    }

    /**
     * Does not notify the adapter, so the caller must refresh the rows to show the new selection.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}

/*
 * Binds avatar store items into a grid cell with an image, a name, and a selection marker that is
 * shown only on the item whose `itemId` equals `selectedId`.
 */
package com.selsato.kids.main.store.v.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.store.m.StoreEntity;

public class AvatarAdapter extends BaseSelsatoQuickAdapter<StoreEntity.StoreBean> {
    /**
     * Starts at 0, so before any call to `setSelectedId` only an item whose id is 0 shows the
     * marker.
     */
    public int selectedId;

    @Override
    public int getLayout() {
        return 2131558655;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable StoreEntity.StoreBean item) {
        if (item == null) {
            return;
        }

        AppCompatImageView selectImage = holder.getView(R.id.select_image);

        // The marker is set to visible or gone on every bind, so a recycled cell never keeps a
        // marker from its previous item.
        if (selectedId != item.itemId) {
            selectImage.setVisibility(View.GONE);
        } else {
            selectImage.setVisibility(View.VISIBLE);
        }

        ImageLoaderUtils.loadImageView(getContext(), item.itemUrl, (ImageView) holder.getView(R.id.image));
        holder.setText(R.id.title_text, item.itemName);
    }

    /**
     * Only stores the id. Cells that are already bound keep their current marker until they are
     * bound again.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}

/*
 * Binds recharge options as cells that show a price and, when present, a cover image and a smaller
 * mask image.
 */
package com.selsato.kids.main.store.v.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.store.m.RechargeEntity;

public class RechargeAdapter extends BaseSelsatoQuickAdapter<RechargeEntity.RechargeBean> {
    @Override
    public int getLayout() {
        return 2131558665;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable RechargeEntity.RechargeBean item) {
        if (item == null) {
            return;
        }

        // Adds the ¥ sign before the price; for example, a price of 6 shows as "¥6".
        holder.setText(R.id.price_text, "\u00a5" + item.price);

        // Each image is loaded only when its URL is non-empty. When it is empty, that image view
        // is left untouched by this bind.
        if (!TextUtils.isEmpty(item.coverImg))
            ImageLoaderUtils.loadImageView(getContext(), item.coverImg, (ImageView) holder.getView(R.id.image));

        if (!TextUtils.isEmpty(item.maskImg))
            ImageLoaderUtils.loadImageView(getContext(), item.maskImg, (ImageView) holder.getView(R.id.mini_image));
    }
}

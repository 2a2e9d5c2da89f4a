/*
 * Binds package items whose layout depends on a `type` string supplied together with each list.
 * `"ai"` items show their image and name over a fixed background, `"petStamina"` items show their
 * image as the background, and a count badge appears when the user owns any of the item.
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
import com.selsato.kids.view.BadgeTextView;

import java.util.List;

public class PackageAdapter extends BaseSelsatoQuickAdapter<StoreEntity.StoreBean> {
    /**
     * Must be set, through `submitListWithType`, before any row is bound, because
     * `onBindViewHolder` calls `type.equals` on it.
     */
    public String type;

    @Override
    public int getLayout() {
        return 2131558656;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable StoreEntity.StoreBean item) {
        if (item == null) {
            return;
        }

        AppCompatImageView image = holder.getView(R.id.image);

        // For a type other than `"ai"` or `"petStamina"`, the image views are left as they are and
        // only the badge is updated.
        if (type.equals("ai")) {
            image.setVisibility(View.VISIBLE);
            // With `false`, `setGone` makes the view visible; the name text is written into this
            // same view.
            holder.setGone(R.id.num_image, false);
            ImageLoaderUtils.loadImageView(getContext(), item.itemUrl, (ImageView) holder.getView(R.id.image));
            holder.setText(R.id.num_image, item.itemName);
            holder.setImageResource(R.id.bg_image, 2131689867);
        } else if (type.equals("petStamina")) {
            image.setVisibility(View.GONE);
            holder.setGone(R.id.num_image, true);
            ImageLoaderUtils.loadImageView(getContext(), item.itemUrl, (ImageView) holder.getView(R.id.bg_image));
        }

        BadgeTextView badge = holder.getView(R.id.badge);
        // A count of 0 or less hides the badge. For example, `userItemNum` 3 shows "3".
        if (item.userItemNum > 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(String.valueOf(item.userItemNum));
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    public void submitListWithType(List<StoreEntity.StoreBean> list,String type) {
        // The type is stored before the list is submitted so that rows bound from this list
        // already see it.
        this.type = type;
        super.submitList(list);
    }
}

/*
 * Binds each AI opponent entry to an item_choose_opponent row, filling in its name, its level name
 * in lower case and its avatar image.
 */
package com.selsato.kids.main.pve.v;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.pve.m.AiInfoBean;

public class ChooseOpponentAdapter extends BaseSelsatoQuickAdapter<AiInfoBean.DataBean> {
    public ChooseOpponentAdapter() {
    }

    @Override
    public int getLayout() {
        return R.layout.item_choose_opponent;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AiInfoBean.DataBean item) {
        // A null item returns early and leaves the recycled holder showing its previous contents.
        if (item == null) {
            return;
        }
        holder.setText(R.id.pet_name, item.name);
        holder.setText(R.id.pet_rank_level, item.levelName.toLowerCase());
        // The avatar view is the one ChooseOpponentDialog listens to for clicks, so its id must
        // stay in the item layout.
        ImageLoaderUtils.loadImageView(getContext(), item.photoFile, holder.getView(R.id.pet_avatar));
    }
}

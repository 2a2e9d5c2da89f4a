/*
 * Lists the filter choices by name and paints the row whose name equals selectedType in the
 * highlight color; every other row is painted white.
 */
package com.selsato.kids.main.square.playlist.v;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;

public class PlayerTypeAdapter extends BaseSelsatoQuickAdapter<PlayerTypePopup.FilterItem> {

    /**
     * Matched against item names. While it is null, no row matches, so every row is white.
     */
    public String selectedType;

    /**
     * Rebinds every row so that the old highlight clears and the new one appears.
     */
    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PlayerTypePopup.FilterItem item) {
        if (item == null) return;
        holder.setText(R.id.tvContent, item.name);


        if (item.name.equals(selectedType)) {
            holder.setBackgroundColor(R.id.tvContent, ContextCompat.getColor(getContext(), R.color.color_EAF2FF));
        } else {
            holder.setBackgroundColor(R.id.tvContent, ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_qadapter_player_type;
    }
}

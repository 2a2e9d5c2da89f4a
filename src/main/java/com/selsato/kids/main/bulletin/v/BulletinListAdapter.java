/*
 * Binds BulletinItem rows for the activity's list and adapts the AdapterDelegate calls used by the
 * refresh delegate onto BaseQuickAdapter's addAll and submitList. A single selectedPosition
 * decides which of two row layouts each item shows. The unread icon appears only on rows that are
 * neither selected nor read. Whoever changes the selection or a readFlag must trigger a rebind
 * themselves; the activity uses notifyDataSetChanged.
 */
package com.selsato.kids.main.bulletin.v;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.databinding.LayoutBulletinListItemBinding;
import com.selsato.kids.main.bulletin.m.BulletinListEntity.BulletinItem;

import java.util.List;

import app.board.GoUtils;

public class BulletinListAdapter extends BaseQuickAdapter<BulletinItem, BulletinListAdapter.VH> implements AdapterDelegate<BulletinItem> {
    /**
     * -1 means no row is selected. This is a position, not an item id, so after setList replaces
     * the list it refers to whichever item now sits at that index.
     */
    public int selectedPosition = -1;

    @Override
    public void addList(List<BulletinItem> list) {
        super.addAll(list);
    }

    @Override
    public void setList(List<BulletinItem> list) {
        super.submitList(list);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i, @Nullable BulletinItem item) {
        if (item == null) return;
        // i is the bind position, compared directly with the stored selection index.
        boolean selected = selectedPosition == i;
        vh.binding.leftLayout.setVisibility(selected?View.VISIBLE:View.GONE);
        vh.binding.rightLayout.setVisibility(selected?View.GONE:View.VISIBLE);
        if(!selected && !item.readFlag) {
            vh.binding.iconImage.setVisibility(View.VISIBLE);
        }else {
            vh.binding.iconImage.setVisibility(View.GONE);
        }
        vh.binding.titleText.setText(item.topic);
        // Missing time data yields an empty string rather than leaving the text untouched, so a
        // recycled view never keeps a previous item's date.
        vh.binding.dateText.setText(item.bulletinTime != null && item.bulletinTime.date != null ? GoUtils.formatDate(item.bulletinTime.date, "yyyy/MM/dd") : "");
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // The view is not attached here because RecyclerView adds the holder's view itself.
        LayoutBulletinListItemBinding binding = LayoutBulletinListItemBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        return new VH(binding);
    }

    public static class VH extends RecyclerView.ViewHolder{
        public LayoutBulletinListItemBinding binding;

        public VH(@NonNull LayoutBulletinListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

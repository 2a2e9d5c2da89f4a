/*
 * Shows school notices as rows with a date, a topic and a read or unread label, an unread marker
 * image and alternating row tints. It also implements AdapterDelegate, so shared list code can
 * fill it: setList replaces the contents through submitList and addList appends through addAll.
 */
package com.selsato.kids.main.school.hall.v;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.databinding.ItemSchoolNoticeBinding;
import com.selsato.kids.main.school.hall.m.NoticeListEntity;

import java.util.List;

import app.board.GoUtils;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeListEntity.NoticeBean, NoticeListAdapter.VH> implements AdapterDelegate<NoticeListEntity.NoticeBean> {
    /**
     * Appends to the current rows instead of replacing them, unlike setList.
     */
    @Override
    public void addList(List<NoticeListEntity.NoticeBean> list) {
        super.addAll(list);
    }

    /**
     * The row tint follows the parity of the bound position: position 3 gives 3 % 2 = 1 and takes
     * the second colour, while positions 0, 2 and 4 take the first.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable NoticeListEntity.NoticeBean item) {
        if (item == null) return;

        holder.binding.firstText.setText(GoUtils.formatDate(item.createTime.date, "yyyy/MM/dd"));
        holder.binding.thirdText.setText(item.topic);
        // Both branches set the image visibility, the label text and the label colour, so a reused
        // holder never keeps the other state's look.
        if (item.readFlag) {
            holder.binding.image.setVisibility(View.GONE);
            holder.binding.secondText.setText("已读");
            holder.binding.secondText.setTextColor(ContextCompat.getColor(getContext(), 2131099722));
        } else {
            holder.binding.image.setVisibility(View.VISIBLE);
            holder.binding.secondText.setText("未读");
            holder.binding.secondText.setTextColor(ContextCompat.getColor(getContext(), 2131099753));
        }
        // alternate row background tint
        holder.binding.containerLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), position % 2 == 0 ? 2131099752 : 2131099737)));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemSchoolNoticeBinding binding = ItemSchoolNoticeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    /**
     * Replaces the whole list through submitList, unlike addList, which keeps the existing rows.
     */
    @Override
    public void setList(List<NoticeListEntity.NoticeBean> list) {
        super.submitList(list);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemSchoolNoticeBinding binding;

        public VH(ItemSchoolNoticeBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}

/*
 * Binds school invitation items to rows showing the creation date, the school id and the school
 * name. Each item's status decides which of three views, layoutSecond, imageFirst or imageSecond,
 * is shown. Views are reached through the ItemInviteeSchoolListBinding held in VH. Clicks on row
 * children are registered by InviteListDialog, not here.
 */
package com.selsato.kids.main.school.hall.v;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.databinding.ItemInviteeSchoolListBinding;
import com.selsato.kids.main.school.hall.m.SchoolInviteeEntity;

import app.board.GoUtils;

public class InviteListAdapter extends BaseQuickAdapter<SchoolInviteeEntity.InviteeItem, InviteListAdapter.VH> {
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable SchoolInviteeEntity.InviteeItem item) {
        // A null item leaves the holder as it is.
        if (item == null) return;
        holder.binding.textFive.setText(GoUtils.formatDate(item.createTime.date, "yyyy/MM/dd"));
        // Joining with an empty string turns the numeric id into text, because an int passed
        // straight to setText is taken as a string resource id.
        holder.binding.textFour.setText("" + item.schoolId);
        holder.binding.textThree.setText(item.schoolName);
        // Each of statuses 0, 10 and 20 shows exactly one of the three views. 10 and 20 are the
        // values InviteListDialog sends for accept and reject.
        switch (item.status) {
            case 0:
                holder.binding.layoutSecond.setVisibility(View.VISIBLE);
                holder.binding.imageFirst.setVisibility(View.GONE);
                holder.binding.imageSecond.setVisibility(View.GONE);
                break;

            case 10:
                holder.binding.layoutSecond.setVisibility(View.GONE);
                holder.binding.imageFirst.setVisibility(View.VISIBLE);
                holder.binding.imageSecond.setVisibility(View.GONE);
                break;

            case 20:
                holder.binding.layoutSecond.setVisibility(View.GONE);
                holder.binding.imageFirst.setVisibility(View.GONE);
                holder.binding.imageSecond.setVisibility(View.VISIBLE);
                break;
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The inflater is built from the adapter's getContext() rather than the context parameter,
        // and attachToParent is false because RecyclerView attaches the row itself.
        ItemInviteeSchoolListBinding binding = ItemInviteeSchoolListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new VH(binding);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemInviteeSchoolListBinding binding;

        public VH(ItemInviteeSchoolListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}

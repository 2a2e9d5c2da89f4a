package com.selsato.kids.main.school.hall.v;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemSchoolListBinding;
import com.selsato.kids.main.school.hall.m.UserSchoolEntity;

/**
 * Rows for the user's schools. The row whose schoolId equals selectedSchoolId shows the selected
 * icon.
 */
public class SchoolListAdapter extends BaseQuickAdapter<UserSchoolEntity.DataBean, SchoolListAdapter.VH> {

    /**
     * Defaults to 0, so no row is marked until this is set, unless some school has id 0.
     */
    public int selectedSchoolId;

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable UserSchoolEntity.DataBean item) {
        if (item == null) return;

        holder.binding.textSubtitle.setText(item.schoolName);
        holder.binding.textTitle.setText(roleName(item.role));

        holder.binding.imageOne.setImageResource(selectedSchoolId == item.schoolId ?
                R.drawable.icon_select_yes : R.drawable.icon_select_no);
        // openMore flips the arrow icon and shows clickImage together.
        holder.binding.imageTwo.setImageResource(item.openMore ?
                R.drawable.icon_school_down : R.drawable.icon_school_up);

        holder.binding.clickImage.setVisibility(item.openMore ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(ItemSchoolListBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {

        public ItemSchoolListBinding binding;

        public VH(ItemSchoolListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only stores the id. Rows that are already bound keep their icon until they are rebound.
     */
    public void setSelectedSchoolId(int selectedSchoolId) {
        this.selectedSchoolId = selectedSchoolId;
    }

    public int getSelectedSchoolId() {
        return selectedSchoolId;
    }

    /**
     * Maps role codes 10, 20, 30 and 40 to display names. Any other code yields an empty string.
     */
    public final String roleName(int role) {
        switch (role) {
            // 学员
            case 10:
                return "学员";

            // 老师
            case 20:
                return "老师";

            // 管理员
            case 30:
                return "管理员";

            // 校长
            case 40:
                return "校长";
        }

        return "";
    }
}

/*
 * Binds the secondary directory list. The row whose type equals selectedType is drawn larger, with
 * the selected icon, stroked name text and the theme color, and every other row is drawn in the
 * normal style. The activity sets selectedType, and each change rebinds the whole list. Each row's
 * label shows earned stars over total stars.
 */
package com.selsato.kids.main.subject.index.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemSubjectListDirectoryBinding;
import com.selsato.kids.main.subject.index.m.SubjectDirectoryEntity;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 题型二级目录Adapter
 */
public class SubjectListDirectoryAdapter extends BaseQuickAdapter<SubjectDirectoryEntity.Data, SubjectListDirectoryAdapter.VH> implements AdapterDelegate<SubjectDirectoryEntity.Data> {
    /**
     * Stays null until the activity selects a type, so every row is drawn unselected until then.
     */
    public String selectedType = null;

    /**
     * 添加数据
     */
    @Override
    public void addList(List<SubjectDirectoryEntity.Data> data) {
        super.addAll(data);
    }

    /**
     * 设置数据
     */
    @Override
    public void setList(List<SubjectDirectoryEntity.Data> list) {
        super.submitList(list);
    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemSubjectListDirectoryBinding binding = ItemSubjectListDirectoryBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new VH(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable SubjectDirectoryEntity.Data item) {
        if (item == null) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.firstImage.getLayoutParams();
        // The call is on item.type, so it must be non-null; a null selectedType just makes every
        // row unselected.
        if (item.type.equals(selectedType)) {
            // Selected rows take the full width with a 240:111 image. Normal rows take 0.825 of
            // the width, and since 240 × 0.825 = 198, their 198:86 image keeps a proportional
            // width and is slightly flatter.
            layoutParams.matchConstraintPercentWidth = 1;
            layoutParams.dimensionRatio = "h,240:111";
            holder.binding.firstImage.setImageResource(R.mipmap.directory_selected_icon);
            holder.binding.strokeText.setStrokeWidth(6);
            holder.binding.strokeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 30));
            holder.binding.label.setTextColor(ContextCompat.getColor(getContext(), R.color.main_theme_line));
            holder.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 19));
        } else {
            layoutParams.matchConstraintPercentWidth = 0.825f;
            layoutParams.dimensionRatio = "h,198:86";
            holder.binding.firstImage.setImageResource(R.mipmap.directory_normal_icon);
            holder.binding.strokeText.setStrokeWidth(0);
            holder.binding.strokeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 25));
            holder.binding.label.setTextColor(ContextCompat.getColor(getContext(), R.color.black_theme_line));
            holder.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 17));
        }
        // Both branches set every styled property and the params are reapplied, so a recycled row
        // never keeps the selected look.
        holder.binding.firstImage.setLayoutParams(layoutParams);
        // For example, 5 stars earned out of 12 shows "5/12".
        holder.binding.label.setText(item.userStarNum + "/" + item.starNum);
        holder.binding.strokeText.setText(item.name);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemSubjectListDirectoryBinding binding;

        public VH(ItemSubjectListDirectoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 获取选中的type
     */
    public String getSelectedType() {
        return selectedType;
    }

    /**
     * 设置选中的type
     */
    public void setSelectedType(String type) {
        selectedType = type;
        // Every row is rebound, so the previously selected row returns to the normal style as
        // well.
        notifyDataSetChanged();
    }
}

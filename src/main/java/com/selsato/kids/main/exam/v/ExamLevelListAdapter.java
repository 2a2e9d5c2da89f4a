/*
 * Lists exam levels and highlights the row at selectedIndex. The selected row gets the full
 * RecyclerView width, larger dark-orange text and the selected background. Other rows are 89% as
 * wide, with smaller text and the unselected background. The caller updates selectedIndex and must
 * notify the adapter, because the setter only stores the index. setList and addList meet the
 * AdapterDelegate contract by forwarding to submitList and addAll.
 */
package com.selsato.kids.main.exam.v;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemExamLevelBinding;
import com.selsato.kids.main.exam.m.ExamMenuEntity;

import java.util.List;

public class ExamLevelListAdapter extends BaseQuickAdapter<ExamMenuEntity.DataBean, ExamLevelListAdapter.VH> implements AdapterDelegate<ExamMenuEntity.DataBean> {
    /**
     * Zero-based position, so the first level is highlighted until the caller picks another.
     */
    public int selectedIndex = 0;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemExamLevelBinding binding = ItemExamLevelBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ExamMenuEntity.DataBean item) {
        if (item == null) return;
        // The attached RecyclerView's width is 0 before its first layout. In that case the row
        // keeps the width from its layout file.
        int parentWidth = getRecyclerView().getWidth();
        if (parentWidth != 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.binding.parentLayout.getLayoutParams();
            if (selectedIndex == position) {
                lp.width = parentWidth;
            } else {
                // Example: if the RecyclerView is 1000px wide, an unselected row is cast down to
                // 890px.
                lp.width = (int) (parentWidth * 0.89);
            }
            holder.binding.parentLayout.setLayoutParams(lp);
        }

        holder.binding.label.setText(item.examName);
        // The same selectedIndex test drives the colour, the text size and the background. Every
        // branch sets a value, so a recycled row is always restyled.
        holder.binding.label.setTextColor(Color.parseColor(selectedIndex == position ? "#A33900" : "#3F3C69"));
        holder.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedIndex == position ? 21.0f : 17.0f);
        holder.binding.parentLayout.setBackgroundResource(selectedIndex == position ? R.drawable.bg_level_selected_border : R.drawable.bg_level_unselect_border);
    }

    @Override
    public void setList(List<ExamMenuEntity.DataBean> list) {
        // Replaces the whole list rather than appending to it.
        super.submitList(list);
    }

    @Override
    public void addList(List<ExamMenuEntity.DataBean> list) {
        // Appends to the current items, keeping selectedIndex as it is.
        super.addAll(list);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemExamLevelBinding binding;

        public VH(ItemExamLevelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

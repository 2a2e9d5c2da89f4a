/*
 * Draws the numbered circles of a course practice screen and counts its stars. Each circle's color
 * comes from the question's answer state: grey when unanswered, green when actualAnswer equals
 * correctAnswer, red otherwise. The row at selectedIndex is drawn as a filled circle with white
 * digits, and every other row as a 1dp ring with colored digits.
 */
package com.selsato.kids.main.course.study.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.databinding.ItemCoursePracticeBinding;
import com.selsato.kids.main.course.study.m.QuestionEntity;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

//课程——做题界面，题号的适配器(选中项描边，答对绿色，答错红色)
public class QuestionAdapter extends BaseQuickAdapter<QuestionEntity, QuestionAdapter.VH> {

    /**
     * Position in the list, not a question id, of the highlighted circle; it defaults to the
     * first.
     */
    public int selectedIndex = 0;

    public void setList(List<QuestionEntity> list) {
        super.submitList(list);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every row, since both the previously selected circle and the new one change
        // their look.
        notifyDataSetChanged();
    }

    /**
     * One star for every answered question whose answer equals the expected one.
     */
    public int getStarCount() {
        // Example: answers A/A, B/C and empty/D give 1; an empty or null answer never counts.
        int count = 0;
        for (QuestionEntity entity : getItems()) {
            if (!TextUtils.isEmpty(entity.actualAnswer) && entity.actualAnswer.equals(entity.correctAnswer)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable QuestionEntity item) {
        if (item == null) return;
        // Labels are 1-based, so position 0 shows "1".
        holder.binding.circleText.setText(String.valueOf(position + 1));
        int color = Color.GRAY;
        if (!TextUtils.isEmpty(item.actualAnswer)) {
            color = item.actualAnswer.equals(item.correctAnswer) ? Color.parseColor("#3DA700") : Color.parseColor("#E92523");
        }
        holder.binding.circleText.setTextColor(position == selectedIndex ? Color.WHITE : color);
        if (position == selectedIndex) {
            holder.binding.circleText.setSolidCircle(color);
        } else {
            holder.binding.circleText.setStrokeCircle(AutoSizeUtils.dp2px(getContext(), 1), color);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(ItemCoursePracticeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemCoursePracticeBinding binding;

        public VH(ItemCoursePracticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

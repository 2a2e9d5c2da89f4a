/*
 * Draws the numbered circles of an exam's exercises. The item whose number equals currentNumber
 * shows its marker image. Each circle is styled by whether the item has been answered. The caller
 * sets currentNumber, which starts at 1, and must rebind rows itself, because none of the setters
 * notify the adapter. totalCount and state are stored here but never read in this file.
 */
package com.selsato.kids.main.exam.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemExamExerciseBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ExamExerciseAdapter extends BaseQuickAdapter<ExamExerciseAdapter.ExerciseItem, ExamExerciseAdapter.VH> {
    public int totalCount;
    public int state;
    /**
     * Starts at 1 to match item numbers, not zero-based positions; onBindViewHolder compares it
     * with ExerciseItem.number.
     */
    public int currentNumber = 1;

    public int getCurrentNumber() {
        return currentNumber;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Only stores the value. Rows already on screen keep the old marker until the caller notifies
     * the adapter.
     */
    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemExamExerciseBinding binding = ItemExamExerciseBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ExerciseItem item) {
        if (item == null) return;
        // The test uses item.number, not position, so the marker still lands on the right exercise
        // if numbers and positions differ.
        holder.binding.image.setVisibility(item.number == currentNumber ? View.VISIBLE : View.GONE);
        holder.binding.circleText.setText(item.number + "");
        // Only null counts as unanswered. A Boolean.FALSE answer still takes the filled style, the
        // same as TRUE.
        if (item.answered == null){
            holder.binding.circleText.setTextColor(ContextCompat.getColor(getContext(),R.color.exercise_777777));
            // The outline is 1dp wide, converted to pixels through AutoSizeUtils so it scales with
            // the screen.
            holder.binding.circleText.setStrokeCircle(AutoSizeUtils.dp2px(getContext(),1),ContextCompat.getColor(getContext(),R.color.exercise_777777));
        }else {
            holder.binding.circleText.setTextColor(ContextCompat.getColor(getContext(),R.color.exercise_FFFCE9));
            holder.binding.circleText.setSolidCircle(ContextCompat.getColor(getContext(),R.color.exercise_777777));
        }
    }

    public static class ExerciseItem {
        public int number;
        /**
         * Boxed so that null can mean "not answered yet". Any non-null value, true or false, marks
         * the item as answered.
         */
        public Boolean answered;

        public ExerciseItem(int number) {
            this.number = number;
        }

    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemExamExerciseBinding binding;

        public VH(ItemExamExerciseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Lists graded exam questions as numbered circles, each with a pass or fail icon. The number comes
 * from the list position, not from the bean. The look is chosen by the bean's correct flag. Both
 * branches set the text colour, the outline and the icon, so a recycled holder never keeps the
 * previous row's styling.
 */
package com.selsato.kids.main.exam.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemExamFallResultBinding;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ExamFallResultAdapter extends BaseQuickAdapter<ExerciseEntity.ExerciseBean, ExamFallResultAdapter.VH> {
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemExamFallResultBinding binding = ItemExamFallResultBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ExerciseEntity.ExerciseBean item) {
        if (item == null) return;
        // Numbering is position-based: the first row shows "1" and the tenth shows "10", whatever
        // order the beans carry.
        holder.binding.circleText.setText((position+1) + "");
        // A missing result is treated as wrong, so null and false both get the red outline and the
        // fail icon.
        if (item.correct == null || !item.correct){
            holder.binding.circleText.setTextColor(ContextCompat.getColor(getContext(),R.color.exercise_e92523));
            holder.binding.circleText.setStrokeCircle(AutoSizeUtils.dp2px(getContext(),1),ContextCompat.getColor(getContext(),R.color.exercise_e92523));
            holder.binding.image.setImageResource(R.drawable.ic_question_fail);
        }else {
            // The correct case uses two different colours: one for the text and another for the
            // 1dp outline.
            holder.binding.circleText.setTextColor(ContextCompat.getColor(getContext(),R.color.exercise_F39800));
            holder.binding.circleText.setStrokeCircle(AutoSizeUtils.dp2px(getContext(),1),ContextCompat.getColor(getContext(),R.color.exercise_FDB12A));
            holder.binding.image.setImageResource(R.drawable.ic_question_success);
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemExamFallResultBinding binding;

        public VH(ItemExamFallResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

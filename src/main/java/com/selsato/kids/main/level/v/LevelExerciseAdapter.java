/*
 * Renders the level-test progress row, turning each Boolean item into one numbered circle whose
 * style shows its state. onCreateViewHolder inflates an ItemLevelExerciseBinding into VH, and
 * onBindViewHolder styles its levelText view from the item and its position.
 */
package com.selsato.kids.main.level.v;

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
import com.selsato.kids.databinding.ItemLevelExerciseBinding;

public class LevelExerciseAdapter extends BaseQuickAdapter<Boolean, LevelExerciseAdapter.VH> {

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable Boolean item) {
        // The eleventh cell (position 10) always shows the fixed label 弈 with an outline, whatever
        // its item value is.
        if (position == 10) {
            holder.binding.levelText.setTextColor(ContextCompat.getColor(getContext(), R.color.a989898));
            holder.binding.levelText.setStrokeCircle(5.0F, ContextCompat.getColor(getContext(), R.color.a989898));
            holder.binding.levelText.setText("弈");
        } else {
            // Labels are one-based, so position 0 shows 1 and position 9 shows 10.
            holder.binding.levelText.setText((position + 1) + "");
            // A null item gets only the a989898 outline, unlike true or false, which both get a
            // filled circle.
            if (item == null) {
                holder.binding.levelText.setTextColor(ContextCompat.getColor(getContext(), R.color.a989898));
                holder.binding.levelText.setStrokeCircle(5.0F, ContextCompat.getColor(getContext(), R.color.a989898));
            } else {
                // true fills the circle with a5AA302 and false fills it with aFF3434; both use
                // white text.
                if (item) {
                    holder.binding.levelText.setSolidCircle(ContextCompat.getColor(getContext(), R.color.a5AA302));
                    holder.binding.levelText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                } else {
                    holder.binding.levelText.setSolidCircle(ContextCompat.getColor(getContext(), R.color.aFF3434));
                    holder.binding.levelText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }
            }
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemLevelExerciseBinding binding = ItemLevelExerciseBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach levelText without view lookups.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public ItemLevelExerciseBinding binding;

        public VH(ItemLevelExerciseBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}

/*
 * Binds numbered exercise entries as round badges whose look reflects the answer result, plus a
 * marker for the selected entry. selectExercise rewrites the isSelect flag on every item and
 * refreshes the changed rows, and onBindViewHolder then reads that flag to show or hide the
 * marker.
 */
package com.selsato.kids.main.wisdom.homework.v;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.view.CircleTextView;

public class HomeworkExerciseAdapter extends BaseSelsatoQuickAdapter<ExerciseEntity.ExerciseBean> {
    @Override
    public int getLayout() {
        return R.layout.item_homework_exercise;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ExerciseEntity.ExerciseBean bean) {
        if (bean == null) return;

        // Unselected rows hide the marker with setGone rather than leaving it invisible.
        holder.setGone(R.id.iv_select, !bean.isSelect);

        int blue = Color.parseColor("#7D573B");
        int green = Color.parseColor("#38aa88");
        int red = Color.parseColor("#db573a");
        int white = Color.parseColor("#ffffff");

        CircleTextView circleTextView = holder.getView(R.id.ctv);
        circleTextView.setText("" + bean.exerciseNo);
        // A null result means the exercise is unanswered, drawn as an outlined circle of stroke 5
        // with matching text colour.
        if (bean.correct == null) {
            circleTextView.setTextColor(blue);
            circleTextView.setStrokeCircle(5, blue);
        } else if (bean.correct.booleanValue()) {
            circleTextView.setSolidCircle(green);
            circleTextView.setTextColor(white);
        } else {
            circleTextView.setSolidCircle(red);
            circleTextView.setTextColor(white);
        }
    }

    //选中
    public void selectExercise(int position) {
        // Only the item at position ends up selected, and an out-of-range position clears all of
        // them. Rows whose flag does not change are not redrawn.
        for (int i = 0; i < getItemCount(); i++) {
            ExerciseEntity.ExerciseBean item = getItem(i);
            if (item.isSelect != (position == i)) {
                item.isSelect = position == i;
                notifyItemChanged(i);
            }
        }
    }
}

/*
 * Shows the answer options for an exercise question, tracks which option the user picked and can
 * highlight a chosen option. selectPosition marks one item as selected and sets answered, and
 * onBindViewHolder then paints that row green or red by its isCorrect flag. showCorrectHint,
 * selectByAnswer, refreshHint and resetHint set correctIndex and showResult, which then override
 * the style of the row at correctIndex. Those three public fields are the state shared between the
 * methods and the binding code. Changes appear through notifyDataSetChanged, which rebinds every
 * visible row.
 */
package com.selsato.kids.main.wisdom.exercise.v;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.wisdom.exercise.m.ExerciseSelectorBean;

public class ExerciseSelectorAdapter extends BaseSelsatoQuickAdapter<ExerciseSelectorBean> {
    /**
     * Set to true by selectPosition, and no method here sets it back to false. Until it is set,
     * every row is drawn in the neutral blue style.
     */
    public boolean answered = false;
    public boolean showResult = false;
    /**
     * Positions are never negative, so while this is -1 the override at the end of
     * onBindViewHolder matches no row.
     */
    public int correctIndex = -1;

    @SuppressLint("HandlerLeak")
    public final Handler resetHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            showResult = false;
        }
    };

    @Override
    public int getLayout() {
        return R.layout.item_exercise_select;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ExerciseSelectorBean exerciseSelectorBean) {
        if (exerciseSelectorBean == null)
            return;
        AppCompatTextView content = holder.getView(R.id.contentText);
        content.setText(exerciseSelectorBean.title);
        // Once answered, the selected row is restyled here. Other rows are drawn in the neutral
        // style.
        if (answered) {
            if (exerciseSelectorBean.isSelect) {
                if (exerciseSelectorBean.isCorrect) {
                    content.setTextColor(Color.parseColor("#FFFFFF"));
                    content.setBackgroundResource(R.drawable.question_green_mask);
                } else {

                    content.setTextColor(Color.parseColor("#FFFFFF"));
                    content.setBackgroundResource(R.drawable.question_red_mask);
                }
            } else {
                content.setTextColor(Color.parseColor("#3C0E0E"));
                content.setBackgroundResource(R.drawable.question_blue_mask);
            }
        } else {
            content.setTextColor(Color.parseColor("#3C0E0E"));
            content.setBackgroundResource(R.drawable.question_blue_mask);
        }
        // Runs after the answered styling, so it decides the look of the row at correctIndex. With
        // showResult true that row is green if it is correct and red otherwise. With showResult
        // false it goes back to neutral, even if it is the selected row.
        if (correctIndex == position) {
            if (showResult) {
                if (exerciseSelectorBean.isCorrect) {
                    content.setTextColor(Color.parseColor("#FFFFFF"));
                    content.setBackgroundResource(R.drawable.question_green_mask);
                } else {
                    content.setTextColor(Color.parseColor("#FFFFFF"));
                    content.setBackgroundResource(R.drawable.question_red_mask);
                }
            } else {
                content.setTextColor(Color.parseColor("#3C0E0E"));
                content.setBackgroundResource(R.drawable.question_blue_mask);
            }
        }
    }

    public void selectPosition(int position) {
        answered = true;
        showResult = false;

        for (int i = 0; i < getItems().size(); i++) {
            ExerciseSelectorBean dataBean = getItems().get(i);
            // Only items whose flag differs are written. For example, selecting position 2 while 0
            // was selected flips items 0 and 2 and leaves the rest alone.
            if (dataBean.isSelect != (position == i)) {
                Log.d("RechargeAdapter","dataBean.isSelect:"+dataBean.isSelect+"  ; position: "+position + "  i: "+i+"  ;notifyItemChanged(i): "+i);
                dataBean.isSelect = position == i;
            }
        }
        // Rebinds every row because the old and new selected rows both change, and setting
        // answered restyles rows.
        notifyDataSetChanged();
    }

    /**
     * Returns with no change if a correct option is already selected. Otherwise it sets showResult
     * and points correctIndex at the first isCorrect item, so that row is drawn green. If no item
     * is correct, correctIndex keeps its previous value.
     */
    public void showCorrectHint() {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).isCorrect){
                if (getItems().get(i).isSelect)
                    return;
            }
        }
        showResult = true;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).isCorrect) {
                correctIndex = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    public String getSelectedTitle(){
        for (int i=0;i<getItems().size();i++){
            ExerciseSelectorBean dataBean = getItems().get(i);
            if (dataBean.isSelect)
                return dataBean.title;
        }
        // Returned when no item is selected.
        return "";
    }

    /**
     * Same early return and index search as showCorrectHint, but it clears showResult, so the row
     * at correctIndex is drawn neutral again.
     */
    public void refreshHint(){
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).isCorrect){
                if (getItems().get(i).isSelect)
                    return;
            }
        }
        showResult = false;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).isCorrect) {
                correctIndex = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Performs the same steps as refreshHint: it returns early if a correct option is selected,
     * and otherwise clears showResult and points correctIndex at the first correct item.
     */
    public void resetHint(){
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).isCorrect){
                if (getItems().get(i).isSelect)
                    return;
            }
        }
        showResult = false;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).isCorrect) {
                correctIndex = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Index of the first item flagged correct, or -1 when none is.
     */
    public int findCorrectPosition(){
        for (int i = 0; i< getItems().size(); i++){
            if (getItems().get(i).isCorrect)
                return i;
        }
        return  -1;
    }

    /**
     * An option matches when its title contains myAnswer as a substring. If any matching option is
     * already selected, it returns. Otherwise it highlights the first matching row, in green or
     * red according to that item's own isCorrect flag.
     */
    public void selectByAnswer(String myAnswer) {
        for (int i = 0; i < getItems().size(); i++) {
            Log.d("ExerciseSelectorAdapter", "title :" + getItems().get(i).title +"  ; myAnswer:"+ myAnswer);
            if (getItems().get(i).title.contains(myAnswer)){
                if (getItems().get(i).isSelect)
                    return;
            }
        }
        showResult = true;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).title.contains(myAnswer)) {
                correctIndex = i;
                break;
            }
        }
        notifyDataSetChanged();
    }
}

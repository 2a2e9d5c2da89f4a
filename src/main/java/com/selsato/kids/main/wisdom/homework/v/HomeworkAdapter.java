/*
 * Binds homework entries into list cells. Each cell is sized from the RecyclerView's current
 * measured size and given side margins by its position. It then fills in the title, a coloured
 * status label, difficulty, creator, progress count and creation date from the bean.
 */
package com.selsato.kids.main.wisdom.homework.v;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.wisdom.homework.m.HomeworkEntity;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomeworkAdapter extends BaseSelsatoQuickAdapter<HomeworkEntity.HomeworkBean> {
    @Override
    public int getLayout() {
        return R.layout.item_homework;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable HomeworkEntity.HomeworkBean bean) {
        if (bean == null) return;

        //宽高
        {
            int recycleViewWidth = getRecyclerView().getWidth();
            int recycleViewHeight = getRecyclerView().getHeight();
            // Before the list is laid out, its width and height are 0, and the cell keeps the size
            // from its layout file.
            if (recycleViewWidth != 0 && recycleViewHeight != 0) {
                ConstraintLayout constraintLayout = holder.getView(R.id.cl_layout);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) constraintLayout.getLayoutParams();
                //衬托 间距
                int disX = AutoSizeUtils.dp2px(getContext(), 19);
                // Example: a 1000px-wide list with 19dp at 38px gives 500 - 38 = 462px wide; a
                // 930px-tall list gives 930 / 3.1 = 300px tall.
                layoutParams.width = (((int) (recycleViewWidth * 0.5)) - disX);
                layoutParams.height = (((int) (recycleViewHeight / 3.1)));
                // Positions 0 to 2 get no start margin and a 19dp end margin; positions 3 onward
                // get the reverse.
                layoutParams.setMarginStart(AutoSizeUtils.dp2px(getContext(), position <= 2 ? 0 : 19));
                layoutParams.setMarginEnd(AutoSizeUtils.dp2px(getContext(), position > 2 ? 0 : 19));
                constraintLayout.setLayoutParams(layoutParams);
            }
        }
        holder.setText(R.id.tv_find, bean.name);

        // Any status other than 0, 10 or 20 sets nothing here, so a recycled view keeps the
        // previous row's text and colour.
        if (bean.answerStatus == 0) {
            holder.setText(R.id.tv_answer_status, "未完成");
            holder.setTextColor(R.id.tv_answer_status, Color.parseColor("#E1613B"));
        } else if (bean.answerStatus == 10) {
            holder.setText(R.id.tv_answer_status, "正在做");
            holder.setTextColor(R.id.tv_answer_status, Color.parseColor("#3BB492"));
        } else if (bean.answerStatus == 20) {
            holder.setText(R.id.tv_answer_status, "已完成");
            holder.setTextColor(R.id.tv_answer_status, Color.parseColor("#B4B1AC"));
        }

        holder.setText(R.id.tv_type, bean.avgLevelName);//难度
        holder.setText(R.id.tv_creatorNickname, bean.creatorNickname);
        // Shows answered over total exercises, e.g. 3 answered of 10 reads "3/10".
        holder.setText(R.id.tv_question_size, "" + bean.answerExerciseCount + "/" + bean.exerciseSize);
        // Year, month and day are joined as stored, with no zero padding.
        holder.setText(R.id.tv_updateTime, bean.createTime.year + "/" + bean.createTime.month + "/" + bean.createTime.day);
    }
}

/*
 * Renders each task row and maps its status codes to one state: a claim button, a go-complete
 * button, or a done badge. Taps go to a single listener set by the screen, with a missing task
 * code or link replaced by an empty string. Each bind first resets the reused row to a hidden
 * baseline, then reveals what the task's state calls for, and last sizes and fills the progress
 * bar.
 */
package com.selsato.kids.main.task.v;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.task.m.TaskEntity;
import com.selsato.kids.view.TextProgressBar;

public class TaskSysAdapter extends BaseSelsatoQuickAdapter<TaskEntity.TaskBean> {

    public OnConfirmClickListener confirmClickListener;

    public interface OnConfirmClickListener{
        void onReceive(int taskId);
        void onComplete(int taskId,String taskCode,String taskLink);

    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    private void onCompleteClick(TaskEntity.TaskBean item, View v){
        if (confirmClickListener != null) {
            confirmClickListener.onComplete(item.taskId,TextUtils.isEmpty(item.taskCode) ? "" : item.taskCode,
                    TextUtils.isEmpty(item.taskLink)? "":item.taskLink);
        }
    }

    private void onReceiveClick(TaskEntity.TaskBean item, View v){
        if (confirmClickListener != null) {
            confirmClickListener.onReceive(item.taskId);
        }
    }

    @Override
    public int getLayout() {
        return 2131558682;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TaskEntity.TaskBean taskBean) {
        if (taskBean == null) {
            return;
        }

        holder.setText(R.id.tv_coin, String.valueOf(taskBean.bonusValue));
        holder.setText(R.id.tv_title, TextUtils.isEmpty(taskBean.taskName) ? "" : taskBean.taskName);

        AppCompatTextView tvReceive = holder.getView(R.id.tv_receive);
        // Rows are recycled, so this reset is needed: without it, a row bound earlier as claimed
        // or clickable would keep its badge, its visible progress section or its click handler.
        holder.setGone(R.id.ll_progress,true);
        tvReceive.setVisibility(View.GONE);
        tvReceive.setOnClickListener(null);
        View vImage = holder.getView(R.id.v_ripple_ext);
        vImage.setVisibility(View.GONE);

        // A task with no link that is not yet complete shows a claim label with no click handler,
        // so tapping it does nothing; every other case is settled by the status codes below.
        if (TextUtils.isEmpty(taskBean.taskLink) && taskBean.completeStatus == 0) {
            tvReceive.setText("领取");
            tvReceive.setVisibility(View.VISIBLE);
            tvReceive.setBackgroundResource(2131689487);
        }else{
            if (taskBean.completeStatus == 0) {
                // 未完成，直接去完成
                tvReceive.setText("去完成");
                tvReceive.setVisibility(View.VISIBLE);
                tvReceive.setBackgroundResource(2131689488);
                tvReceive.setOnClickListener(v -> onCompleteClick(taskBean,v));
            }else if (taskBean.completeStatus == 10) {
                // 已完成，检查领取状态
                if (taskBean.receiveStatus == 0) {
                    // 待领取
                    tvReceive.setText("领取");
                    tvReceive.setVisibility(View.VISIBLE);
                    tvReceive.setBackgroundResource(2131689492);
                    tvReceive.setOnClickListener(v -> onReceiveClick(taskBean,v));
                }else if (taskBean.receiveStatus == 10) {
                    holder.setGone(R.id.ll_progress,false);
                    vImage.setBackgroundResource(2131689909);
                    vImage.setVisibility(View.VISIBLE);
                }
            }
        }



        TextProgressBar progressBar = holder.getView(R.id.progress_bar);
        // The width is 0 until the list has been laid out, and then the bar keeps its own width;
        // otherwise the bar takes 60 percent of the list, so 1000 pixels gives 600.
        int recyclerWidth = getRecyclerView().getWidth();
        if (recyclerWidth != 0) {
            progressBar.setProgressWidth((int) (recyclerWidth * 0.6));
        }
        progressBar.setProgress(taskBean.taskProgress, taskBean.taskTarget);
    }
}

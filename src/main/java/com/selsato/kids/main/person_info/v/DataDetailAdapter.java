/*
 * Binds per-level statistics rows in one of two modes chosen by type. "game" shows opponent level,
 * games played and a win-loss record, while "exercise" shows exercise difficulty, exercise count
 * and correct rate. DataDetailDialog sets the type before submitting the list.
 */
package com.selsato.kids.main.person_info.v;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.person_info.m.DataDetailEntity;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.view.LevelView;

import java.text.DecimalFormat;

/**
 * 数据详情列表适配器
 */
public class DataDetailAdapter extends BaseSelsatoQuickAdapter<DataDetailEntity.DataDetailBean> {

    /**
     * Defaults to "game"; a value other than "game" or "exercise" leaves a row's texts unset.
     */
    public String type = "game";
    /**
     * "0.#" keeps at most one decimal place and drops a trailing zero.
     */
    public DecimalFormat rateFormat = new DecimalFormat("0.#");

    @Override
    public int getLayout() {
        return 2131558631;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable DataDetailEntity.DataDetailBean dataDetailBean) {
        if (dataDetailBean == null) return;
        LevelView levelView = holder.getView(R.id.levelView);
        // Uses the same even/odd stripe as the comment list rows.
        holder.setBackgroundResource(R.id.contentLayout, position % 2 == 0 ? 2131230864 : 0);
        // 段位
        if ("game".equals(type)) {
            // peerLevel is converted to a display name through MapUtil, while exercise rows use
            // the name already in the bean.
            levelView.setText(MapUtil.getLevelNameMap(dataDetailBean.peerLevel));
            holder.setText(R.id.countText, String.valueOf(dataDetailBean.gameNum));
            holder.setText(R.id.rateText, dataDetailBean.winNum + "胜" + dataDetailBean.loseNum + "负");
        } else if ("exercise".equals(type)) {
            levelView.setText(dataDetailBean.exerciseLevelName);
            holder.setText(R.id.countText, String.valueOf(dataDetailBean.exerciseNum));
            // The rate is a fraction scaled to a percentage; for example, 0.8567 becomes 85.67 and
            // prints "85.7%", and 0.5 prints "50%".
            holder.setText(R.id.rateText, rateFormat.format(dataDetailBean.exerciseCorrectRate * 100f) + "%");
        }
    }

    public void setType(String type) {
        // Only rows bound after this call use the new type.
        this.type = type;
    }
}

/*
 * Shows the first-level training categories as a fixed five-column grid and, when one is tapped,
 * opens a dialog listing its subcategories. The grid is filled from getTrainDataLive and the
 * dialog from getSecondTrainDataLive. Startup calls loadTrain(0), and a tap calls loadTrain with
 * the tapped item's id. The tap handler stores the tapped index and item in fields before sending
 * the request, because the dialog built later in the observer reads both for its colour slot and
 * its title.
 */
package com.selsato.kids.main.wisdom.train.v;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityTrainBinding;
import com.selsato.kids.main.wisdom.train.m.TrainEntity;
import com.selsato.kids.main.wisdom.train.vm.TrainViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

import java.util.List;

/**
 * <p>名称：TrainActivity</p>
 * <p>描述：专项训练</p>
 */
public class TrainActivity extends CustomBindingModelActivity<ActivityTrainBinding, TrainViewModel> {
    public TrainAdapter adapter;
    /**
     * Index of the last tapped cell, passed to the dialog so it uses the same one-of-five colour
     * slot as that cell.
     */
    public int position;
    /**
     * Set on each tap and null until the first one; its name becomes the dialog title.
     */
    public TrainEntity.DataBean mData;//一级数据源

    @Override
    public void initData() {
        // Phones keep the layout as defined, and only tablets get the alternate back icon and a
        // header locked to a 16:9 ratio.
        if (!DeviceUtils.isPad(this))
            return;
        dataBinding.imageBack.setImageResource(R.drawable.wisdom_school_left_icon_sp);
        ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) dataBinding.layoutTop.getLayoutParams();
        cl.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        cl.height = 0; // 使用0表示由约束决定
        // "h,16:9" makes ConstraintLayout compute the height from the full width, so a 1600 px
        // wide header becomes 900 px tall.
        cl.dimensionRatio = "h,16:9";
        dataBinding.layoutTop.setLayoutParams(cl);
    }


    @Override
    public void initViewData() {
        super.initViewData();
        //一级返回事件
        dataBinding.imageIconFirst.setOnClickListener(this::onBackClick);
        adapter = new TrainAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        // Scrolling is off in both directions, and TrainAdapter sizes each cell to half the list
        // height, so the grid shows two rows of five.
        dataBinding.trainList.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        dataBinding.trainList.setAdapter(adapter);

        //二级数据源
        viewModel.getSecondTrainDataLive().observe(this, this::showSecondDialog);
        //训练数据
        viewModel.getTrainDataLive().observe(this, this::updateAdapterList);
        viewModel.loadTrain(0);
    }

    /**
     * 一级数据源返回事件
     */
    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(TrainActivity.this, R.raw.ui_btn_click);
        finish();
    }

    /**
     *一级数据源点击事件
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VoiceUtil.setSoundSource(TrainActivity.this, R.raw.ui_btn_click);
        this.position = position;
        mData = this.adapter.getItem(position);
        // getItem gives null for an index with no item, and then no request is sent.
        if (mData == null)
            return;
        viewModel.loadTrain(mData.id);
    }

    /**
     * 显示二级分类弹窗
     *
     * @param secondData 二级数据源
     */
    private void showSecondDialog(List<TrainEntity.DataBean> secondData) {
        if (secondData == null)
            return;
        TrainSecondDialog dialog = new TrainSecondDialog();
        // setTitle returns void, so it has to be the last call in the chain.
        dialog.setItems(secondData).setPosition(position).setTitle(mData.name);
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "TrainSecondDialog");
    }

    private void updateAdapterList(List<TrainEntity.DataBean> dataBeans) {
        if (dataBeans == null)
            return;
        adapter.submitList(dataBeans);
    }
}

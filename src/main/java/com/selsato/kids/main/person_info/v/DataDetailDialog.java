package com.selsato.kids.main.person_info.v;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogDataDetailBinding;
import com.selsato.kids.main.person_info.m.DataDetailEntity;

import java.util.List;

/**
 * 详细数据弹窗
 */
public class DataDetailDialog extends BaseBindingDialog<DialogDataDetailBinding> {

    public List<DataDetailEntity.DataDetailBean> dataList;     // The data list
    public String type = "game";       // The type of the data (e.g. game, exercise)

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams attr) {
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.CENTER;
        attr.windowAnimations = defaultAnimation;
        return attr;
    }

    /**
     * Must be called before the dialog is shown. initData reads both fields once, and type must be
     * non-null.
     */
    public DataDetailDialog setData(String type, List<DataDetailEntity.DataDetailBean> dataList) {
        this.type = type;
        this.dataList = dataList;
        return this;
    }

    @Override
    public void initData() {
        super.initData();

        // Set the text of the first, second, third and fourth text views based on the type of data
        if (type.equals("game")) {
            dataBinding.firstText.setText("对局统计");
            dataBinding.secondText.setText("对手等级");
            dataBinding.thirdText.setText("对局数");
            dataBinding.fourthText.setText("战绩");
        } else if (type.equals("exercise")) {
            dataBinding.firstText.setText("做题统计");
            dataBinding.secondText.setText("题目难度");
            dataBinding.thirdText.setText("做题数");
            dataBinding.fourthText.setText("正确率");
        }
        DataDetailAdapter adapter = new DataDetailAdapter();
        // The type is set before the list is submitted, so the first bind already uses the correct
        // columns.
        adapter.setType(type);

        // Set the layout manager and adapter for the data list
        dataBinding.dataList.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.dataList.setAdapter(adapter);
        adapter.submitList(dataList);

        // Set the on close click listener for the icon image
        dataBinding.iconImage.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }
}

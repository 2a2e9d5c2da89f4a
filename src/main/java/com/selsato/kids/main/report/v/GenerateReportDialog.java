/*
 * Confirmation dialog shown before a report is generated. setData supplies the report type and
 * both remaining report counts. initData reads them once to show the count that matches the type,
 * so they need to be set before the dialog is shown. Confirm dismisses the dialog and then calls
 * the listener's onConfirm.
 */
package com.selsato.kids.main.report.v;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogGenerateReportBinding;
import com.selsato.kids.main.report.vm.ReportViewModel;
import com.selsato.kids.utils.DeviceUtils;

import app.board.GoUtils;

public class GenerateReportDialog extends BaseMvvmDialog<DialogGenerateReportBinding, ReportViewModel> {

    public GenerateListener listener;
    public String reportType = "";
    /**
     * Both counts are stored, but only the one matching reportType is displayed.
     */
    public int remainingChinese;
    public int remainingCapture;

    public interface GenerateListener
    {
        void onConfirm();
    }

    public GenerateReportDialog setListener(GenerateListener listener)
    {
        this.listener = listener;
        return this;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams windowLayoutParams) {
        windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽高
        windowLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        windowLayoutParams.gravity = defaultGravity;//弹框位置
        windowLayoutParams.windowAnimations = defaultAnimation;//动画效果
        return windowLayoutParams;
    }

    public GenerateReportDialog setData(String reportType, int remainingChinese, int remainingCapture)
    {
        this.reportType = reportType;
        this.remainingChinese = remainingChinese;
        this.remainingCapture = remainingCapture;
        return this;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData()
    {
        // On tablets the content height is capped at 65% of the parent.
        if (DeviceUtils.isPad(getContext()))
        {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
            layoutParams.matchConstraintPercentHeight = 0.65f;
            dataBinding.contentLayout.setLayoutParams(layoutParams);
        }

        // Any type other than "chinese", including the empty default, shows the capture count.
        if ("chinese".equals(reportType))
            dataBinding.remainingText.setText("剩余围空报告：" + remainingChinese);
        else
            dataBinding.remainingText.setText("剩余吃子报告：" + remainingCapture);

        dataBinding.closeButton.setOnClickListener(this::onCloseClick);
        dataBinding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v)
    {
        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View view)
    {
        // Taps that GoUtils.isQuickClick flags are ignored.
        if (GoUtils.isQuickClick())
            return;

        // Dismisses first, then notifies the listener if one is set.
        dismissAllowingStateLoss();
        if (listener != null)
            listener.onConfirm();
    }
}

/*
 * Full-screen dialog with no window animation for choosing a print report type: 2, 1 or 0, where 0
 * is allowed only when hasComment is true. Option taps play a click sound and call
 * updateSelection, which restyles all three options. titleText dismisses the dialog and reports
 * selectedType to the listener, while confirmButton only dismisses.
 */
package com.selsato.kids.main.report.v;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogPrintReportChooseTypeBinding;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

public class PrintReportTypeDialog extends BaseBindingDialog<DialogPrintReportChooseTypeBinding>
{
    public interface TypeSelectListener
    {
        void onTypeSelected(int type);
    }

    /**
     * Starts at 2; because updateSelection ignores the current type, tapping optionLayoutOne first
     * changes no views.
     */
    public int selectedType = 2;
    public boolean hasComment;
    public TypeSelectListener listener;

    public PrintReportTypeDialog()
    {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public PrintReportTypeDialog setHasComment(boolean hasComment)
    {
        this.hasComment = hasComment;
        return this;
    }

    public PrintReportTypeDialog setListener(TypeSelectListener listener)
    {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Animation 0 turns off the window's enter and exit animations.
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    @Override
    public void initData()
    {
        super.initData();

        if (DeviceUtils.isPad(getContext()))
        {
            // On tablets the footer is capped at 65% of the parent's height.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.footerLayout.getLayoutParams();
            layoutParams.matchConstraintPercentHeight = 0.65f;
            dataBinding.footerLayout.setLayoutParams(layoutParams);
        }

        // Layout names do not follow type order: optionLayoutOne selects 2, optionLayoutThree
        // selects 1 and optionLayoutTwo selects 0.
        dataBinding.optionLayoutOne.setOnClickListener(this::onTypeTwoClick);
        dataBinding.optionLayoutThree.setOnClickListener(this::onTypeOneClick);
        dataBinding.optionLayoutTwo.setOnClickListener(this::onCommentedTypeClick);
        // confirmButton closes without reporting anything; titleText is the view that delivers the
        // selection.
        dataBinding.confirmButton.setOnClickListener(this::onCloseClick);
        dataBinding.titleText.setOnClickListener(this::onConfirmClick);
    }

    private void onTypeTwoClick(View view)
    {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.zh_click2);
        updateSelection(2);
    }

    private void onTypeOneClick(View view)
    {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.zh_click2);
        updateSelection(1);
    }

    private void onCommentedTypeClick(View view)
    {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.zh_click2);
        // Without a comment, type 0 cannot be selected, and a toast is shown instead.
        if (hasComment)
            updateSelection(0);
        else
            GxyToastUtils.showToast("该报告没有点评手哦！");
    }

    private void onCloseClick(View view)
    {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.zh_click2);
        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View view)
    {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.zh_click2);
        // Dismisses first, then hands selectedType to the listener if one is set.
        dismissAllowingStateLoss();
        if (listener != null)
            listener.onTypeSelected(selectedType);
    }


    /**
     * Returns early on the current type. Otherwise it restyles every option so that, for 0, 1 or
     * 2, exactly one looks selected. For example, updateSelection(1) gives optionLayoutThree
     * background_42, icon_ai_2 and #310000 text, and gives the other two background_42_, icon_ai_1
     * and #452B22.
     */
    public final void updateSelection(int type)
    {
        if (type == selectedType)
            return;

        selectedType = type;

        // 修改选中项：背景、右侧图标
        dataBinding.optionLayoutOne.setBackgroundResource(type == 2 ? R.drawable.background_42 : R.drawable.background_42_); // 选中背景
        dataBinding.typeImageOne.setImageResource(type == 2 ? R.drawable.icon_ai_2 : R.drawable.icon_ai_1); // 选中图标
        dataBinding.labelOne.setTextColor(Color.parseColor(type == 2 ? "#310000" : "#452B22"));

        dataBinding.optionLayoutThree.setBackgroundResource(type == 1 ? R.drawable.background_42 : R.drawable.background_42_); // 选中背景
        dataBinding.typeImageFour.setImageResource(type == 1 ? R.drawable.icon_ai_2 : R.drawable.icon_ai_1); // 选中图标
        dataBinding.labelThree.setTextColor(Color.parseColor(type == 1 ? "#310000" : "#452B22"));

        dataBinding.optionLayoutTwo.setBackgroundResource(type == 0 ? R.drawable.background_42 : R.drawable.background_42_); // 选中背景
        dataBinding.typeImageTwo.setImageResource(type == 0 ? R.drawable.icon_ai_2 : R.drawable.icon_ai_1); // 选中图标
        dataBinding.labelTwo.setTextColor(Color.parseColor(type == 0 ? "#310000" : "#452B22"));
    }
}

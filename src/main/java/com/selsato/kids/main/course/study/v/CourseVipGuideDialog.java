/*
 * Fills the dialog's title, text and confirm label in initData and wires the close icon and the
 * confirm button. Both controls play the same sound and dismiss with state loss allowed; confirm
 * then runs onConfirmListener if one was set.
 */
package com.selsato.kids.main.course.study.v;

import android.view.View;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogCourseVipGuideBinding;
import com.selsato.kids.utils.voice.VoiceUtil;

/**
 * Asks a user without VIP to upgrade before opening a locked course section. The listener runs
 * only on confirm.
 */
public class CourseVipGuideDialog extends BaseBindingDialog<DialogCourseVipGuideBinding> {

    public Runnable onConfirmListener;

    @Override
    public void initData() {
        super.initData();
        dataBinding.tvTilte.setText("温馨提示");
        dataBinding.tvContent.setText("成为会员即可观看全部课程");
        dataBinding.tvConfirm.setText("去升级");
        // ivImg3 serves as the cancel control.
        dataBinding.ivImg3.setOnClickListener(this::onCancelClicked);
        dataBinding.tvConfirm.setOnClickListener(this::onConfirmClicked);
    }

    private void onCancelClicked(View view) {
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);
        dismissAllowingStateLoss();
    }

    private void onConfirmClicked(View view) {
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);
        dismissAllowingStateLoss();
        if (onConfirmListener != null) {
            onConfirmListener.run();
        }
    }

    /**
     * Returns this so the listener can be chained right after construction.
     */
    public CourseVipGuideDialog setOnConfirmListener(Runnable onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }
}

/*
 * Full-screen description dialog that can be closed with back but not by a touch outside. On a
 * pad, the header is resized to full width with its height derived from a 16:9 ratio. The close
 * image plays a sound, then dismisses the dialog.
 */
package com.selsato.kids.main.subject.free.v;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogFreeSubjectDesBinding;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

public class FreeSubjectDesDialog extends BaseBindingDialog<DialogFreeSubjectDesBinding> {

    @Override
    public void initData() {
        super.initData();
        adjustLayoutForPad();
        dataBinding.scaleImageView.setOnClickListener(this::onCloseClicked);
    }

    /**
     * 若在平板上运行，动态调整布局参数：
     * - 宽度设为 MATCH_PARENT
     * - 高度设为 0，按比例缩放（16:9）
     */
    public void adjustLayoutForPad() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }
        //适配平板布局
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.headerLayout
                .getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.headerLayout.setLayoutParams(layoutParams);
    }

    public FreeSubjectDesDialog() {
        // Sets cancelable, no touch-outside dismissal, and full width and height when the dialog
        // is constructed, before initData runs.
        setMCancelable(true).setCanceledOnTouchOutside(false).setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT)
                .setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);
    }

    private void onCloseClicked(View view) {
        VoiceUtil.setSoundSource(getContext(), R.raw.pedestal);
        // The allowing-state-loss variant lets the dialog close even after the host has saved its
        // state.
        dismissAllowingStateLoss();
    }
}

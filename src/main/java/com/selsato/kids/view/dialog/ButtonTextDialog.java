/*
 * Shows a full-screen dialog with a line of text and one button. The button hands a fixed sound id
 * to VoiceUtil and dismisses the dialog. A back press closes it but an outside touch does not.
 * setText must run before initData reads the text. On devices that DeviceUtils reports as pads,
 * the button layout is stretched to full width and its height is derived from a 16:9 ratio.
 */
package com.selsato.kids.view.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogButtonTextBinding;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

public class ButtonTextDialog extends BaseBindingDialog<DialogButtonTextBinding> {

    public String text;

    public ButtonTextDialog() {
        setMCancelable(true).setCanceledOnTouchOutside(false).setWidth(-1).setHeight(-1);
    }

    public ButtonTextDialog setText(String text) {
        this.text = text;
        return this;
    }

    @Override
    public void initData() {
        super.initData();

        adjustLayoutForPad();

        dataBinding.textView.setText(text);

        dataBinding.scaleImage.setOnClickListener(this::onButtonClick);
    }

    public void adjustLayoutForPad() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.buttonLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        // "h,16:9" makes the height follow the width at 16:9, so a layout 1600 px wide gets 900 px
        // of height.
        params.dimensionRatio = "h,16:9";
        dataBinding.buttonLayout.setLayoutParams(params);
    }

    private void onButtonClick(View v) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);
        dismissAllowingStateLoss();
    }
}

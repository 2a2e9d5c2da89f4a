/*
 * Shows a help message in a dialog that takes the full screen height and closes itself when its
 * close image is tapped. setMessage only stores the text, and initData puts it into the title only
 * when it is non-empty, so the message must be set before initData runs.
 */
package com.selsato.kids.main.wisdom;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogHelpBinding;

public class HelpDialog extends BaseBindingDialog<DialogHelpBinding> {
    public String message;
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // A MATCH_PARENT default is turned into the screen's pixel width, while any other default
        // width is used unchanged.
        if (defaultWidth == WindowManager.LayoutParams.MATCH_PARENT) {
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            layoutParams.width = defaultWidth;
        }
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void initData() {
        super.initData();
        if(!TextUtils.isEmpty(message)) {
            dataBinding.titleText.setText(message);
        }
        dataBinding.closeImage.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // Dismissing while allowing state loss lets the dialog close even after its host has saved
        // its state.
        dismissAllowingStateLoss();
    }
}

/*
 * Shows a permission explanation: the text given to setText gets a fixed label in front and is
 * placed in messageText. When the text is null or empty, initData returns early and the layout's
 * own message stays.
 */
package com.selsato.kids.view.dialog;

import android.text.TextUtils;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogExplainPermissionBinding;

public class ExplainPermissionDialog extends BaseMvvmDialog<DialogExplainPermissionBinding, BaseViewModel> {

    public String text;

    public ExplainPermissionDialog setText(String text) {
        this.text = text;
        return this;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        dataBinding.messageText.setText("权限使用说明：" + text);
    }
}

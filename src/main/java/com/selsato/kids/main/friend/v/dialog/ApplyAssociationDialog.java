/*
 * Dialog typed to the apply-association layout binding; its initData is empty, so it adds no data
 * or listeners.
 */
package com.selsato.kids.main.friend.v.dialog;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogApplyAssociationBinding;

public class ApplyAssociationDialog extends BaseBindingDialog<DialogApplyAssociationBinding> {
    @Override
    public void initData() {

    }
}

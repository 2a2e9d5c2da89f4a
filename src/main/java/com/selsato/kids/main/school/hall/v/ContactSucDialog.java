/*
 * Full-screen confirmation shown after a contact request succeeds. It is not cancelable, so only
 * its close button dismisses it, and on tablets its content block is resized to 16:9.
 */
package com.selsato.kids.main.school.hall.v;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogContactSucBinding;
import com.selsato.kids.utils.DeviceUtils;

public class ContactSucDialog extends BaseBindingDialog<DialogContactSucBinding> {

    public ContactSucDialog() {
        setMCancelable(false).setCanceledOnTouchOutside(false).setWidth(-1).setHeight(-1);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Tablets only: the content takes the full width, and a height of 0 lets ConstraintLayout
     * derive the height from the "h,16:9" ratio, e.g. a width of 1600 gives a height of 900. Other
     * devices keep the layout's own sizing.
     */
    public void applyPadLayout() {
        if(!DeviceUtils.isPad(getContext())){
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        super.initData();
        applyPadLayout();
        dataBinding.closeButton.setOnClickListener(this::onCloseClick);
    }
}

/*
 * Shows a full-screen award certificate. Callers fill the public fields through the chained
 * setters before the dialog is shown, and initData later copies those fields into the bound views.
 * initData picks the background from the certificate type and from whether a detail text exists.
 * It then either plays a medal animation or reveals a static image. The close button dismisses the
 * dialog and ignores rapid repeated taps.
 */
package com.selsato.kids.main.exam.v;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.board.GoUtils;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogViewCertificateBinding;
import com.selsato.kids.main.exam.vm.ExamViewModel;
import com.selsato.kids.utils.DeviceUtils;

public class ViewCertificateDialog extends BaseMvvmDialog<DialogViewCertificateBinding, ExamViewModel> {
    public String studentName;
    public String awardTitle;
    public String awardDate;
    public String awardDetail;
    public int certificateType;
    public boolean showMedal = false;

    public ViewCertificateDialog() {
        setMCancelable(true).setCanceledOnTouchOutside(false).setWidth(-1).setHeight(-1).setAnimation(0);
    }

    /**
     * Returns this so the setters can be chained; initData reads these values, so they must be set
     * before the dialog is shown.
     */
    public ViewCertificateDialog setCertificateInfo(String studentName, String awardTitle, String awardDate, int certificateType) {
        this.studentName = studentName;
        this.awardTitle = awardTitle;
        this.awardDate = awardDate;
        this.certificateType = certificateType;
        return this;
    }

    public ViewCertificateDialog setDetail(String awardDetail) {
        this.awardDetail = awardDetail;
        return this;
    }

    public ViewCertificateDialog setShowMedal(boolean showMedal) {
        this.showMedal = showMedal;
        return this;
    }

    /**
     * Applies tablet-specific layout adjustments.
     */
    public void applyPadLayout() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.layoutTwo.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // A height of 0 together with dimensionRatio "h,16:9" makes ConstraintLayout derive the
        // height from the full width; for example, a 1600 px wide container gives a layout 900 px
        // tall.
        params.height = 0;
        params.dimensionRatio = "h,16:9";
        dataBinding.layoutTwo.setLayoutParams(params);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        applyPadLayout();
        // A null or empty student name skips all of the binding below, including the close-button
        // listener; only the tablet layout change above still applies.
        if (TextUtils.isEmpty(studentName)) {
            return;
        }

        dataBinding.clickScaleImageView.setOnClickListener(v -> onCloseClick(v));

        // Types other than 1 and 2 keep the layout's default background; within each type, a null
        // or empty detail selects a different resource than a present one.
        switch (certificateType) {
            case 1:
                dataBinding.layoutThree.setBackgroundResource(TextUtils.isEmpty(awardDetail) ? 2131689524 : 2131689526);
                break;
            case 2:
                dataBinding.layoutThree.setBackgroundResource(TextUtils.isEmpty(awardDetail) ? 2131689631 : 2131689634);
                break;
        }
        dataBinding.textViewTwo.setText(awardTitle);
        dataBinding.textViewOne.setText(studentName);
        dataBinding.textViewThree.setText(awardDate);
        dataBinding.textViewFour.setText(awardDetail);

        // Exactly one of the two views is made visible; setting progress to 0 before playing makes
        // the medal animation start from its first frame.
        if (showMedal) {
            dataBinding.lottieAnimationView.setVisibility(View.VISIBLE);
            dataBinding.lottieAnimationView.setAnimation("medal.json");
            dataBinding.lottieAnimationView.setProgress(0);
            dataBinding.lottieAnimationView.playAnimation();
        } else {
            dataBinding.appCompatImageView.setVisibility(View.VISIBLE);
        }
    }

    private void onCloseClick(View v) {
        // Ignore repeated clicks in quick succession
        if (GoUtils.isQuickClick()) {
            return;
        }
        dismissAllowingStateLoss();
    }
}

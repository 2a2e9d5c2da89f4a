/*
 * Shows a full-screen dialog with two buttons and an image for admitting defeat, configured so
 * that only the buttons close it. Callers set the type, the Elo score and the listeners by
 * chaining, before the dialog is shown, because initData reads those fields once. Type "904" takes
 * the image from the current pet's resource, and any other type looks up the AI entry with the
 * same Elo score. Each button dismisses the dialog first and then calls its listener, if one was
 * set.
 */
package com.selsato.kids.main.pve.v;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogAdmitDefeatBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.utils.DeviceUtils;

import java.util.List;

/**
 * 认输弹窗
 */
public class AdmitDefeatDialog extends BaseBindingDialog<DialogAdmitDefeatBinding> {
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;
    /**
     * Read only when type is not "904", to choose the AI image through findResignPhotoFile.
     */
    public int eloScore;
    public String type;

    public interface ConfirmListener{
        void onConfirm();
    }

    public interface CancelListener{
        void onCancel();
    }

    public AdmitDefeatDialog() {
        // Turning off outside-touch and general cancelling leaves the two buttons as the only way
        // to close the dialog.
        setCanceledOnTouchOutside(false).setMCancelable(false);
    }

    public AdmitDefeatDialog setEloScore(int eloScore){
        this.eloScore = eloScore;
        return this;
    }

    public AdmitDefeatDialog setType(String type){
        this.type = type;
        return this;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // On pads the content block is limited to 65% of the parent height through its
        // percent-height constraint.
        if (DeviceUtils.isPad(getContext())) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
            layoutParams.matchConstraintPercentHeight = 0.65f;
            dataBinding.contentLayout.setLayoutParams(layoutParams);
        }

        dataBinding.firstText.setOnClickListener(this::onConfirmClick);
        dataBinding.secondText.setOnClickListener(this::onCancelClick);

        // The literal comes first, so a null type falls through to the Elo lookup branch instead
        // of throwing.
        if ("904".equals(type)){
            PetBean petBean = InfoManager.getInstance().getPetBean();
            // If there is no pet or no resource, nothing is loaded and firstImage keeps whatever
            // the layout gives it.
            if (petBean != null && petBean.resource != null){
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.firstImage.getLayoutParams();
                // The pet image is shrunk to 37% of the parent height only in this branch; the Elo
                // branch keeps the layout height.
                layoutParams.matchConstraintPercentHeight = 0.37f;
                dataBinding.firstImage.setLayoutParams(layoutParams);

                ImageLoaderUtils.loadImageView(dataBinding.firstImage.getContext(), petBean.resource.itemDetail.resignPhotoFile, dataBinding.firstImage);
            }
        } else {
            String file = findResignPhotoFile(eloScore);
            ImageLoaderUtils.loadImageView(dataBinding.firstImage.getContext(), file, dataBinding.firstImage);
        }
    }

    private void onConfirmClick(View v){
        // The dialog is dismissed before the optional listener runs, so the listener always sees
        // it already closing.
        dismissAllowingStateLoss();

        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    private void onCancelClick(View v){
        dismissAllowingStateLoss();

        if (cancelListener != null){
            cancelListener.onCancel();
        }
    }

    public AdmitDefeatDialog setConfirmListener(ConfirmListener confirmListener){
        this.confirmListener = confirmListener;
        return this;
    }

    public AdmitDefeatDialog setCancelListener(CancelListener cancelListener){
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * Scans the AI list from PlayProvider in order and returns the photo of the first entry whose
     * eloScore equals the argument. With no match, for example eloScore 0 against a list that has
     * no 0 entry, it returns an empty string, which initData passes unchanged to the image loader.
     */
    public final String findResignPhotoFile(int eloScore){
        List<AiInfoBean.DataBean> beans = PlayProvider.loadAiInfos();
        for(AiInfoBean.DataBean bean : beans){
            if (bean.eloScore == eloScore){
                return bean.resignPhotoFile;
            }
        }
        return "";
    }

    /**
     * Only delegates to the base class; it adds no behaviour of its own.
     */
    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }
}

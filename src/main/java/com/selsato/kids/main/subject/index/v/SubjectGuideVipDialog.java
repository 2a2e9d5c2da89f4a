/*
 * A full-screen membership prompt built on BaseBindingDialog. The caller should set the message
 * and listener through the chained setters before showing it, because initData copies message into
 * actionText when the view is set up. Tapping descriptionText plays a sound and dismisses. Tapping
 * titleText also dismisses, then calls onConfirm if a listener was set.
 */
package com.selsato.kids.main.subject.index.v;

import android.view.View;
import android.view.WindowManager;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogSubjectGuideVipBinding;
import com.selsato.kids.utils.voice.VoiceUtil;

public class SubjectGuideVipDialog extends BaseBindingDialog<DialogSubjectGuideVipBinding> {
    
    public String message;
    public VipActionListener listener;
    
    @Override
    public void initData() {
        super.initData();
        dataBinding.actionText.setText(message);
    
        dataBinding.descriptionText.setOnClickListener(this::onCancelClicked);
    
        dataBinding.titleText.setOnClickListener(this::onConfirmClicked);
    }
    
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        // With defaultWidth at -1 the dialog takes the full display width. Height is always the
        // full display height, and window animations are turned off.
        if (defaultWidth == -1) {
            params.width = getResources().getDisplayMetrics().widthPixels ;
        }else{
            params.width = defaultWidth;
        }
    
        params.height = getResources().getDisplayMetrics().heightPixels;
        params.gravity = defaultGravity;
        params.windowAnimations = 0;
        return params;
    }
    
    private void onCancelClicked(View view) {
        VoiceUtil.setSoundSource(requireActivity(),2131820556);
    
        dismissAllowingStateLoss();
    }
    
    private void onConfirmClicked(View view) {
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);
        // The dialog is dismissed before onConfirm runs.
        dismissAllowingStateLoss();
        
        if(listener != null){
            listener.onConfirm();
        }
    }
    
    public SubjectGuideVipDialog setMessage(String message) {
        this.message = message;
        return this;
    }
    
    public SubjectGuideVipDialog setListener(VipActionListener listener) {
        this.listener = listener;
        return this;
    }
    
    public interface VipActionListener{
        
        void onConfirm();
    }
}

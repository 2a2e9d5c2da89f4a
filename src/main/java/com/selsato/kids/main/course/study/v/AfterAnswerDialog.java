/*
 * Small dialog that shows a correct or wrong image and text after a question is answered.
 * showAnswerResult stores the outcome and then shows the dialog, and initData reads that flag when
 * the view is bound, so the flag must be set before showing. onCreateDialog removes the title and
 * padding, makes the background transparent, sizes the window to 231 by 101 dp and consumes key
 * events while the dialog is not cancelable. Because every constructor and show call turns
 * cancelling off, back presses and outside touches do not close it.
 */
package com.selsato.kids.main.course.study.v;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogAfterAnswerBinding;

public class AfterAnswerDialog extends BaseBindingDialog<DialogAfterAnswerBinding> {
    /**
     * Defaults to true; it is only read in initData, so a change made after the view is bound does
     * not update the display.
     */
    public boolean answerCorrect = true;

    /**
     * Cancelling is turned off from construction, so the key listener below consumes keys.
     */
    public AfterAnswerDialog() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * The flag is assigned before showing because initData reads it when the dialog's view is
     * built; "after_answer" is the fragment tag.
     */
    public void showAnswerResult(boolean answerResult, FragmentManager fragmentManager) {
        this.answerCorrect = answerResult;
        this.setCancelable(false);
        showAllowingStateLoss(fragmentManager,"after_answer");
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams lp) {
        // The size is converted from dp to px, so on a density of 2 the window is 462 by 202 px.
        lp.width = SizeUtils.dp2px(231);
        lp.height = SizeUtils.dp2px(101);
        lp.gravity = defaultGravity;
        lp.windowAnimations = defaultAnimation;
        return lp;
    }

    @Override
    public void initData() {
        super.initData();
        // The same flag picks both the image and the text, so they always agree.
        dataBinding.image.setImageResource(answerCorrect?R.mipmap.icon_dialog_answer_correct:R.mipmap.icon_dialog_answer_error);
        dataBinding.text.setText(answerCorrect?"答对啦":"答错啦");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        //设置无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Copies the base dialog's cancel settings onto the real Dialog so the settings made in
        // the constructor take effect.
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        dialog.setCancelable(mCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            //清除默认设置的Padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            // A transparent background lets only the layout's own artwork show at the window
            // edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //修改宽高位置动画等
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setAttributes(getWidowLayoutParams(lp));
        }
        // Returning true consumes the event. While mCancelable is false every key, including back,
        // is swallowed, so keys cannot dismiss the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                return !mCancelable;
            }
        });
        return dialog;
    }
}

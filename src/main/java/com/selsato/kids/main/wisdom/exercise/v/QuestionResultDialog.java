/*
 * Small dialog that reports an answer as correct, wrong or timed out, and closes itself two
 * seconds after showAllowingStateLoss. setResult has to run before the dialog is shown, because
 * initData reads both flags to pick the icon and the text. onCreateDialog removes the title and
 * padding, makes the background transparent and applies a fixed size of 231 × 101 dp. While the
 * dialog is not cancelable, its key listener consumes every key, including back. onDestroy removes
 * the pending dismissal.
 */
package com.selsato.kids.main.wisdom.exercise.v;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogQuestionResultBinding;

public class QuestionResultDialog extends BaseBindingDialog<DialogQuestionResultBinding> {

    /**
     * Created without a Looper, so it posts to the looper of the thread that builds the dialog.
     */
    public Handler dismissHandler = new Handler();
    public boolean isCorrect = true;
    public boolean isTimeout = false;

    public void setResult(boolean isCorrect, boolean isTimeout) {
        this.isCorrect = isCorrect;
        this.isTimeout = isTimeout;
    }

    @Override
    public void showAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
        super.showAllowingStateLoss(manager, tag);
        // The 2000 ms delay counts from this call to show, not from when the window appears.
        dismissHandler.postDelayed(this::dismissAllowingStateLoss, 2000);
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams attributes) {
        attributes.width = SizeUtils.dp2px(231);
        attributes.height = SizeUtils.dp2px(101);
        attributes.gravity = defaultGravity;
        attributes.windowAnimations = defaultAnimation;


        return attributes;
    }

    @Override
    public void initData() {
        dataBinding.iconImage.setImageResource(isCorrect ? R.mipmap.ic_question_correct : R.mipmap.ic_question_error);
        // isCorrect takes priority: correct shows "答对啦" (correct). Otherwise timeout shows "超时啦"
        // (timed out), and any other case shows "答错啦" (wrong).
        dataBinding.questionText.setText(isCorrect ? "答对啦" : isTimeout ? "超时啦" : "答错啦");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature must be called before any content is added to the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//消除Title

        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        dialog.setCancelable(mCancelable);

        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(getWidowLayoutParams(window.getAttributes()));
        }

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the key, so while mCancelable is false the back key
                // cannot close the dialog. When cancelable, it returns false and normal key
                // handling goes on.
                return !mCancelable;
            }
        });

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed dismiss, so it cannot run after the fragment is destroyed.
        dismissHandler.removeCallbacksAndMessages(null);
    }
}

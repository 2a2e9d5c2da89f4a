/*
 * Non-cancelable full-screen dialog with a title, a message and two buttons, set through chained
 * setters before showing. initData copies the title and button labels into the layout only when
 * they are non-empty, so the layout defaults remain otherwise. The message is always applied. Each
 * button dismisses the dialog and then notifies its listener if one is set.
 */
package com.selsato.kids.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogTitleTextBinding;

public class TitleTextDialog extends BaseBindingDialog<DialogTitleTextBinding> {

    public String title;
    public String message;

    public String firstButtonText;
    public String secondButtonText;

    public FirstListener firstListener;
    public SecondListener secondListener;

    public interface SecondListener {
        void onSecondClick();
    }

    public interface FirstListener {
        void onFirstClick();
    }

    public TitleTextDialog() {
        // Back and outside taps are ignored, so the user must press one of the two buttons to
        // close the dialog.
        setMCancelable(false).setCanceledOnTouchOutside(false).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void onFirstButtonClick(View view) {
        // Dismissal starts before the callback. With a null listener the tap only closes the
        // dialog.
        dismissAllowingStateLoss();
        FirstListener listener = firstListener;
        if (listener != null) {
            listener.onFirstClick();
        }
    }

    private void onSecondButtonClick(View view) {
        dismissAllowingStateLoss();
        SecondListener listener = secondListener;
        if (listener != null) {
            listener.onSecondClick();
        }
    }

    /**
     * Either text may be null or empty, which keeps that button's layout default.
     */
    public TitleTextDialog setButtonTexts(String firstButtonText, String secondButtonText) {
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        return this;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The window fills the screen and takes its gravity and animation from the base class
        // defaults.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    public TitleTextDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public TitleTextDialog setSecondListener(SecondListener secondListener) {
        this.secondListener = secondListener;
        return this;
    }

    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(title)) {
            dataBinding.actionText.setText(title);
        }
        if (!TextUtils.isEmpty(firstButtonText)) {
            dataBinding.noteText.setText(firstButtonText);
        }
        if (!TextUtils.isEmpty(secondButtonText)) {
            dataBinding.titleText.setText(secondButtonText);
        }
        //描述文字
        dataBinding.contentText.setText(message);

        // noteText is the first button and titleText the second. actionText shows the title and
        // contentText the message, with null shown as empty text.
        dataBinding.noteText.setOnClickListener(this::onFirstButtonClick);
        dataBinding.titleText.setOnClickListener(this::onSecondButtonClick);
    }

    public TitleTextDialog setFirstListener(FirstListener firstListener) {
        this.firstListener = firstListener;
        return this;
    }

    public TitleTextDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = super.onCreateDialog(savedInstanceState);
        if (dlg.getWindow() != null) {
            // Clears the window animation after the base dialog is created, so the dialog shows
            // without a transition.
            dlg.getWindow().setWindowAnimations(0);
        }
        return dlg;
    }
}

/*
 * Full-screen notice dialog that shows a title, message and footer and reports two taps to a
 * DialogButtonListener. The setters only store text in fields, and initData copies those fields
 * into the views, so the setters must be called before initData runs. title goes to dateText,
 * message to bodyText and footer to titleText. A tap on dateText calls onConfirm and a tap on
 * bodyText calls onCancel. Neither tap dismisses the dialog, so the listener has to.
 */
package com.selsato.kids.main.friend.v.dialog;

import android.view.View;
import android.view.WindowManager;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogNoticeBinding;
import com.selsato.kids.main.friend.vm.FriendViewModel;

import listener.DialogButtonListener;

/**
 * 提示弹出框
 */
public class TipsDialog extends BaseMvvmDialog<DialogNoticeBinding, FriendViewModel> {

    public DialogButtonListener listener;

    /**
     * footer starts as null, unlike title and message.
     */
    public String title ="",message="", footer;

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams lp) {

        if (defaultWidth == -1) {
            lp.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            lp.width = defaultWidth;
        }

        lp.height = getResources().getDisplayMetrics().heightPixels;
        lp.gravity = defaultGravity;
        lp.windowAnimations = defaultAnimation;
        return lp;
    }

    @Override
    public void initData() {
        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        dataBinding.dateText.setText(title);
        dataBinding.bodyText.setText(message);
        dataBinding.titleText.setText(footer);
        dataBinding.dateText.setOnClickListener(view -> onConfirmClick(view));
        dataBinding.bodyText.setOnClickListener(view -> onCancelClick(view));

    }
    private void onConfirmClick(View view) {
        // With no listener set, the taps do nothing.
        if (listener!=null){
            listener.onConfirm();
        }
    }
    private void onCancelClick(View view) {
        if (listener!=null){
            listener.onCancel();
        }
    }

    /**
     * 设置标题
     * @param title 确认按钮文字
     * @param body  取消按钮文字
     */
    public void setTitleAndMessage(String title,String body){
        // title ends up in dateText and body in bodyText once initData runs.
        this.title = title;
        this.message = body;
    }
    /**
     * 设置底标
     * @param footer 提示内容
     */
    public void setFooter(String footer){
        this.footer = footer;
    }

    /**
     * 按钮回调
     */
    public void setOnDialogBtnClickListener(DialogButtonListener listener) {
        this.listener = listener;
    }
}

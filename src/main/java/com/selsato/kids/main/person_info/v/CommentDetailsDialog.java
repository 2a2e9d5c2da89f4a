/*
 * Full-screen dialog that shows one teacher comment: the commenter's nickname, the comment date as
 * yyyy/MM/dd, and the comment text. The comment must be passed with setComment before initData
 * runs; CommentListDialog does this when a list item is tapped.
 */
package com.selsato.kids.main.person_info.v;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogCommentDetailsBinding;
import com.selsato.kids.main.person_info.m.CommentEntity;

import app.board.GoUtils;

/**
 * 评论详情弹窗
 */
public class CommentDetailsDialog extends BaseBindingDialog<DialogCommentDetailsBinding> {

    public CommentEntity.CommentBean comment;

    public CommentDetailsDialog() {
        // Back press closes the dialog but an outside tap does not; width and height both fill the
        // screen.
        setMCancelable(true).setCanceledOnTouchOutside(false)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setComment(CommentEntity.CommentBean comment) {
        this.comment = comment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        // The avatar image doubles as the close button.
        dataBinding.avatarImage.setOnClickListener(this::onCloseClick);

        // With no comment set, the text views keep whatever the layout defines.
        if (comment != null) {
            dataBinding.nameText.setText("点评老师  " + comment.fromUserNickname);
            dataBinding.timeText.setText(GoUtils.formatDate(comment.commentTime.date, "yyyy/MM/dd"));
            dataBinding.contentText.setText(comment.content);
        }
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window animations are switched off, as in ChooseLevelSucDialog.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }
}

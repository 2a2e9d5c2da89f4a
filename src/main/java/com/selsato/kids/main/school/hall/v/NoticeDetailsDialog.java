/*
 * Full-screen view of one notice. The id set through setNoticeId before showing is loaded in
 * initData, and the observed NoticeInfoEntity fills in the topic, the content, the nickname and
 * the formatted creation date. On dismissal the same id is passed to OnNoticeClosedListener. On
 * tablets the content block is resized to the same 16:9 ratio as the other school-hall dialogs.
 */
package com.selsato.kids.main.school.hall.v;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogNoticeDetailsBinding;
import com.selsato.kids.main.school.hall.m.NoticeInfoEntity;
import com.selsato.kids.main.school.hall.vm.SchoolHallViewModel;
import com.selsato.kids.utils.DeviceUtils;

import app.board.GoUtils;

public class NoticeDetailsDialog extends BaseMvvmDialog<DialogNoticeDetailsBinding, SchoolHallViewModel> {
    /**
     * Stays 0 when setNoticeId is never called, and that 0 is then both loaded and reported on
     * dismiss.
     */
    public int noticeId;
    public OnNoticeClosedListener listener;

    public NoticeDetailsDialog() {
        setMCancelable(true).setCanceledOnTouchOutside(false).setWidth(-1).setHeight(-1);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void showNotice(NoticeInfoEntity noticeInfoEntity) {
        // Both the entity and its data must be non-null; otherwise every field keeps its current
        // text.
        if (noticeInfoEntity != null && noticeInfoEntity.data != null) {
            dataBinding.topicText.setText(noticeInfoEntity.data.topic);
            dataBinding.contentText.setText(noticeInfoEntity.data.content);
            dataBinding.nicknameText.setText(noticeInfoEntity.data.nickname);
            dataBinding.timeText.setText(GoUtils.formatDate(noticeInfoEntity.data.createTime.date, "yyyy/MM/dd"));
        }
    }

    /**
     * Tablets only: full width, and the height is derived from the "h,16:9" ratio, e.g. a width of
     * 1280 gives a height of 720.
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

    public NoticeDetailsDialog setNoticeId(int noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    public NoticeDetailsDialog setListener(OnNoticeClosedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initData() {
        applyPadLayout();
        dataBinding.closeButton.setOnClickListener(this::onCloseClick);
        // The observer is attached before the load request, so a result posted during
        // loadNoticeInfo is still delivered.
        viewModel.getNoticeInfo().observe(this, this::showNotice);
        viewModel.loadNoticeInfo(noticeId);
    }

    /**
     * Reports noticeId to the listener on every dismissal, before the base class's own dismiss
     * handling.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (listener != null) {
            listener.onNoticeClosed(noticeId);
        }
        super.onDismiss(dialog);
    }

    public interface OnNoticeClosedListener {
        void onNoticeClosed(int noticeId);
    }
}

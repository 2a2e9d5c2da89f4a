package com.selsato.kids.main.school.hall.v;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogNoticeListBinding;
import com.selsato.kids.main.school.hall.m.NoticeListEntity;
import com.selsato.kids.main.school.hall.vm.SchoolHallViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.ViewUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;

/**
 * Full-screen list of one school's notices, paged through RefreshLoadDelegate. Opening an item
 * shows its details and marks that row read in place.
 */
public class NoticeListDialog extends BaseMvvmDialog<DialogNoticeListBinding, SchoolHallViewModel> {

    public int schoolId;
    public NoticeListAdapter adapter;
    public RefreshLoadDelegate refreshDelegate;
    public int pageSize = 10;
    public DismissCallback dismissCallback;

    public NoticeListDialog() {
        // The back key dismisses the dialog, but taps outside it do not.
        setMCancelable(true).setCanceledOnTouchOutside(false)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void requestRefresh(int page, int pageSize) {
        viewModel.loadNoticeList(schoolId, page, pageSize);
    }

    private void requestLoadMore(int page, int pageSize) {
        viewModel.loadNoticeList(schoolId, page, pageSize);
    }

    /**
     * Called from the details dialog's listener. The id check ignores callbacks for a different
     * notice, and an already-read bean is left alone so the row is not redrawn for nothing.
     */
    public static void markNoticeRead(NoticeListEntity.NoticeBean dataBean, BaseQuickAdapter adapter, int position, int noticeId) {
        if (noticeId != dataBean.noticeId) return;
        if (dataBean.readFlag) return;

        dataBean.readFlag = true;
        adapter.notifyItemChanged(position);
    }

    private void onNoticeItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeListEntity.NoticeBean item = (NoticeListEntity.NoticeBean) adapter.getItem(position);
        if (item == null) {
            return;
        }

        VoiceUtil.setSoundSource(requireActivity(), R.raw.button);
        NoticeDetailsDialog dialog = new NoticeDetailsDialog();
        dialog.setNoticeId(item.noticeId)
                .setListener(noticeId -> markNoticeRead(item, adapter, position, noticeId));
        dialog.showAllowingStateLoss(getChildFragmentManager(), "NoticeDetailsDialog");
    }

    /**
     * Handles both refresh and load-more responses, since both request through the same
     * loadNoticeList. A null entity or null data counts as a failed request.
     */
    private void onNoticeListLoaded(NoticeListEntity noticeListEntity) {
        // Hidden first so the spinner also closes when the request fails.
        ProgressDialog.hide();

        if (noticeListEntity == null || noticeListEntity.data == null) {
            refreshDelegate.onRequestFail();

            return;
        }

        refreshDelegate.addRLData(noticeListEntity.data.content);
        dataBinding.refreshLayout.setEnableLoadMore(true);
    }

    public void adjustPadLayout() {
        if (!DeviceUtils.isPad(getContext())) return;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.headerLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height 0 with ratio "h,16:9" makes ConstraintLayout derive height from width, so a
        // 1600px-wide header gets 900px.
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.headerLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        adjustPadLayout();

        dataBinding.closeImage.setOnClickListener(this::onCloseClick);

        adapter = new NoticeListAdapter();
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyView(ViewUtils.getWuluEmptyView(requireActivity(),
                "学校暂时还未发任何信息哦！"));
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(adapter);
        refreshDelegate = RefreshLoadDelegate.builder(getContext())
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(pageSize)
                .subscribeRefresh(this::requestRefresh)
                .subscribeLoadMore(this::requestLoadMore)
                .build();
        adapter.addOnItemChildClickListener(R.id.content_lay, this::onNoticeItemChildClick);

        // The observer must be attached before the first load so that the load's response is
        // delivered here.
        viewModel.getNoticeList().observe(this, this::onNoticeListLoaded);
        // Page 0 and pageSize match the delegate's start index and page size, so later load-more
        // pages continue from this one.
        viewModel.loadNoticeList(schoolId, 0, pageSize);
    }

    public NoticeListDialog setSchoolId(int schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public NoticeListDialog setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs before super so the host can update its state, such as the unread badge, as the
        // dialog closes.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }

        super.onDismiss(dialog);
    }

    /**
     * 对话框销毁监听
     */
    public interface DismissCallback {
        void onDismiss();
    }
}

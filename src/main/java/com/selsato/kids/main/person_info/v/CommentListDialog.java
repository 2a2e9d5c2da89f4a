/*
 * Full-screen dialog that lists comments in pages of ten, with pull-to-refresh and load-more
 * driven by RefreshLoadDelegate. The first load, refresh and load-more all call
 * viewModel.loadComments. Every response arrives at the single getComments observer, which hands
 * the content to the delegate or reports a failure. Tapping a row's vibrate_like child opens
 * CommentDetailsDialog for that comment.
 */
package com.selsato.kids.main.person_info.v;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogCommentListBinding;
import com.selsato.kids.main.person_info.m.CommentEntity;
import com.selsato.kids.main.person_info.vm.SetPersonInfoViewModel;

/**
 * 评论列表弹窗
 */
public class CommentListDialog extends BaseMvvmDialog<DialogCommentListBinding, SetPersonInfoViewModel> {

    public RefreshLoadDelegate refreshDelegate;
    public CommentListAdapter commentAdapter;

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams attr) {
        // Match-parent on both axes with centered gravity makes the window cover the screen, using
        // the base class's default animation.
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.CENTER;
        attr.windowAnimations = defaultAnimation;
        return attr;
    }

    @Override
    public void initData() {

        dataBinding.backButton.setOnClickListener(this::onCloseClick);

        commentAdapter = new CommentListAdapter();
        dataBinding.commentList.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.commentList.setAdapter(commentAdapter);
        // Start index 0 and page size 10 match the first request made directly below.
        refreshDelegate = RefreshLoadDelegate.builder(getContext())
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(commentAdapter)
                .setStartIndex(0)
                .setPageSize(10)
                .subscribeRefresh(this::requestRefresh)
                .subscribeLoadMore(this::requestLoadMore)
                .build();

        // Only taps on the child view with id vibrate_like open the details; a tap elsewhere in
        // the row does nothing.
        commentAdapter.addOnItemChildClickListener(R.id.vibrate_like, this::onCommentItemClick);

        // The first page is fetched here directly instead of through the delegate, using the same
        // start index and size.
        viewModel.loadComments(0, 10);
        viewModel.getComments().observe(this, this::onCommentsLoaded);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void requestRefresh(int page, int size) {
        // Refresh and load-more both pass the delegate's page and size through unchanged; they
        // differ only in which callback the delegate invokes.
        viewModel.loadComments(page, size);
    }

    private void requestLoadMore(int page, int size) {
        viewModel.loadComments(page, size);
    }

    private void onCommentItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is read back from the adapter by position and cast, because the listener is
        // typed with wildcards.
        CommentEntity.CommentBean comment = (CommentEntity.CommentBean) adapter.getItem(position);
        if (comment != null) {
            CommentDetailsDialog detailsDialog = new CommentDetailsDialog();
            detailsDialog.setComment(comment);
            detailsDialog.showAllowingStateLoss(getChildFragmentManager(), "CommentDetailsDialog");
        }
    }

    private void onCommentsLoaded(CommentEntity data) {
        if (data == null || data.data == null || data.data.content == null) {
            // A null response or missing content counts as a failed request for the delegate.
            refreshDelegate.onRequestFail();
        } else {
            refreshDelegate.addRLData(data.data.content);
            // Load-more is re-enabled after each successful response.
            dataBinding.refreshLayout.setEnableLoadMore(true);
        }
    }
}

/*
 * Full-screen list of school invitations with accept and reject actions. initData creates an
 * InviteListAdapter, asks SchoolHallViewModel for the list and observes it. Accept sends status 10
 * at once, while reject first asks for confirmation and then sends status 20. Each update opens a
 * progress dialog that the update-result observer hides, and a true result reloads the whole list
 * so the row shows its new status. A callback set through setOnDismissListener runs on every
 * dismissal.
 */
package com.selsato.kids.main.school.hall.v;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogInviteListBinding;
import com.selsato.kids.main.school.hall.m.SchoolInviteeEntity;
import com.selsato.kids.main.school.hall.vm.SchoolHallViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;

import app.board.GoUtils;

public class InviteListDialog extends BaseMvvmDialog<DialogInviteListBinding, SchoolHallViewModel> {
    public OnDismissCallback listener;

    public InviteListDialog() {
        setMCancelable(true).setCanceledOnTouchOutside(false).setWidth(-1).setHeight(-1);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void rejectInvite(SchoolInviteeEntity.InviteeItem item) {
        ProgressDialog.show(requireActivity());
        viewModel.updateInviteeStatus(item.inviteId, 20, item.userCode);
    }

    /**
     * The BaseQuickAdapter, view and position come from the child-click listener, but the item is
     * read from the concrete adapter passed in, and a position with no item just returns.
     */
    private void onRejectClick(InviteListAdapter adapter, BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        SchoolInviteeEntity.InviteeItem item = adapter.getItem(position);
        if (item == null) return;
        if (GoUtils.isQuickClick()) return;
        // The confirmation goes on the activity's fragment manager. The reject request and its
        // progress dialog start only from the confirm callback, not on the first tap.
        new TitleInformDialog()
                .setMessage("是否确定拒绝\"" + item.schoolName + "\"的入学邀请")
                .setConfirmListener(() -> rejectInvite(item))
                .showAllowingStateLoss(requireActivity().getSupportFragmentManager(), "TitleInformDialog");
    }

    /**
     * Accept has no confirmation step, so the progress dialog opens and status 10 is sent right
     * after the tap.
     */
    private void onAcceptClick(InviteListAdapter adapter, BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        SchoolInviteeEntity.InviteeItem item = adapter.getItem(position);
        if (item == null) return;
        if (GoUtils.isQuickClick()) return;
        ProgressDialog.show(requireActivity());
        viewModel.updateInviteeStatus(item.inviteId, 10, item.userCode);
    }

    /**
     * Static, and receives the adapter from the observer lambda. A null payload or a total of 0
     * clears the list; otherwise content is shown as given.
     */
    public static void showInvitees(InviteListAdapter adapter, SchoolInviteeEntity.DataBean dataBean) {
        if (dataBean == null || dataBean.total == 0) {
            adapter.submitList(null);
        } else {
            adapter.submitList(dataBean.content);
        }
    }

    private void onInviteResult(Boolean aBoolean) {
        // The spinner is hidden for every result, null included. Only true triggers a reload,
        // whose data reaches showInvitees through the invitee-info observer.
        ProgressDialog.hide();
        if (aBoolean != null && aBoolean) {
            viewModel.loadInviteeList();
        }
    }

    public void applyPadLayout() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        applyPadLayout();
        dataBinding.closeButton.setOnClickListener(this::onCloseClick);

        // The adapter is a local captured by the click and list lambdas, so the dialog keeps no
        // field for it.
        InviteListAdapter adapter = new InviteListAdapter();
        dataBinding.inviteList.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.inviteList.setAdapter(adapter);
        // R.id.textSecond2 is wired to reject and R.id.textSecond to accept; these ids must match
        // the views in the row layout.
        adapter.addOnItemChildClickListener(R.id.textSecond2, (a, v, p) -> onRejectClick(adapter, a, v, p));
        adapter.addOnItemChildClickListener(R.id.textSecond, (a, v, p) -> onAcceptClick(adapter, a, v, p));

        // Loading before observing does not lose the result, because an observed LiveData passes
        // its latest value to a newly added observer.
        viewModel.loadInviteeList();
        viewModel.getInviteeInfo().observe(this, dataBean -> showInvitees(adapter, dataBean));
        viewModel.getUpdateInviteStatusResult().observe(this, this::onInviteResult);
    }

    /**
     * The callback runs before super.onDismiss, for every way the dialog is dismissed, including
     * the close button.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public void setOnDismissListener(OnDismissCallback listener) {
        this.listener = listener;
    }

    public interface OnDismissCallback {
        void onDismiss();
    }
}

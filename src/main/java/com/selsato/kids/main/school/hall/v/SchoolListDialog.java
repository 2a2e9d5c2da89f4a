/*
 * A full-screen dialog that lists the user's schools and lets the user expand a row, quit a school
 * after a confirmation, or switch the current school. initData wires the adapter's child-click
 * handlers, asks SchoolHallViewModel to load the current school plus the list, and observes three
 * of its LiveData streams. A quit, or a switch to another school, shows a ProgressDialog; the
 * result observer hides it and, on success, reloads the list, and the list observer hides progress
 * again and re-renders. An empty list closes the dialog, and dismissal is forwarded to the
 * listener set through setOnDismissListener.
 */
package com.selsato.kids.main.school.hall.v;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogSchoolListBinding;
import com.selsato.kids.main.school.hall.m.MySchoolAndListEntity;
import com.selsato.kids.main.school.hall.m.UserSchoolEntity;
import com.selsato.kids.main.school.hall.vm.SchoolHallViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;

import app.board.GoUtils;

public class SchoolListDialog extends BaseMvvmDialog<DialogSchoolListBinding, SchoolHallViewModel> {
    public interface DismissListener {
        void onDismiss();
    }

    public DismissListener dismissListener;

    /**
     * The back key closes the dialog but touches outside it do not; MATCH_PARENT in both
     * directions makes it cover the whole window.
     */
    public SchoolListDialog() {
        setMCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void dismissDialog(View v) {
        this.dismissAllowingStateLoss();
    }

    /**
     * Any resize for tablets happens before the list is bound, so the first layout already uses
     * the 16:9 frame.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        adjustPadLayout();
        dataBinding.clickScaleImage.setOnClickListener(this::dismissDialog);

        SchoolListAdapter adapter = new SchoolListAdapter();
        dataBinding.listRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.listRecycler.setAdapter(adapter);

        // Each child view id gets its own handler, and the adapter position i is resolved to a row
        // item inside each handler.
        adapter.addOnItemChildClickListener(R.id.clickMore, (baseQuickAdapter, view, i) -> {
            SchoolListDialog.toggleMore(adapter, baseQuickAdapter, view, i);
        });

        adapter.addOnItemChildClickListener(R.id.clickQuitSelf, (baseQuickAdapter, view, i) -> {
            showQuitConfirm(adapter, baseQuickAdapter, view, i);
        });

        adapter.addOnItemChildClickListener(R.id.clickSwitch, (baseQuickAdapter, view, i) -> {
            switchSchool(adapter, baseQuickAdapter, view, i);
        });

        // load data
        viewModel.loadMySchoolAndList();

        // The same observer also serves the reloads that a successful quit or switch triggers,
        // because those only call loadMySchoolAndList again.
        viewModel.getMySchoolAndList().observe(this, mySchoolAndListEntity -> {
            onSchoolListLoaded(adapter, mySchoolAndListEntity);
        });

        viewModel.getQuitResult().observe(this, this::onQuitResult);

        viewModel.getChangeSchoolResult().observe(this, this::onChangeSchoolResult);
    }

    /**
     * Flips the row's openMore flag in place and rebinds only that position, so other rows keep
     * their state; if there is no item at i, nothing happens.
     */
    public static void toggleMore(SchoolListAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        UserSchoolEntity.DataBean item = adapter.getItem(i);
        if (item == null) return;
        item.openMore = !item.openMore;
        adapter.notifyItemChanged(i);
    }

    /**
     * The progress shown here stays up until onQuitResult hides it, whatever the outcome.
     */
    private void quitSchool(UserSchoolEntity.DataBean item) {
        ProgressDialog.show(requireActivity());
        viewModel.quitSchool(item.schoolId, item.userCode);
    }

    private void showQuitConfirm(SchoolListAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        UserSchoolEntity.DataBean item = adapter.getItem(i);
        // The quick-click guard stops a double tap from stacking two confirmation dialogs; the
        // quit request is sent only if the user confirms.
        if (GoUtils.isQuickClick() || item == null) return;
        new TitleInformDialog()
                .setMessage("是否退出" + item.schoolName)
                .setConfirmListener(() -> this.quitSchool(item))
                .showAllowingStateLoss(requireActivity().getSupportFragmentManager(), "TitleInformDialog");
    }

    private void switchSchool(SchoolListAdapter adapter, BaseQuickAdapter baseQuickAdapter, View ignoredView, int i) {
        UserSchoolEntity.DataBean item = adapter.getItem(i);
        if (item == null) return;
        // Tapping the school that is already selected does nothing: no progress dialog and no
        // request. The ids are ints, so this compares values.
        if (item.schoolId != adapter.getSelectedSchoolId()) {
            ProgressDialog.show(requireActivity());
            viewModel.changeSchool(item.schoolId, item.userCode);
        }
    }

    /**
     * Hides progress first because this is the last step of every load, including reloads after a
     * quit or switch. A null entity, which the view model posts on any failure, leaves the current
     * rows untouched.
     */
    private void onSchoolListLoaded(SchoolListAdapter adapter, MySchoolAndListEntity mySchoolAndListEntity) {
        ProgressDialog.hide();
        if (mySchoolAndListEntity != null) {
            if (mySchoolAndListEntity.schoolEntity != null) {
                if (mySchoolAndListEntity.schoolEntity.data != null) {
                    // The selected id is set before submitList, so rows are bound against the
                    // current school.
                    adapter.setSelectedSchoolId(mySchoolAndListEntity.schoolEntity.data.schoolId);
                }
            }

            if (mySchoolAndListEntity.schoolListEntity != null) {
                // A missing or empty list closes the dialog; for example, if quitting the only
                // school succeeds, the reload returns no rows and the dialog dismisses itself.
                if (mySchoolAndListEntity.schoolListEntity.data == null
                        || mySchoolAndListEntity.schoolListEntity.data.isEmpty()) {
                    this.dismissAllowingStateLoss();
                } else {
                    adapter.submitList(mySchoolAndListEntity.schoolListEntity.data);
                }
            }
        }
    }

    private void onQuitResult(Boolean success) {
        ProgressDialog.hide();
        // A null or false result only hides the progress; the view model has already shown a toast
        // when the request itself failed.
        if (success != null && success) {
            viewModel.loadMySchoolAndList();
        }
    }

    private void onChangeSchoolResult(Boolean success) {
        ProgressDialog.hide();
        if (success != null && success) {
            viewModel.loadMySchoolAndList();
        }
    }

    /**
     * Phones keep the size from the layout file. On a pad, width fills the parent and the height
     * of 0 together with "h,16:9" lets ConstraintLayout derive the height from the width; for
     * example, a width of 1600 px gives a height of 900 px.
     */
    public void adjustPadLayout() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }
        ConstraintLayout.LayoutParams innerLayoutParams = (ConstraintLayout.LayoutParams) dataBinding.innerLayout.getLayoutParams();
        innerLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        innerLayoutParams.height = 0;
        innerLayoutParams.dimensionRatio = "h,16:9";
        dataBinding.innerLayout.setLayoutParams(innerLayoutParams);
    }

    /**
     * The listener is notified before the base class handles the dismissal.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}

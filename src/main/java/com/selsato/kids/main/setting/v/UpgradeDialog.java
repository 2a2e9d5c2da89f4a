/*
 * Shows an app update prompt built from a VersionInfoEntity.DataBean and runs the APK download
 * from inside the dialog. setVersionInfo must be called before initData, which reads versionInfo
 * directly and picks the visible buttons from force_update, enable_download and update_url. Both
 * download buttons lead to startDownload. It hides the buttons, creates downloadManager only when
 * none exists, and wires a listener that updates the progress bar. The listener clears
 * downloadManager on cancel, done or error, so a later tap can start again. The cancel and error
 * callbacks restore the optional buttons unless the update is forced.
 */
package com.selsato.kids.main.setting.v;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.board.GoUtils;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

import com.azhon.appupdate.manager.DownloadManager;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogUpgradeBinding;
import com.selsato.kids.main.setting.m.VersionInfoEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;

import java.io.File;

public class UpgradeDialog extends BaseBindingDialog<DialogUpgradeBinding> {
    public String logTag = "UpdateDialog";
    public DownloadManager downloadManager;
    public VersionInfoEntity.DataBean versionInfo;
    public CancelListener cancelListener;

    /**
     * Asks for a full-screen size and turns off cancellation, so the user leaves only through the
     * dialog's own buttons.
     */
    public UpgradeDialog() {
        setMCancelable(false).setCanceledOnTouchOutside(false).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Forces the window to fill the screen and takes gravity and animation from the base class
     * defaults.
     */
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = defaultGravity;
        params.windowAnimations = defaultAnimation;
        return params;
    }

    @Override
    public void initData() {
        super.initData();
        adjustPadLayout();
        dataBinding.textViewThree.setText(versionInfo.version);
        dataBinding.textViewFour.setText(versionInfo.update_log);
        // There are three cases. A forced update shows only textViewTwo. An optional update with a
        // download URL shows textViewFive and textViewOne. Anything else shows just textViewOne,
        // restyled as a "知道了" dismiss button.
        if (versionInfo.force_update) {
            dataBinding.textViewTwo.setVisibility(View.VISIBLE);
            dataBinding.textViewFive.setVisibility(View.GONE);
            dataBinding.textViewOne.setVisibility(View.GONE);
        } else {
            // An empty update_url drops to the dismiss-only case, so the download path always has
            // a non-empty URL.
            if (versionInfo.enable_download && !TextUtils.isEmpty(versionInfo.update_url)) {
                dataBinding.textViewTwo.setVisibility(View.GONE);
                dataBinding.textViewFive.setVisibility(View.VISIBLE);
                dataBinding.textViewOne.setVisibility(View.VISIBLE);
            } else {
                dataBinding.textViewTwo.setVisibility(View.GONE);
                dataBinding.textViewFive.setVisibility(View.GONE);
                dataBinding.textViewOne.setVisibility(View.VISIBLE);
                dataBinding.textViewOne.setText("知道了");
                dataBinding.textViewOne.setBackgroundResource(2131689978);
                dataBinding.textViewOne.setTextColor(ContextCompat.getColor(requireContext(), 2131100015));
            }
        }

        dataBinding.textViewOne.setOnClickListener(this::onCancelClick);
        dataBinding.textViewFive.setOnClickListener(this::onDownloadClick);
        dataBinding.textViewTwo.setOnClickListener(this::onForceUpdateClick);
    }

    /**
     * On tablets, layoutTwo fills the parent's width, and the height of 0 with ratio "h,16:9" lets
     * ConstraintLayout derive the height from the width. For example, 1600 px wide gives 900 px
     * tall.
     */
    public void adjustPadLayout() {
        if (!DeviceUtils.isPad(getContext())) return;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.layoutTwo.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.layoutTwo.setLayoutParams(layoutParams);
    }

    /**
     * Dismisses first, then notifies the listener, so the callback runs after the dialog is
     * already going away.
     */
    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    private void onDownloadClick(View view) {
        startDownload();
    }

    private void onForceUpdateClick(View view) {
        startDownload();
    }

    public final void startDownload() {
        // Drops rapid repeat taps before any views change.
        if (GoUtils.isQuickClick()) return;
        dataBinding.textViewTwo.setVisibility(View.GONE);
        dataBinding.textViewFive.setVisibility(View.GONE);
        dataBinding.textViewOne.setVisibility(View.GONE);
        // While a download is running, downloadManager is non-null, so later calls only hide the
        // buttons and start nothing new.
        if (downloadManager == null) {
            dataBinding.layoutOne.setVisibility(View.VISIBLE);
            downloadManager = new DownloadManager.b(requireActivity())
                    .b(versionInfo.update_url)
                    .a("selsato.apk")
                    .D(2131690011)
                    .C(new OnDownloadListenerAdapter() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onProgress(int max, int progress) {
                            GxyLogger.i(logTag, "" + max + " " + progress);
                            super.onProgress(max, progress);
                            // Skips updates when max is 0, since progress * 1f / 0 would give
                            // Infinity or NaN before the int cast. For example, progress 512 of
                            // max 2048 gives 0.25 * 100, which shows as "下载中 25%".
                            if (max != 0) {
                                // 赋值进度
                                dataBinding.appCompatTextView.setText("下载中 " + ((int) (progress * 1f / max * 100)) + "%");
                                dataBinding.colorfulSeekBar.setProgress((int) (progress * 1f / max * 100));
                            }
                        }

                        @Override
                        public void cancel() {
                            super.cancel();
                            // Clearing the field lets a later startDownload build a new download.
                            downloadManager = null;
                            restoreOptionalButtons();
                            GxyLogger.i(logTag, "cancel");
                        }

                        @Override
                        public void done(@NonNull File apk) {
                            super.done(apk);
                            // Unlike cancel and error, done leaves the buttons hidden.
                            downloadManager = null;
                            GxyLogger.i(logTag, "done");
                        }

                        @Override
                        public void error(@NonNull Throwable e) {
                            super.error(e);
                            downloadManager = null;
                            restoreOptionalButtons();
                            GxyToastUtils.showToast("下载失败，请退出重试");
                            GxyLogger.i(logTag, "error");
                        }
                    }).c();
            downloadManager.g();
        }
    }

    private void restoreOptionalButtons() {
        // A forced update returns here, so neither optional button comes back.
        if (versionInfo.force_update) return;
        dataBinding.textViewFive.setVisibility(View.VISIBLE);
        dataBinding.textViewOne.setVisibility(View.VISIBLE);
    }

    public UpgradeDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Clears the window animation style on the dialog the base class created. The null check
        // covers a dialog that has no window.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    public UpgradeDialog setVersionInfo(VersionInfoEntity.DataBean versionInfo) {
        this.versionInfo = versionInfo;
        return this;
    }

    public interface CancelListener {
        void onCancel();
    }
}

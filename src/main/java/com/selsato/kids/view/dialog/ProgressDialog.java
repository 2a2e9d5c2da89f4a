/*
 * Keeps a single loading overlay on screen through the static show and hide methods, which act
 * only on the main thread and log and swallow any exception. The static instance field tracks the
 * current dialog. show returns early when that dialog is already added under the tag
 * "ProgressDialog"; otherwise it removes and dismisses the old one and shows a fresh instance, and
 * hide dismisses and clears it. The window is full screen with a transparent background and no
 * dim. The Lottie view starts "wulu.json" from progress zero each time the view is set up.
 */
package com.selsato.kids.view.dialog;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.LayoutProgressDialogBinding;

public class ProgressDialog extends BaseBindingDialog<LayoutProgressDialogBinding> {
    /**
     * The current dialog, or null; set by show and cleared by hide or when show replaces it.
     */
    public static ProgressDialog instance;

    public ProgressDialog() {
        setMCancelable(true).setCanceledOnTouchOutside(false).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void show(FragmentActivity activity) {
        // Calls from other threads are dropped silently, and nothing is shown.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        try {
            GxyLogger.i("TAG_PRO", "show 1 ");
            // Both checks must hold for the overlay to count as already showing.
            if (instance != null && instance.isAdded()) {
                if (activity.getSupportFragmentManager().findFragmentByTag("ProgressDialog") != null) {
                    GxyLogger.i("TAG_PRO", "show 2 ");
                    return;
                }
            }
            GxyLogger.i("TAG_PRO", "show 3 ");
            if (instance != null) {
                GxyLogger.i("TAG_PRO", "show 4 ");
                if (instance.isAdded()) {
                    // The old instance is removed through its own fragment manager before it is
                    // dismissed, and the reference is dropped so the new instance takes its place.
                    instance.getParentFragmentManager().beginTransaction().remove(instance).commitAllowingStateLoss();
                }
                instance.hideDialog();
                instance = null;
            }
            instance = new ProgressDialog();

            // The tag check keeps a second dialog from being added under the same tag.
            if (!instance.isAdded() && activity.getSupportFragmentManager().findFragmentByTag("ProgressDialog") == null) {
                GxyLogger.i("TAG_PRO", "show 5 ");
                instance.showAllowingStateLoss(activity.getSupportFragmentManager(), "ProgressDialog");
            }
        } catch (Exception e) {
            GxyLogger.i("TAG_PRO", "show 6 ");
            GxyLogger.e("TAG", e.getMessage());
        }
    }

    public static void hide() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        try {
            GxyLogger.i("TAG_PRO", "hide 1");
            if (instance != null) {
                GxyLogger.i("TAG_PRO", "hide 2");
                instance.hideDialog();
                instance = null;
            }
        } catch (Exception e) {
            GxyLogger.i("TAG_PRO", "hide 6");
            GxyLogger.e("TAG", e.getMessage());
        }
    }

    @Deprecated
    public void hideDialog() {
        try {
            GxyLogger.i("TAG_PRO", "hide 3");

            // dataBinding is null before the view is created, so the animation is cancelled only
            // when the binding exists.
            if (dataBinding != null) {
                dataBinding.lottieView.cancelAnimation();
            }

            GxyLogger.i("TAG_PRO", "4 hide not add " + (instance != null) + " " + this.isAdded());
            dismissAllowingStateLoss();
        } catch (Exception e) {
            GxyLogger.i("TAG_PRO", "hide 5 ");
        }
    }

    @Override
    public void initData() {
        super.initData();
        try {
            dataBinding.lottieView.setAnimation("wulu.json");
            dataBinding.lottieView.setProgress(0f);
            dataBinding.lottieView.playAnimation();
        } catch (Exception e) {}
    }

    /**
     * Returns true only when the tracked instance reports isVisible; a null instance gives false.
     */
    public static boolean isShowing() {
        if (instance != null && instance.isVisible()) {
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background and a zero dim amount leave only the layout's content
        // over the screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setDimAmount(0f);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        try {
            // Any exception, including one from a null dataBinding when no view was created, is
            // swallowed so that super.onDestroy always runs.
            dataBinding.lottieView.cancelAnimation();
        } catch (Exception e) {

        }
        super.onDestroy();
    }
}

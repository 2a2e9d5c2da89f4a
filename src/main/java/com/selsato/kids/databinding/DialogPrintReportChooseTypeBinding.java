package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the print-report type chooser dialog. bind fills all fourteen child fields or
 * throws, so none of them is null after construction.
 */
public final class DialogPrintReportChooseTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTypeAiwan;

    @NonNull
    public final ImageView ivTypeKtc;

    /**
     * Unlike the other three type icons, this field is typed AppCompatImageView. The view under
     * its id must be an AppCompatImageView or subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivTypePve;

    @NonNull
    public final ImageView ivTypeQps;

    @NonNull
    public final LinearLayout layoutAiwan;

    @NonNull
    public final LinearLayout layoutKtc;

    @NonNull
    public final LinearLayout layoutPve;

    @NonNull
    public final ConstraintLayout layoutTips;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final TextView tvAiwan;

    @NonNull
    public final TextView tvKtc;

    @NonNull
    public final TextView tvPve;

    @NonNull
    public final AppCompatTextView tvQdyz;

    @NonNull
    public final AppCompatTextView tvQxdy;

    /**
     * Assigns the views without checking them. Every argument is expected to be non-null, as bind
     * guarantees, but a direct caller gets no such check.
     */
    public DialogPrintReportChooseTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTypeAiwan,
            @NonNull ImageView ivTypeKtc, @NonNull AppCompatImageView ivTypePve,
            @NonNull ImageView ivTypeQps, @NonNull LinearLayout layoutAiwan,
            @NonNull LinearLayout layoutKtc, @NonNull LinearLayout layoutPve,
            @NonNull ConstraintLayout layoutTips, @NonNull AppCompatTextView tv1,
            @NonNull TextView tvAiwan, @NonNull TextView tvKtc, @NonNull TextView tvPve,
            @NonNull AppCompatTextView tvQdyz, @NonNull AppCompatTextView tvQxdy) {
        this.rootView = rootView;
        this.ivTypeAiwan = ivTypeAiwan;
        this.ivTypeKtc = ivTypeKtc;
        this.ivTypePve = ivTypePve;
        this.ivTypeQps = ivTypeQps;
        this.layoutAiwan = layoutAiwan;
        this.layoutKtc = layoutKtc;
        this.layoutPve = layoutPve;
        this.layoutTips = layoutTips;
        this.tv1 = tv1;
        this.tvAiwan = tvAiwan;
        this.tvKtc = tvKtc;
        this.tvPve = tvPve;
        this.tvQdyz = tvQdyz;
        this.tvQxdy = tvQxdy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrintReportChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent only shapes layout params, then adds the root only when
     * attachToParent is true. That case needs a non-null parent.
     */
    @NonNull
    public static DialogPrintReportChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558563, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrintReportChooseTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups stop at the first missing view, and id keeps that view's id for the error below.
        // Reordering the lookups changes which missing view gets reported.
        missingId: {
            id = 2131362493;
            ImageView ivTypeAiwan = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeAiwan == null) {
                break missingId;
            }

            id = 2131362575;
            ImageView ivTypeKtc = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeKtc == null) {
                break missingId;
            }

            id = 2131362590;
            AppCompatImageView ivTypePve = ViewBindings.findChildViewById(rootView, id);
            if (ivTypePve == null) {
                break missingId;
            }

            id = 2131362724;
            ImageView ivTypeQps = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeQps == null) {
                break missingId;
            }

            id = 2131362901;
            LinearLayout layoutAiwan = ViewBindings.findChildViewById(rootView, id);
            if (layoutAiwan == null) {
                break missingId;
            }

            id = 2131362906;
            LinearLayout layoutKtc = ViewBindings.findChildViewById(rootView, id);
            if (layoutKtc == null) {
                break missingId;
            }

            id = 2131362935;
            LinearLayout layoutPve = ViewBindings.findChildViewById(rootView, id);
            if (layoutPve == null) {
                break missingId;
            }

            id = 2131363241;
            ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTips == null) {
                break missingId;
            }

            id = 2131363453;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = 2131363468;
            TextView tvAiwan = ViewBindings.findChildViewById(rootView, id);
            if (tvAiwan == null) {
                break missingId;
            }

            id = 2131363526;
            TextView tvKtc = ViewBindings.findChildViewById(rootView, id);
            if (tvKtc == null) {
                break missingId;
            }

            id = 2131363783;
            TextView tvPve = ViewBindings.findChildViewById(rootView, id);
            if (tvPve == null) {
                break missingId;
            }

            id = 2131363813;
            AppCompatTextView tvQdyz = ViewBindings.findChildViewById(rootView, id);
            if (tvQdyz == null) {
                break missingId;
            }

            id = 2131363898;
            AppCompatTextView tvQxdy = ViewBindings.findChildViewById(rootView, id);
            if (tvQxdy == null) {
                break missingId;
            }

            // Casting the root here throws ClassCastException if the layout root is not a
            // ConstraintLayout. This is checked only after all fourteen children are found.
            return new DialogPrintReportChooseTypeBinding((ConstraintLayout) rootView, ivTypeAiwan,
                    ivTypeKtc, ivTypePve, ivTypeQps, layoutAiwan, layoutKtc, layoutPve, layoutTips,
                    tv1, tvAiwan, tvKtc, tvPve, tvQdyz, tvQxdy);
        }
        // Reached only by break. The resource name of the failed id goes into the message, so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

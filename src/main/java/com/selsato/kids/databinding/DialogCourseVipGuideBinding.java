/*
 * Binds the dialog_course_vip_guide layout's views to typed fields. inflate builds the view tree
 * and hands the root to bind. bind resolves five children by ID in order and builds the binding
 * only if all are found; otherwise the first ID not found is named in a NullPointerException.
 * Several fields are filled from IDs with other names, so the IDs in bind show which view each
 * field holds.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class DialogCourseVipGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from R.id.tv_dialog_title, which must be an AppCompatImageView in this layout, or the
     * lookup throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivImg3;

    /**
     * Filled from R.id.view_school_contact, which must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout tvCenter;

    /**
     * Filled from R.id.tv_btn.
     */
    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTilte;

    public DialogCourseVipGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivImg3, @NonNull ConstraintLayout tvCenter,
            @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvTilte) {
        this.rootView = rootView;
        this.ivImg3 = ivImg3;
        this.tvCenter = tvCenter;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTilte = tvTilte;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the new root. With attachToParent true
     * the parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static DialogCourseVipGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_course_vip_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseVipGuideBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be named in the exception.
        int id;
        // Lookups stop at the first null, leaving id on that ID for the error path below. The
        // return at the end of the block runs only when all five views were found.
        missingId: {
            id = R.id.tv_dialog_title;
            AppCompatImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg3 == null) {
                break missingId;
            }

            id = R.id.view_school_contact;
            ConstraintLayout tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tilte;
            AppCompatTextView tvTilte = ViewBindings.findChildViewById(rootView, id);
            if (tvTilte == null) {
                break missingId;
            }

            // The root is cast here, after the lookups, so a root that is not a ConstraintLayout
            // fails only once all children exist.
            return new DialogCourseVipGuideBinding((ConstraintLayout) rootView, ivImg3, tvCenter,
                    tvConfirm, tvContent, tvTilte);
        }
        // Converts the numeric ID to its full resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the dialog_train_guide_vip layout's root and five children, each field
 * named after the id it is found by. Inflation passes the root to bind, which checks those ids in
 * a fixed order. It either builds the binding or throws, naming the first missing id.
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

public final class DialogTrainGuideVipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnCancel;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView btnConfirm;

    public DialogTrainGuideVipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnCancel,
            @NonNull ConstraintLayout clContent, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView btnConfirm) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.clContent = clContent;
        this.titleText = titleText;
        this.messageText = messageText;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrainGuideVipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrainGuideVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params. Setting attachToParent
        // true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.dialog_train_guide_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrainGuideVipBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it still names the child that was
        // missing.
        missingId: {
            id = R.id.btnCancel;
            // btnCancel is cast to an image view and btnConfirm below to AppCompatTextView. A
            // layout view of another type under either id fails that cast with ClassCastException.
            AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.messageText;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogTrainGuideVipBinding((ConstraintLayout) rootView, btnCancel, clContent, titleText,
                    messageText, btnConfirm);
        }
        // Reached only through a break, and the failing id's resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

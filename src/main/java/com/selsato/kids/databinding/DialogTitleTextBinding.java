/*
 * Gives typed access to the dialog_title_text layout: the root plus nine children found by id.
 * Inflation passes the root to bind, which checks the children in a fixed order and stops at the
 * first one missing. Several fields are filled from ids with different names. bodyLayout is not
 * looked up at all but is the root itself, so a binding from bind has rootView and bodyLayout
 * pointing at the same object.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class DialogTitleTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Stores the views as passed. Only bind makes bodyLayout and rootView the same instance and
     * checks that every other view was found.
     */
    public DialogTitleTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView noteText,
            @NonNull AppCompatTextView actionText, @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.noteText = noteText;
        this.actionText = actionText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_title_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTitleTextBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so a break out of this block leaves id naming the
        // child that was missing. If several are missing, the earliest in this order is the one
        // reported.
        missingId: {
            // headerLayout is checked before the root is cast to ConstraintLayout for bodyLayout.
            // So a missing headerLayout is reported even when the root has another type, which
            // would otherwise throw ClassCastException at that cast.
            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The body layout is the root view itself
            ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

            // footerLayout is bound to the view with id contentLayout.
            id = R.id.contentLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // titleText comes from the headlineText id, and below, noteText comes from the
            // messageText id, so field names and layout ids differ here.
            id = R.id.headlineText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.contentText;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.messageText;
            AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.actionText;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            // The same root object fills both the rootView and bodyLayout parameters.
            return new DialogTitleTextBinding(bodyLayout, headerLayout, bodyLayout, footerLayout,
                    scrollView, titleText, contentText, noteText, actionText, dividerTop, dividerBottom);
        }
        // Converts the recorded id to its resource name, so the NullPointerException message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

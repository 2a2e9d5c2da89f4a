/*
 * Binds the dialog_contact_suc layout's views to typed fields. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves six children by ID in order and builds the binding
 * only when all are found; the first ID not found is named in a NullPointerException. Several
 * fields are filled from IDs whose names differ from the field names, so the ID used in bind shows
 * which view a field holds, not the field name.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * Holds the views of dialog_contact_suc.
 */
public final class DialogContactSucBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from R.id.cl_layout.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Filled from R.id.view_school_contact.
     */
    @NonNull
    public final ConstraintLayout viewContactSuc;

    @NonNull
    public final AppCompatTextView closeButton;

    /**
     * Filled from R.id.tv_name.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * Stores the views as given, and the parameter order must match the argument order in bind.
     * Three ConstraintLayout parameters sit side by side, so a swap among them would still
     * compile.
     */
    public DialogContactSucBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView tvDialogTitle,
            @NonNull ConstraintLayout viewContactSuc, @NonNull AppCompatTextView closeButton,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.contentLayout = contentLayout;
        this.tvDialogTitle = tvDialogTitle;
        this.viewContactSuc = viewContactSuc;
        this.closeButton = closeButton;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactSucBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so it returns the new root rather than parent, then adds the
     * root itself. A true attachToParent with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static DialogContactSucBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_contact_suc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactSucBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks here to the error path, leaving id set to the ID that was not
        // found. The return at the end runs only if all six views exist.
        missingId: {
            id = R.id.cl_layout;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.view_school_contact;
            ConstraintLayout viewContactSuc = ViewBindings.findChildViewById(rootView, id);
            if (viewContactSuc == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root
            // type surfaces as ClassCastException only once every child has been found.
            return new DialogContactSucBinding((ConstraintLayout) rootView, clBottom, contentLayout,
                    tvDialogTitle, viewContactSuc, closeButton, tvContent);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. An ID
        // unknown to these resources would make it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes the ConstraintLayout root and fourteen child views of one inflated layout as final
 * fields: four image views, three linear layouts, a nested ConstraintLayout and six text views. An
 * instance is created either through inflate, which inflates the layout resource, attaches it on
 * request and calls bind, or directly through bind for an existing view tree. bind resolves each
 * id in declaration order and returns the instance when all are present. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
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

public final class DialogPrintReportChooseTypeBinding implements ViewBinding {
    /**
     * Cast from the view given to bind after all children are found; it is never looked up by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView typeImageOne;

    @NonNull
    public final ImageView typeImageTwo;

    /**
     * Declared as AppCompatImageView while its neighbours are ImageView. bind therefore needs an
     * AppCompatImageView or subclass at this id, and a plain ImageView there throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView typeImageFour;

    @NonNull
    public final ImageView ivTypeQps;

    @NonNull
    public final LinearLayout optionLayoutOne;

    @NonNull
    public final LinearLayout optionLayoutTwo;

    @NonNull
    public final LinearLayout optionLayoutThree;

    /**
     * A nested ConstraintLayout found by id, separate from the root, which bind obtains by cast.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView confirmButton;

    /**
     * Stores the views as given. Non-null values hold only for instances made by bind, which
     * checks each lookup.
     */
    public DialogPrintReportChooseTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView typeImageOne,
            @NonNull ImageView typeImageTwo, @NonNull AppCompatImageView typeImageFour,
            @NonNull ImageView ivTypeQps, @NonNull LinearLayout optionLayoutOne,
            @NonNull LinearLayout optionLayoutTwo, @NonNull LinearLayout optionLayoutThree,
            @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView tv1,
            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView confirmButton) {
        this.rootView = rootView;
        this.typeImageOne = typeImageOne;
        this.typeImageTwo = typeImageTwo;
        this.typeImageFour = typeImageFour;
        this.ivTypeQps = ivTypeQps;
        this.optionLayoutOne = optionLayoutOne;
        this.optionLayoutTwo = optionLayoutTwo;
        this.optionLayoutThree = optionLayoutThree;
        this.footerLayout = footerLayout;
        this.tv1 = tv1;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static DialogPrintReportChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, or addView throws NullPointerException. With
     * false, the parent only shapes the root's layout params and the caller adds the root itself.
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
        // Labeled block: each failed lookup breaks out here with id naming it, and only a full set
        // of fourteen views reaches the return.
        missingId: {
            id = 2131362493;
            // findChildViewById searches only below rootView, and its generic result is cast at
            // this assignment. A view of the wrong class at this id throws ClassCastException
            // instead of the missing-view error.
            ImageView typeImageOne = ViewBindings.findChildViewById(rootView, id);
            if (typeImageOne == null) {
                break missingId;
            }

            id = 2131362575;
            ImageView typeImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (typeImageTwo == null) {
                break missingId;
            }

            id = 2131362590;
            AppCompatImageView typeImageFour = ViewBindings.findChildViewById(rootView, id);
            if (typeImageFour == null) {
                break missingId;
            }

            id = 2131362724;
            ImageView ivTypeQps = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeQps == null) {
                break missingId;
            }

            id = 2131362901;
            // The three option layouts are required like every other child: a layout without
            // optionLayoutThree fails binding even if the first two are present.
            LinearLayout optionLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (optionLayoutOne == null) {
                break missingId;
            }

            id = 2131362906;
            LinearLayout optionLayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionLayoutTwo == null) {
                break missingId;
            }

            id = 2131362935;
            LinearLayout optionLayoutThree = ViewBindings.findChildViewById(rootView, id);
            if (optionLayoutThree == null) {
                break missingId;
            }

            id = 2131363241;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131363453;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = 2131363468;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131363526;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131363783;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131363813;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363898;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The root cast runs last, so a root that is not a ConstraintLayout fails here only
            // after every child was found.
            return new DialogPrintReportChooseTypeBinding((ConstraintLayout) rootView, typeImageOne,
                    typeImageTwo, typeImageFour, ivTypeQps, optionLayoutOne, optionLayoutTwo, optionLayoutThree, footerLayout,
                    tv1, labelOne, labelTwo, labelThree, titleText, confirmButton);
        }
        // The failing id becomes its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers never receive an instance
        // with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the dialog_tools_purchase layout: the root and eleven children found by
 * id. Inflation hands the root to bind, which checks the ids in a fixed order. It returns a
 * binding only when all are present and otherwise throws, naming the first missing one. Four
 * fields take their views from ids with other names, so a field's name is not always the id of its
 * view in the layout.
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

public final class DialogToolsPurchaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView originalPriceText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final View divider;

    /**
     * Makes no checks. A binding built here directly can hold any views, while bind passes only
     * children it found under one root.
     */
    public DialogToolsPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView originalPriceText,
            @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView descriptionText,
            @NonNull AppCompatTextView countText, @NonNull AppCompatTextView discountText,
            @NonNull AppCompatTextView confirmText, @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.countText = countText;
        this.discountText = discountText;
        this.confirmText = confirmText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToolsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToolsPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because attachToRoot is false, the parent only shapes the layout params. A true
        // attachToParent then adds the root itself and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tools_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToolsPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id at the first missing child. For
        // example, with ids headerText and buyText both absent, headerText is reported because it
        // is checked first.
        missingId: {
            // titleText is bound to the view with id headerText.
            id = R.id.headerText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.priceText;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.originalPriceText;
            AppCompatTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }

            // iconImage uses the imageView id and is cast to AppCompatImageView, so the layout
            // view must be of that type.
            id = R.id.imageView;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // labelText uses the contentText id, while descriptionText below uses an id of its own
            // name.
            id = R.id.contentText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.countText;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.discountText;
            AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            // confirmText is bound to the view with id buyText.
            id = R.id.buyText;
            AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root. Any other root type makes this cast throw
            // ClassCastException after every child was already found.
            return new DialogToolsPurchaseBinding((ConstraintLayout) rootView, titleText, priceText, originalPriceText,
                    iconImage, contentLayout, labelText, descriptionText, countText, discountText, confirmText, divider);
        }
        // Reached only after a break, and the id recorded last is converted to its resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

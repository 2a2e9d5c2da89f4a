/*
 * Binds the item_train_book layout's views to typed, final fields. The inflate overloads inflate
 * that layout and pass the root to bind, which also accepts a root inflated elsewhere. bind looks
 * up four children by ID in order and throws a NullPointerException naming the first one absent.
 * The contentLayout field is not a separate child but the root view itself, cast to
 * ConstraintLayout.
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
import com.selsato.kids.view.ClickScaleImageView;

public final class ItemTrainBookBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final ClickScaleImageView clickImage;

    @NonNull
    public final AppCompatTextView label;

    public ItemTrainBookBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
        @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
        @NonNull ClickScaleImageView clickImage, @NonNull AppCompatTextView label) {
        this.rootLayout = rootView;
        // When built through bind, rootLayout and contentLayout are the same view object, so
        // changes made through either one affect the other.
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.clickImage = clickImage;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTrainBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the inflater returns the item's own root, with the parent used
        // only to build layout parameters; attaching happens on the next lines when requested.
        View root = inflater.inflate(R.layout.item_train_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainBookBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // contentLayout is taken from the root rather than looked up, so it needs no null
            // check, and a root that is not a ConstraintLayout throws ClassCastException here
            // before any child is searched.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.firstImage;
            // Lookups run in the order firstImage, secondImage, clickImage, label; if several are
            // missing, only the first in this order is named in the exception.
            AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.clickImage;
            ClickScaleImageView clickImage = ViewBindings.findChildViewById(rootView, id);
            if (clickImage == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Both the first argument and contentLayout come from casting the same rootView, so
            // the binding holds one view in two fields.
            return new ItemTrainBookBinding((ConstraintLayout) rootView, contentLayout, firstImage, secondImage,
                    clickImage, label);
        }
        // The message carries the full resource name, such as "com.selsato.kids:id/clickImage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

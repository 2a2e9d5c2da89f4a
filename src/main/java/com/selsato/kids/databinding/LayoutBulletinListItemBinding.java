/*
 * Binds the layout_bulletin_list_item layout's views to final fields. The inflate overloads
 * inflate the layout and pass its root to bind, which also works on a root inflated elsewhere.
 * bind treats the root itself as contentLayout, then finds seven children by ID in order, throwing
 * a NullPointerException named after the first missing one. It constructs the binding only when
 * all seven are found, so every field is non-null afterwards.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class LayoutBulletinListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind sets this from the root view, so it is the same object as rootLayout rather than a
     * nested container.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout rightLayout;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ClickScaleImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    /**
     * Stores the views as given with no checks; a direct caller must keep the order of the two
     * ConstraintLayouts and two Guidelines, since swapped ones still compile.
     */
    public LayoutBulletinListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout,
            @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
            @NonNull ClickScaleImageView iconImage, @NonNull TextView titleText, @NonNull TextView dateText) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutBulletinListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBulletinListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the inflater returns the item root, with the parent used only for
        // layout parameters; attachment follows below on request.
        View root = inflater.inflate(R.layout.layout_bulletin_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBulletinListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup and no null check here, because the cast of the root both supplies
            // contentLayout and requires the root to be a ConstraintLayout before any child is
            // searched.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.leftLayout;
            ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.rightLayout;
            ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            // The guidelines are required like any other view, so a layout without them fails
            // binding even though a ConstraintLayout guideline draws nothing.
            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ClickScaleImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // rootView is cast again here, giving the same object already held in contentLayout.
            return new LayoutBulletinListItemBinding((ConstraintLayout) rootView, contentLayout, leftLayout,
                    rightLayout, startGuideline, endGuideline, iconImage, titleText, dateText);
        }
        // Reports the first missing ID in lookup order, such as
        // "com.selsato.kids:id/startGuideline".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

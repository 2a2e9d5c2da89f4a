/*
 * Binds the item_final_game_record layout, whose root is a ConstraintLayout with one required
 * AppCompatImageView, ivIcon. bind looks the icon up by iv_icon and, when it is found, casts the
 * root and returns the holder. Both inflate overloads end in bind, so every instance they produce
 * has passed the same check.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ItemFinalGameRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    public ItemFinalGameRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFinalGameRecordBinding bind(@NonNull View rootView) {
        // If iv_icon is missing, control breaks out of the block with id still set to it. The
        // thrown message then reads "Missing required view with ID: " followed by that ID's
        // resource name.
        int id;
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a root of the wrong type throws
            // ClassCastException only when iv_icon was found; otherwise the missing-ID error comes
            // first.
            return new ItemFinalGameRecordBinding((ConstraintLayout) rootView, ivIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFinalGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFinalGameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the view is added to it
        // after inflation.
        View root = inflater.inflate(R.layout.item_final_game_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds an item layout whose LinearLayout root holds an icon image and a title text, and exposes
 * typed fields for both. Both inflate overloads end in bind, which looks up the two children in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlayAwardItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    public LayoutPlayAwardItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlayAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlayAwardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the inflated LinearLayout rather than parent.
        // Attaching afterwards needs a non-null parent.
        View root = inflater.inflate(2131558700, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlayAwardItemBinding bind(@NonNull View rootView) {
        // id of the child being looked up, reported if it is missing
        int id = 2131362506;
        // If iconImage is missing, titleText is never searched and the error names the icon's id.
        // If only titleText is missing, id has already been reassigned, so the error names
        // titleText.
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362506);
        if (iconImage != null) {
            id = 2131363476;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363476);
            if (titleText != null) {
                // The LinearLayout cast happens only after both children are found, so a root of
                // another type surfaces here as a ClassCastException.
                return new LayoutPlayAwardItemBinding((LinearLayout) rootView,
                        iconImage, titleText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

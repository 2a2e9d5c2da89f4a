/*
 * Binds the layout_common_popwindow_item layout, whose root is itself an AppCompatTextView, to a
 * binding object. The inflate overloads inflate the layout and delegate to bind, which does no
 * child lookup and sets both fields to the root view.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selsato.kids.R;

import java.util.Objects;

public final class LayoutCommonPopwindowItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootText;

    @NonNull
    public final AppCompatTextView itemText;

    public LayoutCommonPopwindowItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView itemText) {
        this.rootText = rootView;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootText;
    }

    @NonNull
    public static LayoutCommonPopwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonPopwindowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the inflater returns the text view itself, which bind then casts;
        // attaching happens below on request.
        View root = inflater.inflate(R.layout.layout_common_popwindow_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonPopwindowItemBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException with the message "rootView" before the cast
        // below is reached.
        Objects.requireNonNull(rootView, "rootView");

        // itemText is the root cast, not a child, so it always refers to the same view as
        // rootText; a root of another type throws ClassCastException.
        AppCompatTextView itemText = (AppCompatTextView) rootView;

        return new LayoutCommonPopwindowItemBinding((AppCompatTextView) rootView, itemText);
    }
}

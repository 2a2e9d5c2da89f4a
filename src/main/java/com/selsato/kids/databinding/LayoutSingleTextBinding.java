/*
 * Wraps a layout whose root is itself a single TextView, exposing that one view both as rootView
 * and as textView.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutSingleTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    public LayoutSingleTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    // bind view

    @NonNull
    public static LayoutSingleTextBinding bind(@NonNull View rootView) {
        // The check runs despite the annotation, so a null root fails at once with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TextView; any other view type throws ClassCastException here.
        TextView textView = (TextView) rootView;

        return new LayoutSingleTextBinding((TextView) rootView, textView);
    }

    // inflate view

    @NonNull
    public static LayoutSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSingleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent manually after inflating, so bind gets the TextView root
        // rather than the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(2131558712, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

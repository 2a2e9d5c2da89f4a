/*
 * Binds a layout whose root is itself a single AppCompatTextView, so bind has no children to look
 * up and never throws the missing-view error. rootView and rootText always hold the same object.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class LayoutPlayerTypeBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView rootText;

    public LayoutPlayerTypeBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView rootText) {
        this.rootView = rootView;
        this.rootText = rootText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlayerTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlayerTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the text view itself. A true attachToParent then needs a
        // non-null parent.
        View root = inflater.inflate(2131558702, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlayerTypeBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast is attempted.
        Objects.requireNonNull(rootView, "rootView");
        // A root of any type other than AppCompatTextView throws ClassCastException.
        AppCompatTextView rootText = (AppCompatTextView) rootView;
        // The same view is passed twice, so getRoot and rootText return one object.
        return new LayoutPlayerTypeBinding(rootText, rootText);
    }
}

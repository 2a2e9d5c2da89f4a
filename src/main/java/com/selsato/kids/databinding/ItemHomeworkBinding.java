/*
 * Wraps the item_homework layout, whose LinearLayout root has no child views this holder exposes,
 * so it keeps only the root. bind checks the root for null and casts it; inflate builds the
 * layout, optionally adds it to parent, and binds it.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsato.kids.R;

import java.util.Objects;

public final class ItemHomeworkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemHomeworkBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeworkBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is "rootView". With no child IDs to
        // check, this is the only guard before the cast, which throws ClassCastException if the
        // root is not a LinearLayout.
        Objects.requireNonNull(rootView, "rootView");

        return new ItemHomeworkBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ItemHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_homework, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the layout_adapter_empty_view layout, a ConstraintLayout root with one TextView, to final
 * fields. The inflate overloads inflate the layout and pass its root to bind, which finds
 * emptyText by ID, throws a NullPointerException naming it if absent, and otherwise builds the
 * binding.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class LayoutAdapterEmptyViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView emptyText;

    /**
     * Stores both views as given, so a direct caller must pass emptyText from the same tree as
     * rootView.
     */
    public LayoutAdapterEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText) {
        this.rootLayout = rootView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutAdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added below only on request, so bind always receives
        // the layout's own root view rather than the parent.
        View root = inflater.inflate(R.layout.layout_adapter_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdapterEmptyViewBinding bind(@NonNull View rootView) {
        // With a single required view, the check is done inline, and the message uses this ID
        // directly, such as "com.selsato.kids:id/emptyText".
        int id = R.id.emptyText;
        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only once emptyText is found; the root must be a ConstraintLayout or the cast
        // throws ClassCastException.
        return new LayoutAdapterEmptyViewBinding((ConstraintLayout) rootView, emptyText);
    }
}

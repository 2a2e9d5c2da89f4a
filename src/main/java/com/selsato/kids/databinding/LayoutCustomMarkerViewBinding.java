/*
 * Binds the layout_custom_marker_view layout to final fields: a LinearLayout root, the same root
 * again as bubbleLayout, and one TextView child. The inflate overloads inflate the layout and pass
 * the root to bind, which casts the root, looks up markerText by ID, and throws a
 * NullPointerException naming it if absent.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class LayoutCustomMarkerViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * bind sets this to the root view, so it is the same LinearLayout as rootLayout.
     */
    @NonNull
    public final LinearLayout bubbleLayout;

    @NonNull
    public final TextView markerText;

    public LayoutCustomMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleLayout,
            @NonNull TextView markerText) {
        this.rootLayout = rootView;
        this.bubbleLayout = bubbleLayout;
        this.markerText = markerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind receives the layout's own root rather than the parent; the
        // parent only shapes the layout parameters.
        View root = inflater.inflate(R.layout.layout_custom_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomMarkerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before the child lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when markerText is present.
            LinearLayout bubbleLayout = (LinearLayout) rootView;

            id = R.id.markerText;
            TextView markerText = ViewBindings.findChildViewById(rootView, id);
            if (markerText == null) {
                break missingId;
            }

            // Both LinearLayout arguments are the same root object, and this line runs only once
            // markerText has been found.
            return new LayoutCustomMarkerViewBinding((LinearLayout) rootView, bubbleLayout, markerText);
        }
        // markerText is the only child lookup, so this always reports
        // "com.selsato.kids:id/markerText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the dialog_str_item row layout, whose root LinearLayout serves as both rootLayout and
 * itemLayout, together with a divider and a text view that bind finds by ID.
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

/**
 * DialogStrItemBinding 是 ViewBinding 辅助类，用于保存 XML 与代码访问之间的绑定关系。
 */
public final class DialogStrItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the same instance as rootLayout. bind takes it from the root rather than by ID, so it
     * can never be the view reported missing.
     */
    @NonNull
    public final LinearLayout itemLayout;

    /**
     * Looked up under the ID lineView and typed as plain View, so any view class with that ID
     * passes.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView itemText;

    public DialogStrItemBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout itemLayout,
                                @NonNull View dividerView, @NonNull TextView itemText) {
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.dividerView = dividerView;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogStrItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach forced to false and adds the root to parent only when attachToParent is
     * true. That case needs a non-null parent.
     */
    @NonNull
    public static DialogStrItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_str_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStrItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not a LinearLayout throws
            // ClassCastException before a missing lineView or itemText could be reported.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.lineView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            return new DialogStrItemBinding((LinearLayout) rootView, itemLayout, dividerView, itemText);
        }
        // After a break, id holds the failed ID, for example lineView, and the message ends in
        // :id/lineView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

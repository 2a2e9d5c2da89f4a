/*
 * Binds the views of the item_chess_tools layout to typed fields. inflate builds the tree and
 * hands its root to bind. bind finds one image and one text view by id, then either returns a
 * filled binding or throws an exception naming the missing id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ItemChessToolsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgChessTool;

    /**
     * Filled from the id im_chess_tools_item_count, which differs from this field's name, so
     * search the layout by that id.
     */
    @NonNull
    public final AppCompatTextView tvChessToolTitle;

    public ItemChessToolsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgChessTool,
            @NonNull AppCompatTextView tvChessToolTitle) {
        this.rootView = rootView;
        this.imgChessTool = imgChessTool;
        this.tvChessToolTitle = tvChessToolTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChessToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChessToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps root as the inflated item root. Attaching is done by the addView
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_chess_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChessToolsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.im_chess_tools_item;
            AppCompatImageView imgChessTool = ViewBindings.findChildViewById(rootView, id);
            if (imgChessTool == null) {
                break missingId;
            }

            // Looked up after the image, so when both views are absent the message names
            // im_chess_tools_item.
            id = R.id.im_chess_tools_item_count;
            AppCompatTextView tvChessToolTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChessToolTitle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException unless the item root is a ConstraintLayout.
            ItemChessToolsBinding binding = new ItemChessToolsBinding((ConstraintLayout) rootView, imgChessTool, tvChessToolTitle);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

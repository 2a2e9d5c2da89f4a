package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleConstraintLayout;
import com.selsato.kids.view.RatingBarView;

/**
 * Binding for item_free_subject. The root is itself a ClickScaleConstraintLayout and is exposed
 * twice.
 */
public final class ItemFreeSubjectBinding implements ViewBinding {
    @NonNull
    public final ClickScaleConstraintLayout rootView;

    @NonNull
    public final ClickScaleConstraintLayout clLayout;

    @NonNull
    public final AppCompatImageView ivItem;

    @NonNull
    public final RatingBarView ratingbar;

    @NonNull
    public final TextView tvTitle;

    public ItemFreeSubjectBinding(@NonNull ClickScaleConstraintLayout rootView,
            @NonNull ClickScaleConstraintLayout clLayout, @NonNull AppCompatImageView ivItem,
            @NonNull RatingBarView ratingbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.ivItem = ivItem;
        this.ratingbar = ratingbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ClickScaleConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeSubjectBinding bind(@NonNull View rootView) {
        // clLayout is not looked up by ID. It is the root view cast, so clLayout and rootView
        // always refer to the same object. This cast runs before any lookup, so a wrong root type
        // throws ClassCastException before any missing-ID error.
        ClickScaleConstraintLayout clLayout = (ClickScaleConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.iv_item;
            AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }

            id = R.id.ratingbar;
            RatingBarView ratingbar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbar == null) {
                break missingId;
            }

            // The field tvTitle is bound to tv_subject_title.
            id = R.id.tv_subject_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast repeats the one at the top of the method, so it cannot fail once that one
            // has passed.
            return new ItemFreeSubjectBinding((ClickScaleConstraintLayout) rootView, clLayout, ivItem,
                    ratingbar, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFreeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_free_subject, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

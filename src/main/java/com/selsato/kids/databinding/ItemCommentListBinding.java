package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Holds the views of item_comment_list. clContainer and rootView always refer to the same object.
 */
public final class ItemCommentListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final AppCompatTextView tvCourseName;

    @NonNull
    public final AppCompatTextView tvDatetime;

    @NonNull
    public final ClickScaleImageView vibrateLike;

    public ItemCommentListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer,
            @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvDatetime,
            @NonNull ClickScaleImageView vibrateLike) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.tvCourseName = tvCourseName;
        this.tvDatetime = tvDatetime;
        this.vibrateLike = vibrateLike;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentListBinding bind(@NonNull View rootView) {
        int id;
        // The container cast runs before any lookup. A root that is not a ConstraintLayout throws
        // ClassCastException even when child views are also missing.
        missingId: {
            // The root view itself is also exposed as the container
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // The container is not looked up by id, because findChildViewById searches only below
            // rootView and would never return the root itself.
            id = R.id.tv_course_name;
            AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_datetime;
            AppCompatTextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvDatetime == null) {
                break missingId;
            }

            id = R.id.vibrate_like;
            ClickScaleImageView vibrateLike = ViewBindings.findChildViewById(rootView, id);
            if (vibrateLike == null) {
                break missingId;
            }

            // Passes the same object twice, once as rootView and once as clContainer, so changes
            // through either field affect the one view.
            ItemCommentListBinding binding = new ItemCommentListBinding((ConstraintLayout) rootView, clContainer, tvCourseName, tvDatetime, vibrateLike);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.main.subject.free.v.FreeDirectoryProgressView;

/**
 * Binding for item_free_directory_star. All four children are required, and bind fails on the
 * first one that is absent.
 */
public final class ItemFreeDirectoryStarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivStar;

    @NonNull
    public final FreeDirectoryProgressView progress;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvTitle;

    public ItemFreeDirectoryStarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivStar, @NonNull FreeDirectoryProgressView progress,
            @NonNull TextView tvStar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivStar = ivStar;
        this.progress = progress;
        this.tvStar = tvStar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeDirectoryStarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_star;
            AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            // progress is typed FreeDirectoryProgressView, so the layout must declare that class,
            // or a subclass, under this ID.
            id = R.id.progress;
            FreeDirectoryProgressView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The field tvStar is bound to tv_content, not to an ID that matches its name. Other
            // layouts in this package reuse tv_content for fields with different names.
            id = R.id.tv_content;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemFreeDirectoryStarBinding((ConstraintLayout) rootView, ivStar, progress, tvStar,
                    tvTitle);
        }
        // getResourceName turns the int ID into its name, so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFreeDirectoryStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeDirectoryStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.item_free_directory_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

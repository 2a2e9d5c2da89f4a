/*
 * Holds the views of item_free_directory_star: a star image, a FreeDirectoryProgressView, and
 * count and title TextViews under a ConstraintLayout root. bind resolves the four children in a
 * fixed order and stops at the first one that is missing, reporting its resource name. Only when
 * all four are found does it cast the root and construct the holder. inflate inflates the layout
 * without attaching, optionally adds it to parent, then delegates to bind.
 */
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

public final class ItemFreeDirectoryStarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivStar;

    /**
     * The field is typed as the app's own view class, so callers can use that class's members
     * without a cast.
     */
    @NonNull
    public final FreeDirectoryProgressView progressView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    public ItemFreeDirectoryStarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivStar, @NonNull FreeDirectoryProgressView progressView,
            @NonNull TextView countText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.ivStar = ivStar;
        this.progressView = progressView;
        this.countText = countText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeDirectoryStarBinding bind(@NonNull View rootView) {
        // id carries the ID of the current lookup out of the labeled block. For example, if
        // iv_star and progress_view are present but count_text is absent, the break after
        // count_text leaves id at R.id.count_text, and that name appears in the exception while
        // title_text is never searched.
        int id;
        missingId: {
            id = R.id.iv_star;
            AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            // progressView is typed FreeDirectoryProgressView, so the layout must declare that class,
            // or a subclass, under this ID.
            id = R.id.progress_view;
            FreeDirectoryProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The constructor receives the same root that was searched, cast to ConstraintLayout.
            // Any other root type fails here with ClassCastException, after all four lookups have
            // succeeded.
            return new ItemFreeDirectoryStarBinding((ConstraintLayout) rootView, ivStar, progressView, countText,
                    titleText);
        }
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
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view. addView then attaches it only on request, and a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_free_directory_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds item_free_subject, whose root is a ClickScaleConstraintLayout exposed twice, as rootView
 * and clickLayout, alongside an image, a RatingBarView and a title TextView. bind first casts the
 * root, then looks up the three children by ID in order, breaking out on the first absent one so
 * the exception can name it. inflate routes through bind, so the same checks apply whether the
 * tree is inflated here or was inflated elsewhere.
 */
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

public final class ItemFreeSubjectBinding implements ViewBinding {
    @NonNull
    public final ClickScaleConstraintLayout rootView;

    /**
     * This is the same object as rootView, so a listener or state set through either field affects
     * that one view.
     */
    @NonNull
    public final ClickScaleConstraintLayout clickLayout;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Typed as the app's RatingBarView, so the layout must declare that class, or a subclass,
     * under rating_bar for the assignment in bind to succeed.
     */
    @NonNull
    public final RatingBarView ratingBar;

    @NonNull
    public final TextView titleText;

    public ItemFreeSubjectBinding(@NonNull ClickScaleConstraintLayout rootView,
            @NonNull ClickScaleConstraintLayout clickLayout, @NonNull AppCompatImageView image,
            @NonNull RatingBarView ratingBar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.clickLayout = clickLayout;
        this.image = image;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ClickScaleConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeSubjectBinding bind(@NonNull View rootView) {
        // clickLayout is not looked up by ID. It is the root view cast, so clickLayout and rootView
        // always refer to the same object. This cast runs before any lookup, so a wrong root type
        // throws ClassCastException before any missing-ID error.
        ClickScaleConstraintLayout clickLayout = (ClickScaleConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView is cast again for the constructor. This cannot fail at this point, because
            // the earlier cast already succeeded on the same object.
            return new ItemFreeSubjectBinding((ClickScaleConstraintLayout) rootView, clickLayout, image,
                    ratingBar, titleText);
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
        // The layout is inflated unattached, so parent only supplies layout params. attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_free_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

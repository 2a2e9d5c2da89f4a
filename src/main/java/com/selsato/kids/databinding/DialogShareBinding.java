/*
 * Inflates the dialog_share layout, or wraps a view already inflated from it, and keeps typed
 * references to its root and 13 views found under it by id. Both inflate overloads end in bind,
 * which checks each id in ascending order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise bind passes every view to the constructor. The
 * root is kept twice, as rootView and as container, and getRoot returns it.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * Every field is final and set only by the constructor, so a holder stays tied to the one view
 * tree it was built from.
 */
public final class DialogShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout rightLayout;

    /**
     * Set in bind by casting the root rather than by an id lookup, so it is the same object as
     * rootView and no missing-view check guards it.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView imageFifth;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageFourth;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView textLabel;

    /**
     * Parameter order differs from field order: container comes third and guideline ninth. Many
     * neighbouring parameters share a type, so swapping two of them still compiles but wires the
     * wrong views.
     */
    public DialogShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout,
            @NonNull ConstraintLayout topLayout, @NonNull Guideline guideline,
            @NonNull ImageView imageFifth, @NonNull ImageView imageFirst,
            @NonNull ImageView imageFourth, @NonNull ImageView imageSecond,
            @NonNull ImageView imageThird, @NonNull TextView textLabel) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.container = container;
        this.topLayout = topLayout;
        this.imageFifth = imageFifth;
        this.imageFirst = imageFirst;
        this.imageFourth = imageFourth;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.guideline = guideline;
        this.textLabel = textLabel;
    }

    /**
     * Narrowed from the View that ViewBinding declares to ConstraintLayout, so callers get the
     * layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build LayoutParams for the root, so the root's
        // layout_ width and height attributes are not applied until some parent adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root instead of
        // the parent, which is what bind needs; attaching is then done by hand. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookups run in ascending id order, so when several views are absent only the one
            // with the smallest id is reported.
            id = 2131362042;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The cast comes after the first lookup, so a root without bottomLayout reports that
            // missing id before a non-ConstraintLayout root could raise ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = 2131362089;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362091;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131362092;
            ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = 2131362093;
            ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = 2131362094;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = 2131362341;
            // The generic lookup is cast by this assignment, so a view with this id but another
            // class throws ClassCastException instead of reaching the missing-view path.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = 2131362514;
            ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
            if (imageFifth == null) {
                break missingId;
            }

            id = 2131362786;
            ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = 2131362787;
            ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
            if (imageFourth == null) {
                break missingId;
            }

            id = 2131362788;
            ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = 2131362789;
            ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }

            id = 2131363860;
            TextView textLabel = ViewBindings.findChildViewById(rootView, id);
            if (textLabel == null) {
                break missingId;
            }

            return new DialogShareBinding((ConstraintLayout) rootView, bottomLayout, container,
                    contentLayout, footerLayout, leftLayout, rightLayout, topLayout, guideline,
                    imageFifth, imageFirst, imageFourth, imageSecond, imageThird, textLabel);
        }
        // Example: if every lookup through imageThird succeeds but textLabel is absent, id still
        // holds 2131363860 here, and the message is the fixed prefix followed by that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

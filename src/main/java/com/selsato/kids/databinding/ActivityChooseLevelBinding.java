/*
 * Gives typed access to the views of the activity_choose_level layout. inflate builds the tree and
 * hands its root to bind. bind resolves fifteen children by id in a fixed order, reuses the root
 * itself as the content field, and either returns the filled binding or throws naming the first id
 * not found. Because content and rootView come from the same argument, they refer to one
 * ConstraintLayout in a bound instance. Several fields need a narrower type than TextView or
 * ImageView, so the layout must supply views of exactly those classes.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Fields are final and fixed at construction; rebinding means creating a new instance from a new
 * root view.
 */
public final class ActivityChooseLevelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout conTt;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final Guideline consTlGl;

    @NonNull
    public final ClickScaleImageView scaleImage;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final AppCompatTextView labelText1;

    @NonNull
    public final TextView labelText2;

    @NonNull
    public final TextView labelText3;

    @NonNull
    public final TextView labelText4;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView buttonText;

    /**
     * bind passes the same object for rootView and content. Nothing here enforces that for other
     * callers of this public constructor, and code that relies on content being the root depends
     * on going through bind.
     */
    public ActivityChooseLevelBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout conTt,
        @NonNull ConstraintLayout content, @NonNull ConstraintLayout panelLayout,
        @NonNull Guideline consTlGl, @NonNull ClickScaleImageView scaleImage,
        @NonNull TextView numberText, @NonNull AppCompatImageView closeImage,
        @NonNull ConstraintLayout footerLayout, @NonNull TextView hintText,
        @NonNull AppCompatTextView labelText1, @NonNull TextView labelText2,
        @NonNull TextView labelText3, @NonNull TextView labelText4,
        @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView buttonText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.conTt = conTt;
        this.content = content;
        this.panelLayout = panelLayout;
        this.consTlGl = consTlGl;
        this.scaleImage = scaleImage;
        this.numberText = numberText;
        this.closeImage = closeImage;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.subtitleText = subtitleText;
        this.buttonText = buttonText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the bound root, which through bind is also the object held in content.
        return rootView;
    }

    @NonNull
    public static ActivityChooseLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent and no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root rather than parent;
        // attaching, if asked for, is done by addView below.
        View root = inflater.inflate(R.layout.activity_choose_level, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseLevelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // A break leaves this block with id set to the lookup that returned null. Lookups after it
        // are skipped, so only the first missing view is reported.
        missingId: {
            id = 2131362018;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362042;
            ConstraintLayout conTt = ViewBindings.findChildViewById(rootView, id);
            if (conTt == null) {
                break missingId;
            }

            // content is taken from the root itself rather than looked up, so it cannot be
            // missing. The cast throws ClassCastException if the root is not a ConstraintLayout,
            // before any later lookup runs.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = 2131362082;
            ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = 2131362371;
            Guideline consTlGl = ViewBindings.findChildViewById(rootView, id);
            if (consTlGl == null) {
                break missingId;
            }

            id = 2131362571;
            // scaleImage must be a ClickScaleImageView. A plain image view carrying this id
            // fails with ClassCastException, not with the missing-view message.
            ClickScaleImageView scaleImage = ViewBindings.findChildViewById(rootView, id);
            // A null here means no child carries the id, so the missing-view message names id
            // 2131362571.
            if (scaleImage == null) {
                break missingId;
            }

            id = 2131362590;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = 2131362681;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = 2131363241;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131363520;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = 2131363534;
            // labelText1, subtitleText and buttonText are declared as AppCompatTextView while the other
            // labels are TextView. Each view in the layout must be an instance of its declared
            // type.
            AppCompatTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
            if (labelText1 == null) {
                break missingId;
            }

            id = 2131363555;
            TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
            if (labelText2 == null) {
                break missingId;
            }

            id = 2131363661;
            TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
            if (labelText3 == null) {
                break missingId;
            }

            id = 2131363662;
            TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
            if (labelText4 == null) {
                break missingId;
            }

            id = 2131363681;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131363868;
            AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }

            // The second cast of rootView matches the one already done for content, so at this
            // point it cannot fail.
            return new ActivityChooseLevelBinding((ConstraintLayout) rootView, contentLayout, conTt,
                content, panelLayout, consTlGl, scaleImage, numberText, closeImage, footerLayout,
                hintText, labelText1, labelText2, labelText3, labelText4, subtitleText, buttonText);
        }
        // Only reachable through a break, with id still holding the failed lookup. getResourceName
        // throws Resources.NotFoundException for an id with no resource, which replaces the
        // message built below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

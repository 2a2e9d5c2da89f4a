/*
 * Collects typed, final references to the required views of one inflated layout, so callers use
 * fields instead of repeated lookups. Each inflate method inflates the layout, adds the root to a
 * parent only when asked, and passes the root to bind. bind can also be called directly on a view
 * that already exists. It finds each child by id in a fixed order and builds the binding once all
 * are present; otherwise it throws, naming the first id it could not find. The root must be a
 * ConstraintLayout.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.clickscale.ClickScaleTextView;

/**
 * Instances are built by bind only after every lookup succeeds. The fields are final, so a binding
 * always points at the views under the one root it was made from.
 */
public final class DialogExamResultBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout firstLayout;

    @NonNull public final ConstraintLayout secondLayout;

    @NonNull public final ConstraintLayout overlayLayout;

    @NonNull public final Guideline firstGuideline;

    @NonNull public final Guideline Guideline2;

    @NonNull public final Guideline Guideline3;

    @NonNull public final Guideline Guideline4;

    @NonNull public final AppCompatImageView firstImage;

    @NonNull public final AppCompatImageView secondImage;

    @NonNull public final AppCompatImageView thirdImage;

    @NonNull public final LinearLayout footerLayout;

    @NonNull public final ConstraintLayout lookLayout;

    @NonNull public final RecyclerView resultList;

    @NonNull public final ClickScaleTextView confirmButton;

    @NonNull public final TextView correctText;

    @NonNull public final TextView resultRight;

    @NonNull public final TextView wrongText;

    @NonNull public final TextView scoreText;

    @NonNull public final TextView titleText;

    public DialogExamResultBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
        @NonNull ConstraintLayout overlayLayout, @NonNull Guideline firstGuideline,
        @NonNull Guideline Guideline2, @NonNull Guideline Guideline3,
        @NonNull Guideline Guideline4, @NonNull AppCompatImageView firstImage,
        @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
        @NonNull LinearLayout footerLayout, @NonNull ConstraintLayout lookLayout,
        @NonNull RecyclerView resultList, @NonNull ClickScaleTextView confirmButton,
        @NonNull TextView correctText, @NonNull TextView resultRight, @NonNull TextView wrongText,
        @NonNull TextView scoreText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.overlayLayout = overlayLayout;
        this.firstGuideline = firstGuideline;
        this.Guideline2 = Guideline2;
        this.Guideline3 = Guideline3;
        this.Guideline4 = Guideline4;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.footerLayout = footerLayout;
        this.lookLayout = lookLayout;
        this.resultList = resultList;
        this.confirmButton = confirmButton;
        this.correctText = correctText;
        this.resultRight = resultRight;
        this.wrongText = wrongText;
        this.scoreText = scoreText;
        this.titleText = titleText;
    }

    /**
     * Returns the ConstraintLayout that bind received. In this binding that is also the object
     * held in overlayLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExamResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater turns none of the root's layout_ attributes from the
        // XML into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExamResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build matching LayoutParams for the root.
        // attachToRoot is always false here; attaching is done by hand below.
        View root = inflater.inflate(2131558536, parent, false);
        // When attachToParent is true the parent must not be null, because parent.addView is then
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated and attached roots alike pass through the same checks in bind, so a layout
        // without a required view fails here rather than later.
        return bind(root);
    }

    /**
     * Looks up every required child in one fixed order and builds the binding only if all are
     * found. For example, if both secondLayout and titleText are absent, the checks stop at
     * secondLayout, so the message names that id and titleText is never searched.
     */
    @NonNull
    public static DialogExamResultBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = 2131361985;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id. Its result is cast to the declared type, so a view of another class under
            // this id throws ClassCastException instead of the missing-view message.
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = 2131362042;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            // The root view itself also serves as the content layout.
            ConstraintLayout overlayLayout = (ConstraintLayout) rootView;

            // The root cast above runs after only the first two lookups. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException, unless firstLayout or
            // secondLayout was already missing.
            id = 2131362325;
            Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
            if (firstGuideline == null) {
                break missingId;
            }

            id = 2131362330;
            Guideline Guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (Guideline2 == null) {
                break missingId;
            }

            id = 2131362377;
            Guideline Guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (Guideline3 == null) {
                break missingId;
            }

            id = 2131362400;
            Guideline Guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (Guideline4 == null) {
                break missingId;
            }

            id = 2131362785;
            AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = 2131362825;
            AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = 2131362843;
            AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = 2131362939;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131363241;
            ConstraintLayout lookLayout = ViewBindings.findChildViewById(rootView, id);
            if (lookLayout == null) {
                break missingId;
            }

            id = 2131363246;
            // bind gives the list no adapter, so it shows no items until a caller sets one.
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = 2131363534;
            // The confirm view is only found here; bind attaches no click listener to it or to any
            // other view.
            ClickScaleTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = 2131363575;
            TextView correctText = ViewBindings.findChildViewById(rootView, id);
            if (correctText == null) {
                break missingId;
            }

            id = 2131363595;
            TextView resultRight = ViewBindings.findChildViewById(rootView, id);
            if (resultRight == null) {
                break missingId;
            }

            id = 2131363794;
            TextView wrongText = ViewBindings.findChildViewById(rootView, id);
            if (wrongText == null) {
                break missingId;
            }

            id = 2131363896;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = 2131363899;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // overlayLayout is passed twice, as the root and as the overlayLayout field, so
            // getRoot() and overlayLayout return the same object.
            return new DialogExamResultBinding(overlayLayout, firstLayout,
                    secondLayout, overlayLayout, firstGuideline, Guideline2, Guideline3, Guideline4,
                    firstImage, secondImage, thirdImage, footerLayout, lookLayout, resultList,
                    confirmButton, correctText, resultRight, wrongText, scoreText, titleText);
        }
        // id still holds the value set just before the failing lookup, so getResourceName turns
        // exactly that id into a resource name for the message instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: a missing view is reported by throwing, and callers of either
        // inflate method get the same exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes the root and ten child views of one inflated layout as final fields, so callers need no
 * id lookups of their own. The inflate overloads inflate the layout resource, optionally add it to
 * a parent, and hand the root to bind. bind finds each child by id in a fixed order and either
 * builds the instance or throws on the first missing view. Instances keep no other state, and the
 * layout root fills both rootView and aClRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.ClickScaleImageView;

public final class DialogPlaySquareRuleBinding implements ViewBinding {
    /**
     * The layout root. bind passes the same object here and to aClRoot, so for bound instances the
     * two fields refer to one view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Obtained by casting the root, not by lookup, because ViewBindings.findChildViewById searches
     * only below the view it is given and never returns that view itself.
     */
    @NonNull
    public final ConstraintLayout aClRoot;

    @NonNull
    public final ClickScaleImageView closeImage;

    @NonNull
    public final AppCompatImageView iv1;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView tvQpsContent2;

    @NonNull
    public final TextView tvQpsContent3;

    @NonNull
    public final TextView tvQpsContent4;

    /**
     * Stores the views as given, without checking them. Only bind verifies that every argument was
     * actually found.
     */
    public DialogPlaySquareRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout aClRoot,
            @NonNull ClickScaleImageView closeImage, @NonNull AppCompatImageView iv1,
            @NonNull ConstraintLayout layoutTitle, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView titleText, @NonNull TextView contentText,
            @NonNull TextView tvQpsContent2, @NonNull TextView tvQpsContent3,
            @NonNull TextView tvQpsContent4) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.aClRoot = aClRoot;
        this.closeImage = closeImage;
        this.iv1 = iv1;
        this.layoutTitle = layoutTitle;
        this.tvName = tvName;
        this.titleText = titleText;
        this.contentText = contentText;
        this.tvQpsContent2 = tvQpsContent2;
        this.tvQpsContent3 = tvQpsContent3;
        this.tvQpsContent4 = tvQpsContent4;
    }

    /**
     * Satisfies ViewBinding by returning the same root view that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached, so its layout params come from no
     * parent.
     */
    @NonNull
    public static DialogPlaySquareRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while attachToRoot is false lets the inflater build layout params for the
     * root without adding it. Attaching then happens here, so bind sees the same root either way.
     * A true attachToParent with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static DialogPlaySquareRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558561, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlaySquareRuleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: every failed lookup breaks out with id still set to that lookup's id, and
        // the code after the block turns it into the exception. Only the path where all lookups
        // succeed returns from inside.
        missingId: {
            id = 2131362042;
            // Lookups run in declaration order and stop at the first null, so a layout lacking
            // several views reports only the earliest one. For example, a missing contentLayout is
            // reported before a missing closeImage.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout. This cast
            // runs only after contentLayout is found, so a missing contentLayout is reported first.
            ConstraintLayout aClRoot = (ConstraintLayout) rootView;

            id = 2131362577;
            // The generic result is cast to ClickScaleImageView at this assignment. A view of
            // another class at this id therefore throws ClassCastException rather than the
            // missing-view error.
            ClickScaleImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = 2131362590;
            AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = 2131363241;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = 2131363438;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = 2131363447;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363609;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = 2131363737;
            TextView tvQpsContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvQpsContent2 == null) {
                break missingId;
            }

            id = 2131363895;
            TextView tvQpsContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvQpsContent3 == null) {
                break missingId;
            }

            id = 2131363921;
            TextView tvQpsContent4 = ViewBindings.findChildViewById(rootView, id);
            if (tvQpsContent4 == null) {
                break missingId;
            }

            // aClRoot is passed twice, filling both rootView and aClRoot.
            return new DialogPlaySquareRuleBinding(aClRoot, contentLayout, aClRoot,
                    closeImage, iv1, layoutTitle, tvName, titleText, contentText, tvQpsContent2,
                    tvQpsContent3, tvQpsContent4);
        }
        // getResourceName yields the package:type/entry name of the failing id, so the message
        // names the view instead of printing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers never receive a partly
        // bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

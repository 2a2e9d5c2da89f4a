/*
 * Exposes the root and eight child views of one inflated layout as final fields, with the root
 * stored twice, as rootView and as aClRoot. inflate inflates the layout resource, adds the root to
 * a parent when asked and passes it to bind, which resolves each child in a fixed order. The first
 * missing child stops binding with a NullPointerException carrying that child's resource name.
 * Otherwise the instance is built, and its final fields keep those views.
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

import com.selsato.kids.view.ClickScaleImageView;

/**
 * Holds the views of the PVE menu tips dialog. It binds the same ids as
 * DialogPlaySquareRuleBinding except for confirmText and cancelText, and bind requires all of
 * them.
 */
public final class DialogPveMenuTipsBinding implements ViewBinding {
    /**
     * The same object as aClRoot when built by bind; getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Not a separate child: bind fills it by casting the root, because findChildViewById cannot
     * return the view it searches from.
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
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatTextView cancelText;

    /**
     * Assigns without checks; only instances from bind are guaranteed to have every field filled.
     */
    public DialogPveMenuTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout aClRoot, @NonNull ClickScaleImageView closeImage,
            @NonNull AppCompatImageView iv1, @NonNull ConstraintLayout layoutTitle,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView messageText,
            @NonNull AppCompatTextView confirmText, @NonNull AppCompatTextView cancelText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.aClRoot = aClRoot;
        this.closeImage = closeImage;
        this.iv1 = iv1;
        this.layoutTitle = layoutTitle;
        this.tvName = tvName;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static DialogPveMenuTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws NullPointerException at addView. Otherwise
     * the parent only lets the inflater derive layout params for the root.
     */
    @NonNull
    public static DialogPveMenuTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558564, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPveMenuTipsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every break leaves id set to the lookup that failed, and the code after the block
        // reports it. Only a full set of lookups reaches the return.
        missingId: {
            id = 2131362042;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root cast comes after contentLayout is found, so a missing contentLayout is reported before a
            // non-ConstraintLayout root throws ClassCastException.
            ConstraintLayout aClRoot = (ConstraintLayout) rootView;

            id = 2131362577;
            // The result is cast to ClickScaleImageView at this assignment, so another view class
            // at this id throws ClassCastException rather than the missing-view error.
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
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = 2131363448;
            AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = 2131363449;
            AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // aClRoot fills both rootView and aClRoot.
            return new DialogPveMenuTipsBinding(aClRoot, contentLayout, aClRoot, closeImage,
                    iv1, layoutTitle, tvName, messageText, confirmText, cancelText);
        }
        // getResourceName turns the failing id into its package:type/entry name, so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers never get a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

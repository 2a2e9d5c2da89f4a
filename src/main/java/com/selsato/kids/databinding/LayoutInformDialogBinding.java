/*
 * Gives typed access to a layout that has a ConstraintLayout root, two TextViews and two
 * AppCompatTextViews, built either by inflating the layout or by binding an existing tree. bind
 * looks up the four children in a fixed order and throws a NullPointerException naming the first
 * one not found. The root is cast only once all four are present.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInformDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final AppCompatTextView secondLabel;

    /**
     * Each pair of parameters shares a type (firstText with secondText, firstLabel with
     * secondLabel), so swapping the two in a pair compiles but binds the wrong views.
     */
    public LayoutInformDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInformDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInformDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, bind receives this layout's root rather than parent. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(2131558699, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInformDialogBinding bind(@NonNull View rootView) {
        // id of the child being looked up, reported if it is missing
        int id = 2131363510;
        // If firstText is found but secondText is not, id has already been reassigned to
        // secondText's value, so the error names secondText and neither label is looked up.
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131363510);
        if (firstText != null) {
            id = 2131363534;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131363534);
            if (secondText != null) {
                id = 2131363536;
                AppCompatTextView firstLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363536);
                if (firstLabel != null) {
                    id = 2131363899;
                    AppCompatTextView secondLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363899);
                    if (secondLabel != null) {
                        // This is the first place the root is cast, so a root that is not a
                        // ConstraintLayout throws ClassCastException only after every child has
                        // been found.
                        return new LayoutInformDialogBinding((ConstraintLayout) rootView,
                                firstText, secondText, firstLabel, secondLabel);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

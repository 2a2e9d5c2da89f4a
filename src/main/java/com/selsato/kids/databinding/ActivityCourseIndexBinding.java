/*
 * Gives typed access to the views of the activity_course_index layout: two ConstraintLayouts,
 * seven Guidelines, three AppCompatImageViews and one RecyclerView. inflate builds the tree and
 * hands its root to bind. bind looks up each child by id in a fixed order and either returns the
 * filled binding or throws naming the first id it could not resolve. The root itself is never
 * looked up; it is cast to ConstraintLayout once every child has been found.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * An instance ties together views of one inflated tree; its final fields cannot be pointed at
 * another tree afterwards.
 */
public final class ActivityCourseIndexBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consTt;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView image3;

    @NonNull
    public final RecyclerView courseList;

    /**
     * Stores each argument as given. Only bind checks that the views exist, so direct callers must
     * supply non-null views themselves.
     */
    public ActivityCourseIndexBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout consTt, @NonNull ConstraintLayout listLayout,
        @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
        @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
        @NonNull Guideline guideline7, @NonNull AppCompatImageView firstIcon,
        @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView image3,
        @NonNull RecyclerView courseList) {
        this.rootView = rootView;
        this.consTt = consTt;
        this.listLayout = listLayout;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.image3 = image3;
        this.courseList = courseList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument, not one of the child
        // containers.
        return rootView;
    }

    @NonNull
    public static ActivityCourseIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root comes back detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here because inflate would otherwise return parent; bind needs the
        // inflated root.
        View root = inflater.inflate(R.layout.activity_course_index, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails at this call, since parent is used
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseIndexBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Setting id before each lookup lets a break carry the failing id out of the block.
        // Lookups run in the order written, not in id order: guideline4 (2131362408) is checked
        // before guideline5 (2131362375). If both are missing, the message names 2131362408.
        missingId: {
            id = 2131361990;
            ConstraintLayout consTt = ViewBindings.findChildViewById(rootView, id);
            if (consTt == null) {
                break missingId;
            }

            id = 2131362042;
            ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = 2131362318;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = 2131362323;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = 2131362350;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = 2131362408;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = 2131362375;
            // Only reached once guideline4 is found, so a missing guideline5 is reported only when
            // every earlier view exists.
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = 2131362376;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = 2131362409;
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = 2131362494;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = 2131362507;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = 2131362693;
            AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = 2131363199;
            RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
            if (courseList == null) {
                break missingId;
            }

            // The root cast runs last, so a root of the wrong type shows as ClassCastException
            // only when all children were present.
            return new ActivityCourseIndexBinding((ConstraintLayout) rootView, consTt, listLayout,
                guideline1, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7,
                firstIcon, secondIcon, image3, courseList);
        }
        // Reached only via a break. getResourceName gives the package:type/entry form for the
        // message, or throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

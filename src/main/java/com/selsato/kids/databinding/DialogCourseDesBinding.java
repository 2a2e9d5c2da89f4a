/*
 * Binds the dialog_course_des layout's views to typed fields, among them two ClickScaleImageView
 * views, an image view and a RecyclerView. inflate builds the tree from the layout and hands the
 * root to bind. bind looks up six children by ID in a fixed order and returns a binding only if
 * all exist; otherwise it throws NullPointerException naming the first ID not found. The root must
 * be a ConstraintLayout, which the cast checks when the binding is constructed.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogCourseDesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clLayout;

    /**
     * The view with ID first_image must be a ClickScaleImageView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ClickScaleImageView firstImage;

    @NonNull
    public final ClickScaleImageView secondImage;

    @NonNull
    public final AppCompatImageView thumbImage;

    /**
     * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView courseList;

    /**
     * Stores the views as given, in bind's argument order. The two ClickScaleImageView parameters
     * are adjacent, and so are two ConstraintLayout parameters, so swapping either pair would
     * still compile.
     */
    public DialogCourseDesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clLayout,
            @NonNull ClickScaleImageView firstImage, @NonNull ClickScaleImageView secondImage,
            @NonNull AppCompatImageView thumbImage, @NonNull RecyclerView courseList) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clLayout = clLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thumbImage = thumbImage;
        this.courseList = courseList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with attach false so it returns the new root and not parent.
     * Attachment, if asked for, is done by addView, which needs a non-null parent.
     */
    @NonNull
    public static DialogCourseDesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_course_des, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseDesBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out here with id still holding that ID. For example, if cl_bottom
        // and cl_layout are found but first_image is not, the message names first_image and no
        // later ID is checked.
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_layout;
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.first_image;
            ClickScaleImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ClickScaleImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.thumb_image;
            AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.course_list;
            RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
            if (courseList == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast of the root here is where a
            // root that is not a ConstraintLayout fails.
            return new DialogCourseDesBinding((ConstraintLayout) rootView, clBottom, clLayout,
                    firstImage, secondImage, thumbImage, courseList);
        }
        // The numeric ID becomes its full resource name, so the exception text says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the activity_subject_list layout to typed final fields, so callers can reach
 * them without doing their own lookups. Either inflate overload inflates that layout and hands its
 * root to bind, and bind can also be called directly on a view that is already inflated. bind
 * looks up sixteen child views by resource id, one after another, and passes them with the root to
 * the constructor. If any lookup returns null, bind stops there and throws, naming the first
 * missing id. getRoot then returns the root ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Holds one final reference per bound view, seventeen counting the root; none is reassigned, so
 * the same view objects are returned for the life of the binding.
 */
public final class ActivitySubjectListBinding implements ViewBinding {
    @NonNull
    public final ClickScaleImageView firstScaleImage;

    @NonNull
    public final ClickScaleImageView secondScaleImage;

    @NonNull
    public final Guideline firstGuideline;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    public final Guideline thirdGuideline;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout fourthLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    /**
     * Only stores the references and checks nothing, so the non-null promise of the fields rests
     * on the caller. bind keeps that promise by passing only views it has already found. The
     * arguments go layouts, guidelines, images, recycler views, then text views, which is not the
     * field declaration order, so a positional caller must follow this list.
     */
    public ActivitySubjectListBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline, @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage, @NonNull ClickScaleImageView firstScaleImage, @NonNull AppCompatImageView thirdImage, @NonNull ClickScaleImageView secondScaleImage, @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstScaleImage = firstScaleImage;
        this.thirdImage = thirdImage;
        this.secondScaleImage = secondScaleImage;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static ActivitySubjectListBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that failed, which is the
        // one the error message reports.
        int id;
        // Each break leaves this labeled block and skips its return, so the code after the block
        // runs only when a lookup failed. Because the lookups run in this fixed order, only the
        // first absent view is named even if several are missing.
        missingId: {
        id = 2131362023;
        // Searches the views below the root for the id and yields null when none matches. The
        // result is cast to the variable's type at assignment, so a view of another class under
        // this id fails with ClassCastException rather than the missing-view error.
        ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
        if (firstLayout == null) {
            break missingId;
        }

        id = 2131362042;
        ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
        if (secondLayout == null) {
            break missingId;
        }

        id = 2131362067;
        ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
        if (thirdLayout == null) {
            break missingId;
        }

        id = 2131362108;
        ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
        if (fourthLayout == null) {
            break missingId;
        }

        id = 2131362323;
        Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
        if (firstGuideline == null) {
            break missingId;
        }

        id = 2131362347;
        Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
        if (secondGuideline == null) {
            break missingId;
        }

        id = 2131362381;
        Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
        if (thirdGuideline == null) {
            break missingId;
        }

        id = 2131362494;
        AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage == null) {
            break missingId;
        }

        id = 2131362507;
        AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage == null) {
            break missingId;
        }

        id = 2131362659;
        ClickScaleImageView firstScaleImage = ViewBindings.findChildViewById(rootView, id);
        if (firstScaleImage == null) {
            break missingId;
        }

        // 2131362659 and 2131362660 sit next to each other but are bound to different view types,
        // ClickScaleImageView and AppCompatImageView, so each lookup's declared type must match
        // its own id.
        id = 2131362660;
        AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
        if (thirdImage == null) {
            break missingId;
        }

        id = 2131362755;
        ClickScaleImageView secondScaleImage = ViewBindings.findChildViewById(rootView, id);
        if (secondScaleImage == null) {
            break missingId;
        }

        id = 2131363257;
        RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (firstRecyclerView == null) {
            break missingId;
        }

        id = 2131363258;
        RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (secondRecyclerView == null) {
            break missingId;
        }

        id = 2131363744;
        TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
        if (firstTextView == null) {
            break missingId;
        }

        id = 2131363899;
        TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
        if (secondTextView == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout only after all sixteen lookups succeed, so a root
        // of another type surfaces here as ClassCastException.
        return new ActivitySubjectListBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
                thirdLayout, fourthLayout, firstGuideline, secondGuideline, thirdGuideline, firstImage,
                secondImage, firstScaleImage, thirdImage, secondScaleImage, firstRecyclerView,
                secondRecyclerView, firstTextView, secondTextView);
        }
        // getResourceName turns the failing id into its full resource name for the message, and it
        // throws Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, so no LayoutParams are built from the layout
     * root's attributes and the returned root is detached.
     */
    @NonNull
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same ConstraintLayout that bind received as rootView.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passing parent with attach false still lets the inflater build LayoutParams for the root
     * from that parent. When attachToParent is true, attaching is done here by addView, before the
     * child views are bound.
     */
    @NonNull
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subject_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path ends in bind, so a layout lacking any required view fails here with the
        // exception from bind.
        return bind(root);
    }
}

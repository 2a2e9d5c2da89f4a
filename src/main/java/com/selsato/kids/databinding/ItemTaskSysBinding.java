/*
 * Binds the views of the item_task_sys layout to typed, final fields so callers reach them without
 * repeated lookups. Callers either call an inflate overload, which inflates the layout and hands
 * the root to bind, or call bind directly on a view already inflated from that layout. bind looks
 * up eight child views by ID in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. When all eight are found, it builds the binding with the
 * root cast to ConstraintLayout, and the fields never change after that.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.StrokeTextView;
import com.selsato.kids.view.TextProgressBar;

/**
 * Each field is set once in the constructor, and none can be null when the object is built through
 * bind, because bind never reaches the constructor while a child is missing.
 */
public final class ItemTaskSysBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final StrokeTextView strokeText;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final TextProgressBar progressBar;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final View divider;

    /**
     * Stores the views as given and does no lookup or check of its own, so a direct caller must
     * pass matching views from one inflated item_task_sys tree.
     */
    public ItemTaskSysBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
            @NonNull StrokeTextView strokeText, @NonNull AppCompatTextView label,
            @NonNull TextProgressBar progressBar, @NonNull AppCompatTextView valueText, @NonNull View divider) {
        this.rootLayout = rootView;
        this.guideline = guideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.strokeText = strokeText;
        this.label = label;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.divider = divider;
    }

    /**
     * Returns the same ConstraintLayout that was passed as rootView, which is the view to add to a
     * container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTaskSysBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskSysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters suited to it, but
        // attachment is always false so the inflater returns the layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_task_sys, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so when attachToParent is true the parent
            // must be non-null.
            parent.addView(root);
        }
        // Inflation and binding share one path, so a layout missing a required ID fails here in
        // the same way as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ItemTaskSysBinding bind(@NonNull View rootView) {
        // Holds the ID being searched for; when a lookup fails, the break leaves it pointing at
        // the missing view for the error path after the block.
        int id;
        // Every break from this labeled block skips the constructor call and lands at the error
        // path, while a full run returns from inside the block.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.firstImage;
            AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.strokeText;
            StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
            if (strokeText == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.progressBar;
            TextProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.valueText;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The only normal exit; the cast requires rootView to be a ConstraintLayout, or a
            // ClassCastException is thrown even after all eight lookups succeed.
            return new ItemTaskSysBinding((ConstraintLayout) rootView, guideline, firstImage, secondImage, strokeText,
                    label, progressBar, valueText, divider);
        }
        // getResourceName gives the full name, such as "com.selsato.kids:id/label" when label is
        // absent, and that name is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

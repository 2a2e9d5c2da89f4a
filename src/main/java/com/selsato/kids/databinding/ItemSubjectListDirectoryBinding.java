/*
 * Holds the views of item_subject_list_directory: a ConstraintLayout root containing a
 * ClickScaleConstraintLayout, two image views, a KidsStrokeText and a TextView. inflate builds the
 * tree and hands it to bind, which finds all five children by id in a fixed order. A binding is
 * returned only when every lookup succeeds. Otherwise bind throws with the name of the first id
 * that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleConstraintLayout;
import com.selsato.kids.view.KidsStrokeText;

public final class ItemSubjectListDirectoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by the id clickLayout as a child of the root, so it is a different object from
     * rootView.
     */
    @NonNull
    public final ClickScaleConstraintLayout cclItemSubjectListDirectoryLayout;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView ivDirectoryState;

    @NonNull
    public final KidsStrokeText strokeText;

    @NonNull
    public final TextView label;

    /**
     * Assigns the views without checks; going through bind is what ensures each one was found.
     */
    public ItemSubjectListDirectoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClickScaleConstraintLayout cclItemSubjectListDirectoryLayout,
            @NonNull AppCompatImageView firstImage,
            @NonNull AppCompatImageView ivDirectoryState,
            @NonNull KidsStrokeText strokeText,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.cclItemSubjectListDirectoryLayout = cclItemSubjectListDirectoryLayout;
        this.firstImage = firstImage;
        this.ivDirectoryState = ivDirectoryState;
        this.strokeText = strokeText;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubjectListDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree, so the root's layout attributes have no parent to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubjectListDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.item_subject_list_directory, parent, false);
        if (attachToParent) {
            // Calls addView on parent directly, so parent must be non-null when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubjectListDirectoryBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw below can read which lookup failed.
        int id;
        missingId: {
            // The first lookup that returns null breaks to the throw. For instance, if first_image
            // is missing, id is R.id.first_image and the lookups after it never run.
            id = R.id.clickLayout;
            ClickScaleConstraintLayout cclItemSubjectListDirectoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (cclItemSubjectListDirectoryLayout == null) {
                break missingId;
            }

            id = R.id.first_image;
            AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.iv_directory_state;
            AppCompatImageView ivDirectoryState = ViewBindings.findChildViewById(rootView, id);
            if (ivDirectoryState == null) {
                break missingId;
            }

            id = R.id.stroke_text;
            KidsStrokeText strokeText = ViewBindings.findChildViewById(rootView, id);
            if (strokeText == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast, so a root that is not a ConstraintLayout fails with
            // ClassCastException at this point, after all lookups succeed.
            return new ItemSubjectListDirectoryBinding((ConstraintLayout) rootView, cclItemSubjectListDirectoryLayout,
                    firstImage, ivDirectoryState, strokeText, label);
        }
        // Converts the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the dialog_train_second_content layout: the root and ten children, among
 * them a RecyclerView and two ClickScaleImageView instances. Inflation passes the root to bind,
 * which looks the children up in a fixed order and throws at the first one missing. Three fields
 * are filled from ids whose names differ from the field names.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogTrainSecondContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final ClickScaleImageView leftImage;

    @NonNull
    public final ClickScaleImageView rightImage;

    @NonNull
    public final AppCompatImageView categoryImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final AppCompatImageView fourthImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView contentText;

    /**
     * Takes the views as given. Only bind makes sure they all come from one inflated tree.
     */
    public DialogTrainSecondContentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backImage,
            @NonNull ClickScaleImageView leftImage, @NonNull ClickScaleImageView rightImage,
            @NonNull AppCompatImageView categoryImage, @NonNull AppCompatImageView secondImage,
            @NonNull AppCompatImageView thirdImage, @NonNull AppCompatImageView fourthImage,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView contentText) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.categoryImage = categoryImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrainSecondContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrainSecondContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the layout params. The next step adds the
        // root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_train_second_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrainSecondContentBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break out of this block leaves the first
        // missing id in id. For example, with both rightImage and recyclerView absent, rightImage
        // is reported.
        missingId: {
            id = R.id.backImage;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.leftImage;
            // leftImage and rightImage must be ClickScaleImageView in the layout, since the lookup
            // result is cast to that type.
            ClickScaleImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.rightImage;
            ClickScaleImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            // The layout id is category_image, while the field is categoryImage.
            id = R.id.category_image;
            AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.thirdImage;
            AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.fourthImage;
            AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // titleText is bound to the captionText id, and contentText below to the actionText
            // id.
            id = R.id.captionText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.actionText;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs only after all ten children were
            // found.
            return new DialogTrainSecondContentBinding((ConstraintLayout) rootView, backImage, leftImage, rightImage,
                    categoryImage, secondImage, thirdImage, fourthImage, recyclerView, titleText, contentText);
        }
        // Reached only by a break. The recorded id is turned into its resource name for the
        // message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

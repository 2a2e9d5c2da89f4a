/*
 * Binds the dialog_data_detail layout's views to typed fields: four text views, an icon, a top
 * container and a RecyclerView. inflate builds the tree and passes its root to bind. bind looks up
 * seven children by ID in a fixed order and constructs the binding only when every one is present.
 * The first child not found ends the lookups and is named in a NullPointerException, and the root
 * must be a ConstraintLayout for the final cast to succeed.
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

public final class DialogDataDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView dataList;

    /**
     * The four text views are looked up in the order first, fourth, second, third, which matches
     * the constructor's parameter order rather than their numbering.
     */
    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * Stores the views as given. The four AppCompatTextView parameters follow the order first,
     * fourth, second, third, and bind passes them in that same order. Reordering only one side
     * would still compile and mix up the texts.
     */
    public DialogDataDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView iconImage,
            @NonNull RecyclerView dataList, @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView secondText,
            @NonNull AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.iconImage = iconImage;
        this.dataList = dataList;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attach false so it returns the inflated root rather than parent. A true
     * attachToParent then adds the root with addView, which needs a non-null parent.
     */
    @NonNull
    public static DialogDataDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_data_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a child that cannot be found is reported after the root
        // is already in parent.
        return bind(root);
    }

    @NonNull
    public static DialogDataDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be named in the exception.
        int id;
        // Each lookup breaks here on null. For example, a layout with every view except
        // fourth_text passes the first four checks, reports fourth_text, and never checks
        // second_text or third_text.
        missingId: {
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.data_list;
            RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.first_text;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.second_text;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root's type is checked by this
            // cast.
            return new DialogDataDetailBinding((ConstraintLayout) rootView, clTop, iconImage,
                    dataList, firstText, fourthText, secondText, thirdText);
        }
        // The numeric ID becomes its full resource name, so the message names the view that could
        // not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_exam_pve_result layout's views to typed fields: a close image, two image views,
 * a score text and one more text view. inflate builds the tree and hands the root to bind. bind
 * resolves five children by ID in a fixed order and constructs the binding only when all exist;
 * otherwise it names the first ID not found in a NullPointerException.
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

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogExamPveResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImg1;

    /**
     * The view with ID close_image must be a ClickScaleImageView, or the lookup throws
     * ClassCastException.
     */
    @NonNull
    public final ClickScaleImageView closeImage;

    @NonNull
    public final AppCompatImageView ivStarBg;

    @NonNull
    public final TextView scoreText;

    /**
     * Filled from R.id.tv_first.
     */
    @NonNull
    public final AppCompatTextView tvShareRewards;

    /**
     * Stores the views in bind's argument order. The two AppCompatImageView parameters are
     * separated by closeImage, so their positions must match bind's call.
     */
    public DialogExamPveResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivImg1, @NonNull ClickScaleImageView closeImage,
            @NonNull AppCompatImageView ivStarBg, @NonNull TextView scoreText,
            @NonNull AppCompatTextView tvShareRewards) {
        this.rootView = rootView;
        this.ivImg1 = ivImg1;
        this.closeImage = closeImage;
        this.ivStarBg = ivStarBg;
        this.scoreText = scoreText;
        this.tvShareRewards = tvShareRewards;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExamPveResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so the new root is returned rather than parent. A true
     * attachToParent then calls addView, which needs a non-null parent.
     */
    @NonNull
    public static DialogExamPveResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_exam_pve_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExamPveResultBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be named in the exception.
        int id;
        // Lookups stop at the first null and leave id on that ID. For example, if score_text is
        // absent, it is reported after the three earlier lookups succeed, and tv_first is never
        // checked.
        missingId: {
            id = R.id.iv_img1;
            AppCompatImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg1 == null) {
                break missingId;
            }

            id = R.id.close_image;
            ClickScaleImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.iv_star_bg;
            AppCompatImageView ivStarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivStarBg == null) {
                break missingId;
            }

            id = R.id.score_text;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.tv_first;
            AppCompatTextView tvShareRewards = ViewBindings.findChildViewById(rootView, id);
            if (tvShareRewards == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, only after all five lookups succeed.
            return new DialogExamPveResultBinding((ConstraintLayout) rootView, ivImg1, closeImage,
                    ivStarBg, scoreText, tvShareRewards);
        }
        // The numeric ID is turned into its full resource name for the message. An ID these
        // resources do not know would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

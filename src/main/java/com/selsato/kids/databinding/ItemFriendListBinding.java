/*
 * Binds item_friend_list, a ConstraintLayout row with a vertical guideline, six images, a nested
 * ConstraintLayout, eight text views and a LevelView, and exposes all seventeen children as final
 * fields. bind looks them up one after another in a fixed sequence. It stops at the first missing
 * one and throws a NullPointerException naming its resource ID, so only a layout with every ID
 * present yields an instance. inflate builds the tree from the layout resource, attaches it on
 * request and passes it to bind, so the fields are always filled through that single lookup path.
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
import com.selsato.kids.view.LevelView;

public final class ItemFriendListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Guideline draws nothing, but it is required here like any other child, so removing it from
     * the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineVertical;

    @NonNull
    public final AppCompatImageView imgAvatar;

    @NonNull
    public final AppCompatImageView imgLevel;

    @NonNull
    public final AppCompatImageView ivCrown;

    @NonNull
    public final AppCompatImageView ivMedal;

    @NonNull
    public final AppCompatImageView ivPhoto;

    @NonNull
    public final AppCompatImageView ivTurnRight;

    /**
     * Named like a LinearLayout but typed ConstraintLayout. The layout must declare ll_have as a
     * ConstraintLayout or a subclass, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llHave;

    @NonNull
    public final AppCompatTextView tvBattleCount;

    @NonNull
    public final AppCompatTextView tvId;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNotHaveTitle;

    @NonNull
    public final AppCompatTextView tvScore;

    /**
     * LevelView is the app's own view class, and it must be the class the layout declares under
     * view_level for the lookup's assignment to succeed.
     */
    @NonNull
    public final LevelView viewLevel;

    @NonNull
    public final AppCompatTextView tvBattleDate;

    @NonNull
    public final AppCompatTextView tvBattleTime;

    @NonNull
    public final AppCompatTextView tvTaskTitle;

    /**
     * Parameter order matches the argument order in bind. Many of the eighteen arguments share the
     * type AppCompatTextView or AppCompatImageView, so swapping two of them would still compile
     * but would put each view in the other's field.
     */
    public ItemFriendListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineVertical, @NonNull AppCompatImageView imgAvatar,
            @NonNull AppCompatImageView imgLevel, @NonNull AppCompatImageView ivCrown,
            @NonNull AppCompatImageView ivMedal, @NonNull AppCompatImageView ivPhoto,
            @NonNull AppCompatImageView ivTurnRight, @NonNull ConstraintLayout llHave,
            @NonNull AppCompatTextView tvBattleCount, @NonNull AppCompatTextView tvId,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNotHaveTitle,
            @NonNull AppCompatTextView tvScore, @NonNull LevelView viewLevel,
            @NonNull AppCompatTextView tvBattleDate, @NonNull AppCompatTextView tvBattleTime,
            @NonNull AppCompatTextView tvTaskTitle) {
        this.rootView = rootView;
        this.guidelineVertical = guidelineVertical;
        this.imgAvatar = imgAvatar;
        this.imgLevel = imgLevel;
        this.ivCrown = ivCrown;
        this.ivMedal = ivMedal;
        this.ivPhoto = ivPhoto;
        this.ivTurnRight = ivTurnRight;
        this.llHave = llHave;
        this.tvBattleCount = tvBattleCount;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvNotHaveTitle = tvNotHaveTitle;
        this.tvScore = tvScore;
        this.viewLevel = viewLevel;
        this.tvBattleDate = tvBattleDate;
        this.tvBattleTime = tvBattleTime;
        this.tvTaskTitle = tvTaskTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a break leaves it pointing at the one that
        // failed. Example: if iv_medal and tv_score are both absent, the search stops at iv_medal,
        // and only iv_medal appears in the message; tv_score is reported only once iv_medal is
        // present.
        int id;
        missingId: {
            id = R.id.guideline_vertical;
            Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical == null) {
                break missingId;
            }

            id = R.id.img_avatar;
            AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_level;
            AppCompatImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgLevel == null) {
                break missingId;
            }

            id = R.id.iv_crown;
            AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivCrown == null) {
                break missingId;
            }

            id = R.id.iv_medal;
            AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivMedal == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_turn_right;
            AppCompatImageView ivTurnRight = ViewBindings.findChildViewById(rootView, id);
            if (ivTurnRight == null) {
                break missingId;
            }

            // Every lookup starts from rootView, so views nested inside ll_have are found the same
            // way as views placed directly under the root.
            id = R.id.ll_have;
            ConstraintLayout llHave = ViewBindings.findChildViewById(rootView, id);
            if (llHave == null) {
                break missingId;
            }

            id = R.id.tv_battle_count;
            AppCompatTextView tvBattleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBattleCount == null) {
                break missingId;
            }

            id = R.id.tv_id;
            AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_not_have_title;
            AppCompatTextView tvNotHaveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotHaveTitle == null) {
                break missingId;
            }

            id = R.id.tv_score;
            AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.view_level;
            LevelView viewLevel = ViewBindings.findChildViewById(rootView, id);
            if (viewLevel == null) {
                break missingId;
            }

            // tvBattleDate is taken from the view with ID tv_content, so the field name does not
            // show which ID the layout must keep.
            id = R.id.tv_content;
            AppCompatTextView tvBattleDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBattleDate == null) {
                break missingId;
            }

            id = R.id.tv_battle_time;
            AppCompatTextView tvBattleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBattleTime == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            AppCompatTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            // All seventeen lookups have succeeded by this point. The root cast to
            // ConstraintLayout is the last check and throws ClassCastException for any other root
            // type.
            return new ItemFriendListBinding((ConstraintLayout) rootView, guidelineVertical, imgAvatar,
                    imgLevel, ivCrown, ivMedal, ivPhoto, ivTurnRight, llHave, tvBattleCount, tvId, tvName,
                    tvNotHaveTitle, tvScore, viewLevel, tvBattleDate, tvBattleTime, tvTaskTitle);
        }
        // Reached only by a break. getResourceName turns the stored numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached, so parent only supplies layout params. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

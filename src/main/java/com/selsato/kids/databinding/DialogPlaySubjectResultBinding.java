/*
 * Exposes the root and seventeen child views of one inflated layout as final fields, typed as
 * image views, text views, a linear layout and two custom views. inflate inflates the layout
 * resource, attaches it to a parent only on request, and passes the root to bind. bind looks up
 * every child by id in field order and builds the instance only once all are found. A missing
 * child ends binding with a NullPointerException naming that id. The root must be a
 * ConstraintLayout, because bind casts it at the end.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.LevelView;
import com.selsato.kids.view.RatingBarView;

public final class DialogPlaySubjectResultBinding implements ViewBinding {
    /**
     * The layout root itself. bind takes it by cast rather than by lookup, because
     * ViewBindings.findChildViewById searches only the root's descendants.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivResult;

    @NonNull
    public final AppCompatImageView ivBonus;

    @NonNull
    public final AppCompatImageView ivCard;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivPet;

    @NonNull
    public final AppCompatImageView ivStar6;

    @NonNull
    public final LinearLayout clResult;

    /**
     * A custom view type: bind casts whatever view carries this id to RatingBarView, so the layout
     * must place that class or a subclass there.
     */
    @NonNull
    public final RatingBarView gradeView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubject;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvResult;

    @NonNull
    public final AppCompatTextView btnNext;

    /**
     * Typed as LevelView, not as a text view. bind throws ClassCastException if the layout puts
     * any other class at this id.
     */
    @NonNull
    public final LevelView tvLevel;

    @NonNull
    public final AppCompatTextView btnHome;

    @NonNull
    public final AppCompatTextView btnShare;

    /**
     * Typed as plain TextView, so any TextView subclass at this id binds, unlike the
     * AppCompatTextView fields around it.
     */
    @NonNull
    public final TextView btnRetry;

    /**
     * Public and unchecked: only bind verifies that each argument was found, so building an
     * instance directly skips that guarantee.
     */
    public DialogPlaySubjectResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivResult,
            @NonNull AppCompatImageView ivBonus, @NonNull AppCompatImageView ivCard,
            @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivPet,
            @NonNull AppCompatImageView ivStar6, @NonNull LinearLayout clResult,
            @NonNull RatingBarView gradeView, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvSubject, @NonNull AppCompatTextView tvNickname,
            @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView btnNext,
            @NonNull LevelView tvLevel, @NonNull AppCompatTextView btnHome,
            @NonNull AppCompatTextView btnShare, @NonNull TextView btnRetry) {
        this.rootView = rootView;
        this.ivResult = ivResult;
        this.ivBonus = ivBonus;
        this.ivCard = ivCard;
        this.ivAvatar = ivAvatar;
        this.ivPet = ivPet;
        this.ivStar6 = ivStar6;
        this.clResult = clResult;
        this.gradeView = gradeView;
        this.tvTitle = tvTitle;
        this.tvSubject = tvSubject;
        this.tvNickname = tvNickname;
        this.tvResult = tvResult;
        this.btnNext = btnNext;
        this.tvLevel = tvLevel;
        this.btnHome = btnHome;
        this.btnShare = btnShare;
        this.btnRetry = btnRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static DialogPlaySubjectResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can create layout params for the root.
     * Attaching happens afterwards through addView, and a true attachToParent with a null parent
     * throws NullPointerException there.
     */
    @NonNull
    public static DialogPlaySubjectResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558562, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlaySubjectResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break leaves id holding the id of the lookup that failed, which the code after the
        // block reports. Reaching the return means all seventeen lookups succeeded.
        missingId: {
            id = R.id.iv_result;
            // Lookups run in field order and the first null wins. If both ivResult and ivBonus are
            // absent, only ivResult's id appears in the message.
            AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.iv_bonus;
            AppCompatImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
            if (ivBonus == null) {
                break missingId;
            }

            id = R.id.iv_card;
            AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_pet;
            AppCompatImageView ivPet = ViewBindings.findChildViewById(rootView, id);
            if (ivPet == null) {
                break missingId;
            }

            id = 2131362858;
            AppCompatImageView ivStar6 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar6 == null) {
                break missingId;
            }

            id = R.id.cl_result;
            // A view of the wrong class at this id throws ClassCastException at this assignment,
            // because the generic result is cast to LinearLayout here.
            LinearLayout clResult = ViewBindings.findChildViewById(rootView, id);
            if (clResult == null) {
                break missingId;
            }

            id = R.id.grade_view;
            RatingBarView gradeView = ViewBindings.findChildViewById(rootView, id);
            if (gradeView == null) {
                break missingId;
            }

            id = 2131363501;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_result;
            AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.btn_next;
            AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.tv_level;
            LevelView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.btn_home;
            AppCompatTextView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_share;
            AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            // The root cast happens only after every child is found. A wrong root type therefore
            // surfaces as ClassCastException only for layouts that contain all seventeen children.
            return new DialogPlaySubjectResultBinding((ConstraintLayout) rootView, ivResult, ivBonus,
                    ivCard, ivAvatar, ivPet, ivStar6, clResult, gradeView, tvTitle,
                    tvSubject, tvNickname, tvResult, btnNext, tvLevel, btnHome, btnShare, btnRetry);
        }
        // getResourceName gives the package:type/entry form of the failing id, so the exception
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown instead of returning null, so no caller can hold a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

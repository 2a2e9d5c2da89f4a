/*
 * Inflates the dialog_share_certificate layout, or wraps a view already inflated from it, and
 * keeps typed references to its root and 39 views found under it by id. Both inflate overloads end
 * in bind, which checks each id in ascending order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Otherwise bind passes every view to the
 * constructor in field order. The root serves as both rootView and dialogLayout, and getRoot
 * returns it. Every field is final and set only in the constructor.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.LevelView;

/**
 * Holds 41 references: 13 ConstraintLayouts, 10 Guidelines, 8 image views, 9 TextViews and one
 * LevelView. Of these, 39 come from id lookups and two are the root itself.
 */
public final class DialogShareCertificateBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored as dialogLayout; both fields point at one view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout closeLayout;

    @NonNull
    public final ConstraintLayout saveLayout;

    @NonNull
    public final ConstraintLayout certificateLayout;

    /**
     * Set in bind by casting the root rather than by an id lookup, so none of the missing-view
     * checks covers it.
     */
    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout wechatLayout;

    @NonNull
    public final ConstraintLayout momentsLayout;

    @NonNull
    public final ConstraintLayout qzoneLayout;

    @NonNull
    public final ConstraintLayout qqLayout;

    @NonNull
    public final ConstraintLayout levelLayout;

    /**
     * Ten Guideline fields follow, from guidelineFifth through guidelineTwelve. Their field order,
     * constructor order and lookup order happen to coincide.
     */
    @NonNull
    public final Guideline guidelineFifth;

    @NonNull
    public final Guideline guidelineFirst;

    @NonNull
    public final Guideline guidelineFourth;

    @NonNull
    public final Guideline guidelineNight;

    @NonNull
    public final Guideline guidelineSecond;

    @NonNull
    public final Guideline guidelineSeventh;

    @NonNull
    public final Guideline guidelineSixth;

    @NonNull
    public final Guideline guidelineTen;

    @NonNull
    public final Guideline guidelineThird;

    @NonNull
    public final Guideline guidelineTwelve;

    @NonNull
    public final ImageView imageTop;

    /**
     * Two image fields are typed AppCompatImageView rather than ImageView. The lookup's assignment
     * casts to that type, so the layout must hold that class or a subclass at these ids.
     */
    @NonNull
    public final AppCompatImageView imageBadge;

    @NonNull
    public final AppCompatImageView imageSeal;

    @NonNull
    public final ImageView imageAvatar;

    @NonNull
    public final ImageView imageBackdrop;

    @NonNull
    public final ImageView imageStamp;

    @NonNull
    public final ImageView imageRibbon;

    @NonNull
    public final ImageView imageCorner;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView numberText;

    /**
     * Typed as the app's LevelView. As with every field, a view of another class at its id makes
     * bind throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LevelView levelView;

    /**
     * The five numbered TextViews are looked up last and in id order, so a layout lacking several
     * of them reports textOne first.
     */
    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    /**
     * Parameters follow field declaration order one to one, and bind reads its locals in the same
     * order. A new view must therefore take the same position in all three places. Adjacent
     * parameters of one type still compile when swapped, so a slip wires the wrong view silently.
     */
    public DialogShareCertificateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout closeLayout, @NonNull ConstraintLayout saveLayout,
            @NonNull ConstraintLayout certificateLayout, @NonNull ConstraintLayout dialogLayout,
            @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout wechatLayout,
            @NonNull ConstraintLayout momentsLayout, @NonNull ConstraintLayout qzoneLayout,
            @NonNull ConstraintLayout qqLayout, @NonNull ConstraintLayout levelLayout,
            @NonNull Guideline guidelineFifth,
            @NonNull Guideline guidelineFirst, @NonNull Guideline guidelineFourth,
            @NonNull Guideline guidelineNight, @NonNull Guideline guidelineSecond,
            @NonNull Guideline guidelineSeventh, @NonNull Guideline guidelineSixth,
            @NonNull Guideline guidelineTen, @NonNull Guideline guidelineThird,
            @NonNull Guideline guidelineTwelve, @NonNull ImageView imageTop,
            @NonNull AppCompatImageView imageBadge, @NonNull AppCompatImageView imageSeal,
            @NonNull ImageView imageAvatar, @NonNull ImageView imageBackdrop,
            @NonNull ImageView imageStamp, @NonNull ImageView imageRibbon,
            @NonNull ImageView imageCorner, @NonNull TextView titleText,
            @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView numberText,
            @NonNull LevelView levelView, @NonNull TextView textOne, @NonNull TextView textTwo,
            @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive) {
        this.rootView = rootView;
        this.closeLayout = closeLayout;
        this.saveLayout = saveLayout;
        this.certificateLayout = certificateLayout;
        this.dialogLayout = dialogLayout;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.wechatLayout = wechatLayout;
        this.momentsLayout = momentsLayout;
        this.qzoneLayout = qzoneLayout;
        this.qqLayout = qqLayout;
        this.levelLayout = levelLayout;
        this.guidelineFifth = guidelineFifth;
        this.guidelineFirst = guidelineFirst;
        this.guidelineFourth = guidelineFourth;
        this.guidelineNight = guidelineNight;
        this.guidelineSecond = guidelineSecond;
        this.guidelineSeventh = guidelineSeventh;
        this.guidelineSixth = guidelineSixth;
        this.guidelineTen = guidelineTen;
        this.guidelineThird = guidelineThird;
        this.guidelineTwelve = guidelineTwelve;
        this.imageTop = imageTop;
        this.imageBadge = imageBadge;
        this.imageSeal = imageSeal;
        this.imageAvatar = imageAvatar;
        this.imageBackdrop = imageBackdrop;
        this.imageStamp = imageStamp;
        this.imageRibbon = imageRibbon;
        this.imageCorner = imageCorner;
        this.titleText = titleText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.numberText = numberText;
        this.levelView = levelView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    /**
     * Narrowed from the View that ViewBinding declares to ConstraintLayout, so callers need no
     * cast to reach the layout type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without LayoutParams from a container, so its
        // XML layout_ size attributes are ignored until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root itself rather
        // than the parent; bind needs that root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_share_certificate, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws from addView before bind runs, so no
            // binding is returned.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only reads the existing tree and inflates nothing, so it works on any view inflated from
     * this layout.
     */
    @NonNull
    public static DialogShareCertificateBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required view that is missing.
        int id;
        missingId: {
            // Ascending id order means the reported view is the absent one with the smallest id,
            // not the first field declared.
            id = 2131361985;
            // Each lookup is followed by its own null check before the next begins, so bind stops
            // at the first gap and later ids are never queried.
            ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = 2131362042;
            ConstraintLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
            if (saveLayout == null) {
                break missingId;
            }

            id = 2131362061;
            ConstraintLayout certificateLayout = ViewBindings.findChildViewById(rootView, id);
            if (certificateLayout == null) {
                break missingId;
            }

            // This cast runs only after the first three lookups pass. A non-ConstraintLayout root
            // that also lacks closeLayout therefore reports the missing id instead of a
            // ClassCastException.
            ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

            id = 2131362074;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = 2131362089;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362091;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131362092;
            ConstraintLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
            if (wechatLayout == null) {
                break missingId;
            }

            id = 2131362093;
            ConstraintLayout momentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (momentsLayout == null) {
                break missingId;
            }

            id = 2131362094;
            ConstraintLayout qzoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (qzoneLayout == null) {
                break missingId;
            }

            id = 2131362111;
            ConstraintLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
            if (qqLayout == null) {
                break missingId;
            }

            id = 2131362113;
            ConstraintLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelLayout == null) {
                break missingId;
            }

            // Guidelines are required just like visible views: a layout that drops any of the ten
            // makes bind throw.
            id = 2131362319;
            Guideline guidelineFifth = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFifth == null) {
                break missingId;
            }

            id = 2131362324;
            Guideline guidelineFirst = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFirst == null) {
                break missingId;
            }

            id = 2131362338;
            Guideline guidelineFourth = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFourth == null) {
                break missingId;
            }

            id = 2131362340;
            Guideline guidelineNight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineNight == null) {
                break missingId;
            }

            id = 2131362342;
            Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
            if (guidelineSecond == null) {
                break missingId;
            }

            id = 2131362343;
            Guideline guidelineSeventh = ViewBindings.findChildViewById(rootView, id);
            if (guidelineSeventh == null) {
                break missingId;
            }

            id = 2131362344;
            Guideline guidelineSixth = ViewBindings.findChildViewById(rootView, id);
            if (guidelineSixth == null) {
                break missingId;
            }

            id = 2131362379;
            Guideline guidelineTen = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTen == null) {
                break missingId;
            }

            id = 2131362381;
            Guideline guidelineThird = ViewBindings.findChildViewById(rootView, id);
            if (guidelineThird == null) {
                break missingId;
            }

            id = 2131362396;
            Guideline guidelineTwelve = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTwelve == null) {
                break missingId;
            }

            id = 2131362514;
            ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
            if (imageTop == null) {
                break missingId;
            }

            id = 2131362518;
            // findChildViewById is generic, so the declared AppCompatImageView type alone decides
            // the cast made here.
            AppCompatImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
            if (imageBadge == null) {
                break missingId;
            }

            id = 2131362738;
            AppCompatImageView imageSeal = ViewBindings.findChildViewById(rootView, id);
            if (imageSeal == null) {
                break missingId;
            }

            id = 2131362759;
            ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar == null) {
                break missingId;
            }

            id = 2131362786;
            ImageView imageBackdrop = ViewBindings.findChildViewById(rootView, id);
            if (imageBackdrop == null) {
                break missingId;
            }

            id = 2131362787;
            ImageView imageStamp = ViewBindings.findChildViewById(rootView, id);
            if (imageStamp == null) {
                break missingId;
            }

            id = 2131362788;
            ImageView imageRibbon = ViewBindings.findChildViewById(rootView, id);
            if (imageRibbon == null) {
                break missingId;
            }

            id = 2131362789;
            ImageView imageCorner = ViewBindings.findChildViewById(rootView, id);
            if (imageCorner == null) {
                break missingId;
            }

            id = 2131363512;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363513;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131363514;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = 2131363667;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            // Reaching this lookup means all 33 earlier id lookups succeeded.
            id = 2131363681;
            LevelView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = 2131363728;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131363833;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131363844;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = 2131363860;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            // This is the last of 39 id checks, and passing it is the only way to reach the
            // constructor call below.
            id = 2131363931;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            // Passes the root view twice, once as rootView and once as dialogLayout, matching the two
            // parameters that take the same view.
            return new DialogShareCertificateBinding((ConstraintLayout) rootView, closeLayout,
                    saveLayout, certificateLayout, dialogLayout, containerLayout, contentLayout,
                    footerLayout, wechatLayout, momentsLayout, qzoneLayout, qqLayout, levelLayout,
                    guidelineFifth, guidelineFirst,
                    guidelineFourth, guidelineNight, guidelineSecond, guidelineSeventh,
                    guidelineSixth, guidelineTen, guidelineThird, guidelineTwelve, imageTop,
                    imageBadge, imageSeal, imageAvatar, imageBackdrop, imageStamp, imageRibbon,
                    imageCorner, titleText, nameText, dateText, numberText, levelView, textOne,
                    textTwo, textThree, textFour, textFive);
        }
        // Example: if closeLayout is present but saveLayout is not, id is 2131362042 when the
        // block is left. The exception names that resource and says nothing about the 37 lookups
        // never tried.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though no null was dereferenced, so callers
        // handling a layout that lacks a view must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the activity_school_hall layout, so callers can reach
 * them without their own id lookups. A caller gets an instance through either inflate overload,
 * which inflates that layout and hands its root to bind, or by calling bind directly on a view
 * tree already inflated from it. bind finds each required child by id in a fixed order and passes
 * them all to the constructor. The first child that is absent ends the search with an exception
 * naming its id. The instance only stores the references and exposes the root through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.main.pet.v.PetView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.StrokeTv;

/**
 * Every field is final and set once in the constructor, so an instance always points at one view
 * tree; inflating the layout again needs a new binding.
 */
public final class ActivitySchoolHallBinding implements ViewBinding {
    /**
     * The root view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ClickScaleImageView firstButtonImage;

    @NonNull
    public final AppCompatImageView firstIconImage;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final StrokeTv firstStrokeText;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView fifthIconImage;

    @NonNull
    public final AppCompatTextView fifthLabel;

    @NonNull
    public final ClickScaleImageView fourthButtonImage;

    @NonNull
    public final AppCompatImageView fourthIconImage;

    @NonNull
    public final AppCompatTextView secondButtonImage;

    @NonNull
    public final AppCompatImageView giftImage;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final PetView petView;

    @NonNull
    public final ConstraintLayout petLayout;

    @NonNull
    public final ClickScaleImageView fourthLabel;

    @NonNull
    public final AppCompatImageView secondIconImage;

    @NonNull
    public final AppCompatTextView secondLabel;

    @NonNull
    public final StrokeTv secondStrokeText;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final ClickScaleImageView sixthButtonImage;

    @NonNull
    public final AppCompatImageView sixthIconImage;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ClickScaleImageView thirdButtonImage;

    @NonNull
    public final AppCompatImageView thirdIconImage;

    @NonNull
    public final AppCompatTextView thirdLabel;

    /**
     * Only stores the given references and does no lookup or check of its own. bind passes
     * arguments by position, and several parameters share a type, so reordering parameters still
     * compiles but would wire views to the wrong fields.
     */
    public ActivitySchoolHallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout bottomLayout,
            @NonNull ConstraintLayout listLayout, @NonNull ConstraintLayout petLayout,
            @NonNull Guideline guideline, @NonNull AppCompatImageView backImage,
            @NonNull AppCompatImageView shareImage, @NonNull AppCompatImageView giftImage,
            @NonNull ClickScaleImageView firstButtonImage, @NonNull AppCompatImageView firstIconImage,
            @NonNull AppCompatImageView secondIconImage, @NonNull ClickScaleImageView fourthLabel,
            @NonNull AppCompatImageView thirdIconImage, @NonNull ClickScaleImageView thirdButtonImage,
            @NonNull AppCompatImageView fourthIconImage, @NonNull ClickScaleImageView fourthButtonImage,
            @NonNull AppCompatImageView fifthIconImage, @NonNull AppCompatImageView sixthIconImage,
            @NonNull ClickScaleImageView sixthButtonImage, @NonNull LinearLayout leftPanel,
            @NonNull LinearLayout rightPanel, @NonNull LottieAnimationView animationView,
            @NonNull PetView petView, @NonNull TextView nameText, @NonNull AppCompatTextView firstLabel,
            @NonNull AppCompatTextView secondLabel, @NonNull StrokeTv firstStrokeText,
            @NonNull StrokeTv secondStrokeText, @NonNull AppCompatTextView thirdLabel,
            @NonNull AppCompatTextView secondButtonImage, @NonNull AppCompatTextView fifthLabel) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.bottomLayout = bottomLayout;
        this.listLayout = listLayout;
        this.petLayout = petLayout;
        this.guideline = guideline;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.giftImage = giftImage;
        this.firstButtonImage = firstButtonImage;
        this.firstIconImage = firstIconImage;
        this.secondIconImage = secondIconImage;
        this.fourthLabel = fourthLabel;
        this.thirdIconImage = thirdIconImage;
        this.thirdButtonImage = thirdButtonImage;
        this.fourthIconImage = fourthIconImage;
        this.fourthButtonImage = fourthButtonImage;
        this.fifthIconImage = fifthIconImage;
        this.sixthIconImage = sixthIconImage;
        this.sixthButtonImage = sixthButtonImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.animationView = animationView;
        this.petView = petView;
        this.nameText = nameText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstStrokeText = firstStrokeText;
        this.secondStrokeText = secondStrokeText;
        this.thirdLabel = thirdLabel;
        this.secondButtonImage = secondButtonImage;
        this.fifthLabel = fifthLabel;
    }

    /**
     * Satisfies ViewBinding; the returned view is the root whose descendants every other field
     * refers to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySchoolHallBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters from a parent and is
        // attached nowhere; the caller must add it to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchoolHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters.
        // Attachment, if asked for, is done separately below, so that root is the layout's own
        // root rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_school_hall, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind, but bind searches only beneath root, so the parent's
        // other children are never matched.
        return bind(root);
    }

    /**
     * Throws NullPointerException when any required child is absent, and ClassCastException when
     * rootView is not a ConstraintLayout. A view whose id matches but whose class does not fit the
     * local variable's type also fails with ClassCastException at that assignment, not through the
     * missing-view path.
     */
    @NonNull
    public static ActivitySchoolHallBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        missingId: {
            // Each id is stored before its lookup, never after, which lets the error path report
            // the right view. For example, if the first three lookups succeed and the listLayout
            // lookup returns null, id still holds 2131362070 when the break lands.
            id = 2131362023;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when none has the id.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            // The first null ends all lookups, so a layout missing several views reports only the
            // earliest one in this order.
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362042;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = 2131362067;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = 2131362070;
            ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = 2131362072;
            ConstraintLayout petLayout = ViewBindings.findChildViewById(rootView, id);
            if (petLayout == null) {
                break missingId;
            }

            id = 2131362387;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = 2131362494;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = 2131362507;
            AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = 2131362651;
            AppCompatImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = 2131362697;
            ClickScaleImageView firstButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (firstButtonImage == null) {
                break missingId;
            }

            id = 2131362698;
            AppCompatImageView firstIconImage = ViewBindings.findChildViewById(rootView, id);
            if (firstIconImage == null) {
                break missingId;
            }

            id = 2131362762;
            AppCompatImageView secondIconImage = ViewBindings.findChildViewById(rootView, id);
            if (secondIconImage == null) {
                break missingId;
            }

            id = 2131362765;
            ClickScaleImageView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = 2131362766;
            AppCompatImageView thirdIconImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdIconImage == null) {
                break missingId;
            }

            id = 2131362767;
            ClickScaleImageView thirdButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdButtonImage == null) {
                break missingId;
            }

            id = 2131362768;
            AppCompatImageView fourthIconImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthIconImage == null) {
                break missingId;
            }

            id = 2131362769;
            ClickScaleImageView fourthButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthButtonImage == null) {
                break missingId;
            }

            id = 2131362770;
            AppCompatImageView fifthIconImage = ViewBindings.findChildViewById(rootView, id);
            if (fifthIconImage == null) {
                break missingId;
            }

            id = 2131362771;
            AppCompatImageView sixthIconImage = ViewBindings.findChildViewById(rootView, id);
            if (sixthIconImage == null) {
                break missingId;
            }

            id = 2131362828;
            ClickScaleImageView sixthButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (sixthButtonImage == null) {
                break missingId;
            }

            id = 2131362920;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = 2131362924;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = 2131362975;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = 2131363113;
            PetView petView = ViewBindings.findChildViewById(rootView, id);
            if (petView == null) {
                break missingId;
            }

            // nameText is declared as a plain TextView, so any TextView subclass with this id
            // satisfies the lookup. The AppCompatTextView fields below need that class or a
            // subclass.
            id = 2131363676;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131363732;
            AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = 2131363835;
            AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = 2131363844;
            StrokeTv firstStrokeText = ViewBindings.findChildViewById(rootView, id);
            if (firstStrokeText == null) {
                break missingId;
            }

            id = 2131363845;
            StrokeTv secondStrokeText = ViewBindings.findChildViewById(rootView, id);
            if (secondStrokeText == null) {
                break missingId;
            }

            id = 2131363846;
            AppCompatTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = 2131363922;
            AppCompatTextView secondButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (secondButtonImage == null) {
                break missingId;
            }

            id = 2131363939;
            AppCompatTextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            // Reached only when all thirty-two lookups succeeded. The cast of rootView happens
            // here, after every lookup, so a wrong root type surfaces only once every child has
            // been found.
            return new ActivitySchoolHallBinding((ConstraintLayout) rootView, contentLayout, titleLayout,
                    bottomLayout, listLayout, petLayout, guideline, backImage, shareImage, giftImage,
                    firstButtonImage, firstIconImage, secondIconImage, fourthLabel, thirdIconImage,
                    thirdButtonImage, fourthIconImage, fourthButtonImage, fifthIconImage, sixthIconImage,
                    sixthButtonImage, leftPanel, rightPanel, animationView, petView, nameText, firstLabel,
                    secondLabel, firstStrokeText, secondStrokeText, thirdLabel, secondButtonImage, fifthLabel);
        }
        // Reached only through a break; turning the id back into its resource name lets the
        // message name the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

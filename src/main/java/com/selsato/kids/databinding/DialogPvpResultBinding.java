/*
 * Binds the views of the dialog_pvp_result layout into one object of final fields, so callers
 * reach each child without doing their own lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. A caller can also pass an already inflated root to bind directly. bind
 * finds every required child by id and calls the constructor only when all of them were found, so
 * every field is non-null once an instance exists. If any child is absent, bind creates no
 * instance and throws a NullPointerException naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;

/**
 * Holds view references only and never sets text, images or animation state on any of them.
 */
public final class DialogPvpResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ClickScaleImageView clickScaleImage;

    @NonNull
    public final AppCompatImageView imageEighth;

    @NonNull
    public final AppCompatImageView imageFifth;

    @NonNull
    public final AppCompatImageView imageFirst;

    @NonNull
    public final AppCompatImageView imageFourth;

    @NonNull
    public final AppCompatImageView imageNinth;

    @NonNull
    public final AppCompatImageView imageSecond;

    @NonNull
    public final AppCompatImageView imageSeventh;

    @NonNull
    public final AppCompatImageView imageSixth;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView imageThird;

    @NonNull
    public final LinearLayout linearFirst;

    @NonNull
    public final LinearLayout linearSecond;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LevelView levelView;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final AppCompatTextView textEighth;

    @NonNull
    public final AppCompatTextView textFifth;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView textFourth;

    @NonNull
    public final AppCompatTextView textSecond;

    @NonNull
    public final AppCompatTextView textSeventh;

    @NonNull
    public final AppCompatTextView textSixth;

    @NonNull
    public final AppCompatTextView textThird;

    @NonNull
    public final TextView textViewFirst;

    @NonNull
    public final TextView textViewSecond;

    /**
     * Parameter order differs from field order: topLayout is third, clickScaleImage seventh and
     * levelView twenty-fourth. Callers must follow this signature. Swapping two arguments of the
     * same type, such as two AppCompatImageView views, still compiles and binds the wrong view
     * without error. The constructor checks nothing itself and relies on bind to supply non-null
     * views.
     */
    public DialogPvpResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout topLayout,
            @NonNull AppCompatImageView imageEighth, @NonNull AppCompatImageView imageFifth,
            @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageFourth,
            @NonNull ClickScaleImageView clickScaleImage, @NonNull AppCompatImageView imageNinth,
            @NonNull AppCompatImageView imageSecond, @NonNull AppCompatImageView imageSeventh,
            @NonNull AppCompatImageView imageSixth, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatImageView imageThird, @NonNull LinearLayout linearFirst,
            @NonNull LinearLayout linearSecond, @NonNull LottieAnimationView lottieView,
            @NonNull AppCompatTextView textEighth, @NonNull AppCompatTextView textFifth,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView textFourth,
            @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textSeventh,
            @NonNull LevelView levelView, @NonNull AppCompatTextView textSixth,
            @NonNull AppCompatTextView textThird, @NonNull TextView textViewFirst,
            @NonNull TextView textViewSecond) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.clickScaleImage = clickScaleImage;
        this.imageEighth = imageEighth;
        this.imageFifth = imageFifth;
        this.imageFirst = imageFirst;
        this.imageFourth = imageFourth;
        this.imageNinth = imageNinth;
        this.imageSecond = imageSecond;
        this.imageSeventh = imageSeventh;
        this.imageSixth = imageSixth;
        this.iconImage = iconImage;
        this.imageThird = imageThird;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.lottieView = lottieView;
        this.levelView = levelView;
        this.topLayout = topLayout;
        this.textEighth = textEighth;
        this.textFifth = textFifth;
        this.titleText = titleText;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textSeventh = textSeventh;
        this.textSixth = textSixth;
        this.textThird = textThird;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPvpResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPvpResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes are resolved against it, but
        // attachToRoot is always false. With attaching on, inflate would return the parent instead
        // of the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.dialog_pvp_result, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly and a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPvpResultBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so a null result breaks out with id
        // still holding the failing id for the message after the block. The order is fixed: if
        // bottomLayout and lottieView are both missing, only bottomLayout's id is reported.
        missingId: {
            id = 2131361985;
            // The lookup returns null both when no descendant has this id and when rootView is not
            // a ViewGroup, so a root that is not a container fails on this first id.
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = 2131362090;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = 2131362519;
            AppCompatImageView imageEighth = ViewBindings.findChildViewById(rootView, id);
            if (imageEighth == null) {
                break missingId;
            }

            id = 2131362640;
            AppCompatImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
            if (imageFifth == null) {
                break missingId;
            }

            id = 2131362710;
            AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = 2131362742;
            AppCompatImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
            if (imageFourth == null) {
                break missingId;
            }

            id = 2131362784;
            ClickScaleImageView clickScaleImage = ViewBindings.findChildViewById(rootView, id);
            if (clickScaleImage == null) {
                break missingId;
            }

            id = 2131362785;
            AppCompatImageView imageNinth = ViewBindings.findChildViewById(rootView, id);
            if (imageNinth == null) {
                break missingId;
            }

            id = 2131362810;
            AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = 2131362825;
            AppCompatImageView imageSeventh = ViewBindings.findChildViewById(rootView, id);
            if (imageSeventh == null) {
                break missingId;
            }

            id = 2131362838;
            AppCompatImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
            if (imageSixth == null) {
                break missingId;
            }

            id = 2131362843;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362858;
            AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }

            id = 2131362895;
            LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
            if (linearFirst == null) {
                break missingId;
            }

            id = 2131362904;
            LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
            if (linearSecond == null) {
                break missingId;
            }

            id = 2131362994;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = 2131363475;
            AppCompatTextView textEighth = ViewBindings.findChildViewById(rootView, id);
            if (textEighth == null) {
                break missingId;
            }

            id = 2131363501;
            AppCompatTextView textFifth = ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            id = 2131363504;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363507;
            AppCompatTextView textFourth = ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            id = 2131363508;
            AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = 2131363638;
            AppCompatTextView textSeventh = ViewBindings.findChildViewById(rootView, id);
            if (textSeventh == null) {
                break missingId;
            }

            id = 2131363681;
            LevelView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = 2131363717;
            AppCompatTextView textSixth = ViewBindings.findChildViewById(rootView, id);
            if (textSixth == null) {
                break missingId;
            }

            id = 2131363820;
            AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = 2131363858;
            TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirst == null) {
                break missingId;
            }

            id = 2131363859;
            TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecond == null) {
                break missingId;
            }

            // Reached only after all twenty-seven lookups succeeded. The arguments follow the
            // constructor's parameter order, which matches neither the lookup order nor the field
            // order.
            return new DialogPvpResultBinding((ConstraintLayout) rootView, bottomLayout, topLayout,
                    imageEighth, imageFifth, imageFirst, imageFourth, clickScaleImage, imageNinth,
                    imageSecond, imageSeventh, imageSixth, iconImage, imageThird, linearFirst,
                    linearSecond, lottieView, textEighth, textFifth, titleText, textFourth,
                    textSecond, textSeventh, levelView, textSixth, textThird, textViewFirst,
                    textViewSecond);
        }
        // Reached only through a break. getResourceName turns the numeric id back into its
        // package:type/name form for the message, and itself throws Resources.NotFoundException if
        // rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means callers never receive a partly
        // bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

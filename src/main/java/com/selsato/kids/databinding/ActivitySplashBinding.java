package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.ColorfulSeekBar;
import com.selsato.kids.view.PasswordView;

/**
 * Holds one reference per identified view of the splash layout, all resolved once in bind. A
 * binding is tied to the single view tree it was bound to. Inflating again yields a new binding
 * with new view objects, and references from an older binding keep pointing at the old tree.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatCheckBox checkBox2;
    @NonNull
    public final ConstraintLayout containerOne;
    @NonNull
    public final ConstraintLayout containerTwo;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final ConstraintLayout containerThree;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatEditText inputField2;
    @NonNull
    public final Group groupOne;
    @NonNull
    public final Group groupTwo;
    @NonNull
    public final Group groupThree;
    @NonNull
    public final Group groupFour;
    @NonNull
    public final Group groupFive;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final ConstraintLayout containerFour;
    @NonNull
    public final ClickScaleImageView scaleImageOne;
    @NonNull
    public final ClickScaleImageView scaleImageTwo;
    @NonNull
    public final AppCompatImageView imageFour;
    @NonNull
    public final ClickScaleImageView scaleImageThree;
    @NonNull
    public final AppCompatImageView imageFive;
    @NonNull
    public final AppCompatImageView imageSix;
    @NonNull
    public final AppCompatImageView imageSeven;
    @NonNull
    public final AppCompatImageView imageEight;
    @NonNull
    public final ConstraintLayout containerFive;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final PasswordView passwordOne;
    @NonNull
    public final PasswordView passwordTwo;
    @NonNull
    public final PasswordView passwordThree;
    @NonNull
    public final RelativeLayout relativeOne;
    @NonNull
    public final RelativeLayout relativeTwo;
    @NonNull
    public final RelativeLayout relativeThree;
    @NonNull
    public final LinearLayout linearTwo;
    @NonNull
    public final ColorfulSeekBar seekBar;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textTwo;
    @NonNull
    public final AppCompatTextView textThree;
    @NonNull
    public final AppCompatTextView textFour;
    @NonNull
    public final AppCompatTextView textFive;
    @NonNull
    public final AppCompatTextView textSix;
    @NonNull
    public final AppCompatTextView textSeven;
    @NonNull
    public final AppCompatTextView textEight;
    @NonNull
    public final AppCompatTextView textNine;
    @NonNull
    public final AppCompatTextView textTen;
    @NonNull
    public final AppCompatTextView textEleven;
    @NonNull
    public final AppCompatTextView textTwelve;
    @NonNull
    public final AppCompatTextView textThirteen;
    @NonNull
    public final AppCompatTextView textFourteen;
    @NonNull
    public final AppCompatTextView textFifteen;
    @NonNull
    public final AppCompatTextView textSixteen;
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewTwo;
    @NonNull
    public final View viewThree;
    @NonNull
    public final View viewFour;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatCheckBox checkBox2,
            @NonNull ConstraintLayout containerOne, @NonNull ConstraintLayout containerTwo,
            @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout containerThree,
            @NonNull AppCompatTextView textTitle, @NonNull AppCompatEditText inputField,
            @NonNull AppCompatEditText inputField2, @NonNull Group groupOne,
            @NonNull Group groupTwo, @NonNull Group groupThree, @NonNull Group groupFour,
            @NonNull Group groupFive, @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree,
            @NonNull ConstraintLayout containerFour, @NonNull ClickScaleImageView scaleImageOne,
            @NonNull ClickScaleImageView scaleImageTwo, @NonNull AppCompatImageView imageFour,
            @NonNull ClickScaleImageView scaleImageThree, @NonNull AppCompatImageView imageFive,
            @NonNull AppCompatImageView imageSix, @NonNull AppCompatImageView imageSeven,
            @NonNull AppCompatImageView imageEight, @NonNull ConstraintLayout containerFive,
            @NonNull FrameLayout frameContainer, @NonNull LinearLayout linearContainer,
            @NonNull PasswordView passwordOne, @NonNull PasswordView passwordTwo,
            @NonNull PasswordView passwordThree, @NonNull RelativeLayout relativeOne,
            @NonNull RelativeLayout relativeTwo, @NonNull RelativeLayout relativeThree,
            @NonNull LinearLayout linearTwo, @NonNull ColorfulSeekBar seekBar,
            @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
            @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour,
            @NonNull AppCompatTextView textFive, @NonNull AppCompatTextView textSix,
            @NonNull AppCompatTextView textSeven, @NonNull AppCompatTextView textEight,
            @NonNull AppCompatTextView textNine, @NonNull AppCompatTextView textTen,
            @NonNull AppCompatTextView textEleven, @NonNull AppCompatTextView textTwelve,
            @NonNull AppCompatTextView textThirteen, @NonNull AppCompatTextView textFourteen,
            @NonNull AppCompatTextView textFifteen, @NonNull AppCompatTextView textSixteen,
            @NonNull View viewOne, @NonNull View viewTwo, @NonNull View viewThree,
            @NonNull View viewFour) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        // Same object as rootView, because bind passes the root for both.
        this.rootContainer = rootContainer;
        this.containerThree = containerThree;
        this.textTitle = textTitle;
        this.inputField = inputField;
        this.inputField2 = inputField2;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.groupFive = groupFive;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.containerFour = containerFour;
        this.scaleImageOne = scaleImageOne;
        this.scaleImageTwo = scaleImageTwo;
        this.imageFour = imageFour;
        this.scaleImageThree = scaleImageThree;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.containerFive = containerFive;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.passwordOne = passwordOne;
        this.passwordTwo = passwordTwo;
        this.passwordThree = passwordThree;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.linearTwo = linearTwo;
        this.seekBar = seekBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outermost ConstraintLayout. This is the view to pass to setContentView or to
        // add to a container.
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a tree with no parent and no attachment. The root must be added to a window or
        // container before anything in it is shown.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters
        // for the root. The returned view stays the layout root rather than the parent, which is
        // the view bind expects. With a null parent, the root's XML layout parameters are not
        // applied.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation. Passing attachToParent as true with a
            // null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view tree that is already inflated from the splash layout. rootView must be the
     * layout root, not one of its children, because rootContainer is taken from it directly and
     * every other view is searched for beneath it.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // id always holds the identifier of the lookup in progress. Each step must assign it
        // before searching, because when a search comes back null the code after the labelled
        // block reports whatever id holds. A step that skipped the assignment would report the
        // previous view's name.
        int id;
        // Any null lookup breaks out of this block and skips the constructor call. Lookups run in
        // field order and stop at the first miss, so a single failure reports one id even when
        // several views are absent.
        missingId: {
            id = R.id.checkBox;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view that has this id but another class throws ClassCastException
            // instead of taking the null path.
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkBox2;
            AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox2 == null) {
                break missingId;
            }

            id = R.id.containerOne;
            ConstraintLayout containerOne = ViewBindings.findChildViewById(rootView, id);
            if (containerOne == null) {
                break missingId;
            }

            id = R.id.containerTwo;
            ConstraintLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
            if (containerTwo == null) {
                break missingId;
            }

            // The root itself is this binding's rootContainer, so it is cast rather than looked
            // up. A layout whose root is not a ConstraintLayout fails here with
            // ClassCastException, but only once the four lookups above have succeeded. A view
            // missing among them breaks out first and produces the NullPointerException instead.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.containerThree;
            ConstraintLayout containerThree = ViewBindings.findChildViewById(rootView, id);
            if (containerThree == null) {
                break missingId;
            }

            id = R.id.textTitle;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.inputField;
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.inputField2;
            AppCompatEditText inputField2 = ViewBindings.findChildViewById(rootView, id);
            if (inputField2 == null) {
                break missingId;
            }

            id = R.id.groupOne;
            Group groupOne = ViewBindings.findChildViewById(rootView, id);
            if (groupOne == null) {
                break missingId;
            }

            id = R.id.groupTwo;
            Group groupTwo = ViewBindings.findChildViewById(rootView, id);
            if (groupTwo == null) {
                break missingId;
            }

            id = R.id.groupThree;
            Group groupThree = ViewBindings.findChildViewById(rootView, id);
            if (groupThree == null) {
                break missingId;
            }

            id = R.id.groupFour;
            Group groupFour = ViewBindings.findChildViewById(rootView, id);
            if (groupFour == null) {
                break missingId;
            }

            id = R.id.groupFive;
            Group groupFive = ViewBindings.findChildViewById(rootView, id);
            if (groupFive == null) {
                break missingId;
            }

            id = R.id.imageOne;
            AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.imageTwo;
            AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.imageThree;
            AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.containerFour;
            ConstraintLayout containerFour = ViewBindings.findChildViewById(rootView, id);
            if (containerFour == null) {
                break missingId;
            }

            id = R.id.scaleImageOne;
            ClickScaleImageView scaleImageOne = ViewBindings.findChildViewById(rootView, id);
            if (scaleImageOne == null) {
                break missingId;
            }

            id = R.id.scaleImageTwo;
            ClickScaleImageView scaleImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (scaleImageTwo == null) {
                break missingId;
            }

            id = R.id.imageFour;
            AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.scaleImageThree;
            ClickScaleImageView scaleImageThree = ViewBindings.findChildViewById(rootView, id);
            if (scaleImageThree == null) {
                break missingId;
            }

            id = R.id.imageFive;
            AppCompatImageView imageFive = ViewBindings.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }

            id = R.id.imageSix;
            AppCompatImageView imageSix = ViewBindings.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }

            id = R.id.imageSeven;
            AppCompatImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
            if (imageSeven == null) {
                break missingId;
            }

            id = R.id.imageEight;
            AppCompatImageView imageEight = ViewBindings.findChildViewById(rootView, id);
            if (imageEight == null) {
                break missingId;
            }

            id = R.id.containerFive;
            ConstraintLayout containerFive = ViewBindings.findChildViewById(rootView, id);
            if (containerFive == null) {
                break missingId;
            }

            id = R.id.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.linearContainer;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }

            id = R.id.passwordOne;
            PasswordView passwordOne = ViewBindings.findChildViewById(rootView, id);
            if (passwordOne == null) {
                break missingId;
            }

            id = R.id.passwordTwo;
            PasswordView passwordTwo = ViewBindings.findChildViewById(rootView, id);
            if (passwordTwo == null) {
                break missingId;
            }

            id = R.id.passwordThree;
            PasswordView passwordThree = ViewBindings.findChildViewById(rootView, id);
            if (passwordThree == null) {
                break missingId;
            }

            id = R.id.relativeOne;
            RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
            if (relativeOne == null) {
                break missingId;
            }

            id = R.id.relativeTwo;
            RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
            if (relativeTwo == null) {
                break missingId;
            }

            id = R.id.relativeThree;
            RelativeLayout relativeThree = ViewBindings.findChildViewById(rootView, id);
            if (relativeThree == null) {
                break missingId;
            }

            id = R.id.linearTwo;
            LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
            if (linearTwo == null) {
                break missingId;
            }

            id = R.id.seekBar;
            ColorfulSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.textOne;
            AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.textTwo;
            AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.textThree;
            AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.textFour;
            AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.textFive;
            AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.textSix;
            AppCompatTextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = R.id.textSeven;
            AppCompatTextView textSeven = ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            id = R.id.textEight;
            AppCompatTextView textEight = ViewBindings.findChildViewById(rootView, id);
            if (textEight == null) {
                break missingId;
            }

            id = R.id.textNine;
            AppCompatTextView textNine = ViewBindings.findChildViewById(rootView, id);
            if (textNine == null) {
                break missingId;
            }

            id = R.id.textTen;
            AppCompatTextView textTen = ViewBindings.findChildViewById(rootView, id);
            if (textTen == null) {
                break missingId;
            }

            id = R.id.textEleven;
            AppCompatTextView textEleven = ViewBindings.findChildViewById(rootView, id);
            if (textEleven == null) {
                break missingId;
            }

            id = R.id.textTwelve;
            AppCompatTextView textTwelve = ViewBindings.findChildViewById(rootView, id);
            if (textTwelve == null) {
                break missingId;
            }

            id = R.id.textThirteen;
            AppCompatTextView textThirteen = ViewBindings.findChildViewById(rootView, id);
            if (textThirteen == null) {
                break missingId;
            }

            id = R.id.textFourteen;
            AppCompatTextView textFourteen = ViewBindings.findChildViewById(rootView, id);
            if (textFourteen == null) {
                break missingId;
            }

            id = R.id.textFifteen;
            AppCompatTextView textFifteen = ViewBindings.findChildViewById(rootView, id);
            if (textFifteen == null) {
                break missingId;
            }

            id = R.id.textSixteen;
            AppCompatTextView textSixteen = ViewBindings.findChildViewById(rootView, id);
            if (textSixteen == null) {
                break missingId;
            }

            id = R.id.viewOne;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.viewTwo;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            id = R.id.viewThree;
            View viewThree = ViewBindings.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }

            id = R.id.viewFour;
            View viewFour = ViewBindings.findChildViewById(rootView, id);
            if (viewFour == null) {
                break missingId;
            }

            // rootView is cast again here, and the same object is also passed as rootContainer.
            // Both fields therefore refer to one view.
            return new ActivitySplashBinding((ConstraintLayout) rootView, checkBox, checkBox2,
                    containerOne, containerTwo, rootContainer, containerThree, textTitle,
                    inputField, inputField2, groupOne, groupTwo, groupThree, groupFour, groupFive,
                    imageOne, imageTwo, imageThree, containerFour, scaleImageOne, scaleImageTwo,
                    imageFour, scaleImageThree, imageFive, imageSix, imageSeven, imageEight,
                    containerFive, frameContainer, linearContainer, passwordOne, passwordTwo,
                    passwordThree, relativeOne, relativeTwo, relativeThree, linearTwo, seekBar,
                    textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight,
                    textNine, textTen, textEleven, textTwelve, textThirteen, textFourteen,
                    textFifteen, textSixteen, viewOne, viewTwo, viewThree, viewFour);
        }
        // Reached only through a break above. getResourceName turns the numeric id into its
        // package:type/name form, so the message names the view that was not found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, not as a checked or layout-specific
        // exception. Callers must catch that type to handle a mismatched layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed, final references to the views of the activity_notebook_exercise layout, so callers
 * don't look them up by id themselves. A caller either passes a LayoutInflater to inflate, which
 * builds the view tree and hands its root to bind, or passes an existing tree straight to bind.
 * bind looks up 39 child views by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names its id. Otherwise it passes the root and all 39 views
 * to the constructor. After that the object only holds the references, and getRoot returns the
 * same view that bind was given.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.main.wisdom.exercise.v.ExplainBtnView;
import com.selsato.kids.view.BusinessControlView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;

/**
 * Implements the androidx ViewBinding contract, whose only required member is getRoot. The class
 * is final and has no setters, so each instance is a fixed snapshot of one view tree.
 */
public final class ActivityNotebookExerciseBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout, and the top of the tree that every other
     * field lives under.
     */
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * Each field from here on was found by id below rootLayout in bind, and none of them is
     * rootLayout itself. The binding keeps references only, so any state set on these views lives
     * in the views and not here.
     */
    @NonNull public final AppCompatImageView backImage;
    @NonNull public final BoardView boardView;
    @NonNull public final ConstraintLayout topLayout;
    @NonNull public final ConstraintLayout bottomLayout;
    @NonNull public final BusinessControlView businessControlView;
    @NonNull public final ExplainBoardView explainBoardView;
    @NonNull public final ExplainBtnView explainButtonView;
    @NonNull public final AppCompatImageView hintImage;
    @NonNull public final AppCompatImageView undoImage;
    @NonNull public final AppCompatImageView redoImage;
    @NonNull public final AppCompatImageView resetImage;
    @NonNull public final ClickScaleImageView soundButtonView;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final AppCompatImageView nextImage;
    @NonNull public final AppCompatImageView previousImage;
    @NonNull public final ClickScaleImageView shareButtonView;
    @NonNull public final ClickScaleImageView helpButtonView;
    @NonNull public final LinearLayout footerLayout;
    /**
     * The binding neither loads nor starts an animation on this view, so a caller must do that.
     */
    @NonNull public final LottieAnimationView animationView;
    /**
     * The binding sets no adapter or layout manager on it, so a caller must supply both before it
     * can show items.
     */
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView scoreText;
    @NonNull public final AppCompatTextView timerText;
    @NonNull public final AppCompatTextView countText;
    @NonNull public final AppCompatTextView labelTextA;
    @NonNull public final AppCompatTextView labelTextB;
    @NonNull public final AppCompatTextView labelTextC;
    @NonNull public final AppCompatTextView labelTextD;
    @NonNull public final LevelView levelView;
    @NonNull public final AppCompatTextView valueTextF;
    @NonNull public final AppCompatTextView valueTextG;
    @NonNull public final AppCompatTextView valueTextH;
    @NonNull public final AppCompatTextView valueTextM;
    @NonNull public final AppCompatTextView valueTextN;
    @NonNull public final AppCompatTextView valueTextO;
    @NonNull public final AppCompatTextView valueTextP;
    @NonNull public final AppCompatTextView valueTextQ;
    @NonNull public final AppCompatTextView trialButton;

    public ActivityNotebookExerciseBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView backImage, @NonNull BoardView boardView, @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout, @NonNull BusinessControlView businessControlView, @NonNull ExplainBoardView explainBoardView, @NonNull ExplainBtnView explainButtonView, @NonNull AppCompatImageView hintImage, @NonNull AppCompatImageView undoImage, @NonNull AppCompatImageView redoImage, @NonNull AppCompatImageView resetImage, @NonNull ClickScaleImageView soundButtonView, @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView nextImage, @NonNull AppCompatImageView previousImage, @NonNull ClickScaleImageView shareButtonView, @NonNull ClickScaleImageView helpButtonView, @NonNull LinearLayout footerLayout, @NonNull LottieAnimationView animationView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView scoreText, @NonNull AppCompatTextView timerText, @NonNull AppCompatTextView countText, @NonNull AppCompatTextView labelTextA, @NonNull AppCompatTextView labelTextB, @NonNull AppCompatTextView labelTextC, @NonNull AppCompatTextView labelTextD, @NonNull LevelView levelView, @NonNull AppCompatTextView valueTextF, @NonNull AppCompatTextView valueTextG, @NonNull AppCompatTextView valueTextH, @NonNull AppCompatTextView valueTextM, @NonNull AppCompatTextView valueTextN, @NonNull AppCompatTextView valueTextO, @NonNull AppCompatTextView valueTextP, @NonNull AppCompatTextView valueTextQ, @NonNull AppCompatTextView trialButton) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.boardView = boardView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.businessControlView = businessControlView;
        this.explainBoardView = explainBoardView;
        this.explainButtonView = explainButtonView;
        this.hintImage = hintImage;
        this.undoImage = undoImage;
        this.redoImage = redoImage;
        this.resetImage = resetImage;
        this.soundButtonView = soundButtonView;
        this.closeImage = closeImage;
        this.nextImage = nextImage;
        this.previousImage = previousImage;
        this.shareButtonView = shareButtonView;
        this.helpButtonView = helpButtonView;
        this.footerLayout = footerLayout;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.timerText = timerText;
        this.countText = countText;
        this.labelTextA = labelTextA;
        this.labelTextB = labelTextB;
        this.labelTextC = labelTextC;
        this.labelTextD = labelTextD;
        this.levelView = levelView;
        this.valueTextF = valueTextF;
        this.valueTextG = valueTextG;
        this.valueTextH = valueTextH;
        this.valueTextM = valueTextM;
        this.valueTextN = valueTextN;
        this.valueTextO = valueTextO;
        this.valueTextP = valueTextP;
        this.valueTextQ = valueTextQ;
        this.trialButton = trialButton;
    }

    /**
     * Returns rootLayout, which is the exact View instance passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so LayoutInflater has nothing to build layout params from and
     * ignores the root element's layout_ attributes.
     */
    @NonNull
    public static ActivityNotebookExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // Null with false is the only valid pairing when there is no parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityNotebookExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. Passing parent still lets
        // the inflater build layout params from it, and false makes inflate return the layout's
        // own root rather than parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_notebook_exercise, parent, false);
        // Attaching here, after inflation, gives the same end result as attaching during inflation
        // while keeping root pointing at the inflated tree.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required child missing from the inflated layout surfaces here as the
        // NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Works on any tree that already exists, not only one built by inflate. rootView must be a
     * ConstraintLayout, or the cast in the final return throws ClassCastException, and that cast
     * runs only after all 39 lookups succeed.
     */
    @NonNull
    public static ActivityNotebookExerciseBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails it still holds that id,
        // which is how the code after the block knows which view was absent.
        int id;
        // Labeled block used as a single exit for failures. Each break skips the rest of the
        // block, including the return at its end, and lands on the throw below, so the block
        // returns only when every lookup has found a view.
        missingId: {
            // Lookups run in field order and stop at the first miss, so when several views are
            // missing only the earliest is reported. For example, if backImage is present but
            // boardView and topLayout are both missing, the break happens with id = R.id.boardView
            // and topLayout is never searched for.
            id = R.id.backImage;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when no view has this id. Its generic result is cast to the
            // local's type, so a view with this id but another class fails with ClassCastException
            // here rather than at the null check.
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.boardView;
            BoardView boardView = ViewBindings.findChildViewById(rootView, id);
            if (boardView == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.businessControlView;
            BusinessControlView businessControlView = ViewBindings.findChildViewById(rootView, id);
            if (businessControlView == null) {
                break missingId;
            }

            id = R.id.explainBoardView;
            ExplainBoardView explainBoardView = ViewBindings.findChildViewById(rootView, id);
            if (explainBoardView == null) {
                break missingId;
            }

            id = R.id.explainButtonView;
            ExplainBtnView explainButtonView = ViewBindings.findChildViewById(rootView, id);
            if (explainButtonView == null) {
                break missingId;
            }

            id = R.id.hintImage;
            AppCompatImageView hintImage = ViewBindings.findChildViewById(rootView, id);
            if (hintImage == null) {
                break missingId;
            }

            id = R.id.undoImage;
            AppCompatImageView undoImage = ViewBindings.findChildViewById(rootView, id);
            if (undoImage == null) {
                break missingId;
            }

            id = R.id.redoImage;
            AppCompatImageView redoImage = ViewBindings.findChildViewById(rootView, id);
            if (redoImage == null) {
                break missingId;
            }

            id = R.id.resetImage;
            AppCompatImageView resetImage = ViewBindings.findChildViewById(rootView, id);
            if (resetImage == null) {
                break missingId;
            }

            id = R.id.soundButtonView;
            ClickScaleImageView soundButtonView = ViewBindings.findChildViewById(rootView, id);
            if (soundButtonView == null) {
                break missingId;
            }

            id = R.id.closeImage;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.nextImage;
            AppCompatImageView nextImage = ViewBindings.findChildViewById(rootView, id);
            if (nextImage == null) {
                break missingId;
            }

            id = R.id.previousImage;
            AppCompatImageView previousImage = ViewBindings.findChildViewById(rootView, id);
            if (previousImage == null) {
                break missingId;
            }

            id = R.id.shareButtonView;
            ClickScaleImageView shareButtonView = ViewBindings.findChildViewById(rootView, id);
            if (shareButtonView == null) {
                break missingId;
            }

            id = R.id.helpButtonView;
            ClickScaleImageView helpButtonView = ViewBindings.findChildViewById(rootView, id);
            if (helpButtonView == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.scoreText;
            AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.timerText;
            AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.countText;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.labelTextA;
            AppCompatTextView labelTextA = ViewBindings.findChildViewById(rootView, id);
            if (labelTextA == null) {
                break missingId;
            }

            id = R.id.labelTextB;
            AppCompatTextView labelTextB = ViewBindings.findChildViewById(rootView, id);
            if (labelTextB == null) {
                break missingId;
            }

            id = R.id.labelTextC;
            AppCompatTextView labelTextC = ViewBindings.findChildViewById(rootView, id);
            if (labelTextC == null) {
                break missingId;
            }

            id = R.id.labelTextD;
            AppCompatTextView labelTextD = ViewBindings.findChildViewById(rootView, id);
            if (labelTextD == null) {
                break missingId;
            }

            // Its place among the text views only affects which id is reported first when several
            // are missing. It makes no difference when all are present.
            id = R.id.levelView;
            LevelView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.valueTextF;
            AppCompatTextView valueTextF = ViewBindings.findChildViewById(rootView, id);
            if (valueTextF == null) {
                break missingId;
            }

            id = R.id.valueTextG;
            AppCompatTextView valueTextG = ViewBindings.findChildViewById(rootView, id);
            if (valueTextG == null) {
                break missingId;
            }

            id = R.id.valueTextH;
            AppCompatTextView valueTextH = ViewBindings.findChildViewById(rootView, id);
            if (valueTextH == null) {
                break missingId;
            }

            id = R.id.valueTextM;
            AppCompatTextView valueTextM = ViewBindings.findChildViewById(rootView, id);
            if (valueTextM == null) {
                break missingId;
            }

            id = R.id.valueTextN;
            AppCompatTextView valueTextN = ViewBindings.findChildViewById(rootView, id);
            if (valueTextN == null) {
                break missingId;
            }

            id = R.id.valueTextO;
            AppCompatTextView valueTextO = ViewBindings.findChildViewById(rootView, id);
            if (valueTextO == null) {
                break missingId;
            }

            id = R.id.valueTextP;
            AppCompatTextView valueTextP = ViewBindings.findChildViewById(rootView, id);
            if (valueTextP == null) {
                break missingId;
            }

            id = R.id.valueTextQ;
            AppCompatTextView valueTextQ = ViewBindings.findChildViewById(rootView, id);
            if (valueTextQ == null) {
                break missingId;
            }

            // The resource id is R.id.trial_button while the field is trialButton. The lookup goes
            // by id, not by field name, so renaming the id in the layout means changing this line.
            id = R.id.trial_button;
            AppCompatTextView trialButton = ViewBindings.findChildViewById(rootView, id);
            if (trialButton == null) {
                break missingId;
            }

            // Reached only when all 39 locals are non-null. The argument order must match the
            // constructor's parameter order exactly; many neighbours share the type
            // AppCompatTextView, so a swap among them would still compile and bind a field to the
            // wrong view.
            return new ActivityNotebookExerciseBinding((ConstraintLayout) rootView, backImage,
                    boardView, topLayout, bottomLayout, businessControlView, explainBoardView,
                    explainButtonView, hintImage, undoImage, redoImage, resetImage, soundButtonView,
                    closeImage, nextImage, previousImage, shareButtonView, helpButtonView,
                    footerLayout, animationView, recyclerView, titleText, subtitleText, scoreText,
                    timerText, countText, labelTextA, labelTextB, labelTextC, labelTextD, levelView,
                    valueTextF, valueTextG, valueTextH, valueTextM, valueTextN, valueTextO,
                    valueTextP, valueTextQ, trialButton);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/entry,
        // for instance com.selsato.kids:id/boardView in the case traced above. It throws
        // Resources.NotFoundException if these resources don't know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view thus fails at bind time with its name, rather than later as a
        // null field. The @NonNull fields rely on this check having passed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the fragment_my_account layout, so callers need no
 * findViewById of their own. Callers reach it through inflate, which inflates that layout and
 * hands the new tree to bind, or they call bind directly on a tree they already have. bind looks
 * up each required child and passes them all, with the root, to the constructor. If any child
 * cannot be found, it throws a NullPointerException naming the first one missing. Once built, the
 * instance only exposes the views through final fields and getRoot and keeps no other state.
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
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once in the constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type before
   * constructing the binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This container and the group layouts below are required: bind throws rather than build the
   * binding if any of them is absent from the tree.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout firstGroupLayout;

  @NonNull
  public final ConstraintLayout secondGroupLayout;

  @NonNull
  public final ConstraintLayout thirdGroupLayout;

  @NonNull
  public final ConstraintLayout fourthGroupLayout;

  @NonNull
  public final ConstraintLayout fifthGroupLayout;

  @NonNull
  public final ConstraintLayout sixthGroupLayout;

  /**
   * A Guideline is still a View, so bind finds it with the same id lookup as the visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView sixthImage;

  @NonNull
  public final AppCompatImageView eighthImage;

  /**
   * Typed as the app's ClickScaleImageView; the lookup's generic result is cast to this type at
   * the assignment in bind, so a view of another class under that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ClickScaleImageView clickScaleImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final AppCompatImageView seventhImage;

  @NonNull
  public final AppCompatImageView eighthIconView;

  /**
   * Declared as a plain ImageView, unlike the AppCompatImageView siblings, so any ImageView
   * subclass in the layout satisfies this lookup.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvActivateTip;

  @NonNull
  public final TextView sixteenthText;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView ninthText;

  /**
   * Only the reference to this LevelView is held here; the binding sets nothing on it.
   */
  @NonNull
  public final LevelView levelView;

  /**
   * The win rate, ranking and streak fields below come in name pairs (…TextView and …ValTextView);
   * the binding keeps each as a separate reference and leaves setting their text to callers.
   */
  @NonNull
  public final TextView vipTextView;

  @NonNull
  public final TextView winRateTextView;

  @NonNull
  public final TextView winRateValTextView;

  @NonNull
  public final TextView winningRankingTextView;

  @NonNull
  public final TextView winningRankingValTextView;

  @NonNull
  public final TextView winningStreakTextView;

  @NonNull
  public final TextView winningStreakValTextView;

  @NonNull
  public final TextView extraTextView;

  @NonNull
  public final TextView lastTextView;

  public FragmentMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout firstGroupLayout,
      @NonNull ConstraintLayout secondGroupLayout, @NonNull ConstraintLayout thirdGroupLayout,
      @NonNull ConstraintLayout fourthGroupLayout, @NonNull ConstraintLayout fifthGroupLayout,
      @NonNull ConstraintLayout sixthGroupLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView sixthImage, @NonNull AppCompatImageView eighthImage,
      @NonNull ClickScaleImageView clickScaleImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView fifthImage, @NonNull AppCompatImageView fourthImage,
      @NonNull AppCompatImageView seventhImage, @NonNull AppCompatImageView eighthIconView,
      @NonNull ImageView firstImage, @NonNull AppCompatImageView imageView,
      @NonNull TextView tvActivateTip, @NonNull TextView sixteenthText,
      @NonNull TextView fourteenthText, @NonNull TextView firstText, @NonNull TextView seventhText,
      @NonNull TextView thirdText, @NonNull TextView fifthText, @NonNull TextView twelfthText,
      @NonNull TextView sixthText, @NonNull TextView ninthText,
      @NonNull LevelView levelView, @NonNull TextView vipTextView,
      @NonNull TextView winRateTextView, @NonNull TextView winRateValTextView,
      @NonNull TextView winningRankingTextView, @NonNull TextView winningRankingValTextView,
      @NonNull TextView winningStreakTextView, @NonNull TextView winningStreakValTextView,
      @NonNull TextView extraTextView, @NonNull TextView lastTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstGroupLayout = firstGroupLayout;
    this.secondGroupLayout = secondGroupLayout;
    this.thirdGroupLayout = thirdGroupLayout;
    this.fourthGroupLayout = fourthGroupLayout;
    this.fifthGroupLayout = fifthGroupLayout;
    this.sixthGroupLayout = sixthGroupLayout;
    this.guideline = guideline;
    this.sixthImage = sixthImage;
    this.eighthImage = eighthImage;
    this.clickScaleImage = clickScaleImage;
    this.thirdImage = thirdImage;
    this.fifthImage = fifthImage;
    this.fourthImage = fourthImage;
    this.seventhImage = seventhImage;
    this.eighthIconView = eighthIconView;
    this.firstImage = firstImage;
    this.imageView = imageView;
    this.tvActivateTip = tvActivateTip;
    this.sixteenthText = sixteenthText;
    this.fourteenthText = fourteenthText;
    this.firstText = firstText;
    this.seventhText = seventhText;
    this.thirdText = thirdText;
    this.fifthText = fifthText;
    this.twelfthText = twelfthText;
    this.sixthText = sixthText;
    this.ninthText = ninthText;
    this.levelView = levelView;
    this.vipTextView = vipTextView;
    this.winRateTextView = winRateTextView;
    this.winRateValTextView = winRateValTextView;
    this.winningRankingTextView = winningRankingTextView;
    this.winningRankingValTextView = winningRankingValTextView;
    this.winningStreakTextView = winningStreakTextView;
    this.winningStreakValTextView = winningStreakValTextView;
    this.extraTextView = extraTextView;
    this.lastTextView = lastTextView;
  }

  /**
   * Returns the root stored at construction with no further lookup, so repeated calls yield the
   * same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root receives no layout
   * params from a container and the caller must add it to one.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachment is requested. The inflater can still use
   * parent for the root's layout params, but it returns the layout's own root rather than the
   * parent, and that root is what bind needs. The root is then added by hand. A true
   * attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, not only one from inflate, so it can bind a view
   * inflated elsewhere; the root itself must be a ConstraintLayout because the final constructor
   * call casts it.
   */
  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor straight to the error
    // code below, with id still holding the id just tried.
    missingId: {
      // id is written before each lookup so that a break leaves it at the failing id. Example: if
      // contentLayout and firstGroupLayout are found but secondGroupLayout is absent, the break
      // leaves id at the third value assigned, and the message names that view.
      id = 2131361971;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131361972;
      ConstraintLayout firstGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstGroupLayout == null) {
        break missingId;
      }

      id = 2131362010;
      ConstraintLayout secondGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondGroupLayout == null) {
        break missingId;
      }

      id = 2131362011;
      ConstraintLayout thirdGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroupLayout == null) {
        break missingId;
      }

      id = 2131362032;
      ConstraintLayout fourthGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthGroupLayout == null) {
        break missingId;
      }

      id = 2131362048;
      ConstraintLayout fifthGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthGroupLayout == null) {
        break missingId;
      }

      id = 2131362121;
      ConstraintLayout sixthGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthGroupLayout == null) {
        break missingId;
      }

      id = 2131362410;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362504;
      AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = 2131362505;
      AppCompatImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthImage == null) {
        break missingId;
      }

      id = 2131362582;
      ClickScaleImageView clickScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (clickScaleImage == null) {
        break missingId;
      }

      id = 2131362598;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131362599;
      AppCompatImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = 2131362602;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131362603;
      AppCompatImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = 2131362604;
      AppCompatImageView eighthIconView = ViewBindings.findChildViewById(rootView, id);
      if (eighthIconView == null) {
        break missingId;
      }

      id = 2131362624;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362672;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363458;
      TextView tvActivateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateTip == null) {
        break missingId;
      }

      id = 2131363459;
      TextView sixteenthText = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthText == null) {
        break missingId;
      }

      id = 2131363461;
      TextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = 2131363462;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363515;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131363551;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131363626;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131363627;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = 2131363633;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131363634;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = 2131363681;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = 2131363687;
      TextView vipTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipTextView == null) {
        break missingId;
      }

      id = 2131363692;
      TextView winRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (winRateTextView == null) {
        break missingId;
      }

      id = 2131363697;
      TextView winRateValTextView = ViewBindings.findChildViewById(rootView, id);
      if (winRateValTextView == null) {
        break missingId;
      }

      id = 2131363726;
      TextView winningRankingTextView = ViewBindings.findChildViewById(rootView, id);
      if (winningRankingTextView == null) {
        break missingId;
      }

      id = 2131363727;
      TextView winningRankingValTextView = ViewBindings.findChildViewById(rootView, id);
      if (winningRankingValTextView == null) {
        break missingId;
      }

      id = 2131363757;
      TextView winningStreakTextView = ViewBindings.findChildViewById(rootView, id);
      if (winningStreakTextView == null) {
        break missingId;
      }

      id = 2131363758;
      TextView winningStreakValTextView = ViewBindings.findChildViewById(rootView, id);
      if (winningStreakValTextView == null) {
        break missingId;
      }

      id = 2131363956;
      TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      id = 2131363959;
      TextView lastTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; if the root is some other view type, this cast
      // throws ClassCastException even though all children were found.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, contentLayout,
          firstGroupLayout, secondGroupLayout, thirdGroupLayout, fourthGroupLayout,
          fifthGroupLayout, sixthGroupLayout, guideline, sixthImage, eighthImage,
          clickScaleImage, thirdImage, fifthImage, fourthImage, seventhImage,
          eighthIconView, firstImage, imageView, tvActivateTip, sixteenthText, fourteenthText,
          firstText, seventhText, thirdText, fifthText, twelfthText, sixthText, ninthText,
          levelView, vipTextView, winRateTextView, winRateValTextView, winningRankingTextView,
          winningRankingValTextView, winningStreakTextView, winningStreakValTextView,
          extraTextView, lastTextView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

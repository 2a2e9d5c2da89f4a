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
 * Holds typed references to every required view in the fragment_my_account layout. Once bind
 * returns, every field is non-null and final, so callers need no null checks.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView firstIconView;

  @NonNull
  public final AppCompatImageView secondIconView;

  @NonNull
  public final ClickScaleImageView thirdIconView;

  @NonNull
  public final AppCompatImageView fourthIconView;

  @NonNull
  public final AppCompatImageView fifthIconView;

  @NonNull
  public final AppCompatImageView sixthIconView;

  @NonNull
  public final AppCompatImageView seventhIconView;

  @NonNull
  public final AppCompatImageView eighthIconView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView nationalFlag;

  @NonNull
  public final TextView tvActivateTip;

  @NonNull
  public final TextView tvAiBattleRecord;

  @NonNull
  public final TextView tvAssess;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNetVictory;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSystemMessage;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LevelView vipLvLevelView;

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

  /**
   * Stores the views exactly as given and checks nothing. Only bind ensures that every argument
   * was found in one inflated tree.
   */
  public FragmentMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout firstGroupLayout,
      @NonNull ConstraintLayout secondGroupLayout, @NonNull ConstraintLayout thirdGroupLayout,
      @NonNull ConstraintLayout fourthGroupLayout, @NonNull ConstraintLayout fifthGroupLayout,
      @NonNull ConstraintLayout sixthGroupLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView firstIconView, @NonNull AppCompatImageView secondIconView,
      @NonNull ClickScaleImageView thirdIconView, @NonNull AppCompatImageView fourthIconView,
      @NonNull AppCompatImageView fifthIconView, @NonNull AppCompatImageView sixthIconView,
      @NonNull AppCompatImageView seventhIconView, @NonNull AppCompatImageView eighthIconView,
      @NonNull ImageView ivAvatar, @NonNull AppCompatImageView nationalFlag,
      @NonNull TextView tvActivateTip, @NonNull TextView tvAiBattleRecord,
      @NonNull TextView tvAssess, @NonNull TextView tvBlackList, @NonNull TextView tvFeedback,
      @NonNull TextView tvHelp, @NonNull TextView tvNetVictory, @NonNull TextView tvSetting,
      @NonNull TextView tvSystemMessage, @NonNull TextView tvUsername,
      @NonNull LevelView vipLvLevelView, @NonNull TextView vipTextView,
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
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    this.thirdIconView = thirdIconView;
    this.fourthIconView = fourthIconView;
    this.fifthIconView = fifthIconView;
    this.sixthIconView = sixthIconView;
    this.seventhIconView = seventhIconView;
    this.eighthIconView = eighthIconView;
    this.ivAvatar = ivAvatar;
    this.nationalFlag = nationalFlag;
    this.tvActivateTip = tvActivateTip;
    this.tvAiBattleRecord = tvAiBattleRecord;
    this.tvAssess = tvAssess;
    this.tvBlackList = tvBlackList;
    this.tvFeedback = tvFeedback;
    this.tvHelp = tvHelp;
    this.tvNetVictory = tvNetVictory;
    this.tvSetting = tvSetting;
    this.tvSystemMessage = tvSystemMessage;
    this.tvUsername = tvUsername;
    this.vipLvLevelView = vipLvLevelView;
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
   * Returns the same ConstraintLayout the binding was built with. This is the view a fragment
   * returns as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the root tag are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and adds the view afterwards. The returned binding's root is
   * therefore the inflated layout, never the parent.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, even unattached, lets the inflater build layout params for the root from
    // that parent.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants carry every id listed below.
   * Fails on the first id that is absent.
   */
  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block is only left early through break, so the code after it runs only when a lookup
    // returned null. At that point id holds the id of the failed lookup.
    missingId: {
      id = 2131361971;
      // findChildViewById searches only the children of rootView, not rootView itself, so an id
      // placed on the root tag counts as missing. Each result is cast to the declared type, and a
      // view of another class under the same id throws ClassCastException.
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
      AppCompatImageView firstIconView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconView == null) {
        break missingId;
      }

      id = 2131362505;
      AppCompatImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      id = 2131362582;
      // This id must be a ClickScaleImageView in the layout, not just any image view, or this
      // assignment throws.
      ClickScaleImageView thirdIconView = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconView == null) {
        break missingId;
      }

      id = 2131362598;
      AppCompatImageView fourthIconView = ViewBindings.findChildViewById(rootView, id);
      if (fourthIconView == null) {
        break missingId;
      }

      id = 2131362599;
      AppCompatImageView fifthIconView = ViewBindings.findChildViewById(rootView, id);
      if (fifthIconView == null) {
        break missingId;
      }

      id = 2131362602;
      AppCompatImageView sixthIconView = ViewBindings.findChildViewById(rootView, id);
      if (sixthIconView == null) {
        break missingId;
      }

      id = 2131362603;
      AppCompatImageView seventhIconView = ViewBindings.findChildViewById(rootView, id);
      if (seventhIconView == null) {
        break missingId;
      }

      id = 2131362604;
      AppCompatImageView eighthIconView = ViewBindings.findChildViewById(rootView, id);
      if (eighthIconView == null) {
        break missingId;
      }

      id = 2131362624;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131362672;
      AppCompatImageView nationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (nationalFlag == null) {
        break missingId;
      }

      id = 2131363458;
      TextView tvActivateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateTip == null) {
        break missingId;
      }

      id = 2131363459;
      TextView tvAiBattleRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBattleRecord == null) {
        break missingId;
      }

      id = 2131363461;
      TextView tvAssess = ViewBindings.findChildViewById(rootView, id);
      if (tvAssess == null) {
        break missingId;
      }

      id = 2131363462;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = 2131363515;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = 2131363551;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = 2131363626;
      TextView tvNetVictory = ViewBindings.findChildViewById(rootView, id);
      if (tvNetVictory == null) {
        break missingId;
      }

      id = 2131363627;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = 2131363633;
      TextView tvSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessage == null) {
        break missingId;
      }

      id = 2131363634;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = 2131363681;
      // This id must be a LevelView in the layout, or this assignment throws.
      LevelView vipLvLevelView = ViewBindings.findChildViewById(rootView, id);
      if (vipLvLevelView == null) {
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

      // Only reached when all lookups succeeded. The cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, contentLayout,
          firstGroupLayout, secondGroupLayout, thirdGroupLayout, fourthGroupLayout,
          fifthGroupLayout, sixthGroupLayout, guideline, firstIconView, secondIconView,
          thirdIconView, fourthIconView, fifthIconView, sixthIconView, seventhIconView,
          eighthIconView, ivAvatar, nationalFlag, tvActivateTip, tvAiBattleRecord, tvAssess,
          tvBlackList, tvFeedback, tvHelp, tvNetVictory, tvSetting, tvSystemMessage, tvUsername,
          vipLvLevelView, vipTextView, winRateTextView, winRateValTextView, winningRankingTextView,
          winningRankingValTextView, winningStreakTextView, winningStreakValTextView,
          extraTextView, lastTextView);
    }
    // Converts the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not an inflation error. Code that
    // tolerates a layout mismatch has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

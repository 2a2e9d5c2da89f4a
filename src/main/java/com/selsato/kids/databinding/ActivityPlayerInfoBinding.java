/*
 * Gives typed, final references to the views of one inflated layout tree whose root is a
 * ConstraintLayout, among them a LineChart, a RecyclerView, a PetView, a LevelView and a
 * LottieAnimationView. Callers either create the tree through one of the two inflate methods,
 * which both end in bind, or call bind directly on a tree they already have. bind looks up each
 * required child by resource ID and either builds the binding through the constructor or throws,
 * so a binding returned by bind never holds a null view. Nothing changes after construction; the
 * object only holds the looked-up views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.selsato.kids.main.pet.v.PetView;
import com.selsato.kids.view.LevelView;

/**
 * Each field is public and final and is set once by the constructor; getRoot is the only
 * ViewBinding method and returns rootView.
 */
public final class ActivityPlayerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout board5;

  @NonNull
  public final ConstraintLayout board7;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final ConstraintLayout ninthLayout;

  @NonNull
  public final ConstraintLayout board13;

  @NonNull
  public final ConstraintLayout sixthLayout;

  @NonNull
  public final ConstraintLayout board17;

  /**
   * When the binding comes from bind, this is the same object as rootView, because bind passes the
   * root to the constructor twice; changing layout parameters or visibility through either field
   * affects both.
   */
  @NonNull
  public final ConstraintLayout activityPlayerInfo;

  @NonNull
  public final ConstraintLayout board19;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet bind
   * still treats it as required and fails if it is absent.
   */
  @NonNull
  public final Guideline gid2;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final AppCompatImageView oval;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayoutCompat infoLayoutNum;

  @NonNull
  public final LinearLayoutCompat infoLayoutPfpNum;

  @NonNull
  public final LinearLayoutCompat infoLayoutRate;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final PetView petView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView fourteenthLabel;

  @NonNull
  public final TextView sixteenthLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPfpLossNum;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final TextView thirteenthLabel;

  /**
   * Stores each argument in the field of the same name with no checks. Many parameters share a
   * type, for example the ConstraintLayout and TextView ones, so a call that swaps two of them
   * still compiles; the argument order in bind must match this parameter order exactly.
   */
  public ActivityPlayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout board5, @NonNull ConstraintLayout board7,
      @NonNull ConstraintLayout fourthLayout, @NonNull ConstraintLayout ninthLayout,
      @NonNull ConstraintLayout board13, @NonNull ConstraintLayout sixthLayout,
      @NonNull ConstraintLayout board17, @NonNull ConstraintLayout activityPlayerInfo,
      @NonNull ConstraintLayout board19,
      @NonNull Guideline gid2, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView fifthImage, @NonNull AppCompatImageView oval,
      @NonNull LineChart chart, @NonNull LinearLayoutCompat infoLayoutNum,
      @NonNull LinearLayoutCompat infoLayoutPfpNum, @NonNull LinearLayoutCompat infoLayoutRate,
      @NonNull LottieAnimationView animationView, @NonNull PetView petView,
      @NonNull RecyclerView recyclerView, @NonNull TextView fourteenthLabel, @NonNull TextView sixteenthLabel,
      @NonNull TextView statusLabel, @NonNull TextView tvPetName, @NonNull TextView tvPfpLossNum,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull LevelView levelView,
      @NonNull AppCompatTextView titleText, @NonNull TextView fifthLabel,
      @NonNull TextView sixthLabel, @NonNull TextView seventhLabel, @NonNull TextView ninthLabel,
      @NonNull TextView tenthLabel, @NonNull TextView eleventhLabel, @NonNull TextView thirteenthLabel) {
    this.rootView = rootView;
    this.board5 = board5;
    this.board7 = board7;
    this.fourthLayout = fourthLayout;
    this.ninthLayout = ninthLayout;
    this.board13 = board13;
    this.sixthLayout = sixthLayout;
    this.board17 = board17;
    this.activityPlayerInfo = activityPlayerInfo;
    this.board19 = board19;
    this.gid2 = gid2;
    this.secondImage = secondImage;
    this.firstImage = firstImage;
    this.thirdImage = thirdImage;
    this.fifthImage = fifthImage;
    this.oval = oval;
    this.chart = chart;
    this.infoLayoutNum = infoLayoutNum;
    this.infoLayoutPfpNum = infoLayoutPfpNum;
    this.infoLayoutRate = infoLayoutRate;
    this.animationView = animationView;
    this.petView = petView;
    this.recyclerView = recyclerView;
    this.fourteenthLabel = fourteenthLabel;
    this.sixteenthLabel = sixteenthLabel;
    this.statusLabel = statusLabel;
    this.tvPetName = tvPetName;
    this.tvPfpLossNum = tvPfpLossNum;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.levelView = levelView;
    this.titleText = titleText;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.thirteenthLabel = thirteenthLabel;
  }

  /**
   * Returns the outermost view, which is the view inflate produced or the one given to bind; a
   * caller that inflated without attaching adds this view to the window or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so parent only supplies suitable layout
   * parameters for the new root; the root is then added to parent by hand when attachToParent is
   * true, and bind runs last on the new root.
   */
  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer is the layout resource to inflate; passing false means parent does not become
    // the root's parent during inflation.
    View root = inflater.inflate(2131558461, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child of rootView by resource ID in a fixed order and stops at the first
   * one that is missing. rootView must be a ConstraintLayout, since it is cast to that type to
   * fill both rootView and activityPlayerInfo.
   */
  @NonNull
  public static ActivityPlayerInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the error message then names.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the throw below; the block returns only when every lookup succeeds.
    missingId: {
      id = 2131362009;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the ID.
      ConstraintLayout board5 = ViewBindings.findChildViewById(rootView, id);
      if (board5 == null) {
        break missingId;
      }

      // Worked case: if board5 is found but no view has this ID, id is left at 2131362017 when the
      // break happens, so the exception names this resource rather than the one for board5.
      id = 2131362017;
      ConstraintLayout board7 = ViewBindings.findChildViewById(rootView, id);
      if (board7 == null) {
        break missingId;
      }

      id = 2131362024;
      ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = 2131362027;
      ConstraintLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = 2131362033;
      ConstraintLayout board13 = ViewBindings.findChildViewById(rootView, id);
      if (board13 == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = 2131362065;
      ConstraintLayout board17 = ViewBindings.findChildViewById(rootView, id);
      if (board17 == null) {
        break missingId;
      }

      // The root layout is bound as its own field as well
      ConstraintLayout activityPlayerInfo = (ConstraintLayout) rootView;

      // The order of lookups only decides which missing ID is reported when several are absent;
      // when all views exist the result is the same in any order.
      id = 2131362099;
      ConstraintLayout board19 = ViewBindings.findChildViewById(rootView, id);
      if (board19 == null) {
        break missingId;
      }

      id = 2131362432;
      Guideline gid2 = ViewBindings.findChildViewById(rootView, id);
      if (gid2 == null) {
        break missingId;
      }

      id = 2131362497;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362526;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362571;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131362675;
      AppCompatImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = 2131362805;
      AppCompatImageView oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      id = 2131362888;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = 2131362902;
      LinearLayoutCompat infoLayoutNum = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutNum == null) {
        break missingId;
      }

      id = 2131362908;
      LinearLayoutCompat infoLayoutPfpNum = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutPfpNum == null) {
        break missingId;
      }

      id = 2131362940;
      LinearLayoutCompat infoLayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutRate == null) {
        break missingId;
      }

      id = 2131362980;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131363113;
      PetView petView = ViewBindings.findChildViewById(rootView, id);
      if (petView == null) {
        break missingId;
      }

      id = 2131363251;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363457;
      TextView fourteenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthLabel == null) {
        break missingId;
      }

      id = 2131363458;
      TextView sixteenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthLabel == null) {
        break missingId;
      }

      id = 2131363461;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = 2131363469;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = 2131363470;
      TextView tvPfpLossNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPfpLossNum == null) {
        break missingId;
      }

      id = 2131363546;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131363548;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131363623;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = 2131363665;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = 2131363681;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = 2131363683;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363728;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = 2131363731;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = 2131363798;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = 2131363799;
      TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = 2131363801;
      TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenthLabel == null) {
        break missingId;
      }

      id = 2131363881;
      TextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLabel == null) {
        break missingId;
      }

      id = 2131363936;
      TextView thirteenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthLabel == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as activityPlayerInfo; the remaining arguments
      // follow the constructor's parameter order.
      return new ActivityPlayerInfoBinding(activityPlayerInfo, board5,
          board7, fourthLayout, ninthLayout, board13, sixthLayout, board17, activityPlayerInfo, board19, gid2,
          secondImage, firstImage, thirdImage, fifthImage, oval, chart, infoLayoutNum,
          infoLayoutPfpNum, infoLayoutRate, animationView, petView, recyclerView, fourteenthLabel, sixteenthLabel,
          statusLabel, tvPetName, tvPfpLossNum, firstLabel, secondLabel, thirdLabel, fourthLabel,
          levelView, titleText, fifthLabel, sixthLabel, seventhLabel, ninthLabel, tenthLabel,
          eleventhLabel, thirteenthLabel);
    }
    // Reached only through a break from the block above; getResourceName renders the failed ID as
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

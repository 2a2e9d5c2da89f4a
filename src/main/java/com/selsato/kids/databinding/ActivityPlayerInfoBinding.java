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
 * Holds one typed reference for every view with an id in this screen's layout. An instance exists
 * only after bind() has found all of them, so no field is ever null and callers need no null
 * checks.
 */
public final class ActivityPlayerInfoBinding implements ViewBinding {
  /**
   * Same object as activityPlayerInfo, because bind() passes the cast root for both parameters.
   * Code that changes one of these fields' views changes the other.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout board5;

  @NonNull
  public final ConstraintLayout board7;

  @NonNull
  public final ConstraintLayout board9;

  @NonNull
  public final ConstraintLayout board11;

  @NonNull
  public final ConstraintLayout board13;

  @NonNull
  public final ConstraintLayout board15;

  @NonNull
  public final ConstraintLayout board17;

  /**
   * The root view under its own id name, not a child. It is never looked up by id, so it cannot
   * trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout activityPlayerInfo;

  @NonNull
  public final ConstraintLayout board19;

  @NonNull
  public final Guideline gid2;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final AppCompatImageView imageView23;

  @NonNull
  public final AppCompatImageView imageView24;

  @NonNull
  public final AppCompatImageView imageView25;

  @NonNull
  public final AppCompatImageView imageView26;

  @NonNull
  public final LineChart infoChart;

  @NonNull
  public final LinearLayoutCompat infoLayoutNum;

  @NonNull
  public final LinearLayoutCompat infoLayoutPfpNum;

  @NonNull
  public final LinearLayoutCompat infoLayoutRate;

  @NonNull
  public final LottieAnimationView levelAnim;

  @NonNull
  public final PetView levelPet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLossNum;

  @NonNull
  public final TextView tvLossRate;

  @NonNull
  public final TextView tvLossSec;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPfpLossNum;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final LevelView textView19;

  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  /**
   * Stores the given references and nothing else; it does no checks. Arguments must come from one
   * inflated tree, with rootView as the top of it, or getRoot() and the child fields will refer to
   * different hierarchies.
   */
  public ActivityPlayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout board5, @NonNull ConstraintLayout board7,
      @NonNull ConstraintLayout board9, @NonNull ConstraintLayout board11,
      @NonNull ConstraintLayout board13, @NonNull ConstraintLayout board15,
      @NonNull ConstraintLayout board17, @NonNull ConstraintLayout activityPlayerInfo,
      @NonNull ConstraintLayout board19,
      @NonNull Guideline gid2, @NonNull AppCompatImageView imageView22,
      @NonNull AppCompatImageView imageView23, @NonNull AppCompatImageView imageView24,
      @NonNull AppCompatImageView imageView25, @NonNull AppCompatImageView imageView26,
      @NonNull LineChart infoChart, @NonNull LinearLayoutCompat infoLayoutNum,
      @NonNull LinearLayoutCompat infoLayoutPfpNum, @NonNull LinearLayoutCompat infoLayoutRate,
      @NonNull LottieAnimationView levelAnim, @NonNull PetView levelPet,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLossNum, @NonNull TextView tvLossRate,
      @NonNull TextView tvLossSec, @NonNull TextView tvPetName, @NonNull TextView tvPfpLossNum,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull LevelView textView19,
      @NonNull AppCompatTextView textView21, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.board5 = board5;
    this.board7 = board7;
    this.board9 = board9;
    this.board11 = board11;
    this.board13 = board13;
    this.board15 = board15;
    this.board17 = board17;
    this.activityPlayerInfo = activityPlayerInfo;
    this.board19 = board19;
    this.gid2 = gid2;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.infoChart = infoChart;
    this.infoLayoutNum = infoLayoutNum;
    this.infoLayoutPfpNum = infoLayoutPfpNum;
    this.infoLayoutRate = infoLayoutRate;
    this.levelAnim = levelAnim;
    this.levelPet = levelPet;
    this.recyclerView = recyclerView;
    this.tvLossNum = tvLossNum;
    this.tvLossRate = tvLossRate;
    this.tvLossSec = tvLossSec;
    this.tvPetName = tvPetName;
    this.tvPfpLossNum = tvPfpLossNum;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
  }

  /**
   * Returns the view that an activity would pass to setContentView. It is the same instance as
   * activityPlayerInfo.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. This suits an
   * activity's content view, where the window supplies them.
   */
  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView fails with a
   * NullPointerException. With a parent but attachToParent false, the parent only supplies layout
   * params, and attaching stays the caller's job.
   */
  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching. inflate() then returns the layout
    // root itself rather than the parent, which is the view bind() must receive.
    View root = inflater.inflate(2131558461, parent, false);
    // Attaching by hand after inflating gives the same tree as inflating with attach true, but
    // keeps root pointing at this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated. Every id is searched among the descendants of
   * rootView, so the view must be the root of this layout, not an ancestor. Throws on the first
   * required view that is absent or has another id.
   */
  @NonNull
  public static ActivityPlayerInfoBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup just attempted. After an early break it therefore names
    // exactly the view that was not found.
    int id;
    // Each failed lookup breaks out of this block and falls through to the error below. Every
    // field is assigned only after all lookups succeed, so no binding is ever half built.
    missingId: {
      // Lookups run one after another and stop at the first miss. With several ids missing, only
      // the first one in this order is reported.
      id = 2131362009;
      ConstraintLayout board5 = ViewBindings.findChildViewById(rootView, id);
      if (board5 == null) {
        break missingId;
      }

      id = 2131362017;
      ConstraintLayout board7 = ViewBindings.findChildViewById(rootView, id);
      if (board7 == null) {
        break missingId;
      }

      id = 2131362024;
      ConstraintLayout board9 = ViewBindings.findChildViewById(rootView, id);
      if (board9 == null) {
        break missingId;
      }

      id = 2131362027;
      ConstraintLayout board11 = ViewBindings.findChildViewById(rootView, id);
      if (board11 == null) {
        break missingId;
      }

      id = 2131362033;
      ConstraintLayout board13 = ViewBindings.findChildViewById(rootView, id);
      if (board13 == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout board15 = ViewBindings.findChildViewById(rootView, id);
      if (board15 == null) {
        break missingId;
      }

      id = 2131362065;
      ConstraintLayout board17 = ViewBindings.findChildViewById(rootView, id);
      if (board17 == null) {
        break missingId;
      }

      // The root layout is bound as its own field as well
      ConstraintLayout activityPlayerInfo = (ConstraintLayout) rootView;

      // The root was cast without a lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException above, not with the missing-view message.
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
      AppCompatImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = 2131362526;
      AppCompatImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = 2131362571;
      AppCompatImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = 2131362675;
      AppCompatImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = 2131362805;
      AppCompatImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = 2131362888;
      LineChart infoChart = ViewBindings.findChildViewById(rootView, id);
      if (infoChart == null) {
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
      LottieAnimationView levelAnim = ViewBindings.findChildViewById(rootView, id);
      if (levelAnim == null) {
        break missingId;
      }

      id = 2131363113;
      PetView levelPet = ViewBindings.findChildViewById(rootView, id);
      if (levelPet == null) {
        break missingId;
      }

      id = 2131363251;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363457;
      TextView tvLossNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLossNum == null) {
        break missingId;
      }

      id = 2131363458;
      TextView tvLossRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLossRate == null) {
        break missingId;
      }

      id = 2131363461;
      TextView tvLossSec = ViewBindings.findChildViewById(rootView, id);
      if (tvLossSec == null) {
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
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131363548;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = 2131363623;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = 2131363665;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = 2131363681;
      LevelView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = 2131363683;
      AppCompatTextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131363728;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = 2131363731;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = 2131363798;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = 2131363799;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = 2131363801;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = 2131363881;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = 2131363936;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // activityPlayerInfo fills both the rootView and the activityPlayerInfo parameters, which
      // makes those two fields the same object.
      return new ActivityPlayerInfoBinding(activityPlayerInfo, board5,
          board7, board9, board11, board13, board15, board17, activityPlayerInfo, board19, gid2,
          imageView22, imageView23, imageView24, imageView25, imageView26, infoChart, infoLayoutNum,
          infoLayoutPfpNum, infoLayoutRate, levelAnim, levelPet, recyclerView, tvLossNum, tvLossRate,
          tvLossSec, tvPetName, tvPfpLossNum, textView15, textView16, textView17, textView18,
          textView19, textView21, textView30, textView31, textView32, textView33, textView34,
          textView35, textView36);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id is unknown to these resources, it throws Resources.NotFoundException instead of the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch one exception
    // type here must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the activity_kifu_list layout's views as typed fields. The inflate overloads build the
 * tree from the layout resource and pass its root to bind, which looks up twenty-four descendants
 * by id and hands them, with the root, to the constructor. The lookups follow one fixed order, and
 * the first id not found stops the search and is reported through an exception, so a binding
 * exists only when every view is present. Several fields are filled from ids whose names differ
 * from the field names, so a field name does not always tell which id to look for in the layout.
 * The returned object holds only these references and keeps no other state.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All twenty-five fields are final and set once in the constructor. Binding another tree yields a
 * separate object, and objects never share views unless both trees do.
 */
public final class ActivityKifuListBinding implements ViewBinding {

  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Required like the other six guidelines: removing it from the layout makes bind throw, even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineFive;

  @NonNull
  public final Guideline guidelineFour;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineSeven;

  @NonNull
  public final Guideline guidelineSix;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  /**
   * Filled from R.id.imageViewFive, not from an id named imageView2.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * Filled from R.id.imageViewEight.
   */
  @NonNull
  public final AppCompatImageView imageViewTwo;

  /**
   * Filled from R.id.imageViewNine.
   */
  @NonNull
  public final AppCompatImageView imageViewFour;

  @NonNull
  public final AppCompatImageView imageViewTen;

  /**
   * Filled from R.id.kifu_list_activity_0578. The other four radio buttons also come from
   * kifu_list_activity_ ids, each paired with its field in bind.
   */
  @NonNull
  public final RadioButton radioButtonFive;

  @NonNull
  public final RadioButton radioButtonFour;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonThree;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  public ActivityKifuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatEditText searchEditText, @NonNull Guideline guidelineFive,
      @NonNull Guideline guidelineFour, @NonNull Guideline guidelineOne,
      @NonNull Guideline guidelineSeven, @NonNull Guideline guidelineSix,
      @NonNull Guideline guidelineThree, @NonNull Guideline guidelineTwo,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageViewTwo,
      @NonNull AppCompatImageView imageViewFour, @NonNull AppCompatImageView imageViewTen,
      @NonNull RadioButton radioButtonFive, @NonNull RadioButton radioButtonFour,
      @NonNull RadioButton radioButtonOne, @NonNull RadioButton radioButtonThree,
      @NonNull RadioButton radioButtonTwo, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView textView, @NonNull View dividerView) {
    // Assigns each field from its parameter with no checks. The required-view checks live in bind.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.searchEditText = searchEditText;
    this.guidelineFive = guidelineFive;
    this.guidelineFour = guidelineFour;
    this.guidelineOne = guidelineOne;
    this.guidelineSeven = guidelineSeven;
    this.guidelineSix = guidelineSix;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.imageView2 = imageView2;
    this.imageViewTwo = imageViewTwo;
    this.imageViewFour = imageViewFour;
    this.imageViewTen = imageViewTen;
    this.radioButtonFive = radioButtonFive;
    this.radioButtonFour = radioButtonFour;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind. For a binding made by bind, every other field is a
    // descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityKifuListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it unattached; the
    // caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKifuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root and not parent, which bind
    // needs. parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_kifu_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView. Ids such as topLayout or imageView2 are
   * shared with other layouts, but the search never leaves this tree.
   */
  @NonNull
  public static ActivityKifuListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // bottomLayout is looked up first. If it is absent, the exception names bottomLayout even
      // when later views are missing too.
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.guidelineFive;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException at the assignment instead of returning null.
      Guideline guidelineFive = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFive == null) {
        break missingId;
      }

      id = R.id.guidelineFour;
      Guideline guidelineFour = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFour == null) {
        break missingId;
      }

      id = R.id.guidelineOne;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guidelineSeven;
      Guideline guidelineSeven = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeven == null) {
        break missingId;
      }

      id = R.id.guidelineSix;
      Guideline guidelineSix = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSix == null) {
        break missingId;
      }

      id = R.id.guidelineThree;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guidelineTwo;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.imageViewFive;
      // The local variable takes the field's name while the id differs. Renaming the id in the
      // layout means changing this reference, not the field.
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewEight;
      AppCompatImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.imageViewNine;
      AppCompatImageView imageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = R.id.imageViewTen;
      AppCompatImageView imageViewTen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTen == null) {
        break missingId;
      }

      // The radio button ids are used as they stand. Each local goes to the field of the same
      // name.
      id = R.id.kifu_list_activity_0578;
      RadioButton radioButtonFive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFive == null) {
        break missingId;
      }

      id = R.id.kifu_list_activity_0573;
      RadioButton radioButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFour == null) {
        break missingId;
      }

      id = R.id.kifu_list_activity_0553;
      RadioButton radioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOne == null) {
        break missingId;
      }

      id = R.id.kifu_list_activity_0570;
      RadioButton radioButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonThree == null) {
        break missingId;
      }

      id = R.id.kifu_list_activity_056f;
      RadioButton radioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The group is looked up separately from its buttons. Each button must be found by its own
      // id, wherever it sits in the tree.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // The last lookup. Because dividerView is typed View, a class mismatch cannot occur here.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two Guideline or
      // RadioButton arguments would still compile but would put views in the wrong fields. The
      // cast needs the root to be a ConstraintLayout.
      return new ActivityKifuListBinding((ConstraintLayout) rootView, bottomLayout, topLayout,
          searchEditText, guidelineFive, guidelineFour, guidelineOne, guidelineSeven, guidelineSix,
          guidelineThree, guidelineTwo, imageView2, imageViewTwo, imageViewFour, imageViewTen,
          radioButtonFive, radioButtonFour, radioButtonOne, radioButtonThree, radioButtonTwo,
          radioGroup, recyclerView, refreshLayout, textView, dividerView);
    }
    // id is left at the failed lookup. The message then reads like
    // com.selsato.kids:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup reaches this throw, so bind never returns a partly filled binding or
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

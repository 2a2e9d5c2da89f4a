/*
 * Holds typed references to the views of the activity_play_setting layout, so callers can reach
 * each view without repeated lookups. Control passes from either inflate overload, which inflates
 * that layout and may attach it to a parent, into bind. Bind looks up every required view under
 * the root in a fixed order and hands all the references to the constructor. It stops at the first
 * view it cannot find and throws, so a binding object exists only when every lookup succeeded. The
 * root view fills two fields at once, and getRoot returns it.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.LevelView;

/**
 * Every field is public, final and set once by the constructor. Nothing here queries the view tree
 * again later, so the references stay tied to the tree that was bound, and a new tree needs its
 * own bind call.
 */
public final class ActivityPlaySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the object is built through bind, this is the same ConstraintLayout
   * object as playSettingLayout, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the ten childLayout fields is found by its own id under the root. Bind fails if any
   * one of them is absent, so none is null on an object that bind returned.
   */
  @NonNull
  public final ConstraintLayout childLayout1;

  @NonNull
  public final ConstraintLayout childLayout2;

  @NonNull
  public final ConstraintLayout childLayout3;

  @NonNull
  public final ConstraintLayout childLayout4;

  /**
   * Not looked up by id: bind takes it from the root view itself by cast. A layout whose root is
   * not a ConstraintLayout therefore fails with ClassCastException before any binding object is
   * created.
   */
  @NonNull
  public final ConstraintLayout playSettingLayout;

  @NonNull
  public final ConstraintLayout childLayout5;

  @NonNull
  public final ConstraintLayout childLayout6;

  @NonNull
  public final ConstraintLayout childLayout7;

  @NonNull
  public final ConstraintLayout childLayout8;

  @NonNull
  public final ConstraintLayout childLayout9;

  @NonNull
  public final ConstraintLayout childLayout10;

  /**
   * The image, radio button and text view fields follow the same rule as the layouts: each one has
   * a required id, and bind rejects the whole layout if any single id is missing.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  @NonNull
  public final AppCompatRadioButton radioButton4;

  @NonNull
  public final AppCompatRadioButton radioButton5;

  /**
   * The two radio groups are bound separately from the five radio buttons. Bind checks only that
   * each id exists, not which buttons sit inside which group.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Typed as the project's LevelView, so the view that carries this id must be a LevelView or a
   * subclass of it.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView0;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final AppCompatTextView textView17;

  @NonNull
  public final AppCompatTextView textView18;

  @NonNull
  public final AppCompatTextView textView19;

  @NonNull
  public final AppCompatTextView textView20;

  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final AppCompatTextView textView22;

  /**
   * Declared as plain View, so a view of any class at this id satisfies the cast; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View placeholderView;

  public ActivityPlaySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childLayout1, @NonNull ConstraintLayout childLayout2,
      @NonNull ConstraintLayout childLayout3, @NonNull ConstraintLayout childLayout4,
      @NonNull ConstraintLayout playSettingLayout, @NonNull ConstraintLayout childLayout5,
      @NonNull ConstraintLayout childLayout6, @NonNull ConstraintLayout childLayout7,
      @NonNull ConstraintLayout childLayout8, @NonNull ConstraintLayout childLayout9,
      @NonNull ConstraintLayout childLayout10, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imageView6,
      @NonNull AppCompatImageView imageView7, @NonNull AppCompatImageView imageView8,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2,
      @NonNull AppCompatRadioButton radioButton3, @NonNull AppCompatRadioButton radioButton4,
      @NonNull AppCompatRadioButton radioButton5, @NonNull RadioGroup radioGroup1,
      @NonNull RadioGroup radioGroup2, @NonNull AppCompatTextView textView2,
      @NonNull LevelView levelView, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView0, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView9,
      @NonNull AppCompatTextView textView10, @NonNull AppCompatTextView textView11,
      @NonNull AppCompatTextView textView12, @NonNull AppCompatTextView textView13,
      @NonNull AppCompatTextView textView14, @NonNull AppCompatTextView textView15,
      @NonNull AppCompatTextView textView16, @NonNull AppCompatTextView textView17,
      @NonNull AppCompatTextView textView18, @NonNull AppCompatTextView textView19,
      @NonNull AppCompatTextView textView20, @NonNull AppCompatTextView textView21,
      @NonNull AppCompatTextView textView22, @NonNull View placeholderView) {
    // Parameter order must match the argument list in bind, which passes all 51 references by
    // position. Swapping two parameters of the same type still compiles but binds the wrong views
    // to the fields.
    this.rootView = rootView;
    this.childLayout1 = childLayout1;
    this.childLayout2 = childLayout2;
    this.childLayout3 = childLayout3;
    this.childLayout4 = childLayout4;
    this.playSettingLayout = playSettingLayout;
    this.childLayout5 = childLayout5;
    this.childLayout6 = childLayout6;
    this.childLayout7 = childLayout7;
    this.childLayout8 = childLayout8;
    this.childLayout9 = childLayout9;
    this.childLayout10 = childLayout10;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.textView2 = textView2;
    this.levelView = levelView;
    this.textView3 = textView3;
    this.textView0 = textView0;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the top of the bound tree, the same object that bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree is not attached anywhere, and the
    // caller must place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attaching
    // on, LayoutInflater.inflate returns the parent instead of the inflated root, and bind needs
    // the root. When a parent is given, the inflater still uses it to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_play_setting, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the inflated view. This branch dereferences parent, so
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // Binding runs after the attach step, so a missing-view exception is raised with the tree
    // already added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated view, for example one that was inflated elsewhere from the same
   * layout. The cast of rootView to ConstraintLayout happens only after the first four lookups
   * have passed, so a tree that lacks one of those ids reports that id instead of failing on the
   * cast.
   */
  @NonNull
  public static ActivityPlaySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that just failed. The error path reads it to name the missing view.
    int id;
    // Each lookup assigns id first, then searches, then breaks out on null. The first missing view
    // ends the block and skips every later lookup and the return. Example: if the first two
    // childLayout ids are found but the third is not, id holds the third id when control leaves
    // the block, and the exception names that resource.
    missingId: {
      id = 2131361990;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when the
      // id is absent. Its generic result is cast to the declared local type, so a view of the
      // wrong class throws ClassCastException here instead of breaking out.
      ConstraintLayout childLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (childLayout1 == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout childLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (childLayout2 == null) {
        break missingId;
      }

      id = 2131362058;
      ConstraintLayout childLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (childLayout3 == null) {
        break missingId;
      }

      id = 2131362060;
      ConstraintLayout childLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (childLayout4 == null) {
        break missingId;
      }

      // The root view is itself bound as a field as well.
      ConstraintLayout playSettingLayout = (ConstraintLayout) rootView;

      // The remaining childLayout lookups follow the same steps: set id, search, break on null.
      // Only the first absent id among them is ever reported.
      id = 2131362080;
      ConstraintLayout childLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (childLayout5 == null) {
        break missingId;
      }

      id = 2131362081;
      ConstraintLayout childLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (childLayout6 == null) {
        break missingId;
      }

      id = 2131362083;
      ConstraintLayout childLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (childLayout7 == null) {
        break missingId;
      }

      id = 2131362084;
      ConstraintLayout childLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (childLayout8 == null) {
        break missingId;
      }

      id = 2131362085;
      ConstraintLayout childLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (childLayout9 == null) {
        break missingId;
      }

      id = 2131362086;
      ConstraintLayout childLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (childLayout10 == null) {
        break missingId;
      }

      id = 2131362489;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362566;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362571;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362678;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131362679;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362682;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131362686;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131362687;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131362825;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // Each of the five radio buttons is required on its own; a present radio group does not
      // stand in for a missing button.
      id = 2131363156;
      AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = 2131363158;
      AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      // These ids come from R.id constants, which are resource ids like the others, so the break
      // and the error path treat them in the same way.
      id = R.id.radioButton3;
      AppCompatRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      AppCompatRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      AppCompatRadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = 2131363210;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = 2131363213;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = 2131363453;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363465;
      // The cast to LevelView happens at this assignment, so a plain view with this id fails here
      // with ClassCastException, not through the missing-id path.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = 2131363466;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363473;
      AppCompatTextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = 2131363519;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363573;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363574;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131363613;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131363614;
      AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131363700;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131363701;
      AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131363775;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131363789;
      AppCompatTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131363790;
      AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131363793;
      AppCompatTextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131363831;
      AppCompatTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = 2131363832;
      AppCompatTextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = 2131363849;
      AppCompatTextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = 2131363850;
      AppCompatTextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = 2131363855;
      AppCompatTextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = 2131363897;
      AppCompatTextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131363941;
      AppCompatTextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = 2131364026;
      // Last lookup. Reaching the return below means every one of the earlier checks found its
      // view.
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. playSettingLayout appears twice in the
      // argument list, filling both rootView and playSettingLayout.
      return new ActivityPlaySettingBinding(playSettingLayout, childLayout1, childLayout2,
          childLayout3, childLayout4, playSettingLayout, childLayout5, childLayout6, childLayout7,
          childLayout8, childLayout9, childLayout10, imageView1, textView1, imageView2, imageView3,
          imageView4, imageView5, imageView6, imageView7, imageView8, radioButton1, radioButton2,
          radioButton3, radioButton4, radioButton5, radioGroup1, radioGroup2, textView2, levelView,
          textView3, textView0, textView5, textView6, textView7, textView8, textView9, textView10,
          textView11, textView12, textView13, textView14, textView15, textView16, textView17,
          textView18, textView19, textView20, textView21, textView22, placeholderView);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, so the message names the missing entry instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required placeholderView with ID: ".concat(missingId));
  }
}

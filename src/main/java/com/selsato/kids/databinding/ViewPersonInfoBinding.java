/*
 * Keeps typed references to the view_person_info layout. Under the ConstraintLayout root these are
 * three nested ConstraintLayouts, a constraint Group, a divider View, three images, five text
 * views, and the project views RectProgressTextView and LevelView. bind resolves these fifteen
 * children one by one in constructor-parameter order. It leaves the labelled block at the first
 * lookup that returns null, so the exception names the earliest missing view. The inflate
 * overloads create the tree without letting the inflater attach it, add it to the parent
 * themselves when asked, and then call bind, so every instance comes through the same checked
 * path.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.LevelView;
import com.selsato.kids.view.RectProgressTextView;

/**
 * Binds sixteen views of view_person_info.
 */
public final class ViewPersonInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout personInfoLayoutB;

  @NonNull
  public final ConstraintLayout personInfoLayoutC;

  @NonNull
  public final ConstraintLayout personInfoLayoutD;

  /**
   * A ConstraintLayout Group is itself a view in the tree, so it is looked up by id like the
   * visible children.
   */
  @NonNull
  public final Group personInfoGroup;

  @NonNull
  public final View personInfoDivider;

  @NonNull
  public final AppCompatImageView personInfoImage1;

  @NonNull
  public final AppCompatImageView personInfoImage2;

  @NonNull
  public final AppCompatImageView personInfoImage3;

  @NonNull
  public final AppCompatTextView personInfoText1;

  @NonNull
  public final RectProgressTextView personInfoProgress;

  @NonNull
  public final AppCompatTextView personInfoText2;

  @NonNull
  public final AppCompatTextView personInfoText3;

  @NonNull
  public final LevelView personInfoLevel;

  @NonNull
  public final AppCompatTextView personInfoText4;

  @NonNull
  public final AppCompatTextView personInfoText5;

  /**
   * The fifteen children follow the root in a fixed order that bind matches argument by argument.
   * Several share a type (three ConstraintLayouts, three images, five AppCompatTextViews), so
   * swapped arguments of one type compile without error.
   */
  public ViewPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout personInfoLayoutB, @NonNull ConstraintLayout personInfoLayoutC,
      @NonNull ConstraintLayout personInfoLayoutD, @NonNull Group personInfoGroup,
      @NonNull View personInfoDivider, @NonNull AppCompatImageView personInfoImage1,
      @NonNull AppCompatImageView personInfoImage2, @NonNull AppCompatImageView personInfoImage3,
      @NonNull AppCompatTextView personInfoText1, @NonNull RectProgressTextView personInfoProgress,
      @NonNull AppCompatTextView personInfoText2, @NonNull AppCompatTextView personInfoText3,
      @NonNull LevelView personInfoLevel, @NonNull AppCompatTextView personInfoText4,
      @NonNull AppCompatTextView personInfoText5) {
    this.rootView = rootView;
    this.personInfoLayoutB = personInfoLayoutB;
    this.personInfoLayoutC = personInfoLayoutC;
    this.personInfoLayoutD = personInfoLayoutD;
    this.personInfoGroup = personInfoGroup;
    this.personInfoDivider = personInfoDivider;
    this.personInfoImage1 = personInfoImage1;
    this.personInfoImage2 = personInfoImage2;
    this.personInfoImage3 = personInfoImage3;
    this.personInfoText1 = personInfoText1;
    this.personInfoProgress = personInfoProgress;
    this.personInfoText2 = personInfoText2;
    this.personInfoText3 = personInfoText3;
    this.personInfoLevel = personInfoLevel;
    this.personInfoText4 = personInfoText4;
    this.personInfoText5 = personInfoText5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_person_info, parent, false);
    // A true attachToParent adds the root to parent only after inflation, so parent must be
    // non-null in that case. With false the root is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonInfoBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // Lookups run in field order. For example, if personInfoDivider and personInfoText5 are both
    // absent, the search stops at the divider, the fifth lookup, and the message reports the
    // divider's id.
    missingId: {
      id = R.id.personInfoLayoutB;
      ConstraintLayout personInfoLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLayoutB == null) {
        break missingId;
      }

      id = R.id.person_info_layout_c;
      ConstraintLayout personInfoLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLayoutC == null) {
        break missingId;
      }

      id = R.id.personInfoLayoutD;
      ConstraintLayout personInfoLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLayoutD == null) {
        break missingId;
      }

      id = R.id.personInfoGroup;
      Group personInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (personInfoGroup == null) {
        break missingId;
      }

      id = R.id.personInfoDivider;
      // Typed as plain View, so any view class with this id satisfies the check.
      View personInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (personInfoDivider == null) {
        break missingId;
      }

      id = R.id.person_info_image1;
      AppCompatImageView personInfoImage1 = ViewBindings.findChildViewById(rootView, id);
      if (personInfoImage1 == null) {
        break missingId;
      }

      id = R.id.person_info_image2;
      AppCompatImageView personInfoImage2 = ViewBindings.findChildViewById(rootView, id);
      if (personInfoImage2 == null) {
        break missingId;
      }

      id = R.id.personInfoImage3;
      AppCompatImageView personInfoImage3 = ViewBindings.findChildViewById(rootView, id);
      if (personInfoImage3 == null) {
        break missingId;
      }

      id = R.id.personInfoText1;
      AppCompatTextView personInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (personInfoText1 == null) {
        break missingId;
      }

      id = R.id.personInfoProgress;
      // RectProgressTextView here and LevelView below are project classes. The view with each id
      // must be of that class, or the assignment fails with ClassCastException.
      RectProgressTextView personInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (personInfoProgress == null) {
        break missingId;
      }

      id = R.id.personInfoText2;
      AppCompatTextView personInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (personInfoText2 == null) {
        break missingId;
      }

      id = R.id.personInfoText3;
      AppCompatTextView personInfoText3 = ViewBindings.findChildViewById(rootView, id);
      if (personInfoText3 == null) {
        break missingId;
      }

      id = R.id.person_info_level;
      LevelView personInfoLevel = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLevel == null) {
        break missingId;
      }

      id = R.id.person_info_text_4;
      AppCompatTextView personInfoText4 = ViewBindings.findChildViewById(rootView, id);
      if (personInfoText4 == null) {
        break missingId;
      }

      id = R.id.personInfoText5;
      AppCompatTextView personInfoText5 = ViewBindings.findChildViewById(rootView, id);
      if (personInfoText5 == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups returned views. The root is then cast to
      // ConstraintLayout without a check.
      return new ViewPersonInfoBinding((ConstraintLayout) rootView, personInfoLayoutB,
          personInfoLayoutC, personInfoLayoutD, personInfoGroup, personInfoDivider, personInfoImage1,
          personInfoImage2, personInfoImage3, personInfoText1, personInfoProgress, personInfoText2,
          personInfoText3, personInfoLevel, personInfoText4, personInfoText5);
    }
    // The resource name has the form package:type/entry, so the message identifies the missing id
    // in readable form rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

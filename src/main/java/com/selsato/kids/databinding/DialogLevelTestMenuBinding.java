package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.ClickScaleImageView;

/**
 * Binding for a level-test menu dialog: a body layout, a guideline, a background image and two
 * image buttons. Fields are never null after bind.
 */
public final class DialogLevelTestMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage2;

  @NonNull
  public final ClickScaleImageView btnFirst;

  @NonNull
  public final ClickScaleImageView btnSecond;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutBody;

  /**
   * Arguments are positional and ordered unlike the fields. btnFirst and btnSecond share a type,
   * so swapping them compiles.
   */
  public DialogLevelTestMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBody, @NonNull Guideline guideline,
      @NonNull AppCompatImageView bgImage2, @NonNull ClickScaleImageView btnFirst,
      @NonNull ClickScaleImageView btnSecond) {
    this.rootView = rootView;
    this.bgImage2 = bgImage2;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.guideline = guideline;
    this.layoutBody = layoutBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelTestMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelTestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(2131558550, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The Guideline is required like the others. If it is missing, the bind fails.
   */
  @NonNull
  public static DialogLevelTestMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362042;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = 2131362311;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362507;
      AppCompatImageView bgImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bgImage2 == null) {
        break missingId;
      }

      id = 2131362699;
      ClickScaleImageView btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = 2131362836;
      ClickScaleImageView btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogLevelTestMenuBinding((ConstraintLayout) rootView, layoutBody, guideline,
          bgImage2, btnFirst, btnSecond);
    }
    // id was set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

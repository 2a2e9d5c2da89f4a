/*
 * Binds a dialog layout with a ConstraintLayout root holding a header ConstraintLayout, two
 * AppCompatImageViews, another ConstraintLayout, a RecyclerView, a LevelView and a TextView.
 * inflate builds the layout and passes the root to bind. bind resolves seven children by id and
 * also stores the root itself as rootContainer. The binding is returned only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.LevelView;

@SuppressWarnings("ALL")
public final class DialogFreeDirectoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * This field is not looked up by id: bind sets it to the root view, so rootContainer and
   * rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ConstraintLayout layoutF;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView titleText;

  public DialogFreeDirectoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull ConstraintLayout layoutF, @NonNull RecyclerView recyclerView,
      @NonNull LevelView levelView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.rootContainer = rootContainer;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.layoutF = layoutF;
    this.recyclerView = recyclerView;
    this.levelView = levelView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeDirectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so the binding wraps
    // the new root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131558542, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeDirectoryListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // headerLayout is resolved first, so if it is missing, the error reports this id before the
      // root cast below is ever attempted.
      id = 2131362042;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast sits partway through the sequence: a root that is not a ConstraintLayout throws
      // ClassCastException here, after headerLayout is found but before the remaining lookups run.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // DialogExercisePlaySettingBinding uses the same id for its imageView1; each lookup is
      // bounded by its own root, so the reuse is harmless.
      id = 2131362571;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362632;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The same id names layoutB and layout in the exercise bindings; each layout's search is
      // limited to its own root.
      id = 2131363241;
      ConstraintLayout layoutF = ViewBindings.findChildViewById(rootView, id);
      if (layoutF == null) {
        break missingId;
      }

      id = 2131363246;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363681;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = 2131363728;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same object, cast twice.
      return new DialogFreeDirectoryListBinding((ConstraintLayout) rootView, headerLayout,
          rootContainer, imageView1, imageView2, layoutF, recyclerView, levelView, titleText);
    }
    // id holds the lookup that broke out; for example, a missing RecyclerView leads to the
    // resource name of 2131363246 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

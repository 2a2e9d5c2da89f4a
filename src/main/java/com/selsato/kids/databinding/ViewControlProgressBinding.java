/*
 * Binds the view_control_progress layout, exposing four AppCompatImageViews, a ColorfulSeekBar and
 * an AppCompatTextView under a ConstraintLayout root. bind resolves the children in the order
 * images, seek bar, text, and stops at the first absent one with a NullPointerException carrying
 * that id's resource name. Only a complete set reaches the constructor. The two inflate overloads
 * build the tree from the layout resource and then delegate to bind, so every binding, however
 * obtained, passes the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ColorfulSeekBar;

public final class ViewControlProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView controlProgressImage1;

  @NonNull
  public final AppCompatImageView controlProgressImage2;

  @NonNull
  public final AppCompatImageView controlProgressImage3;

  @NonNull
  public final AppCompatImageView controlProgressImage4;

  @NonNull
  public final ColorfulSeekBar controlProgressSeekBar;

  @NonNull
  public final AppCompatTextView controlProgressText;

  public ViewControlProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView controlProgressImage1,
      @NonNull AppCompatImageView controlProgressImage2,
      @NonNull AppCompatImageView controlProgressImage3,
      @NonNull AppCompatImageView controlProgressImage4,
      @NonNull ColorfulSeekBar controlProgressSeekBar,
      @NonNull AppCompatTextView controlProgressText) {
    this.rootView = rootView;
    this.controlProgressImage1 = controlProgressImage1;
    this.controlProgressImage2 = controlProgressImage2;
    this.controlProgressImage3 = controlProgressImage3;
    this.controlProgressImage4 = controlProgressImage4;
    this.controlProgressSeekBar = controlProgressSeekBar;
    this.controlProgressText = controlProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is this layout's root, which
    // bind expects. Attaching follows only on request.
    View root = inflater.inflate(R.layout.view_control_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlProgressBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    missingId: {
      // The fields named controlProgressImageN are filled from the controlImageN ids, so these
      // lookups depend on those ids being present in this layout.
      id = R.id.controlImage1;
      AppCompatImageView controlProgressImage1 = ViewBindings.findChildViewById(rootView, id);
      if (controlProgressImage1 == null) {
        break missingId;
      }

      id = R.id.controlImage2;
      AppCompatImageView controlProgressImage2 = ViewBindings.findChildViewById(rootView, id);
      if (controlProgressImage2 == null) {
        break missingId;
      }

      id = R.id.controlImage3;
      AppCompatImageView controlProgressImage3 = ViewBindings.findChildViewById(rootView, id);
      if (controlProgressImage3 == null) {
        break missingId;
      }

      id = R.id.controlImage4;
      AppCompatImageView controlProgressImage4 = ViewBindings.findChildViewById(rootView, id);
      if (controlProgressImage4 == null) {
        break missingId;
      }

      // Each lookup result is assigned to a typed local. A view of another class carrying this id
      // therefore fails with ClassCastException, not with the missing-view error.
      id = R.id.controlProgressSeekBar;
      ColorfulSeekBar controlProgressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (controlProgressSeekBar == null) {
        break missingId;
      }

      id = R.id.controlProgressText;
      AppCompatTextView controlProgressText = ViewBindings.findChildViewById(rootView, id);
      if (controlProgressText == null) {
        break missingId;
      }

      return new ViewControlProgressBinding((ConstraintLayout) rootView, controlProgressImage1,
          controlProgressImage2, controlProgressImage3, controlProgressImage4, controlProgressSeekBar,
          controlProgressText);
    }
    // Reached only after a break, so id always holds the value assigned just before the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root and seven named views of the PvE time layout. inflate creates
 * the view tree with layout params from the parent and hands it to bind, which resolves each child
 * by id in a fixed sequence and stops at the first one that is absent. Callers then read the
 * public final fields directly; nothing is looked up again after construction.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * Binds layout_pve_time.
 */
public final class LayoutPveTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final TextView suffixText;

  @NonNull
  public final TextView valueText;

  /**
   * The fields are assigned by name rather than by position, so each field receives its matching
   * view even though parameters come in a different order from the declarations.
   */
  public LayoutPveTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout panelLayout,
      @NonNull Guideline guideline, @NonNull ImageView iconImage, @NonNull TextView labelText,
      @NonNull TextView suffixText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.panelLayout = panelLayout;
    this.suffixText = suffixText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind always receives the inflated root itself rather than the
    // parent; attaching, when requested, is done by addView afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_pve_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPveTimeBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Lookups run in this order, so the reported id is the first missing one: if both panelLayout
    // and value_text were absent, id would still hold R.id.panelLayout when the block is left.
    missingId: {
      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.suffix_text;
      TextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Arguments follow the constructor order, not the field order, and several share a type, so
      // a swap compiles but wires the wrong views.
      return new LayoutPveTimeBinding((ConstraintLayout) rootView, containerLayout, panelLayout, guideline,
          iconImage, labelText, suffixText, valueText);
    }
    // getResourceName turns the numeric id into its full resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

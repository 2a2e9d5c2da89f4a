/*
 * Inflates or binds the item_directory_index layout, whose root is a ClickScaleConstraintLayout
 * holding a Guideline, an image, a DirectoryProgressView, a KidsStrokeText and a label TextView.
 * Both inflate overloads pass the inflated root to bind. bind casts the root first, then looks up
 * the five children in a fixed order, and throws with the resource name of the first one not
 * found. clickLayout is filled from the root, so it and rootView are the same object.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.main.subject.index.v.DirectoryProgressView;
import com.selsato.kids.view.ClickScaleConstraintLayout;
import com.selsato.kids.view.KidsStrokeText;

public final class ItemDirectoryIndexBinding implements ViewBinding {
  @NonNull
  public final ClickScaleConstraintLayout rootView;

  /**
   * Set from the root view in bind rather than from a child lookup, so clicks and scaling handled
   * here belong to the whole item.
   */
  @NonNull
  public final ClickScaleConstraintLayout clickLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final DirectoryProgressView progress;

  @NonNull
  public final KidsStrokeText strokeText;

  @NonNull
  public final TextView label;

  /**
   * Parameter order matters: bind passes the root twice, once as rootView and once as clickLayout.
   */
  public ItemDirectoryIndexBinding(@NonNull ClickScaleConstraintLayout rootView,
      @NonNull ClickScaleConstraintLayout clickLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView image, @NonNull DirectoryProgressView progress,
      @NonNull KidsStrokeText strokeText, @NonNull TextView label) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.guideline = guideline;
    this.image = image;
    this.progress = progress;
    this.strokeText = strokeText;
    this.label = label;
  }

  @Override
  @NonNull
  public ClickScaleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachToRoot is false so attaching stays under the
    // caller's control.
    View root = inflater.inflate(R.layout.item_directory_index, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryIndexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ClickScaleConstraintLayout fails with
      // ClassCastException before any missing-view check runs.
      ClickScaleConstraintLayout root = (ClickScaleConstraintLayout) rootView;

      id = 2131362348;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362797;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363143;
      DirectoryProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131363563;
      KidsStrokeText strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      id = 2131363932;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The second argument is the earlier cast root, which becomes clickLayout.
      return new ItemDirectoryIndexBinding((ClickScaleConstraintLayout) rootView, root, guideline,
          image, progress, strokeText, label);
    }
    // Builds the message from the resource name of the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

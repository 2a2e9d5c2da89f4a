/*
 * Binds the report progress layout: four icons, a ColorfulSeekBar and a percentage label under a
 * root ConstraintLayout. inflate builds the tree and bind resolves the six children by id, icons
 * first, then the seek bar, then the label, throwing with the resource name of the first one
 * absent. The seek bar has the app's own widget type, so the layout must hold that class at
 * progress_bar for the typed lookup to succeed.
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

public final class LayoutReportProgressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView percentText;

  /**
   * Typed as ColorfulSeekBar rather than a framework SeekBar, so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final ColorfulSeekBar progressBar;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * The four icons share one type and come before the seek bar and label here, unlike the field
   * order; swapping two icon arguments compiles but binds them to the wrong fields.
   */
  public LayoutReportProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView centerIcon, @NonNull AppCompatImageView endIcon,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull ColorfulSeekBar progressBar, @NonNull AppCompatTextView percentText) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.endIcon = endIcon;
    this.leftIcon = leftIcon;
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_report_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportProgressViewBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the constructor to the error path, keeping id at the
    // failing view; a missing end_icon, for instance, stops the search before left_icon is tried.
    missingId: {
      id = R.id.center_icon;
      AppCompatImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.end_icon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ColorfulSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.percent_text;
      AppCompatTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      return new LayoutReportProgressViewBinding((ConstraintLayout) rootView, centerIcon, endIcon,
          leftIcon, rightIcon, progressBar, percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the activity_view_kifu layout: several AppCompat
 * image and text views, an AppCompatEditText, a nested ConstraintLayout, and a SmartRefreshLayout
 * alongside a RecyclerView. Callers get an instance from inflate, which inflates the layout and
 * hands the root to bind, or from bind on a root inflated elsewhere. bind resolves the nine IDs
 * one after another and returns a binding only once all of them exist. The first absent view stops
 * the process and is named in a NullPointerException.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityViewKifuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final AppCompatTextView typeSelector;

  @NonNull
  public final AppCompatImageView typeIndicator;

  /**
   * A view from the scwang smart refresh library, bound like the platform views; its lookup fails
   * the same way if the ID is missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityViewKifuBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backgroundImage, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText searchEdit, @NonNull AppCompatImageView searchButton, @NonNull AppCompatTextView typeSelector, @NonNull AppCompatImageView typeIndicator, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.searchEdit = searchEdit;
    this.searchButton = searchButton;
    this.typeSelector = typeSelector;
    this.typeIndicator = typeIndicator;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewKifuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewKifuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the attach is done separately
    // below so that it can be skipped.
    View root = inflater.inflate(R.layout.activity_view_kifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewKifuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first in this
      // sequence, starting at backgroundImage, is reported.
      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.typeSelector;
      AppCompatTextView typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      id = R.id.typeIndicator;
      AppCompatImageView typeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typeIndicator == null) {
        break missingId;
      }

      // The generic lookup's type is inferred from the local variable; if the view under this ID
      // has another class, the assignment throws ClassCastException rather than breaking to the
      // missing-ID path.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached with all nine references non-null; the root is cast to ConstraintLayout to
      // match the return type of getRoot.
      return new ActivityViewKifuBinding((ConstraintLayout) rootView, backgroundImage, contentLayout, backButton, searchEdit, searchButton, typeSelector, typeIndicator, refreshLayout, recyclerView);
    }
    // id is the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

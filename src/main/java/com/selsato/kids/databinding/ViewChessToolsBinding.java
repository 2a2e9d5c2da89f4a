/*
 * Inflates or wraps the view_chess_tools layout and keeps typed references to its ConstraintLayout
 * root and its two RecyclerViews. Both inflate overloads end in bind. bind looks up the two lists
 * by id beneath the root and builds the binding only when both are found. Otherwise it throws with
 * the resource name of the first missing id.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ViewChessToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chessToolsFirstList;

  @NonNull
  public final RecyclerView chessToolsSecondList;

  public ViewChessToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chessToolsFirstList, @NonNull RecyclerView chessToolsSecondList) {
    this.rootView = rootView;
    this.chessToolsFirstList = chessToolsFirstList;
    this.chessToolsSecondList = chessToolsSecondList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChessToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChessToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chess_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChessToolsBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that failed. chessToolsFirstList is checked before chessToolsSecondList.
    missingId: {
      id = R.id.chessToolsFirstList;
      RecyclerView chessToolsFirstList = ViewBindings.findChildViewById(rootView, id);
      if (chessToolsFirstList == null) {
        break missingId;
      }

      id = R.id.chessToolsSecondList;
      RecyclerView chessToolsSecondList = ViewBindings.findChildViewById(rootView, id);
      if (chessToolsSecondList == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException here rather than the missing-view error.
      return new ViewChessToolsBinding((ConstraintLayout) rootView, chessToolsFirstList,
          chessToolsSecondList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the R.layout.dialog_choose_opponent layout, including a RecyclerView, as
 * final fields. inflate builds the tree and hands the root to bind, which fills each field from a
 * child lookup except one field that refers to the root itself. A returned binding always has
 * every field non-null, and a missing child ends bind with an exception that names it.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogChooseOpponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout chooseOpponentCl;

  @NonNull
  public final ClickScaleImageView closeButton;

  @NonNull
  public final TextView chooseOpponentTitle;

  @NonNull
  public final ConstraintLayout listCl;

  @NonNull
  public final RecyclerView opponentList;

  public DialogChooseOpponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout chooseOpponentCl,
      @NonNull ClickScaleImageView closeButton, @NonNull TextView chooseOpponentTitle,
      @NonNull ConstraintLayout listCl, @NonNull RecyclerView opponentList) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.chooseOpponentCl = chooseOpponentCl;
    this.closeButton = closeButton;
    this.chooseOpponentTitle = chooseOpponentTitle;
    this.listCl = listCl;
    this.opponentList = opponentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_opponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseOpponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362042;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches only beneath rootView, never the root itself. That is why the
      // field standing for the root is assigned from rootView below rather than looked up.
      if (headerLayout == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field
      ConstraintLayout chooseOpponentCl = (ConstraintLayout) rootView;

      id = 2131362571;
      ClickScaleImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362590;
      TextView chooseOpponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseOpponentTitle == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout listCl = ViewBindings.findChildViewById(rootView, id);
      if (listCl == null) {
        break missingId;
      }

      id = 2131363246;
      // This code sets no adapter or layout manager on the RecyclerView, so callers configure it
      // after binding.
      RecyclerView opponentList = ViewBindings.findChildViewById(rootView, id);
      if (opponentList == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as chooseOpponentCl, so a change made
      // through either field affects the same view.
      return new DialogChooseOpponentBinding((ConstraintLayout) rootView, headerLayout, chooseOpponentCl,
          closeButton, chooseOpponentTitle, listCl, opponentList);
    }
    // Only reached through a break, and the current value of id decides which resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

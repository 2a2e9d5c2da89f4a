/*
 * Maps the dialog_buy_report layout to a ConstraintLayout root plus eight required views: a nested
 * ConstraintLayout, one AppCompatImageView and six AppCompatTextViews. Both inflate overloads
 * inflate that layout and delegate to bind, which resolves each ID in declaration order and only
 * then calls the constructor. If any view is missing, bind throws a NullPointerException carrying
 * that view's resource name instead of returning a partial binding.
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

public final class DialogBuyReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView insufficientText;

  /**
   * Declared as AppCompatTextView; the lookup casts to this type, so the layout element under
   * R.id.confirmButton must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView vipButton;

  @NonNull
  public final AppCompatTextView rechargeButton;

  /**
   * Stores the given references unchanged; being public, it performs no checks, which is why bind
   * verifies each view first.
   */
  public DialogBuyReportBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView balanceText, @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView insufficientText, @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView vipButton, @NonNull AppCompatTextView rechargeButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.balanceText = balanceText;
    this.messageText = messageText;
    this.insufficientText = insufficientText;
    this.confirmButton = confirmButton;
    this.vipButton = vipButton;
    this.rechargeButton = rechargeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching, inflation itself never attaches, so inflate returns the layout root and
    // bind can search under it.
    View root = inflater.inflate(R.layout.dialog_buy_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyReportBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the error path; the block
    // cannot end normally because it ends in a return.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.balanceText;
      AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.insufficientText;
      AppCompatTextView insufficientText = ViewBindings.findChildViewById(rootView, id);
      if (insufficientText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.vipButton;
      AppCompatTextView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.rechargeButton;
      AppCompatTextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      // Runs only if all eight lookups found a view.
      return new DialogBuyReportBinding((ConstraintLayout) rootView, contentLayout, closeButton, balanceText, messageText, insufficientText, confirmButton, vipButton, rechargeButton);
    }
    // Converts the numeric ID captured before the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of R.layout.dialog_notice_details: nested ConstraintLayouts, a
 * ClickScaleImageView and four TextViews. inflate builds the view tree and hands its root to bind.
 * bind looks up each child by ID and casts the root, which it stores both as rootView and as
 * dialogLayout. A binding exists only when every lookup succeeds; the first failure ends in an
 * exception naming that ID.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogNoticeDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as rootView; both constructor arguments receive the cast root from bind.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  /**
   * The app's ClickScaleImageView type. The view at this ID must be castable to it when bind
   * assigns it.
   */
  @NonNull
  public final ClickScaleImageView closeButton;

  /**
   * A plain TextView, so any TextView subclass at this ID is accepted.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView topicText;

  /**
   * Stores references only. Four parameters are TextView and three are ConstraintLayout, so the
   * order in bind must follow this list exactly.
   */
  public DialogNoticeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout dialogLayout,
      @NonNull ClickScaleImageView closeButton, @NonNull TextView headerText,
      @NonNull ConstraintLayout panelLayout, @NonNull TextView contentText,
      @NonNull TextView nicknameText, @NonNull TextView timeText, @NonNull TextView topicText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dialogLayout = dialogLayout;
    this.closeButton = closeButton;
    this.headerText = headerText;
    this.panelLayout = panelLayout;
    this.contentText = contentText;
    this.nicknameText = nicknameText;
    this.timeText = timeText;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding happens below when requested.
    View root = inflater.inflate(R.layout.dialog_notice_details, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This ID number also appears in other bindings for other fields. Lookups are confined to
      // this root's subtree, so the numbers do not clash.
      id = 2131362042;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Child lookup never matches the root itself, so the root is cast. This happens after
      // contentLayout is found, so its absence is reported first.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = 2131362571;
      ClickScaleImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362590;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Searched under this root only, so matching IDs in other layouts have no effect here.
      id = 2131363241;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = 2131363536;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131363549;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = 2131363728;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363899;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // The argument order must match the constructor, so that, for example, contentText and
      // topicText are not swapped.
      return new DialogNoticeDetailsBinding(dialogLayout, contentLayout, dialogLayout,
          closeButton, headerText, panelLayout, contentText, nicknameText, timeText, topicText);
    }
    // Only reached by a break. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

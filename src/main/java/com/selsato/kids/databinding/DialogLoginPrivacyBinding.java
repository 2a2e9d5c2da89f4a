/*
 * Gives typed access to the views of R.layout.dialog_login_privacy: nested ConstraintLayouts, a
 * NestedScrollView, four text views and two plain Views. inflate builds the tree and passes its
 * root to bind. bind looks up each child by ID, casts the root itself, and builds the binding only
 * if all nine lookups succeed; otherwise it throws naming the missing ID.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class DialogLoginPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Same object as rootView; bind hands the cast root to both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * Held as AppCompatTextView; the view found at its ID must be castable to that type.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Named as a button but held as an AppCompatTextView, so no Button type is required at this ID.
   */
  @NonNull
  public final AppCompatTextView btnAgree;

  @NonNull
  public final AppCompatTextView btnDisagree;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Plain View type, so any view at this ID is accepted.
   */
  @NonNull
  public final View topDividerView;

  @NonNull
  public final View bottomDividerView;

  /**
   * Stores the references unchecked. Four parameters are ConstraintLayout and four are
   * AppCompatTextView, so the argument order in bind must match this list.
   */
  public DialogLoginPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout dialogLayout,
      @NonNull ConstraintLayout panelLayout, @NonNull NestedScrollView contentScrollView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView btnAgree,
      @NonNull AppCompatTextView btnDisagree, @NonNull AppCompatTextView titleText,
      @NonNull View topDividerView, @NonNull View bottomDividerView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dialogLayout = dialogLayout;
    this.panelLayout = panelLayout;
    this.contentScrollView = contentScrollView;
    this.tvContent = tvContent;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.titleText = titleText;
    this.topDividerView = topDividerView;
    this.bottomDividerView = bottomDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_login_privacy, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPrivacyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This lookup runs first, so a root lacking this child is reported with this ID before
      // anything else is checked.
      id = 2131362042;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root is cast after containerLayout was found. A non-ConstraintLayout root then fails
      // with ClassCastException rather than the missing-view message.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = 2131363241;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = 2131363362;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = 2131363534;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = 2131363536;
      AppCompatTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = 2131363813;
      AppCompatTextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363993;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = 2131363994;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      // The cast root fills both the root and dialogLayout parameters.
      return new DialogLoginPrivacyBinding(dialogLayout, containerLayout, dialogLayout,
          panelLayout, contentScrollView, tvContent, btnAgree, btnDisagree, titleText,
          topDividerView, bottomDividerView);
    }
    // Only reached by a break; id then holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A missing child always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

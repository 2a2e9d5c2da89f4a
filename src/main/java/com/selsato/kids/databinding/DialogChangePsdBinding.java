/*
 * Binds the views of the R.layout.dialog_change_psd layout to final fields: three PasswordView
 * entries plus icons, two ClickScaleImageView buttons and two texts. inflate creates the tree,
 * optionally adds it to a parent, then delegates to bind, and bind alone serves a root that is
 * already inflated. All nine child lookups must succeed before the constructor runs, so a returned
 * binding holds every view, and the first absent view aborts binding with an exception.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.PasswordView;

public final class DialogChangePsdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PasswordView passwordSecond;

  @NonNull
  public final PasswordView passwordThird;

  @NonNull
  public final PasswordView passwordFirst;

  @NonNull
  public final AppCompatImageView pwdChangeIcon;

  @NonNull
  public final ClickScaleImageView confirmButton;

  @NonNull
  public final ClickScaleImageView closeButton;

  @NonNull
  public final AppCompatImageView pwdTriangleIconIv;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatTextView submitPasswordTv;

  /**
   * Only stores the views it is given and checks none of them, so a direct caller does not get
   * bind's guarantee that no field is null.
   */
  public DialogChangePsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordView passwordSecond, @NonNull PasswordView passwordThird,
      @NonNull PasswordView passwordFirst, @NonNull AppCompatImageView pwdChangeIcon,
      @NonNull ClickScaleImageView confirmButton, @NonNull ClickScaleImageView closeButton,
      @NonNull AppCompatImageView pwdTriangleIconIv, @NonNull TextView messageText,
      @NonNull AppCompatTextView submitPasswordTv) {
    this.rootView = rootView;
    this.passwordSecond = passwordSecond;
    this.passwordThird = passwordThird;
    this.passwordFirst = passwordFirst;
    this.pwdChangeIcon = pwdChangeIcon;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.pwdTriangleIconIv = pwdTriangleIconIv;
    this.messageText = messageText;
    this.submitPasswordTv = submitPasswordTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. The result has no parent, and the caller must add it to a
    // container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root. Attaching, if requested, happens on the
    // following lines instead of inside the inflater.
    View root = inflater.inflate(R.layout.dialog_change_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePsdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three password fields are looked up second, third, first, which is ascending id order
      // rather than field-name order. When several are absent, the error names whichever comes
      // first here.
      id = 2131362192;
      // findChildViewById returns null instead of throwing when nothing matches. The typed
      // assignment expects the found view to be a PasswordView, and any other class fails with a
      // ClassCastException.
      PasswordView passwordSecond = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecond == null) {
        break missingId;
      }

      id = 2131362194;
      PasswordView passwordThird = ViewBindings.findChildViewById(rootView, id);
      if (passwordThird == null) {
        break missingId;
      }

      id = 2131362196;
      PasswordView passwordFirst = ViewBindings.findChildViewById(rootView, id);
      if (passwordFirst == null) {
        break missingId;
      }

      // This is the same id that the nickname binding assigns to its clear icon. Lookups stay
      // under this rootView, so each layout resolves the id to its own view.
      id = 2131362514;
      AppCompatImageView pwdChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeIcon == null) {
        break missingId;
      }

      id = 2131362559;
      ClickScaleImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362577;
      ClickScaleImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362825;
      AppCompatImageView pwdTriangleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (pwdTriangleIconIv == null) {
        break missingId;
      }

      id = 2131363608;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView submitPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (submitPasswordTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new DialogChangePsdBinding((ConstraintLayout) rootView, passwordSecond, passwordThird,
          passwordFirst, pwdChangeIcon, confirmButton, closeButton, pwdTriangleIconIv,
          messageText, submitPasswordTv);
    }
    // id still holds the value set just before the failing lookup, so the message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of R.layout.dialog_login so callers can reach them without their
 * own lookups. The two inflate methods build the view tree, optionally add it to a parent, and
 * hand its root to bind. bind finds each child by ID and passes them to the constructor, which
 * only stores them. A binding is returned only when every lookup succeeds; otherwise bind throws.
 * The same ConstraintLayout root is held in two fields, rootView and dialogLayout.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.PasswordView;

public final class DialogLoginBinding implements ViewBinding {
  /**
   * Top of the view tree. bind sets it to the exact view it was given, cast to ConstraintLayout,
   * and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText accountInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatImageView accountClearImage;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments. A
   * change made through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  /**
   * Typed as the app's ClickScaleImageView, so the view at this ID must be of that class.
   * Otherwise the assignment in bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ClickScaleImageView closeImage;

  @NonNull
  public final AppCompatImageView passwordToggleImage;

  @NonNull
  public final ConstraintLayout passwordRow;

  @NonNull
  public final LinearLayout codeRow;

  /**
   * Held as the app's PasswordView type. The view bind finds must be castable to it, like every
   * other typed field here.
   */
  @NonNull
  public final PasswordView firstPasswordView;

  @NonNull
  public final PasswordView secondPasswordView;

  @NonNull
  public final RelativeLayout firstRowLayout;

  @NonNull
  public final RelativeLayout secondRowLayout;

  @NonNull
  public final RelativeLayout thirdRowLayout;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final AppCompatTextView fifthTextView;

  /**
   * Declared as a plain View, so whatever view sits at this ID is accepted without a type check.
   */
  @NonNull
  public final View dividerView;

  public DialogLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatEditText accountInput,
      @NonNull AppCompatEditText passwordInput, @NonNull AppCompatImageView accountClearImage,
      @NonNull ConstraintLayout dialogLayout, @NonNull ClickScaleImageView closeImage,
      @NonNull AppCompatImageView passwordToggleImage, @NonNull ConstraintLayout passwordRow,
      @NonNull LinearLayout codeRow, @NonNull PasswordView firstPasswordView,
      @NonNull PasswordView secondPasswordView, @NonNull RelativeLayout firstRowLayout,
      @NonNull RelativeLayout secondRowLayout, @NonNull RelativeLayout thirdRowLayout,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView, @NonNull AppCompatTextView fourthTextView,
      @NonNull AppCompatTextView fifthTextView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.accountClearImage = accountClearImage;
    this.dialogLayout = dialogLayout;
    this.closeImage = closeImage;
    this.passwordToggleImage = passwordToggleImage;
    this.passwordRow = passwordRow;
    this.codeRow = codeRow;
    this.firstPasswordView = firstPasswordView;
    this.secondPasswordView = secondPasswordView;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.dividerView = dividerView;
  }

  /**
   * Part of the ViewBinding contract. It returns the root that was inflated or passed to bind, not
   * any parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. It only supplies layout params for the root,
    // and attaching is left to the next lines.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never the parent, so getRoot on the result is that root
    // even after it was added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Labeled block: any break skips the return and falls through to the error path, with id still
    // holding the ID whose lookup failed.
    missingId: {
      // id is assigned before each lookup so the error path can name exactly the one that came
      // back null.
      id = 2131362213;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362217;
      AppCompatEditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = 2131362219;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131362500;
      AppCompatImageView accountClearImage = ViewBindings.findChildViewById(rootView, id);
      if (accountClearImage == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException only after the first four children were found.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = 2131362749;
      ClickScaleImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131362825;
      AppCompatImageView passwordToggleImage = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleImage == null) {
        break missingId;
      }

      id = 2131362903;
      ConstraintLayout passwordRow = ViewBindings.findChildViewById(rootView, id);
      if (passwordRow == null) {
        break missingId;
      }

      id = 2131362928;
      LinearLayout codeRow = ViewBindings.findChildViewById(rootView, id);
      if (codeRow == null) {
        break missingId;
      }

      id = 2131363145;
      PasswordView firstPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (firstPasswordView == null) {
        break missingId;
      }

      id = 2131363147;
      PasswordView secondPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordView == null) {
        break missingId;
      }

      id = 2131363229;
      RelativeLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = 2131363236;
      RelativeLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = 2131363237;
      RelativeLayout thirdRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowLayout == null) {
        break missingId;
      }

      id = 2131363535;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131363630;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131363722;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131363757;
      AppCompatTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131363869;
      AppCompatTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131364012;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // dialogLayout is passed twice, once as the root and once for the dialogLayout field. The
      // argument order must match the constructor exactly.
      return new DialogLoginBinding(dialogLayout, titleText, accountInput, passwordInput,
          accountClearImage, dialogLayout, closeImage, passwordToggleImage, passwordRow, codeRow,
          firstPasswordView, secondPasswordView, firstRowLayout, secondRowLayout, thirdRowLayout,
          firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView,
          dividerView);
    }
    // Reached only through a break. It turns the last assigned numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and inflate either get a binding with every field set or this exception,
    // never a partial binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a dialog layout with a ConstraintLayout root and ten children: two PasswordViews, an
 * AppCompatEditText, two AppCompatImageViews, two ClickScaleImageViews, a LinearLayout and two
 * AppCompatTextViews. Callers either inflate it through a LayoutInflater or bind an existing root,
 * and both paths end in bind, which fetches the children by id in a fixed order. A binding is
 * returned only when all ten are found. Otherwise a NullPointerException names the first absent
 * id. The fields are public and final, so callers read the views directly and cannot replace them.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.PasswordView;

@SuppressWarnings("ALL")
public final class DialogForgetPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as PasswordView, so if the view under this id is of another class, the assignment in
   * bind fails with ClassCastException rather than being reported missing.
   */
  @NonNull
  public final PasswordView passwordView1;

  @NonNull
  public final PasswordView passwordView2;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final ClickScaleImageView scaleImageView1;

  @NonNull
  public final ClickScaleImageView scaleImageView2;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * The argument order must match the order in which bind passes the views; several parameters
   * share a type, so swapping two would compile and attach the wrong views to the fields.
   */
  public DialogForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordView passwordView1, @NonNull PasswordView passwordView2,
      @NonNull AppCompatEditText inputEdit, @NonNull AppCompatImageView imageView1,
      @NonNull ClickScaleImageView scaleImageView1, @NonNull ClickScaleImageView scaleImageView2,
      @NonNull AppCompatImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.passwordView1 = passwordView1;
    this.passwordView2 = passwordView2;
    this.inputEdit = inputEdit;
    this.imageView1 = imageView1;
    this.scaleImageView1 = scaleImageView1;
    this.scaleImageView2 = scaleImageView2;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching happens by hand, so the binding
    // wraps the new root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558541, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out leaves id set to the lookup that failed; for example, with both PasswordViews
    // present but the edit text absent, id is 2131362219.
    missingId: {
      id = 2131362192;
      PasswordView passwordView1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordView1 == null) {
        break missingId;
      }

      id = 2131362194;
      PasswordView passwordView2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordView2 == null) {
        break missingId;
      }

      id = 2131362219;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = 2131362514;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing; if both
      // ClickScaleImageViews are absent, only 2131362559 appears in the message.
      id = 2131362559;
      ClickScaleImageView scaleImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView1 == null) {
        break missingId;
      }

      id = 2131362577;
      ClickScaleImageView scaleImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView2 == null) {
        break missingId;
      }

      id = 2131362825;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362956;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363630;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // This id matches messageText in DialogExplainPermissionBinding; the search is confined to
      // rootView, so the shared id causes no conflict.
      id = 2131363899;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The object is built only after all ten lookups succeeded; the cast needs a
      // ConstraintLayout root and throws ClassCastException for any other class.
      return new DialogForgetPwdBinding((ConstraintLayout) rootView, passwordView1, passwordView2,
          inputEdit, imageView1, scaleImageView1, scaleImageView2, imageView2, linearLayout,
          textView1, textView2);
    }
    // This line is reached only through a break, so id always names a failed lookup, which
    // getResourceName converts for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

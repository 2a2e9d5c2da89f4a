/*
 * Holds typed references to the views of the R.layout.dialog_change_nick_name layout: a text
 * input, two images, two ClickScaleImageView buttons and a title. inflate builds the view tree
 * from the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each child by id and either returns a binding with every field set or
 * throws, so no field of a returned instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogChangeNickNameBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the root view to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText nickNameInput;

  @NonNull
  public final AppCompatImageView nicknameClearIv;

  @NonNull
  public final ClickScaleImageView cancelButton;

  @NonNull
  public final ClickScaleImageView confirmButton;

  @NonNull
  public final AppCompatImageView setNicknameIv;

  @NonNull
  public final AppCompatTextView setNicknameTitleTv;

  public DialogChangeNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText nickNameInput, @NonNull AppCompatImageView nicknameClearIv,
      @NonNull ClickScaleImageView cancelButton, @NonNull ClickScaleImageView confirmButton,
      @NonNull AppCompatImageView setNicknameIv, @NonNull AppCompatTextView setNicknameTitleTv) {
    this.rootView = rootView;
    this.nickNameInput = nickNameInput;
    this.nicknameClearIv = nicknameClearIv;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.setNicknameIv = setNicknameIv;
    this.setNicknameTitleTv = setNicknameTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so the root's layout_width
    // and layout_height attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because inflating with attach set to true would return the
    // parent, not the layout root that bind needs. The parent is still passed so the root gets
    // LayoutParams that match it.
    View root = inflater.inflate(R.layout.dialog_change_nick_name, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeNickNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before it searches, so a break leaves id holding the first id that
    // was not found. Because the checks run in the order written, only that first missing view is
    // named in the error.
    missingId: {
      id = 2131362195;
      AppCompatEditText nickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (nickNameInput == null) {
        break missingId;
      }

      id = 2131362514;
      AppCompatImageView nicknameClearIv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameClearIv == null) {
        break missingId;
      }

      id = 2131362559;
      ClickScaleImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362577;
      ClickScaleImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362825;
      AppCompatImageView setNicknameIv = ViewBindings.findChildViewById(rootView, id);
      if (setNicknameIv == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView setNicknameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (setNicknameTitleTv == null) {
        break missingId;
      }

      return new DialogChangeNickNameBinding((ConstraintLayout) rootView, nickNameInput,
          nicknameClearIv, cancelButton, confirmButton, setNicknameIv, setNicknameTitleTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message points to the
    // entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

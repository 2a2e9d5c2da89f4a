/*
 * Binds a dialog layout holding a scrolling list, a close button, a join label with its container,
 * a record container and a content container, so callers can use typed fields. inflate builds the
 * view tree and passes its root to bind, and bind can also take a tree inflated elsewhere. bind
 * resolves six children by id and uses the root itself as the body container, then either returns
 * the binding or throws naming the first child it could not find.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.ClickScaleImageView;

/**
 * Fields are final and fixed at construction, so rootView and layBody stay the same object for the
 * binding's lifetime.
 */
public final class DialogInviteListBinding implements ViewBinding {
  /**
   * When built by bind this is the same object as layBody.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layBody;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout layJoin;

  @NonNull
  public final ConstraintLayout layRecord;

  /**
   * bind only finds the list; no adapter or layout manager is set in this binding.
   */
  @NonNull
  public final RecyclerView inviteList;

  @NonNull
  public final ClickScaleImageView closeButton;

  @NonNull
  public final TextView tvJoin;

  /**
   * Arguments are positional and their order differs from the field order. Swapping contentLayout,
   * layBody or layRecord still compiles, since all three are ConstraintLayouts.
   */
  public DialogInviteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout layBody,
      @NonNull ClickScaleImageView closeButton, @NonNull TextView tvJoin,
      @NonNull LinearLayout layJoin, @NonNull ConstraintLayout layRecord,
      @NonNull RecyclerView inviteList) {
    this.rootView = rootView;
    this.layBody = layBody;
    this.contentLayout = contentLayout;
    this.layJoin = layJoin;
    this.layRecord = layRecord;
    this.inviteList = inviteList;
    this.closeButton = closeButton;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent only supplies layout params; attaching, if requested, is
    // done below.
    View root = inflater.inflate(2131558548, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only contentLayout, closeButton, tvJoin, layJoin, layRecord and inviteList are searched for. layBody
   * cannot cause a missing-view failure.
   */
  @NonNull
  public static DialogInviteListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so a break leaves it holding the view that was not found.
    missingId: {
      id = 2131362042;
      // findChildViewById searches the root's descendants and not the root itself, so the root has
      // to be taken directly for layBody below.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root view itself carries this binding's id.
      ConstraintLayout layBody = (ConstraintLayout) rootView;

      id = 2131362571;
      ClickScaleImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362590;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = 2131362913;
      LinearLayout layJoin = ViewBindings.findChildViewById(rootView, id);
      if (layJoin == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout layRecord = ViewBindings.findChildViewById(rootView, id);
      if (layRecord == null) {
        break missingId;
      }

      id = 2131363246;
      RecyclerView inviteList = ViewBindings.findChildViewById(rootView, id);
      if (inviteList == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order, so contentLayout
      // comes before layBody here.
      return new DialogInviteListBinding((ConstraintLayout) rootView, contentLayout, layBody, closeButton,
          tvJoin, layJoin, layRecord, inviteList);
    }
    // Converts the failing id to its resource name; an id with no name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

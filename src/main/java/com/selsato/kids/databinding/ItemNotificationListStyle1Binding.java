/*
 * Binds item_notification_list_style1: a ConstraintLayout root with four AppCompatImageViews, four
 * AppCompatTextViews and a LevelView. inflate creates the tree and hands it to bind. bind walks
 * nine ids in order and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing one. Several fields are looked up under ids whose
 * names differ from the field names.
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
import com.selsato.kids.view.LevelView;

public final class ItemNotificationListStyle1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView itemNotiBtnAgree;

  @NonNull
  public final AppCompatImageView itemNotiBtnReject;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView tvCreateDate;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * The constructor stores whatever it is given without checking; only bind verifies that each
   * view exists in the layout before calling it.
   */
  public ItemNotificationListStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView itemNotiBtnAgree, @NonNull AppCompatImageView itemNotiBtnReject,
      @NonNull AppCompatTextView countText, @NonNull AppCompatTextView tvCreateDate,
      @NonNull AppCompatTextView contentText, @NonNull LevelView levelView,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.secondIcon = secondIcon;
    this.itemNotiBtnAgree = itemNotiBtnAgree;
    this.itemNotiBtnReject = itemNotiBtnReject;
    this.countText = countText;
    this.tvCreateDate = tvCreateDate;
    this.contentText = contentText;
    this.levelView = levelView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationListStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationListStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false regardless of the argument, so the root comes back
    // unattached. It is then added by addView only when asked, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_notification_list_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListStyle1Binding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a null result can break out of this labeled block
    // and leave id pointing at the missing view.
    missingId: {
      // iconImage is found under R.id.iv_music0.
      id = R.id.iv_music0;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.second_icon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.item_noti_btn_agree;
      AppCompatImageView itemNotiBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (itemNotiBtnAgree == null) {
        break missingId;
      }

      id = R.id.item_noti_btn_reject;
      AppCompatImageView itemNotiBtnReject = ViewBindings.findChildViewById(rootView, id);
      if (itemNotiBtnReject == null) {
        break missingId;
      }

      // countText is found under R.id.tv_title.
      id = R.id.tv_title;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      AppCompatTextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.content_text;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // levelView is a LevelView found under R.id.level.
      id = R.id.level;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Only reachable after all nine lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemNotificationListStyle1Binding((ConstraintLayout) rootView, iconImage, secondIcon,
          itemNotiBtnAgree, itemNotiBtnReject, countText, tvCreateDate, contentText, levelView, tvOk);
    }
    // Example: with second_icon absent, the iv_music0 lookup succeeds but the second_icon lookup
    // returns null. id still holds R.id.second_icon, so the message is "Missing required view with
    // ID: " plus that id's resource name, and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

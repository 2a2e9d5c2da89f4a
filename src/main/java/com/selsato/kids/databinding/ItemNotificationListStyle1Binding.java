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

/**
 * Holds the views of item_notification_list_style1. Several fields are found under ids whose names
 * differ from the field names.
 */
public final class ItemNotificationListStyle1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView operationView;

  @NonNull
  public final AppCompatImageView statusView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCreateDate;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final LevelView tvLevel;

  @NonNull
  public final AppCompatTextView tvOk;

  public ItemNotificationListStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView operationView, @NonNull AppCompatImageView statusView,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvCreateDate,
      @NonNull AppCompatTextView tvDes, @NonNull LevelView tvLevel,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.operationView = operationView;
    this.statusView = statusView;
    this.title = title;
    this.tvCreateDate = tvCreateDate;
    this.tvDes = tvDes;
    this.tvLevel = tvLevel;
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
    // parent supplies LayoutParams only. The root is attached separately below, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_notification_list_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListStyle1Binding bind(@NonNull View rootView) {
    // Lookups run in a fixed order. The first one returning null leaves the block with id naming
    // that view, and the message below reports it.
    int id;
    missingId: {
      // avatar is found under R.id.iv_music0.
      id = R.id.iv_music0;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.operation_view;
      AppCompatImageView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.status_view;
      AppCompatImageView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // title is found under R.id.tv_title.
      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      AppCompatTextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // tvLevel is a LevelView found under R.id.level.
      id = R.id.level;
      LevelView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemNotificationListStyle1Binding((ConstraintLayout) rootView, avatar, image,
          operationView, statusView, title, tvCreateDate, tvDes, tvLevel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

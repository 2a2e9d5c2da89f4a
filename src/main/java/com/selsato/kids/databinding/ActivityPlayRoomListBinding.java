/*
 * Holds typed references to the views of the activity_play_room_list layout, resolved once when
 * the binding is built. Both inflate overloads end in bind, and bind can also be called on a root
 * that was inflated elsewhere. bind looks up each required view by ID in a fixed order and
 * constructs the binding only after every lookup succeeds, so no field of a built instance is
 * null. The first view not found aborts the whole bind with an exception naming its resource.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ActivityPlayRoomListBinding implements ViewBinding {
  /**
   * Kept private here, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView constraintLayout4;

  @NonNull
  public final EditText constraintLayout2;

  @NonNull
  public final View guideline1;

  /**
   * Filled from R.id.radio_button1 rather than from an ID of its own name; guideline4 is filled
   * from R.id.radio_button2 in the same way.
   */
  @NonNull
  public final RadioButton guideline3;

  @NonNull
  public final RadioButton guideline4;

  @NonNull
  public final RadioGroup imageView1;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final AppCompatImageView linearLayout;

  @NonNull
  public final ConstraintLayout videoContainer;

  /**
   * Private, so bind is the only way to obtain an instance, and its null checks always run first.
   */
  private ActivityPlayRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView constraintLayout4, @NonNull EditText constraintLayout2,
      @NonNull View guideline1, @NonNull RadioButton guideline3, @NonNull RadioButton guideline4,
      @NonNull RadioGroup imageView1, @NonNull TextView imageView2,
      @NonNull AppCompatImageView linearLayout, @NonNull ConstraintLayout videoContainer) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout2 = constraintLayout2;
    this.guideline1 = guideline1;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // while leaving the attach to the next step, so the view is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_play_room_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayRoomListBinding bind(@NonNull View rootView) {
    // When a break leaves the block, id still holds the ID whose lookup returned null, and that is
    // the ID reported below.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      AppCompatImageView constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      EditText constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      View guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.radio_button1;
      RadioButton guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      RadioButton guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      RadioGroup imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      TextView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      AppCompatImageView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ActivityPlayRoomListBinding((ConstraintLayout) rootView, constraintLayout4,
          constraintLayout2, guideline1, guideline3, guideline4, imageView1, imageView2,
          linearLayout, videoContainer);
    }
    // Reached only by a break. For example, if radio_button2 is absent, the four earlier lookups
    // succeed, id is R.id.radio_button2, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

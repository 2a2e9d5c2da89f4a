/*
 * Binds a ConstraintLayout-rooted form row made of an edit text, two image views, an inner
 * ConstraintLayout, a radio group, a title text and a hint text. The inflate overloads load the
 * layout and pass its root to bind, which resolves all seven children in a fixed order and stops
 * at the first one it cannot find. A successful bind yields a binding whose fields are all
 * non-null; a failed one throws a NullPointerException whose message carries that child's resource
 * name.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selsato.kids.R;

public final class ViewTextRadioGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters follow bind's lookup order, not field declaration order; rootView and contentLayout
   * share a type, so swapping them would compile but bind the wrong views.
   */
  public ViewTextRadioGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull ImageView imageView,
      @NonNull AppCompatImageView actionImageView, @NonNull ConstraintLayout contentLayout,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView titleText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.actionImageView = actionImageView;
    this.contentLayout = contentLayout;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only supplies layout params, and attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(2131558855, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // editText is checked first, so a layout missing it reports edit_text even if other children
      // are also absent.
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362501;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362774;
      AppCompatImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = 2131362950;
      // contentLayout is found as a child by id, so it is a different view from rootView even
      // though both are ConstraintLayouts.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363150;
      // A view with this id that is not a RadioGroup makes the typed assignment throw
      // ClassCastException rather than break.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131363852;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363899;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ViewTextRadioGroupBinding((ConstraintLayout) rootView, editText, imageView,
          actionImageView, contentLayout, radioGroup, titleText, hintText);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

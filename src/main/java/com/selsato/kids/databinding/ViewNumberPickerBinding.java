/*
 * Wraps the view_number_picker layout, whose root is a single EditText with no children to look
 * up. bind only checks for null and casts, and both fields end up pointing to that one EditText.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsato.kids.R;

public final class ViewNumberPickerBinding implements ViewBinding {
  @NonNull
  public final EditText rootView;

  @NonNull
  public final EditText numberPickerEdit;

  public ViewNumberPickerBinding(@NonNull EditText rootView,
      @NonNull EditText numberPickerEdit) {
    this.rootView = rootView;
    this.numberPickerEdit = numberPickerEdit;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberPickerBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView instead of failing at the cast. A root
    // that is not an EditText fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the edit field.
    EditText numberPickerEdit = (EditText) rootView;

    // The same EditText is passed twice, so getRoot() and numberPickerEdit return the identical
    // view.
    return new ViewNumberPickerBinding(numberPickerEdit, numberPickerEdit);
  }
}

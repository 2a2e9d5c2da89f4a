/*
 * Inflates or binds the item_course_practice layout, whose LinearLayout root holds a single
 * CircleTextView. Both inflate overloads funnel into bind, which looks up that one child and
 * throws with its resource name if it is absent.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.CircleTextView;

public final class ItemCoursePracticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleTextView circleText;

  public ItemCoursePracticeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTextView circleText) {
    this.rootView = rootView;
    this.circleText = circleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_course_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePracticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The only lookup breaks out with id set when the CircleTextView is not found.
    missingId: {
      id = 2131363778;
      CircleTextView circleText = ViewBindings.findChildViewById(rootView, id);
      if (circleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ItemCoursePracticeBinding((LinearLayout) rootView, circleText);
    }
    // Only reached after the break, with id still holding the CircleTextView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_my_school_card layout: an edit field, an animation view and two
 * pairs of text views. inflate creates the layout and passes it to bind. bind fetches each child
 * by id and throws a NullPointerException naming the first one not found. The resulting object
 * only holds these references and the ConstraintLayout root.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.view.clickscale.ClickScaleTextView;

public final class FragmentMySchoolCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Only the reference to this animation view is stored; the binding does not start, stop or load
   * any animation.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * ClickScaleTextView is cast from the generic lookup in bind, so a different view class under
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ClickScaleTextView firstScaleTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ClickScaleTextView secondScaleTextView;

  /**
   * Assigns the arguments without checks; keep the order aligned with the call in bind, since the
   * three TextView-typed slots could be swapped without a compile error.
   */
  public FragmentMySchoolCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull LottieAnimationView lottieView,
      @NonNull ClickScaleTextView firstScaleTextView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull ClickScaleTextView secondScaleTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.lottieView = lottieView;
    this.firstScaleTextView = firstScaleTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.secondScaleTextView = secondScaleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySchoolCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySchoolCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root itself; when
    // attachToParent is true, the root is added afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_school_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySchoolCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in this order, so if several views are missing, the exception reports the
      // earliest one in this sequence.
      id = 2131362191;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362994;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131363534;
      ClickScaleTextView firstScaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstScaleTextView == null) {
        break missingId;
      }

      id = 2131363656;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131363663;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131363836;
      ClickScaleTextView secondScaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondScaleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found.
      return new FragmentMySchoolCardBinding((ConstraintLayout) rootView, editText, lottieView, firstScaleTextView,
          firstTextView, secondTextView, secondScaleTextView);
    }
    // id holds the id of the lookup that failed; its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

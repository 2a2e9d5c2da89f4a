/*
 * Gives the activity_exchange_suc screen typed access to its ConstraintLayout root and four
 * required child views. Callers either use inflate, which builds the view tree from that layout
 * and passes it on, or call bind directly on an existing tree. bind looks each view up by id and
 * returns a holder only when all four exist; otherwise it throws. The holder's fields are final,
 * so it stays tied to the one tree it was bound to.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ActivityExchangeSucBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView constraintLayout3;

  @NonNull
  public final AppCompatImageView cardImageView;

  @NonNull
  public final TextView linearLayout;

  @NonNull
  public final AppCompatImageView constraintLayout4;

  public ActivityExchangeSucBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView constraintLayout3, @NonNull AppCompatImageView cardImageView, @NonNull TextView linearLayout, @NonNull AppCompatImageView constraintLayout4) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.cardImageView = cardImageView;
    this.linearLayout = linearLayout;
    this.constraintLayout4 = constraintLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout parameters and attaching
    // happens in the next step; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_exchange_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeSucBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the first
    // missing view for the message built after the block.
    missingId: {
      id = R.id.constraint_layout3;
      AppCompatImageView constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      TextView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout4;
      AppCompatImageView constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      return new ActivityExchangeSucBinding((ConstraintLayout) rootView, constraintLayout3, cardImageView, linearLayout, constraintLayout4);
    }
    // getResourceName gives package, type and entry, so a missing card_image_view yields "Missing
    // required view with ID: com.selsato.kids:id/card_image_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

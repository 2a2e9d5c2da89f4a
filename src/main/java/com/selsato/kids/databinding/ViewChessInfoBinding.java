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
import com.selsato.kids.view.PlayerInfoView;

/**
 * Binds view_chess_info. It has two icons, two PlayerInfoView entries and two TextViews under a
 * ConstraintLayout root, all required.
 */
public final class ViewChessInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final PlayerInfoView playerOne;

  @NonNull
  public final PlayerInfoView playerTwo;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * No argument is validated here. Only bind proves that each view exists below the root.
   */
  public ViewChessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull PlayerInfoView playerOne, @NonNull PlayerInfoView playerTwo,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.playerOne = playerOne;
    this.playerTwo = playerTwo;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching afterwards keeps root as the inflated
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.view_chess_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChessInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two icon ids are int literals matched exactly. They are looked up before the player
      // views, so an absent icon is reported first.
      id = 2131362662;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131362757;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // The views under player_one and player_two must be PlayerInfoView or a subclass. Otherwise
      // the assignment throws ClassCastException.
      id = R.id.player_one;
      PlayerInfoView playerOne = ViewBindings.findChildViewById(rootView, id);
      if (playerOne == null) {
        break missingId;
      }

      id = R.id.player_two;
      PlayerInfoView playerTwo = ViewBindings.findChildViewById(rootView, id);
      if (playerTwo == null) {
        break missingId;
      }

      // The two text ids are also literals. If both are missing, only the first is named.
      id = 2131363517;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363518;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ViewChessInfoBinding((ConstraintLayout) rootView, firstIcon, secondIcon, playerOne,
          playerTwo, firstText, secondText);
    }
    // getResourceName needs each id to exist in the app's resources to build this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

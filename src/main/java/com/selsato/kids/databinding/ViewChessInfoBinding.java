/*
 * Holds the views of view_chess_info: a ConstraintLayout root with a win icon, a PlayerInfoView
 * and a count TextView for each of black and white. bind resolves the icons, then the player
 * views, then the counts, and throws naming the first one missing. Both inflate overloads go
 * through bind, so every holder has all six children set.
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
import com.selsato.kids.view.PlayerInfoView;

public final class ViewChessInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blackWinIcon;

  @NonNull
  public final AppCompatImageView whiteWinIcon;

  @NonNull
  public final PlayerInfoView blackPlayerView;

  @NonNull
  public final PlayerInfoView whitePlayerView;

  @NonNull
  public final TextView blackCountResult;

  @NonNull
  public final TextView whiteCountResult;

  public ViewChessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blackWinIcon, @NonNull AppCompatImageView whiteWinIcon,
      @NonNull PlayerInfoView blackPlayerView, @NonNull PlayerInfoView whitePlayerView,
      @NonNull TextView blackCountResult, @NonNull TextView whiteCountResult) {
    this.rootView = rootView;
    this.blackWinIcon = blackWinIcon;
    this.whiteWinIcon = whiteWinIcon;
    this.blackPlayerView = blackPlayerView;
    this.whitePlayerView = whitePlayerView;
    this.blackCountResult = blackCountResult;
    this.whiteCountResult = whiteCountResult;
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
    // parent is passed for LayoutParams only. A true attachToParent with a null parent throws
    // NullPointerException at addView.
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
      // The icons and count texts are found by literal integer IDs. Only the two player views go
      // through R.id names.
      id = 2131362662;
      AppCompatImageView blackWinIcon = ViewBindings.findChildViewById(rootView, id);
      if (blackWinIcon == null) {
        break missingId;
      }

      id = 2131362757;
      AppCompatImageView whiteWinIcon = ViewBindings.findChildViewById(rootView, id);
      if (whiteWinIcon == null) {
        break missingId;
      }

      // player_one fills blackPlayerView and player_two fills whitePlayerView, so a caller using
      // blackPlayerView works with the view whose ID is player_one.
      id = R.id.player_one;
      PlayerInfoView blackPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (blackPlayerView == null) {
        break missingId;
      }

      id = R.id.player_two;
      PlayerInfoView whitePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (whitePlayerView == null) {
        break missingId;
      }

      // The black count is checked before the white one, so if both are missing the message names
      // the black one's resource.
      id = 2131363517;
      TextView blackCountResult = ViewBindings.findChildViewById(rootView, id);
      if (blackCountResult == null) {
        break missingId;
      }

      id = 2131363518;
      TextView whiteCountResult = ViewBindings.findChildViewById(rootView, id);
      if (whiteCountResult == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ViewChessInfoBinding((ConstraintLayout) rootView, blackWinIcon, whiteWinIcon, blackPlayerView,
          whitePlayerView, blackCountResult, whiteCountResult);
    }
    // getResourceName resolves the ID left in id. For a literal ID absent from the resource table,
    // it throws Resources.NotFoundException instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

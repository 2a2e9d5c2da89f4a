/*
 * Binds the m_dkplayer_layout_vod_control_view layout. Its FrameLayout root holds a control bar, a
 * loading ProgressBar, a SeekBar, play and fullscreen ImageViews and three time TextViews. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves all eight children
 * in a fixed order and builds the binding only when every one exists. A missing child ends binding
 * with a NullPointerException naming the first missing ID, so a partly filled binding is never
 * returned.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class MDkplayerLayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout controlBar;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * durationText, currentTimeText and totalTimeText are three distinct TextViews with their own
   * IDs, and bind requires all three.
   */
  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Stores the views exactly as given. bind is the usual caller, and it passes them in the same
   * order as this parameter list.
   */
  public MDkplayerLayoutVodControlViewBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout controlBar, @NonNull ProgressBar loadingBar,
      @NonNull TextView durationText, @NonNull ImageView playButton,
      @NonNull ImageView fullscreenButton, @NonNull SeekBar progressSeekBar,
      @NonNull TextView currentTimeText, @NonNull TextView totalTimeText) {
    this.rootLayout = rootLayout;
    this.controlBar = controlBar;
    this.loadingBar = loadingBar;
    this.durationText = durationText;
    this.playButton = playButton;
    this.fullscreenButton = fullscreenButton;
    this.progressSeekBar = progressSeekBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static MDkplayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDkplayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so it returns the inflated FrameLayout root rather than
    // parent. parent only supplies layout params.
    View root = inflater.inflate(R.layout.m_dkplayer_layout_vod_control_view, parent, false);
    // Passing true with a null parent makes parent.addView throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDkplayerLayoutVodControlViewBinding bind(@NonNull View rootView) {
    // Lookups run control_bar, loading_bar, duration_text and so on through to total_time_text.
    // When several IDs are absent, this order decides which one appears in the message.
    int id;
    missingId: {
      id = R.id.control_bar;
      LinearLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.progress_seek_bar;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.current_time_text;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a differently typed root in the layout file fails here
      // with ClassCastException.
      return new MDkplayerLayoutVodControlViewBinding((FrameLayout) rootView, controlBar,
          loadingBar, durationText, playButton, fullscreenButton, progressSeekBar,
          currentTimeText, totalTimeText);
    }
    // Resolves the numeric id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_player_kifu layout: a ConstraintLayout root containing two nested
 * ConstraintLayouts, two ClickScaleImageViews, a LinearLayout, two LevelViews and eight text
 * views. Both inflate overloads create the view tree and pass it to bind, which resolves fourteen
 * children by id in a fixed order. bind throws at the first missing child and names it, so a
 * returned binding always has every field set. The nested layouts are found by the same lookup as
 * the leaf views, so a child can be reached either through its field or through its container.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;

/**
 * <p>
 * 玩家棋谱条目
 */
public final class ItemPlayerKifuBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a ConstraintLayout; any other root type fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Resolved from R.id.content_layout, and infoLayout from R.id.info_layout; both are looked up by
   * id inside the root's tree, like the leaf views.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Resolved from R.id.btn_open as a ClickScaleImageView, and clickImageSecond from
   * R.id.click_image_second as the same type.
   */
  @NonNull
  public final ClickScaleImageView btnOpen;

  @NonNull
  public final ClickScaleImageView clickImageSecond;

  /**
   * Declared as a plain LinearLayout, so the view under detail_layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Resolved from R.id.level_first, and levelSecond from R.id.level_second, both as LevelView.
   */
  @NonNull
  public final LevelView levelFirst;

  /**
   * textFirst through textFifth and textSeventh are typed AppCompatTextView and come from
   * text_first through text_fifth and text_seventh.
   */
  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final AppCompatTextView textFifth;

  /**
   * Typed as a plain TextView, unlike the other text fields, so any TextView subclass under
   * text_sixth satisfies the lookup.
   */
  @NonNull
  public final TextView textSixth;

  @NonNull
  public final LevelView levelSecond;

  @NonNull
  public final AppCompatTextView textSeventh;

  /**
   * Assigns the fifteen views without checking them; only bind ensures that each one came from its
   * id.
   */
  public ItemPlayerKifuBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull ClickScaleImageView btnOpen,
      @NonNull ClickScaleImageView clickImageSecond, @NonNull LinearLayout detailLayout,
      @NonNull LevelView levelFirst, @NonNull AppCompatTextView textFirst,
      @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird,
      @NonNull AppCompatTextView textFourth, @NonNull AppCompatTextView textFifth,
      @NonNull TextView textSixth, @NonNull LevelView levelSecond,
      @NonNull AppCompatTextView textSeventh) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.btnOpen = btnOpen;
    this.clickImageSecond = clickImageSecond;
    this.detailLayout = detailLayout;
    this.levelFirst = levelFirst;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.levelSecond = levelSecond;
    this.textSeventh = textSeventh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayerKifuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerKifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below, so the return value
    // is the item root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_player_kifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerKifuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that failed; for example, if
    // text_third is absent, the eight lookups before it succeed, id is R.id.text_third and the
    // lookups after it are skipped.
    missingId: {
      // The lookup searches below rootView and not rootView itself, so these ids must belong to
      // descendants of the root.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.btn_open;
      // The generic lookup result is cast when it is assigned, so an id placed on a view of the
      // wrong type throws ClassCastException here, not at the null check.
      ClickScaleImageView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.click_image_second;
      ClickScaleImageView clickImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (clickImageSecond == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.level_first;
      LevelView levelFirst = ViewBindings.findChildViewById(rootView, id);
      if (levelFirst == null) {
        break missingId;
      }

      id = R.id.text_first;
      AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      AppCompatTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      AppCompatTextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.text_sixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.level_second;
      LevelView levelSecond = ViewBindings.findChildViewById(rootView, id);
      if (levelSecond == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      AppCompatTextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root is cast only at this point.
      return new ItemPlayerKifuBinding((ConstraintLayout) rootView, contentLayout, infoLayout,
          btnOpen, clickImageSecond, detailLayout, levelFirst, textFirst, textSecond,
          textThird, textFourth, textFifth, textSixth, levelSecond, textSeventh);
    }
    // Runs only after a break, and turns the numeric id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

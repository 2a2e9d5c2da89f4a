/*
 * Binds the views of the fragment_net_victory_rank layout, including a RecyclerView inside a
 * SmartRefreshLayout, several images and text views, and a placeholder view. inflate creates the
 * layout without attaching it, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each child in a fixed order, stopping at the first id that finds nothing and throwing
 * with that id's resource name. The binding then only exposes the references through its fields
 * and the ConstraintLayout root through getRoot.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.LevelView;
import com.selsato.kids.view.StrokeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNetVictoryRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * Field names such as third_image, level_view and first_text_view are snake_case, unlike their
   * neighbours, and callers must use these exact spellings.
   */
  @NonNull
  public final AppCompatImageView third_image;

  @NonNull
  public final LinearLayoutCompat firstLinearLayout;

  @NonNull
  public final LinearLayoutCompat secondLinearLayout;

  /**
   * Only the reference is held here; adapters and layout managers are not set by the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container is stored as found; no refresh or load listeners are attached here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StrokeTextView strokeTextView;

  @NonNull
  public final LevelView level_view;

  @NonNull
  public final TextView first_text_view;

  @NonNull
  public final TextView second_text_view;

  @NonNull
  public final TextView third_text_view;

  @NonNull
  public final TextView fourth_text_view;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout places under this
   * id, and it can never fail with a ClassCastException.
   */
  @NonNull
  public final View placeHolderView;

  /**
   * Stores the arguments as given with no null checks; the order must match the call in bind,
   * because several parameters share the TextView and AppCompatImageView types.
   */
  public FragmentNetVictoryRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView third_image, @NonNull LinearLayoutCompat firstLinearLayout,
      @NonNull LinearLayoutCompat secondLinearLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StrokeTextView strokeTextView,
      @NonNull LevelView level_view, @NonNull TextView first_text_view,
      @NonNull TextView second_text_view, @NonNull TextView third_text_view,
      @NonNull TextView fourth_text_view, @NonNull View placeHolderView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.third_image = third_image;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.strokeTextView = strokeTextView;
    this.level_view = level_view;
    this.first_text_view = first_text_view;
    this.second_text_view = second_text_view;
    this.third_text_view = third_text_view;
    this.fourth_text_view = fourth_text_view;
    this.placeHolderView = placeHolderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetVictoryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetVictoryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout root; when attachToParent
    // is true, that root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_net_victory_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetVictoryRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup records its id first. Example: if firstImage is found but secondImage is
      // absent, the break leaves id at the second value assigned, and the exception reports that
      // view.
      id = 2131362690;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362691;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362692;
      AppCompatImageView third_image = ViewBindings.findChildViewById(rootView, id);
      if (third_image == null) {
        break missingId;
      }

      id = 2131362923;
      LinearLayoutCompat firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131362932;
      LinearLayoutCompat secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131363246;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363312;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363709;
      StrokeTextView strokeTextView = ViewBindings.findChildViewById(rootView, id);
      if (strokeTextView == null) {
        break missingId;
      }

      id = 2131363710;
      LevelView level_view = ViewBindings.findChildViewById(rootView, id);
      if (level_view == null) {
        break missingId;
      }

      id = 2131363711;
      TextView first_text_view = ViewBindings.findChildViewById(rootView, id);
      if (first_text_view == null) {
        break missingId;
      }

      id = 2131363712;
      TextView second_text_view = ViewBindings.findChildViewById(rootView, id);
      if (second_text_view == null) {
        break missingId;
      }

      id = 2131363713;
      TextView third_text_view = ViewBindings.findChildViewById(rootView, id);
      if (third_text_view == null) {
        break missingId;
      }

      id = 2131363716;
      TextView fourth_text_view = ViewBindings.findChildViewById(rootView, id);
      if (fourth_text_view == null) {
        break missingId;
      }

      // The placeholder is the last lookup, so it is checked only after every other child has been
      // found.
      id = 2131364002;
      View placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise it throws ClassCastException
      // after the lookups have passed.
      return new FragmentNetVictoryRankBinding((ConstraintLayout) rootView, firstImage,
          secondImage, third_image, firstLinearLayout, secondLinearLayout, recyclerView,
          refreshLayout, strokeTextView, level_view, first_text_view, second_text_view, third_text_view,
          fourth_text_view, placeHolderView);
    }
    // Reached only through a break; getResourceName converts the failing id to its
    // package:type/entry name and throws Resources.NotFoundException for an id these resources do
    // not define.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix with the resource name appended, thrown as a
    // NullPointerException so no partial binding is returned.
    throw new NullPointerException("Missing required placeHolderView with ID: ".concat(missingId));
  }
}

package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Holds the child views of R.layout.activity_train_detail so callers skip repeated findViewById
 * lookups. Every field is non-null once bind returns.
 */
public final class ActivityTrainDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatImageView firImage;

  @NonNull
  public final AppCompatImageView secImage;

  @NonNull
  public final AppCompatImageView thiImage;

  @NonNull
  public final ClickScaleImageView firClickImage;

  @NonNull
  public final ClickScaleImageView secClickImage;

  @NonNull
  public final AppCompatImageView fouImage;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView firText;

  @NonNull
  public final AppCompatTextView secText;

  @NonNull
  public final AppCompatTextView thiText;

  @NonNull
  public final AppCompatTextView fouText;

  public ActivityTrainDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout btnLayout,
      @NonNull AppCompatImageView firImage,
      @NonNull AppCompatImageView secImage, @NonNull AppCompatImageView thiImage,
      @NonNull ClickScaleImageView firClickImage, @NonNull ClickScaleImageView secClickImage,
      @NonNull AppCompatImageView fouImage, @NonNull RecyclerView recyclerList,
      @NonNull AppCompatTextView firText, @NonNull AppCompatTextView secText,
      @NonNull AppCompatTextView thiText, @NonNull AppCompatTextView fouText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.btnLayout = btnLayout;
    this.firImage = firImage;
    this.secImage = secImage;
    this.thiImage = thiImage;
    this.firClickImage = firClickImage;
    this.secClickImage = secClickImage;
    this.fouImage = fouImage;
    this.recyclerList = recyclerList;
    this.firText = firText;
    this.secText = secText;
    this.thiText = thiText;
    this.fouText = fouText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating lets parent's LayoutParams be applied to root. Adding root is
    // left to the lines below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_train_detail, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id rather than returning a partial
   * binding. The lookups search only below rootView, so rootView's own id never satisfies one.
   */
  @NonNull
  public static ActivityTrainDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // The layout ids here do not follow the field names. firImage comes from R.id.scout_image
      // and thiImage from R.id.second_image, so those ids must exist in this layout.
      id = R.id.scout_image;
      AppCompatImageView firImage = ViewBindings.findChildViewById(rootView, id);
      if (firImage == null) {
        break missingId;
      }

      id = R.id.sec_image;
      AppCompatImageView secImage = ViewBindings.findChildViewById(rootView, id);
      if (secImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView thiImage = ViewBindings.findChildViewById(rootView, id);
      if (thiImage == null) {
        break missingId;
      }

      id = R.id.fir_click_image;
      ClickScaleImageView firClickImage = ViewBindings.findChildViewById(rootView, id);
      if (firClickImage == null) {
        break missingId;
      }

      id = R.id.sec_click_image;
      ClickScaleImageView secClickImage = ViewBindings.findChildViewById(rootView, id);
      if (secClickImage == null) {
        break missingId;
      }

      id = R.id.fou_image;
      AppCompatImageView fouImage = ViewBindings.findChildViewById(rootView, id);
      if (fouImage == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.fir_text;
      AppCompatTextView firText = ViewBindings.findChildViewById(rootView, id);
      if (firText == null) {
        break missingId;
      }

      id = R.id.sec_text;
      AppCompatTextView secText = ViewBindings.findChildViewById(rootView, id);
      if (secText == null) {
        break missingId;
      }

      id = R.id.thi_text;
      AppCompatTextView thiText = ViewBindings.findChildViewById(rootView, id);
      if (thiText == null) {
        break missingId;
      }

      // fouText comes from R.id.advance_inscribe_third_text, the same id
      // ActivityTrainExerciseBinding uses for advanceInscribeThirdText.
      id = R.id.advance_inscribe_third_text;
      AppCompatTextView fouText = ViewBindings.findChildViewById(rootView, id);
      if (fouText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ActivityTrainDetailBinding((ConstraintLayout) rootView, contentLayout,
          btnLayout, firImage, secImage, thiImage, firClickImage, secClickImage, fouImage,
          recyclerList, firText, secText, thiText, fouText);
    }
    // id still holds the value set just before the failed lookup. If only sec_text is absent, the
    // message ends in "id/sec_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

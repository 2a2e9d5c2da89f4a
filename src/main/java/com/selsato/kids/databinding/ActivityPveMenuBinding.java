/*
 * Binds the views of the activity_pve_menu layout into one object, so callers reach them through
 * typed final fields instead of repeated ID lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child by ID in a fixed order and builds the
 * binding only if every lookup succeeds. Otherwise it throws, naming the first ID it could not
 * find; getRoot then returns the same root that bind received.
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
import com.selsato.kids.main.pve.v.PveTimeView;
import com.selsato.kids.view.ClickScaleImageView;

public final class ActivityPveMenuBinding implements ViewBinding {
  /**
   * The root that bind casts to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID R.id.layout; here the field name matches the ID, while the other
   * two bindings store R.id.layout under secondLayout or middleLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final ClickScaleImageView firstScaleImage;

  @NonNull
  public final ClickScaleImageView secondScaleImage;

  @NonNull
  public final ClickScaleImageView thirdScaleImage;

  @NonNull
  public final ClickScaleImageView fourthScaleImage;

  @NonNull
  public final ClickScaleImageView fifthScaleImage;

  @NonNull
  public final AppCompatImageView sixthImage;

  @NonNull
  public final ClickScaleImageView seventhScaleImage;

  @NonNull
  public final PveTimeView timeView;

  @NonNull
  public final TextView label;

  /**
   * Only stores the references it is given and performs no lookup or check, so a caller that skips
   * bind must supply matching views itself.
   */
  public ActivityPveMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
      @NonNull ClickScaleImageView firstScaleImage, @NonNull ClickScaleImageView secondScaleImage,
      @NonNull ClickScaleImageView thirdScaleImage, @NonNull ClickScaleImageView fourthScaleImage,
      @NonNull ClickScaleImageView fifthScaleImage, @NonNull AppCompatImageView sixthImage,
      @NonNull ClickScaleImageView seventhScaleImage, @NonNull PveTimeView timeView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstScaleImage = firstScaleImage;
    this.secondScaleImage = secondScaleImage;
    this.thirdScaleImage = thirdScaleImage;
    this.fourthScaleImage = fourthScaleImage;
    this.fifthScaleImage = fifthScaleImage;
    this.sixthImage = sixthImage;
    this.seventhScaleImage = seventhScaleImage;
    this.timeView = timeView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attachment is always false
    // here and done by addView below, so bind receives the inflated root rather than the parent,
    // which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.activity_pve_menu, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPveMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step stores its ID in id before searching, so a break out of this labelled block leaves
    // id naming the first absent view, and no later view is looked up. For example, if layout and
    // firstImage are found but secondImage is not, id equals R.id.secondImage when control reaches
    // the throw.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.firstScaleImage;
      ClickScaleImageView firstScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (firstScaleImage == null) {
        break missingId;
      }

      id = R.id.secondScaleImage;
      ClickScaleImageView secondScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (secondScaleImage == null) {
        break missingId;
      }

      id = R.id.thirdScaleImage;
      ClickScaleImageView thirdScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdScaleImage == null) {
        break missingId;
      }

      id = R.id.fourthScaleImage;
      ClickScaleImageView fourthScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthScaleImage == null) {
        break missingId;
      }

      id = R.id.fifthScaleImage;
      ClickScaleImageView fifthScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthScaleImage == null) {
        break missingId;
      }

      id = R.id.sixthImage;
      AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.seventhScaleImage;
      ClickScaleImageView seventhScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhScaleImage == null) {
        break missingId;
      }

      id = R.id.timeView;
      // The lookup's result is cast to PveTimeView on assignment, so a view with this ID of
      // another type fails with ClassCastException, not with the missing-view exception below.
      PveTimeView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityPveMenuBinding((ConstraintLayout) rootView, layout, firstImage,
          secondImage, thirdImage, firstScaleImage, secondScaleImage, thirdScaleImage,
          fourthScaleImage, fifthScaleImage, sixthImage, seventhScaleImage, timeView, label);
    }
    // Turns the numeric ID into its full resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

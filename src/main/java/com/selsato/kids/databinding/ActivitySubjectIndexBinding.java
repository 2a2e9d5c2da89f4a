/*
 * Binds R.layout.activity_subject_index to typed fields. inflate creates the tree, and bind finds
 * each child beneath the root by id, throwing for the first one that is absent and otherwise
 * wrapping all of them with the root in a new binding. Beyond plain views it holds three
 * Guidelines, two ClickScaleConstraintLayouts and three ClickScaleImageViews from this app, so the
 * XML elements for those ids must be of those classes or their subclasses. The same view objects
 * stay in the binding for its whole life; nothing here re-reads or replaces them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleConstraintLayout;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Keeps the views of R.layout.activity_subject_index. The ids here mix camel case (clTop,
 * subjectList, labelEight) with underscored ones (cl_content, iv_dot_1, iv_store_open); field names
 * are always camel case, so the field name alone does not tell which form the XML uses.
 */
public final class ActivitySubjectIndexBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * bannerLayout and topLayout are the app's ClickScaleConstraintLayout, unlike the other
   * containers, so code that needs that type must go through these two fields.
   */
  @NonNull
  public final ClickScaleConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ConstraintLayout cardLayoutTwo;

  @NonNull
  public final ConstraintLayout cardLayoutFour;

  @NonNull
  public final ClickScaleConstraintLayout topLayout;

  /**
   * g1 to g3 are Guidelines, which are views too. They are required like any other child, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final AppCompatImageView iconLeft;

  /**
   * ivItem3 and imageView3 are AppCompatImageView while imageTwo, imageOne and imageThree are
   * ClickScaleImageView; each field type follows the element type of its id, so changing an
   * element in the XML changes the type callers see.
   */
  @NonNull
  public final AppCompatImageView ivItem3;

  @NonNull
  public final ClickScaleImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ClickScaleImageView imageOne;

  @NonNull
  public final ClickScaleImageView imageThree;

  @NonNull
  public final AppCompatImageView ivStoreOpen;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  /**
   * Stores the views as given. Many parameters share a type, such as the TextViews from
   * subtitleText to labelEight, so the order of the arguments in bind is what places each view in
   * its field.
   */
  public ActivitySubjectIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clBottom,
      @NonNull ClickScaleConstraintLayout bannerLayout, @NonNull ConstraintLayout backLayout,
      @NonNull ConstraintLayout cardLayoutTwo, @NonNull ConstraintLayout cardLayoutFour,
      @NonNull ClickScaleConstraintLayout topLayout, @NonNull Guideline g1,
      @NonNull Guideline g2, @NonNull Guideline g3, @NonNull AppCompatImageView iconLeft,
      @NonNull AppCompatImageView ivItem3, @NonNull ClickScaleImageView imageTwo,
      @NonNull AppCompatImageView imageView3, @NonNull ClickScaleImageView imageOne,
      @NonNull ClickScaleImageView imageThree, @NonNull AppCompatImageView ivStoreOpen,
      @NonNull RecyclerView subjectList, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
      @NonNull TextView labelSeven, @NonNull TextView labelEight) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.bannerLayout = bannerLayout;
    this.backLayout = backLayout;
    this.cardLayoutTwo = cardLayoutTwo;
    this.cardLayoutFour = cardLayoutFour;
    this.topLayout = topLayout;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.iconLeft = iconLeft;
    this.ivItem3 = ivItem3;
    this.imageTwo = imageTwo;
    this.imageView3 = imageView3;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.ivStoreOpen = ivStoreOpen;
    this.subjectList = subjectList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
  }

  /**
   * Returns the root that bind received, which for inflate is the top view of
   * activity_subject_index.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are built for the root and nothing is attached.
   */
  @NonNull
  public static ActivitySubjectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's root, not parent. Attaching is left to
    // addView, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subject_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out here, past the return, to the throw below, with id still set to
    // the id just tried.
    missingId: {
      // clTop and clBottom use camel case ids, while the next lookups use underscored ones such as
      // banner_layout. The R.id name must match the XML id exactly.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      ClickScaleConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.back_layout;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.card_layout_two;
      ConstraintLayout cardLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutTwo == null) {
        break missingId;
      }

      id = R.id.card_layout_four;
      ConstraintLayout cardLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutFour == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ClickScaleConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // A Guideline id is found like any other. If the element under g1 is not a Guideline, the
      // assignment throws ClassCastException instead of reporting a missing id.
      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.icon_left;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      // ivItem3 is a camel case id while image_view3, a few lookups below, is underscored, even
      // though the fields ivItem3 and imageView3 look alike.
      id = R.id.ivItem3;
      AppCompatImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.image_two;
      ClickScaleImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_view3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_one;
      ClickScaleImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_three;
      ClickScaleImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.iv_store_open;
      AppCompatImageView ivStoreOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreOpen == null) {
        break missingId;
      }

      id = R.id.subject_list;
      RecyclerView subjectList = ViewBindings.findChildViewById(rootView, id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // tvItem1 and tvItem2 are camel case ids, unlike the label_ ids after them.
      id = R.id.tvItem1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_five;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.label_six;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.label_seven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      // This is the last lookup, and only the first absent id is reported. For example, with both
      // label_three and label_eight missing, the break happens at label_three and label_eight is
      // never checked.
      id = R.id.label_eight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivitySubjectIndexBinding((ConstraintLayout) rootView, clTop, clBottom,
          bannerLayout, backLayout, cardLayoutTwo, cardLayoutFour, topLayout, g1, g2, g3, iconLeft, ivItem3, imageTwo,
          imageView3, imageOne, imageThree, ivStoreOpen, subjectList, subtitleText, titleText, tvItem1, tvItem2, labelThree,
          labelFour, labelFive, labelSix, labelSeven, labelEight);
    }
    // Example: if clTop is missing, id is still R.id.clTop from the first assignment, so the
    // message names clTop even if every other view exists.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not required
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the notebook screen's layout to typed view references and checks that each required view
 * exists before handing them out. Callers get a binding either from one of the inflate overloads,
 * which create the view tree and then pass it to bind, or by calling bind on a tree they already
 * hold. bind looks up each child in a fixed order and stops at the first one it cannot find,
 * reporting that view's resource name in an exception. A binding is built only when all
 * twenty-five children were found, so its fields are never null after bind returns.
 */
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
 * Implements ViewBinding with one final field per required child view plus the root. Every field
 * is set once in the constructor and never reassigned, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ActivityNotebookBinding implements ViewBinding {
  /**
   * Top element of the layout and the value getRoot returns; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final ConstraintLayout fifthLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final ClickScaleImageView firstScaleImage;

  @NonNull
  public final ClickScaleImageView secondScaleImage;

  @NonNull
  public final AppCompatImageView sixthImage;

  @NonNull
  public final AppCompatImageView seventhImage;

  @NonNull
  public final AppCompatImageView eighthImage;

  @NonNull
  public final AppCompatImageView ninthImage;

  @NonNull
  public final AppCompatImageView tenthImage;

  @NonNull
  public final RecyclerView notebookList;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView sixthText;

  @NonNull
  public final AppCompatTextView seventhText;

  /**
   * Stores each reference exactly as given and does no lookup or null check of its own, so only
   * bind ensures the non-null contract that the annotations promise.
   */
  public ActivityNotebookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout,
      @NonNull ConstraintLayout fifthLayout, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView fourthImage, @NonNull AppCompatImageView fifthImage,
      @NonNull ClickScaleImageView firstScaleImage,
      @NonNull ClickScaleImageView secondScaleImage,
      @NonNull AppCompatImageView sixthImage, @NonNull AppCompatImageView seventhImage,
      @NonNull AppCompatImageView eighthImage, @NonNull AppCompatImageView ninthImage,
      @NonNull AppCompatImageView tenthImage, @NonNull RecyclerView notebookList,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText,
      @NonNull AppCompatTextView fifthText, @NonNull AppCompatTextView sixthText,
      @NonNull AppCompatTextView seventhText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.firstScaleImage = firstScaleImage;
    this.secondScaleImage = secondScaleImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.ninthImage = ninthImage;
    this.tenthImage = tenthImage;
    this.notebookList = notebookList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  /**
   * Returns the same root object on every call, namely the view that was inflated or passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached anywhere and gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivityNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent is still
    // used to build layout params for the root, and attaching is left to the step below.
    View root = inflater.inflate(2131558453, parent, false);
    // Adding the view happens before bind, so lookups run on the same tree whether or not it was
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required child, so a returned binding is
    // complete.
    return bind(root);
  }

  /**
   * Finds each required child by its resource id and returns a binding only when every lookup
   * succeeds; otherwise it throws, naming the first missing view.
   */
  @NonNull
  public static ActivityNotebookBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // The block is left normally only through the return at its end; every failed lookup breaks to
    // the error path below it.
    missingId: {
      id = 2131361994;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type, so a view that has the id but a different class throws a ClassCastException
      // instead of producing null.
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        // Later lookups are skipped; for example, if this one fails, id still holds the value just
        // assigned and the message names this view.
        break missingId;
      }

      id = 2131362003;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131362004;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131362005;
      ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = 2131362494;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362507;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362514;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131362531;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131362533;
      AppCompatImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      // The lookup pattern is the same for every id; only the expected view class changes.
      id = R.id.first_scale_image;
      ClickScaleImageView firstScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (firstScaleImage == null) {
        break missingId;
      }

      id = R.id.second_scale_image;
      ClickScaleImageView secondScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (secondScaleImage == null) {
        break missingId;
      }

      id = 2131362617;
      AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = 2131362618;
      AppCompatImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = 2131362619;
      AppCompatImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthImage == null) {
        break missingId;
      }

      id = 2131362637;
      AppCompatImageView ninthImage = ViewBindings.findChildViewById(rootView, id);
      if (ninthImage == null) {
        break missingId;
      }

      id = 2131362869;
      AppCompatImageView tenthImage = ViewBindings.findChildViewById(rootView, id);
      if (tenthImage == null) {
        break missingId;
      }

      id = 2131363202;
      // The list is only located here, and this class attaches no adapter or layout manager to it.
      RecyclerView notebookList = ViewBindings.findChildViewById(rootView, id);
      if (notebookList == null) {
        break missingId;
      }

      id = 2131363598;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363599;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363600;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131363601;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131363744;
      AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131363870;
      AppCompatTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131363898;
      AppCompatTextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null; the argument order must
      // match the constructor's parameter order, since many neighbouring parameters share a type
      // and a swap would still compile.
      return new ActivityNotebookBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
          thirdLayout, fourthLayout, fifthLayout, firstImage, secondImage, thirdImage,
          fourthImage, fifthImage, firstScaleImage, secondScaleImage, sixthImage,
          seventhImage, eighthImage, ninthImage, tenthImage, notebookList, firstText,
          secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
    }
    // Turns the failed id into its full resource name for the message; if the id is unknown to
    // these resources, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here gives callers an exception rather than a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

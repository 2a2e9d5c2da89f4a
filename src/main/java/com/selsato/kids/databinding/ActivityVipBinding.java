/*
 * Binds a ConstraintLayout-rooted layout to 47 typed fields, so callers can reach its child views
 * without doing their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up each of 46 child ids in a fixed order, then either builds the binding or
 * throws on the first id it cannot find. The constructor only stores what bind found, and getRoot
 * returns the root that was passed to bind. Instances share no state; each binding holds final
 * references into one inflated view tree.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot. Every field is public
 * and final, so callers read views directly and no field can be reassigned after construction.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout before storing it here. A layout whose top
   * element is another view type fails with ClassCastException at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout b;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout e;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout h;

  @NonNull
  public final ConstraintLayout i;

  @NonNull
  public final ConstraintLayout j;

  @NonNull
  public final ConstraintLayout k;

  /**
   * The five Guideline fields are views too. They are found by the same id lookup as the visible
   * children, so a missing guideline stops binding just as a missing text view would.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft10;

  @NonNull
  public final Guideline glLeft20;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final Guideline glTop15;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView r;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView t;

  @NonNull
  public final AppCompatImageView u;

  /**
   * imageView6 is typed as plain ImageView while its neighbours are AppCompatImageView. Because
   * AppCompatImageView extends ImageView, this field accepts either class from the layout, but
   * callers see only ImageView methods.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout D;

  /**
   * Text fields mix TextView and AppCompatTextView. A TextView-typed field such as E also accepts
   * an AppCompatTextView. An AppCompatTextView-typed field fails with ClassCastException at its
   * assignment in bind if the layout holds a plain TextView under that id.
   */
  @NonNull
  public final TextView E;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final TextView G;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView O;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * W, X and Y are typed as View, so any widget class under their ids is accepted. Callers need a
   * cast to use anything beyond View methods.
   */
  @NonNull
  public final View W;

  @NonNull
  public final View X;

  @NonNull
  public final View Y;

  /**
   * Stores every already-resolved view unchanged and does no lookups or null checks of its own.
   * Code calling it directly instead of through bind must pass the views in exactly this parameter
   * order, which is the order of the argument list bind builds.
   */
  public ActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout b, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout e,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout h, @NonNull ConstraintLayout i,
      @NonNull ConstraintLayout j, @NonNull ConstraintLayout k,
      @NonNull Guideline glBottom, @NonNull Guideline glLeft10, @NonNull Guideline glLeft20,
      @NonNull Guideline glTop, @NonNull Guideline glTop15,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView r,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView t,
      @NonNull AppCompatImageView u, @NonNull ImageView imageView6,
      @NonNull AppCompatImageView imageView7, @NonNull AppCompatImageView imageView8,
      @NonNull AppCompatImageView imageView9, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout D,
      @NonNull TextView E, @NonNull AppCompatTextView textView2,
      @NonNull TextView G, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull AppCompatTextView textView9, @NonNull TextView textView10,
      @NonNull TextView O, @NonNull AppCompatTextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull View W,
      @NonNull View X, @NonNull View Y) {
    // Assignments follow the parameter list one to one. Every field is final, so each must be set
    // exactly once here or the class does not compile.
    this.rootView = rootView;
    this.b = b;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.e = e;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.glBottom = glBottom;
    this.glLeft10 = glLeft10;
    this.glLeft20 = glLeft20;
    this.glTop = glTop;
    this.glTop15 = glTop15;
    this.imageView1 = imageView1;
    this.r = r;
    this.imageView3 = imageView3;
    this.t = t;
    this.u = u;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.D = D;
    this.E = E;
    this.textView2 = textView2;
    this.G = G;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.O = O;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.W = W;
    this.X = X;
    this.Y = Y;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance bind cast and stored, not a fresh lookup, so repeated calls yield the
    // same view.
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent, LayoutInflater creates no
    // layout params for the root from its XML attributes, so they come from wherever the caller
    // later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // for the root from the parent's type. If true were passed, inflate would return the parent
    // instead of the inflated view, and bind would then cast and search the parent.
    View root = inflater.inflate(2131558486, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in a fixed order and returns a binding only when
   * all 46 are found. It never returns null. It also works on a view inflated elsewhere, as long
   * as that view holds the same ids.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path. The
    // String of the same name after the block does not clash, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // Each step sets id before its lookup, which keeps the error accurate. Example: if b and
      // constraintLayout2 are found but constraintLayout3 is not, the break leaves id at the value
      // set just before the constraintLayout3 lookup, and no later step runs.
      id = 2131361988;
      ConstraintLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = 2131362015;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131362016;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = 2131362075;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = 2131362076;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = 2131362077;
      ConstraintLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = 2131362078;
      ConstraintLayout i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = 2131362104;
      ConstraintLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = 2131362116;
      ConstraintLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = 2131362311;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = 2131362333;
      Guideline glLeft10 = ViewBindings.findChildViewById(rootView, id);
      if (glLeft10 == null) {
        break missingId;
      }

      id = 2131362336;
      Guideline glLeft20 = ViewBindings.findChildViewById(rootView, id);
      if (glLeft20 == null) {
        break missingId;
      }

      id = 2131362352;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = 2131362390;
      Guideline glTop15 = ViewBindings.findChildViewById(rootView, id);
      if (glTop15 == null) {
        break missingId;
      }

      id = 2131362511;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362571;
      AppCompatImageView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = 2131362625;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131362706;
      AppCompatImageView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = 2131362710;
      AppCompatImageView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = 2131362764;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131362825;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131362847;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = 2131362848;
      AppCompatImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = 2131362914;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131362915;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131362916;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131362917;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = 2131362963;
      LinearLayout D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = 2131363509;
      TextView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = 2131363554;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363566;
      TextView G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = 2131363653;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363654;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363655;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363688;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131363837;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131363838;
      AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131363839;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131363840;
      TextView O = ViewBindings.findChildViewById(rootView, id);
      if (O == null) {
        break missingId;
      }

      id = 2131363841;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131363842;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131363843;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131364000;
      View W = ViewBindings.findChildViewById(rootView, id);
      if (W == null) {
        break missingId;
      }

      id = 2131364016;
      View X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      id = 2131364017;
      View Y = ViewBindings.findChildViewById(rootView, id);
      if (Y == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout happens last, so a
      // tree with all children present but a different root type fails here with
      // ClassCastException rather than with the missing-id error.
      return new ActivityVipBinding((ConstraintLayout) rootView, b,
          constraintLayout2, constraintLayout3, e, constraintLayout5,
          constraintLayout6, h, i, j,
          k, glBottom, glLeft10, glLeft20, glTop, glTop15, imageView1,
          r, imageView3, t, u, imageView6, imageView7, imageView8,
          imageView9, linearLayout1, linearLayout2, linearLayout3, linearLayout4, D,
          E, textView2, G, textView4, textView5, textView6, textView7, textView8,
          textView9, textView10, O, textView12, textView13, textView14, W, X,
          Y);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller catching some other
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the activity_person_info screen typed access to its ConstraintLayout root and 44 required
 * child views. These mix image and text views with Lottie animation views, a RecyclerView, a
 * NestedScrollView and the app's own PetView, LevelView, DoubleColumnView and PieView types.
 * inflate builds the tree from the layout resource and passes it to bind, which looks each id up
 * in a fixed order and constructs the holder only when all are present. Here the root field and
 * the constructor are private, so bind is the only way to obtain an instance and getRoot the only
 * way to reach the root. Fields are assigned once and refer to the single tree that was bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.main.person_info.v.DoubleColumnView;
import com.selsato.kids.main.person_info.v.PieView;
import com.selsato.kids.main.pet.v.PetView;
import com.selsato.kids.view.LevelView;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; code outside this class reads it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the layout ids exactly, including numbered ones such as imageView2 and
   * textView31; bind looks each one up through R.id with the same spelling.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatImageView imageView4;

  /**
   * lottieView1 and lottieView2 are two independent LottieAnimationView instances; this class only
   * locates them, and loading or playing an animation is left to whoever holds the binding.
   */
  @NonNull
  public final LottieAnimationView lottieView1;

  /**
   * When inflate is used, the inflater creates this PetView from the layout, so an exception
   * thrown in its constructor surfaces from inflate before bind runs.
   */
  @NonNull
  public final PetView petView;

  @NonNull
  public final LottieAnimationView lottieView2;

  @NonNull
  public final AppCompatImageView changeAvatarView;

  /**
   * Must be an AppCompatTextView or a subclass at run time for the assignment in bind to pass, as
   * must every other AppCompatTextView field here.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * LevelView is the app's own type; bind only checks that a view with this id exists and can be
   * cast to it.
   */
  @NonNull
  public final LevelView levelView;

  /**
   * Typed as AppCompatImageView; bind attaches no listeners to this view or to any other.
   */
  @NonNull
  public final AppCompatImageView clickScaleImageView;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView31;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatTextView textView33;

  @NonNull
  public final AppCompatTextView textView36;

  /**
   * The capitalised name is kept as it stands and matches the R.id.CoordChecker used in bind;
   * renaming the id in the layout means changing that lookup and this field together.
   */
  @NonNull
  public final DoubleColumnView CoordChecker;

  /**
   * Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView20;

  @NonNull
  public final AppCompatTextView textView19;

  @NonNull
  public final AppCompatTextView textView29;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatTextView textView34;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView23;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatTextView textView14;

  /**
   * PieView, like DoubleColumnView above, is a type from the person_info package; the binding
   * neither configures it nor feeds it data.
   */
  @NonNull
  public final PieView pieView;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView37;

  @NonNull
  public final AppCompatTextView textView27;

  @NonNull
  public final AppCompatTextView textView32;

  /**
   * Views laid out inside the scroll view are still found by bind, since the lookup searches the
   * whole tree below the root rather than only its direct children.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The last view checked in bind; it is reached only after the other 43 lookups have succeeded.
   */
  @NonNull
  public final AppCompatTextView commentTextView;

  /**
   * Private, so an instance can exist only after bind has found all 44 views; it stores them
   * without further checks.
   */
  private ActivityPersonInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView2, @NonNull ConstraintLayout constraintLayout5, @NonNull AppCompatImageView imageView4, @NonNull LottieAnimationView lottieView1, @NonNull PetView petView, @NonNull LottieAnimationView lottieView2, @NonNull AppCompatImageView changeAvatarView, @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2, @NonNull LevelView levelView, @NonNull AppCompatImageView clickScaleImageView, @NonNull AppCompatImageView imageView16, @NonNull AppCompatImageView imageView15, @NonNull AppCompatImageView imageView7, @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView31, @NonNull AppCompatTextView textView22, @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView imageView12, @NonNull AppCompatTextView textView33, @NonNull AppCompatTextView textView36, @NonNull DoubleColumnView CoordChecker, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textView20, @NonNull AppCompatTextView textView19, @NonNull AppCompatTextView textView29, @NonNull AppCompatImageView imageView13, @NonNull AppCompatTextView textView34, @NonNull AppCompatTextView textView15, @NonNull AppCompatTextView textView12, @NonNull AppCompatImageView imageView8, @NonNull AppCompatTextView textView25, @NonNull AppCompatTextView textView23, @NonNull AppCompatImageView imageView10, @NonNull AppCompatTextView textView14, @NonNull PieView pieView, @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView37, @NonNull AppCompatTextView textView27, @NonNull AppCompatTextView textView32, @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView commentTextView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.constraintLayout5 = constraintLayout5;
    this.imageView4 = imageView4;
    this.lottieView1 = lottieView1;
    this.petView = petView;
    this.lottieView2 = lottieView2;
    this.changeAvatarView = changeAvatarView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.levelView = levelView;
    this.clickScaleImageView = clickScaleImageView;
    this.imageView16 = imageView16;
    this.imageView15 = imageView15;
    this.imageView7 = imageView7;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView31 = textView31;
    this.textView22 = textView22;
    this.imageView6 = imageView6;
    this.imageView12 = imageView12;
    this.textView33 = textView33;
    this.textView36 = textView36;
    this.CoordChecker = CoordChecker;
    this.recyclerView = recyclerView;
    this.textView20 = textView20;
    this.textView19 = textView19;
    this.textView29 = textView29;
    this.imageView13 = imageView13;
    this.textView34 = textView34;
    this.textView15 = textView15;
    this.textView12 = textView12;
    this.imageView8 = imageView8;
    this.textView25 = textView25;
    this.textView23 = textView23;
    this.imageView10 = imageView10;
    this.textView14 = textView14;
    this.pieView = pieView;
    this.textView8 = textView8;
    this.textView37 = textView37;
    this.textView27 = textView27;
    this.textView32 = textView32;
    this.nestedScrollView = nestedScrollView;
    this.commentTextView = commentTextView;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received; this is the only access to the
   * private rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the returned root carries no parent
   * layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation instantiates every view, including the custom and Lottie ones, before bind runs;
    // the parent only supplies layout parameters because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from activity_person_info, not only one produced by inflate, so
   * callers can bind a view they already inflated; the same rules and exceptions apply.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step leaves the block with id naming the failed lookup and goes to the
    // exception code below; control never falls off the end of the block, because its last
    // statement returns.
    missingId: {
      // Every step sets id first; otherwise the error message would name an earlier view.
      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Both Lottie views are required; a layout variant lacking either one makes bind throw
      // rather than leave the field null.
      id = R.id.lottieView1;
      LottieAnimationView lottieView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView1 == null) {
        break missingId;
      }

      // The pet screen's binding uses the same id name petView; each binding finds the instance
      // inside the tree it binds.
      id = R.id.petView;
      PetView petView = ViewBindings.findChildViewById(rootView, id);
      if (petView == null) {
        break missingId;
      }

      id = R.id.lottieView2;
      LottieAnimationView lottieView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView2 == null) {
        break missingId;
      }

      id = R.id.changeAvatarView;
      AppCompatImageView changeAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatarView == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.clickScaleImageView;
      AppCompatImageView clickScaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (clickScaleImageView == null) {
        break missingId;
      }

      id = R.id.imageView16;
      AppCompatImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView31;
      AppCompatTextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView22;
      AppCompatTextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      AppCompatImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textView33;
      AppCompatTextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView36;
      AppCompatTextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // The lookup's return type is inferred from the variable, so a view of another class at this
      // id fails with ClassCastException here instead of taking the null branch.
      id = R.id.CoordChecker;
      DoubleColumnView CoordChecker = ViewBindings.findChildViewById(rootView, id);
      if (CoordChecker == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView20;
      AppCompatTextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView19;
      AppCompatTextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView29;
      AppCompatTextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.textView34;
      AppCompatTextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView15;
      AppCompatTextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView12;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView25;
      AppCompatTextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView23;
      AppCompatTextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      AppCompatImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.textView14;
      AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.pieView;
      PieView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.textView8;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView37;
      AppCompatTextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView27;
      AppCompatTextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView32;
      AppCompatTextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // A missing scroll view stops binding here even though all earlier views were found; no
      // partial holder is created.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      AppCompatTextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments must follow the constructor's 44-view
      // parameter list exactly, because many neighbours share a type and a swapped pair would
      // still compile.
      return new ActivityPersonInfoBinding((ConstraintLayout) rootView, imageView2, constraintLayout5, imageView4, lottieView1, petView, lottieView2, changeAvatarView, textView1, textView2, levelView, clickScaleImageView, imageView16, imageView15, imageView7, textView4, textView5, textView6, textView31, textView22, imageView6, imageView12, textView33, textView36, CoordChecker, recyclerView, textView20, textView19, textView29, imageView13, textView34, textView15, textView12, imageView8, textView25, textView23, imageView10, textView14, pieView, textView8, textView37, textView27, textView32, nestedScrollView, commentTextView);
    }
    // For a missing pieView, the text becomes "Missing required view with ID:
    // com.selsato.kids:id/pieView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

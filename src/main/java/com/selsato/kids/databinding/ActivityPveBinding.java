package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.main.pvp.v.ChessToolsView;
import com.selsato.kids.view.AiResultView;
import com.selsato.kids.view.AreaDetailView;
import com.selsato.kids.view.ChessInfoView;
import com.selsato.kids.view.ControlProgressView;
import com.selsato.kids.view.PlaceMode1View;
import com.selsato.kids.view.board.boardview.BoardView;

/**
 * Holds typed references to every view with an id in the player-versus-AI screen layout. It also
 * holds a nested binding for the included test-time layout. All fields are non-null once bind()
 * returns.
 */
public final class ActivityPveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AiResultView aiView;

  @NonNull
  public final AreaDetailView areaDetailView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ChessInfoView chessInfoView;

  @NonNull
  public final ChessToolsView chessToolsView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView ivAddAi;

  @NonNull
  public final AppCompatImageView ivChatUser;

  @NonNull
  public final AppCompatImageView ivEscUser;

  /**
   * A binding object rather than a View. The included layout's own children are reached through
   * it, not through fields on this class.
   */
  @NonNull
  public final LayoutPvpTestTimeBinding layoutTestTime;

  @NonNull
  public final LottieAnimationView levelAnim;

  @NonNull
  public final PlaceMode1View playEditTools1;

  @NonNull
  public final ControlProgressView quickView;

  @NonNull
  public final AppCompatTextView textView67;

  @NonNull
  public final AppCompatTextView tvAddAi;

  @NonNull
  public final AppCompatTextView tvTestTime;

  @NonNull
  public final AppCompatTextView tvWin;

  /**
   * Only assigns fields. secondLayout and rootView are expected to be the same root instance, as
   * bind() passes them.
   */
  public ActivityPveBinding(@NonNull ConstraintLayout rootView, @NonNull AiResultView aiView,
      @NonNull AreaDetailView areaDetailView, @NonNull BoardView boardView,
      @NonNull ChessInfoView chessInfoView, @NonNull ChessToolsView chessToolsView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull AppCompatImageView imageView17,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView ivAddAi,
      @NonNull AppCompatImageView ivChatUser, @NonNull AppCompatImageView ivEscUser,
      @NonNull LayoutPvpTestTimeBinding layoutTestTime,
      @NonNull LottieAnimationView levelAnim, @NonNull PlaceMode1View playEditTools1,
      @NonNull ControlProgressView quickView, @NonNull AppCompatTextView textView67,
      @NonNull AppCompatTextView tvAddAi, @NonNull AppCompatTextView tvTestTime,
      @NonNull AppCompatTextView tvWin) {
    this.rootView = rootView;
    this.aiView = aiView;
    this.areaDetailView = areaDetailView;
    this.boardView = boardView;
    this.chessInfoView = chessInfoView;
    this.chessToolsView = chessToolsView;
    this.constraintLayout4 = constraintLayout4;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.imageView17 = imageView17;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.ivAddAi = ivAddAi;
    this.ivChatUser = ivChatUser;
    this.ivEscUser = ivEscUser;
    this.layoutTestTime = layoutTestTime;
    this.levelAnim = levelAnim;
    this.playEditTools1 = playEditTools1;
    this.quickView = quickView;
    this.textView67 = textView67;
    this.tvAddAi = tvAddAi;
    this.tvTestTime = tvTestTime;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent=true with a null parent fails in addView. Inflation itself never attaches, so
   * bind() always gets this layout's root.
   */
  @NonNull
  public static ActivityPveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558462, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches descendants of rootView for each id in a fixed order and throws on the first one
   * missing. The result is either a fully bound object or an exception, never a partial binding.
   */
  @NonNull
  public static ActivityPveBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error below can name the first view that was
    // missing.
    int id;
    missingId: {
      id = 2131361875;
      AiResultView aiView = ViewBindings.findChildViewById(rootView, id);
      if (aiView == null) {
        break missingId;
      }

      id = 2131361886;
      AreaDetailView areaDetailView = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailView == null) {
        break missingId;
      }

      id = 2131361916;
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = 2131361960;
      ChessInfoView chessInfoView = ViewBindings.findChildViewById(rootView, id);
      if (chessInfoView == null) {
        break missingId;
      }

      id = 2131361961;
      ChessToolsView chessToolsView = ViewBindings.findChildViewById(rootView, id);
      if (chessToolsView == null) {
        break missingId;
      }

      // A lookup that finds a view of another type fails on the cast rather than on the null
      // check, and so never reaches the missing-view message.
      id = 2131362007;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // The root layout is bound as its own field as well
      ConstraintLayout secondLayout = (ConstraintLayout) rootView;

      id = 2131362494;
      AppCompatImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = 2131362507;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362528;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131362781;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131362784;
      AppCompatImageView ivAddAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAi == null) {
        break missingId;
      }

      id = 2131362825;
      AppCompatImageView ivChatUser = ViewBindings.findChildViewById(rootView, id);
      if (ivChatUser == null) {
        break missingId;
      }

      id = 2131362859;
      AppCompatImageView ivEscUser = ViewBindings.findChildViewById(rootView, id);
      if (ivEscUser == null) {
        break missingId;
      }

      // The include is looked up as a plain View, because only its own binding class knows the
      // views inside it. The null check here covers just the included container.
      id = 2131362882;
      View layoutTestTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestTime == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an error from the included layout's own binding
      // surfaces before any later id here is checked.
      LayoutPvpTestTimeBinding binding_layoutTestTime = LayoutPvpTestTimeBinding.bind(layoutTestTime);

      id = 2131362994;
      LottieAnimationView levelAnim = ViewBindings.findChildViewById(rootView, id);
      if (levelAnim == null) {
        break missingId;
      }

      id = 2131363129;
      PlaceMode1View playEditTools1 = ViewBindings.findChildViewById(rootView, id);
      if (playEditTools1 == null) {
        break missingId;
      }

      id = 2131363308;
      ControlProgressView quickView = ViewBindings.findChildViewById(rootView, id);
      if (quickView == null) {
        break missingId;
      }

      id = 2131363638;
      AppCompatTextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = 2131363672;
      AppCompatTextView tvAddAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAi == null) {
        break missingId;
      }

      id = 2131363829;
      AppCompatTextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // secondLayout is passed as both the root and the secondLayout field, so getRoot() returns
      // the same instance as secondLayout.
      return new ActivityPveBinding(secondLayout, aiView, areaDetailView, boardView,
          chessInfoView, chessToolsView, constraintLayout4, firstLayout, secondLayout,
          imageView17, imageView4, imageView5, imageView6, ivAddAi, ivChatUser,
          ivEscUser, binding_layoutTestTime, levelAnim, playEditTools1, quickView, textView67,
          tvAddAi, tvTestTime, tvWin);
    }
    // An unknown id makes getResourceName throw Resources.NotFoundException, which replaces the
    // missing-view exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

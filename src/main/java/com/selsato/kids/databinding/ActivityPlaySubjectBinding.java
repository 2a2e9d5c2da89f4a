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
import com.selsato.kids.R;
import com.selsato.kids.main.pvp.v.ChessToolsView;
import com.selsato.kids.view.AiResultView;
import com.selsato.kids.view.AreaDetailView;
import com.selsato.kids.view.ChessInfoView;
import com.selsato.kids.view.ControlProgressView;
import com.selsato.kids.view.PlaceMode1View;
import com.selsato.kids.view.RatingBarView;
import com.selsato.kids.view.board.boardview.BoardView;

/**
 * Typed references to the views of activity_play_subject, including a nested binding for the
 * included test-time layout. Every field is non-null once bind returns.
 */
public final class ActivityPlaySubjectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AiResultView aiResultView;

    @NonNull
    public final AreaDetailView areaView;

    @NonNull
    public final BoardView boardView;

    @NonNull
    public final ChessInfoView chessInfoView;

    @NonNull
    public final ChessToolsView chessToolsView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatImageView imgAvMe;

    @NonNull
    public final AppCompatImageView imgAvOther;

    @NonNull
    public final AppCompatImageView imgRecord;

    @NonNull
    public final AppCompatImageView imgRefresh;

    @NonNull
    public final AppCompatImageView imgRegret;

    @NonNull
    public final AppCompatImageView imgRetry;

    @NonNull
    public final AppCompatImageView imgSetting;

    @NonNull
    public final LayoutPvpTestTimeBinding layoutTestTime;

    @NonNull
    public final LottieAnimationView lottieWait;

    @NonNull
    public final PlaceMode1View placeMode1View;

    @NonNull
    public final RatingBarView ratingBar;

    @NonNull
    public final ControlProgressView rl1;

    @NonNull
    public final AppCompatTextView tvBlackName;

    @NonNull
    public final AppCompatTextView tvRecord;

    @NonNull
    public final AppCompatTextView tvTestTime;

    /**
     * Stores the views as given without checking them. content is expected to be the same object
     * as rootView, as bind passes it.
     */
    public ActivityPlaySubjectBinding(@NonNull ConstraintLayout rootView,
            @NonNull AiResultView aiResultView, @NonNull AreaDetailView areaView,
            @NonNull BoardView boardView, @NonNull ChessInfoView chessInfoView,
            @NonNull ChessToolsView chessToolsView, @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout content,
            @NonNull AppCompatImageView imgAvMe, @NonNull AppCompatImageView imgAvOther,
            @NonNull AppCompatImageView imgRecord, @NonNull AppCompatImageView imgRefresh,
            @NonNull AppCompatImageView imgRegret, @NonNull AppCompatImageView imgRetry,
            @NonNull AppCompatImageView imgSetting,
            @NonNull LayoutPvpTestTimeBinding layoutTestTime,
            @NonNull LottieAnimationView lottieWait, @NonNull PlaceMode1View placeMode1View,
            @NonNull RatingBarView ratingBar, @NonNull ControlProgressView rl1,
            @NonNull AppCompatTextView tvBlackName, @NonNull AppCompatTextView tvRecord,
            @NonNull AppCompatTextView tvTestTime) {
        this.rootView = rootView;
        this.aiResultView = aiResultView;
        this.areaView = areaView;
        this.boardView = boardView;
        this.chessInfoView = chessInfoView;
        this.chessToolsView = chessToolsView;
        this.clHeader = clHeader;
        this.clTop = clTop;
        this.content = content;
        this.imgAvMe = imgAvMe;
        this.imgAvOther = imgAvOther;
        this.imgRecord = imgRecord;
        this.imgRefresh = imgRefresh;
        this.imgRegret = imgRegret;
        this.imgRetry = imgRetry;
        this.imgSetting = imgSetting;
        this.layoutTestTime = layoutTestTime;
        this.lottieWait = lottieWait;
        this.placeMode1View = placeMode1View;
        this.ratingBar = ratingBar;
        this.rl1 = rl1;
        this.tvBlackName = tvBlackName;
        this.tvRecord = tvRecord;
        this.tvTestTime = tvTestTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent-derived layout
     * params.
     */
    @NonNull
    public static ActivityPlaySubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaySubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the returned root is always the inflated
        // layout. The parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_play_subject, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required view beneath rootView in a fixed order. The first null breaks out of
     * the labeled block, and the method throws instead of returning a partial binding.
     */
    @NonNull
    public static ActivityPlaySubjectBinding bind(@NonNull View rootView) {
        // Tracks the ID of the latest lookup, so the error after a break names the first missing
        // view.
        int id;
        missingId: {
            id = R.id.ai_result_view;
            AiResultView aiResultView = ViewBindings.findChildViewById(rootView, id);
            if (aiResultView == null) {
                break missingId;
            }

            id = R.id.areaView;
            AreaDetailView areaView = ViewBindings.findChildViewById(rootView, id);
            if (areaView == null) {
                break missingId;
            }

            id = R.id.boardView;
            BoardView boardView = ViewBindings.findChildViewById(rootView, id);
            if (boardView == null) {
                break missingId;
            }

            id = R.id.chessInfoView;
            ChessInfoView chessInfoView = ViewBindings.findChildViewById(rootView, id);
            if (chessInfoView == null) {
                break missingId;
            }

            id = R.id.chessToolsView;
            ChessToolsView chessToolsView = ViewBindings.findChildViewById(rootView, id);
            if (chessToolsView == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            // content is the root itself and is not looked up: findChildViewById searches only
            // below the root, so it would never match the root's own ID. A root that is not a
            // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.imgAvMe;
            AppCompatImageView imgAvMe = ViewBindings.findChildViewById(rootView, id);
            if (imgAvMe == null) {
                break missingId;
            }

            id = R.id.imgAvOther;
            AppCompatImageView imgAvOther = ViewBindings.findChildViewById(rootView, id);
            if (imgAvOther == null) {
                break missingId;
            }

            id = R.id.imgRecord;
            AppCompatImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
            if (imgRecord == null) {
                break missingId;
            }

            id = R.id.imgRefresh;
            AppCompatImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.imgRegret;
            AppCompatImageView imgRegret = ViewBindings.findChildViewById(rootView, id);
            if (imgRegret == null) {
                break missingId;
            }

            id = R.id.imgRetry;
            AppCompatImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
            if (imgRetry == null) {
                break missingId;
            }

            id = R.id.imgSetting;
            AppCompatImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.layout_test_time;
            // The include is found as a plain View and handed to its own binding, since its
            // contents belong to a separate layout.
            View layoutTestTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTestTime == null) {
                break missingId;
            }
            // This nested bind does its own checks. It throws its own NullPointerException naming
            // an ID inside the included layout, and that exception bypasses the missingId block
            // here.
            LayoutPvpTestTimeBinding binding_layoutTestTime = LayoutPvpTestTimeBinding.bind(layoutTestTime);

            id = R.id.lottieWait;
            LottieAnimationView lottieWait = ViewBindings.findChildViewById(rootView, id);
            if (lottieWait == null) {
                break missingId;
            }

            id = R.id.place_mode_1_view;
            PlaceMode1View placeMode1View = ViewBindings.findChildViewById(rootView, id);
            if (placeMode1View == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rl1;
            ControlProgressView rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.tvBlackName;
            AppCompatTextView tvBlackName = ViewBindings.findChildViewById(rootView, id);
            if (tvBlackName == null) {
                break missingId;
            }

            id = R.id.tvRecord;
            AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tvTestTime;
            AppCompatTextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTestTime == null) {
                break missingId;
            }

            // rootView is cast again; it already passed the same cast above, so this cast cannot
            // fail.
            return new ActivityPlaySubjectBinding((ConstraintLayout) rootView, aiResultView, areaView,
                    boardView, chessInfoView, chessToolsView, clHeader, clTop, content, imgAvMe,
                    imgAvOther, imgRecord, imgRefresh, imgRegret, imgRetry, imgSetting,
                    binding_layoutTestTime, lottieWait, placeMode1View, ratingBar, rl1, tvBlackName,
                    tvRecord, tvTestTime);
        }
        // Reached only through a break. getResourceName gives the readable name of the missing ID
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated play-subject screen with a board, header, tool views, text labels and a nested
 * time panel, exposing each as a final field. inflate creates the view tree and hands it to bind.
 * bind checks twenty-two ids in a fixed order and binds the layout_test_time subtree through
 * LayoutPvpTestTimeBinding. It then builds the binding, or throws a NullPointerException naming
 * the first id it could not find.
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
 * Holds one final reference per required view, one nested binding, and the root. Every field is
 * assigned once in the constructor and never changes.
 */
public final class ActivityPlaySubjectBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AiResultView aiResultView;

    @NonNull
    public final AreaDetailView winrateView;

    @NonNull
    public final BoardView boardView;

    @NonNull
    public final ChessInfoView chessInfoView;

    @NonNull
    public final ChessToolsView chessToolsView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout boardLayout;

    /**
     * Refers to the same object as rootView, because bind passes the cast root for both
     * parameters; changes made through either field affect the same view.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatImageView imgAvMe;

    @NonNull
    public final AppCompatImageView imgAvOther;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView imgRefresh;

    @NonNull
    public final AppCompatImageView imgRegret;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivSetting;

    /**
     * A nested binding rather than a view: it wraps the subtree found under layout_test_time, and
     * its own fields are reached through it, for example layoutTestTime.getRoot().
     */
    @NonNull
    public final LayoutPvpTestTimeBinding layoutTestTime;

    /**
     * Found by the id lottieWait; like every field here, bind fails rather than leaving it null
     * when the id is absent.
     */
    @NonNull
    public final LottieAnimationView lottieWait;

    @NonNull
    public final PlaceMode1View placeModeView;

    @NonNull
    public final RatingBarView gradeView;

    @NonNull
    public final ControlProgressView controlProgressView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvLevel;

    @NonNull
    public final AppCompatTextView tvMoveNum;

    /**
     * Stores each argument as given with no checks. The parameter order must match the argument
     * order in bind exactly, since many parameters share a type, such as seven AppCompatImageView
     * and three AppCompatTextView, and a swap would still compile.
     */
    public ActivityPlaySubjectBinding(@NonNull ConstraintLayout rootView,
            @NonNull AiResultView aiResultView, @NonNull AreaDetailView winrateView,
            @NonNull BoardView boardView, @NonNull ChessInfoView chessInfoView,
            @NonNull ChessToolsView chessToolsView, @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout boardLayout, @NonNull ConstraintLayout content,
            @NonNull AppCompatImageView imgAvMe, @NonNull AppCompatImageView imgAvOther,
            @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView imgRefresh,
            @NonNull AppCompatImageView imgRegret, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivSetting,
            @NonNull LayoutPvpTestTimeBinding layoutTestTime,
            @NonNull LottieAnimationView lottieWait, @NonNull PlaceMode1View placeModeView,
            @NonNull RatingBarView gradeView, @NonNull ControlProgressView controlProgressView,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvLevel,
            @NonNull AppCompatTextView tvMoveNum) {
        this.rootView = rootView;
        this.aiResultView = aiResultView;
        this.winrateView = winrateView;
        this.boardView = boardView;
        this.chessInfoView = chessInfoView;
        this.chessToolsView = chessToolsView;
        this.clHeader = clHeader;
        this.boardLayout = boardLayout;
        this.content = content;
        this.imgAvMe = imgAvMe;
        this.imgAvOther = imgAvOther;
        this.ivBackground = ivBackground;
        this.imgRefresh = imgRefresh;
        this.imgRegret = imgRegret;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.layoutTestTime = layoutTestTime;
        this.lottieWait = lottieWait;
        this.placeModeView = placeModeView;
        this.gradeView = gradeView;
        this.controlProgressView = controlProgressView;
        this.tvTitle = tvTitle;
        this.tvLevel = tvLevel;
        this.tvMoveNum = tvMoveNum;
    }

    /**
     * Returns the stored root, the same instance each time.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the view detached and without parent LayoutParams.
     */
    @NonNull
    public static ActivityPlaySubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaySubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only shapes LayoutParams. When attachToParent is
        // true, parent must be non-null or the addView call below throws.
        View root = inflater.inflate(R.layout.activity_play_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout missing any required id fails at inflate
        // time, not later when a field is used.
        return bind(root);
    }

    @NonNull
    public static ActivityPlaySubjectBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so it still names the failed id after a break.
        int id;
        // Any failed lookup breaks to the throw below, skipping construction; lookups run in
        // source order, so only the first missing id is reported.
        missingId: {
            id = R.id.ai_result_view;
            AiResultView aiResultView = ViewBindings.findChildViewById(rootView, id);
            if (aiResultView == null) {
                break missingId;
            }

            id = R.id.winrate_view;
            AreaDetailView winrateView = ViewBindings.findChildViewById(rootView, id);
            if (winrateView == null) {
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

            id = R.id.board_layout;
            ConstraintLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
            if (boardLayout == null) {
                break missingId;
            }

            // No lookup is needed here: the root itself serves as content, so this step never
            // breaks out. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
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

            id = R.id.iv_background;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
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

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.layout_test_time;
            // Fetched as a plain View, because its children are bound separately on the next line.
            View layoutTestTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTestTime == null) {
                break missingId;
            }
            // Delegates to LayoutPvpTestTimeBinding.bind on the found subtree. Any failure inside
            // it comes from that class, not from this block's missing-id message, and it happens
            // before lottieWait and the later ids are checked.
            LayoutPvpTestTimeBinding binding_layoutTestTime = LayoutPvpTestTimeBinding.bind(layoutTestTime);

            id = R.id.lottieWait;
            LottieAnimationView lottieWait = ViewBindings.findChildViewById(rootView, id);
            if (lottieWait == null) {
                break missingId;
            }

            id = R.id.place_mode_view;
            PlaceMode1View placeModeView = ViewBindings.findChildViewById(rootView, id);
            if (placeModeView == null) {
                break missingId;
            }

            id = R.id.grade_view;
            RatingBarView gradeView = ViewBindings.findChildViewById(rootView, id);
            if (gradeView == null) {
                break missingId;
            }

            id = R.id.control_progress_view;
            ControlProgressView controlProgressView = ViewBindings.findChildViewById(rootView, id);
            if (controlProgressView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_level;
            AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            // Last lookup; reaching past it means all twenty-two ids resolved.
            id = R.id.tv_move_num;
            AppCompatTextView tvMoveNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveNum == null) {
                break missingId;
            }

            // Casts the root again for the rootView parameter; content holds the same object, so
            // the two fields are identical.
            return new ActivityPlaySubjectBinding((ConstraintLayout) rootView, aiResultView, winrateView,
                    boardView, chessInfoView, chessToolsView, clHeader, boardLayout, content, imgAvMe,
                    imgAvOther, ivBackground, imgRefresh, imgRegret, ivBack, ivSetting,
                    binding_layoutTestTime, lottieWait, placeModeView, gradeView, controlProgressView, tvTitle,
                    tvLevel, tvMoveNum);
        }
        // Maps the numeric id of the failed lookup to its resource name for the message. For
        // example, if only tv_level is absent, the message names tv_level, because every earlier
        // lookup succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

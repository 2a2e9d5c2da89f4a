/*
 * Gives typed access to the views of the activity_course_video layout, including a BoardView, a
 * CourseVideoView, two RecyclerViews and two plain Views. inflate builds the tree and hands its
 * root to bind. bind resolves every child by id in a fixed order and either returns the filled
 * binding or throws naming the first id it could not find. Views declared with an app-specific
 * class must be instances of that class in the layout, while the two fields typed as View accept
 * any view carrying their id.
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
import com.selsato.kids.main.course.study.v.CourseVideoView;
import com.selsato.kids.view.board.boardview.BoardView;

/**
 * Each final field points into the one tree passed to bind, so a new tree needs a new binding.
 */
public final class ActivityCourseVideoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BoardView boardView;

    @NonNull
    public final ConstraintLayout con;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout controlLayout;

    @NonNull
    public final AppCompatImageView playImage;

    @NonNull
    public final AppCompatImageView fullscreenImage;

    @NonNull
    public final AppCompatImageView fiveNextImage;

    @NonNull
    public final AppCompatImageView fivePrevImage;

    @NonNull
    public final AppCompatImageView fiveSettingImage;

    @NonNull
    public final CourseVideoView videoView;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final RecyclerView chapterList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final View videoV1;

    @NonNull
    public final View videoV2;

    /**
     * Arguments are stored unchecked. bind is the path that ensures each is a non-null child of
     * the same root.
     */
    public ActivityCourseVideoBinding(@NonNull ConstraintLayout rootView, @NonNull BoardView boardView,
        @NonNull ConstraintLayout con, @NonNull ConstraintLayout contentLayout,
        @NonNull ConstraintLayout controlLayout, @NonNull AppCompatImageView playImage,
        @NonNull AppCompatImageView fullscreenImage, @NonNull AppCompatImageView fiveNextImage,
        @NonNull AppCompatImageView fivePrevImage, @NonNull AppCompatImageView fiveSettingImage,
        @NonNull CourseVideoView videoView, @NonNull RecyclerView commentList,
        @NonNull RecyclerView chapterList, @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView durationText, @NonNull View videoV1, @NonNull View videoV2) {
        this.rootView = rootView;
        this.boardView = boardView;
        this.con = con;
        this.contentLayout = contentLayout;
        this.controlLayout = controlLayout;
        this.playImage = playImage;
        this.fullscreenImage = fullscreenImage;
        this.fiveNextImage = fiveNextImage;
        this.fivePrevImage = fivePrevImage;
        this.fiveSettingImage = fiveSettingImage;
        this.videoView = videoView;
        this.commentList = commentList;
        this.chapterList = chapterList;
        this.titleText = titleText;
        this.durationText = durationText;
        this.videoV1 = videoV1;
        this.videoV2 = videoV2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout cast from bind's argument, which contains all the other
        // fields' views.
        return rootView;
    }

    @NonNull
    public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because inflate would then return parent
        // instead of the root bind needs.
        View root = inflater.inflate(R.layout.activity_course_video, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent may be true only with a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each lookup first stores its id, so a break hands the failing id to the error path and
        // skips the remaining lookups. For example, if boardView and con are found but
        // contentLayout is not, the message names 2131362056.
        missingId: {
            id = 2131361916;
            // The result is assigned to BoardView. A view of another class under this id throws
            // ClassCastException rather than the missing-view exception.
            BoardView boardView = ViewBindings.findChildViewById(rootView, id);
            if (boardView == null) {
                break missingId;
            }

            id = 2131362042;
            ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
            if (con == null) {
                break missingId;
            }

            id = 2131362056;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362067;
            ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlLayout == null) {
                break missingId;
            }

            id = 2131362494;
            AppCompatImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = 2131362507;
            AppCompatImageView fullscreenImage = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenImage == null) {
                break missingId;
            }

            id = 2131362515;
            AppCompatImageView fiveNextImage = ViewBindings.findChildViewById(rootView, id);
            if (fiveNextImage == null) {
                break missingId;
            }

            id = 2131362693;
            AppCompatImageView fivePrevImage = ViewBindings.findChildViewById(rootView, id);
            if (fivePrevImage == null) {
                break missingId;
            }

            id = 2131362705;
            AppCompatImageView fiveSettingImage = ViewBindings.findChildViewById(rootView, id);
            if (fiveSettingImage == null) {
                break missingId;
            }

            id = 2131363131;
            // videoView must be a CourseVideoView; an ordinary view with this id fails with
            // ClassCastException, not with the missing-view message.
            CourseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = 2131363247;
            RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }

            id = 2131363254;
            RecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
            if (chapterList == null) {
                break missingId;
            }

            id = 2131363778;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363779;
            AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = 2131363988;
            // Typed as plain View, this lookup fails only when no child has the id, never because
            // of the view's class.
            View videoV1 = ViewBindings.findChildViewById(rootView, id);
            if (videoV1 == null) {
                break missingId;
            }

            id = 2131364020;
            View videoV2 = ViewBindings.findChildViewById(rootView, id);
            if (videoV2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all sixteen lookups succeed, so a
            // wrong root type appears as ClassCastException and only when every child exists.
            return new ActivityCourseVideoBinding((ConstraintLayout) rootView, boardView, con, contentLayout,
                controlLayout, playImage, fullscreenImage, fiveNextImage, fivePrevImage, fiveSettingImage,
                videoView, commentList, chapterList, titleText, durationText, videoV1, videoV2);
        }
        // Reached only through a break. getResourceName turns the stored id into
        // package:type/entry form, or throws Resources.NotFoundException if no resource has that
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

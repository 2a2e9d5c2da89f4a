/*
 * Binds twelve required children of a ConstraintLayout root to typed final fields. Either inflate
 * overload inflates the layout and passes the root to bind; bind can also be called on an existing
 * tree. bind looks up each child in a fixed order and either builds the instance or throws, naming
 * the first id that was not found. The fields are set once in the constructor, and every field is
 * non-null in any instance bind returns.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.main.report.v.ReportHeaderView;
import com.selsato.kids.main.report.v.ReportProgressView;
import com.selsato.kids.main.report.v.SimpleReportView;
import com.selsato.kids.main.report.v.StandardReportView;
import com.selsato.kids.main.report.v.report_tool.ReportToolView;
import com.selsato.kids.view.AreaDetailView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.clickscale.ClickScaleTextView;

/**
 * ActivityReport的ViewBinding类
 */
public final class ActivityReportBinding implements ViewBinding {
    /**
     * This is the exact view passed to bind, cast to ConstraintLayout, and the value getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AreaDetailView areaDetailView;

    @NonNull
    public final BoardView boardView;

    @NonNull
    public final ConstraintLayout boardContainer;

    @NonNull
    public final AppCompatImageView backgroundImageView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ReportHeaderView headerView;

    @NonNull
    public final ReportToolView toolView;

    @NonNull
    public final SimpleReportView simpleReportView;

    @NonNull
    public final ReportProgressView progressView;

    @NonNull
    public final StandardReportView standardReportView;

    @NonNull
    public final ClickScaleTextView scaleTextView;

    @NonNull
    public final View viewLineHeader;

    /**
     * Performs no checks of its own; only bind ensures that each argument is the child with the
     * matching id, in the parameter order shown.
     */
    public ActivityReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull AreaDetailView areaDetailView, @NonNull BoardView boardView,
            @NonNull ConstraintLayout boardContainer,
            @NonNull AppCompatImageView backgroundImageView, @NonNull AppCompatImageView backButton,
            @NonNull ReportHeaderView headerView, @NonNull ReportToolView toolView,
            @NonNull SimpleReportView simpleReportView,
            @NonNull ReportProgressView progressView,
            @NonNull StandardReportView standardReportView,
            @NonNull ClickScaleTextView scaleTextView, @NonNull View viewLineHeader) {
        this.rootView = rootView;
        this.areaDetailView = areaDetailView;
        this.boardView = boardView;
        this.boardContainer = boardContainer;
        this.backgroundImageView = backgroundImageView;
        this.backButton = backButton;
        this.headerView = headerView;
        this.toolView = toolView;
        this.simpleReportView = simpleReportView;
        this.progressView = progressView;
        this.standardReportView = standardReportView;
        this.scaleTextView = scaleTextView;
        this.viewLineHeader = viewLineHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only provides layout params; a true
        // attachToParent with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(2131558467, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one aborts with its id.
        int id;
        // A failed check breaks to the throw below. id is set before each lookup, so after a break
        // it holds the id that was just searched for.
        missingId: {
            // Order decides which id is reported. For example, if headerView and toolView are both
            // absent, the break comes at headerView and only its id appears in the message.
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

            id = 2131362042;
            ConstraintLayout boardContainer = ViewBindings.findChildViewById(rootView, id);
            if (boardContainer == null) {
                break missingId;
            }

            id = 2131362494;
            AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = 2131362571;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131363204;
            ReportHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = 2131363205;
            ReportToolView toolView = ViewBindings.findChildViewById(rootView, id);
            if (toolView == null) {
                break missingId;
            }

            id = 2131363306;
            SimpleReportView simpleReportView = ViewBindings.findChildViewById(rootView, id);
            if (simpleReportView == null) {
                break missingId;
            }

            id = 2131363308;
            ReportProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = 2131363339;
            StandardReportView standardReportView = ViewBindings.findChildViewById(rootView, id);
            if (standardReportView == null) {
                break missingId;
            }

            id = 2131363629;
            ClickScaleTextView scaleTextView = ViewBindings.findChildViewById(rootView, id);
            if (scaleTextView == null) {
                break missingId;
            }

            // Typed as plain View, so any widget with this id satisfies the lookup, while the
            // typed lookups above fail with a ClassCastException on a view of the wrong class.
            id = 2131364022;
            View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewLineHeader == null) {
                break missingId;
            }

            // Reached only when all twelve lookups have succeeded; a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new ActivityReportBinding((ConstraintLayout) rootView, areaDetailView, boardView,
                    boardContainer, backgroundImageView, backButton, headerView, toolView,
                    simpleReportView, progressView, standardReportView, scaleTextView,
                    viewLineHeader);
        }
        // Builds the message from the resource name of the id that failed and throws, so no partly
        // bound instance ever reaches a caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

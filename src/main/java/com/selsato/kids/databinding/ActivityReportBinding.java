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
     * Every field is assigned once in the constructor and is non-null, because bind builds an
     * instance only after finding each of these views. rootView is the top of the tree that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AreaDetailView areaDetailView;

    @NonNull
    public final BoardView boardView;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageRight;

    @NonNull
    public final ReportHeaderView reportHeaderView;

    @NonNull
    public final ReportToolView reportToolView;

    @NonNull
    public final SimpleReportView simpleReportView;

    @NonNull
    public final ReportProgressView simpleReportView2;

    @NonNull
    public final StandardReportView standardReportView0;

    @NonNull
    public final ClickScaleTextView textViewWarning;

    @NonNull
    public final View viewLineHeader;

    /**
     * Stores the references as given without checking them. bind performs the lookups and the
     * missing-view check.
     */
    public ActivityReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull AreaDetailView areaDetailView, @NonNull BoardView boardView,
            @NonNull ConstraintLayout constraintLayout6,
            @NonNull AppCompatImageView imageLeft, @NonNull AppCompatImageView imageRight,
            @NonNull ReportHeaderView reportHeaderView, @NonNull ReportToolView reportToolView,
            @NonNull SimpleReportView simpleReportView,
            @NonNull ReportProgressView simpleReportView2,
            @NonNull StandardReportView standardReportView0,
            @NonNull ClickScaleTextView textViewWarning, @NonNull View viewLineHeader) {
        this.rootView = rootView;
        this.areaDetailView = areaDetailView;
        this.boardView = boardView;
        this.constraintLayout6 = constraintLayout6;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.reportHeaderView = reportHeaderView;
        this.reportToolView = reportToolView;
        this.simpleReportView = simpleReportView;
        this.simpleReportView2 = simpleReportView2;
        this.standardReportView0 = standardReportView0;
        this.textViewWarning = textViewWarning;
        this.viewLineHeader = viewLineHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * resolved against a container.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root instead of
        // parent, which bind requires.
        View root = inflater.inflate(2131558467, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout at the top of this layout's tree. A found view of an
     * incompatible type fails with ClassCastException on assignment.
     */
    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one aborts with its id.
        int id;
        // A break skips the return and falls through to the throw. id keeps the id that was just
        // tried. If several views are missing, only the first in this order is reported.
        missingId: {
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
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = 2131362494;
            AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = 2131362571;
            AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            id = 2131363204;
            ReportHeaderView reportHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (reportHeaderView == null) {
                break missingId;
            }

            id = 2131363205;
            ReportToolView reportToolView = ViewBindings.findChildViewById(rootView, id);
            if (reportToolView == null) {
                break missingId;
            }

            id = 2131363306;
            SimpleReportView simpleReportView = ViewBindings.findChildViewById(rootView, id);
            if (simpleReportView == null) {
                break missingId;
            }

            id = 2131363308;
            ReportProgressView simpleReportView2 = ViewBindings.findChildViewById(rootView, id);
            if (simpleReportView2 == null) {
                break missingId;
            }

            id = 2131363339;
            StandardReportView standardReportView0 = ViewBindings.findChildViewById(rootView, id);
            if (standardReportView0 == null) {
                break missingId;
            }

            id = 2131363629;
            ClickScaleTextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
            if (textViewWarning == null) {
                break missingId;
            }

            id = 2131364022;
            View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewLineHeader == null) {
                break missingId;
            }

            // This point is reached only after all lookups succeeded. The cast requires the root
            // to be a ConstraintLayout.
            return new ActivityReportBinding((ConstraintLayout) rootView, areaDetailView, boardView,
                    constraintLayout6, imageLeft, imageRight, reportHeaderView, reportToolView,
                    simpleReportView, simpleReportView2, standardReportView0, textViewWarning,
                    viewLineHeader);
        }
        // Turns the numeric id into its "package:type/name" form for the unchecked exception
        // thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

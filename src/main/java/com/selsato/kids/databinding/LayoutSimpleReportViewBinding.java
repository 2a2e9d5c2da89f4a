package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.main.ailab.v.KidsPieChart;
import com.selsato.kids.main.report.v.chart.SimpleTrendChart;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.GenerateReportProgressView;

/**
 * Binding for the simple report layout. It holds one reference to each required view, all resolved
 * once by bind, so callers never look views up themselves.
 */
public final class LayoutSimpleReportViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout CoordChecker;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final GenerateReportProgressView progressView;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ImageView iconSmall;
    @NonNull
    public final ClickScaleImageView clickScaleLeft;
    @NonNull
    public final ClickScaleImageView clickScaleRight;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final ConstraintLayout chartContainer;
    @NonNull
    public final KidsPieChart pieChart;
    @NonNull
    public final SimpleTrendChart trendChart1;
    @NonNull
    public final SimpleTrendChart trendChart2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;

    /**
     * Stores the given views without checking them. Only bind guarantees that each one is non-null
     * and of the declared class.
     */
    public LayoutSimpleReportViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CoordChecker, @NonNull ConstraintLayout constraintLayout1,
            @NonNull ConstraintLayout constraintLayout2, @NonNull GenerateReportProgressView progressView,
            @NonNull Guideline guidelineTop,
            @NonNull Guideline guidelineBottom,
            @NonNull ImageView iconLeft,
            @NonNull ImageView iconRight,
            @NonNull View dividerTop,
            @NonNull ImageView iconSmall,
            @NonNull ClickScaleImageView clickScaleLeft,
            @NonNull ClickScaleImageView clickScaleRight,
            @NonNull View dividerBottom,
            @NonNull LinearLayout linearLayout1,
            @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3,
            @NonNull ConstraintLayout chartContainer,
            @NonNull KidsPieChart pieChart,
            @NonNull SimpleTrendChart trendChart1,
            @NonNull SimpleTrendChart trendChart2,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull TextView textView7,
            @NonNull TextView textView8,
            @NonNull TextView textView9,
            @NonNull TextView textView10,
            @NonNull TextView textView11,
            @NonNull TextView textView12,
            @NonNull View divider1,
            @NonNull View divider2) {
        this.rootView = rootView;
        this.CoordChecker = CoordChecker;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.progressView = progressView;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.dividerTop = dividerTop;
        this.iconSmall = iconSmall;
        this.clickScaleLeft = clickScaleLeft;
        this.clickScaleRight = clickScaleRight;
        this.dividerBottom = dividerBottom;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.chartContainer = chartContainer;
        this.pieChart = pieChart;
        this.trendChart1 = trendChart1;
        this.trendChart2 = trendChart2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * Returns the same view that was passed to bind as rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // bind view

    @NonNull
    public static LayoutSimpleReportViewBinding bind(@NonNull View rootView) {
        // Resource IDs are raw values from the generated R class.
        int id;
        // Every lookup sets id before it searches. When a lookup returns null, the break leaves id
        // holding that view's id, so the code after this block can name it. Lookups run in the
        // listed order, so only the first missing view is reported even if several are absent.
        missingId:
        {
            id = 2131362095;
            // findChildViewById searches the children of rootView and their subtrees, never
            // rootView itself. A view with a matching id but the wrong class fails at this typed
            // assignment with ClassCastException and never reaches the null check.
            ConstraintLayout CoordChecker = ViewBindings.findChildViewById(rootView, id);
            if (CoordChecker == null) {
                break missingId;
            }
            id = 2131362096;
            ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
                break missingId;
            }
            id = 2131362097;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }
            id = 2131362302;
            GenerateReportProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = 2131362321;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }
            id = 2131362358;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }
            id = 2131362606;
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }
            id = 2131362614;
            ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }
            id = 2131362657;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }
            id = 2131362725;
            ImageView iconSmall = ViewBindings.findChildViewById(rootView, id);
            if (iconSmall == null) {
                break missingId;
            }
            id = 2131362791;
            ClickScaleImageView clickScaleLeft = ViewBindings.findChildViewById(rootView, id);
            if (clickScaleLeft == null) {
                break missingId;
            }
            id = 2131362792;
            ClickScaleImageView clickScaleRight = ViewBindings.findChildViewById(rootView, id);
            if (clickScaleRight == null) {
                break missingId;
            }
            id = 2131362860;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }
            id = 2131362952;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }
            id = 2131362953;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = 2131362954;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }
            id = 2131362955;
            ConstraintLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartContainer == null) {
                break missingId;
            }
            id = 2131363092;
            KidsPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            id = 2131363304;
            SimpleTrendChart trendChart1 = ViewBindings.findChildViewById(rootView, id);
            if (trendChart1 == null) {
                break missingId;
            }
            id = 2131363305;
            SimpleTrendChart trendChart2 = ViewBindings.findChildViewById(rootView, id);
            if (trendChart2 == null) {
                break missingId;
            }
            id = 2131363481;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = 2131363489;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = 2131363594;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = 2131363628;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = 2131363762;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = 2131363784;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }
            id = 2131363804;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }
            id = 2131363862;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }
            id = 2131363863;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }
            id = 2131363864;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }
            id = 2131363865;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }
            id = 2131363866;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }
            id = 2131364010;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = 2131364019;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeds. A layout whose root is not a
            // ConstraintLayout therefore fails here with ClassCastException, not with the
            // missing-view error.
            return new LayoutSimpleReportViewBinding((ConstraintLayout) rootView, CoordChecker,
                    constraintLayout1, constraintLayout2,
                    progressView, guidelineTop, guidelineBottom,
                    iconLeft, iconRight, dividerTop, iconSmall,
                    clickScaleLeft, clickScaleRight, dividerBottom,
                    linearLayout1, linearLayout2, linearLayout3,
                    chartContainer, pieChart, trendChart1, trendChart2,
                    textView1, textView2, textView3, textView4, textView5,
                    textView6, textView7, textView8, textView9,
                    textView10, textView11, textView12, divider1, divider2);
        }
        // This is reached only through a break from the labeled block. The numeric id is turned
        // into its resource name so the message identifies the view. Callers see a
        // NullPointerException, not a lookup-specific exception type.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // inflate view

    @NonNull
    public static LayoutSimpleReportViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root have nothing to build LayoutParams
        // from, so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSimpleReportViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the layout's own root and not
        // parent. Passing parent still lets the inflater build LayoutParams that match it.
        View root = inflater.inflate(2131558711, parent, false);
        // The view is added before bind runs. If bind then throws, the view stays attached to
        // parent. A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

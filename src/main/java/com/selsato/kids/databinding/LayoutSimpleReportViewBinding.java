/*
 * Wraps one report layout so callers reach its child views through typed final fields instead of
 * repeated lookups. A caller either passes an already inflated root to bind, or calls inflate,
 * which builds the root from a layout resource and always ends by calling bind. bind resolves
 * every child by ID in a fixed order and stops at the first one that is absent, throwing with that
 * ID's resource name. Because of this, bind only returns a binding when all of the children were
 * found. The object keeps nothing but view references, and getRoot hands back the top-level
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.main.ailab.v.KidsPieChart;
import com.selsato.kids.main.report.v.chart.SimpleTrendChart;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.GenerateReportProgressView;

/**
 * Holds only view references and keeps neither the inflater nor the parent, so an instance is
 * useful only as long as the view tree it wraps.
 */
public final class LayoutSimpleReportViewBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to ConstraintLayout; it is what getRoot
     * returns and what inflate may add to a parent.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * This field and those below are views found under rootView; bind never builds an instance
     * with any of them null, because a missing one ends in an exception instead.
     */
    @NonNull
    public final ConstraintLayout CoordChecker;
    @NonNull
    public final ConstraintLayout q;
    @NonNull
    public final ConstraintLayout p;
    @NonNull
    public final GenerateReportProgressView e;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final ImageView i;
    @NonNull
    public final ImageView k;
    /**
     * Held as a plain View, so only View methods are reachable here without a cast.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ImageView h;
    @NonNull
    public final ClickScaleImageView H;
    @NonNull
    public final ClickScaleImageView clickScaleRight;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LinearLayout m;
    @NonNull
    public final LinearLayout l;
    @NonNull
    public final LinearLayout o;
    @NonNull
    public final ConstraintLayout M;
    @NonNull
    public final KidsPieChart s;
    @NonNull
    public final SimpleTrendChart u;
    @NonNull
    public final SimpleTrendChart t;
    @NonNull
    public final TextView F;
    @NonNull
    public final TextView E;
    @NonNull
    public final TextView C;
    @NonNull
    public final TextView y;
    @NonNull
    public final TextView D;
    @NonNull
    public final TextView B;
    @NonNull
    public final TextView j;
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
    public final View v;
    @NonNull
    public final View divider2;

    /**
     * Only assigns and does no lookups or checks, so a direct caller must supply real views in
     * this exact parameter order, which matches the field order.
     */
    public LayoutSimpleReportViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CoordChecker, @NonNull ConstraintLayout q,
            @NonNull ConstraintLayout p, @NonNull GenerateReportProgressView e,
            @NonNull Guideline guidelineTop,
            @NonNull Guideline guidelineBottom,
            @NonNull ImageView i,
            @NonNull ImageView k,
            @NonNull View dividerTop,
            @NonNull ImageView h,
            @NonNull ClickScaleImageView H,
            @NonNull ClickScaleImageView clickScaleRight,
            @NonNull View dividerBottom,
            @NonNull LinearLayout m,
            @NonNull LinearLayout l,
            @NonNull LinearLayout o,
            @NonNull ConstraintLayout M,
            @NonNull KidsPieChart s,
            @NonNull SimpleTrendChart u,
            @NonNull SimpleTrendChart t,
            @NonNull TextView F,
            @NonNull TextView E,
            @NonNull TextView C,
            @NonNull TextView y,
            @NonNull TextView D,
            @NonNull TextView B,
            @NonNull TextView j,
            @NonNull TextView textView8,
            @NonNull TextView textView9,
            @NonNull TextView textView10,
            @NonNull TextView textView11,
            @NonNull TextView textView12,
            @NonNull View v,
            @NonNull View divider2) {
        this.rootView = rootView;
        this.CoordChecker = CoordChecker;
        this.q = q;
        this.p = p;
        this.e = e;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.i = i;
        this.k = k;
        this.dividerTop = dividerTop;
        this.h = h;
        this.H = H;
        this.clickScaleRight = clickScaleRight;
        this.dividerBottom = dividerBottom;
        this.m = m;
        this.l = l;
        this.o = o;
        this.M = M;
        this.s = s;
        this.u = u;
        this.t = t;
        this.F = F;
        this.E = E;
        this.C = C;
        this.y = y;
        this.D = D;
        this.B = B;
        this.j = j;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.v = v;
        this.divider2 = divider2;
    }

    /**
     * The return type is narrowed to ConstraintLayout, which Java allows as a covariant override
     * of the View returned by ViewBinding.getRoot.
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
        // Each step stores its ID in id before searching, so when a break leaves this block, id
        // still names the view that was absent; the success path returns, so code after the block
        // runs only after a break.
        missingId:
        {
            // Lookups run in this fixed order, and only the first missing view is reported even if
            // several are absent.
            id = 2131362095;
            // findChildViewById searches among rootView's descendants and yields null when nothing
            // matches; the result goes into the declared type unchecked, so a view of another
            // class under this ID fails with ClassCastException.
            ConstraintLayout CoordChecker = ViewBindings.findChildViewById(rootView, id);
            if (CoordChecker == null) {
                break missingId;
            }
            id = 2131362096;
            ConstraintLayout q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = 2131362097;
            ConstraintLayout p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = 2131362302;
            GenerateReportProgressView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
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
            ImageView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = 2131362614;
            ImageView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = 2131362657;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }
            id = 2131362725;
            ImageView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = 2131362791;
            ClickScaleImageView H = ViewBindings.findChildViewById(rootView, id);
            if (H == null) {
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
            LinearLayout m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = 2131362953;
            LinearLayout l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = 2131362954;
            LinearLayout o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = 2131362955;
            ConstraintLayout M = ViewBindings.findChildViewById(rootView, id);
            if (M == null) {
                break missingId;
            }
            id = 2131363092;
            KidsPieChart s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }
            id = 2131363304;
            SimpleTrendChart u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }
            id = 2131363305;
            SimpleTrendChart t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            id = 2131363481;
            TextView F = ViewBindings.findChildViewById(rootView, id);
            if (F == null) {
                break missingId;
            }
            id = 2131363489;
            TextView E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }
            id = 2131363594;
            TextView C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }
            id = 2131363628;
            TextView y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }
            id = 2131363762;
            TextView D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }
            id = 2131363784;
            TextView B = ViewBindings.findChildViewById(rootView, id);
            if (B == null) {
                break missingId;
            }
            id = 2131363804;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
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
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = 2131364019;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast of rootView to ConstraintLayout
            // happens here, so a root of another type fails with ClassCastException only after all
            // children were found.
            return new LayoutSimpleReportViewBinding((ConstraintLayout) rootView, CoordChecker,
                    q, p,
                    e, guidelineTop, guidelineBottom,
                    i, k, dividerTop, h,
                    H, clickScaleRight, dividerBottom,
                    m, l, o,
                    M, s, u, t,
                    F, E, C, y, D,
                    B, j, textView8, textView9,
                    textView10, textView11, textView12, v, divider2);
        }
        // getResourceName turns the number into the package:type/entry form; for example, if the
        // first lookup succeeds and the second fails, id holds the second value and the message
        // names that entry.
        String missingId =
                rootView.getResources().getResourceName(id);
        // A missing child surfaces as a NullPointerException carrying the resource name, not as a
        // null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // inflate view

    @NonNull
    public static LayoutSimpleReportViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSimpleReportViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflating with true returns the
        // parent instead of the new root, and bind must receive the layout's own root; passing
        // parent still lets the inflater build layout params that suit it.
        View root = inflater.inflate(2131558711, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root is already added to
        // parent.
        return bind(root);
    }
}

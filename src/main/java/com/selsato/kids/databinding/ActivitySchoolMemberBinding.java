/*
 * Holds typed references to the views of the activity_school_member layout, among them a
 * RecyclerView, a SmartRefreshLayout and an EditText. An instance is obtained either by inflating
 * that layout through inflate or by calling bind on a tree already inflated from it. bind looks up
 * each required child by id in a fixed order and hands them to the constructor, throwing on the
 * first one absent. Two fields, rootLayout and bodyLayout, are both set to the root view itself
 * rather than found by id.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySchoolMemberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ClickScaleImageView closeImage;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order, with emptyLayout before bodyLayout. Because bind
     * passes arguments by position, swapping these two ConstraintLayout parameters would compile
     * and silently mix them up.
     */
    public ActivitySchoolMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyLayout, @NonNull ConstraintLayout bodyLayout,
            @NonNull EditText searchInput, @NonNull ClickScaleImageView closeImage,
            @NonNull TextView firstText, @NonNull AppCompatImageView iconImage,
            @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
            @NonNull RecyclerView memberList, @NonNull ConstraintLayout headerLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView secondText, @NonNull TextView thirdText,
            @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.bodyLayout = bodyLayout;
        this.closeImage = closeImage;
        this.emptyLayout = emptyLayout;
        this.firstText = firstText;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.leftPanel = leftPanel;
        this.memberList = memberList;
        this.rightPanel = rightPanel;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySchoolMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchoolMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own root, not parent. parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_school_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchoolMemberBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it names the lookup that failed.
        int id;
        missingId: {
            // The id is set before each lookup. If this first lookup returns null, the error
            // reports the resource name of 2131362042 and nothing else is searched.
            id = 2131362042;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // bodyLayout is the root itself, not a child, so it has no id to check, cannot trigger
            // the missing-view path, and is the same object as rootLayout. The cast happens after
            // only the first lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before the later children are searched.
            ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

            id = 2131362199;
            // Declared as EditText, so the view with this id must be an EditText or a subclass;
            // otherwise the assignment throws ClassCastException instead of taking the
            // missing-view path.
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = 2131362571;
            ClickScaleImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = 2131362590;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362794;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362913;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = 2131362946;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = 2131363198;
            RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
            if (memberList == null) {
                break missingId;
            }

            id = 2131363241;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131363312;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131363847;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131363870;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131363871;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; rootView is cast a second time here
            // for rootLayout.
            return new ActivitySchoolMemberBinding((ConstraintLayout) rootView, emptyLayout, bodyLayout,
                    searchInput, closeImage, firstText, iconImage, leftPanel, rightPanel, memberList,
                    headerLayout, refreshLayout, secondText, thirdText, titleText);
        }
        // Reached only via a break. Converting the id back to its resource name makes the message
        // name the missing view, and the throw means bind never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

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

/**
 * Holds the views of dialog_data_detail. All seven child views are required. The root must be a
 * ConstraintLayout.
 */
public final class DialogDataDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final RecyclerView rvDataList;

    @NonNull
    public final AppCompatTextView tvFirst;

    @NonNull
    public final AppCompatTextView tvForth;

    @NonNull
    public final AppCompatTextView tvSecond;

    @NonNull
    public final AppCompatTextView tvThird;

    /**
     * Assigns the views as given with no null or layout checks. Bind is the checked path.
     */
    public DialogDataDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView ivIcon,
            @NonNull RecyclerView rvDataList, @NonNull AppCompatTextView tvFirst,
            @NonNull AppCompatTextView tvForth, @NonNull AppCompatTextView tvSecond,
            @NonNull AppCompatTextView tvThird) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.ivIcon = ivIcon;
        this.rvDataList = rvDataList;
        this.tvFirst = tvFirst;
        this.tvForth = tvForth;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDataDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated view as the return value. A null parent with
        // attachToParent true throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.dialog_data_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDataDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be named in the exception.
        int id;
        // Each lookup sets id first, so a break leaves it naming the view that was missing. Later
        // views are not searched.
        missingId: {
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rv_data_list;
            RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
            if (rvDataList == null) {
                break missingId;
            }

            id = R.id.tv_first;
            AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tv_forth;
            AppCompatTextView tvForth = ViewBindings.findChildViewById(rootView, id);
            if (tvForth == null) {
                break missingId;
            }

            id = R.id.tv_second;
            AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_third;
            AppCompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            // This is reached only when every lookup is non-null. The root is cast here, so a root
            // of another type throws ClassCastException.
            return new DialogDataDetailBinding((ConstraintLayout) rootView, clTop, ivIcon,
                    rvDataList, tvFirst, tvForth, tvSecond, tvThird);
        }
        // getResourceName gives the readable package:type/entry form of the failed ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the item_choose_area layout to typed fields. inflate builds the tree and
 * hands its root to bind. bind finds two text views by id and either returns a binding holding
 * them or throws an exception naming the first missing id. The root must be a RelativeLayout, the
 * type getRoot returns.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ItemChooseAreaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvCntName;

    /**
     * Its id is tv_contry_simple_code, spelled as in the layout, so a search for any other
     * spelling finds nothing.
     */
    @NonNull
    public final AppCompatTextView tvContrySimpleCode;

    public ItemChooseAreaBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView tvCntName, @NonNull AppCompatTextView tvContrySimpleCode) {
        this.rootView = rootView;
        this.tvCntName = tvCntName;
        this.tvContrySimpleCode = tvContrySimpleCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps root as the item root. With attachToParent true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.item_choose_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseAreaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_cnt_name;
            AppCompatTextView tvCntName = ViewBindings.findChildViewById(rootView, id);
            if (tvCntName == null) {
                break missingId;
            }

            // Checked after tv_cnt_name, so when both views are absent the message names
            // tv_cnt_name.
            id = R.id.tv_contry_simple_code;
            AppCompatTextView tvContrySimpleCode = ViewBindings.findChildViewById(rootView, id);
            if (tvContrySimpleCode == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
            ItemChooseAreaBinding binding = new ItemChooseAreaBinding((RelativeLayout) rootView, tvCntName, tvContrySimpleCode);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;

/**
 * Holds the four required views of item_choose_opponent: two ClickScaleImageView instances, a
 * LevelView and a name label.
 */
public final class ItemChooseOpponentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ClickScaleImageView imgFour;

    @NonNull
    public final ClickScaleImageView imgSix;

    @NonNull
    public final LevelView lvView;

    @NonNull
    public final TextView tvName;

    public ItemChooseOpponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClickScaleImageView imgFour, @NonNull ClickScaleImageView imgSix,
            @NonNull LevelView lvView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgFour = imgFour;
        this.imgSix = imgSix;
        this.lvView = lvView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChooseOpponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseOpponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_choose_opponent, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseOpponentBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so the exception names the first missing view. With
        // several missing, the report follows the order img_four, img_six, lv_view, tv_name.
        int id;
        missingId: {
            id = R.id.img_four;
            ClickScaleImageView imgFour = ViewBindings.findChildViewById(rootView, id);
            if (imgFour == null) {
                break missingId;
            }

            id = R.id.img_six;
            ClickScaleImageView imgSix = ViewBindings.findChildViewById(rootView, id);
            if (imgSix == null) {
                break missingId;
            }

            id = R.id.lv_view;
            // findChildViewById is generic, so the result takes the declared variable's type. If
            // the layout declares a different view class under lv_view, this assignment throws
            // ClassCastException instead of the missing-view exception.
            LevelView lvView = ViewBindings.findChildViewById(rootView, id);
            if (lvView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            ItemChooseOpponentBinding binding = new ItemChooseOpponentBinding((ConstraintLayout) rootView, imgFour, imgSix, lvView, tvName);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the views of the item_choose_opponent layout to typed fields. inflate builds the tree and
 * hands its root to bind. bind finds two clickable images, a level view and a name text by id in a
 * fixed order and builds the binding from them. The first missing view stops construction with an
 * exception naming its id. The root must be a ConstraintLayout, because bind casts it.
 */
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

public final class ItemChooseOpponentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ClickScaleImageView petAvatar;

    @NonNull
    public final ClickScaleImageView imgSix;

    @NonNull
    public final LevelView petRankLevel;

    @NonNull
    public final TextView petName;

    /**
     * petAvatar and imgSix share the type ClickScaleImageView, so swapping them in a call would
     * still compile and wire each field to the other view. bind passes them in this order.
     */
    public ItemChooseOpponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClickScaleImageView petAvatar, @NonNull ClickScaleImageView imgSix,
            @NonNull LevelView petRankLevel, @NonNull TextView petName) {
        this.rootView = rootView;
        this.petAvatar = petAvatar;
        this.imgSix = imgSix;
        this.petRankLevel = petRankLevel;
        this.petName = petName;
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
        // Inflates without attaching so that root stays the item root; addView then attaches it,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_choose_opponent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseOpponentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_avatar;
            ClickScaleImageView petAvatar = ViewBindings.findChildViewById(rootView, id);
            if (petAvatar == null) {
                break missingId;
            }

            // Looked up after pet_avatar, so when both are absent the message names pet_avatar
            // only.
            id = R.id.img_six;
            ClickScaleImageView imgSix = ViewBindings.findChildViewById(rootView, id);
            if (imgSix == null) {
                break missingId;
            }

            id = R.id.pet_rank_level;
            LevelView petRankLevel = ViewBindings.findChildViewById(rootView, id);
            if (petRankLevel == null) {
                break missingId;
            }

            id = R.id.pet_name;
            TextView petName = ViewBindings.findChildViewById(rootView, id);
            if (petName == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views. The cast fails with a
            // ClassCastException if the root is not a ConstraintLayout.
            ItemChooseOpponentBinding binding = new ItemChooseOpponentBinding((ConstraintLayout) rootView, petAvatar, imgSix, petRankLevel, petName);
            return binding;
        }
        // Reached only through a break. id still holds the failing lookup's id, and
        // getResourceName puts its name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

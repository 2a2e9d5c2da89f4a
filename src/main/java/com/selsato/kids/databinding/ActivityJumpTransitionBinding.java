/*
 * Wraps the activity_jump_transition layout, which exposes no child views to code. bind therefore
 * only checks and casts the root, and each instance holds that single reference.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsato.kids.R;

public final class ActivityJumpTransitionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityJumpTransitionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJumpTransitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJumpTransitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is what reaches bind.
        // Attaching with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_jump_transition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child lookups, there is no missing-ID path. A null rootView is rejected with a
     * NullPointerException naming the parameter, and a root of another class fails the cast with
     * ClassCastException.
     */
    @NonNull
    public static ActivityJumpTransitionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityJumpTransitionBinding((ConstraintLayout) rootView);
    }
}

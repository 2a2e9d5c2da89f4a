/*
 * Binds the single text view of the item_course_answer layout. inflate builds the tree and hands
 * its root to bind. bind finds the answer text by id and either returns a binding or throws an
 * exception naming that id. The root must be a LinearLayout, the type getRoot returns.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ItemCourseAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the id tv_answer, which differs from this field's name.
     */
    @NonNull
    public final AppCompatTextView answerText;

    public ItemCourseAnswerBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView answerText) {
        this.rootView = rootView;
        this.answerText = answerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCourseAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps root as the item root. With attachToParent true, a null parent
        // makes addView throw before binding.
        View root = inflater.inflate(R.layout.item_course_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseAnswerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_answer;
            AppCompatTextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a LinearLayout.
            ItemCourseAnswerBinding binding = new ItemCourseAnswerBinding((LinearLayout) rootView, answerText);
            return binding;
        }
        // Reached only when tv_answer is missing below the root, so the message always names that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the pop_window_filter_player_type layout: a LinearLayout root and one required
 * RecyclerView. It follows the same path as the other bindings: inflate, an optional manual
 * attach, then bind, which throws if the list is absent.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class PopWindowFilterPlayerTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Held under the name typeList, but bound to the view with ID recycler_view, so the field name
   * and the ID name differ.
   */
  @NonNull
  public final RecyclerView typeList;

  public PopWindowFilterPlayerTypeBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView typeList) {
    this.rootLayout = rootLayout;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopWindowFilterPlayerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowFilterPlayerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_filter_player_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowFilterPlayerTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view is the only required ID, so a failure here always reports that name.
      id = R.id.recycler_view;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      return new PopWindowFilterPlayerTypeBinding((LinearLayout) rootView, typeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_window_play_setting layout: a LinearLayout root holding one required RecyclerView,
 * settingList. Both inflate overloads end in bind, which either returns a complete binding or
 * throws a NullPointerException naming the missing ID.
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

public final class PopWindowPlaySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from the view with ID recycler_view, the same ID name the filter-type popup binding uses
   * for its list. Each lookup searches only under its own root.
   */
  @NonNull
  public final RecyclerView settingList;

  public PopWindowPlaySettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView settingList) {
    this.rootLayout = rootLayout;
    this.settingList = settingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopWindowPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attachment happens below, so the returned binding
    // always wraps the inflated root.
    View root = inflater.inflate(R.layout.pop_window_play_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowPlaySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException.
      return new PopWindowPlaySettingBinding((LinearLayout) rootView, settingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

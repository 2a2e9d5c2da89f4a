/*
 * Binds the item_level_select layout. Its root LinearLayout is exposed twice, as rootView and as
 * container, alongside a RelativeLayout and two AppCompatTextViews. inflate builds the tree and
 * passes it to bind, which can also wrap an existing tree. The lookups run in field order and stop
 * at the first absent view.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ItemLevelSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout innerContainer;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelDesc;

  public ItemLevelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout innerContainer,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvLevelDesc) {
    this.rootView = rootView;
    this.container = container;
    this.innerContainer = innerContainer;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached whatever attachToParent says. It is added by addView only
    // when asked, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelSelectBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and breaks out of the labeled
    // block, id still names the missing view for the error message.
    int id;
    missingId: {
      // container is the root itself, not a looked-up child, so rootView and container are one
      // object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.inner_container;
      RelativeLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      AppCompatTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      return new ItemLevelSelectBinding((LinearLayout) rootView, container, innerContainer,
          tvLevel, tvLevelDesc);
    }
    // Example: if tv_level is absent, id still holds R.id.tv_level, so the NullPointerException
    // message ends with its resource name. tv_level_desc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the home_module_item_icon layout, whose root LinearLayout is itself the only bound view,
 * so no child lookups happen. getRoot and homeIconItemLayout therefore return the same object.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class HomeModuleItemIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView, because bind passes the one view in for both.
   */
  @NonNull
  public final LinearLayout homeIconItemLayout;

  private HomeModuleItemIconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeIconItemLayout) {
    this.rootView = rootView;
    this.homeIconItemLayout = homeIconItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModuleItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeModuleItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_module_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModuleItemIconBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the casts below without error and give a binding
    // whose fields are null, since nothing else dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given is not a LinearLayout.
    LinearLayout homeIconItemLayout = (LinearLayout) rootView;

    return new HomeModuleItemIconBinding((LinearLayout) rootView, homeIconItemLayout);
  }
}

/*
 * Binds R.layout.layout_course_tab_bar, whose root LinearLayout is the only view held. It is
 * reached through getRoot, and no child lookups are needed.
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

public final class LayoutCourseTabBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCourseTabBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. A true attachToParent then adds it with addView, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_course_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseTabBarBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", because @NonNull is not enforced at run
    // time. A root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCourseTabBarBinding((LinearLayout) rootView);
  }
}

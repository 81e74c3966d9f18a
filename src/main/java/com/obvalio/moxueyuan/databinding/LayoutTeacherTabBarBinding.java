/*
 * Wraps only the root LinearLayout of layout_teacher_tab_bar and binds no child views. inflate
 * produces the view, and bind checks it for null and casts it.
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

public final class LayoutTeacherTabBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTeacherTabBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root. Attaching happens below only when
    // asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_teacher_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherTabBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unchecked cast: any root other than a LinearLayout throws ClassCastException.
    return new LayoutTeacherTabBarBinding((LinearLayout) rootView);
  }
}

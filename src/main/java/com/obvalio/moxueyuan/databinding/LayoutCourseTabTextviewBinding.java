/*
 * Holds the single TextView at the root of R.layout.layout_course_tab_textview. Callers get it
 * only from getRoot, and bind does nothing beyond a null check and a cast.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class LayoutCourseTabTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCourseTabTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the layout params only. Attachment, if requested, is done below by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_course_tab_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseTabTextviewBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly because the annotation gives no run-time check. A root
    // that is not a TextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCourseTabTextviewBinding((TextView) rootView);
  }
}

/*
 * Binds the root LinearLayout of layout_teacher_filter_adapter_item and its single child
 * teacherFilterAdapterItemCheckBox, which is typed as a TextView. The inflate overloads inflate
 * the layout and call bind, which throws if that child is missing.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class LayoutTeacherFilterAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView teacherFilterAdapterItemCheckBox;

  private LayoutTeacherFilterAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teacherFilterAdapterItemCheckBox) {
    this.rootView = rootView;
    this.teacherFilterAdapterItemCheckBox = teacherFilterAdapterItemCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherFilterAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherFilterAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. The parent only supplies layout
    // params until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_teacher_filter_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherFilterAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a miss always reports teacher_filter_adapter_item_check_box.
    missingId: {
      id = R.id.teacher_filter_adapter_item_check_box;
      TextView teacherFilterAdapterItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterAdapterItemCheckBox == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutTeacherFilterAdapterItemBinding((LinearLayout) rootView,
          teacherFilterAdapterItemCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

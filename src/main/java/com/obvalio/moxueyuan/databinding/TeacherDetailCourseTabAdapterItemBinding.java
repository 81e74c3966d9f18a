/*
 * Binds the teacher_detail_course_tab_adapter_item layout, a LinearLayout root holding one
 * TextView, to typed fields. The inflate methods inflate the layout and pass its root to bind.
 * bind requires the TextView id to be present and otherwise throws a NullPointerException naming
 * that id.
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

public final class TeacherDetailCourseTabAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teacherDetailCourseTabAdapterItemTxt;

  private TeacherDetailCourseTabAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teacherDetailCourseTabAdapterItemTxt) {
    this.rootView = rootView;
    this.teacherDetailCourseTabAdapterItemTxt = teacherDetailCourseTabAdapterItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherDetailCourseTabAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherDetailCourseTabAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; the view is added with addView only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.teacher_detail_course_tab_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherDetailCourseTabAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With a single lookup, any break leaves id equal to this text view's id, so the error
      // message can only name it.
      id = R.id.teacher_detail_course_tab_adapter_item_txt;
      TextView teacherDetailCourseTabAdapterItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseTabAdapterItemTxt == null) {
        break missingId;
      }

      // The cast needs the root of the passed view to be a LinearLayout, or it throws a
      // ClassCastException.
      return new TeacherDetailCourseTabAdapterItemBinding((LinearLayout) rootView,
          teacherDetailCourseTabAdapterItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

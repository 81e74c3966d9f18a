/*
 * Gives typed access to the single name TextView of a course_classify_third_adapter_item row whose
 * root is a LinearLayout. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves the one child id and either returns a binding or throws, naming that id.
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

public final class CourseClassifyThirdAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseClassifyThirdAdapterItemNameTxt;

  private CourseClassifyThirdAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseClassifyThirdAdapterItemNameTxt) {
    this.rootView = rootView;
    this.courseClassifyThirdAdapterItemNameTxt = courseClassifyThirdAdapterItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassifyThirdAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassifyThirdAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is attached separately below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_classify_third_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassifyThirdAdapterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.course_classify_third_adapter_item_name_txt;
      TextView courseClassifyThirdAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyThirdAdapterItemNameTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even though the child was found.
      return new CourseClassifyThirdAdapterItemBinding((LinearLayout) rootView,
          courseClassifyThirdAdapterItemNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

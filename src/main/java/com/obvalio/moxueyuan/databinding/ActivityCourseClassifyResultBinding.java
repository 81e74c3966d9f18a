/*
 * Binds the activity_course_classify_result layout, whose root is a LinearLayout, to an object
 * holding its one required child, course_opt_bglayer_v. inflate builds the tree and hands the root
 * to bind. bind fails with a NullPointerException naming the id if that child is absent.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityCourseClassifyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View courseOptBglayerV;

  private ActivityCourseClassifyResultBinding(@NonNull LinearLayout rootView,
      @NonNull View courseOptBglayerV) {
    this.rootView = rootView;
    this.courseOptBglayerV = courseOptBglayerV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseClassifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseClassifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent, which bind
    // then casts. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_classify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseClassifyResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      id = R.id.course_opt_bglayer_v;
      // Typed as plain View, so a view of any class with this id is accepted; only its absence
      // fails.
      View courseOptBglayerV = ViewBindings.findChildViewById(rootView, id);
      if (courseOptBglayerV == null) {
        break missingId;
      }

      return new ActivityCourseClassifyResultBinding((LinearLayout) rootView, courseOptBglayerV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

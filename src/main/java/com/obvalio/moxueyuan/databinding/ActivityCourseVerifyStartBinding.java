/*
 * Gives typed access to the activity_course_verify_start layout: its LinearLayout root, one
 * ThemeTextView and one ThemeButtonWithBgSelectColor. Both inflate overloads go through bind,
 * which finds both children by id and builds the binding through the private constructor, or
 * throws naming the first id it cannot find.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class ActivityCourseVerifyStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView courseVerifyStartDurationTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor courseVerifyStartGoVideoBtn;

  private ActivityCourseVerifyStartBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView courseVerifyStartDurationTxt,
      @NonNull ThemeButtonWithBgSelectColor courseVerifyStartGoVideoBtn) {
    this.rootView = rootView;
    this.courseVerifyStartDurationTxt = courseVerifyStartDurationTxt;
    this.courseVerifyStartGoVideoBtn = courseVerifyStartGoVideoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseVerifyStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attach false lets the inflater build the root's LayoutParams from
   * parent while still returning the inflated view, not parent, which bind needs. attachToParent
   * true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityCourseVerifyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_verify_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseVerifyStartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.course_verify_start_duration_txt;
      ThemeTextView courseVerifyStartDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyStartDurationTxt == null) {
        break missingId;
      }

      id = R.id.course_verify_start_go_video_btn;
      ThemeButtonWithBgSelectColor courseVerifyStartGoVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyStartGoVideoBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // fails here with ClassCastException.
      return new ActivityCourseVerifyStartBinding((LinearLayout) rootView,
          courseVerifyStartDurationTxt, courseVerifyStartGoVideoBtn);
    }
    // id still holds the last id tried, so when only the button is absent the message ends in a
    // name like <package>:id/course_verify_start_go_video_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

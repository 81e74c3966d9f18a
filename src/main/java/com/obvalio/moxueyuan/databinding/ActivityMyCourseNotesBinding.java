/*
 * Binds the activity_my_course_notes layout: a LinearLayout root with a back image, an admin text,
 * a ScrollIndicatorView tab strip and a ViewPager. inflate produces the root and delegates to
 * bind. bind resolves the four children by id and fails naming the first missing one. The class
 * only holds the references and wires nothing together, not even the indicator to the pager.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityMyCourseNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myCourseNoteBackImg;

  @NonNull
  public final TextView myCourseNoteRightAdminTxt;

  @NonNull
  public final ScrollIndicatorView myCourseNoteTabIndicator;

  @NonNull
  public final ViewPager myCourseNoteTabViewpager;

  private ActivityMyCourseNotesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myCourseNoteBackImg, @NonNull TextView myCourseNoteRightAdminTxt,
      @NonNull ScrollIndicatorView myCourseNoteTabIndicator, @NonNull ViewPager myCourseNoteTabViewpager) {
    this.rootView = rootView;
    this.myCourseNoteBackImg = myCourseNoteBackImg;
    this.myCourseNoteRightAdminTxt = myCourseNoteRightAdminTxt;
    this.myCourseNoteTabIndicator = myCourseNoteTabIndicator;
    this.myCourseNoteTabViewpager = myCourseNoteTabViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the call returns the layout root that bind needs.
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_course_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order is back image, admin text, indicator, pager, and the earliest missing view is
    // reported. For example, a layout lacking both the indicator and the pager names
    // my_course_note_tab_indicator.
    missingId: {
      id = R.id.my_course_note_back_img;
      ImageView myCourseNoteBackImg = ViewBindings.findChildViewById(rootView, id);
      if (myCourseNoteBackImg == null) {
        break missingId;
      }

      id = R.id.my_course_note_right_admin_txt;
      TextView myCourseNoteRightAdminTxt = ViewBindings.findChildViewById(rootView, id);
      if (myCourseNoteRightAdminTxt == null) {
        break missingId;
      }

      id = R.id.my_course_note_tab_indicator;
      // findChildViewById is generic, so the ScrollIndicatorView type is checked only by the cast
      // at this assignment. A view of another class under this id throws ClassCastException.
      ScrollIndicatorView myCourseNoteTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (myCourseNoteTabIndicator == null) {
        break missingId;
      }

      id = R.id.my_course_note_tab_viewpager;
      ViewPager myCourseNoteTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (myCourseNoteTabViewpager == null) {
        break missingId;
      }

      // Reached only with four non-null views; the root must be a LinearLayout for the cast.
      return new ActivityMyCourseNotesBinding((LinearLayout) rootView, myCourseNoteBackImg,
          myCourseNoteRightAdminTxt, myCourseNoteTabIndicator, myCourseNoteTabViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

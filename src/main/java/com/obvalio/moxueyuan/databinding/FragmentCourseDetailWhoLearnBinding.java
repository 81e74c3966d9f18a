/*
 * Binds the who-learn layout, rooted at a RelativeLayout, to typed fields. The inflate overloads
 * inflate the layout resource, attach it only on request, and pass the root to bind. bind looks up
 * eight children in the order the fields are declared and wraps the error and no-data includes in
 * their own binding classes. It builds the binding only when all are present. Unlike the describe
 * and note tabs, no field here aliases the root.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Use the inflate(android.view.LayoutInflater) or inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * static methods to create an instance of FragmentCourseDetailWhoLearnBinding for this fragment
 */
public final class FragmentCourseDetailWhoLearnBinding implements ViewBinding {
  /**
   * No public field refers to the root; each is a descendant found by ID, so the root is reachable
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 课程详情-详情-大家都在学内容关闭按钮
   */
  @NonNull
  public final ImageView courseDetailWhoLearnCloseIv;

  /**
   * course_detail_who_learn_error_lly
   */
  @NonNull
  public final ComNoNetworkLayoutSmallBinding courseDetailWhoLearnErrorLly;

  /**
   * 课程详情-详情-大家都在学 有数据布局
   */
  @NonNull
  public final LinearLayout courseDetailWhoLearnHaveDataLly;

  /**
   * 课程详情-详情-大家都在学内容列表
   */
  @NonNull
  public final PullToRefreshListView courseDetailWhoLearnListPtrgv;

  /**
   * Wraps the included no-data layout; bind builds it from the view found under
   * course_detail_who_learn_nodata_lly.
   */
  @NonNull
  public final CommListNodateLayoutBinding courseDetailWhoLearnNodataLly;

  /**
   * Resolved from course_detail_who_learn_title_lly, separately from the title text view below.
   */
  @NonNull
  public final LinearLayout courseDetailWhoLearnTitleLly;

  /**
   * 课程详情-详情-大家都在学Tab
   */
  @NonNull
  public final TextView courseDetailWhoLearnTitleTv;

  /**
   * Resolved from course_detail_who_learn_view_more_label_txt, the last lookup in bind, so it is
   * checked only after every other child has been found.
   */
  @NonNull
  public final TextView courseDetailWhoLearnViewMoreLabelTxt;

  /**
   * Only bind calls this, after all eight lookups and both nested binds have succeeded.
   */
  private FragmentCourseDetailWhoLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courseDetailWhoLearnCloseIv,
      @NonNull ComNoNetworkLayoutSmallBinding courseDetailWhoLearnErrorLly,
      @NonNull LinearLayout courseDetailWhoLearnHaveDataLly,
      @NonNull PullToRefreshListView courseDetailWhoLearnListPtrgv,
      @NonNull CommListNodateLayoutBinding courseDetailWhoLearnNodataLly,
      @NonNull LinearLayout courseDetailWhoLearnTitleLly,
      @NonNull TextView courseDetailWhoLearnTitleTv,
      @NonNull TextView courseDetailWhoLearnViewMoreLabelTxt) {
    this.rootView = rootView;
    this.courseDetailWhoLearnCloseIv = courseDetailWhoLearnCloseIv;
    this.courseDetailWhoLearnErrorLly = courseDetailWhoLearnErrorLly;
    this.courseDetailWhoLearnHaveDataLly = courseDetailWhoLearnHaveDataLly;
    this.courseDetailWhoLearnListPtrgv = courseDetailWhoLearnListPtrgv;
    this.courseDetailWhoLearnNodataLly = courseDetailWhoLearnNodataLly;
    this.courseDetailWhoLearnTitleLly = courseDetailWhoLearnTitleLly;
    this.courseDetailWhoLearnTitleTv = courseDetailWhoLearnTitleTv;
    this.courseDetailWhoLearnViewMoreLabelTxt = courseDetailWhoLearnViewMoreLabelTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailWhoLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same attach rule as the other bindings: inflation never attaches, so addView is the single
   * attach point and parent must be non-null when the flag is true.
   */
  @NonNull
  public static FragmentCourseDetailWhoLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_detail_who_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, so when several are absent the one declared first is
   * reported; for example, with the close image and the title text both missing, the message names
   * course_detail_who_learn_close_iv.
   */
  @NonNull
  public static FragmentCourseDetailWhoLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_detail_who_learn_close_iv;
      ImageView courseDetailWhoLearnCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailWhoLearnCloseIv == null) {
        break missingId;
      }

      id = R.id.course_detail_who_learn_error_lly;
      View courseDetailWhoLearnErrorLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailWhoLearnErrorLly == null) {
        break missingId;
      }
      // The nested bind runs right after its own null check and before the later lookups, so it
      // always gets an existing include view.
      ComNoNetworkLayoutSmallBinding binding_courseDetailWhoLearnErrorLly = ComNoNetworkLayoutSmallBinding.bind(courseDetailWhoLearnErrorLly);

      id = R.id.course_detail_who_learn_have_data_lly;
      LinearLayout courseDetailWhoLearnHaveDataLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailWhoLearnHaveDataLly == null) {
        break missingId;
      }

      id = R.id.course_detail_who_learn_list_ptrgv;
      PullToRefreshListView courseDetailWhoLearnListPtrgv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailWhoLearnListPtrgv == null) {
        break missingId;
      }

      id = R.id.course_detail_who_learn_nodata_lly;
      View courseDetailWhoLearnNodataLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailWhoLearnNodataLly == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_courseDetailWhoLearnNodataLly = CommListNodateLayoutBinding.bind(courseDetailWhoLearnNodataLly);

      id = R.id.course_detail_who_learn_title_lly;
      LinearLayout courseDetailWhoLearnTitleLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailWhoLearnTitleLly == null) {
        break missingId;
      }

      id = R.id.course_detail_who_learn_title_tv;
      TextView courseDetailWhoLearnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailWhoLearnTitleTv == null) {
        break missingId;
      }

      id = R.id.course_detail_who_learn_view_more_label_txt;
      TextView courseDetailWhoLearnViewMoreLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailWhoLearnViewMoreLabelTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every lookup. A root of another class
      // passes all ID checks and then fails with ClassCastException instead of the missing-ID
      // message.
      return new FragmentCourseDetailWhoLearnBinding((RelativeLayout) rootView,
          courseDetailWhoLearnCloseIv, binding_courseDetailWhoLearnErrorLly,
          courseDetailWhoLearnHaveDataLly, courseDetailWhoLearnListPtrgv,
          binding_courseDetailWhoLearnNodataLly, courseDetailWhoLearnTitleLly,
          courseDetailWhoLearnTitleTv, courseDetailWhoLearnViewMoreLabelTxt);
    }
    // The message names the first missing ID, for example
    // com.obvalio.moxueyuan:id/course_detail_who_learn_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the course detail describe-tab layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also take a root inflated
 * elsewhere. bind looks up each required child by resource ID in a fixed order and wraps the two
 * included sub-layouts in their own binding classes. Only then does it call the private
 * constructor, so an instance exists only when every lookup succeeded. The root also fills the
 * describe parent layout field.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.donkingliang.labels.LabelsView;

/**
 * Use the inflate(android.view.LayoutInflater) or inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * static methods to create an instance of FragmentCourseDetailDescribeTabBinding for this fragment
 */
public final class FragmentCourseDetailDescribeTabBinding implements ViewBinding {
  /**
   * The same object as courseDetailDetailDescribeParentLayout, because bind passes the one cast
   * root into both constructor arguments, so a change made through either reference affects a
   * single view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 课程详情-详情-课程详情父控件
   */
  @NonNull
  public final LinearLayout courseDetailDetailDescribeParentLayout;

  /**
   * 课程详情详情webView
   */
  @NonNull
  public final WebView courseDetailDetailIntroWebView;

  /**
   * 课程详情-标签内容
   */
  @NonNull
  public final LinearLayout courseDetailDetailLabelsContentLayout;

  /**
   * 课程详情-标签Tab文字
   */
  @NonNull
  public final TextView courseDetailDetailLabelsTabTxt;

  /**
   * course_detail_detail_labels_view
   */
  @NonNull
  public final LabelsView courseDetailDetailLabelsView;

  /**
   * 课程详情-详情-推荐课程父控件
   */
  @NonNull
  public final RelativeLayout courseDetailDetailRecommendLayout;

  /**
   * 课程详情-详情-推荐课程tab内容布局
   */
  @NonNull
  public final LinearLayout courseDetailDetailRecommendTabLayout;

  /**
   * 课程详情-推荐课程-出错布局
   */
  @NonNull
  public final ComNoNetworkLayoutSmallBinding courseDetailDetailRecommendationErrorLly;

  /**
   * 课程详情-详情-推荐列表
   */
  @NonNull
  public final ListViewForScrollView courseDetailDetailRecommendationLvforsv;

  /**
   * 课程详情-推荐课程-无数据布局
   */
  @NonNull
  public final CommListNodateLayoutBinding courseDetailDetailRecommendationNodataLly;

  /**
   * 课程详情-详情-推荐课程Title
   */
  @NonNull
  public final TextView courseDetailDetailRecommendationTitleTv;

  /**
   * 课程详情-详情-讲师布局
   */
  @NonNull
  public final LinearLayout courseDetailDetailSpeakerLly;

  /**
   * 课程详情-详情-主讲教师内容
   */
  @NonNull
  public final HorizontalScrollView courseDetailDetailTeacherContentScrollView;

  /**
   * Only bind calls this, after every lookup has returned non-null. The two nested binding
   * arguments wrap the included error and no-data sub-layouts instead of holding raw views.
   */
  private FragmentCourseDetailDescribeTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseDetailDetailDescribeParentLayout,
      @NonNull WebView courseDetailDetailIntroWebView,
      @NonNull LinearLayout courseDetailDetailLabelsContentLayout,
      @NonNull TextView courseDetailDetailLabelsTabTxt, @NonNull LabelsView courseDetailDetailLabelsView,
      @NonNull RelativeLayout courseDetailDetailRecommendLayout,
      @NonNull LinearLayout courseDetailDetailRecommendTabLayout,
      @NonNull ComNoNetworkLayoutSmallBinding courseDetailDetailRecommendationErrorLly,
      @NonNull ListViewForScrollView courseDetailDetailRecommendationLvforsv,
      @NonNull CommListNodateLayoutBinding courseDetailDetailRecommendationNodataLly,
      @NonNull TextView courseDetailDetailRecommendationTitleTv,
      @NonNull LinearLayout courseDetailDetailSpeakerLly,
      @NonNull HorizontalScrollView courseDetailDetailTeacherContentScrollView) {
    this.rootView = rootView;
    this.courseDetailDetailDescribeParentLayout = courseDetailDetailDescribeParentLayout;
    this.courseDetailDetailIntroWebView = courseDetailDetailIntroWebView;
    this.courseDetailDetailLabelsContentLayout = courseDetailDetailLabelsContentLayout;
    this.courseDetailDetailLabelsTabTxt = courseDetailDetailLabelsTabTxt;
    this.courseDetailDetailLabelsView = courseDetailDetailLabelsView;
    this.courseDetailDetailRecommendLayout = courseDetailDetailRecommendLayout;
    this.courseDetailDetailRecommendTabLayout = courseDetailDetailRecommendTabLayout;
    this.courseDetailDetailRecommendationErrorLly = courseDetailDetailRecommendationErrorLly;
    this.courseDetailDetailRecommendationLvforsv = courseDetailDetailRecommendationLvforsv;
    this.courseDetailDetailRecommendationNodataLly = courseDetailDetailRecommendationNodataLly;
    this.courseDetailDetailRecommendationTitleTv = courseDetailDetailRecommendationTitleTv;
    this.courseDetailDetailSpeakerLly = courseDetailDetailSpeakerLly;
    this.courseDetailDetailTeacherContentScrollView = courseDetailDetailTeacherContentScrollView;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the LinearLayout without a cast; it
   * returns the view bind received and does no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root from a container,
   * so the root's layout_ attributes stay unresolved and nothing is attached.
   */
  @NonNull
  public static FragmentCourseDetailDescribeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailDescribeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params suited to
    // that parent without adding the view. The addView below is then the only attach point, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_detail_describe_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, since that cast runs before the
   * labelled block. Otherwise it throws NullPointerException naming the first required ID that has
   * no matching child.
   */
  @NonNull
  public static FragmentCourseDetailDescribeTabBinding bind(@NonNull View rootView) {
    // The root is cast instead of looked up because findChildViewById searches only below rootView
    // and never matches rootView itself.
    LinearLayout courseDetailDetailDescribeParentLayout = (LinearLayout) rootView;
    // Holds the ID of the lookup in progress; after a break it still names the one that failed,
    // and the code after the block reads it to build the message.
    int id;
    // The label and the String declared after the block share a name, which Java allows because
    // labels have their own namespace; every break skips the return and lands on the throw.
    missingId: {
      id = R.id.course_detail_detail_intro_web_view;
      WebView courseDetailDetailIntroWebView = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailIntroWebView == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_labels_content_layout;
      LinearLayout courseDetailDetailLabelsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailLabelsContentLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_labels_tab_txt;
      TextView courseDetailDetailLabelsTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailLabelsTabTxt == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_labels_view;
      LabelsView courseDetailDetailLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailLabelsView == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_recommend_layout;
      RelativeLayout courseDetailDetailRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailRecommendLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_recommend_tab_layout;
      LinearLayout courseDetailDetailRecommendTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailRecommendTabLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_recommendation_error_lly;
      // The included error layout is found as a plain View and only then passed to
      // ComNoNetworkLayoutSmallBinding.bind, so the null check must come first because that bind
      // takes a non-null view.
      View courseDetailDetailRecommendationErrorLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailRecommendationErrorLly == null) {
        break missingId;
      }
      ComNoNetworkLayoutSmallBinding binding_courseDetailDetailRecommendationErrorLly = ComNoNetworkLayoutSmallBinding.bind(courseDetailDetailRecommendationErrorLly);

      id = R.id.course_detail_detail_recommendation_lvforsv;
      ListViewForScrollView courseDetailDetailRecommendationLvforsv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailRecommendationLvforsv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_recommendation_nodata_lly;
      View courseDetailDetailRecommendationNodataLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailRecommendationNodataLly == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_courseDetailDetailRecommendationNodataLly = CommListNodateLayoutBinding.bind(courseDetailDetailRecommendationNodataLly);

      id = R.id.course_detail_detail_recommendation_title_tv;
      TextView courseDetailDetailRecommendationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailRecommendationTitleTv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_speaker_lly;
      LinearLayout courseDetailDetailSpeakerLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailSpeakerLly == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_teacher_content_scroll_view;
      HorizontalScrollView courseDetailDetailTeacherContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailTeacherContentScrollView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups and both nested binds have succeeded; the root
      // appears twice in the arguments, as the root and as the describe parent layout.
      return new FragmentCourseDetailDescribeTabBinding((LinearLayout) rootView,
          courseDetailDetailDescribeParentLayout, courseDetailDetailIntroWebView,
          courseDetailDetailLabelsContentLayout, courseDetailDetailLabelsTabTxt,
          courseDetailDetailLabelsView, courseDetailDetailRecommendLayout,
          courseDetailDetailRecommendTabLayout, binding_courseDetailDetailRecommendationErrorLly,
          courseDetailDetailRecommendationLvforsv, binding_courseDetailDetailRecommendationNodataLly,
          courseDetailDetailRecommendationTitleTv, courseDetailDetailSpeakerLly,
          courseDetailDetailTeacherContentScrollView);
    }
    // Reached only through a break. The message carries the full resource name of the missing ID,
    // for example com.obvalio.moxueyuan:id/course_detail_detail_speaker_lly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

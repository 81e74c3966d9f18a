/*
 * Binds the activity_course layout's views to typed fields for the course screen, so screen code
 * can use them directly. Either inflate overload inflates the layout and passes its root to bind,
 * and bind can also be called on a tree already inflated from that layout. bind walks the required
 * IDs in a fixed order, stopping at the first one that is missing and throwing a
 * NullPointerException that names it. The two included sections for the no-data and no-network
 * states are found as plain views and wrapped in their own binding objects. The fields for those
 * sections therefore hold bindings, not views.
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
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * 课程界面
 */
public final class ActivityCourseBinding implements ViewBinding {
  /**
   * Not exposed under any other field, so getRoot is the only way to reach it. It is cast to
   * LinearLayout only when the object is built, after every lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made by CommListNodateLayoutBinding.bind from the included view. Views
   * inside that include are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final CommListNodateLayoutBinding courseActivityNoDataLayout;

  /**
   * Same pattern as the no-data section, here wrapped by ComNoNetworkLayoutBinding.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding courseActivityNoNetworkLayout;

  @NonNull
  public final ImageView courseClassifyFlagIv;

  @NonNull
  public final LinearLayout courseClassifyLayout;

  @NonNull
  public final TextView courseClassifyTitleTxt;

  @NonNull
  public final ImageView courseFilterFlagIv;

  @NonNull
  public final RelativeLayout courseFilterRl;

  @NonNull
  public final TextView courseFilterTxtTv;

  @NonNull
  public final LinearLayout courseLeftBackLayout;

  /**
   * Typed only as View, so any view class placed under course_opt_bglayer_v passes bind, and only
   * View methods are available on it without a cast.
   */
  @NonNull
  public final View courseOptBglayerV;

  @NonNull
  public final LinearLayout coursePackListContentLayout;

  @NonNull
  public final TextView coursePackTitleLabelTxt;

  @NonNull
  public final LinearLayout coursePackTotalContentLayout;

  @NonNull
  public final ImageView courseSearchEntryIv;

  @NonNull
  public final RelativeLayout courseSortAllRl;

  @NonNull
  public final LinearLayout courseSortFilterClassifyOperationLayout;

  @NonNull
  public final ImageView courseSortFlagIv;

  @NonNull
  public final TextView courseSortTxtTv;

  @NonNull
  public final TextView courseTitleTxt;

  @NonNull
  public final RelativeLayout courseTopNavLayout;

  /**
   * ScrollIndicatorView comes from the com.shizhefei indicator library. The view under
   * coursetab_indicator must be that type or a subclass.
   */
  @NonNull
  public final ScrollIndicatorView coursetabIndicator;

  @NonNull
  public final ViewPager coursetabViewPager;

  /**
   * Only stores what bind passes in and performs no checks, so the fields' non-null guarantee
   * rests on bind.
   */
  private ActivityCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CommListNodateLayoutBinding courseActivityNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding courseActivityNoNetworkLayout,
      @NonNull ImageView courseClassifyFlagIv, @NonNull LinearLayout courseClassifyLayout,
      @NonNull TextView courseClassifyTitleTxt, @NonNull ImageView courseFilterFlagIv,
      @NonNull RelativeLayout courseFilterRl, @NonNull TextView courseFilterTxtTv,
      @NonNull LinearLayout courseLeftBackLayout, @NonNull View courseOptBglayerV,
      @NonNull LinearLayout coursePackListContentLayout, @NonNull TextView coursePackTitleLabelTxt,
      @NonNull LinearLayout coursePackTotalContentLayout, @NonNull ImageView courseSearchEntryIv,
      @NonNull RelativeLayout courseSortAllRl,
      @NonNull LinearLayout courseSortFilterClassifyOperationLayout,
      @NonNull ImageView courseSortFlagIv, @NonNull TextView courseSortTxtTv,
      @NonNull TextView courseTitleTxt, @NonNull RelativeLayout courseTopNavLayout,
      @NonNull ScrollIndicatorView coursetabIndicator, @NonNull ViewPager coursetabViewPager) {
    this.rootView = rootView;
    this.courseActivityNoDataLayout = courseActivityNoDataLayout;
    this.courseActivityNoNetworkLayout = courseActivityNoNetworkLayout;
    this.courseClassifyFlagIv = courseClassifyFlagIv;
    this.courseClassifyLayout = courseClassifyLayout;
    this.courseClassifyTitleTxt = courseClassifyTitleTxt;
    this.courseFilterFlagIv = courseFilterFlagIv;
    this.courseFilterRl = courseFilterRl;
    this.courseFilterTxtTv = courseFilterTxtTv;
    this.courseLeftBackLayout = courseLeftBackLayout;
    this.courseOptBglayerV = courseOptBglayerV;
    this.coursePackListContentLayout = coursePackListContentLayout;
    this.coursePackTitleLabelTxt = coursePackTitleLabelTxt;
    this.coursePackTotalContentLayout = coursePackTotalContentLayout;
    this.courseSearchEntryIv = courseSearchEntryIv;
    this.courseSortAllRl = courseSortAllRl;
    this.courseSortFilterClassifyOperationLayout = courseSortFilterClassifyOperationLayout;
    this.courseSortFlagIv = courseSortFlagIv;
    this.courseSortTxtTv = courseSortTxtTv;
    this.courseTitleTxt = courseTitleTxt;
    this.courseTopNavLayout = courseTopNavLayout;
    this.coursetabIndicator = coursetabIndicator;
    this.coursetabViewPager = coursetabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; use the three-argument overload when the root's
   * layout_ attributes need a parent to build LayoutParams.
   */
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater. Attaching is done below with addView, and a
   * true flag with a null parent fails there.
   */
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView needs to be a ViewGroup: for any other view, findChildViewById returns null, so the
   * very first lookup fails and the exception names course_activity_no_data_layout. A ViewGroup
   * that is not a LinearLayout passes every lookup and fails only at the cast in the final
   * constructor call, with ClassCastException.
   */
  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Every break below jumps past the return to the code after this block, with id left at the ID
    // that was just tried.
    missingId: {
      id = R.id.course_activity_no_data_layout;
      View courseActivityNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseActivityNoDataLayout == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the remaining lookups. Any exception from the
      // nested bind therefore propagates from here, ahead of a missing view later in this list.
      CommListNodateLayoutBinding binding_courseActivityNoDataLayout = CommListNodateLayoutBinding.bind(courseActivityNoDataLayout);

      id = R.id.course_activity_no_network_layout;
      View courseActivityNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseActivityNoNetworkLayout == null) {
        break missingId;
      }
      // Wrapped immediately like the no-data include, so its nested bind runs before the remaining
      // lookups.
      ComNoNetworkLayoutBinding binding_courseActivityNoNetworkLayout = ComNoNetworkLayoutBinding.bind(courseActivityNoNetworkLayout);

      id = R.id.course_classify_flag_iv;
      ImageView courseClassifyFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFlagIv == null) {
        break missingId;
      }

      id = R.id.course_classify_layout;
      LinearLayout courseClassifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyLayout == null) {
        break missingId;
      }

      id = R.id.course_classify_title_txt;
      TextView courseClassifyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyTitleTxt == null) {
        break missingId;
      }

      id = R.id.course_filter_flag_iv;
      ImageView courseFilterFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterFlagIv == null) {
        break missingId;
      }

      id = R.id.course_filter_rl;
      RelativeLayout courseFilterRl = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterRl == null) {
        break missingId;
      }

      id = R.id.course_filter_txt_tv;
      TextView courseFilterTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterTxtTv == null) {
        break missingId;
      }

      id = R.id.course_left_back_layout;
      LinearLayout courseLeftBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLeftBackLayout == null) {
        break missingId;
      }

      id = R.id.course_opt_bglayer_v;
      // Looked up as a plain View, so only the ID's presence is checked, not the view's class.
      View courseOptBglayerV = ViewBindings.findChildViewById(rootView, id);
      if (courseOptBglayerV == null) {
        break missingId;
      }

      id = R.id.course_pack_list_content_layout;
      LinearLayout coursePackListContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coursePackListContentLayout == null) {
        break missingId;
      }

      id = R.id.course_pack_title_label_txt;
      TextView coursePackTitleLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (coursePackTitleLabelTxt == null) {
        break missingId;
      }

      id = R.id.course_pack_total_content_layout;
      LinearLayout coursePackTotalContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coursePackTotalContentLayout == null) {
        break missingId;
      }

      id = R.id.course_search_entry_iv;
      ImageView courseSearchEntryIv = ViewBindings.findChildViewById(rootView, id);
      if (courseSearchEntryIv == null) {
        break missingId;
      }

      id = R.id.course_sort_all_rl;
      RelativeLayout courseSortAllRl = ViewBindings.findChildViewById(rootView, id);
      if (courseSortAllRl == null) {
        break missingId;
      }

      id = R.id.course_sort_filter_classify_operation_layout;
      LinearLayout courseSortFilterClassifyOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseSortFilterClassifyOperationLayout == null) {
        break missingId;
      }

      id = R.id.course_sort_flag_iv;
      ImageView courseSortFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (courseSortFlagIv == null) {
        break missingId;
      }

      id = R.id.course_sort_txt_tv;
      TextView courseSortTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (courseSortTxtTv == null) {
        break missingId;
      }

      id = R.id.course_title_txt;
      TextView courseTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTxt == null) {
        break missingId;
      }

      id = R.id.course_top_nav_layout;
      RelativeLayout courseTopNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseTopNavLayout == null) {
        break missingId;
      }

      id = R.id.coursetab_indicator;
      // A view of another class under this ID throws ClassCastException at this assignment rather
      // than the missing-view exception, because the lookup's result is cast to the declared local
      // type.
      ScrollIndicatorView coursetabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (coursetabIndicator == null) {
        break missingId;
      }

      id = R.id.coursetab_viewPager;
      ViewPager coursetabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (coursetabViewPager == null) {
        break missingId;
      }

      // Passes the nested bindings, not the included views, into the constructor. The root is cast
      // here, after all lookups have succeeded.
      return new ActivityCourseBinding((LinearLayout) rootView, binding_courseActivityNoDataLayout,
          binding_courseActivityNoNetworkLayout, courseClassifyFlagIv, courseClassifyLayout,
          courseClassifyTitleTxt, courseFilterFlagIv, courseFilterRl, courseFilterTxtTv,
          courseLeftBackLayout, courseOptBglayerV, coursePackListContentLayout,
          coursePackTitleLabelTxt, coursePackTotalContentLayout, courseSearchEntryIv, courseSortAllRl,
          courseSortFilterClassifyOperationLayout, courseSortFlagIv, courseSortTxtTv, courseTitleTxt,
          courseTopNavLayout, coursetabIndicator, coursetabViewPager);
    }
    // Builds the readable name from the numeric ID. For example, a tree missing
    // course_sort_txt_tv, with nothing earlier missing, yields a name ending in
    // id/course_sort_txt_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException, not a null field, whenever the inflated tree lacks
    // one of the required IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

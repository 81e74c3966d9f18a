/*
 * Binds the taskcenter_activity_layout resource to typed references: a LinearLayout root plus
 * fifteen child views held in final public fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by resource id in a fixed order
 * and calls the private constructor only when all fifteen are found. If any child is absent, it
 * throws a NullPointerException naming that id instead. Once built, an instance never changes, so
 * callers read its fields and getRoot directly.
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

public final class TaskcenterActivityLayoutBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout because bind casts the supplied root to that type; a layout
   * whose root is another kind of view fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View taskCenterBglayerView;

  @NonNull
  public final View taskCenterCategoryDividerLine;

  @NonNull
  public final ImageView taskCenterCourseCategoryMenuImg;

  @NonNull
  public final ImageView taskCenterRightFilterImg;

  @NonNull
  public final LinearLayout taskCenterRightFilterLayout;

  @NonNull
  public final TextView taskCenterRightFilterTxt;

  @NonNull
  public final TextView taskCenterSearchCancelBtnTxt;

  @NonNull
  public final ImageView taskCenterSearchCloseImg;

  @NonNull
  public final LinearLayout taskCenterSearchContentLayout;

  @NonNull
  public final LinearLayout taskCenterSearchLayout;

  @NonNull
  public final TextView taskCenterSearchTxt;

  @NonNull
  public final ImageView taskCenterShowSearchBtnImg;

  @NonNull
  public final RelativeLayout taskCenterTopNavLayout;

  /**
   * A ScrollIndicatorView from the shizhefei indicator library rather than a platform widget, so
   * the layout must declare that exact class or the typed assignment in bind fails.
   */
  @NonNull
  public final ScrollIndicatorView taskTabIndicator;

  @NonNull
  public final ViewPager taskVpager;

  private TaskcenterActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View taskCenterBglayerView, @NonNull View taskCenterCategoryDividerLine,
      @NonNull ImageView taskCenterCourseCategoryMenuImg,
      @NonNull ImageView taskCenterRightFilterImg,
      @NonNull LinearLayout taskCenterRightFilterLayout,
      @NonNull TextView taskCenterRightFilterTxt,
      @NonNull TextView taskCenterSearchCancelBtnTxt,
      @NonNull ImageView taskCenterSearchCloseImg,
      @NonNull LinearLayout taskCenterSearchContentLayout,
      @NonNull LinearLayout taskCenterSearchLayout,
      @NonNull TextView taskCenterSearchTxt,
      @NonNull ImageView taskCenterShowSearchBtnImg,
      @NonNull RelativeLayout taskCenterTopNavLayout,
      @NonNull ScrollIndicatorView taskTabIndicator,
      @NonNull ViewPager taskVpager) {
    this.rootView = rootView;
    this.taskCenterBglayerView = taskCenterBglayerView;
    this.taskCenterCategoryDividerLine = taskCenterCategoryDividerLine;
    this.taskCenterCourseCategoryMenuImg = taskCenterCourseCategoryMenuImg;
    this.taskCenterRightFilterImg = taskCenterRightFilterImg;
    this.taskCenterRightFilterLayout = taskCenterRightFilterLayout;
    this.taskCenterRightFilterTxt = taskCenterRightFilterTxt;
    this.taskCenterSearchCancelBtnTxt = taskCenterSearchCancelBtnTxt;
    this.taskCenterSearchCloseImg = taskCenterSearchCloseImg;
    this.taskCenterSearchContentLayout = taskCenterSearchContentLayout;
    this.taskCenterSearchLayout = taskCenterSearchLayout;
    this.taskCenterSearchTxt = taskCenterSearchTxt;
    this.taskCenterShowSearchBtnImg = taskCenterShowSearchBtnImg;
    this.taskCenterTopNavLayout = taskCenterTopNavLayout;
    this.taskTabIndicator = taskTabIndicator;
    this.taskVpager = taskVpager;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use linear-layout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to generate LayoutParams from, so the root
   * element's layout_ attributes are not applied until the view is later added somewhere.
   */
  @NonNull
  public static TaskcenterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskcenterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the parent generate LayoutParams from
    // the XML while leaving the actual attachment to addView below; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.taskcenter_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, for example one set as an activity's content, and only reads
   * from it.
   */
  @NonNull
  public static TaskcenterActivityLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in `id` for the error message.
    int id;
    // A break from this labeled block skips the return at its end and falls through to the throw,
    // so one exit path serves all fifteen failed lookups.
    missingId: {
      // Lookups run top to bottom, so when several children are absent only the earliest is
      // reported: if both the divider line and the tab indicator are missing, the message names
      // the divider line, which is checked second.
      id = R.id.task_center_bglayer_view;
      View taskCenterBglayerView = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterBglayerView == null) {
        break missingId;
      }

      id = R.id.task_center_category_divider_line;
      View taskCenterCategoryDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterCategoryDividerLine == null) {
        break missingId;
      }

      id = R.id.task_center_course_category_menu_img;
      ImageView taskCenterCourseCategoryMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterCourseCategoryMenuImg == null) {
        break missingId;
      }

      id = R.id.task_center_right_filter_img;
      ImageView taskCenterRightFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterRightFilterImg == null) {
        break missingId;
      }

      id = R.id.task_center_right_filter_layout;
      LinearLayout taskCenterRightFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterRightFilterLayout == null) {
        break missingId;
      }

      id = R.id.task_center_right_filter_txt;
      TextView taskCenterRightFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterRightFilterTxt == null) {
        break missingId;
      }

      id = R.id.task_center_search_cancel_btn_txt;
      TextView taskCenterSearchCancelBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterSearchCancelBtnTxt == null) {
        break missingId;
      }

      id = R.id.task_center_search_close_img;
      ImageView taskCenterSearchCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterSearchCloseImg == null) {
        break missingId;
      }

      id = R.id.task_center_search_content_layout;
      LinearLayout taskCenterSearchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterSearchContentLayout == null) {
        break missingId;
      }

      id = R.id.task_center_search_layout;
      LinearLayout taskCenterSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterSearchLayout == null) {
        break missingId;
      }

      id = R.id.task_center_search_txt;
      TextView taskCenterSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterSearchTxt == null) {
        break missingId;
      }

      id = R.id.task_center_show_search_btn_img;
      ImageView taskCenterShowSearchBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterShowSearchBtnImg == null) {
        break missingId;
      }

      id = R.id.task_center_top_nav_layout;
      RelativeLayout taskCenterTopNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterTopNavLayout == null) {
        break missingId;
      }

      id = R.id.task_tab_indicator;
      ScrollIndicatorView taskTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (taskTabIndicator == null) {
        break missingId;
      }

      id = R.id.task_vpager;
      ViewPager taskVpager = ViewBindings.findChildViewById(rootView, id);
      if (taskVpager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new TaskcenterActivityLayoutBinding((LinearLayout) rootView, taskCenterBglayerView,
          taskCenterCategoryDividerLine, taskCenterCourseCategoryMenuImg,
          taskCenterRightFilterImg, taskCenterRightFilterLayout, taskCenterRightFilterTxt,
          taskCenterSearchCancelBtnTxt, taskCenterSearchCloseImg, taskCenterSearchContentLayout,
          taskCenterSearchLayout, taskCenterSearchTxt, taskCenterShowSearchBtnImg,
          taskCenterTopNavLayout, taskTabIndicator, taskVpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a binding with some
    // views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

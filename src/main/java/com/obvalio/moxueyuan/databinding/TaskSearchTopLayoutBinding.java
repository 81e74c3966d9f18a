/*
 * Wraps an inflated search header whose root is a RelativeLayout and hands callers typed
 * references to its child views as well as the root. Both inflate overloads build
 * R.layout.task_search_top_layout and then pass the result to bind, so lookups and validation
 * happen in bind alone. bind resolves the required ids one at a time in a fixed order and stops at
 * the first view it cannot find, reporting that view by its resource name. Once an instance
 * exists, every field is final and non-null, so callers can use the views without null checks.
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

public final class TaskSearchTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commSearchCourseCategoryMenuImg;

  @NonNull
  public final LinearLayout commSearchRightLayout;

  @NonNull
  public final ImageView taskCenterArrowIcon;

  @NonNull
  public final ImageView taskCenterDailyPracticeArrowIcon;

  @NonNull
  public final LinearLayout taskCenterDailyPracticeFilterLayout;

  @NonNull
  public final TextView taskCenterDailyPracticeFilterTxt;

  @NonNull
  public final LinearLayout taskCenterFilterLayout;

  @NonNull
  public final TextView taskCenterFilterTxt;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout taskCenterSearchContentLayout;

  @NonNull
  public final LinearLayout taskCenterTopSearchCloseBtnLayout;

  @NonNull
  public final ImageView taskCenterTopSearchImg;

  @NonNull
  public final RelativeLayout taskCenterTopSearchLayout;

  @NonNull
  public final TextView taskCenterTopSearchTxt;

  private TaskSearchTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commSearchCourseCategoryMenuImg,
      @NonNull LinearLayout commSearchRightLayout, @NonNull ImageView taskCenterArrowIcon,
      @NonNull ImageView taskCenterDailyPracticeArrowIcon,
      @NonNull LinearLayout taskCenterDailyPracticeFilterLayout,
      @NonNull TextView taskCenterDailyPracticeFilterTxt,
      @NonNull LinearLayout taskCenterFilterLayout, @NonNull TextView taskCenterFilterTxt,
      @NonNull RelativeLayout taskCenterSearchContentLayout,
      @NonNull LinearLayout taskCenterTopSearchCloseBtnLayout,
      @NonNull ImageView taskCenterTopSearchImg, @NonNull RelativeLayout taskCenterTopSearchLayout,
      @NonNull TextView taskCenterTopSearchTxt) {
    this.rootView = rootView;
    this.commSearchCourseCategoryMenuImg = commSearchCourseCategoryMenuImg;
    this.commSearchRightLayout = commSearchRightLayout;
    this.taskCenterArrowIcon = taskCenterArrowIcon;
    this.taskCenterDailyPracticeArrowIcon = taskCenterDailyPracticeArrowIcon;
    this.taskCenterDailyPracticeFilterLayout = taskCenterDailyPracticeFilterLayout;
    this.taskCenterDailyPracticeFilterTxt = taskCenterDailyPracticeFilterTxt;
    this.taskCenterFilterLayout = taskCenterFilterLayout;
    this.taskCenterFilterTxt = taskCenterFilterTxt;
    this.taskCenterSearchContentLayout = taskCenterSearchContentLayout;
    this.taskCenterTopSearchCloseBtnLayout = taskCenterTopSearchCloseBtnLayout;
    this.taskCenterTopSearchImg = taskCenterTopSearchImg;
    this.taskCenterTopSearchLayout = taskCenterTopSearchLayout;
    this.taskCenterTopSearchTxt = taskCenterTopSearchTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSearchTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSearchTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without attaching it. With true, inflate would return the parent rather than the layout
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.task_search_top_layout, parent, false);
    if (attachToParent) {
      // attachToParent may only be true when parent is non-null; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSearchTopLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the exact view that was missing.
    int id;
    // Labeled block: any break skips the return and falls through to the error path, so the
    // constructor is reached only when every view has been resolved.
    missingId: {
      id = R.id.comm_search_course_category_menu_img;
      // findChildViewById searches below rootView and returns null when the id is absent. Its
      // result is cast to the declared type, so a view with this id but a different class throws
      // ClassCastException rather than taking the break.
      ImageView commSearchCourseCategoryMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (commSearchCourseCategoryMenuImg == null) {
        break missingId;
      }

      id = R.id.comm_search_right_layout;
      LinearLayout commSearchRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (commSearchRightLayout == null) {
        break missingId;
      }

      id = R.id.task_center_arrow_icon;
      ImageView taskCenterArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterArrowIcon == null) {
        break missingId;
      }

      id = R.id.task_center_daily_practice_arrow_icon;
      ImageView taskCenterDailyPracticeArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterDailyPracticeArrowIcon == null) {
        break missingId;
      }

      id = R.id.task_center_daily_practice_filter_layout;
      LinearLayout taskCenterDailyPracticeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterDailyPracticeFilterLayout == null) {
        break missingId;
      }

      id = R.id.task_center_daily_practice_filter_txt;
      TextView taskCenterDailyPracticeFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterDailyPracticeFilterTxt == null) {
        break missingId;
      }

      id = R.id.task_center_filter_layout;
      LinearLayout taskCenterFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterFilterLayout == null) {
        break missingId;
      }

      id = R.id.task_center_filter_txt;
      TextView taskCenterFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterFilterTxt == null) {
        break missingId;
      }

      // Needs no id check or break, because the content layout is the root itself, cast from
      // rootView.
      RelativeLayout taskCenterSearchContentLayout = (RelativeLayout) rootView;

      id = R.id.task_center_top_search_close_btn_layout;
      LinearLayout taskCenterTopSearchCloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterTopSearchCloseBtnLayout == null) {
        break missingId;
      }

      id = R.id.task_center_top_search_img;
      ImageView taskCenterTopSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterTopSearchImg == null) {
        break missingId;
      }

      id = R.id.task_center_top_search_layout;
      RelativeLayout taskCenterTopSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterTopSearchLayout == null) {
        break missingId;
      }

      id = R.id.task_center_top_search_txt;
      TextView taskCenterTopSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterTopSearchTxt == null) {
        break missingId;
      }

      return new TaskSearchTopLayoutBinding((RelativeLayout) rootView,
          commSearchCourseCategoryMenuImg, commSearchRightLayout, taskCenterArrowIcon,
          taskCenterDailyPracticeArrowIcon, taskCenterDailyPracticeFilterLayout,
          taskCenterDailyPracticeFilterTxt, taskCenterFilterLayout, taskCenterFilterTxt,
          taskCenterSearchContentLayout, taskCenterTopSearchCloseBtnLayout, taskCenterTopSearchImg,
          taskCenterTopSearchLayout, taskCenterTopSearchTxt);
    }
    // Turns the numeric id into its full resource name, of the form
    // package:id/task_center_filter_txt, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; the ids after it are never checked, so
    // fixing one may expose the next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

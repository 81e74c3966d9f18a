/*
 * Binds the popup_task_filter_course layout to seven typed fields: a finish button, a reset
 * button, two text views and three theme checkboxes, all below a LinearLayout root. The inflate
 * overloads inflate the layout with attachToRoot false, add it to the parent only on request, and
 * always finish in bind. bind resolves the seven ids one at a time and builds the object through
 * the private constructor only when every lookup returns a view. The first lookup that returns
 * null ends the search, and bind reports that id's resource name in a NullPointerException.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;

public final class PopupTaskFilterCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, so it is the same object the inflater
   * produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor taskFilterCourseFinishBtn;

  @NonNull
  public final Button taskFilterCourseResetBtn;

  @NonNull
  public final TextView taskFilterCourseStatusLabelTxt;

  /**
   * This text view goes through the same null check as the others, so the layout must contain it
   * even if it stays hidden.
   */
  @NonNull
  public final TextView taskFilterCourseStatusMoreFlagTxt;

  /**
   * The three type_course checkboxes are kept under their names as written; the binding adds no
   * grouping or exclusivity between them, so any such rule lives in the caller.
   */
  @NonNull
  public final ThemeCheckBox typeCourseWeixuexi;

  @NonNull
  public final ThemeCheckBox typeCourseXuexizhong;

  @NonNull
  public final ThemeCheckBox typeCourseYiwancheng;

  /**
   * Only bind calls this, after every argument has been checked for null, which is what the
   * NonNull annotations on the fields rely on.
   */
  private PopupTaskFilterCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor taskFilterCourseFinishBtn,
      @NonNull Button taskFilterCourseResetBtn, @NonNull TextView taskFilterCourseStatusLabelTxt,
      @NonNull TextView taskFilterCourseStatusMoreFlagTxt,
      @NonNull ThemeCheckBox typeCourseWeixuexi, @NonNull ThemeCheckBox typeCourseXuexizhong,
      @NonNull ThemeCheckBox typeCourseYiwancheng) {
    this.rootView = rootView;
    this.taskFilterCourseFinishBtn = taskFilterCourseFinishBtn;
    this.taskFilterCourseResetBtn = taskFilterCourseResetBtn;
    this.taskFilterCourseStatusLabelTxt = taskFilterCourseStatusLabelTxt;
    this.taskFilterCourseStatusMoreFlagTxt = taskFilterCourseStatusMoreFlagTxt;
    this.typeCourseWeixuexi = typeCourseWeixuexi;
    this.typeCourseXuexizhong = typeCourseXuexizhong;
    this.typeCourseYiwancheng = typeCourseYiwancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskFilterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskFilterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false is fixed; attaching, when asked for, happens on the next line instead.
    View root = inflater.inflate(R.layout.popup_task_filter_course, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskFilterCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // id is updated before each lookup, so on a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.task_filter_course_finish_btn;
      ThemeButtonWithBgSelectColor taskFilterCourseFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterCourseFinishBtn == null) {
        break missingId;
      }

      id = R.id.task_filter_course_reset_btn;
      Button taskFilterCourseResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterCourseResetBtn == null) {
        break missingId;
      }

      id = R.id.task_filter_course_status_label_txt;
      TextView taskFilterCourseStatusLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterCourseStatusLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_course_status_more_flag_txt;
      TextView taskFilterCourseStatusMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterCourseStatusMoreFlagTxt == null) {
        break missingId;
      }

      id = R.id.type_course_weixuexi;
      ThemeCheckBox typeCourseWeixuexi = ViewBindings.findChildViewById(rootView, id);
      if (typeCourseWeixuexi == null) {
        break missingId;
      }

      id = R.id.type_course_xuexizhong;
      ThemeCheckBox typeCourseXuexizhong = ViewBindings.findChildViewById(rootView, id);
      if (typeCourseXuexizhong == null) {
        break missingId;
      }

      id = R.id.type_course_yiwancheng;
      ThemeCheckBox typeCourseYiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (typeCourseYiwancheng == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new PopupTaskFilterCourseBinding((LinearLayout) rootView, taskFilterCourseFinishBtn,
          taskFilterCourseResetBtn, taskFilterCourseStatusLabelTxt, taskFilterCourseStatusMoreFlagTxt,
          typeCourseWeixuexi, typeCourseXuexizhong, typeCourseYiwancheng);
    }
    // For example, a layout without type_course_weixuexi leaves id at R.id.type_course_weixuexi,
    // and the message ends with "id/type_course_weixuexi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup_course_filter layout and exposes eighteen of its child views plus the
 * LinearLayout root. The children are checkboxes, table layouts, a search EditText with its clear
 * text and container, labels and flag texts, a finish button and a reset button. The inflate
 * overloads create the tree and pass the root to bind. bind resolves every id in turn and builds
 * the holder only when all eighteen lookups succeed. Otherwise it throws a NullPointerException
 * that names the first missing id. Callers then use the public fields directly instead of calling
 * findViewById.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;

public final class PopupCourseFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both checkboxes use the theme-aware ThemeCheckBox type, so any view under these ids must be
   * that class or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ThemeCheckBox courseFilterChargeCheck;

  @NonNull
  public final LinearLayout courseFilterChargeContentLayout;

  /**
   * The three TableLayout fields hold the charge type, learn status and course type groups; their
   * children are not bound here and must be reached through these containers.
   */
  @NonNull
  public final TableLayout courseFilterChargeTypeTl;

  /**
   * The finish button uses the themed ThemeButtonWithBgSelectColor, while the reset button below
   * is a plain Button, so the layout must declare each with exactly these classes.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor courseFilterFinishBtn;

  @NonNull
  public final ThemeCheckBox courseFilterFreeCheck;

  @NonNull
  public final TextView courseFilterLabelSearchClearBtnTxt;

  @NonNull
  public final LinearLayout courseFilterLabelSearchContentLayout;

  /**
   * The only editable view in this popup; its text is read by whoever uses the holder, and none of
   * the code here listens to it.
   */
  @NonNull
  public final EditText courseFilterLabelSearchEdit;

  @NonNull
  public final TextView courseFilterLabelText;

  @NonNull
  public final TableLayout courseFilterLearnStatusTl;

  @NonNull
  public final Button courseFilterResetBtn;

  @NonNull
  public final TableLayout courseFilterTypeTl;

  /**
   * Each field name mirrors its id in camel case, so these six keep the task_filter prefix of
   * their ids even though the layout is the course filter popup.
   */
  @NonNull
  public final TextView taskFilterCourseChargeTypeLabelTxt;

  @NonNull
  public final TextView taskFilterCourseChargeTypeMoreFlagTxt;

  @NonNull
  public final TextView taskFilterCourseContainLabelTxt;

  @NonNull
  public final TextView taskFilterCourseContainMoreFlagTxt;

  @NonNull
  public final TextView taskFilterCourseStatusLabelTxt;

  @NonNull
  public final TextView taskFilterCourseStatusMoreFlagTxt;

  /**
   * Parameters follow the same order as the fields; several share the TextView and TableLayout
   * types, so any caller passing them out of order would compile yet bind the wrong views.
   */
  private PopupCourseFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox courseFilterChargeCheck,
      @NonNull LinearLayout courseFilterChargeContentLayout,
      @NonNull TableLayout courseFilterChargeTypeTl,
      @NonNull ThemeButtonWithBgSelectColor courseFilterFinishBtn,
      @NonNull ThemeCheckBox courseFilterFreeCheck,
      @NonNull TextView courseFilterLabelSearchClearBtnTxt,
      @NonNull LinearLayout courseFilterLabelSearchContentLayout,
      @NonNull EditText courseFilterLabelSearchEdit, @NonNull TextView courseFilterLabelText,
      @NonNull TableLayout courseFilterLearnStatusTl, @NonNull Button courseFilterResetBtn,
      @NonNull TableLayout courseFilterTypeTl,
      @NonNull TextView taskFilterCourseChargeTypeLabelTxt,
      @NonNull TextView taskFilterCourseChargeTypeMoreFlagTxt,
      @NonNull TextView taskFilterCourseContainLabelTxt,
      @NonNull TextView taskFilterCourseContainMoreFlagTxt,
      @NonNull TextView taskFilterCourseStatusLabelTxt,
      @NonNull TextView taskFilterCourseStatusMoreFlagTxt) {
    this.rootView = rootView;
    this.courseFilterChargeCheck = courseFilterChargeCheck;
    this.courseFilterChargeContentLayout = courseFilterChargeContentLayout;
    this.courseFilterChargeTypeTl = courseFilterChargeTypeTl;
    this.courseFilterFinishBtn = courseFilterFinishBtn;
    this.courseFilterFreeCheck = courseFilterFreeCheck;
    this.courseFilterLabelSearchClearBtnTxt = courseFilterLabelSearchClearBtnTxt;
    this.courseFilterLabelSearchContentLayout = courseFilterLabelSearchContentLayout;
    this.courseFilterLabelSearchEdit = courseFilterLabelSearchEdit;
    this.courseFilterLabelText = courseFilterLabelText;
    this.courseFilterLearnStatusTl = courseFilterLearnStatusTl;
    this.courseFilterResetBtn = courseFilterResetBtn;
    this.courseFilterTypeTl = courseFilterTypeTl;
    this.taskFilterCourseChargeTypeLabelTxt = taskFilterCourseChargeTypeLabelTxt;
    this.taskFilterCourseChargeTypeMoreFlagTxt = taskFilterCourseChargeTypeMoreFlagTxt;
    this.taskFilterCourseContainLabelTxt = taskFilterCourseContainLabelTxt;
    this.taskFilterCourseContainMoreFlagTxt = taskFilterCourseContainMoreFlagTxt;
    this.taskFilterCourseStatusLabelTxt = taskFilterCourseStatusLabelTxt;
    this.taskFilterCourseStatusMoreFlagTxt = taskFilterCourseStatusMoreFlagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; attachment happens
   * afterward through addView, so bind always runs on the popup's own root.
   */
  @NonNull
  public static PopupCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_course_filter, parent, false);
    // attachToParent with a null parent reaches addView on null and throws, so callers that attach
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the exact view that
    // was not found.
    missingId: {
      // Lookups follow the alphabetical order of the ids, course_ ones first, then task_filter
      // ones; if several views are missing, only the first in that order appears in the error.
      id = R.id.course_filter_charge_check;
      // findChildViewById searches the root's descendants, and the generic result is cast on
      // assignment, so a view with the right id but the wrong class throws ClassCastException
      // rather than breaking out.
      ThemeCheckBox courseFilterChargeCheck = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterChargeCheck == null) {
        break missingId;
      }

      id = R.id.course_filter_charge_content_layout;
      LinearLayout courseFilterChargeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterChargeContentLayout == null) {
        break missingId;
      }

      id = R.id.course_filter_charge_type_tl;
      TableLayout courseFilterChargeTypeTl = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterChargeTypeTl == null) {
        break missingId;
      }

      id = R.id.course_filter_finish_btn;
      ThemeButtonWithBgSelectColor courseFilterFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterFinishBtn == null) {
        break missingId;
      }

      id = R.id.course_filter_free_check;
      ThemeCheckBox courseFilterFreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterFreeCheck == null) {
        break missingId;
      }

      id = R.id.course_filter_label_search_clear_btn_txt;
      TextView courseFilterLabelSearchClearBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterLabelSearchClearBtnTxt == null) {
        break missingId;
      }

      id = R.id.course_filter_label_search_content_layout;
      LinearLayout courseFilterLabelSearchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterLabelSearchContentLayout == null) {
        break missingId;
      }

      id = R.id.course_filter_label_search_edit;
      EditText courseFilterLabelSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterLabelSearchEdit == null) {
        break missingId;
      }

      id = R.id.course_filter_label_text;
      TextView courseFilterLabelText = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterLabelText == null) {
        break missingId;
      }

      id = R.id.course_filter_learn_status_tl;
      TableLayout courseFilterLearnStatusTl = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterLearnStatusTl == null) {
        break missingId;
      }

      id = R.id.course_filter_reset_btn;
      Button courseFilterResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterResetBtn == null) {
        break missingId;
      }

      id = R.id.course_filter_type_tl;
      TableLayout courseFilterTypeTl = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterTypeTl == null) {
        break missingId;
      }

      id = R.id.task_filter_course_charge_type_label_txt;
      TextView taskFilterCourseChargeTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterCourseChargeTypeLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_course_charge_type_more_flag_txt;
      TextView taskFilterCourseChargeTypeMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterCourseChargeTypeMoreFlagTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_course_contain_label_txt;
      TextView taskFilterCourseContainLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterCourseContainLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_course_contain_more_flag_txt;
      TextView taskFilterCourseContainMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterCourseContainMoreFlagTxt == null) {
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

      // Arguments must stay aligned with the constructor's parameter order; swapping two of the
      // TextView arguments would silently cross-wire, for example, a label with its more-flag
      // text.
      return new PopupCourseFilterBinding((LinearLayout) rootView, courseFilterChargeCheck,
          courseFilterChargeContentLayout, courseFilterChargeTypeTl, courseFilterFinishBtn,
          courseFilterFreeCheck, courseFilterLabelSearchClearBtnTxt,
          courseFilterLabelSearchContentLayout, courseFilterLabelSearchEdit, courseFilterLabelText,
          courseFilterLearnStatusTl, courseFilterResetBtn, courseFilterTypeTl,
          taskFilterCourseChargeTypeLabelTxt, taskFilterCourseChargeTypeMoreFlagTxt,
          taskFilterCourseContainLabelTxt, taskFilterCourseContainMoreFlagTxt,
          taskFilterCourseStatusLabelTxt, taskFilterCourseStatusMoreFlagTxt);
    }
    // Only reached after a break; getResourceName gives the full package:id/name string, such as
    // com.obvalio.moxueyuan:id/course_filter_reset_btn, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

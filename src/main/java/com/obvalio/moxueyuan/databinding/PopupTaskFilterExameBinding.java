/*
 * Binds the popup_task_filter_exame layout to twenty typed fields: one inner LinearLayout, reset
 * and finish buttons, six label and more-flag text views, and eleven theme checkboxes in status,
 * finish-status and type groups. The inflate overloads inflate the layout without attaching it,
 * attach it by hand on request, and pass the root to bind. bind walks all twenty ids in a fixed
 * order and builds the instance through the private constructor only when each lookup returns a
 * view. The first null ends the walk with a NullPointerException carrying that id's resource name.
 * The root must also be a LinearLayout.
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

public final class PopupTaskFilterExameBinding implements ViewBinding {
  /**
   * Handed back by getRoot; it is the same view bind received, so it is also what a caller adds to
   * a popup window.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only container among the bound views; a caller can show, hide or fill this inner layout as
   * one unit, apart from the type checkboxes' own fields.
   */
  @NonNull
  public final LinearLayout popupTaskFilterExamTypeContentLayout;

  /**
   * The status_exam checkboxes keep the layout's names as they stand; nothing in the binding links
   * them, so any single-choice or select-all rule must be kept by the caller.
   */
  @NonNull
  public final ThemeCheckBox statusExamJinxingzhong;

  @NonNull
  public final ThemeCheckBox statusExamWeikaishi;

  @NonNull
  public final ThemeCheckBox statusExamYijieshu;

  @NonNull
  public final ThemeButtonWithBgSelectColor taskFilterExamFinishBtn;

  @NonNull
  public final Button taskFilterExamResetBtn;

  /**
   * The four taskFilterExamStatusFinish checkboxes form one group by name only; the binding holds
   * them as separate, independent fields.
   */
  @NonNull
  public final ThemeCheckBox taskFilterExamStatusFinishDaiyuejuan;

  @NonNull
  public final ThemeCheckBox taskFilterExamStatusFinishHege;

  /**
   * The label and more-flag text views come in three pairs (status, finish status, type); each of
   * the six is required by bind like any checkbox.
   */
  @NonNull
  public final TextView taskFilterExamStatusFinishLabelTxt;

  @NonNull
  public final TextView taskFilterExamStatusFinishMoreFlagTxt;

  @NonNull
  public final ThemeCheckBox taskFilterExamStatusFinishWeicanjia;

  @NonNull
  public final ThemeCheckBox taskFilterExamStatusFinishWeihege;

  @NonNull
  public final TextView taskFilterExamStatusLabelTxt;

  @NonNull
  public final TextView taskFilterExamStatusMoreFlagTxt;

  @NonNull
  public final TextView taskFilterExamTypeLabelTxt;

  @NonNull
  public final TextView taskFilterExamTypeMoreFlagTxt;

  /**
   * Each of the four type_exam checkboxes must be a ThemeCheckBox or a subclass, since bind
   * assigns the looked-up view to this type and a mismatch ends in a ClassCastException.
   */
  @NonNull
  public final ThemeCheckBox typeExamExercise;

  @NonNull
  public final ThemeCheckBox typeExamOffline;

  @NonNull
  public final ThemeCheckBox typeExamOnline;

  @NonNull
  public final ThemeCheckBox typeExamPractice;

  /**
   * Private, and called only from bind with twenty views already checked for null; the argument
   * order must match the call in bind, since neighbouring parameters share a type and a swap would
   * still compile.
   */
  private PopupTaskFilterExameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupTaskFilterExamTypeContentLayout,
      @NonNull ThemeCheckBox statusExamJinxingzhong, @NonNull ThemeCheckBox statusExamWeikaishi,
      @NonNull ThemeCheckBox statusExamYijieshu,
      @NonNull ThemeButtonWithBgSelectColor taskFilterExamFinishBtn,
      @NonNull Button taskFilterExamResetBtn,
      @NonNull ThemeCheckBox taskFilterExamStatusFinishDaiyuejuan,
      @NonNull ThemeCheckBox taskFilterExamStatusFinishHege,
      @NonNull TextView taskFilterExamStatusFinishLabelTxt,
      @NonNull TextView taskFilterExamStatusFinishMoreFlagTxt,
      @NonNull ThemeCheckBox taskFilterExamStatusFinishWeicanjia,
      @NonNull ThemeCheckBox taskFilterExamStatusFinishWeihege,
      @NonNull TextView taskFilterExamStatusLabelTxt,
      @NonNull TextView taskFilterExamStatusMoreFlagTxt,
      @NonNull TextView taskFilterExamTypeLabelTxt,
      @NonNull TextView taskFilterExamTypeMoreFlagTxt, @NonNull ThemeCheckBox typeExamExercise,
      @NonNull ThemeCheckBox typeExamOffline, @NonNull ThemeCheckBox typeExamOnline,
      @NonNull ThemeCheckBox typeExamPractice) {
    this.rootView = rootView;
    this.popupTaskFilterExamTypeContentLayout = popupTaskFilterExamTypeContentLayout;
    this.statusExamJinxingzhong = statusExamJinxingzhong;
    this.statusExamWeikaishi = statusExamWeikaishi;
    this.statusExamYijieshu = statusExamYijieshu;
    this.taskFilterExamFinishBtn = taskFilterExamFinishBtn;
    this.taskFilterExamResetBtn = taskFilterExamResetBtn;
    this.taskFilterExamStatusFinishDaiyuejuan = taskFilterExamStatusFinishDaiyuejuan;
    this.taskFilterExamStatusFinishHege = taskFilterExamStatusFinishHege;
    this.taskFilterExamStatusFinishLabelTxt = taskFilterExamStatusFinishLabelTxt;
    this.taskFilterExamStatusFinishMoreFlagTxt = taskFilterExamStatusFinishMoreFlagTxt;
    this.taskFilterExamStatusFinishWeicanjia = taskFilterExamStatusFinishWeicanjia;
    this.taskFilterExamStatusFinishWeihege = taskFilterExamStatusFinishWeihege;
    this.taskFilterExamStatusLabelTxt = taskFilterExamStatusLabelTxt;
    this.taskFilterExamStatusMoreFlagTxt = taskFilterExamStatusMoreFlagTxt;
    this.taskFilterExamTypeLabelTxt = taskFilterExamTypeLabelTxt;
    this.taskFilterExamTypeMoreFlagTxt = taskFilterExamTypeMoreFlagTxt;
    this.typeExamExercise = typeExamExercise;
    this.typeExamOffline = typeExamOffline;
    this.typeExamOnline = typeExamOnline;
    this.typeExamPractice = typeExamPractice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskFilterExameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root's layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskFilterExameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.popup_task_filter_exame, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskFilterExameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The twenty lookups run top to bottom, and a break leaves id at the failing one; if
    // typeExamExercise, the seventeenth, is absent, the first sixteen were found and the last
    // three are never searched.
    missingId: {
      id = R.id.popup_task_filter_exam_type_content_layout;
      LinearLayout popupTaskFilterExamTypeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupTaskFilterExamTypeContentLayout == null) {
        break missingId;
      }

      id = R.id.status_exam_jinxingzhong;
      ThemeCheckBox statusExamJinxingzhong = ViewBindings.findChildViewById(rootView, id);
      if (statusExamJinxingzhong == null) {
        break missingId;
      }

      id = R.id.status_exam_weikaishi;
      ThemeCheckBox statusExamWeikaishi = ViewBindings.findChildViewById(rootView, id);
      if (statusExamWeikaishi == null) {
        break missingId;
      }

      id = R.id.status_exam_yijieshu;
      ThemeCheckBox statusExamYijieshu = ViewBindings.findChildViewById(rootView, id);
      if (statusExamYijieshu == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_finish_btn;
      ThemeButtonWithBgSelectColor taskFilterExamFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamFinishBtn == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_reset_btn;
      Button taskFilterExamResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamResetBtn == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_status_finish_daiyuejuan;
      ThemeCheckBox taskFilterExamStatusFinishDaiyuejuan = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamStatusFinishDaiyuejuan == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_status_finish_hege;
      ThemeCheckBox taskFilterExamStatusFinishHege = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamStatusFinishHege == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_status_finish_label_txt;
      TextView taskFilterExamStatusFinishLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamStatusFinishLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_status_finish_more_flag_txt;
      TextView taskFilterExamStatusFinishMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamStatusFinishMoreFlagTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_status_finish_weicanjia;
      ThemeCheckBox taskFilterExamStatusFinishWeicanjia = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamStatusFinishWeicanjia == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_status_finish_weihege;
      ThemeCheckBox taskFilterExamStatusFinishWeihege = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamStatusFinishWeihege == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_status_label_txt;
      TextView taskFilterExamStatusLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamStatusLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_status_more_flag_txt;
      TextView taskFilterExamStatusMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamStatusMoreFlagTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_type_label_txt;
      TextView taskFilterExamTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamTypeLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_exam_type_more_flag_txt;
      TextView taskFilterExamTypeMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExamTypeMoreFlagTxt == null) {
        break missingId;
      }

      id = R.id.type_exam_exercise;
      ThemeCheckBox typeExamExercise = ViewBindings.findChildViewById(rootView, id);
      if (typeExamExercise == null) {
        break missingId;
      }

      id = R.id.type_exam_offline;
      ThemeCheckBox typeExamOffline = ViewBindings.findChildViewById(rootView, id);
      if (typeExamOffline == null) {
        break missingId;
      }

      id = R.id.type_exam_online;
      ThemeCheckBox typeExamOnline = ViewBindings.findChildViewById(rootView, id);
      if (typeExamOnline == null) {
        break missingId;
      }

      id = R.id.type_exam_practice;
      ThemeCheckBox typeExamPractice = ViewBindings.findChildViewById(rootView, id);
      if (typeExamPractice == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views; the cast then requires the root to
      // be a LinearLayout, or this line throws a ClassCastException.
      return new PopupTaskFilterExameBinding((LinearLayout) rootView,
          popupTaskFilterExamTypeContentLayout, statusExamJinxingzhong, statusExamWeikaishi,
          statusExamYijieshu, taskFilterExamFinishBtn, taskFilterExamResetBtn,
          taskFilterExamStatusFinishDaiyuejuan, taskFilterExamStatusFinishHege,
          taskFilterExamStatusFinishLabelTxt, taskFilterExamStatusFinishMoreFlagTxt,
          taskFilterExamStatusFinishWeicanjia, taskFilterExamStatusFinishWeihege,
          taskFilterExamStatusLabelTxt, taskFilterExamStatusMoreFlagTxt, taskFilterExamTypeLabelTxt,
          taskFilterExamTypeMoreFlagTxt, typeExamExercise, typeExamOffline, typeExamOnline,
          typeExamPractice);
    }
    // For example, if the layout lacks task_filter_exam_status_finish_hege, id still holds that
    // value, and the message ends with "id/task_filter_exam_status_finish_hege".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this class disagree on at least the named
    // view; since the search stops at the first gap, other gaps may remain after that view is
    // added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

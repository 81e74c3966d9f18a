/*
 * Wraps the popup_task_filter layout so callers reach its ten child views through typed final
 * fields instead of looking each one up again. Either inflate overload inflates the layout without
 * attaching it, optionally adds it to a parent, then hands the root to bind. bind looks up every
 * id in a fixed order and calls the private constructor only when all ten views are found. If one
 * is absent it throws a NullPointerException naming the first absent id, so a binding never holds
 * a null field. The root must be a LinearLayout, because bind casts it.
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

public final class PopupTaskFilterBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding keeps no checked state of its own, so reading the chosen filter means querying
   * these checkbox views directly.
   */
  @NonNull
  public final ThemeCheckBox statusAllCheck;

  @NonNull
  public final ThemeCheckBox statusFinishCheck;

  @NonNull
  public final ThemeCheckBox statusNoStartCheck;

  @NonNull
  public final ThemeCheckBox statusUnderWayCheck;

  /**
   * bind assigns the looked-up view to this theme type, so a view of any other class under this id
   * makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor taskFilterFinishBtn;

  @NonNull
  public final TextView taskFilterPopStatusLabelTxt;

  @NonNull
  public final TextView taskFilterPopViewAllLabelTxt;

  @NonNull
  public final Button taskFilterResetBtn;

  @NonNull
  public final ThemeCheckBox viewAllCheck;

  @NonNull
  public final ThemeCheckBox viewApplyCheck;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a view here only after
   * checking it is non-null.
   */
  private PopupTaskFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox statusAllCheck, @NonNull ThemeCheckBox statusFinishCheck,
      @NonNull ThemeCheckBox statusNoStartCheck, @NonNull ThemeCheckBox statusUnderWayCheck,
      @NonNull ThemeButtonWithBgSelectColor taskFilterFinishBtn,
      @NonNull TextView taskFilterPopStatusLabelTxt, @NonNull TextView taskFilterPopViewAllLabelTxt,
      @NonNull Button taskFilterResetBtn, @NonNull ThemeCheckBox viewAllCheck,
      @NonNull ThemeCheckBox viewApplyCheck) {
    this.rootView = rootView;
    this.statusAllCheck = statusAllCheck;
    this.statusFinishCheck = statusFinishCheck;
    this.statusNoStartCheck = statusNoStartCheck;
    this.statusUnderWayCheck = statusUnderWayCheck;
    this.taskFilterFinishBtn = taskFilterFinishBtn;
    this.taskFilterPopStatusLabelTxt = taskFilterPopStatusLabelTxt;
    this.taskFilterPopViewAllLabelTxt = taskFilterPopViewAllLabelTxt;
    this.taskFilterResetBtn = taskFilterResetBtn;
    this.viewAllCheck = viewAllCheck;
    this.viewApplyCheck = viewApplyCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent to produce layout params
    // from; this suits views placed in a popup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and any attaching is done by hand below; a non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.popup_task_filter, parent, false);
    // A true flag needs a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The order of the lookups decides only which id is reported: the first missing view in this
    // order wins, and later ids are never checked.
    missingId: {
      id = R.id.status_all_check;
      ThemeCheckBox statusAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (statusAllCheck == null) {
        break missingId;
      }

      id = R.id.status_finish_check;
      ThemeCheckBox statusFinishCheck = ViewBindings.findChildViewById(rootView, id);
      if (statusFinishCheck == null) {
        break missingId;
      }

      id = R.id.status_no_start_check;
      ThemeCheckBox statusNoStartCheck = ViewBindings.findChildViewById(rootView, id);
      if (statusNoStartCheck == null) {
        break missingId;
      }

      id = R.id.status_under_way_check;
      ThemeCheckBox statusUnderWayCheck = ViewBindings.findChildViewById(rootView, id);
      if (statusUnderWayCheck == null) {
        break missingId;
      }

      id = R.id.task_filter_finish_btn;
      ThemeButtonWithBgSelectColor taskFilterFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterFinishBtn == null) {
        break missingId;
      }

      id = R.id.task_filter_pop_status_label_txt;
      TextView taskFilterPopStatusLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterPopStatusLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_pop_view_all_label_txt;
      TextView taskFilterPopViewAllLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterPopViewAllLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_reset_btn;
      Button taskFilterResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterResetBtn == null) {
        break missingId;
      }

      id = R.id.view_all_check;
      ThemeCheckBox viewAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCheck == null) {
        break missingId;
      }

      id = R.id.view_apply_check;
      ThemeCheckBox viewApplyCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewApplyCheck == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a LinearLayout still fails
      // here with a ClassCastException.
      return new PopupTaskFilterBinding((LinearLayout) rootView, statusAllCheck, statusFinishCheck,
          statusNoStartCheck, statusUnderWayCheck, taskFilterFinishBtn, taskFilterPopStatusLabelTxt,
          taskFilterPopViewAllLabelTxt, taskFilterResetBtn, viewAllCheck, viewApplyCheck);
    }
    // getResourceName yields "package:type/entry", e.g.
    // "com.obvalio.moxueyuan:id/status_all_check" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

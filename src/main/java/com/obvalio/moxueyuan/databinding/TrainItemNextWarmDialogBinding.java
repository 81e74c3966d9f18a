/*
 * Binds the train_item_next_warm_dialog layout to typed fields: two action buttons and six text
 * views under a LinearLayout root. inflate turns the layout resource into views and passes the
 * root to bind. bind looks up each of the eight ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only when all are present does bind
 * call the private constructor, so every public field of a returned binding is set.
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

public final class TrainItemNextWarmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two action views differ in type: this one only has to be a Button, while the right one
   * must be a ThemeButtonWithBgSelectColor, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button dialogTrainNextAlertActionLeftTv;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogTrainNextAlertActionRightTv;

  @NonNull
  public final TextView dialogTrainNextAlertAutoNextTipTxt;

  @NonNull
  public final TextView dialogTrainNextAlertItemNameTv;

  @NonNull
  public final TextView dialogTrainNextAlertNameTv;

  @NonNull
  public final TextView dialogTrainNextAlertStateTv;

  @NonNull
  public final TextView dialogTrainNextAlertTimeTv;

  @NonNull
  public final TextView dialogTrainNextAlertTitleTv;

  /**
   * Private and only reached from bind after all eight lookups succeeded; it stores each reference
   * unchanged.
   */
  private TrainItemNextWarmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogTrainNextAlertActionLeftTv,
      @NonNull ThemeButtonWithBgSelectColor dialogTrainNextAlertActionRightTv,
      @NonNull TextView dialogTrainNextAlertAutoNextTipTxt,
      @NonNull TextView dialogTrainNextAlertItemNameTv,
      @NonNull TextView dialogTrainNextAlertNameTv,
      @NonNull TextView dialogTrainNextAlertStateTv,
      @NonNull TextView dialogTrainNextAlertTimeTv,
      @NonNull TextView dialogTrainNextAlertTitleTv) {
    this.rootView = rootView;
    this.dialogTrainNextAlertActionLeftTv = dialogTrainNextAlertActionLeftTv;
    this.dialogTrainNextAlertActionRightTv = dialogTrainNextAlertActionRightTv;
    this.dialogTrainNextAlertAutoNextTipTxt = dialogTrainNextAlertAutoNextTipTxt;
    this.dialogTrainNextAlertItemNameTv = dialogTrainNextAlertItemNameTv;
    this.dialogTrainNextAlertNameTv = dialogTrainNextAlertNameTv;
    this.dialogTrainNextAlertStateTv = dialogTrainNextAlertStateTv;
    this.dialogTrainNextAlertTimeTv = dialogTrainNextAlertTimeTv;
    this.dialogTrainNextAlertTitleTv = dialogTrainNextAlertTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainItemNextWarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainItemNextWarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the LinearLayout root that
    // bind expects; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.train_item_next_warm_dialog, parent, false);
    // When true, parent must be non-null; the root is added at the end of parent's children before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainItemNextWarmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_train_next_alert_action_left_tv;
      Button dialogTrainNextAlertActionLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainNextAlertActionLeftTv == null) {
        break missingId;
      }

      id = R.id.dialog_train_next_alert_action_right_tv;
      // The generic lookup casts to ThemeButtonWithBgSelectColor here; a different view class
      // under this id throws ClassCastException instead of being treated as missing.
      ThemeButtonWithBgSelectColor dialogTrainNextAlertActionRightTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainNextAlertActionRightTv == null) {
        break missingId;
      }

      id = R.id.dialog_train_next_alert_auto_next_tip_txt;
      TextView dialogTrainNextAlertAutoNextTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainNextAlertAutoNextTipTxt == null) {
        break missingId;
      }

      id = R.id.dialog_train_next_alert_item_name_tv;
      TextView dialogTrainNextAlertItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainNextAlertItemNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_train_next_alert_name_tv;
      TextView dialogTrainNextAlertNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainNextAlertNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_train_next_alert_state_tv;
      TextView dialogTrainNextAlertStateTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainNextAlertStateTv == null) {
        break missingId;
      }

      id = R.id.dialog_train_next_alert_time_tv;
      TextView dialogTrainNextAlertTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainNextAlertTimeTv == null) {
        break missingId;
      }

      id = R.id.dialog_train_next_alert_title_tv;
      TextView dialogTrainNextAlertTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainNextAlertTitleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only now, after every child lookup has
      // already passed.
      return new TrainItemNextWarmDialogBinding((LinearLayout) rootView,
          dialogTrainNextAlertActionLeftTv, dialogTrainNextAlertActionRightTv,
          dialogTrainNextAlertAutoNextTipTxt, dialogTrainNextAlertItemNameTv,
          dialogTrainNextAlertNameTv, dialogTrainNextAlertStateTv, dialogTrainNextAlertTimeTv,
          dialogTrainNextAlertTitleTv);
    }
    // Runs only after a break, so id holds the first absent view's id; for example, if the left
    // action button is missing, the message ends in :id/dialog_train_next_alert_action_left_tv and
    // no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

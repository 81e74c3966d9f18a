/*
 * Holds typed references to the views of the popup_mine_work_filter layout: a finish button, a
 * reset button, two text views and five radio groups, all inside a LinearLayout root. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind. Both paths end in bind, which looks up every view by ID and builds the instance
 * through the private constructor. Every field is final, so the references stay fixed for the life
 * of the object and getRoot returns the same LinearLayout each time.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class PopupMineWorkFilterBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so a layout whose top element
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor mineWorkFilterFinishBtn;

  @NonNull
  public final TextView mineWorkFilterLabelText;

  @NonNull
  public final RadioGroup mineWorkFilterRadioGroupGoodHomework;

  @NonNull
  public final RadioGroup mineWorkFilterRadioGroupLateSubmission;

  @NonNull
  public final RadioGroup mineWorkFilterRadioGroupRevoke;

  @NonNull
  public final RadioGroup mineWorkFilterRadioGroupSubmitTime;

  @NonNull
  public final RadioGroup mineWorkFilterRadioGroupWorkSate;

  @NonNull
  public final Button mineWorkFilterResetBtn;

  @NonNull
  public final TextView mineWorkFilterTabGoodHomeworkTxt;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private PopupMineWorkFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor mineWorkFilterFinishBtn,
      @NonNull TextView mineWorkFilterLabelText,
      @NonNull RadioGroup mineWorkFilterRadioGroupGoodHomework,
      @NonNull RadioGroup mineWorkFilterRadioGroupLateSubmission,
      @NonNull RadioGroup mineWorkFilterRadioGroupRevoke,
      @NonNull RadioGroup mineWorkFilterRadioGroupSubmitTime,
      @NonNull RadioGroup mineWorkFilterRadioGroupWorkSate,
      @NonNull Button mineWorkFilterResetBtn, @NonNull TextView mineWorkFilterTabGoodHomeworkTxt) {
    this.rootView = rootView;
    this.mineWorkFilterFinishBtn = mineWorkFilterFinishBtn;
    this.mineWorkFilterLabelText = mineWorkFilterLabelText;
    this.mineWorkFilterRadioGroupGoodHomework = mineWorkFilterRadioGroupGoodHomework;
    this.mineWorkFilterRadioGroupLateSubmission = mineWorkFilterRadioGroupLateSubmission;
    this.mineWorkFilterRadioGroupRevoke = mineWorkFilterRadioGroupRevoke;
    this.mineWorkFilterRadioGroupSubmitTime = mineWorkFilterRadioGroupSubmitTime;
    this.mineWorkFilterRadioGroupWorkSate = mineWorkFilterRadioGroupWorkSate;
    this.mineWorkFilterResetBtn = mineWorkFilterResetBtn;
    this.mineWorkFilterTabGoodHomeworkTxt = mineWorkFilterTabGoodHomeworkTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller places getRoot() itself.
   */
  @NonNull
  public static PopupMineWorkFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMineWorkFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater uses parent only to build layout
    // params. Attaching is done by hand below, so bind receives the layout's own root rather than
    // the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.popup_mine_work_filter, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMineWorkFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the exception below names the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the exception
    // code, and the lookups stop at the first null. For example, if mine_work_filter_label_text is
    // absent, id still holds that ID when the break runs and the message names it, even if the
    // radio groups are missing too.
    missingId: {
      id = R.id.mine_work_filter_finish_btn;
      // findChildViewById searches the root's children and their subtrees, not the root itself. It
      // returns null when rootView is not a ViewGroup, which makes bind throw at this first
      // lookup.
      ThemeButtonWithBgSelectColor mineWorkFilterFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineWorkFilterFinishBtn == null) {
        break missingId;
      }

      id = R.id.mine_work_filter_label_text;
      TextView mineWorkFilterLabelText = ViewBindings.findChildViewById(rootView, id);
      if (mineWorkFilterLabelText == null) {
        break missingId;
      }

      id = R.id.mine_work_filter_radio_group_good_homework;
      RadioGroup mineWorkFilterRadioGroupGoodHomework = ViewBindings.findChildViewById(rootView, id);
      if (mineWorkFilterRadioGroupGoodHomework == null) {
        break missingId;
      }

      id = R.id.mine_work_filter_radio_group_late_submission;
      RadioGroup mineWorkFilterRadioGroupLateSubmission = ViewBindings.findChildViewById(rootView, id);
      if (mineWorkFilterRadioGroupLateSubmission == null) {
        break missingId;
      }

      id = R.id.mine_work_filter_radio_group_revoke;
      RadioGroup mineWorkFilterRadioGroupRevoke = ViewBindings.findChildViewById(rootView, id);
      if (mineWorkFilterRadioGroupRevoke == null) {
        break missingId;
      }

      id = R.id.mine_work_filter_radio_group_submit_time;
      RadioGroup mineWorkFilterRadioGroupSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (mineWorkFilterRadioGroupSubmitTime == null) {
        break missingId;
      }

      id = R.id.mine_work_filter_radio_group_work_sate;
      RadioGroup mineWorkFilterRadioGroupWorkSate = ViewBindings.findChildViewById(rootView, id);
      if (mineWorkFilterRadioGroupWorkSate == null) {
        break missingId;
      }

      id = R.id.mine_work_filter_reset_btn;
      Button mineWorkFilterResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineWorkFilterResetBtn == null) {
        break missingId;
      }

      id = R.id.mine_work_filter_tab_good_homework_txt;
      TextView mineWorkFilterTabGoodHomeworkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineWorkFilterTabGoodHomeworkTxt == null) {
        break missingId;
      }

      return new PopupMineWorkFilterBinding((LinearLayout) rootView, mineWorkFilterFinishBtn,
          mineWorkFilterLabelText, mineWorkFilterRadioGroupGoodHomework,
          mineWorkFilterRadioGroupLateSubmission, mineWorkFilterRadioGroupRevoke,
          mineWorkFilterRadioGroupSubmitTime, mineWorkFilterRadioGroupWorkSate,
          mineWorkFilterResetBtn, mineWorkFilterTabGoodHomeworkTxt);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message shows
    // which entry is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

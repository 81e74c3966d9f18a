/*
 * Wraps the date selection dialog layout. inflate builds the view tree from
 * R.layout.dialog_date_select, adds it to a parent if asked, and passes it to bind. bind finds the
 * five required child views by id and stores them in final fields beside the LinearLayout root.
 * Callers then use the three WheelView fields and the two TextView fields directly; the binding
 * sets no values and adds no listeners.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

import kankan.wheel.widget.WheelView;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateSelectDialogCancelTxt;

  @NonNull
  public final WheelView dateSelectDialogDayWheel;

  @NonNull
  public final WheelView dateSelectDialogMonthWheel;

  @NonNull
  public final TextView dateSelectDialogOkTxt;

  @NonNull
  public final WheelView dateSelectDialogYearWheel;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check.
   */
  private DialogDateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateSelectDialogCancelTxt, @NonNull WheelView dateSelectDialogDayWheel,
      @NonNull WheelView dateSelectDialogMonthWheel, @NonNull TextView dateSelectDialogOkTxt,
      @NonNull WheelView dateSelectDialogYearWheel) {
    this.rootView = rootView;
    this.dateSelectDialogCancelTxt = dateSelectDialogCancelTxt;
    this.dateSelectDialogDayWheel = dateSelectDialogDayWheel;
    this.dateSelectDialogMonthWheel = dateSelectDialogMonthWheel;
    this.dateSelectDialogOkTxt = dateSelectDialogOkTxt;
    this.dateSelectDialogYearWheel = dateSelectDialogYearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type to build layout params from for the root,
    // and the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is done by hand below, because inflating with attach set to true returns the parent, not the
    // layout's own root that bind needs.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent combined with true fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, not on-screen order. If both the day and
      // month wheels were absent, only the day wheel's id would be reported.
      id = R.id.date_select_dialog_cancel_txt;
      TextView dateSelectDialogCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectDialogCancelTxt == null) {
        break missingId;
      }

      id = R.id.date_select_dialog_day_wheel;
      WheelView dateSelectDialogDayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectDialogDayWheel == null) {
        break missingId;
      }

      id = R.id.date_select_dialog_month_wheel;
      WheelView dateSelectDialogMonthWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectDialogMonthWheel == null) {
        break missingId;
      }

      id = R.id.date_select_dialog_ok_txt;
      TextView dateSelectDialogOkTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectDialogOkTxt == null) {
        break missingId;
      }

      id = R.id.date_select_dialog_year_wheel;
      WheelView dateSelectDialogYearWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectDialogYearWheel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogDateSelectBinding((LinearLayout) rootView, dateSelectDialogCancelTxt,
          dateSelectDialogDayWheel, dateSelectDialogMonthWheel, dateSelectDialogOkTxt,
          dateSelectDialogYearWheel);
    }
    // For example, a layout without the year wheel passes the first four checks and breaks with id
    // set to R.id.date_select_dialog_year_wheel. The message then ends with that id's resource
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twelve required children of the mine_learn_reminder_dialog layout,
 * seven of them ThemeTextViewWithLearnWarm views plus a TimePicker, and to its RelativeLayout root
 * returned by getRoot. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each id in turn and builds the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent id. Callers read the views through the public final
 * fields.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextViewWithLearnWarm;

public final class MineLearnReminderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reminderCancel;

  /**
   * The seven ThemeTextViewWithLearnWarm fields are separate views, each found by its own id. bind
   * fails with a ClassCastException if any of those ids holds a view of another class.
   */
  @NonNull
  public final ThemeTextViewWithLearnWarm reminderFri;

  @NonNull
  public final ThemeTextViewWithLearnWarm reminderMon;

  @NonNull
  public final TextView reminderOk;

  @NonNull
  public final ThemeTextViewWithLearnWarm reminderSat;

  @NonNull
  public final ThemeTextViewWithLearnWarm reminderSun;

  @NonNull
  public final ThemeTextViewWithLearnWarm reminderThu;

  @NonNull
  public final TextView reminderTitleTxtv;

  /**
   * Only a reference is stored here; any time the picker shows is read from the widget itself.
   */
  @NonNull
  public final TimePicker reminderTp;

  @NonNull
  public final ThemeTextViewWithLearnWarm reminderTus;

  @NonNull
  public final ThemeTextViewWithLearnWarm reminderWed;

  @NonNull
  public final LinearLayout reminderWeekLly;

  /**
   * Parameters are positional and follow the same alphabetical id order as the lookups in bind, so
   * both must change together when a view is added or removed.
   */
  private MineLearnReminderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reminderCancel, @NonNull ThemeTextViewWithLearnWarm reminderFri,
      @NonNull ThemeTextViewWithLearnWarm reminderMon, @NonNull TextView reminderOk,
      @NonNull ThemeTextViewWithLearnWarm reminderSat, @NonNull ThemeTextViewWithLearnWarm reminderSun,
      @NonNull ThemeTextViewWithLearnWarm reminderThu, @NonNull TextView reminderTitleTxtv,
      @NonNull TimePicker reminderTp, @NonNull ThemeTextViewWithLearnWarm reminderTus,
      @NonNull ThemeTextViewWithLearnWarm reminderWed, @NonNull LinearLayout reminderWeekLly) {
    this.rootView = rootView;
    this.reminderCancel = reminderCancel;
    this.reminderFri = reminderFri;
    this.reminderMon = reminderMon;
    this.reminderOk = reminderOk;
    this.reminderSat = reminderSat;
    this.reminderSun = reminderSun;
    this.reminderThu = reminderThu;
    this.reminderTitleTxtv = reminderTitleTxtv;
    this.reminderTp = reminderTp;
    this.reminderTus = reminderTus;
    this.reminderWed = reminderWed;
    this.reminderWeekLly = reminderWeekLly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLearnReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLearnReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mine_learn_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLearnReminderDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      // Example: if reminder_ok is missing, reminder_cancel, reminder_fri and reminder_mon are
      // found first, the fourth lookup returns null, and the exception names reminder_ok.
      id = R.id.reminder_cancel;
      TextView reminderCancel = ViewBindings.findChildViewById(rootView, id);
      if (reminderCancel == null) {
        break missingId;
      }

      id = R.id.reminder_fri;
      ThemeTextViewWithLearnWarm reminderFri = ViewBindings.findChildViewById(rootView, id);
      if (reminderFri == null) {
        break missingId;
      }

      id = R.id.reminder_mon;
      ThemeTextViewWithLearnWarm reminderMon = ViewBindings.findChildViewById(rootView, id);
      if (reminderMon == null) {
        break missingId;
      }

      id = R.id.reminder_ok;
      TextView reminderOk = ViewBindings.findChildViewById(rootView, id);
      if (reminderOk == null) {
        break missingId;
      }

      id = R.id.reminder_sat;
      ThemeTextViewWithLearnWarm reminderSat = ViewBindings.findChildViewById(rootView, id);
      if (reminderSat == null) {
        break missingId;
      }

      id = R.id.reminder_sun;
      ThemeTextViewWithLearnWarm reminderSun = ViewBindings.findChildViewById(rootView, id);
      if (reminderSun == null) {
        break missingId;
      }

      id = R.id.reminder_thu;
      ThemeTextViewWithLearnWarm reminderThu = ViewBindings.findChildViewById(rootView, id);
      if (reminderThu == null) {
        break missingId;
      }

      id = R.id.reminder_title_txtv;
      TextView reminderTitleTxtv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleTxtv == null) {
        break missingId;
      }

      id = R.id.reminder_tp;
      // As with every lookup here, the result is cast to the declared type on assignment, so a
      // view of another class at reminder_tp throws a ClassCastException rather than breaking out.
      TimePicker reminderTp = ViewBindings.findChildViewById(rootView, id);
      if (reminderTp == null) {
        break missingId;
      }

      id = R.id.reminder_tus;
      ThemeTextViewWithLearnWarm reminderTus = ViewBindings.findChildViewById(rootView, id);
      if (reminderTus == null) {
        break missingId;
      }

      id = R.id.reminder_wed;
      ThemeTextViewWithLearnWarm reminderWed = ViewBindings.findChildViewById(rootView, id);
      if (reminderWed == null) {
        break missingId;
      }

      id = R.id.reminder_week_lly;
      LinearLayout reminderWeekLly = ViewBindings.findChildViewById(rootView, id);
      if (reminderWeekLly == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a RelativeLayout or this
      // cast throws.
      return new MineLearnReminderDialogBinding((RelativeLayout) rootView, reminderCancel,
          reminderFri, reminderMon, reminderOk, reminderSat, reminderSun, reminderThu,
          reminderTitleTxtv, reminderTp, reminderTus, reminderWed, reminderWeekLly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

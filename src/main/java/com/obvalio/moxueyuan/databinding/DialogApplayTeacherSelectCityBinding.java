/*
 * Binds the dialog_applay_teacher_select_city layout: two text views and two WheelView widgets,
 * held as typed final fields. The inflate methods inflate the layout and pass the root to bind,
 * and bind also accepts a root inflated elsewhere. bind looks up the four ids in a fixed order and
 * builds the object only when all four are present. Otherwise it throws a NullPointerException
 * that names the first id it could not find. The root must be a LinearLayout, because bind casts
 * it.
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

public final class DialogApplayTeacherSelectCityBinding implements ViewBinding {
  /**
   * Layout root given out by getRoot. It is set once and never replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyTeacherAreaSelectDialogCancelTxt;

  /**
   * WheelView comes from the kankan.wheel.widget library, so the lookup for this id is typed to
   * that class. Both wheel fields share that type.
   */
  @NonNull
  public final WheelView applyTeacherAreaSelectDialogCityWheel;

  @NonNull
  public final TextView applyTeacherAreaSelectDialogOkTxt;

  @NonNull
  public final WheelView applyTeacherAreaSelectDialogProvinceWheel;

  private DialogApplayTeacherSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyTeacherAreaSelectDialogCancelTxt,
      @NonNull WheelView applyTeacherAreaSelectDialogCityWheel,
      @NonNull TextView applyTeacherAreaSelectDialogOkTxt,
      @NonNull WheelView applyTeacherAreaSelectDialogProvinceWheel) {
    this.rootView = rootView;
    this.applyTeacherAreaSelectDialogCancelTxt = applyTeacherAreaSelectDialogCancelTxt;
    this.applyTeacherAreaSelectDialogCityWheel = applyTeacherAreaSelectDialogCityWheel;
    this.applyTeacherAreaSelectDialogOkTxt = applyTeacherAreaSelectDialogOkTxt;
    this.applyTeacherAreaSelectDialogProvinceWheel = applyTeacherAreaSelectDialogProvinceWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplayTeacherSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplayTeacherSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and only uses the parent for layout params. Attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_applay_teacher_select_city, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplayTeacherSelectCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A break skips the return and lands on the throw, with id left at the failed lookup. For
    // example, if city_wheel is missing, only cancel_txt has been found, id stays at
    // R.id.apply_teacher_area_select_dialog_city_wheel, and ok_txt and province_wheel are never
    // looked up.
    missingId: {
      id = R.id.apply_teacher_area_select_dialog_cancel_txt;
      TextView applyTeacherAreaSelectDialogCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherAreaSelectDialogCancelTxt == null) {
        break missingId;
      }

      id = R.id.apply_teacher_area_select_dialog_city_wheel;
      WheelView applyTeacherAreaSelectDialogCityWheel = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherAreaSelectDialogCityWheel == null) {
        break missingId;
      }

      id = R.id.apply_teacher_area_select_dialog_ok_txt;
      TextView applyTeacherAreaSelectDialogOkTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherAreaSelectDialogOkTxt == null) {
        break missingId;
      }

      id = R.id.apply_teacher_area_select_dialog_province_wheel;
      WheelView applyTeacherAreaSelectDialogProvinceWheel = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherAreaSelectDialogProvinceWheel == null) {
        break missingId;
      }

      // Runs only once all four views are non-null. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogApplayTeacherSelectCityBinding((LinearLayout) rootView,
          applyTeacherAreaSelectDialogCancelTxt, applyTeacherAreaSelectDialogCityWheel,
          applyTeacherAreaSelectDialogOkTxt, applyTeacherAreaSelectDialogProvinceWheel);
    }
    // Resolves the numeric id to its full resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

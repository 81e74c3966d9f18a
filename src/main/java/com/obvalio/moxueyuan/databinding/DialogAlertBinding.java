/*
 * Binds the fourteen views of the dialog_alert layout to typed final fields: buttons, divider
 * views, text views, an image, an edit field and a nested LinearLayout. The two inflate methods
 * inflate the layout and then hand the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up all fourteen ids under the root in a fixed order. It builds
 * the object only when each lookup has returned a view, and otherwise throws a
 * NullPointerException naming the first missing id. The root has to be a LinearLayout, because
 * bind casts it to that type.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class DialogAlertBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is final and assigned once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and is filled only through bind's checked lookups, so a
   * built binding never holds a null view.
   */
  @NonNull
  public final Button dialogAlertActionLeftTv;

  /**
   * Declared as plain View, so without a cast only the View API is available on it. The same holds
   * for dialogAlertActionLineTop.
   */
  @NonNull
  public final View dialogAlertActionLineTitleBottom;

  @NonNull
  public final View dialogAlertActionLineTop;

  /**
   * Typed as the app's own ThemeButtonWithBgSelectColor rather than Button, so callers get that
   * class's members with no cast.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor dialogAlertActionRightTv;

  @NonNull
  public final TextView dialogAlertAutoNextTipTxt;

  @NonNull
  public final TextView dialogAlertCodeExpireImg;

  @NonNull
  public final ImageView dialogAlertCodeImgv;

  @NonNull
  public final EditText dialogAlertCodeInputEt;

  @NonNull
  public final TextView dialogAlertCodeRefreshTxt;

  @NonNull
  public final TextView dialogAlertCodeTimeTxt;

  @NonNull
  public final LinearLayout dialogAlertCourseVerifyCodeLayout;

  @NonNull
  public final TextView dialogAlertMsgAppUploadWarnTxt;

  @NonNull
  public final TextView dialogAlertMsgTv;

  @NonNull
  public final TextView dialogAlertTitleTv;

  /**
   * Takes fifteen arguments in the same order as the fields, and bind passes them in that order.
   * Adding a view to the layout therefore means changing the field, this constructor and bind
   * together.
   */
  private DialogAlertBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogAlertActionLeftTv, @NonNull View dialogAlertActionLineTitleBottom,
      @NonNull View dialogAlertActionLineTop,
      @NonNull ThemeButtonWithBgSelectColor dialogAlertActionRightTv,
      @NonNull TextView dialogAlertAutoNextTipTxt, @NonNull TextView dialogAlertCodeExpireImg,
      @NonNull ImageView dialogAlertCodeImgv, @NonNull EditText dialogAlertCodeInputEt,
      @NonNull TextView dialogAlertCodeRefreshTxt, @NonNull TextView dialogAlertCodeTimeTxt,
      @NonNull LinearLayout dialogAlertCourseVerifyCodeLayout,
      @NonNull TextView dialogAlertMsgAppUploadWarnTxt, @NonNull TextView dialogAlertMsgTv,
      @NonNull TextView dialogAlertTitleTv) {
    this.rootView = rootView;
    this.dialogAlertActionLeftTv = dialogAlertActionLeftTv;
    this.dialogAlertActionLineTitleBottom = dialogAlertActionLineTitleBottom;
    this.dialogAlertActionLineTop = dialogAlertActionLineTop;
    this.dialogAlertActionRightTv = dialogAlertActionRightTv;
    this.dialogAlertAutoNextTipTxt = dialogAlertAutoNextTipTxt;
    this.dialogAlertCodeExpireImg = dialogAlertCodeExpireImg;
    this.dialogAlertCodeImgv = dialogAlertCodeImgv;
    this.dialogAlertCodeInputEt = dialogAlertCodeInputEt;
    this.dialogAlertCodeRefreshTxt = dialogAlertCodeRefreshTxt;
    this.dialogAlertCodeTimeTxt = dialogAlertCodeTimeTxt;
    this.dialogAlertCourseVerifyCodeLayout = dialogAlertCourseVerifyCodeLayout;
    this.dialogAlertMsgAppUploadWarnTxt = dialogAlertMsgAppUploadWarnTxt;
    this.dialogAlertMsgTv = dialogAlertMsgTv;
    this.dialogAlertTitleTv = dialogAlertTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater only uses the parent to build layout
    // params. The real attach happens by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A break leaves this block and skips the return, so control reaches the throw with id set to
    // the lookup that failed. For example, if dialog_alert_code_imgv is missing, the first six
    // views are found, id stays at R.id.dialog_alert_code_imgv, and the seven later ids are never
    // searched.
    missingId: {
      id = R.id.dialog_alert_action_left_tv;
      Button dialogAlertActionLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertActionLeftTv == null) {
        break missingId;
      }

      id = R.id.dialog_alert_action_line_title_bottom;
      View dialogAlertActionLineTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertActionLineTitleBottom == null) {
        break missingId;
      }

      id = R.id.dialog_alert_action_line_top;
      View dialogAlertActionLineTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertActionLineTop == null) {
        break missingId;
      }

      id = R.id.dialog_alert_action_right_tv;
      // findChildViewById is generic, so the result is cast to ThemeButtonWithBgSelectColor at
      // this assignment. A view of another type under this id would throw ClassCastException here
      // rather than a NullPointerException.
      ThemeButtonWithBgSelectColor dialogAlertActionRightTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertActionRightTv == null) {
        break missingId;
      }

      id = R.id.dialog_alert_auto_next_tip_txt;
      TextView dialogAlertAutoNextTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertAutoNextTipTxt == null) {
        break missingId;
      }

      id = R.id.dialog_alert_code_expire_img;
      TextView dialogAlertCodeExpireImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertCodeExpireImg == null) {
        break missingId;
      }

      id = R.id.dialog_alert_code_imgv;
      ImageView dialogAlertCodeImgv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertCodeImgv == null) {
        break missingId;
      }

      id = R.id.dialog_alert_code_input_et;
      EditText dialogAlertCodeInputEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertCodeInputEt == null) {
        break missingId;
      }

      id = R.id.dialog_alert_code_refresh_txt;
      TextView dialogAlertCodeRefreshTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertCodeRefreshTxt == null) {
        break missingId;
      }

      id = R.id.dialog_alert_code_time_txt;
      TextView dialogAlertCodeTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertCodeTimeTxt == null) {
        break missingId;
      }

      id = R.id.dialog_alert_course_verify_code_layout;
      LinearLayout dialogAlertCourseVerifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertCourseVerifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_alert_msg_app_upload_warn_txt;
      TextView dialogAlertMsgAppUploadWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertMsgAppUploadWarnTxt == null) {
        break missingId;
      }

      id = R.id.dialog_alert_msg_tv;
      TextView dialogAlertMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertMsgTv == null) {
        break missingId;
      }

      id = R.id.dialog_alert_title_tv;
      TextView dialogAlertTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertTitleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new DialogAlertBinding((LinearLayout) rootView, dialogAlertActionLeftTv,
          dialogAlertActionLineTitleBottom, dialogAlertActionLineTop, dialogAlertActionRightTv,
          dialogAlertAutoNextTipTxt, dialogAlertCodeExpireImg, dialogAlertCodeImgv,
          dialogAlertCodeInputEt, dialogAlertCodeRefreshTxt, dialogAlertCodeTimeTxt,
          dialogAlertCourseVerifyCodeLayout, dialogAlertMsgAppUploadWarnTxt, dialogAlertMsgTv,
          dialogAlertTitleTv);
    }
    // Converts the failing numeric id into its package:type/entry name, so the exception message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

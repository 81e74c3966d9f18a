/*
 * Inflates or binds the study time alert dialog layout, holding its LinearLayout root plus a close
 * image, a message text and a title text. The inflate methods hand the new root to bind. bind
 * checks the three children by id in order and only then calls the private constructor, so a
 * half-bound instance cannot exist.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogStudyTimeAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogStudyTimeAlertCloseImg;

  @NonNull
  public final TextView dialogStudyTimeAlertMsgTv;

  @NonNull
  public final TextView dialogStudyTimeAlertTitleTv;

  private DialogStudyTimeAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogStudyTimeAlertCloseImg,
      @NonNull TextView dialogStudyTimeAlertMsgTv, @NonNull TextView dialogStudyTimeAlertTitleTv) {
    this.rootView = rootView;
    this.dialogStudyTimeAlertCloseImg = dialogStudyTimeAlertCloseImg;
    this.dialogStudyTimeAlertMsgTv = dialogStudyTimeAlertMsgTv;
    this.dialogStudyTimeAlertTitleTv = dialogStudyTimeAlertTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyTimeAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyTimeAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout parameters from parent.
    // Because addView is called by hand below, attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_study_time_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyTimeAlertLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is close image, message, title: if the message and title are both missing, the
    // error names the message.
    missingId: {
      id = R.id.dialog_study_time_alert_close_img;
      ImageView dialogStudyTimeAlertCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogStudyTimeAlertCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_study_time_alert_msg_tv;
      TextView dialogStudyTimeAlertMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogStudyTimeAlertMsgTv == null) {
        break missingId;
      }

      id = R.id.dialog_study_time_alert_title_tv;
      TextView dialogStudyTimeAlertTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogStudyTimeAlertTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogStudyTimeAlertLayoutBinding((LinearLayout) rootView,
          dialogStudyTimeAlertCloseImg, dialogStudyTimeAlertMsgTv, dialogStudyTimeAlertTitleTv);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

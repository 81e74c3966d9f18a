/*
 * Binds the dialog_recommend_admin_pay layout to seven typed fields: a Button, a
 * ThemeLinearLayout, an ImageView and four TextViews. bind looks them up in a fixed order below
 * the given root and builds the object only when all are found. A missing view ends in a
 * NullPointerException naming the first absent id. Both inflate methods inflate the layout and
 * pass its root to that bind.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeLinearLayout;

public final class DialogRecommendAdminPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogRecommendAdminPayActionLeftTv;

  @NonNull
  public final ThemeLinearLayout dialogRecommendAdminPayActionRightTv;

  @NonNull
  public final ImageView dialogRecommendAdminPayCloseBtnImg;

  @NonNull
  public final TextView dialogRecommendAdminPayMsgTv;

  @NonNull
  public final TextView dialogRecommendAdminPayRightTipTxt;

  @NonNull
  public final TextView dialogRecommendAdminPayRightTxt;

  @NonNull
  public final TextView dialogRecommendAdminPayTitleTv;

  /**
   * Only bind calls this, after all seven lookups returned non-null views.
   */
  private DialogRecommendAdminPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogRecommendAdminPayActionLeftTv,
      @NonNull ThemeLinearLayout dialogRecommendAdminPayActionRightTv,
      @NonNull ImageView dialogRecommendAdminPayCloseBtnImg,
      @NonNull TextView dialogRecommendAdminPayMsgTv,
      @NonNull TextView dialogRecommendAdminPayRightTipTxt,
      @NonNull TextView dialogRecommendAdminPayRightTxt,
      @NonNull TextView dialogRecommendAdminPayTitleTv) {
    this.rootView = rootView;
    this.dialogRecommendAdminPayActionLeftTv = dialogRecommendAdminPayActionLeftTv;
    this.dialogRecommendAdminPayActionRightTv = dialogRecommendAdminPayActionRightTv;
    this.dialogRecommendAdminPayCloseBtnImg = dialogRecommendAdminPayCloseBtnImg;
    this.dialogRecommendAdminPayMsgTv = dialogRecommendAdminPayMsgTv;
    this.dialogRecommendAdminPayRightTipTxt = dialogRecommendAdminPayRightTipTxt;
    this.dialogRecommendAdminPayRightTxt = dialogRecommendAdminPayRightTxt;
    this.dialogRecommendAdminPayTitleTv = dialogRecommendAdminPayTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendAdminPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. Inflating against parent with false lets
   * the root get parent-based layout params before it is added explicitly.
   */
  @NonNull
  public static DialogRecommendAdminPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recommend_admin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendAdminPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break jumps past the return at the block's end to the exception code, with id left on the
    // lookup that failed.
    missingId: {
      id = R.id.dialog_recommend_admin_pay_action_left_tv;
      Button dialogRecommendAdminPayActionLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecommendAdminPayActionLeftTv == null) {
        break missingId;
      }

      // The field for dialog_recommend_admin_pay_action_right_tv is typed ThemeLinearLayout, so
      // the lookup result is cast to that class; a different view type under this id would throw
      // ClassCastException here.
      id = R.id.dialog_recommend_admin_pay_action_right_tv;
      ThemeLinearLayout dialogRecommendAdminPayActionRightTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecommendAdminPayActionRightTv == null) {
        break missingId;
      }

      id = R.id.dialog_recommend_admin_pay_close_btn_img;
      ImageView dialogRecommendAdminPayCloseBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecommendAdminPayCloseBtnImg == null) {
        break missingId;
      }

      id = R.id.dialog_recommend_admin_pay_msg_tv;
      TextView dialogRecommendAdminPayMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecommendAdminPayMsgTv == null) {
        break missingId;
      }

      id = R.id.dialog_recommend_admin_pay_right_tip_txt;
      TextView dialogRecommendAdminPayRightTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecommendAdminPayRightTipTxt == null) {
        break missingId;
      }

      id = R.id.dialog_recommend_admin_pay_right_txt;
      TextView dialogRecommendAdminPayRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecommendAdminPayRightTxt == null) {
        break missingId;
      }

      // Worked case: if only the title view is missing, the six earlier views are found, id
      // becomes R.id.dialog_recommend_admin_pay_title_tv, and nothing is constructed; the
      // exception names the title id.
      id = R.id.dialog_recommend_admin_pay_title_tv;
      TextView dialogRecommendAdminPayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecommendAdminPayTitleTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new DialogRecommendAdminPayBinding((LinearLayout) rootView,
          dialogRecommendAdminPayActionLeftTv, dialogRecommendAdminPayActionRightTv,
          dialogRecommendAdminPayCloseBtnImg, dialogRecommendAdminPayMsgTv,
          dialogRecommendAdminPayRightTipTxt, dialogRecommendAdminPayRightTxt,
          dialogRecommendAdminPayTitleTv);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

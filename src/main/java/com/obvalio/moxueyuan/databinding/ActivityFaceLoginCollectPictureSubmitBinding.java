/*
 * Holds typed references to the views of a layout with an image, two labelled text rows, an error
 * tip area, a plain button and a themed button. inflate builds the tree from
 * R.layout.activity_face_login_collect_picture_submit and hands its root to bind. bind looks up
 * eight views in a fixed order and throws, naming the first absent one; otherwise it hands all of
 * them to the private constructor. The root is cast to LinearLayout, and instances never change
 * after construction.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ActivityFaceLoginCollectPictureSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button, unlike the themed button below. Each field's type must match the view's class
   * in the layout, or bind fails with ClassCastException during lookup.
   */
  @NonNull
  public final Button faceLoginCollectPictureSubmitReplaceBtn;

  @NonNull
  public final ThemeButtonWithBgSelectColor faceLoginCollectPictureSubmitSubmitBtn;

  @NonNull
  public final LinearLayout faceLoginCollectSubmitErrorTipLayout;

  @NonNull
  public final LinearLayout faceLoginCollectSubmitIdcardLayout;

  @NonNull
  public final TextView faceLoginCollectSubmitIdcardTxt;

  @NonNull
  public final LinearLayout faceLoginCollectSubmitNameLayout;

  @NonNull
  public final TextView faceLoginCollectSubmitNameTxt;

  @NonNull
  public final ImageView faceLoginCollectSubmitPictureImg;

  /**
   * Private, so every instance comes from bind with all eight views already null-checked.
   */
  private ActivityFaceLoginCollectPictureSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull Button faceLoginCollectPictureSubmitReplaceBtn,
      @NonNull ThemeButtonWithBgSelectColor faceLoginCollectPictureSubmitSubmitBtn,
      @NonNull LinearLayout faceLoginCollectSubmitErrorTipLayout,
      @NonNull LinearLayout faceLoginCollectSubmitIdcardLayout,
      @NonNull TextView faceLoginCollectSubmitIdcardTxt,
      @NonNull LinearLayout faceLoginCollectSubmitNameLayout,
      @NonNull TextView faceLoginCollectSubmitNameTxt,
      @NonNull ImageView faceLoginCollectSubmitPictureImg) {
    this.rootView = rootView;
    this.faceLoginCollectPictureSubmitReplaceBtn = faceLoginCollectPictureSubmitReplaceBtn;
    this.faceLoginCollectPictureSubmitSubmitBtn = faceLoginCollectPictureSubmitSubmitBtn;
    this.faceLoginCollectSubmitErrorTipLayout = faceLoginCollectSubmitErrorTipLayout;
    this.faceLoginCollectSubmitIdcardLayout = faceLoginCollectSubmitIdcardLayout;
    this.faceLoginCollectSubmitIdcardTxt = faceLoginCollectSubmitIdcardTxt;
    this.faceLoginCollectSubmitNameLayout = faceLoginCollectSubmitNameLayout;
    this.faceLoginCollectSubmitNameTxt = faceLoginCollectSubmitNameTxt;
    this.faceLoginCollectSubmitPictureImg = faceLoginCollectSubmitPictureImg;
  }

  /**
   * Returns the view that bind was given, cast to LinearLayout, and the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The same as the three-argument form with no parent, so the root's layout attributes produce no
   * layout params until it is added to a parent.
   */
  @NonNull
  public static ActivityFaceLoginCollectPictureSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceLoginCollectPictureSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout's root rather than parent. parent
    // still supplies layout params, and the addView below attaches on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_face_login_collect_picture_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceLoginCollectPictureSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which view is named when several are absent. If both
    // face_login_collect_submit_idcard_txt and face_login_collect_submit_picture_img are missing,
    // the break fires at idcard_txt and the message names only it.
    missingId: {
      id = R.id.face_login_collect_picture_submit_replace_btn;
      Button faceLoginCollectPictureSubmitReplaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectPictureSubmitReplaceBtn == null) {
        break missingId;
      }

      id = R.id.face_login_collect_picture_submit_submit_btn;
      ThemeButtonWithBgSelectColor faceLoginCollectPictureSubmitSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectPictureSubmitSubmitBtn == null) {
        break missingId;
      }

      id = R.id.face_login_collect_submit_error_tip_layout;
      LinearLayout faceLoginCollectSubmitErrorTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectSubmitErrorTipLayout == null) {
        break missingId;
      }

      id = R.id.face_login_collect_submit_idcard_layout;
      LinearLayout faceLoginCollectSubmitIdcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectSubmitIdcardLayout == null) {
        break missingId;
      }

      id = R.id.face_login_collect_submit_idcard_txt;
      TextView faceLoginCollectSubmitIdcardTxt = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectSubmitIdcardTxt == null) {
        break missingId;
      }

      id = R.id.face_login_collect_submit_name_layout;
      LinearLayout faceLoginCollectSubmitNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectSubmitNameLayout == null) {
        break missingId;
      }

      id = R.id.face_login_collect_submit_name_txt;
      TextView faceLoginCollectSubmitNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectSubmitNameTxt == null) {
        break missingId;
      }

      id = R.id.face_login_collect_submit_picture_img;
      ImageView faceLoginCollectSubmitPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectSubmitPictureImg == null) {
        break missingId;
      }

      // Three LinearLayout values share a type, as do two TextView values, so the constructor
      // cannot catch a misordered argument. The order here must match its parameter list.
      return new ActivityFaceLoginCollectPictureSubmitBinding((LinearLayout) rootView,
          faceLoginCollectPictureSubmitReplaceBtn, faceLoginCollectPictureSubmitSubmitBtn,
          faceLoginCollectSubmitErrorTipLayout, faceLoginCollectSubmitIdcardLayout,
          faceLoginCollectSubmitIdcardTxt, faceLoginCollectSubmitNameLayout,
          faceLoginCollectSubmitNameTxt, faceLoginCollectSubmitPictureImg);
    }
    // Full resource name of the first missing id, e.g.
    // "com.obvalio.moxueyuan:id/face_login_collect_submit_name_txt", so the message names the
    // view instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id still set to the last lookup tried, which is the one
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

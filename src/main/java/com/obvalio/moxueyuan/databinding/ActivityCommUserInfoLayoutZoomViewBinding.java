/*
 * Holds typed references to the eight required views of the
 * activity_comm_user_info_layout_zoom_view layout, plus its RelativeLayout root. The two inflate
 * methods build the view tree from the layout and hand its root to bind. bind looks up each view
 * by id in a fixed order and passes them all to the private constructor. A missing view stops bind
 * at once with a NullPointerException naming that id, so an instance exists only when every field
 * could be filled.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.pullToZoomView.PullToZoomScrollViewEx;

public final class ActivityCommUserInfoLayoutZoomViewBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which ViewBinding requires; its
   * type matches the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commUserBackIv;

  @NonNull
  public final LinearLayout commUserBottomButtonLayout;

  @NonNull
  public final LinearLayout commUserInfoAtTaBtnLayout;

  @NonNull
  public final LinearLayout commUserInfoSendPrivateMessageBtnLayout;

  @NonNull
  public final PullToZoomScrollViewEx commUserInfoZoomScrollView;

  @NonNull
  public final TextView commUserNameTitleTxt;

  @NonNull
  public final LinearLayout commUserSendPrivateMsgLayout;

  @NonNull
  public final TextView commUserSendPrivateMsgTxt;

  private ActivityCommUserInfoLayoutZoomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commUserBackIv, @NonNull LinearLayout commUserBottomButtonLayout,
      @NonNull LinearLayout commUserInfoAtTaBtnLayout,
      @NonNull LinearLayout commUserInfoSendPrivateMessageBtnLayout,
      @NonNull PullToZoomScrollViewEx commUserInfoZoomScrollView,
      @NonNull TextView commUserNameTitleTxt, @NonNull LinearLayout commUserSendPrivateMsgLayout,
      @NonNull TextView commUserSendPrivateMsgTxt) {
    this.rootView = rootView;
    this.commUserBackIv = commUserBackIv;
    this.commUserBottomButtonLayout = commUserBottomButtonLayout;
    this.commUserInfoAtTaBtnLayout = commUserInfoAtTaBtnLayout;
    this.commUserInfoSendPrivateMessageBtnLayout = commUserInfoSendPrivateMessageBtnLayout;
    this.commUserInfoZoomScrollView = commUserInfoZoomScrollView;
    this.commUserNameTitleTxt = commUserNameTitleTxt;
    this.commUserSendPrivateMsgLayout = commUserSendPrivateMsgLayout;
    this.commUserSendPrivateMsgTxt = commUserSendPrivateMsgTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommUserInfoLayoutZoomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false gives the new root no parent and no LayoutParams taken from one;
    // the caller attaches it later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommUserInfoLayoutZoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies the LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_comm_user_info_layout_zoom_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommUserInfoLayoutZoomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out with id still
    // holding the id that failed, and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.comm_user_back_iv;
      ImageView commUserBackIv = ViewBindings.findChildViewById(rootView, id);
      if (commUserBackIv == null) {
        break missingId;
      }

      id = R.id.comm_user_bottom_button_layout;
      LinearLayout commUserBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commUserBottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.comm_user_info_at_ta_btn_layout;
      LinearLayout commUserInfoAtTaBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (commUserInfoAtTaBtnLayout == null) {
        break missingId;
      }

      id = R.id.comm_user_info_send_private_message_btn_layout;
      LinearLayout commUserInfoSendPrivateMessageBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (commUserInfoSendPrivateMessageBtnLayout == null) {
        break missingId;
      }

      id = R.id.comm_user_info_zoom_scroll_view;
      PullToZoomScrollViewEx commUserInfoZoomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (commUserInfoZoomScrollView == null) {
        break missingId;
      }

      id = R.id.comm_user_name_title_txt;
      TextView commUserNameTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (commUserNameTitleTxt == null) {
        break missingId;
      }

      id = R.id.comm_user_send_private_msg_layout;
      LinearLayout commUserSendPrivateMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (commUserSendPrivateMsgLayout == null) {
        break missingId;
      }

      id = R.id.comm_user_send_private_msg_txt;
      TextView commUserSendPrivateMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (commUserSendPrivateMsgTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root view throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityCommUserInfoLayoutZoomViewBinding((RelativeLayout) rootView, commUserBackIv,
          commUserBottomButtonLayout, commUserInfoAtTaBtnLayout,
          commUserInfoSendPrivateMessageBtnLayout, commUserInfoZoomScrollView,
          commUserNameTitleTxt, commUserSendPrivateMsgLayout, commUserSendPrivateMsgTxt);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. If
    // comm_user_info_at_ta_btn_layout is absent, the third lookup breaks and the message ends in
    // id/comm_user_info_at_ta_btn_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

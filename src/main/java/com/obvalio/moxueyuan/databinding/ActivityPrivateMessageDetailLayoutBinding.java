/*
 * Binds the activity_private_message_detail_layout layout to eleven typed, final fields. The
 * inflate overloads build the tree and pass its root to bind, which looks up each id in order and
 * throws at the first one with no view, so an instance exists only when every field is filled.
 * getRoot returns the RelativeLayout at the top of the tree.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Fields are final and assigned once in the private constructor, so which views the binding refers
 * to never changes after bind.
 */
public final class ActivityPrivateMessageDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root it is given to RelativeLayout,
   * so this layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout privateMessageDetailBottomLayout;

  @NonNull
  public final PullToRefreshListView privateMessageDetailCommentRefreshLv;

  @NonNull
  public final TextView privateMessageDetailCommentWramTxt;

  @NonNull
  public final TextView privateMessageDetailContentTxt;

  @NonNull
  public final ThemeButtonWithFaSong privateMessageDetailFasongTxt;

  /**
   * Typed as the app's CircleImageView, so callers use that class directly without a cast.
   */
  @NonNull
  public final CircleImageView privateMessageDetailHeadImg;

  @NonNull
  public final TextView privateMessageDetailNameTxt;

  @NonNull
  public final EditText privateMessageDetailShuruEdit;

  @NonNull
  public final ThemeTextView privateMessageDetailTabFlagTxt;

  @NonNull
  public final TextView privateMessageDetailTimeTxt;

  @NonNull
  public final LinearLayout privateMessageDetailTopLayout;

  /**
   * Only bind calls this, and only after each of the eleven lookups returned a non-null view.
   */
  private ActivityPrivateMessageDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout privateMessageDetailBottomLayout,
      @NonNull PullToRefreshListView privateMessageDetailCommentRefreshLv,
      @NonNull TextView privateMessageDetailCommentWramTxt,
      @NonNull TextView privateMessageDetailContentTxt,
      @NonNull ThemeButtonWithFaSong privateMessageDetailFasongTxt,
      @NonNull CircleImageView privateMessageDetailHeadImg,
      @NonNull TextView privateMessageDetailNameTxt, @NonNull EditText privateMessageDetailShuruEdit,
      @NonNull ThemeTextView privateMessageDetailTabFlagTxt,
      @NonNull TextView privateMessageDetailTimeTxt,
      @NonNull LinearLayout privateMessageDetailTopLayout) {
    this.rootView = rootView;
    this.privateMessageDetailBottomLayout = privateMessageDetailBottomLayout;
    this.privateMessageDetailCommentRefreshLv = privateMessageDetailCommentRefreshLv;
    this.privateMessageDetailCommentWramTxt = privateMessageDetailCommentWramTxt;
    this.privateMessageDetailContentTxt = privateMessageDetailContentTxt;
    this.privateMessageDetailFasongTxt = privateMessageDetailFasongTxt;
    this.privateMessageDetailHeadImg = privateMessageDetailHeadImg;
    this.privateMessageDetailNameTxt = privateMessageDetailNameTxt;
    this.privateMessageDetailShuruEdit = privateMessageDetailShuruEdit;
    this.privateMessageDetailTabFlagTxt = privateMessageDetailTabFlagTxt;
    this.privateMessageDetailTimeTxt = privateMessageDetailTimeTxt;
    this.privateMessageDetailTopLayout = privateMessageDetailTopLayout;
  }

  /**
   * Returns RelativeLayout instead of the interface's View, sparing callers a cast on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment, leaving the new tree
   * detached.
   */
  @NonNull
  public static ActivityPrivateMessageDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateMessageDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the returned View is the layout's own root, not parent; parent is
    // used only to build fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_private_message_detail_layout, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateMessageDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the throw. For example, if
    // private_message_detail_content_txt has no view, the first three lookups succeed, id is left
    // at that id, and the last seven are never attempted.
    missingId: {
      id = R.id.private_message_detail_bottom_layout;
      LinearLayout privateMessageDetailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.private_message_detail_comment_refresh_lv;
      PullToRefreshListView privateMessageDetailCommentRefreshLv = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageDetailCommentRefreshLv == null) {
        break missingId;
      }

      id = R.id.private_message_detail_comment_wram_txt;
      TextView privateMessageDetailCommentWramTxt = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageDetailCommentWramTxt == null) {
        break missingId;
      }

      id = R.id.private_message_detail_content_txt;
      TextView privateMessageDetailContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageDetailContentTxt == null) {
        break missingId;
      }

      id = R.id.private_message_detail_fasong_txt;
      ThemeButtonWithFaSong privateMessageDetailFasongTxt = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageDetailFasongTxt == null) {
        break missingId;
      }

      id = R.id.private_message_detail_head_img;
      CircleImageView privateMessageDetailHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageDetailHeadImg == null) {
        break missingId;
      }

      id = R.id.private_message_detail_name_txt;
      TextView privateMessageDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.private_message_detail_shuru_edit;
      EditText privateMessageDetailShuruEdit = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageDetailShuruEdit == null) {
        break missingId;
      }

      id = R.id.private_message_detail_tab_flag_txt;
      ThemeTextView privateMessageDetailTabFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageDetailTabFlagTxt == null) {
        break missingId;
      }

      id = R.id.private_message_detail_time_txt;
      TextView privateMessageDetailTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageDetailTimeTxt == null) {
        break missingId;
      }

      id = R.id.private_message_detail_top_layout;
      LinearLayout privateMessageDetailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageDetailTopLayout == null) {
        break missingId;
      }

      // Cast to RelativeLayout: a root of another type throws ClassCastException here even though
      // all eleven children were found.
      return new ActivityPrivateMessageDetailLayoutBinding((RelativeLayout) rootView,
          privateMessageDetailBottomLayout, privateMessageDetailCommentRefreshLv,
          privateMessageDetailCommentWramTxt, privateMessageDetailContentTxt,
          privateMessageDetailFasongTxt, privateMessageDetailHeadImg, privateMessageDetailNameTxt,
          privateMessageDetailShuruEdit, privateMessageDetailTabFlagTxt,
          privateMessageDetailTimeTxt, privateMessageDetailTopLayout);
    }
    // Builds a message such as "Missing required view with ID:
    // com.obvalio.moxueyuan:id/private_message_detail_top_layout" from the package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line; the error is raised now instead of leaving a null field to
    // fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

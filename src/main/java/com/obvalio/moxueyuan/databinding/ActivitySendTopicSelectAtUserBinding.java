/*
 * Binds the activity_send_topic_select_at_user layout to typed, final fields: the LinearLayout
 * root plus eighteen views, including a search EditText, a PullToRefreshListView, a
 * HorizontalScrollView and two included layouts held as their own binding objects. Both inflate
 * overloads end in bind, which looks up every id in turn and passes the results to the private
 * constructor. The first id with no matching view stops the lookup with a NullPointerException
 * naming that id. Fields are set once and never change, so an instance is just a fixed set of view
 * references for one inflated layout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Instances can only come from bind, because the constructor is private and bind calls it only
 * after every lookup returned non-null, so no field of an existing instance is null.
 */
public final class ActivitySendTopicSelectAtUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout sendTopicSelectAtHaveDataLayout;

  @NonNull
  public final ImageView sendTopicSelectAtUserAtAllCheckImg;

  @NonNull
  public final LinearLayout sendTopicSelectAtUserAtAllContentLayout;

  @NonNull
  public final ImageView sendTopicSelectAtUserAtAllExplain;

  @NonNull
  public final LinearLayout sendTopicSelectAtUserAtAllLayout;

  @NonNull
  public final LinearLayout sendTopicSelectAtUserBottomContentLayout;

  @NonNull
  public final PullToRefreshListView sendTopicSelectAtUserListRefreshView;

  @NonNull
  public final HorizontalScrollView sendTopicSelectAtUserNameBottomScrollView;

  @NonNull
  public final LinearLayout sendTopicSelectAtUserNameContentLayout;

  /**
   * Holds the included layout's binding object rather than its View; bind builds it from the view
   * found under send_topic_select_at_user_no_data_layout.
   */
  @NonNull
  public final CommListNodateLayoutBinding sendTopicSelectAtUserNoDataLayout;

  /**
   * Like the no-data field, this is the included layout's binding object, built from the view
   * found under send_topic_select_at_user_no_network_layout.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding sendTopicSelectAtUserNoNetworkLayout;

  @NonNull
  public final ThemeTextView sendTopicSelectAtUserNumberTipTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor sendTopicSelectAtUserOkConfirmBtn;

  @NonNull
  public final TextView sendTopicSelectAtUserRecentContactsLabelTxt;

  @NonNull
  public final ImageView sendTopicSelectAtUserSearchCloseImg;

  @NonNull
  public final EditText sendTopicSelectAtUserSearchEdit;

  @NonNull
  public final ImageView sendTopicSelectAtUserSearchImg;

  @NonNull
  public final Button sendTopicSelectAtUserTopSearchBtn;

  /**
   * Arguments are positional and several share a type (four ImageView and four LinearLayout
   * parameters besides the root), so if bind's call lists two of them in the wrong order it still
   * compiles but the fields point at the wrong views; keep this list and bind's call in the same
   * order.
   */
  private ActivitySendTopicSelectAtUserBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout sendTopicSelectAtHaveDataLayout,
      @NonNull ImageView sendTopicSelectAtUserAtAllCheckImg,
      @NonNull LinearLayout sendTopicSelectAtUserAtAllContentLayout,
      @NonNull ImageView sendTopicSelectAtUserAtAllExplain,
      @NonNull LinearLayout sendTopicSelectAtUserAtAllLayout,
      @NonNull LinearLayout sendTopicSelectAtUserBottomContentLayout,
      @NonNull PullToRefreshListView sendTopicSelectAtUserListRefreshView,
      @NonNull HorizontalScrollView sendTopicSelectAtUserNameBottomScrollView,
      @NonNull LinearLayout sendTopicSelectAtUserNameContentLayout,
      @NonNull CommListNodateLayoutBinding sendTopicSelectAtUserNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding sendTopicSelectAtUserNoNetworkLayout,
      @NonNull ThemeTextView sendTopicSelectAtUserNumberTipTxt,
      @NonNull ThemeButtonWithBgSelectColor sendTopicSelectAtUserOkConfirmBtn,
      @NonNull TextView sendTopicSelectAtUserRecentContactsLabelTxt,
      @NonNull ImageView sendTopicSelectAtUserSearchCloseImg,
      @NonNull EditText sendTopicSelectAtUserSearchEdit,
      @NonNull ImageView sendTopicSelectAtUserSearchImg,
      @NonNull Button sendTopicSelectAtUserTopSearchBtn) {
    this.rootView = rootView;
    this.sendTopicSelectAtHaveDataLayout = sendTopicSelectAtHaveDataLayout;
    this.sendTopicSelectAtUserAtAllCheckImg = sendTopicSelectAtUserAtAllCheckImg;
    this.sendTopicSelectAtUserAtAllContentLayout = sendTopicSelectAtUserAtAllContentLayout;
    this.sendTopicSelectAtUserAtAllExplain = sendTopicSelectAtUserAtAllExplain;
    this.sendTopicSelectAtUserAtAllLayout = sendTopicSelectAtUserAtAllLayout;
    this.sendTopicSelectAtUserBottomContentLayout = sendTopicSelectAtUserBottomContentLayout;
    this.sendTopicSelectAtUserListRefreshView = sendTopicSelectAtUserListRefreshView;
    this.sendTopicSelectAtUserNameBottomScrollView = sendTopicSelectAtUserNameBottomScrollView;
    this.sendTopicSelectAtUserNameContentLayout = sendTopicSelectAtUserNameContentLayout;
    this.sendTopicSelectAtUserNoDataLayout = sendTopicSelectAtUserNoDataLayout;
    this.sendTopicSelectAtUserNoNetworkLayout = sendTopicSelectAtUserNoNetworkLayout;
    this.sendTopicSelectAtUserNumberTipTxt = sendTopicSelectAtUserNumberTipTxt;
    this.sendTopicSelectAtUserOkConfirmBtn = sendTopicSelectAtUserOkConfirmBtn;
    this.sendTopicSelectAtUserRecentContactsLabelTxt = sendTopicSelectAtUserRecentContactsLabelTxt;
    this.sendTopicSelectAtUserSearchCloseImg = sendTopicSelectAtUserSearchCloseImg;
    this.sendTopicSelectAtUserSearchEdit = sendTopicSelectAtUserSearchEdit;
    this.sendTopicSelectAtUserSearchImg = sendTopicSelectAtUserSearchImg;
    this.sendTopicSelectAtUserTopSearchBtn = sendTopicSelectAtUserTopSearchBtn;
  }

  /**
   * Returns the same object bind was given, typed as LinearLayout rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivitySendTopicSelectAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTopicSelectAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // still returning the layout's own root; passing true would return the parent instead, which
    // bind could not use.
    View root = inflater.inflate(R.layout.activity_send_topic_select_at_user, parent, false);
    // Attaching is done by hand here, so a call with attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view lookup happens in bind, so both inflate paths fail the same way when an id is
    // missing.
    return bind(root);
  }

  /**
   * Accepts any view, but the final cast needs rootView to be a LinearLayout, otherwise it throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivitySendTopicSelectAtUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked in a fixed order and the first miss ends the block, so if both
      // send_topic_select_at_user_search_edit and send_topic_select_at_user_search_img are
      // missing, the error names only search_edit because it is checked first.
      id = R.id.send_topic_select_at_have_data_layout;
      RelativeLayout sendTopicSelectAtHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_at_all_check_img;
      ImageView sendTopicSelectAtUserAtAllCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserAtAllCheckImg == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_at_all_content_layout;
      LinearLayout sendTopicSelectAtUserAtAllContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserAtAllContentLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_at_all_explain;
      ImageView sendTopicSelectAtUserAtAllExplain = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserAtAllExplain == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_at_all_layout;
      LinearLayout sendTopicSelectAtUserAtAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserAtAllLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_bottom_content_layout;
      LinearLayout sendTopicSelectAtUserBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_list_refresh_view;
      PullToRefreshListView sendTopicSelectAtUserListRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserListRefreshView == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_name_bottom_scroll_view;
      HorizontalScrollView sendTopicSelectAtUserNameBottomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserNameBottomScrollView == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_name_content_layout;
      LinearLayout sendTopicSelectAtUserNameContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserNameContentLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_no_data_layout;
      // Looked up as a plain View because the field stores a binding wrapper for the included
      // layout, not the view itself.
      View sendTopicSelectAtUserNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserNoDataLayout == null) {
        break missingId;
      }
      // Wraps the view found above in the included layout's binding class; that wrapper is what
      // the constructor receives and the field keeps.
      CommListNodateLayoutBinding binding_sendTopicSelectAtUserNoDataLayout = CommListNodateLayoutBinding.bind(sendTopicSelectAtUserNoDataLayout);

      id = R.id.send_topic_select_at_user_no_network_layout;
      View sendTopicSelectAtUserNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserNoNetworkLayout == null) {
        break missingId;
      }
      // Same wrapping as for the no-data layout, using the no-network layout's binding class.
      ComNoNetworkLayoutBinding binding_sendTopicSelectAtUserNoNetworkLayout = ComNoNetworkLayoutBinding.bind(sendTopicSelectAtUserNoNetworkLayout);

      id = R.id.send_topic_select_at_user_number_tip_txt;
      ThemeTextView sendTopicSelectAtUserNumberTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserNumberTipTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_ok_confirm_btn;
      ThemeButtonWithBgSelectColor sendTopicSelectAtUserOkConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserOkConfirmBtn == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_recent_contacts_label_txt;
      TextView sendTopicSelectAtUserRecentContactsLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserRecentContactsLabelTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_search_close_img;
      ImageView sendTopicSelectAtUserSearchCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserSearchCloseImg == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_search_edit;
      EditText sendTopicSelectAtUserSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserSearchEdit == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_search_img;
      ImageView sendTopicSelectAtUserSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserSearchImg == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_top_search_btn;
      Button sendTopicSelectAtUserTopSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserTopSearchBtn == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast is where a root of any other
      // type fails.
      return new ActivitySendTopicSelectAtUserBinding((LinearLayout) rootView,
          sendTopicSelectAtHaveDataLayout, sendTopicSelectAtUserAtAllCheckImg,
          sendTopicSelectAtUserAtAllContentLayout, sendTopicSelectAtUserAtAllExplain,
          sendTopicSelectAtUserAtAllLayout, sendTopicSelectAtUserBottomContentLayout,
          sendTopicSelectAtUserListRefreshView, sendTopicSelectAtUserNameBottomScrollView,
          sendTopicSelectAtUserNameContentLayout, binding_sendTopicSelectAtUserNoDataLayout,
          binding_sendTopicSelectAtUserNoNetworkLayout, sendTopicSelectAtUserNumberTipTxt,
          sendTopicSelectAtUserOkConfirmBtn, sendTopicSelectAtUserRecentContactsLabelTxt,
          sendTopicSelectAtUserSearchCloseImg, sendTopicSelectAtUserSearchEdit,
          sendTopicSelectAtUserSearchImg, sendTopicSelectAtUserTopSearchBtn);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into the package:id/name form, e.g. one ending in id/send_topic_select_at_user_search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, so a caller that catches
    // other exception types will not handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_comm_user_info_layout, a LinearLayout root, to fourteen required views:
 * nine TextViews, three LinearLayouts, a HorizontalScrollView and a ListViewForScrollView. The
 * inflate overloads create the tree and defer to bind. Bind looks up every view by id from the
 * root in the declared order and returns a binding only when all of them are found. If any is
 * missing, no binding exists, and a NullPointerException names the first absent id. This
 * guarantees that a caller holding a binding can use any of its public fields without a null
 * check.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.ListViewForScrollView;

/**
 * All fifteen references, root included, are final and set once, so a binding never changes which
 * views it points to.
 */
public final class ActivityCommUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comUserInfoCommunityNoDataTxt;

  @NonNull
  public final TextView comUserInfoCourseAllTxt;

  @NonNull
  public final TextView comUserInfoNoCourseTipTxt;

  @NonNull
  public final TextView comUserInfoSendCourseLabelTxt;

  /**
   * Resolved by its own id from the root; the lookup does not assume any nesting with
   * comUserInfoSendCourseScroll.
   */
  @NonNull
  public final LinearLayout comUserInfoSendCourseLayout;

  /**
   * A separate lookup from the layout above, so each of the two ids must exist in the layout
   * independently.
   */
  @NonNull
  public final HorizontalScrollView comUserInfoSendCourseScroll;

  @NonNull
  public final TextView comUserInfoSendTopicLabelTxt;

  @NonNull
  public final TextView comUserInfoTelLabelTxt;

  @NonNull
  public final TextView comUserInfoTelTxt;

  @NonNull
  public final LinearLayout comUserInfoWeiFaBuHuaTiLayout;

  @NonNull
  public final LinearLayout comUserInfoWeiFaBuKeChengLayout;

  @NonNull
  public final TextView commUserInfoNichengTabTxt;

  @NonNull
  public final TextView commUserInfoNichengTxt;

  /**
   * A custom ListView subclass, found by the same generic lookup as the platform views.
   */
  @NonNull
  public final ListViewForScrollView commUserInfoPullList;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityCommUserInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comUserInfoCommunityNoDataTxt,
      @NonNull TextView comUserInfoCourseAllTxt, @NonNull TextView comUserInfoNoCourseTipTxt,
      @NonNull TextView comUserInfoSendCourseLabelTxt,
      @NonNull LinearLayout comUserInfoSendCourseLayout,
      @NonNull HorizontalScrollView comUserInfoSendCourseScroll,
      @NonNull TextView comUserInfoSendTopicLabelTxt, @NonNull TextView comUserInfoTelLabelTxt,
      @NonNull TextView comUserInfoTelTxt,
      @NonNull LinearLayout comUserInfoWeiFaBuHuaTiLayout,
      @NonNull LinearLayout comUserInfoWeiFaBuKeChengLayout,
      @NonNull TextView commUserInfoNichengTabTxt, @NonNull TextView commUserInfoNichengTxt,
      @NonNull ListViewForScrollView commUserInfoPullList) {
    this.rootView = rootView;
    this.comUserInfoCommunityNoDataTxt = comUserInfoCommunityNoDataTxt;
    this.comUserInfoCourseAllTxt = comUserInfoCourseAllTxt;
    this.comUserInfoNoCourseTipTxt = comUserInfoNoCourseTipTxt;
    this.comUserInfoSendCourseLabelTxt = comUserInfoSendCourseLabelTxt;
    this.comUserInfoSendCourseLayout = comUserInfoSendCourseLayout;
    this.comUserInfoSendCourseScroll = comUserInfoSendCourseScroll;
    this.comUserInfoSendTopicLabelTxt = comUserInfoSendTopicLabelTxt;
    this.comUserInfoTelLabelTxt = comUserInfoTelLabelTxt;
    this.comUserInfoTelTxt = comUserInfoTelTxt;
    this.comUserInfoWeiFaBuHuaTiLayout = comUserInfoWeiFaBuHuaTiLayout;
    this.comUserInfoWeiFaBuKeChengLayout = comUserInfoWeiFaBuKeChengLayout;
    this.commUserInfoNichengTabTxt = commUserInfoNichengTabTxt;
    this.commUserInfoNichengTxt = commUserInfoNichengTxt;
    this.commUserInfoPullList = commUserInfoPullList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create suitable layout params; the attach flag
    // stays false so the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_comm_user_info_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since the view is added here
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Fourteen lookups run in sequence, and each first records its id. A break from any of them
    // skips the return and reaches the throw with id naming the failed view. If all thirteen
    // earlier views resolve and only comm_user_info_pull_list is missing, the binding is still not
    // built.
    missingId: {
      id = R.id.com_user_info_community_no_data_txt;
      TextView comUserInfoCommunityNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoCommunityNoDataTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_course_all_txt;
      TextView comUserInfoCourseAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoCourseAllTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_no_course_tip_txt;
      TextView comUserInfoNoCourseTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoNoCourseTipTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_send_course_label_txt;
      TextView comUserInfoSendCourseLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoSendCourseLabelTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_send_course_layout;
      LinearLayout comUserInfoSendCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoSendCourseLayout == null) {
        break missingId;
      }

      id = R.id.com_user_info_send_course_scroll;
      // The generic lookup takes its type from this assignment, so an id that belongs to a
      // different view class throws ClassCastException instead of breaking out.
      HorizontalScrollView comUserInfoSendCourseScroll = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoSendCourseScroll == null) {
        break missingId;
      }

      id = R.id.com_user_info_send_topic_label_txt;
      TextView comUserInfoSendTopicLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoSendTopicLabelTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_tel_label_txt;
      TextView comUserInfoTelLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoTelLabelTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_tel_txt;
      TextView comUserInfoTelTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoTelTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_wei_fa_bu_hua_ti_layout;
      LinearLayout comUserInfoWeiFaBuHuaTiLayout = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoWeiFaBuHuaTiLayout == null) {
        break missingId;
      }

      id = R.id.com_user_info_wei_fa_bu_ke_cheng_layout;
      // Null here means the id has no matching view under the root; the break stops all later
      // lookups.
      LinearLayout comUserInfoWeiFaBuKeChengLayout = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoWeiFaBuKeChengLayout == null) {
        break missingId;
      }

      id = R.id.comm_user_info_nicheng_tab_txt;
      TextView commUserInfoNichengTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (commUserInfoNichengTabTxt == null) {
        break missingId;
      }

      id = R.id.comm_user_info_nicheng_txt;
      TextView commUserInfoNichengTxt = ViewBindings.findChildViewById(rootView, id);
      if (commUserInfoNichengTxt == null) {
        break missingId;
      }

      id = R.id.comm_user_info_pull_list;
      // Last lookup; passing its check is the only way to reach the return below.
      ListViewForScrollView commUserInfoPullList = ViewBindings.findChildViewById(rootView, id);
      if (commUserInfoPullList == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the lookup order; the
      // cast requires the layout's top element to be a LinearLayout.
      return new ActivityCommUserInfoLayoutBinding((LinearLayout) rootView,
          comUserInfoCommunityNoDataTxt, comUserInfoCourseAllTxt, comUserInfoNoCourseTipTxt,
          comUserInfoSendCourseLabelTxt, comUserInfoSendCourseLayout, comUserInfoSendCourseScroll,
          comUserInfoSendTopicLabelTxt, comUserInfoTelLabelTxt, comUserInfoTelTxt,
          comUserInfoWeiFaBuHuaTiLayout, comUserInfoWeiFaBuKeChengLayout, commUserInfoNichengTabTxt,
          commUserInfoNichengTxt, commUserInfoPullList);
    }
    // getResourceName maps the numeric id to its package, type and entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with a message instead of returning null, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

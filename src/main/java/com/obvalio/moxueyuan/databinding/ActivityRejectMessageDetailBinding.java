/*
 * Gives typed access to the sixteen views of the activity_reject_message_detail layout, held under
 * a RelativeLayout root. Both inflate methods inflate that layout and hand its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up every view by id in a fixed
 * order and stops at the first one missing. It then throws with that view's resource name, so an
 * instance exists only when all sixteen references are present. The binding only holds references
 * and sets no text, content or listeners on any view.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class ActivityRejectMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityRejectMessageDetailBottomContentLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor activityRejectMessageDetailBottomModifyBtn;

  @NonNull
  public final TextView activityRejectMessageDetailBottomTipTxt;

  @NonNull
  public final TextView activityRejectMessageDetailBottomTitleTxt;

  @NonNull
  public final TextView activityRejectMessageDetailFileTimeTxt;

  @NonNull
  public final MapRoundImageView activityRejectMessageDetailMediaAttachmentImg;

  @NonNull
  public final RelativeLayout activityRejectMessageDetailMediaAttachmentLayout;

  @NonNull
  public final TextView activityRejectMessageDetailRejectReasonLabelTxt;

  @NonNull
  public final LinearLayout activityRejectMessageDetailRejectReasonLayout;

  @NonNull
  public final TextView activityRejectMessageDetailRejectReasonValueTxt;

  @NonNull
  public final TextView activityRejectMessageDetailReviewNameLabelTxt;

  @NonNull
  public final TextView activityRejectMessageDetailReviewNameValueTxt;

  @NonNull
  public final GridView activityRejectMessageDetailSendContentGridView;

  @NonNull
  public final TextView activityRejectMessageDetailSendContentLabelTxt;

  @NonNull
  public final TextView activityRejectMessageDetailSendContentValueTxt;

  @NonNull
  public final TextView activityRejectMessageDetailTimeTxt;

  /**
   * Private, so bind is the only way to get an instance, and it passes sixteen views it has
   * already checked for null. The argument order must match the order of the fields as bind passes
   * them.
   */
  private ActivityRejectMessageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityRejectMessageDetailBottomContentLayout,
      @NonNull ThemeButtonWithBgSelectColor activityRejectMessageDetailBottomModifyBtn,
      @NonNull TextView activityRejectMessageDetailBottomTipTxt,
      @NonNull TextView activityRejectMessageDetailBottomTitleTxt,
      @NonNull TextView activityRejectMessageDetailFileTimeTxt,
      @NonNull MapRoundImageView activityRejectMessageDetailMediaAttachmentImg,
      @NonNull RelativeLayout activityRejectMessageDetailMediaAttachmentLayout,
      @NonNull TextView activityRejectMessageDetailRejectReasonLabelTxt,
      @NonNull LinearLayout activityRejectMessageDetailRejectReasonLayout,
      @NonNull TextView activityRejectMessageDetailRejectReasonValueTxt,
      @NonNull TextView activityRejectMessageDetailReviewNameLabelTxt,
      @NonNull TextView activityRejectMessageDetailReviewNameValueTxt,
      @NonNull GridView activityRejectMessageDetailSendContentGridView,
      @NonNull TextView activityRejectMessageDetailSendContentLabelTxt,
      @NonNull TextView activityRejectMessageDetailSendContentValueTxt,
      @NonNull TextView activityRejectMessageDetailTimeTxt) {
    this.rootView = rootView;
    this.activityRejectMessageDetailBottomContentLayout = activityRejectMessageDetailBottomContentLayout;
    this.activityRejectMessageDetailBottomModifyBtn = activityRejectMessageDetailBottomModifyBtn;
    this.activityRejectMessageDetailBottomTipTxt = activityRejectMessageDetailBottomTipTxt;
    this.activityRejectMessageDetailBottomTitleTxt = activityRejectMessageDetailBottomTitleTxt;
    this.activityRejectMessageDetailFileTimeTxt = activityRejectMessageDetailFileTimeTxt;
    this.activityRejectMessageDetailMediaAttachmentImg = activityRejectMessageDetailMediaAttachmentImg;
    this.activityRejectMessageDetailMediaAttachmentLayout = activityRejectMessageDetailMediaAttachmentLayout;
    this.activityRejectMessageDetailRejectReasonLabelTxt = activityRejectMessageDetailRejectReasonLabelTxt;
    this.activityRejectMessageDetailRejectReasonLayout = activityRejectMessageDetailRejectReasonLayout;
    this.activityRejectMessageDetailRejectReasonValueTxt = activityRejectMessageDetailRejectReasonValueTxt;
    this.activityRejectMessageDetailReviewNameLabelTxt = activityRejectMessageDetailReviewNameLabelTxt;
    this.activityRejectMessageDetailReviewNameValueTxt = activityRejectMessageDetailReviewNameValueTxt;
    this.activityRejectMessageDetailSendContentGridView = activityRejectMessageDetailSendContentGridView;
    this.activityRejectMessageDetailSendContentLabelTxt = activityRejectMessageDetailSendContentLabelTxt;
    this.activityRejectMessageDetailSendContentValueTxt = activityRejectMessageDetailSendContentValueTxt;
    this.activityRejectMessageDetailTimeTxt = activityRejectMessageDetailTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, now typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRejectMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's root rather than
    // parent. That keeps root pointing at the new view for bind, while parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_reject_message_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and before the lookups. A true flag with a null
      // parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectMessageDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id kept in "id".
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. If, say,
    // the bottom title text is absent, the first three lookups succeed, id holds
    // R.id.activity_reject_message_detail_bottom_title_txt, and the twelve lookups after it never
    // run.
    missingId: {
      id = R.id.activity_reject_message_detail_bottom_content_layout;
      // The result type comes from the variable's declared type. A view found under this id but of
      // another class throws ClassCastException instead of yielding null.
      LinearLayout activityRejectMessageDetailBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_bottom_modify_btn;
      ThemeButtonWithBgSelectColor activityRejectMessageDetailBottomModifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailBottomModifyBtn == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_bottom_tip_txt;
      TextView activityRejectMessageDetailBottomTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailBottomTipTxt == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_bottom_title_txt;
      TextView activityRejectMessageDetailBottomTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailBottomTitleTxt == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_file_time_txt;
      TextView activityRejectMessageDetailFileTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailFileTimeTxt == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_media_attachment_img;
      // This lookup goes through the same generic call as the others, so a view of a different
      // class under this id fails at the assignment.
      MapRoundImageView activityRejectMessageDetailMediaAttachmentImg = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailMediaAttachmentImg == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_media_attachment_layout;
      // Looked up by id like any child, so it must carry this id inside the inflated tree to be
      // found.
      RelativeLayout activityRejectMessageDetailMediaAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailMediaAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_reject_reason_label_txt;
      TextView activityRejectMessageDetailRejectReasonLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailRejectReasonLabelTxt == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_reject_reason_layout;
      LinearLayout activityRejectMessageDetailRejectReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailRejectReasonLayout == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_reject_reason_value_txt;
      TextView activityRejectMessageDetailRejectReasonValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailRejectReasonValueTxt == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_review_name_label_txt;
      TextView activityRejectMessageDetailReviewNameLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailReviewNameLabelTxt == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_review_name_value_txt;
      TextView activityRejectMessageDetailReviewNameValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailReviewNameValueTxt == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_send_content_grid_view;
      // A missing grid breaks out in the same way as a missing text view. No lookup is optional.
      GridView activityRejectMessageDetailSendContentGridView = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailSendContentGridView == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_send_content_label_txt;
      TextView activityRejectMessageDetailSendContentLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailSendContentLabelTxt == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_send_content_value_txt;
      TextView activityRejectMessageDetailSendContentValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailSendContentValueTxt == null) {
        break missingId;
      }

      id = R.id.activity_reject_message_detail_time_txt;
      // This is the sixteenth and last check, and passing it means every local is non-null.
      TextView activityRejectMessageDetailTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityRejectMessageDetailTimeTxt == null) {
        break missingId;
      }

      // Reached only when no break ran. The root cast happens only here, after all lookups.
      return new ActivityRejectMessageDetailBinding((RelativeLayout) rootView,
          activityRejectMessageDetailBottomContentLayout, activityRejectMessageDetailBottomModifyBtn,
          activityRejectMessageDetailBottomTipTxt, activityRejectMessageDetailBottomTitleTxt,
          activityRejectMessageDetailFileTimeTxt, activityRejectMessageDetailMediaAttachmentImg,
          activityRejectMessageDetailMediaAttachmentLayout, activityRejectMessageDetailRejectReasonLabelTxt,
          activityRejectMessageDetailRejectReasonLayout, activityRejectMessageDetailRejectReasonValueTxt,
          activityRejectMessageDetailReviewNameLabelTxt, activityRejectMessageDetailReviewNameValueTxt,
          activityRejectMessageDetailSendContentGridView, activityRejectMessageDetailSendContentLabelTxt,
          activityRejectMessageDetailSendContentValueTxt, activityRejectMessageDetailTimeTxt);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the message. An
    // id unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a fully filled binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the child views of the comm_mesg_adapter_item layout, so callers can
 * reach them without looking each one up again. Callers get an instance from inflate, which
 * inflates the layout and passes the root to bind, or by calling bind directly on a root they
 * already have. bind looks up 24 child views by id in a fixed order and builds the object only
 * when all of them are found. If any is missing, it throws an exception that names the first
 * missing id. The root must be a LinearLayout, and the private constructor sets every field once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.RoundRelativeLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its only constructor is private, so instances come only from inflate or bind.
 */
public final class CommMesgAdapterItemBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast to LinearLayout in bind. It is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds one child view found by bind. None can be null, because bind
   * throws before construction if any lookup fails. Being final, each keeps pointing at the same
   * view for the life of the binding.
   */
  @NonNull
  public final RoundRelativeLayout commMesgItemAttachmentLayout;

  @NonNull
  public final TextView commMesgItemAttachmentTimeTxt;

  @NonNull
  public final ImageView commMesgItemAttachmentTypeImg;

  @NonNull
  public final TextView commMesgItemContentTxt;

  @NonNull
  public final TextView commMesgItemHuifuTabTxt;

  @NonNull
  public final RelativeLayout commMesgItemLabelTypeIconContentLayout;

  @NonNull
  public final ImageView commMesgItemLabelTypeIconImg;

  @NonNull
  public final TextView commMesgItemLabelTypeIconTxt;

  @NonNull
  public final ThemeTextView commMesgItemLabelTypeTxt;

  @NonNull
  public final TextView commMesgItemNameTxt;

  @NonNull
  public final TextView commMesgItemTimeTxt;

  @NonNull
  public final RelativeLayout commMesgItemTopicContentLayout;

  @NonNull
  public final LinearLayout commMesgItemTopicImgContentLayout;

  @NonNull
  public final TextView commMesgItemTopicMoreNumTxt;

  /**
   * One, Two and Three are separate views with their own ids. bind looks them up in field-name
   * order, so Three is checked before Two.
   */
  @NonNull
  public final MapRoundImageView commMesgItemTopicOneImg;

  @NonNull
  public final ImageView commMesgItemTopicRightArrowImg;

  @NonNull
  public final MapRoundImageView commMesgItemTopicThreeImg;

  @NonNull
  public final MapRoundImageView commMesgItemTopicTwoImg;

  @NonNull
  public final TextView commMesgItemTopicTxt;

  @NonNull
  public final TextView commMesgItemTopicUsernameTxt;

  @NonNull
  public final CircleImageView commMesgItemTouxiangImg;

  @NonNull
  public final LinearLayout commMesgItemZanContentLayout;

  /**
   * Typed as AppCompatImageView, so the view under this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatImageView commMesgItemZanImg;

  @NonNull
  public final TextView commMesgItemZanTabTxt;

  /**
   * Only stores references and does no lookups or checks of its own. Any new field must also be
   * found and null-checked in bind, then passed here in the matching parameter position.
   */
  private CommMesgAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout commMesgItemAttachmentLayout,
      @NonNull TextView commMesgItemAttachmentTimeTxt,
      @NonNull ImageView commMesgItemAttachmentTypeImg, @NonNull TextView commMesgItemContentTxt,
      @NonNull TextView commMesgItemHuifuTabTxt,
      @NonNull RelativeLayout commMesgItemLabelTypeIconContentLayout,
      @NonNull ImageView commMesgItemLabelTypeIconImg,
      @NonNull TextView commMesgItemLabelTypeIconTxt,
      @NonNull ThemeTextView commMesgItemLabelTypeTxt, @NonNull TextView commMesgItemNameTxt,
      @NonNull TextView commMesgItemTimeTxt,
      @NonNull RelativeLayout commMesgItemTopicContentLayout,
      @NonNull LinearLayout commMesgItemTopicImgContentLayout,
      @NonNull TextView commMesgItemTopicMoreNumTxt,
      @NonNull MapRoundImageView commMesgItemTopicOneImg,
      @NonNull ImageView commMesgItemTopicRightArrowImg,
      @NonNull MapRoundImageView commMesgItemTopicThreeImg,
      @NonNull MapRoundImageView commMesgItemTopicTwoImg, @NonNull TextView commMesgItemTopicTxt,
      @NonNull TextView commMesgItemTopicUsernameTxt,
      @NonNull CircleImageView commMesgItemTouxiangImg,
      @NonNull LinearLayout commMesgItemZanContentLayout,
      @NonNull AppCompatImageView commMesgItemZanImg, @NonNull TextView commMesgItemZanTabTxt) {
    this.rootView = rootView;
    this.commMesgItemAttachmentLayout = commMesgItemAttachmentLayout;
    this.commMesgItemAttachmentTimeTxt = commMesgItemAttachmentTimeTxt;
    this.commMesgItemAttachmentTypeImg = commMesgItemAttachmentTypeImg;
    this.commMesgItemContentTxt = commMesgItemContentTxt;
    this.commMesgItemHuifuTabTxt = commMesgItemHuifuTabTxt;
    this.commMesgItemLabelTypeIconContentLayout = commMesgItemLabelTypeIconContentLayout;
    this.commMesgItemLabelTypeIconImg = commMesgItemLabelTypeIconImg;
    this.commMesgItemLabelTypeIconTxt = commMesgItemLabelTypeIconTxt;
    this.commMesgItemLabelTypeTxt = commMesgItemLabelTypeTxt;
    this.commMesgItemNameTxt = commMesgItemNameTxt;
    this.commMesgItemTimeTxt = commMesgItemTimeTxt;
    this.commMesgItemTopicContentLayout = commMesgItemTopicContentLayout;
    this.commMesgItemTopicImgContentLayout = commMesgItemTopicImgContentLayout;
    this.commMesgItemTopicMoreNumTxt = commMesgItemTopicMoreNumTxt;
    this.commMesgItemTopicOneImg = commMesgItemTopicOneImg;
    this.commMesgItemTopicRightArrowImg = commMesgItemTopicRightArrowImg;
    this.commMesgItemTopicThreeImg = commMesgItemTopicThreeImg;
    this.commMesgItemTopicTwoImg = commMesgItemTopicTwoImg;
    this.commMesgItemTopicTxt = commMesgItemTopicTxt;
    this.commMesgItemTopicUsernameTxt = commMesgItemTopicUsernameTxt;
    this.commMesgItemTouxiangImg = commMesgItemTouxiangImg;
    this.commMesgItemZanContentLayout = commMesgItemZanContentLayout;
    this.commMesgItemZanImg = commMesgItemZanImg;
    this.commMesgItemZanTabTxt = commMesgItemZanTabTxt;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not fitted to any
   * container. Same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static CommMesgAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called when it
   * is true.
   */
  @NonNull
  public static CommMesgAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build root layout parameters that suit that container,
    // while false stops the inflater from attaching the root. With true, inflate would return
    // parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.comm_mesg_adapter_item, parent, false);
    // Attaching is done here, after inflation, so root still refers to the inflated layout when it
    // reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout, such as one inflated elsewhere. The root
   * must be a LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static CommMesgAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.comm_mesg_item_attachment_layout;
      // The typed local receives the generic result. If a view with this id exists but is of
      // another class, this assignment throws ClassCastException before the null check is reached.
      RoundRelativeLayout commMesgItemAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_attachment_time_txt;
      TextView commMesgItemAttachmentTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemAttachmentTimeTxt == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_attachment_type_img;
      ImageView commMesgItemAttachmentTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemAttachmentTypeImg == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_content_txt;
      TextView commMesgItemContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemContentTxt == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_huifu_tab_txt;
      TextView commMesgItemHuifuTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemHuifuTabTxt == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_label_type_icon_content_layout;
      RelativeLayout commMesgItemLabelTypeIconContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemLabelTypeIconContentLayout == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_label_type_icon_img;
      ImageView commMesgItemLabelTypeIconImg = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemLabelTypeIconImg == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_label_type_icon_txt;
      TextView commMesgItemLabelTypeIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemLabelTypeIconTxt == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_label_type_txt;
      ThemeTextView commMesgItemLabelTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemLabelTypeTxt == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_name_txt;
      TextView commMesgItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemNameTxt == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_time_txt;
      TextView commMesgItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_topic_content_layout;
      RelativeLayout commMesgItemTopicContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemTopicContentLayout == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_topic_img_content_layout;
      LinearLayout commMesgItemTopicImgContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemTopicImgContentLayout == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_topic_more_num_txt;
      TextView commMesgItemTopicMoreNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemTopicMoreNumTxt == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_topic_one_img;
      MapRoundImageView commMesgItemTopicOneImg = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemTopicOneImg == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_topic_right_arrow_img;
      ImageView commMesgItemTopicRightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemTopicRightArrowImg == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_topic_three_img;
      MapRoundImageView commMesgItemTopicThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemTopicThreeImg == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_topic_two_img;
      MapRoundImageView commMesgItemTopicTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemTopicTwoImg == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_topic_txt;
      TextView commMesgItemTopicTxt = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemTopicTxt == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_topic_username_txt;
      TextView commMesgItemTopicUsernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemTopicUsernameTxt == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_touxiang_img;
      CircleImageView commMesgItemTouxiangImg = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemTouxiangImg == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_zan_content_layout;
      LinearLayout commMesgItemZanContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemZanContentLayout == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_zan_img;
      AppCompatImageView commMesgItemZanImg = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemZanImg == null) {
        break missingId;
      }

      id = R.id.comm_mesg_item_zan_tab_txt;
      TextView commMesgItemZanTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (commMesgItemZanTabTxt == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. Arguments follow the constructor's parameter
      // order, which is the same field-name order the lookups use.
      return new CommMesgAdapterItemBinding((LinearLayout) rootView, commMesgItemAttachmentLayout,
          commMesgItemAttachmentTimeTxt, commMesgItemAttachmentTypeImg, commMesgItemContentTxt,
          commMesgItemHuifuTabTxt, commMesgItemLabelTypeIconContentLayout,
          commMesgItemLabelTypeIconImg, commMesgItemLabelTypeIconTxt, commMesgItemLabelTypeTxt,
          commMesgItemNameTxt, commMesgItemTimeTxt, commMesgItemTopicContentLayout,
          commMesgItemTopicImgContentLayout, commMesgItemTopicMoreNumTxt, commMesgItemTopicOneImg,
          commMesgItemTopicRightArrowImg, commMesgItemTopicThreeImg, commMesgItemTopicTwoImg,
          commMesgItemTopicTxt, commMesgItemTopicUsernameTxt, commMesgItemTouxiangImg,
          commMesgItemZanContentLayout, commMesgItemZanImg, commMesgItemZanTabTxt);
    }
    // Turns the numeric id left by the failed step into its resource name. For example, if the
    // name text view is absent, the name ends in id/comm_mesg_item_name_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones are also absent, because the
    // lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the community_detail_adapter_item layout, so callers can
 * reach them without repeated lookups. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then pass the root to bind. bind looks up each of the
 * fourteen child views by ID and either builds the binding or throws, naming the first ID it could
 * not find. The private constructor only stores what bind found, so each public field is non-null
 * once an instance exists.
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
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.NoScroolGridView;

/**
 * The type Community detail adapter item binding.
 */
public final class CommunityDetailAdapterItemBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot. bind casts the view it is
   * given to LinearLayout, so binding a hierarchy with a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout communityDetailAdapterItemAllCommentLayout;

  @NonNull
  public final TextView communityDetailAdapterItemAllCommentTxt;

  @NonNull
  public final TextView communityDetailAdapterItemContentFoldTxt;

  @NonNull
  public final TextView communityDetailAdapterItemContentTxt;

  @NonNull
  public final TextView communityDetailAdapterItemDateTxt;

  @NonNull
  public final TextView communityDetailAdapterItemDeleteIconTxt;

  /**
   * Typed as the project's NoScroolGridView, and bind looks it up as that same type.
   */
  @NonNull
  public final NoScroolGridView communityDetailAdapterItemGridview;

  /**
   * Typed as the project's CircleImageView rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView communityDetailAdapterItemHeadImg;

  @NonNull
  public final TextView communityDetailAdapterItemNameTxt;

  @NonNull
  public final ImageView communityDetailAdapterItemPraiseImg;

  @NonNull
  public final LinearLayout communityDetailAdapterItemPraiseLayout;

  @NonNull
  public final TextView communityDetailAdapterItemPraiseTxt;

  @NonNull
  public final TextView communityDetailAdapterItemReplyIconTxt;

  /**
   * Declared and looked up as a TextView, so callers get TextView methods on it.
   */
  @NonNull
  public final TextView communityDetailAdapterItemTopFlagImg;

  /**
   * Private, so instances come only from bind, which passes its views in this parameter order.
   * Several parameters share the TextView type, so swapping two of them would still compile but
   * wire fields to the wrong views.
   */
  private CommunityDetailAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout communityDetailAdapterItemAllCommentLayout,
      @NonNull TextView communityDetailAdapterItemAllCommentTxt,
      @NonNull TextView communityDetailAdapterItemContentFoldTxt,
      @NonNull TextView communityDetailAdapterItemContentTxt,
      @NonNull TextView communityDetailAdapterItemDateTxt,
      @NonNull TextView communityDetailAdapterItemDeleteIconTxt,
      @NonNull NoScroolGridView communityDetailAdapterItemGridview,
      @NonNull CircleImageView communityDetailAdapterItemHeadImg,
      @NonNull TextView communityDetailAdapterItemNameTxt,
      @NonNull ImageView communityDetailAdapterItemPraiseImg,
      @NonNull LinearLayout communityDetailAdapterItemPraiseLayout,
      @NonNull TextView communityDetailAdapterItemPraiseTxt,
      @NonNull TextView communityDetailAdapterItemReplyIconTxt,
      @NonNull TextView communityDetailAdapterItemTopFlagImg) {
    this.rootView = rootView;
    this.communityDetailAdapterItemAllCommentLayout = communityDetailAdapterItemAllCommentLayout;
    this.communityDetailAdapterItemAllCommentTxt = communityDetailAdapterItemAllCommentTxt;
    this.communityDetailAdapterItemContentFoldTxt = communityDetailAdapterItemContentFoldTxt;
    this.communityDetailAdapterItemContentTxt = communityDetailAdapterItemContentTxt;
    this.communityDetailAdapterItemDateTxt = communityDetailAdapterItemDateTxt;
    this.communityDetailAdapterItemDeleteIconTxt = communityDetailAdapterItemDeleteIconTxt;
    this.communityDetailAdapterItemGridview = communityDetailAdapterItemGridview;
    this.communityDetailAdapterItemHeadImg = communityDetailAdapterItemHeadImg;
    this.communityDetailAdapterItemNameTxt = communityDetailAdapterItemNameTxt;
    this.communityDetailAdapterItemPraiseImg = communityDetailAdapterItemPraiseImg;
    this.communityDetailAdapterItemPraiseLayout = communityDetailAdapterItemPraiseLayout;
    this.communityDetailAdapterItemPraiseTxt = communityDetailAdapterItemPraiseTxt;
    this.communityDetailAdapterItemReplyIconTxt = communityDetailAdapterItemReplyIconTxt;
    this.communityDetailAdapterItemTopFlagImg = communityDetailAdapterItemTopFlagImg;
  }

  /**
   * Satisfies ViewBinding by returning the same root instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate community detail adapter item binding.
   *
   * @param inflater the inflater
   * @return the community detail adapter item binding
   */
  @NonNull
  public static CommunityDetailAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from the root's layout
    // attributes, so the returned view carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate community detail adapter item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the community detail adapter item binding
   */
  @NonNull
  public static CommunityDetailAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent. A
    // non-null parent is still used to build LayoutParams from the root's layout attributes;
    // attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.community_detail_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path, attached or not, goes through bind, so a layout missing a required view fails
    // here at creation time.
    return bind(root);
  }

  /**
   * Bind community detail adapter item binding.
   *
   * @param rootView the root view
   * @return the community detail adapter item binding
   */
  @NonNull
  public static CommunityDetailAdapterItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break out of the labelled block, the code
    // below uses it to report which view was missing.
    int id;
    // Each failed lookup breaks out to the error path, and a run through all fourteen lookups
    // returns from inside the block. The order of the checks decides which ID is reported: if both
    // all_comment_layout and date_txt are absent, only all_comment_layout is named.
    missingId: {
      id = R.id.community_detail_adapter_item_all_comment_layout;
      // The generic result is cast implicitly to the declared type. A view that has this ID but an
      // unrelated class therefore raises a ClassCastException instead of the missing-view error.
      LinearLayout communityDetailAdapterItemAllCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemAllCommentLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_all_comment_txt;
      TextView communityDetailAdapterItemAllCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemAllCommentTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_content_fold_txt;
      TextView communityDetailAdapterItemContentFoldTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemContentFoldTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_content_txt;
      TextView communityDetailAdapterItemContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemContentTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_date_txt;
      TextView communityDetailAdapterItemDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemDateTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_delete_icon_txt;
      TextView communityDetailAdapterItemDeleteIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemDeleteIconTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_gridview;
      // Like every other lookup, this one searches the descendants of rootView by ID, so it finds
      // the grid wherever it is nested in the layout.
      NoScroolGridView communityDetailAdapterItemGridview = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemGridview == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_head_img;
      CircleImageView communityDetailAdapterItemHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemHeadImg == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_name_txt;
      TextView communityDetailAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_praise_img;
      ImageView communityDetailAdapterItemPraiseImg = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemPraiseImg == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_praise_layout;
      LinearLayout communityDetailAdapterItemPraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemPraiseLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_praise_txt;
      TextView communityDetailAdapterItemPraiseTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemPraiseTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_reply_icon_txt;
      TextView communityDetailAdapterItemReplyIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemReplyIconTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_adapter_item_top_flag_img;
      TextView communityDetailAdapterItemTopFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAdapterItemTopFlagImg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The arguments follow the
      // constructor's parameter order exactly.
      return new CommunityDetailAdapterItemBinding((LinearLayout) rootView,
          communityDetailAdapterItemAllCommentLayout, communityDetailAdapterItemAllCommentTxt,
          communityDetailAdapterItemContentFoldTxt, communityDetailAdapterItemContentTxt,
          communityDetailAdapterItemDateTxt, communityDetailAdapterItemDeleteIconTxt,
          communityDetailAdapterItemGridview, communityDetailAdapterItemHeadImg,
          communityDetailAdapterItemNameTxt, communityDetailAdapterItemPraiseImg,
          communityDetailAdapterItemPraiseLayout, communityDetailAdapterItemPraiseTxt,
          communityDetailAdapterItemReplyIconTxt, communityDetailAdapterItemTopFlagImg);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding with null fields. Binding
    // a layout that lacks one of these IDs surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

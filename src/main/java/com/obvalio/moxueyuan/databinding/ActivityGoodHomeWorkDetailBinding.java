/*
 * Holds typed references to the views of the activity_good_home_work_detail layout, so callers
 * need no findViewById lookups. Callers either let inflate build the view tree from the layout
 * resource or pass an already inflated root to bind, and inflate always ends by calling bind. bind
 * checks each of the thirteen required child ids in a fixed order. It either returns a binding
 * with every field set or throws, naming the first id it could not find. All fields are final, so
 * each binding keeps the views it found when bind ran.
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
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;

public final class ActivityGoodHomeWorkDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so the layout's top element must be one for
   * binding to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goodHomeworkDetailAddCommentLayout;

  @NonNull
  public final CircleImageView goodHomeworkDetailAvatarImg;

  @NonNull
  public final TextView goodHomeworkDetailCommentLabelTxt;

  @NonNull
  public final ListViewForScrollView goodHomeworkDetailCommentListView;

  @NonNull
  public final ImageView goodHomeworkDetailMoreCommentArrowImg;

  @NonNull
  public final LinearLayout goodHomeworkDetailMoreCommentBtnLayout;

  @NonNull
  public final ImageView goodHomeworkDetailMoreFileArrowImg;

  @NonNull
  public final LinearLayout goodHomeworkDetailMoreFileBtnLayout;

  @NonNull
  public final TextView goodHomeworkDetailNameTxt;

  @NonNull
  public final TextView goodHomeworkDetailScoreTxt;

  @NonNull
  public final TextView goodHomeworkDetailTimeTxt;

  @NonNull
  public final ListViewForScrollView goodHomeworkDetailWorkFileListView;

  @NonNull
  public final TextView goodHomeworkDetailWorkNumLabelTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityGoodHomeWorkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout goodHomeworkDetailAddCommentLayout,
      @NonNull CircleImageView goodHomeworkDetailAvatarImg,
      @NonNull TextView goodHomeworkDetailCommentLabelTxt,
      @NonNull ListViewForScrollView goodHomeworkDetailCommentListView,
      @NonNull ImageView goodHomeworkDetailMoreCommentArrowImg,
      @NonNull LinearLayout goodHomeworkDetailMoreCommentBtnLayout,
      @NonNull ImageView goodHomeworkDetailMoreFileArrowImg,
      @NonNull LinearLayout goodHomeworkDetailMoreFileBtnLayout,
      @NonNull TextView goodHomeworkDetailNameTxt, @NonNull TextView goodHomeworkDetailScoreTxt,
      @NonNull TextView goodHomeworkDetailTimeTxt,
      @NonNull ListViewForScrollView goodHomeworkDetailWorkFileListView,
      @NonNull TextView goodHomeworkDetailWorkNumLabelTxt) {
    this.rootView = rootView;
    this.goodHomeworkDetailAddCommentLayout = goodHomeworkDetailAddCommentLayout;
    this.goodHomeworkDetailAvatarImg = goodHomeworkDetailAvatarImg;
    this.goodHomeworkDetailCommentLabelTxt = goodHomeworkDetailCommentLabelTxt;
    this.goodHomeworkDetailCommentListView = goodHomeworkDetailCommentListView;
    this.goodHomeworkDetailMoreCommentArrowImg = goodHomeworkDetailMoreCommentArrowImg;
    this.goodHomeworkDetailMoreCommentBtnLayout = goodHomeworkDetailMoreCommentBtnLayout;
    this.goodHomeworkDetailMoreFileArrowImg = goodHomeworkDetailMoreFileArrowImg;
    this.goodHomeworkDetailMoreFileBtnLayout = goodHomeworkDetailMoreFileBtnLayout;
    this.goodHomeworkDetailNameTxt = goodHomeworkDetailNameTxt;
    this.goodHomeworkDetailScoreTxt = goodHomeworkDetailScoreTxt;
    this.goodHomeworkDetailTimeTxt = goodHomeworkDetailTimeTxt;
    this.goodHomeworkDetailWorkFileListView = goodHomeworkDetailWorkFileListView;
    this.goodHomeworkDetailWorkNumLabelTxt = goodHomeworkDetailWorkNumLabelTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind received, not a copy, so changes made through it show in
    // the live tree.
    return rootView;
  }

  /**
   * With no parent the inflater ignores the root element's own layout params, and the root is
   * attached nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityGoodHomeWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodHomeWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When a parent is given, it only supplies
    // the root's layout params, and attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_good_home_work_detail, parent, false);
    // A true attachToParent with a null parent would fail on addView, so callers passing true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodHomeWorkDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id that
    // failed, which the error message reports.
    int id;
    // Every lookup follows one pattern: set id, search rootView's descendants for it, and break
    // out on null. The first missing view ends the checks. For example, if the avatar is absent,
    // the add-comment layout was already found, id holds good_homework_detail_avatar_img, and none
    // of the eleven later ids is checked.
    missingId: {
      id = R.id.good_homework_detail_add_comment_layout;
      LinearLayout goodHomeworkDetailAddCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailAddCommentLayout == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_avatar_img;
      CircleImageView goodHomeworkDetailAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailAvatarImg == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_comment_label_txt;
      TextView goodHomeworkDetailCommentLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailCommentLabelTxt == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_comment_list_view;
      ListViewForScrollView goodHomeworkDetailCommentListView = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailCommentListView == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_more_comment_arrow_img;
      ImageView goodHomeworkDetailMoreCommentArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailMoreCommentArrowImg == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_more_comment_btn_layout;
      LinearLayout goodHomeworkDetailMoreCommentBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailMoreCommentBtnLayout == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_more_file_arrow_img;
      ImageView goodHomeworkDetailMoreFileArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailMoreFileArrowImg == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_more_file_btn_layout;
      LinearLayout goodHomeworkDetailMoreFileBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailMoreFileBtnLayout == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_name_txt;
      TextView goodHomeworkDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_score_txt;
      TextView goodHomeworkDetailScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailScoreTxt == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_time_txt;
      TextView goodHomeworkDetailTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailTimeTxt == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_work_file_list_view;
      ListViewForScrollView goodHomeworkDetailWorkFileListView = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailWorkFileListView == null) {
        break missingId;
      }

      id = R.id.good_homework_detail_work_num_label_txt;
      TextView goodHomeworkDetailWorkNumLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkDetailWorkNumLabelTxt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. If rootView is not a RelativeLayout, the
      // cast throws ClassCastException instead of the missing-view error below.
      return new ActivityGoodHomeWorkDetailBinding((RelativeLayout) rootView,
          goodHomeworkDetailAddCommentLayout, goodHomeworkDetailAvatarImg,
          goodHomeworkDetailCommentLabelTxt, goodHomeworkDetailCommentListView,
          goodHomeworkDetailMoreCommentArrowImg, goodHomeworkDetailMoreCommentBtnLayout,
          goodHomeworkDetailMoreFileArrowImg, goodHomeworkDetailMoreFileBtnLayout,
          goodHomeworkDetailNameTxt, goodHomeworkDetailScoreTxt, goodHomeworkDetailTimeTxt,
          goodHomeworkDetailWorkFileListView, goodHomeworkDetailWorkNumLabelTxt);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

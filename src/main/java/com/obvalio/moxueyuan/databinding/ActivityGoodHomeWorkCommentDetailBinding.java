/*
 * Gives screen code typed access to seven required views of the
 * activity_good_home_work_comment_detail layout under a RelativeLayout root: a LinearLayout, a
 * CircleImageView, four TextViews and a PullToRefreshListView. inflate creates the root,
 * optionally attaches it, and hands it to bind. bind checks the seven ids in order through one
 * shared id local and either builds the binding or throws a NullPointerException naming the first
 * missing id; there is no partial result.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityGoodHomeWorkCommentDetailBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument to RelativeLayout, so a root of any other class fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goodHomeworkCommentDetailAddCommentLayout;

  @NonNull
  public final CircleImageView goodHomeworkCommentDetailAvatarImg;

  @NonNull
  public final TextView goodHomeworkCommentDetailContentTxt;

  @NonNull
  public final PullToRefreshListView goodHomeworkCommentDetailListViewRefresh;

  @NonNull
  public final TextView goodHomeworkCommentDetailNameTxt;

  @NonNull
  public final TextView goodHomeworkCommentDetailNumLabelTxt;

  @NonNull
  public final TextView goodHomeworkCommentDetailTimeTxt;

  /**
   * Four of the parameters are TextView, so their order must match the call in bind exactly; a
   * swap compiles but binds the wrong view.
   */
  private ActivityGoodHomeWorkCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout goodHomeworkCommentDetailAddCommentLayout,
      @NonNull CircleImageView goodHomeworkCommentDetailAvatarImg,
      @NonNull TextView goodHomeworkCommentDetailContentTxt,
      @NonNull PullToRefreshListView goodHomeworkCommentDetailListViewRefresh,
      @NonNull TextView goodHomeworkCommentDetailNameTxt,
      @NonNull TextView goodHomeworkCommentDetailNumLabelTxt,
      @NonNull TextView goodHomeworkCommentDetailTimeTxt) {
    this.rootView = rootView;
    this.goodHomeworkCommentDetailAddCommentLayout = goodHomeworkCommentDetailAddCommentLayout;
    this.goodHomeworkCommentDetailAvatarImg = goodHomeworkCommentDetailAvatarImg;
    this.goodHomeworkCommentDetailContentTxt = goodHomeworkCommentDetailContentTxt;
    this.goodHomeworkCommentDetailListViewRefresh = goodHomeworkCommentDetailListViewRefresh;
    this.goodHomeworkCommentDetailNameTxt = goodHomeworkCommentDetailNameTxt;
    this.goodHomeworkCommentDetailNumLabelTxt = goodHomeworkCommentDetailNumLabelTxt;
    this.goodHomeworkCommentDetailTimeTxt = goodHomeworkCommentDetailTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodHomeWorkCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's own layout_*
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodHomeWorkCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; attaching happens through addView
    // below, keeping one return path through bind.
    View root = inflater.inflate(R.layout.activity_good_home_work_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodHomeWorkCommentDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and a break skips all later ones, so a layout missing both the
    // avatar and the time text reports only the avatar's id.
    missingId: {
      id = R.id.good_homework_comment_detail_add_comment_layout;
      LinearLayout goodHomeworkCommentDetailAddCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkCommentDetailAddCommentLayout == null) {
        break missingId;
      }

      id = R.id.good_homework_comment_detail_avatar_img;
      CircleImageView goodHomeworkCommentDetailAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkCommentDetailAvatarImg == null) {
        break missingId;
      }

      id = R.id.good_homework_comment_detail_content_txt;
      TextView goodHomeworkCommentDetailContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkCommentDetailContentTxt == null) {
        break missingId;
      }

      id = R.id.good_homework_comment_detail_list_view_refresh;
      // The declared type is enforced by the generic lookup's assignment: a view of another class
      // under this id throws ClassCastException rather than breaking out.
      PullToRefreshListView goodHomeworkCommentDetailListViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkCommentDetailListViewRefresh == null) {
        break missingId;
      }

      id = R.id.good_homework_comment_detail_name_txt;
      TextView goodHomeworkCommentDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkCommentDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.good_homework_comment_detail_num_label_txt;
      TextView goodHomeworkCommentDetailNumLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkCommentDetailNumLabelTxt == null) {
        break missingId;
      }

      id = R.id.good_homework_comment_detail_time_txt;
      TextView goodHomeworkCommentDetailTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodHomeworkCommentDetailTimeTxt == null) {
        break missingId;
      }

      // Reached only after all seven lookups are non-null, which is what the @NonNull fields rely
      // on.
      return new ActivityGoodHomeWorkCommentDetailBinding((RelativeLayout) rootView,
          goodHomeworkCommentDetailAddCommentLayout, goodHomeworkCommentDetailAvatarImg,
          goodHomeworkCommentDetailContentTxt, goodHomeworkCommentDetailListViewRefresh,
          goodHomeworkCommentDetailNameTxt, goodHomeworkCommentDetailNumLabelTxt,
          goodHomeworkCommentDetailTimeTxt);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry, in which case
    // that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the activity_live_video_player layout and exposes its RelativeLayout root plus
 * thirty-seven typed, final view fields. One of them, activityLiveVideo, is the root itself. bind
 * finds the other thirty-six by ID under the root in a fixed order and hands them to the private
 * constructor only when all are present. The first absent ID ends the search and is reported in a
 * NullPointerException, and a cast rejects a root that is not a RelativeLayout before any search.
 * Both inflate overloads inflate the layout and then go through bind, so every instance has passed
 * the same checks.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.ijkplayer.IjkVideoView;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class ActivityLiveVideoPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind passes the same cast root for this field and for
   * activityLiveVideo, so both fields always hold one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by ID, so it can never be the view named in the missing-view error; it is the
   * root under another name.
   */
  @NonNull
  public final RelativeLayout activityLiveVideo;

  @NonNull
  public final CircleImageView liveAnchorImg;

  @NonNull
  public final TextView liveAnchorName;

  @NonNull
  public final LinearLayout liveBottomOptionLayout;

  @NonNull
  public final LinearLayout liveBottomSendMsgLayout;

  @NonNull
  public final TextView liveCenterWarmTxt;

  @NonNull
  public final ListView liveCommentsLv;

  @NonNull
  public final TextView liveOnlineNumberTxt;

  @NonNull
  public final ImageView livePlayerCloseImg;

  @NonNull
  public final ImageView livePlayerCommentControlImg;

  @NonNull
  public final LinearLayout livePlayerCourseNameLayot;

  @NonNull
  public final TextView livePlayerCourseNameTxt;

  @NonNull
  public final LinearLayout livePlayerLikeAnimParentLayout;

  @NonNull
  public final RelativeLayout livePlayerLikeLayout;

  @NonNull
  public final TextView livePlayerLikeTotalNumberTxt;

  @NonNull
  public final TextView livePlayerLikeTxt;

  @NonNull
  public final TextView livePlayerLikeUserContentTxt;

  @NonNull
  public final TextView livePlayerLikeUserCountTxt;

  @NonNull
  public final CircleImageView livePlayerLikeUserImg;

  @NonNull
  public final ImageView livePlayerLikeUserInfoHeartImg;

  @NonNull
  public final TextView livePlayerLikeUserNameTxt;

  @NonNull
  public final LinearLayout livePlayerOnlineNumberLayout;

  @NonNull
  public final ImageView livePlayerPptImg;

  @NonNull
  public final RelativeLayout livePlayerPptImgLayout;

  @NonNull
  public final CircleImageView livePlayerPptImgRedIcon;

  @NonNull
  public final LinearLayout livePlayerPptLiveLayout;

  @NonNull
  public final CircleImageView livePlayerPptLiveRedIcon;

  @NonNull
  public final TextView livePlayerPptLiveTxt;

  @NonNull
  public final ImageView livePlayerSendMsgImg;

  @NonNull
  public final ImageView livePlayerShareImg;

  @NonNull
  public final ImageView livePlayerTimeLivingImg;

  @NonNull
  public final LinearLayout livePlayerTimeLivingLayout;

  /**
   * Typed only as View, so bind accepts any view class carrying this ID, and callers must cast to
   * use anything beyond View methods.
   */
  @NonNull
  public final View livePlayerUserKickoutLayout;

  /**
   * The typed local in bind casts the lookup result, so a view of another class under this ID
   * throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final IjkVideoView livePlayerVideoIjkVideoView;

  @NonNull
  public final TextView liveSurplusTimeTxt;

  @NonNull
  public final RelativeLayout liveTopBar;

  @NonNull
  public final LinearLayout liveTopOnlineUserImgLayout;

  /**
   * Does no lookups or checks of its own and relies on the order of arguments in bind. Many
   * neighbouring parameters share a type, such as the runs of TextView and ImageView, so swapping
   * two of them would still compile and quietly bind the wrong views.
   */
  private ActivityLiveVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLiveVideo, @NonNull CircleImageView liveAnchorImg,
      @NonNull TextView liveAnchorName, @NonNull LinearLayout liveBottomOptionLayout,
      @NonNull LinearLayout liveBottomSendMsgLayout, @NonNull TextView liveCenterWarmTxt,
      @NonNull ListView liveCommentsLv, @NonNull TextView liveOnlineNumberTxt,
      @NonNull ImageView livePlayerCloseImg, @NonNull ImageView livePlayerCommentControlImg,
      @NonNull LinearLayout livePlayerCourseNameLayot, @NonNull TextView livePlayerCourseNameTxt,
      @NonNull LinearLayout livePlayerLikeAnimParentLayout,
      @NonNull RelativeLayout livePlayerLikeLayout,
      @NonNull TextView livePlayerLikeTotalNumberTxt, @NonNull TextView livePlayerLikeTxt,
      @NonNull TextView livePlayerLikeUserContentTxt, @NonNull TextView livePlayerLikeUserCountTxt,
      @NonNull CircleImageView livePlayerLikeUserImg,
      @NonNull ImageView livePlayerLikeUserInfoHeartImg,
      @NonNull TextView livePlayerLikeUserNameTxt, @NonNull LinearLayout livePlayerOnlineNumberLayout,
      @NonNull ImageView livePlayerPptImg, @NonNull RelativeLayout livePlayerPptImgLayout,
      @NonNull CircleImageView livePlayerPptImgRedIcon,
      @NonNull LinearLayout livePlayerPptLiveLayout,
      @NonNull CircleImageView livePlayerPptLiveRedIcon, @NonNull TextView livePlayerPptLiveTxt,
      @NonNull ImageView livePlayerSendMsgImg, @NonNull ImageView livePlayerShareImg,
      @NonNull ImageView livePlayerTimeLivingImg,
      @NonNull LinearLayout livePlayerTimeLivingLayout,
      @NonNull View livePlayerUserKickoutLayout,
      @NonNull IjkVideoView livePlayerVideoIjkVideoView, @NonNull TextView liveSurplusTimeTxt,
      @NonNull RelativeLayout liveTopBar, @NonNull LinearLayout liveTopOnlineUserImgLayout) {
    // Plain reference assignments: the fields point at the very views found in the tree, so later
    // changes to those views show through them.
    this.rootView = rootView;
    this.activityLiveVideo = activityLiveVideo;
    this.liveAnchorImg = liveAnchorImg;
    this.liveAnchorName = liveAnchorName;
    this.liveBottomOptionLayout = liveBottomOptionLayout;
    this.liveBottomSendMsgLayout = liveBottomSendMsgLayout;
    this.liveCenterWarmTxt = liveCenterWarmTxt;
    this.liveCommentsLv = liveCommentsLv;
    this.liveOnlineNumberTxt = liveOnlineNumberTxt;
    this.livePlayerCloseImg = livePlayerCloseImg;
    this.livePlayerCommentControlImg = livePlayerCommentControlImg;
    this.livePlayerCourseNameLayot = livePlayerCourseNameLayot;
    this.livePlayerCourseNameTxt = livePlayerCourseNameTxt;
    this.livePlayerLikeAnimParentLayout = livePlayerLikeAnimParentLayout;
    this.livePlayerLikeLayout = livePlayerLikeLayout;
    this.livePlayerLikeTotalNumberTxt = livePlayerLikeTotalNumberTxt;
    this.livePlayerLikeTxt = livePlayerLikeTxt;
    this.livePlayerLikeUserContentTxt = livePlayerLikeUserContentTxt;
    this.livePlayerLikeUserCountTxt = livePlayerLikeUserCountTxt;
    this.livePlayerLikeUserImg = livePlayerLikeUserImg;
    this.livePlayerLikeUserInfoHeartImg = livePlayerLikeUserInfoHeartImg;
    this.livePlayerLikeUserNameTxt = livePlayerLikeUserNameTxt;
    this.livePlayerOnlineNumberLayout = livePlayerOnlineNumberLayout;
    this.livePlayerPptImg = livePlayerPptImg;
    this.livePlayerPptImgLayout = livePlayerPptImgLayout;
    this.livePlayerPptImgRedIcon = livePlayerPptImgRedIcon;
    this.livePlayerPptLiveLayout = livePlayerPptLiveLayout;
    this.livePlayerPptLiveRedIcon = livePlayerPptLiveRedIcon;
    this.livePlayerPptLiveTxt = livePlayerPptLiveTxt;
    this.livePlayerSendMsgImg = livePlayerSendMsgImg;
    this.livePlayerShareImg = livePlayerShareImg;
    this.livePlayerTimeLivingImg = livePlayerTimeLivingImg;
    this.livePlayerTimeLivingLayout = livePlayerTimeLivingLayout;
    this.livePlayerUserKickoutLayout = livePlayerUserKickoutLayout;
    this.livePlayerVideoIjkVideoView = livePlayerVideoIjkVideoView;
    this.liveSurplusTimeTxt = liveSurplusTimeTxt;
    this.liveTopBar = liveTopBar;
    this.liveTopOnlineUserImgLayout = liveTopOnlineUserImgLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a root with no parent: nothing is attached, and the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater only uses parent to
    // build layout params of its type. The view is added by hand below.
    View root = inflater.inflate(R.layout.activity_live_video_player, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly. The view is added before bind runs, so it is already in parent if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing tree as well as on a freshly inflated one. The root must be a
   * RelativeLayout or a subclass of it, and every one of the thirty-six IDs below must sit
   * somewhere beneath it.
   */
  @NonNull
  public static ActivityLiveVideoPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // Cast before any search, so a root that is not a RelativeLayout throws ClassCastException
      // here and no ID is ever looked up.
      RelativeLayout activityLiveVideo = (RelativeLayout) rootView;

      id = R.id.live_anchor_img;
      // findChildViewById walks the root's children in index order and searches each subtree. It
      // never matches the root itself, and if two subtrees carry this ID, the one under the
      // earlier child is bound.
      CircleImageView liveAnchorImg = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorImg == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, at any break, it names the view just searched
      // for. Lookups stop at the first failure. Example: if both live_anchor_name and live_top_bar
      // are absent, the break happens here and live_top_bar is never searched, so only
      // live_anchor_name appears in the message.
      id = R.id.live_anchor_name;
      TextView liveAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorName == null) {
        break missingId;
      }

      id = R.id.live_bottom_option_layout;
      LinearLayout liveBottomOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomOptionLayout == null) {
        break missingId;
      }

      id = R.id.live_bottom_send_msg_layout;
      LinearLayout liveBottomSendMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomSendMsgLayout == null) {
        break missingId;
      }

      id = R.id.live_center_warm_txt;
      TextView liveCenterWarmTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveCenterWarmTxt == null) {
        break missingId;
      }

      // If the view under this ID is not a ListView, the cast on the typed local throws
      // ClassCastException. Only a null result leads to the missing-view message.
      id = R.id.live_comments_lv;
      ListView liveCommentsLv = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentsLv == null) {
        break missingId;
      }

      id = R.id.live_online_number_txt;
      TextView liveOnlineNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveOnlineNumberTxt == null) {
        break missingId;
      }

      id = R.id.live_player_close_img;
      ImageView livePlayerCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerCloseImg == null) {
        break missingId;
      }

      id = R.id.live_player_comment_control_img;
      ImageView livePlayerCommentControlImg = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerCommentControlImg == null) {
        break missingId;
      }

      id = R.id.live_player_course_name_layot;
      LinearLayout livePlayerCourseNameLayot = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerCourseNameLayot == null) {
        break missingId;
      }

      id = R.id.live_player_course_name_txt;
      TextView livePlayerCourseNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerCourseNameTxt == null) {
        break missingId;
      }

      id = R.id.live_player_like_anim_parent_layout;
      LinearLayout livePlayerLikeAnimParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerLikeAnimParentLayout == null) {
        break missingId;
      }

      // This ID is held as a RelativeLayout while live_player_like_anim_parent_layout above is a
      // LinearLayout; each local's declared type is the class the found view must match.
      id = R.id.live_player_like_layout;
      RelativeLayout livePlayerLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerLikeLayout == null) {
        break missingId;
      }

      id = R.id.live_player_like_total_number_txt;
      TextView livePlayerLikeTotalNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerLikeTotalNumberTxt == null) {
        break missingId;
      }

      id = R.id.live_player_like_txt;
      TextView livePlayerLikeTxt = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerLikeTxt == null) {
        break missingId;
      }

      id = R.id.live_player_like_user_content_txt;
      TextView livePlayerLikeUserContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerLikeUserContentTxt == null) {
        break missingId;
      }

      id = R.id.live_player_like_user_count_txt;
      TextView livePlayerLikeUserCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerLikeUserCountTxt == null) {
        break missingId;
      }

      id = R.id.live_player_like_user_img;
      CircleImageView livePlayerLikeUserImg = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerLikeUserImg == null) {
        break missingId;
      }

      id = R.id.live_player_like_user_info_heart_img;
      ImageView livePlayerLikeUserInfoHeartImg = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerLikeUserInfoHeartImg == null) {
        break missingId;
      }

      id = R.id.live_player_like_user_name_txt;
      TextView livePlayerLikeUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerLikeUserNameTxt == null) {
        break missingId;
      }

      id = R.id.live_player_online_number_layout;
      LinearLayout livePlayerOnlineNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerOnlineNumberLayout == null) {
        break missingId;
      }

      id = R.id.live_player_ppt_img;
      ImageView livePlayerPptImg = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerPptImg == null) {
        break missingId;
      }

      id = R.id.live_player_ppt_img_layout;
      RelativeLayout livePlayerPptImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerPptImgLayout == null) {
        break missingId;
      }

      // Four fields hold CircleImageView (this one, liveAnchorImg, livePlayerLikeUserImg and
      // livePlayerPptLiveRedIcon), so the cast cannot tell them apart. Only their IDs keep them
      // separate.
      id = R.id.live_player_ppt_img_red_icon;
      CircleImageView livePlayerPptImgRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerPptImgRedIcon == null) {
        break missingId;
      }

      id = R.id.live_player_ppt_live_layout;
      LinearLayout livePlayerPptLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerPptLiveLayout == null) {
        break missingId;
      }

      id = R.id.live_player_ppt_live_red_icon;
      CircleImageView livePlayerPptLiveRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerPptLiveRedIcon == null) {
        break missingId;
      }

      id = R.id.live_player_ppt_live_txt;
      TextView livePlayerPptLiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerPptLiveTxt == null) {
        break missingId;
      }

      id = R.id.live_player_send_msg_img;
      ImageView livePlayerSendMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerSendMsgImg == null) {
        break missingId;
      }

      id = R.id.live_player_share_img;
      ImageView livePlayerShareImg = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerShareImg == null) {
        break missingId;
      }

      id = R.id.live_player_time_living_img;
      ImageView livePlayerTimeLivingImg = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerTimeLivingImg == null) {
        break missingId;
      }

      id = R.id.live_player_time_living_layout;
      LinearLayout livePlayerTimeLivingLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerTimeLivingLayout == null) {
        break missingId;
      }

      // The local is a plain View, so unlike the typed lookups no class check applies here; only
      // absence fails.
      id = R.id.live_player_user_kickout_layout;
      View livePlayerUserKickoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerUserKickoutLayout == null) {
        break missingId;
      }

      id = R.id.live_player_video_ijk_video_view;
      IjkVideoView livePlayerVideoIjkVideoView = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerVideoIjkVideoView == null) {
        break missingId;
      }

      id = R.id.live_surplus_time_txt;
      TextView liveSurplusTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveSurplusTimeTxt == null) {
        break missingId;
      }

      id = R.id.live_top_bar;
      RelativeLayout liveTopBar = ViewBindings.findChildViewById(rootView, id);
      if (liveTopBar == null) {
        break missingId;
      }

      // Last lookup. Passing it means every one of the thirty-six IDs was found.
      id = R.id.live_top_online_user_img_layout;
      LinearLayout liveTopOnlineUserImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTopOnlineUserImgLayout == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. rootView is cast again and passed alongside
      // activityLiveVideo, which is the same object, so the constructor receives the root twice.
      return new ActivityLiveVideoPlayerBinding((RelativeLayout) rootView, activityLiveVideo,
          liveAnchorImg, liveAnchorName, liveBottomOptionLayout, liveBottomSendMsgLayout,
          liveCenterWarmTxt, liveCommentsLv, liveOnlineNumberTxt, livePlayerCloseImg,
          livePlayerCommentControlImg, livePlayerCourseNameLayot, livePlayerCourseNameTxt,
          livePlayerLikeAnimParentLayout, livePlayerLikeLayout, livePlayerLikeTotalNumberTxt,
          livePlayerLikeTxt, livePlayerLikeUserContentTxt, livePlayerLikeUserCountTxt,
          livePlayerLikeUserImg, livePlayerLikeUserInfoHeartImg, livePlayerLikeUserNameTxt,
          livePlayerOnlineNumberLayout, livePlayerPptImg, livePlayerPptImgLayout,
          livePlayerPptImgRedIcon, livePlayerPptLiveLayout, livePlayerPptLiveRedIcon,
          livePlayerPptLiveTxt, livePlayerSendMsgImg, livePlayerShareImg, livePlayerTimeLivingImg,
          livePlayerTimeLivingLayout, livePlayerUserKickoutLayout, livePlayerVideoIjkVideoView,
          liveSurplusTimeTxt, liveTopBar, liveTopOnlineUserImgLayout);
    }
    // getResourceName gives the full package:type/entry form. For example, if only the last lookup
    // fails, the name is "com.obvalio.moxueyuan:id/live_top_online_user_img_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads are not
    // forced to handle it. The message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

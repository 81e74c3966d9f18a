/*
 * Holds typed references to the views of the activity_community_detail_layout layout, so callers
 * can reach them without their own findViewById calls. A caller either inflates the layout through
 * one of the inflate methods, which end in bind, or passes an already inflated tree to bind
 * directly. bind looks up 45 child ids in a fixed order under the root, and only when every one is
 * found does it build an instance whose public final fields never change afterward. A single
 * absent id stops the lookups and raises a NullPointerException naming that id, so no partly
 * filled binding is ever returned. getRoot hands back the RelativeLayout at the top of the tree,
 * which a caller can show or attach elsewhere.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.themetool.ThemeSeekBar;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.NoScroolGridView;
import com.obvalio.moxueyuan.view.RoundRelativeLayout;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * this layout. Instances come only from bind, directly or through inflate, because the constructor
 * is private.
 */
public final class ActivityCommunityDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, and it is the
   * same object bind received and cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names track the layout ids, here communicatiion_detail_top_essence_flag_txt spelled
   * exactly as the id is. A field and its id lookup in bind must be changed together, or bind
   * fetches the wrong view or fails.
   */
  @NonNull
  public final TextView communicatiionDetailTopEssenceFlagTxt;

  @NonNull
  public final ImageView communicatiionDetailTopFlagImg;

  @NonNull
  public final LinearLayout communityDetailAtUserNameContentLayout;

  @NonNull
  public final TextView communityDetailAtUserNameTxt;

  @NonNull
  public final LinearLayout communityDetailAudioContentLayout;

  @NonNull
  public final ImageView communityDetailAudioControlImg;

  /**
   * Declared with the project's ThemeSeekBar type, so the view under
   * community_detail_audio_seek_bar must be that class or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ThemeSeekBar communityDetailAudioSeekBar;

  @NonNull
  public final TextView communityDetailAudioTimeTxt;

  @NonNull
  public final ProgressBar communityDetailBarNone;

  @NonNull
  public final LinearLayout communityDetailBottomLayout;

  @NonNull
  public final TextView communityDetailClassifyTxt;

  @NonNull
  public final LinearLayout communityDetailCommentBtnLayout;

  @NonNull
  public final LinearLayout communityDetailCommentViewMoreLayout;

  @NonNull
  public final TextView communityDetailContentTxt;

  @NonNull
  public final TextView communityDetailDelTxt;

  /**
   * Declared as the framework GridView, unlike communityDetailPictureGridview, which uses
   * NoScroolGridView. Only GridView methods are available through this field without a cast.
   */
  @NonNull
  public final GridView communityDetailDianzanAvatarContentGrid;

  @NonNull
  public final LinearLayout communityDetailDianzanLayout;

  @NonNull
  public final TextView communityDetailDianzanNameTxt;

  @NonNull
  public final LinearLayout communityDetailExamineAllContentLayout;

  @NonNull
  public final LinearLayout communityDetailExamineRejectPassContentLayout;

  @NonNull
  public final LinearLayout communityDetailExamineRejectStateContentLayout;

  @NonNull
  public final TextView communityDetailExamineRejectStateTxt;

  @NonNull
  public final ImageView communityDetailExamineWenHaoImg;

  @NonNull
  public final TextView communityDetailGiftTxt;

  /**
   * Typed as CircleImageView, so the layout must place that class or a subclass under
   * community_detail_head_img for bind to succeed.
   */
  @NonNull
  public final CircleImageView communityDetailHeadImg;

  @NonNull
  public final TextView communityDetailNameTxt;

  @NonNull
  public final NoScroolGridView communityDetailPictureGridview;

  @NonNull
  public final MapRoundImageView communityDetailPictureOneImg;

  @NonNull
  public final ImageView communityDetailPinglunImg;

  @NonNull
  public final LinearLayout communityDetailPinglunLayout;

  /**
   * Held as a plain View, so callers get only View methods, such as setVisibility, without
   * casting.
   */
  @NonNull
  public final View communityDetailPinglunLine;

  /**
   * Typed as ListViewForScrollView rather than ListView, so the layout entry for
   * community_detail_pinglun_list_view must use that class or a subclass.
   */
  @NonNull
  public final ListViewForScrollView communityDetailPinglunListView;

  @NonNull
  public final TextView communityDetailPinglunTabTxt;

  @NonNull
  public final TextView communityDetailPinglunTxt;

  @NonNull
  public final LinearLayout communityDetailPraiseBtnLayout;

  @NonNull
  public final LinearLayout communityDetailRewardBtnLayout;

  @NonNull
  public final LinearLayout communityDetailRewardBtnWaiLayout;

  /**
   * Held as a ScrollView, so a caller can move the content programmatically through it, for
   * example with scrollTo or fullScroll.
   */
  @NonNull
  public final ScrollView communityDetailScrollView;

  @NonNull
  public final TextView communityDetailShurutTxt;

  @NonNull
  public final TextView communityDetailTimeTxt;

  /**
   * The video container is typed as RoundRelativeLayout, so bind requires that class or a subclass
   * at community_detail_video_content_layout.
   */
  @NonNull
  public final RoundRelativeLayout communityDetailVideoContentLayout;

  @NonNull
  public final TextView communityDetailVideoTimeTxt;

  /**
   * The only field whose type comes from the community package. bind requires JzvdStdCustomView or
   * a subclass at community_detail_video_view.
   */
  @NonNull
  public final JzvdStdCustomView communityDetailVideoView;

  @NonNull
  public final ImageView communityDetailZanImg;

  @NonNull
  public final TextView communityDetailZanTxt;

  /**
   * Takes the root and then the 45 child views in field declaration order, and bind passes them by
   * position. Adding a view means inserting the parameter, the assignment and the argument at
   * matching positions, because two neighbouring views of the same type, such as two TextViews,
   * would otherwise be swapped without any compile error.
   */
  private ActivityCommunityDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView communicatiionDetailTopEssenceFlagTxt,
      @NonNull ImageView communicatiionDetailTopFlagImg,
      @NonNull LinearLayout communityDetailAtUserNameContentLayout,
      @NonNull TextView communityDetailAtUserNameTxt,
      @NonNull LinearLayout communityDetailAudioContentLayout,
      @NonNull ImageView communityDetailAudioControlImg,
      @NonNull ThemeSeekBar communityDetailAudioSeekBar,
      @NonNull TextView communityDetailAudioTimeTxt,
      @NonNull ProgressBar communityDetailBarNone,
      @NonNull LinearLayout communityDetailBottomLayout,
      @NonNull TextView communityDetailClassifyTxt,
      @NonNull LinearLayout communityDetailCommentBtnLayout,
      @NonNull LinearLayout communityDetailCommentViewMoreLayout,
      @NonNull TextView communityDetailContentTxt,
      @NonNull TextView communityDetailDelTxt,
      @NonNull GridView communityDetailDianzanAvatarContentGrid,
      @NonNull LinearLayout communityDetailDianzanLayout,
      @NonNull TextView communityDetailDianzanNameTxt,
      @NonNull LinearLayout communityDetailExamineAllContentLayout,
      @NonNull LinearLayout communityDetailExamineRejectPassContentLayout,
      @NonNull LinearLayout communityDetailExamineRejectStateContentLayout,
      @NonNull TextView communityDetailExamineRejectStateTxt,
      @NonNull ImageView communityDetailExamineWenHaoImg, @NonNull TextView communityDetailGiftTxt,
      @NonNull CircleImageView communityDetailHeadImg, @NonNull TextView communityDetailNameTxt,
      @NonNull NoScroolGridView communityDetailPictureGridview,
      @NonNull MapRoundImageView communityDetailPictureOneImg,
      @NonNull ImageView communityDetailPinglunImg,
      @NonNull LinearLayout communityDetailPinglunLayout,
      @NonNull View communityDetailPinglunLine,
      @NonNull ListViewForScrollView communityDetailPinglunListView,
      @NonNull TextView communityDetailPinglunTabTxt, @NonNull TextView communityDetailPinglunTxt,
      @NonNull LinearLayout communityDetailPraiseBtnLayout,
      @NonNull LinearLayout communityDetailRewardBtnLayout,
      @NonNull LinearLayout communityDetailRewardBtnWaiLayout,
      @NonNull ScrollView communityDetailScrollView, @NonNull TextView communityDetailShurutTxt,
      @NonNull TextView communityDetailTimeTxt,
      @NonNull RoundRelativeLayout communityDetailVideoContentLayout,
      @NonNull TextView communityDetailVideoTimeTxt,
      @NonNull JzvdStdCustomView communityDetailVideoView, @NonNull ImageView communityDetailZanImg,
      @NonNull TextView communityDetailZanTxt) {
    // Only stores the arguments. The guarantee that every one is non-null comes from the checks in
    // bind, not from this constructor.
    this.rootView = rootView;
    this.communicatiionDetailTopEssenceFlagTxt = communicatiionDetailTopEssenceFlagTxt;
    this.communicatiionDetailTopFlagImg = communicatiionDetailTopFlagImg;
    this.communityDetailAtUserNameContentLayout = communityDetailAtUserNameContentLayout;
    this.communityDetailAtUserNameTxt = communityDetailAtUserNameTxt;
    this.communityDetailAudioContentLayout = communityDetailAudioContentLayout;
    this.communityDetailAudioControlImg = communityDetailAudioControlImg;
    this.communityDetailAudioSeekBar = communityDetailAudioSeekBar;
    this.communityDetailAudioTimeTxt = communityDetailAudioTimeTxt;
    this.communityDetailBarNone = communityDetailBarNone;
    this.communityDetailBottomLayout = communityDetailBottomLayout;
    this.communityDetailClassifyTxt = communityDetailClassifyTxt;
    this.communityDetailCommentBtnLayout = communityDetailCommentBtnLayout;
    this.communityDetailCommentViewMoreLayout = communityDetailCommentViewMoreLayout;
    this.communityDetailContentTxt = communityDetailContentTxt;
    this.communityDetailDelTxt = communityDetailDelTxt;
    this.communityDetailDianzanAvatarContentGrid = communityDetailDianzanAvatarContentGrid;
    this.communityDetailDianzanLayout = communityDetailDianzanLayout;
    this.communityDetailDianzanNameTxt = communityDetailDianzanNameTxt;
    this.communityDetailExamineAllContentLayout = communityDetailExamineAllContentLayout;
    this.communityDetailExamineRejectPassContentLayout = communityDetailExamineRejectPassContentLayout;
    this.communityDetailExamineRejectStateContentLayout = communityDetailExamineRejectStateContentLayout;
    this.communityDetailExamineRejectStateTxt = communityDetailExamineRejectStateTxt;
    this.communityDetailExamineWenHaoImg = communityDetailExamineWenHaoImg;
    this.communityDetailGiftTxt = communityDetailGiftTxt;
    this.communityDetailHeadImg = communityDetailHeadImg;
    this.communityDetailNameTxt = communityDetailNameTxt;
    this.communityDetailPictureGridview = communityDetailPictureGridview;
    this.communityDetailPictureOneImg = communityDetailPictureOneImg;
    this.communityDetailPinglunImg = communityDetailPinglunImg;
    this.communityDetailPinglunLayout = communityDetailPinglunLayout;
    this.communityDetailPinglunLine = communityDetailPinglunLine;
    this.communityDetailPinglunListView = communityDetailPinglunListView;
    this.communityDetailPinglunTabTxt = communityDetailPinglunTabTxt;
    this.communityDetailPinglunTxt = communityDetailPinglunTxt;
    this.communityDetailPraiseBtnLayout = communityDetailPraiseBtnLayout;
    this.communityDetailRewardBtnLayout = communityDetailRewardBtnLayout;
    this.communityDetailRewardBtnWaiLayout = communityDetailRewardBtnWaiLayout;
    this.communityDetailScrollView = communityDetailScrollView;
    this.communityDetailShurutTxt = communityDetailShurutTxt;
    this.communityDetailTimeTxt = communityDetailTimeTxt;
    this.communityDetailVideoContentLayout = communityDetailVideoContentLayout;
    this.communityDetailVideoTimeTxt = communityDetailVideoTimeTxt;
    this.communityDetailVideoView = communityDetailVideoView;
    this.communityDetailZanImg = communityDetailZanImg;
    this.communityDetailZanTxt = communityDetailZanTxt;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, namely the view passed to bind.
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching. With a null parent, LayoutInflater
   * builds no layout params for the root from its layout_ attributes, so whoever adds the root
   * later has to supply them.
   */
  @NonNull
  public static ActivityCommunityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException once inflation has already happened.
   */
  @NonNull
  public static ActivityCommunityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false but still hands over parent, so the root gets layout params generated
    // from the parent while the inflater returns the inflated root itself rather than the parent.
    // bind then receives the right view in both cases.
    View root = inflater.inflate(R.layout.activity_community_detail_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand appends the root as the parent's last child, with the layout params made
      // during inflation.
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the 45 expected ids. inflate uses it, and so can
   * callers that already hold an inflated tree. It throws NullPointerException on the first
   * missing id and ClassCastException when a view has the wrong class or the root is not a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityCommunityDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed check jump straight past the return to the throw at the
    // end, while id keeps the value of the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that, if the lookup fails, the error message can name
      // exactly this id.
      id = R.id.communicatiion_detail_top_essence_flag_txt;
      // findChildViewById looks the id up among rootView's descendants, and its generic result is
      // cast to the declared type at this assignment. A view of an unrelated class under this id
      // therefore throws ClassCastException here, before the null check runs.
      TextView communicatiionDetailTopEssenceFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (communicatiionDetailTopEssenceFlagTxt == null) {
        // Leaving the block skips every later lookup, so the views already found are dropped and
        // nothing is constructed.
        break missingId;
      }

      // Lookups run in field order, so the reported id is the first missing one in this sequence,
      // even when ids after it are missing too.
      id = R.id.communicatiion_detail_top_flag_img;
      ImageView communicatiionDetailTopFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (communicatiionDetailTopFlagImg == null) {
        break missingId;
      }

      id = R.id.community_detail_at_user_name_content_layout;
      LinearLayout communityDetailAtUserNameContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAtUserNameContentLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_at_user_name_txt;
      TextView communityDetailAtUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAtUserNameTxt == null) {
        break missingId;
      }

      // The four audio ids, from the content layout to the time text, are each required. A layout
      // that lacks any one of them cannot be bound by this class.
      id = R.id.community_detail_audio_content_layout;
      LinearLayout communityDetailAudioContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAudioContentLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_audio_control_img;
      ImageView communityDetailAudioControlImg = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAudioControlImg == null) {
        break missingId;
      }

      id = R.id.community_detail_audio_seek_bar;
      ThemeSeekBar communityDetailAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAudioSeekBar == null) {
        break missingId;
      }

      id = R.id.community_detail_audio_time_txt;
      TextView communityDetailAudioTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailAudioTimeTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_bar_none;
      ProgressBar communityDetailBarNone = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailBarNone == null) {
        break missingId;
      }

      id = R.id.community_detail_bottom_layout;
      LinearLayout communityDetailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_classify_txt;
      TextView communityDetailClassifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailClassifyTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_comment_btn_layout;
      LinearLayout communityDetailCommentBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailCommentBtnLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_comment_view_more_layout;
      LinearLayout communityDetailCommentViewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailCommentViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_content_txt;
      TextView communityDetailContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailContentTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_del_txt;
      TextView communityDetailDelTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailDelTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_dianzan_avatar_content_grid;
      GridView communityDetailDianzanAvatarContentGrid = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailDianzanAvatarContentGrid == null) {
        break missingId;
      }

      id = R.id.community_detail_dianzan_layout;
      LinearLayout communityDetailDianzanLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailDianzanLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_dianzan_name_txt;
      TextView communityDetailDianzanNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailDianzanNameTxt == null) {
        break missingId;
      }

      // The examine ids are required just like the others, whether or not a screen ever shows
      // them. bind does not treat any view as optional.
      id = R.id.community_detail_examine_all_content_layout;
      LinearLayout communityDetailExamineAllContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailExamineAllContentLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_examine_reject_pass_content_layout;
      LinearLayout communityDetailExamineRejectPassContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailExamineRejectPassContentLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_examine_reject_state_content_layout;
      LinearLayout communityDetailExamineRejectStateContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailExamineRejectStateContentLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_examine_reject_state_txt;
      TextView communityDetailExamineRejectStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailExamineRejectStateTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_examine_wen_hao_img;
      ImageView communityDetailExamineWenHaoImg = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailExamineWenHaoImg == null) {
        break missingId;
      }

      id = R.id.community_detail_gift_txt;
      TextView communityDetailGiftTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailGiftTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_head_img;
      CircleImageView communityDetailHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailHeadImg == null) {
        break missingId;
      }

      id = R.id.community_detail_name_txt;
      TextView communityDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailNameTxt == null) {
        break missingId;
      }

      // The picture grid and the single picture image must both exist. bind does not choose
      // between them, so any switching between the two is left to callers.
      id = R.id.community_detail_picture_gridview;
      NoScroolGridView communityDetailPictureGridview = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailPictureGridview == null) {
        break missingId;
      }

      id = R.id.community_detail_picture_one_img;
      MapRoundImageView communityDetailPictureOneImg = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailPictureOneImg == null) {
        break missingId;
      }

      id = R.id.community_detail_pinglun_img;
      ImageView communityDetailPinglunImg = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailPinglunImg == null) {
        break missingId;
      }

      id = R.id.community_detail_pinglun_layout;
      LinearLayout communityDetailPinglunLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailPinglunLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_pinglun_line;
      // The declared type here is View, which any class satisfies, so this lookup can fail only
      // when the id is absent, never by a wrong class.
      View communityDetailPinglunLine = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailPinglunLine == null) {
        break missingId;
      }

      id = R.id.community_detail_pinglun_list_view;
      ListViewForScrollView communityDetailPinglunListView = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailPinglunListView == null) {
        break missingId;
      }

      id = R.id.community_detail_pinglun_tab_txt;
      TextView communityDetailPinglunTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailPinglunTabTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_pinglun_txt;
      TextView communityDetailPinglunTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailPinglunTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_praise_btn_layout;
      LinearLayout communityDetailPraiseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailPraiseBtnLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_reward_btn_layout;
      LinearLayout communityDetailRewardBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailRewardBtnLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_reward_btn_wai_layout;
      LinearLayout communityDetailRewardBtnWaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailRewardBtnWaiLayout == null) {
        break missingId;
      }

      // The scroll view is looked up by id like any other view. Its place among the lookups
      // follows field order, not nesting in the layout.
      id = R.id.community_detail_scroll_view;
      ScrollView communityDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailScrollView == null) {
        break missingId;
      }

      id = R.id.community_detail_shurut_txt;
      TextView communityDetailShurutTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailShurutTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_time_txt;
      TextView communityDetailTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailTimeTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_video_content_layout;
      RoundRelativeLayout communityDetailVideoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailVideoContentLayout == null) {
        break missingId;
      }

      id = R.id.community_detail_video_time_txt;
      TextView communityDetailVideoTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailVideoTimeTxt == null) {
        break missingId;
      }

      id = R.id.community_detail_video_view;
      JzvdStdCustomView communityDetailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailVideoView == null) {
        break missingId;
      }

      id = R.id.community_detail_zan_img;
      ImageView communityDetailZanImg = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailZanImg == null) {
        break missingId;
      }

      // Getting past this check means all 45 lookups succeeded and every local variable is
      // non-null.
      id = R.id.community_detail_zan_txt;
      TextView communityDetailZanTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailZanTxt == null) {
        break missingId;
      }

      // Casting the root comes last, so a root of the wrong class throws ClassCastException only
      // after all 45 child lookups have succeeded.
      return new ActivityCommunityDetailLayoutBinding((RelativeLayout) rootView,
          communicatiionDetailTopEssenceFlagTxt, communicatiionDetailTopFlagImg,
          communityDetailAtUserNameContentLayout, communityDetailAtUserNameTxt,
          communityDetailAudioContentLayout, communityDetailAudioControlImg,
          communityDetailAudioSeekBar, communityDetailAudioTimeTxt, communityDetailBarNone,
          communityDetailBottomLayout, communityDetailClassifyTxt, communityDetailCommentBtnLayout,
          communityDetailCommentViewMoreLayout, communityDetailContentTxt, communityDetailDelTxt,
          communityDetailDianzanAvatarContentGrid, communityDetailDianzanLayout,
          communityDetailDianzanNameTxt, communityDetailExamineAllContentLayout,
          communityDetailExamineRejectPassContentLayout,
          communityDetailExamineRejectStateContentLayout, communityDetailExamineRejectStateTxt,
          communityDetailExamineWenHaoImg, communityDetailGiftTxt, communityDetailHeadImg,
          communityDetailNameTxt, communityDetailPictureGridview, communityDetailPictureOneImg,
          communityDetailPinglunImg, communityDetailPinglunLayout, communityDetailPinglunLine,
          communityDetailPinglunListView, communityDetailPinglunTabTxt, communityDetailPinglunTxt,
          communityDetailPraiseBtnLayout, communityDetailRewardBtnLayout,
          communityDetailRewardBtnWaiLayout, communityDetailScrollView, communityDetailShurutTxt,
          communityDetailTimeTxt, communityDetailVideoContentLayout, communityDetailVideoTimeTxt,
          communityDetailVideoView, communityDetailZanImg, communityDetailZanTxt);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the package:type/entry form, so a missing community_detail_zan_txt is reported with a name
    // ending in :id/community_detail_zan_txt. An id unknown to the resources would instead throw
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a resource exception, so
    // callers that want to recover must catch that type. The message is the fixed prefix followed
    // by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated notice-message screen layout so callers get each named child view as a typed
 * final field instead of calling findViewById themselves. Both inflate overloads funnel into bind,
 * which looks up every required child id in a fixed order and only then builds the object through
 * the private constructor. The first id that cannot be found aborts binding with a
 * NullPointerException naming that resource, so a returned instance never holds a null view. The
 * root view must be a LinearLayout, because bind casts it to one.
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
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Holds one reference per required child of the layout plus the root; all are final and assigned
 * once, so the object is a fixed snapshot of the views found at bind time.
 */
public final class ActivityNoticeMessageLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noticeMessageBackLayout;

  @NonNull
  public final ImageView noticeMessageClearReadImg;

  @NonNull
  public final LinearLayout noticeMessageCommunityMsgShowLayout;

  @NonNull
  public final LinearLayout noticeMessageRightSetLayout;

  @NonNull
  public final LinearLayout noticeMessageSettingAtmeTabContentLayout;

  @NonNull
  public final RelativeLayout noticeMessageSettingAtmeTabLayout;

  @NonNull
  public final TextView noticeMessageSettingAtmeTabNumTxt;

  @NonNull
  public final ImageView noticeMessageSettingAtmeTabRedFlagImg;

  @NonNull
  public final TextView noticeMessageSettingAtmeTabTitleTxt;

  @NonNull
  public final LinearLayout noticeMessageSettingCommentTabContentLayout;

  @NonNull
  public final RelativeLayout noticeMessageSettingCommentTabLayout;

  @NonNull
  public final TextView noticeMessageSettingCommentTabNumTxt;

  @NonNull
  public final ImageView noticeMessageSettingCommentTabRedFlagImg;

  @NonNull
  public final ImageView noticeMessageSettingImg;

  @NonNull
  public final LinearLayout noticeMessageSettingPraiseTabContentLayout;

  @NonNull
  public final RelativeLayout noticeMessageSettingPraiseTabLayout;

  @NonNull
  public final TextView noticeMessageSettingPraiseTabNumTxt;

  @NonNull
  public final ImageView noticeMessageSettingPraiseTabRedFlagImg;

  /**
   * A tab indicator from the shizhefei indicator library, looked up by id like the plain widgets.
   */
  @NonNull
  public final ScrollIndicatorView noticeMessageTabIndicator;

  /**
   * The pager shown under the indicator; it is found the same way as the other children, and any
   * link between the two is not made here.
   */
  @NonNull
  public final ViewPager noticeMessageVpager;

  /**
   * Private so the only route in is bind, which calls it only after every lookup has returned a
   * non-null view; the argument order must match the call at the end of bind.
   */
  private ActivityNoticeMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noticeMessageBackLayout, @NonNull ImageView noticeMessageClearReadImg,
      @NonNull LinearLayout noticeMessageCommunityMsgShowLayout,
      @NonNull LinearLayout noticeMessageRightSetLayout,
      @NonNull LinearLayout noticeMessageSettingAtmeTabContentLayout,
      @NonNull RelativeLayout noticeMessageSettingAtmeTabLayout,
      @NonNull TextView noticeMessageSettingAtmeTabNumTxt,
      @NonNull ImageView noticeMessageSettingAtmeTabRedFlagImg,
      @NonNull TextView noticeMessageSettingAtmeTabTitleTxt,
      @NonNull LinearLayout noticeMessageSettingCommentTabContentLayout,
      @NonNull RelativeLayout noticeMessageSettingCommentTabLayout,
      @NonNull TextView noticeMessageSettingCommentTabNumTxt,
      @NonNull ImageView noticeMessageSettingCommentTabRedFlagImg,
      @NonNull ImageView noticeMessageSettingImg,
      @NonNull LinearLayout noticeMessageSettingPraiseTabContentLayout,
      @NonNull RelativeLayout noticeMessageSettingPraiseTabLayout,
      @NonNull TextView noticeMessageSettingPraiseTabNumTxt,
      @NonNull ImageView noticeMessageSettingPraiseTabRedFlagImg,
      @NonNull ScrollIndicatorView noticeMessageTabIndicator, @NonNull ViewPager noticeMessageVpager) {
    this.rootView = rootView;
    this.noticeMessageBackLayout = noticeMessageBackLayout;
    this.noticeMessageClearReadImg = noticeMessageClearReadImg;
    this.noticeMessageCommunityMsgShowLayout = noticeMessageCommunityMsgShowLayout;
    this.noticeMessageRightSetLayout = noticeMessageRightSetLayout;
    this.noticeMessageSettingAtmeTabContentLayout = noticeMessageSettingAtmeTabContentLayout;
    this.noticeMessageSettingAtmeTabLayout = noticeMessageSettingAtmeTabLayout;
    this.noticeMessageSettingAtmeTabNumTxt = noticeMessageSettingAtmeTabNumTxt;
    this.noticeMessageSettingAtmeTabRedFlagImg = noticeMessageSettingAtmeTabRedFlagImg;
    this.noticeMessageSettingAtmeTabTitleTxt = noticeMessageSettingAtmeTabTitleTxt;
    this.noticeMessageSettingCommentTabContentLayout = noticeMessageSettingCommentTabContentLayout;
    this.noticeMessageSettingCommentTabLayout = noticeMessageSettingCommentTabLayout;
    this.noticeMessageSettingCommentTabNumTxt = noticeMessageSettingCommentTabNumTxt;
    this.noticeMessageSettingCommentTabRedFlagImg = noticeMessageSettingCommentTabRedFlagImg;
    this.noticeMessageSettingImg = noticeMessageSettingImg;
    this.noticeMessageSettingPraiseTabContentLayout = noticeMessageSettingPraiseTabContentLayout;
    this.noticeMessageSettingPraiseTabLayout = noticeMessageSettingPraiseTabLayout;
    this.noticeMessageSettingPraiseTabNumTxt = noticeMessageSettingPraiseTabNumTxt;
    this.noticeMessageSettingPraiseTabRedFlagImg = noticeMessageSettingPraiseTabRedFlagImg;
    this.noticeMessageTabIndicator = noticeMessageTabIndicator;
    this.noticeMessageVpager = noticeMessageVpager;
  }

  /**
   * Returns the LinearLayout that bind was given, typed narrower than View so callers can add it
   * or read its LinearLayout settings without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the layout root's own layout_
   * attributes get no parent to produce LayoutParams from, so the caller sets them when adding the
   * view.
   */
  @NonNull
  public static ActivityNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; the parent is
    // still passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_notice_message_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the view is already in the parent when lookups
    // happen.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView by its resource id and returns a fully populated
   * binding, or throws if any id is absent.
   */
  @NonNull
  public static ActivityNoticeMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block stands in for a goto: each failed lookup breaks out of it, skipping the
    // return and landing on the throw with id still set to the view that failed. For example, if
    // the back layout is found but notice_message_clear_read_img is not, the second check breaks
    // and the message names that image id; later lookups are never tried.
    missingId: {
      id = R.id.notice_message_back_layout;
      LinearLayout noticeMessageBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageBackLayout == null) {
        break missingId;
      }

      id = R.id.notice_message_clear_read_img;
      ImageView noticeMessageClearReadImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageClearReadImg == null) {
        break missingId;
      }

      id = R.id.notice_message_community_msg_show_layout;
      LinearLayout noticeMessageCommunityMsgShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageCommunityMsgShowLayout == null) {
        break missingId;
      }

      id = R.id.notice_message_right_set_layout;
      LinearLayout noticeMessageRightSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageRightSetLayout == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_atme_tab_content_layout;
      LinearLayout noticeMessageSettingAtmeTabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingAtmeTabContentLayout == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_atme_tab_layout;
      RelativeLayout noticeMessageSettingAtmeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingAtmeTabLayout == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_atme_tab_num_txt;
      TextView noticeMessageSettingAtmeTabNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingAtmeTabNumTxt == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_atme_tab_red_flag_img;
      ImageView noticeMessageSettingAtmeTabRedFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingAtmeTabRedFlagImg == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_atme_tab_title_txt;
      TextView noticeMessageSettingAtmeTabTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingAtmeTabTitleTxt == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_comment_tab_content_layout;
      LinearLayout noticeMessageSettingCommentTabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingCommentTabContentLayout == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_comment_tab_layout;
      RelativeLayout noticeMessageSettingCommentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingCommentTabLayout == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_comment_tab_num_txt;
      TextView noticeMessageSettingCommentTabNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingCommentTabNumTxt == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_comment_tab_red_flag_img;
      ImageView noticeMessageSettingCommentTabRedFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingCommentTabRedFlagImg == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_img;
      ImageView noticeMessageSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingImg == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_praise_tab_content_layout;
      LinearLayout noticeMessageSettingPraiseTabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingPraiseTabContentLayout == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_praise_tab_layout;
      RelativeLayout noticeMessageSettingPraiseTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingPraiseTabLayout == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_praise_tab_num_txt;
      TextView noticeMessageSettingPraiseTabNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingPraiseTabNumTxt == null) {
        break missingId;
      }

      id = R.id.notice_message_setting_praise_tab_red_flag_img;
      ImageView noticeMessageSettingPraiseTabRedFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageSettingPraiseTabRedFlagImg == null) {
        break missingId;
      }

      id = R.id.notice_message_tab_indicator;
      ScrollIndicatorView noticeMessageTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageTabIndicator == null) {
        break missingId;
      }

      id = R.id.notice_message_vpager;
      ViewPager noticeMessageVpager = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageVpager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a LinearLayout,
      // which is separate from the missing-view path.
      return new ActivityNoticeMessageLayoutBinding((LinearLayout) rootView,
          noticeMessageBackLayout, noticeMessageClearReadImg, noticeMessageCommunityMsgShowLayout,
          noticeMessageRightSetLayout, noticeMessageSettingAtmeTabContentLayout,
          noticeMessageSettingAtmeTabLayout, noticeMessageSettingAtmeTabNumTxt,
          noticeMessageSettingAtmeTabRedFlagImg, noticeMessageSettingAtmeTabTitleTxt,
          noticeMessageSettingCommentTabContentLayout, noticeMessageSettingCommentTabLayout,
          noticeMessageSettingCommentTabNumTxt, noticeMessageSettingCommentTabRedFlagImg,
          noticeMessageSettingImg, noticeMessageSettingPraiseTabContentLayout,
          noticeMessageSettingPraiseTabLayout, noticeMessageSettingPraiseTabNumTxt,
          noticeMessageSettingPraiseTabRedFlagImg, noticeMessageTabIndicator, noticeMessageVpager);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers need no try block and a layout that lacks an id
    // fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

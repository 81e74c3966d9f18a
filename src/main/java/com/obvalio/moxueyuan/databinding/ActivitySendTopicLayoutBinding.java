/*
 * Connects one inflated send-topic screen layout to typed references for its named child views.
 * Both inflate overloads inflate the same layout resource and then pass its root to bind. bind
 * looks up each required child by id in a fixed order, fails fast on the first absent one, and
 * otherwise hands every reference to the private constructor. The resulting object is immutable:
 * it only holds the views, so any later state lives in the views themselves.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.obvalio.moxueyuan.view.BackDetectableEditText;
import com.obvalio.moxueyuan.view.NoScroolGridView;

/**
 * Each public field is final and non-null, because an instance exists only after bind has found
 * every required view; callers never need null checks on these references.
 */
public final class ActivitySendTopicLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as sendTopicParentLayout, since bind passes the
   * root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sendTopicAddAttachmentBtnContentLayout;

  @NonNull
  public final LinearLayout sendTopicAddAudioContentLayout;

  @NonNull
  public final TextView sendTopicAddAudioLabelTxt;

  @NonNull
  public final LinearLayout sendTopicAddImgContentLayout;

  @NonNull
  public final TextView sendTopicAddImgLabelTxt;

  @NonNull
  public final LinearLayout sendTopicAddVideoContentLayout;

  @NonNull
  public final TextView sendTopicAddVideoLabelTxt;

  @NonNull
  public final ImageView sendTopicArrowImg;

  @NonNull
  public final View sendTopicAtDividerView;

  @NonNull
  public final ImageView sendTopicAtLearnArrowImg;

  @NonNull
  public final RelativeLayout sendTopicAtLearnLayout;

  @NonNull
  public final TextView sendTopicAtLearnTabTxt;

  @NonNull
  public final RelativeLayout sendTopicAtLearnWhoContentLayout;

  @NonNull
  public final TextView sendTopicAtNameTxt;

  @NonNull
  public final TextView sendTopicAtUserNumberTxt;

  @NonNull
  public final View sendTopicClassifyDividerView;

  @NonNull
  public final RelativeLayout sendTopicClassifyLayout;

  @NonNull
  public final TextView sendTopicClassifyTabTxt;

  @NonNull
  public final TextView sendTopicClassifyTxt;

  @NonNull
  public final BackDetectableEditText sendTopicContentEidt;

  @NonNull
  public final CheckBox sendTopicNimingTxt;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it aliases rootView
   * rather than naming a separate view inside it.
   */
  @NonNull
  public final RelativeLayout sendTopicParentLayout;

  @NonNull
  public final NoScroolGridView sendTopicPictureAddGrid;

  @NonNull
  public final TextView sendTopicPictureNumWarnTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor sendTopicReleaseBtn;

  @NonNull
  public final RelativeLayout sendTopicTopContentLayout;

  @NonNull
  public final LinearLayout sendTopicTopLeftBackBtnLayout;

  @NonNull
  public final TextView sendTopicTopTitleTxt;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on every field; arguments are stored as given, in the same order bind passes them.
   */
  private ActivitySendTopicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout sendTopicAddAttachmentBtnContentLayout,
      @NonNull LinearLayout sendTopicAddAudioContentLayout,
      @NonNull TextView sendTopicAddAudioLabelTxt,
      @NonNull LinearLayout sendTopicAddImgContentLayout,
      @NonNull TextView sendTopicAddImgLabelTxt,
      @NonNull LinearLayout sendTopicAddVideoContentLayout,
      @NonNull TextView sendTopicAddVideoLabelTxt, @NonNull ImageView sendTopicArrowImg,
      @NonNull View sendTopicAtDividerView, @NonNull ImageView sendTopicAtLearnArrowImg,
      @NonNull RelativeLayout sendTopicAtLearnLayout, @NonNull TextView sendTopicAtLearnTabTxt,
      @NonNull RelativeLayout sendTopicAtLearnWhoContentLayout,
      @NonNull TextView sendTopicAtNameTxt, @NonNull TextView sendTopicAtUserNumberTxt,
      @NonNull View sendTopicClassifyDividerView,
      @NonNull RelativeLayout sendTopicClassifyLayout, @NonNull TextView sendTopicClassifyTabTxt,
      @NonNull TextView sendTopicClassifyTxt, @NonNull BackDetectableEditText sendTopicContentEidt,
      @NonNull CheckBox sendTopicNimingTxt, @NonNull RelativeLayout sendTopicParentLayout,
      @NonNull NoScroolGridView sendTopicPictureAddGrid,
      @NonNull TextView sendTopicPictureNumWarnTxt,
      @NonNull ThemeButtonWithBgSelectColor sendTopicReleaseBtn,
      @NonNull RelativeLayout sendTopicTopContentLayout,
      @NonNull LinearLayout sendTopicTopLeftBackBtnLayout, @NonNull TextView sendTopicTopTitleTxt) {
    this.rootView = rootView;
    this.sendTopicAddAttachmentBtnContentLayout = sendTopicAddAttachmentBtnContentLayout;
    this.sendTopicAddAudioContentLayout = sendTopicAddAudioContentLayout;
    this.sendTopicAddAudioLabelTxt = sendTopicAddAudioLabelTxt;
    this.sendTopicAddImgContentLayout = sendTopicAddImgContentLayout;
    this.sendTopicAddImgLabelTxt = sendTopicAddImgLabelTxt;
    this.sendTopicAddVideoContentLayout = sendTopicAddVideoContentLayout;
    this.sendTopicAddVideoLabelTxt = sendTopicAddVideoLabelTxt;
    this.sendTopicArrowImg = sendTopicArrowImg;
    this.sendTopicAtDividerView = sendTopicAtDividerView;
    this.sendTopicAtLearnArrowImg = sendTopicAtLearnArrowImg;
    this.sendTopicAtLearnLayout = sendTopicAtLearnLayout;
    this.sendTopicAtLearnTabTxt = sendTopicAtLearnTabTxt;
    this.sendTopicAtLearnWhoContentLayout = sendTopicAtLearnWhoContentLayout;
    this.sendTopicAtNameTxt = sendTopicAtNameTxt;
    this.sendTopicAtUserNumberTxt = sendTopicAtUserNumberTxt;
    this.sendTopicClassifyDividerView = sendTopicClassifyDividerView;
    this.sendTopicClassifyLayout = sendTopicClassifyLayout;
    this.sendTopicClassifyTabTxt = sendTopicClassifyTabTxt;
    this.sendTopicClassifyTxt = sendTopicClassifyTxt;
    this.sendTopicContentEidt = sendTopicContentEidt;
    this.sendTopicNimingTxt = sendTopicNimingTxt;
    this.sendTopicParentLayout = sendTopicParentLayout;
    this.sendTopicPictureAddGrid = sendTopicPictureAddGrid;
    this.sendTopicPictureNumWarnTxt = sendTopicPictureNumWarnTxt;
    this.sendTopicReleaseBtn = sendTopicReleaseBtn;
    this.sendTopicTopContentLayout = sendTopicTopContentLayout;
    this.sendTopicTopLeftBackBtnLayout = sendTopicTopLeftBackBtnLayout;
    this.sendTopicTopTitleTxt = sendTopicTopTitleTxt;
  }

  /**
   * Narrowed to RelativeLayout from the View declared by ViewBinding, which works because bind has
   * already cast the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a container
   * and is not attached anywhere; the caller must add it, for example with setContentView.
   */
  @NonNull
  public static ActivitySendTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the layout params for the root even if attachToParent is
   * false; when attachToParent is true, parent must be non-null because it receives the addView
   * call.
   */
  @NonNull
  public static ActivitySendTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachment off, so the value returned is the layout's own
    // root and not the parent; attaching is done separately below so that bind always receives
    // that root.
    View root = inflater.inflate(R.layout.activity_send_topic_layout, parent, false);
    // Attaching after inflation yields the same view tree as letting the inflater attach, but
    // keeps the returned root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one built by inflate; the root must
   * be a RelativeLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivitySendTopicLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // The id variable always holds the id of the lookup in progress, so after a break it names
      // exactly the view that was not found.
      id = R.id.send_topic_add_attachment_btn_content_layout;
      // findChildViewById is generic, so the declared local type picks the cast; a view with this
      // id but a different class fails with ClassCastException here rather than being reported as
      // missing.
      LinearLayout sendTopicAddAttachmentBtnContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAddAttachmentBtnContentLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_add_audio_content_layout;
      LinearLayout sendTopicAddAudioContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAddAudioContentLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_add_audio_label_txt;
      TextView sendTopicAddAudioLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAddAudioLabelTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_add_img_content_layout;
      LinearLayout sendTopicAddImgContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAddImgContentLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_add_img_label_txt;
      TextView sendTopicAddImgLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAddImgLabelTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_add_video_content_layout;
      LinearLayout sendTopicAddVideoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAddVideoContentLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_add_video_label_txt;
      TextView sendTopicAddVideoLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAddVideoLabelTxt == null) {
        break missingId;
      }

      // Lookups stop at the first absence: if only this arrow image were missing, the seven
      // earlier lookups succeed, id is left as send_topic_arrow_img, and the message names that id
      // while no later view is checked.
      id = R.id.send_topic_arrow_img;
      ImageView sendTopicArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicArrowImg == null) {
        break missingId;
      }

      id = R.id.send_topic_at_divider_view;
      View sendTopicAtDividerView = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAtDividerView == null) {
        break missingId;
      }

      id = R.id.send_topic_at_learn_arrow_img;
      ImageView sendTopicAtLearnArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAtLearnArrowImg == null) {
        break missingId;
      }

      id = R.id.send_topic_at_learn_layout;
      RelativeLayout sendTopicAtLearnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAtLearnLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_at_learn_tab_txt;
      TextView sendTopicAtLearnTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAtLearnTabTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_at_learn_who_content_layout;
      RelativeLayout sendTopicAtLearnWhoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAtLearnWhoContentLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_at_name_txt;
      TextView sendTopicAtNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAtNameTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_at_user_number_txt;
      TextView sendTopicAtUserNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicAtUserNumberTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_classify_divider_view;
      View sendTopicClassifyDividerView = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicClassifyDividerView == null) {
        break missingId;
      }

      id = R.id.send_topic_classify_layout;
      RelativeLayout sendTopicClassifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicClassifyLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_classify_tab_txt;
      TextView sendTopicClassifyTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicClassifyTabTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_classify_txt;
      TextView sendTopicClassifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicClassifyTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_content_eidt;
      // Typed as the custom BackDetectableEditText, so the layout must declare this id with that
      // class or a subclass of it.
      BackDetectableEditText sendTopicContentEidt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicContentEidt == null) {
        break missingId;
      }

      id = R.id.send_topic_niming_txt;
      CheckBox sendTopicNimingTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicNimingTxt == null) {
        break missingId;
      }

      // Taken straight from the root with no null check, because findChildViewById searches the
      // root's children and would not match the root's own id.
      RelativeLayout sendTopicParentLayout = (RelativeLayout) rootView;

      id = R.id.send_topic_picture_add_grid;
      // Requires the custom NoScroolGridView class for this id; a plain GridView with the same id
      // would pass the lookup but fail the cast.
      NoScroolGridView sendTopicPictureAddGrid = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicPictureAddGrid == null) {
        break missingId;
      }

      id = R.id.send_topic_picture_num_warn_txt;
      TextView sendTopicPictureNumWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicPictureNumWarnTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_release_btn;
      ThemeButtonWithBgSelectColor sendTopicReleaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicReleaseBtn == null) {
        break missingId;
      }

      id = R.id.send_topic_top_content_layout;
      RelativeLayout sendTopicTopContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicTopContentLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_top_left_back_btn_layout;
      LinearLayout sendTopicTopLeftBackBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicTopLeftBackBtnLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_top_title_txt;
      TextView sendTopicTopTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicTopTitleTxt == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the argument order must match the
      // constructor's parameter order, since several adjacent parameters share a type and a swap
      // would still compile.
      return new ActivitySendTopicLayoutBinding((RelativeLayout) rootView,
          sendTopicAddAttachmentBtnContentLayout, sendTopicAddAudioContentLayout,
          sendTopicAddAudioLabelTxt, sendTopicAddImgContentLayout, sendTopicAddImgLabelTxt,
          sendTopicAddVideoContentLayout, sendTopicAddVideoLabelTxt, sendTopicArrowImg,
          sendTopicAtDividerView, sendTopicAtLearnArrowImg, sendTopicAtLearnLayout,
          sendTopicAtLearnTabTxt, sendTopicAtLearnWhoContentLayout, sendTopicAtNameTxt,
          sendTopicAtUserNumberTxt, sendTopicClassifyDividerView, sendTopicClassifyLayout,
          sendTopicClassifyTabTxt, sendTopicClassifyTxt, sendTopicContentEidt, sendTopicNimingTxt,
          sendTopicParentLayout, sendTopicPictureAddGrid, sendTopicPictureNumWarnTxt,
          sendTopicReleaseBtn, sendTopicTopContentLayout, sendTopicTopLeftBackBtnLayout,
          sendTopicTopTitleTxt);
    }
    // The local String may share its name with the label because labels and variables live in
    // separate namespaces; getResourceName turns the int id into the readable package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view becomes a NullPointerException thrown from bind, so a layout that lacks one
    // of these ids fails at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

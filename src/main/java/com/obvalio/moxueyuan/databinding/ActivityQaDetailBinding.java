/*
 * Binds the question-and-answer detail layout to typed fields, so callers reach each widget
 * directly instead of looking it up by id. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up all twenty-six child views by id in a
 * fixed order and passes them to the private constructor. It stops at the first id it cannot find
 * and throws an exception naming that id, so an instance exists only when every view was found.
 * The root must be a RelativeLayout, because bind casts it to one.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeAppCompatImageViewWithCollectSelect;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.ScrollBottomScrollView;

/**
 * Every reference is final and set once in the constructor, so a binding always points at the same
 * widgets of the same tree for its whole life.
 */
public final class ActivityQaDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its RelativeLayout type rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemeTextView qaDetailAnswerBtn;

  @NonNull
  public final LinearLayout qaDetailAnswerBtnLayout;

  @NonNull
  public final ImageView qaDetailAnswerLabelImg;

  @NonNull
  public final TextView qaDetailAnswersListCountTxt;

  @NonNull
  public final ListViewForScrollView qaDetailAnswersListView;

  @NonNull
  public final ProgressBar qaDetailBarNone;

  @NonNull
  public final LinearLayout qaDetailBottomBtnLayout;

  @NonNull
  public final View qaDetailBottomDivider;

  @NonNull
  public final ScrollBottomScrollView qaDetailChangeScrollview;

  @NonNull
  public final ThemeAppCompatImageViewWithCollectSelect qaDetailCollectImg;

  @NonNull
  public final LinearLayout qaDetailCollectLayout;

  @NonNull
  public final TextView qaDetailContentTxt;

  @NonNull
  public final TextView qaDetailDelTxt;

  @NonNull
  public final LinearLayout qaDetailExamineAllContentLayout;

  @NonNull
  public final LinearLayout qaDetailExamineRejectPassContentLayout;

  @NonNull
  public final LinearLayout qaDetailExamineRejectStateContentLayout;

  @NonNull
  public final TextView qaDetailExamineRejectStateTxt;

  @NonNull
  public final ImageView qaDetailExamineWenHaoImg;

  @NonNull
  public final CircleImageView qaDetailHeadImg;

  @NonNull
  public final RelativeLayout qaDetailNameContentLayout;

  @NonNull
  public final TextView qaDetailNameTxt;

  @NonNull
  public final LinearLayout qaDetailPictureContentLayout;

  @NonNull
  public final TextView qaDetailRewardPointsTxt;

  @NonNull
  public final TextView qaDetailStateTxt;

  @NonNull
  public final TextView qaDetailTimeTxt;

  @NonNull
  public final TextView qaDetailTitleTxt;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * each argument for null before calling it.
   */
  private ActivityQaDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeTextView qaDetailAnswerBtn, @NonNull LinearLayout qaDetailAnswerBtnLayout,
      @NonNull ImageView qaDetailAnswerLabelImg, @NonNull TextView qaDetailAnswersListCountTxt,
      @NonNull ListViewForScrollView qaDetailAnswersListView,
      @NonNull ProgressBar qaDetailBarNone,
      @NonNull LinearLayout qaDetailBottomBtnLayout, @NonNull View qaDetailBottomDivider,
      @NonNull ScrollBottomScrollView qaDetailChangeScrollview,
      @NonNull ThemeAppCompatImageViewWithCollectSelect qaDetailCollectImg,
      @NonNull LinearLayout qaDetailCollectLayout, @NonNull TextView qaDetailContentTxt,
      @NonNull TextView qaDetailDelTxt, @NonNull LinearLayout qaDetailExamineAllContentLayout,
      @NonNull LinearLayout qaDetailExamineRejectPassContentLayout,
      @NonNull LinearLayout qaDetailExamineRejectStateContentLayout,
      @NonNull TextView qaDetailExamineRejectStateTxt,
      @NonNull ImageView qaDetailExamineWenHaoImg, @NonNull CircleImageView qaDetailHeadImg,
      @NonNull RelativeLayout qaDetailNameContentLayout, @NonNull TextView qaDetailNameTxt,
      @NonNull LinearLayout qaDetailPictureContentLayout,
      @NonNull TextView qaDetailRewardPointsTxt, @NonNull TextView qaDetailStateTxt,
      @NonNull TextView qaDetailTimeTxt, @NonNull TextView qaDetailTitleTxt) {
    this.rootView = rootView;
    this.qaDetailAnswerBtn = qaDetailAnswerBtn;
    this.qaDetailAnswerBtnLayout = qaDetailAnswerBtnLayout;
    this.qaDetailAnswerLabelImg = qaDetailAnswerLabelImg;
    this.qaDetailAnswersListCountTxt = qaDetailAnswersListCountTxt;
    this.qaDetailAnswersListView = qaDetailAnswersListView;
    this.qaDetailBarNone = qaDetailBarNone;
    this.qaDetailBottomBtnLayout = qaDetailBottomBtnLayout;
    this.qaDetailBottomDivider = qaDetailBottomDivider;
    this.qaDetailChangeScrollview = qaDetailChangeScrollview;
    this.qaDetailCollectImg = qaDetailCollectImg;
    this.qaDetailCollectLayout = qaDetailCollectLayout;
    this.qaDetailContentTxt = qaDetailContentTxt;
    this.qaDetailDelTxt = qaDetailDelTxt;
    this.qaDetailExamineAllContentLayout = qaDetailExamineAllContentLayout;
    this.qaDetailExamineRejectPassContentLayout = qaDetailExamineRejectPassContentLayout;
    this.qaDetailExamineRejectStateContentLayout = qaDetailExamineRejectStateContentLayout;
    this.qaDetailExamineRejectStateTxt = qaDetailExamineRejectStateTxt;
    this.qaDetailExamineWenHaoImg = qaDetailExamineWenHaoImg;
    this.qaDetailHeadImg = qaDetailHeadImg;
    this.qaDetailNameContentLayout = qaDetailNameContentLayout;
    this.qaDetailNameTxt = qaDetailNameTxt;
    this.qaDetailPictureContentLayout = qaDetailPictureContentLayout;
    this.qaDetailRewardPointsTxt = qaDetailRewardPointsTxt;
    this.qaDetailStateTxt = qaDetailStateTxt;
    this.qaDetailTimeTxt = qaDetailTimeTxt;
    this.qaDetailTitleTxt = qaDetailTitleTxt;
  }

  /**
   * The narrower RelativeLayout return type lets callers use layout-specific methods without a
   * cast. The object returned is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has nothing to build layout params from, so the
   * root's own layout width and height attributes are not applied, and the view stays detached.
   */
  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can be generated, but attachToRoot is false. That
    // makes inflate return the layout's root, which is what bind expects. With true it would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_qa_detail, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one made by inflate. Any
   * view whose id is missing from that tree stops the binding with an exception.
   */
  @NonNull
  public static ActivityQaDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup stores its id in id before searching. If a lookup fails, the break leaves that
    // id in place for the error message after the block.
    missingId: {
      // The lookup order matches the field order. For example, if the answer button is found but
      // the answer button layout is not, id still holds qa_detail_answer_btn_layout when the break
      // happens.
      id = R.id.qa_detail_answer_btn;
      ThemeTextView qaDetailAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailAnswerBtn == null) {
        break missingId;
      }

      id = R.id.qa_detail_answer_btn_layout;
      LinearLayout qaDetailAnswerBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailAnswerBtnLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_answer_label_img;
      ImageView qaDetailAnswerLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailAnswerLabelImg == null) {
        break missingId;
      }

      id = R.id.qa_detail_answers_list_count_txt;
      TextView qaDetailAnswersListCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailAnswersListCountTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_answers_list_view;
      ListViewForScrollView qaDetailAnswersListView = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailAnswersListView == null) {
        break missingId;
      }

      id = R.id.qa_detail_bar_none;
      ProgressBar qaDetailBarNone = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailBarNone == null) {
        break missingId;
      }

      id = R.id.qa_detail_bottom_btn_layout;
      LinearLayout qaDetailBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_bottom_divider;
      View qaDetailBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailBottomDivider == null) {
        break missingId;
      }

      id = R.id.qa_detail_change_scrollview;
      ScrollBottomScrollView qaDetailChangeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailChangeScrollview == null) {
        break missingId;
      }

      id = R.id.qa_detail_collect_img;
      ThemeAppCompatImageViewWithCollectSelect qaDetailCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailCollectImg == null) {
        break missingId;
      }

      id = R.id.qa_detail_collect_layout;
      LinearLayout qaDetailCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailCollectLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_content_txt;
      TextView qaDetailContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailContentTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_del_txt;
      TextView qaDetailDelTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailDelTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_examine_all_content_layout;
      LinearLayout qaDetailExamineAllContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailExamineAllContentLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_examine_reject_pass_content_layout;
      LinearLayout qaDetailExamineRejectPassContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailExamineRejectPassContentLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_examine_reject_state_content_layout;
      LinearLayout qaDetailExamineRejectStateContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailExamineRejectStateContentLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_examine_reject_state_txt;
      TextView qaDetailExamineRejectStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailExamineRejectStateTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_examine_wen_hao_img;
      ImageView qaDetailExamineWenHaoImg = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailExamineWenHaoImg == null) {
        break missingId;
      }

      id = R.id.qa_detail_head_img;
      CircleImageView qaDetailHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailHeadImg == null) {
        break missingId;
      }

      id = R.id.qa_detail_name_content_layout;
      RelativeLayout qaDetailNameContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailNameContentLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_name_txt;
      TextView qaDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_picture_content_layout;
      LinearLayout qaDetailPictureContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailPictureContentLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_reward_points_txt;
      TextView qaDetailRewardPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailRewardPointsTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_state_txt;
      TextView qaDetailStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailStateTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_time_txt;
      TextView qaDetailTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailTimeTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_title_txt;
      TextView qaDetailTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailTitleTxt == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null views. If rootView is not a
      // RelativeLayout, the cast throws ClassCastException here, after every lookup has already
      // succeeded.
      return new ActivityQaDetailBinding((RelativeLayout) rootView, qaDetailAnswerBtn,
          qaDetailAnswerBtnLayout, qaDetailAnswerLabelImg, qaDetailAnswersListCountTxt,
          qaDetailAnswersListView, qaDetailBarNone, qaDetailBottomBtnLayout, qaDetailBottomDivider,
          qaDetailChangeScrollview, qaDetailCollectImg, qaDetailCollectLayout, qaDetailContentTxt,
          qaDetailDelTxt, qaDetailExamineAllContentLayout, qaDetailExamineRejectPassContentLayout,
          qaDetailExamineRejectStateContentLayout, qaDetailExamineRejectStateTxt,
          qaDetailExamineWenHaoImg, qaDetailHeadImg, qaDetailNameContentLayout, qaDetailNameTxt,
          qaDetailPictureContentLayout, qaDetailRewardPointsTxt, qaDetailStateTxt, qaDetailTimeTxt,
          qaDetailTitleTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a bare number. It throws Resources.NotFoundException if the
    // id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a missing view. Callers that catch other exception types
    // will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

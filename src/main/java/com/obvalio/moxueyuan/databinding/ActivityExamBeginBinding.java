/*
 * Binds the views of the activity_exam_begin layout to typed final fields, so callers reach them
 * without repeated findViewById lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a view that
 * is already inflated. bind looks up each required child id in a fixed order and wraps the two
 * included layouts in their own binding objects. Only then does it call the private constructor,
 * which stores every reference unchanged. If any id is absent, bind throws a NullPointerException
 * naming the first missing resource, so an instance never holds a null field.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

/**
 * Instances are immutable holders: every field is final and is set once by the constructor.
 * getRoot is how the ViewBinding contract exposes the top view of the layout.
 */
public final class ActivityExamBeginBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. It is the same object stored in
   * examBeginParentLayout, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout examBeginBottomBtnContentLayout;

  @NonNull
  public final View examBeginBottomBtnDividerView;

  @NonNull
  public final LinearLayout examBeginBottomBtnLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor examBeginBt;

  @NonNull
  public final LinearLayout examBeginBukaoContentLayout;

  @NonNull
  public final TextView examBeginBukaoEndDate;

  @NonNull
  public final TextView examBeginBukaoRangeWarmTxt;

  @NonNull
  public final TextView examBeginBukaoStartDate;

  @NonNull
  public final TextView examBeginBukaoZhiTxt;

  @NonNull
  public final LinearLayout examBeginDelayTimeNumTipLayout;

  @NonNull
  public final TextView examBeginDelayTimeNumTipTxt;

  @NonNull
  public final TextView examBeginExamNameTxt;

  @NonNull
  public final LinearLayout examBeginExamRepeatContentLayout;

  @NonNull
  public final TextView examBeginExamRepeatLabelTxt;

  @NonNull
  public final TextView examBeginExamRepeatTxt;

  @NonNull
  public final TextView examBeginExamStateTxt;

  @NonNull
  public final TextView examBeginFirstJoinRetakeValueTxt;

  @NonNull
  public final RelativeLayout examBeginHaveDataLayout;

  /**
   * Holds a LinearLayout, not a TextView. Code that changes this field's type must also change the
   * matching lookup in bind and the constructor parameter.
   */
  @NonNull
  public final LinearLayout examBeginIntervalTimeContentTxt;

  @NonNull
  public final TextView examBeginIntervalTimeLabelTxt;

  @NonNull
  public final TextView examBeginIntervalTimeValueTxt;

  /**
   * Declared with the app's own MapRoundImageView type. A view under this id that is not that
   * class makes bind fail with a ClassCastException, not with the missing-id exception.
   */
  @NonNull
  public final MapRoundImageView examBeginIv;

  @NonNull
  public final GridView examBeginJoinContentGrid;

  @NonNull
  public final TextView examBeginJoinNumberTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor examBeginMakeUpBtn;

  /**
   * Binding object for an included layout, not a View. Callers reach its views through its own
   * fields or its root.
   */
  @NonNull
  public final CommListNodateLayoutBinding examBeginNoDataLayout;

  /**
   * Also a nested binding, built from the view found under exam_begin_no_network_layout.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding examBeginNoNetworkLayout;

  @NonNull
  public final ImageView examBeginNoticeBtnImg;

  @NonNull
  public final RelativeLayout examBeginNoticeBtnLayout;

  @NonNull
  public final LinearLayout examBeginOfflineAddressContentLayout;

  @NonNull
  public final TextView examBeginOfflineAddressTabTxt;

  @NonNull
  public final TextView examBeginOfflineAddressTxt;

  @NonNull
  public final TextView examBeginOpenTimeLabelTxt;

  @NonNull
  public final LinearLayout examBeginOpenTimeLayout;

  @NonNull
  public final TextView examBeginOpenTimeServerWarmTxt;

  @NonNull
  public final TextView examBeginOpenTimeZhiTxt;

  /**
   * Always the root view itself rather than a child, since bind assigns it by casting rootView
   * instead of searching for it.
   */
  @NonNull
  public final RelativeLayout examBeginParentLayout;

  @NonNull
  public final LinearLayout examBeginQuestionInfoContentLayout;

  @NonNull
  public final Button examBeginRankBt;

  @NonNull
  public final LinearLayout examBeginScoreIntegralContentLayout;

  @NonNull
  public final TextView examBeginScoreIntegralLabelTxt;

  @NonNull
  public final TextView examBeginScoreIntegralTabTxt;

  @NonNull
  public final TextView examBeginTimeDurationLabelTxt;

  @NonNull
  public final TextView examBeginTypeTxt;

  @NonNull
  public final LinearLayout examBetinLeftLilay;

  @NonNull
  public final TextView examBukaoTimesTv;

  @NonNull
  public final LinearLayout examMakeUpStartDateContainer;

  @NonNull
  public final LinearLayout examNoStartBtnLayout;

  @NonNull
  public final TextView examNoStartWarmBtnTxt;

  @NonNull
  public final TextView examNoStartWarmTimeTxt;

  @NonNull
  public final TextView examTestDateTv;

  @NonNull
  public final TextView examTestDurationTv;

  @NonNull
  public final TextView examTestEndDateTv;

  @NonNull
  public final TextView examTestNumTv;

  @NonNull
  public final TextView examTestStandardTv;

  private ActivityExamBeginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout examBeginBottomBtnContentLayout,
      @NonNull View examBeginBottomBtnDividerView, @NonNull LinearLayout examBeginBottomBtnLayout,
      @NonNull ThemeButtonWithBgSelectColor examBeginBt,
      @NonNull LinearLayout examBeginBukaoContentLayout, @NonNull TextView examBeginBukaoEndDate,
      @NonNull TextView examBeginBukaoRangeWarmTxt, @NonNull TextView examBeginBukaoStartDate,
      @NonNull TextView examBeginBukaoZhiTxt,
      @NonNull LinearLayout examBeginDelayTimeNumTipLayout,
      @NonNull TextView examBeginDelayTimeNumTipTxt, @NonNull TextView examBeginExamNameTxt,
      @NonNull LinearLayout examBeginExamRepeatContentLayout,
      @NonNull TextView examBeginExamRepeatLabelTxt, @NonNull TextView examBeginExamRepeatTxt,
      @NonNull TextView examBeginExamStateTxt,
      @NonNull TextView examBeginFirstJoinRetakeValueTxt,
      @NonNull RelativeLayout examBeginHaveDataLayout,
      @NonNull LinearLayout examBeginIntervalTimeContentTxt,
      @NonNull TextView examBeginIntervalTimeLabelTxt,
      @NonNull TextView examBeginIntervalTimeValueTxt, @NonNull MapRoundImageView examBeginIv,
      @NonNull GridView examBeginJoinContentGrid, @NonNull TextView examBeginJoinNumberTxt,
      @NonNull ThemeButtonWithBgSelectColor examBeginMakeUpBtn,
      @NonNull CommListNodateLayoutBinding examBeginNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding examBeginNoNetworkLayout,
      @NonNull ImageView examBeginNoticeBtnImg, @NonNull RelativeLayout examBeginNoticeBtnLayout,
      @NonNull LinearLayout examBeginOfflineAddressContentLayout,
      @NonNull TextView examBeginOfflineAddressTabTxt,
      @NonNull TextView examBeginOfflineAddressTxt,
      @NonNull TextView examBeginOpenTimeLabelTxt, @NonNull LinearLayout examBeginOpenTimeLayout,
      @NonNull TextView examBeginOpenTimeServerWarmTxt, @NonNull TextView examBeginOpenTimeZhiTxt,
      @NonNull RelativeLayout examBeginParentLayout,
      @NonNull LinearLayout examBeginQuestionInfoContentLayout, @NonNull Button examBeginRankBt,
      @NonNull LinearLayout examBeginScoreIntegralContentLayout,
      @NonNull TextView examBeginScoreIntegralLabelTxt,
      @NonNull TextView examBeginScoreIntegralTabTxt,
      @NonNull TextView examBeginTimeDurationLabelTxt, @NonNull TextView examBeginTypeTxt,
      @NonNull LinearLayout examBetinLeftLilay, @NonNull TextView examBukaoTimesTv,
      @NonNull LinearLayout examMakeUpStartDateContainer,
      @NonNull LinearLayout examNoStartBtnLayout, @NonNull TextView examNoStartWarmBtnTxt,
      @NonNull TextView examNoStartWarmTimeTxt, @NonNull TextView examTestDateTv,
      @NonNull TextView examTestDurationTv, @NonNull TextView examTestEndDateTv,
      @NonNull TextView examTestNumTv, @NonNull TextView examTestStandardTv) {
    this.rootView = rootView;
    this.examBeginBottomBtnContentLayout = examBeginBottomBtnContentLayout;
    this.examBeginBottomBtnDividerView = examBeginBottomBtnDividerView;
    this.examBeginBottomBtnLayout = examBeginBottomBtnLayout;
    this.examBeginBt = examBeginBt;
    this.examBeginBukaoContentLayout = examBeginBukaoContentLayout;
    this.examBeginBukaoEndDate = examBeginBukaoEndDate;
    this.examBeginBukaoRangeWarmTxt = examBeginBukaoRangeWarmTxt;
    this.examBeginBukaoStartDate = examBeginBukaoStartDate;
    this.examBeginBukaoZhiTxt = examBeginBukaoZhiTxt;
    this.examBeginDelayTimeNumTipLayout = examBeginDelayTimeNumTipLayout;
    this.examBeginDelayTimeNumTipTxt = examBeginDelayTimeNumTipTxt;
    this.examBeginExamNameTxt = examBeginExamNameTxt;
    this.examBeginExamRepeatContentLayout = examBeginExamRepeatContentLayout;
    this.examBeginExamRepeatLabelTxt = examBeginExamRepeatLabelTxt;
    this.examBeginExamRepeatTxt = examBeginExamRepeatTxt;
    this.examBeginExamStateTxt = examBeginExamStateTxt;
    this.examBeginFirstJoinRetakeValueTxt = examBeginFirstJoinRetakeValueTxt;
    this.examBeginHaveDataLayout = examBeginHaveDataLayout;
    this.examBeginIntervalTimeContentTxt = examBeginIntervalTimeContentTxt;
    this.examBeginIntervalTimeLabelTxt = examBeginIntervalTimeLabelTxt;
    this.examBeginIntervalTimeValueTxt = examBeginIntervalTimeValueTxt;
    this.examBeginIv = examBeginIv;
    this.examBeginJoinContentGrid = examBeginJoinContentGrid;
    this.examBeginJoinNumberTxt = examBeginJoinNumberTxt;
    this.examBeginMakeUpBtn = examBeginMakeUpBtn;
    this.examBeginNoDataLayout = examBeginNoDataLayout;
    this.examBeginNoNetworkLayout = examBeginNoNetworkLayout;
    this.examBeginNoticeBtnImg = examBeginNoticeBtnImg;
    this.examBeginNoticeBtnLayout = examBeginNoticeBtnLayout;
    this.examBeginOfflineAddressContentLayout = examBeginOfflineAddressContentLayout;
    this.examBeginOfflineAddressTabTxt = examBeginOfflineAddressTabTxt;
    this.examBeginOfflineAddressTxt = examBeginOfflineAddressTxt;
    this.examBeginOpenTimeLabelTxt = examBeginOpenTimeLabelTxt;
    this.examBeginOpenTimeLayout = examBeginOpenTimeLayout;
    this.examBeginOpenTimeServerWarmTxt = examBeginOpenTimeServerWarmTxt;
    this.examBeginOpenTimeZhiTxt = examBeginOpenTimeZhiTxt;
    // Receives the same reference as rootView; both names point at one RelativeLayout.
    this.examBeginParentLayout = examBeginParentLayout;
    this.examBeginQuestionInfoContentLayout = examBeginQuestionInfoContentLayout;
    this.examBeginRankBt = examBeginRankBt;
    this.examBeginScoreIntegralContentLayout = examBeginScoreIntegralContentLayout;
    this.examBeginScoreIntegralLabelTxt = examBeginScoreIntegralLabelTxt;
    this.examBeginScoreIntegralTabTxt = examBeginScoreIntegralTabTxt;
    this.examBeginTimeDurationLabelTxt = examBeginTimeDurationLabelTxt;
    this.examBeginTypeTxt = examBeginTypeTxt;
    this.examBetinLeftLilay = examBetinLeftLilay;
    this.examBukaoTimesTv = examBukaoTimesTv;
    this.examMakeUpStartDateContainer = examMakeUpStartDateContainer;
    this.examNoStartBtnLayout = examNoStartBtnLayout;
    this.examNoStartWarmBtnTxt = examNoStartWarmBtnTxt;
    this.examNoStartWarmTimeTxt = examNoStartWarmTimeTxt;
    this.examTestDateTv = examTestDateTv;
    this.examTestDurationTv = examTestDurationTv;
    this.examTestEndDateTv = examTestEndDateTv;
    this.examTestNumTv = examTestNumTv;
    this.examTestStandardTv = examTestStandardTv;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent, such as an activity that sets the root as its
   * content view.
   */
  @NonNull
  public static ActivityExamBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root
    // keeps no parent-specific params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. With a null parent, the addView call below throws
   * a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityExamBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. With false and a
    // non-null parent, LayoutInflater returns the layout's own root and only uses the parent to
    // create layout params. With true, it would return the parent instead, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_exam_begin, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, so root stays the layout's own top view in both cases.
      parent.addView(root);
    }
    // bind does all the lookups, so both inflate paths and direct bind calls share one set of
    // checks and one failure message.
    return bind(root);
  }

  /**
   * rootView must be the top view of an activity_exam_begin layout and must be a RelativeLayout.
   * Otherwise the casts below throw a ClassCastException, whichever lookups succeed.
   */
  @NonNull
  public static ActivityExamBeginBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed. The code after the block reads it to build the error message.
    int id;
    // Any failed lookup breaks out of this block and skips the return at its end, so control falls
    // through to the throw. For example, if only exam_begin_bt is missing, the first three lookups
    // succeed, the fourth breaks, and id is left equal to R.id.exam_begin_bt.
    missingId: {
      id = R.id.exam_begin_bottom_btn_content_layout;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id. Its result is cast to the declared variable type, so a view of another
      // class under this id raises a ClassCastException here instead of taking the missing-id
      // path.
      LinearLayout examBeginBottomBtnContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginBottomBtnContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_begin_bottom_btn_divider_view;
      View examBeginBottomBtnDividerView = ViewBindings.findChildViewById(rootView, id);
      if (examBeginBottomBtnDividerView == null) {
        break missingId;
      }

      id = R.id.exam_begin_bottom_btn_layout;
      LinearLayout examBeginBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.exam_begin_bt;
      // The lookup must be typed to the custom button class that the field declares. Declaring it
      // as a plain Button would not match the constructor parameter.
      ThemeButtonWithBgSelectColor examBeginBt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginBt == null) {
        break missingId;
      }

      id = R.id.exam_begin_bukao_content_layout;
      LinearLayout examBeginBukaoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginBukaoContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_begin_bukao_end_date;
      TextView examBeginBukaoEndDate = ViewBindings.findChildViewById(rootView, id);
      if (examBeginBukaoEndDate == null) {
        break missingId;
      }

      id = R.id.exam_begin_bukao_range_warm_txt;
      TextView examBeginBukaoRangeWarmTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginBukaoRangeWarmTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_bukao_start_date;
      TextView examBeginBukaoStartDate = ViewBindings.findChildViewById(rootView, id);
      if (examBeginBukaoStartDate == null) {
        break missingId;
      }

      id = R.id.exam_begin_bukao_zhi_txt;
      TextView examBeginBukaoZhiTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginBukaoZhiTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_delay_time_num_tip_layout;
      LinearLayout examBeginDelayTimeNumTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginDelayTimeNumTipLayout == null) {
        break missingId;
      }

      id = R.id.exam_begin_delay_time_num_tip_txt;
      TextView examBeginDelayTimeNumTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginDelayTimeNumTipTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_exam_name_txt;
      TextView examBeginExamNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginExamNameTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_exam_repeat_content_layout;
      LinearLayout examBeginExamRepeatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginExamRepeatContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_begin_exam_repeat_label_txt;
      TextView examBeginExamRepeatLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginExamRepeatLabelTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_exam_repeat_txt;
      TextView examBeginExamRepeatTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginExamRepeatTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_exam_state_txt;
      TextView examBeginExamStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginExamStateTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_first_join_retake_value_txt;
      TextView examBeginFirstJoinRetakeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginFirstJoinRetakeValueTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_have_data_layout;
      RelativeLayout examBeginHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.exam_begin_interval_time_content_txt;
      // Looked up as a LinearLayout to match its field's type. Changing the view's class in the
      // layout means changing this line, the field and the constructor parameter together.
      LinearLayout examBeginIntervalTimeContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginIntervalTimeContentTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_interval_time_label_txt;
      TextView examBeginIntervalTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginIntervalTimeLabelTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_interval_time_value_txt;
      TextView examBeginIntervalTimeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginIntervalTimeValueTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_iv;
      // Same check-then-break pattern as every other lookup. Order matters only for which id is
      // reported when several are missing, since the first missing one in this sequence wins.
      MapRoundImageView examBeginIv = ViewBindings.findChildViewById(rootView, id);
      if (examBeginIv == null) {
        break missingId;
      }

      id = R.id.exam_begin_join_content_grid;
      // A GridView reference only; adapters or items are not set up here and are left to the
      // caller.
      GridView examBeginJoinContentGrid = ViewBindings.findChildViewById(rootView, id);
      if (examBeginJoinContentGrid == null) {
        break missingId;
      }

      id = R.id.exam_begin_join_number_txt;
      TextView examBeginJoinNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginJoinNumberTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_make_up_btn;
      ThemeButtonWithBgSelectColor examBeginMakeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (examBeginMakeUpBtn == null) {
        break missingId;
      }

      id = R.id.exam_begin_no_data_layout;
      // An included layout is found as a plain View, because its concrete type belongs to the
      // nested binding that wraps it below.
      View examBeginNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginNoDataLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Anything the
      // nested bind throws is not caught here and leaves this method as is, without the missingId
      // message.
      CommListNodateLayoutBinding binding_examBeginNoDataLayout = CommListNodateLayoutBinding.bind(examBeginNoDataLayout);

      id = R.id.exam_begin_no_network_layout;
      // Second included layout, handled the same way: a plain View lookup, a null check, then a
      // wrap into its own binding.
      View examBeginNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginNoNetworkLayout == null) {
        break missingId;
      }
      // Nested bindings are built in the middle of the sequence. A lookup that fails later still
      // discards them, because no binding object is returned on any failure path.
      ComNoNetworkLayoutBinding binding_examBeginNoNetworkLayout = ComNoNetworkLayoutBinding.bind(examBeginNoNetworkLayout);

      id = R.id.exam_begin_notice_btn_img;
      ImageView examBeginNoticeBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (examBeginNoticeBtnImg == null) {
        break missingId;
      }

      id = R.id.exam_begin_notice_btn_layout;
      RelativeLayout examBeginNoticeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginNoticeBtnLayout == null) {
        break missingId;
      }

      id = R.id.exam_begin_offline_address_content_layout;
      LinearLayout examBeginOfflineAddressContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginOfflineAddressContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_begin_offline_address_tab_txt;
      TextView examBeginOfflineAddressTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginOfflineAddressTabTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_offline_address_txt;
      TextView examBeginOfflineAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginOfflineAddressTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_open_time_label_txt;
      TextView examBeginOpenTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginOpenTimeLabelTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_open_time_layout;
      LinearLayout examBeginOpenTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginOpenTimeLayout == null) {
        break missingId;
      }

      id = R.id.exam_begin_open_time_server_warm_txt;
      TextView examBeginOpenTimeServerWarmTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginOpenTimeServerWarmTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_open_time_zhi_txt;
      TextView examBeginOpenTimeZhiTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginOpenTimeZhiTxt == null) {
        break missingId;
      }

      // No lookup or null check is needed for the parent layout, because the root is that view.
      // findChildViewById looks only below the root, so searching for the root's own id would not
      // find it there.
      RelativeLayout examBeginParentLayout = (RelativeLayout) rootView;

      id = R.id.exam_begin_question_info_content_layout;
      // Lookups resume after the root cast; the same rules apply to every remaining id.
      LinearLayout examBeginQuestionInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginQuestionInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_begin_rank_bt;
      Button examBeginRankBt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginRankBt == null) {
        break missingId;
      }

      id = R.id.exam_begin_score_integral_content_layout;
      LinearLayout examBeginScoreIntegralContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBeginScoreIntegralContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_begin_score_integral_label_txt;
      TextView examBeginScoreIntegralLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginScoreIntegralLabelTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_score_integral_tab_txt;
      TextView examBeginScoreIntegralTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginScoreIntegralTabTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_time_duration_label_txt;
      TextView examBeginTimeDurationLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginTimeDurationLabelTxt == null) {
        break missingId;
      }

      id = R.id.exam_begin_type_txt;
      TextView examBeginTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBeginTypeTxt == null) {
        break missingId;
      }

      id = R.id.exam_betin_left_lilay;
      // The id and field name are used as they stand in the layout; renaming either means renaming
      // the other, or this lookup returns null and bind throws.
      LinearLayout examBetinLeftLilay = ViewBindings.findChildViewById(rootView, id);
      if (examBetinLeftLilay == null) {
        break missingId;
      }

      id = R.id.exam_bukao_times_tv;
      TextView examBukaoTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (examBukaoTimesTv == null) {
        break missingId;
      }

      id = R.id.exam_make_up_start_date_container;
      LinearLayout examMakeUpStartDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (examMakeUpStartDateContainer == null) {
        break missingId;
      }

      id = R.id.exam_no_start_btn_layout;
      LinearLayout examNoStartBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (examNoStartBtnLayout == null) {
        break missingId;
      }

      id = R.id.exam_no_start_warm_btn_txt;
      TextView examNoStartWarmBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (examNoStartWarmBtnTxt == null) {
        break missingId;
      }

      id = R.id.exam_no_start_warm_time_txt;
      TextView examNoStartWarmTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (examNoStartWarmTimeTxt == null) {
        break missingId;
      }

      id = R.id.exam_test_date_tv;
      TextView examTestDateTv = ViewBindings.findChildViewById(rootView, id);
      if (examTestDateTv == null) {
        break missingId;
      }

      id = R.id.exam_test_duration_tv;
      TextView examTestDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (examTestDurationTv == null) {
        break missingId;
      }

      id = R.id.exam_test_end_date_tv;
      TextView examTestEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (examTestEndDateTv == null) {
        break missingId;
      }

      id = R.id.exam_test_num_tv;
      TextView examTestNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examTestNumTv == null) {
        break missingId;
      }

      id = R.id.exam_test_standard_tv;
      TextView examTestStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (examTestStandardTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument here is non-null.
      // The root is cast a second time for the constructor's first parameter; both casts refer to
      // the same object.
      return new ActivityExamBeginBinding((RelativeLayout) rootView,
          examBeginBottomBtnContentLayout, examBeginBottomBtnDividerView,
          examBeginBottomBtnLayout, examBeginBt, examBeginBukaoContentLayout,
          examBeginBukaoEndDate, examBeginBukaoRangeWarmTxt, examBeginBukaoStartDate,
          examBeginBukaoZhiTxt, examBeginDelayTimeNumTipLayout, examBeginDelayTimeNumTipTxt,
          examBeginExamNameTxt, examBeginExamRepeatContentLayout, examBeginExamRepeatLabelTxt,
          examBeginExamRepeatTxt, examBeginExamStateTxt, examBeginFirstJoinRetakeValueTxt,
          examBeginHaveDataLayout, examBeginIntervalTimeContentTxt, examBeginIntervalTimeLabelTxt,
          examBeginIntervalTimeValueTxt, examBeginIv, examBeginJoinContentGrid,
          examBeginJoinNumberTxt, examBeginMakeUpBtn, binding_examBeginNoDataLayout,
          binding_examBeginNoNetworkLayout, examBeginNoticeBtnImg, examBeginNoticeBtnLayout,
          examBeginOfflineAddressContentLayout, examBeginOfflineAddressTabTxt,
          examBeginOfflineAddressTxt, examBeginOpenTimeLabelTxt, examBeginOpenTimeLayout,
          examBeginOpenTimeServerWarmTxt, examBeginOpenTimeZhiTxt, examBeginParentLayout,
          examBeginQuestionInfoContentLayout, examBeginRankBt, examBeginScoreIntegralContentLayout,
          examBeginScoreIntegralLabelTxt, examBeginScoreIntegralTabTxt,
          examBeginTimeDurationLabelTxt, examBeginTypeTxt, examBetinLeftLilay, examBukaoTimesTv,
          examMakeUpStartDateContainer, examNoStartBtnLayout, examNoStartWarmBtnTxt,
          examNoStartWarmTimeTxt, examTestDateTv, examTestDurationTv, examTestEndDateTv,
          examTestNumTv, examTestStandardTv);
    }
    // This turns the failing id into its full resource name. For example, a missing exam_begin_bt
    // yields "com.obvalio.moxueyuan:id/exam_begin_bt". If the id is not in the resource table,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every break lands here, and no partially filled binding is ever returned. The exception type
    // is NullPointerException even though nothing was dereferenced. The message names only the
    // first missing id, so a layout missing several views needs repeated runs to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

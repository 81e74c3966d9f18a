/*
 * Holds references to the 26 child views of the activity_course_reward_pay layout, plus its
 * RelativeLayout root. inflate builds the view tree and passes its root to bind. bind resolves the
 * children by id in alphabetical order of the id names, stops at the first absent one and throws,
 * and constructs the holder only when all are found. The fields are public and final, so after
 * bind returns, callers read and update the views directly through one instance; the binding keeps
 * no state beyond these references.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;

public final class ActivityCourseRewardPayBinding implements ViewBinding {
  /**
   * Private, and the same object that getRoot returns, already cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseRewardAddPriceTabFlagTxt;

  /**
   * Typed as AppCompatImageView, so the layout must declare that class or a subclass at this id;
   * any other class fails the cast when bind assigns the lookup result.
   */
  @NonNull
  public final AppCompatImageView courseRewardAlipayImg;

  @NonNull
  public final TextView courseRewardAlipayTxt;

  /**
   * ThemeCheckBox comes from the project's themetool package; the view at this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final ThemeCheckBox courseRewardArgeementCheck;

  @NonNull
  public final TextView courseRewardArgeementTxt;

  @NonNull
  public final TextView courseRewardBelongCourseTabTxt;

  @NonNull
  public final TextView courseRewardNameTxt;

  /**
   * Like the other two ...Rly fields, this is typed LinearLayout, so the layout must declare
   * LinearLayout or a subclass at these ids.
   */
  @NonNull
  public final LinearLayout courseRewardPayAlipayRly;

  @NonNull
  public final TextView courseRewardPayAmountLabel;

  @NonNull
  public final TextView courseRewardPayAmountTxt;

  @NonNull
  public final LinearLayout courseRewardPayExchangeRly;

  /**
   * A plain ImageView, unlike the AppCompatImageView fields; bind only looks it up and attaches no
   * listener, so the caller has to set any click handling.
   */
  @NonNull
  public final ImageView courseRewardPayPriceAddImg;

  @NonNull
  public final TextView courseRewardPayPriceNumberTxt;

  @NonNull
  public final ImageView courseRewardPayPriceReduceImg;

  @NonNull
  public final TextView courseRewardPayTypeLabelTxt;

  @NonNull
  public final LinearLayout courseRewardPayWechatRly;

  @NonNull
  public final TextView courseRewardPriceLeftTxt;

  @NonNull
  public final TextView courseRewardPriceRightTxt;

  @NonNull
  public final AppCompatImageView courseRewardScoreExchangeImg;

  @NonNull
  public final TextView courseRewardScoreExchangeTxt;

  @NonNull
  public final TextView courseRewardSelectServiceLabelTxt;

  /**
   * Held as its declared themetool type, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor courseRewardToPayBtn;

  @NonNull
  public final TextView courseRewardUserNameTxt;

  @NonNull
  public final TextView courseRewardUserTypeLabelTxt;

  @NonNull
  public final AppCompatImageView courseRewardWechatImg;

  @NonNull
  public final TextView courseRewardWechatTxt;

  /**
   * Parameters follow the field order. All 26 views and the root must be non-null, which bind
   * guarantees by breaking out before this call on any miss.
   */
  private ActivityCourseRewardPayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseRewardAddPriceTabFlagTxt,
      @NonNull AppCompatImageView courseRewardAlipayImg, @NonNull TextView courseRewardAlipayTxt,
      @NonNull ThemeCheckBox courseRewardArgeementCheck,
      @NonNull TextView courseRewardArgeementTxt, @NonNull TextView courseRewardBelongCourseTabTxt,
      @NonNull TextView courseRewardNameTxt, @NonNull LinearLayout courseRewardPayAlipayRly,
      @NonNull TextView courseRewardPayAmountLabel, @NonNull TextView courseRewardPayAmountTxt,
      @NonNull LinearLayout courseRewardPayExchangeRly,
      @NonNull ImageView courseRewardPayPriceAddImg,
      @NonNull TextView courseRewardPayPriceNumberTxt,
      @NonNull ImageView courseRewardPayPriceReduceImg,
      @NonNull TextView courseRewardPayTypeLabelTxt, @NonNull LinearLayout courseRewardPayWechatRly,
      @NonNull TextView courseRewardPriceLeftTxt, @NonNull TextView courseRewardPriceRightTxt,
      @NonNull AppCompatImageView courseRewardScoreExchangeImg,
      @NonNull TextView courseRewardScoreExchangeTxt,
      @NonNull TextView courseRewardSelectServiceLabelTxt,
      @NonNull ThemeButtonWithBgSelectColor courseRewardToPayBtn,
      @NonNull TextView courseRewardUserNameTxt,
      @NonNull TextView courseRewardUserTypeLabelTxt,
      @NonNull AppCompatImageView courseRewardWechatImg, @NonNull TextView courseRewardWechatTxt) {
    this.rootView = rootView;
    this.courseRewardAddPriceTabFlagTxt = courseRewardAddPriceTabFlagTxt;
    this.courseRewardAlipayImg = courseRewardAlipayImg;
    this.courseRewardAlipayTxt = courseRewardAlipayTxt;
    this.courseRewardArgeementCheck = courseRewardArgeementCheck;
    this.courseRewardArgeementTxt = courseRewardArgeementTxt;
    this.courseRewardBelongCourseTabTxt = courseRewardBelongCourseTabTxt;
    this.courseRewardNameTxt = courseRewardNameTxt;
    this.courseRewardPayAlipayRly = courseRewardPayAlipayRly;
    this.courseRewardPayAmountLabel = courseRewardPayAmountLabel;
    this.courseRewardPayAmountTxt = courseRewardPayAmountTxt;
    this.courseRewardPayExchangeRly = courseRewardPayExchangeRly;
    this.courseRewardPayPriceAddImg = courseRewardPayPriceAddImg;
    this.courseRewardPayPriceNumberTxt = courseRewardPayPriceNumberTxt;
    this.courseRewardPayPriceReduceImg = courseRewardPayPriceReduceImg;
    this.courseRewardPayTypeLabelTxt = courseRewardPayTypeLabelTxt;
    this.courseRewardPayWechatRly = courseRewardPayWechatRly;
    this.courseRewardPriceLeftTxt = courseRewardPriceLeftTxt;
    this.courseRewardPriceRightTxt = courseRewardPriceRightTxt;
    this.courseRewardScoreExchangeImg = courseRewardScoreExchangeImg;
    this.courseRewardScoreExchangeTxt = courseRewardScoreExchangeTxt;
    this.courseRewardSelectServiceLabelTxt = courseRewardSelectServiceLabelTxt;
    this.courseRewardToPayBtn = courseRewardToPayBtn;
    this.courseRewardUserNameTxt = courseRewardUserNameTxt;
    this.courseRewardUserTypeLabelTxt = courseRewardUserTypeLabelTxt;
    this.courseRewardWechatImg = courseRewardWechatImg;
    this.courseRewardWechatTxt = courseRewardWechatTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseRewardPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-based layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseRewardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_course_reward_pay, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseRewardPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the lines after this block, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.course_reward_add_price_tab_flag_txt;
      // findChildViewById searches the views under rootView. Its generic result is cast to the
      // declared type on assignment, so a view of another class at this id throws
      // ClassCastException instead of breaking out.
      TextView courseRewardAddPriceTabFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardAddPriceTabFlagTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_alipay_img;
      AppCompatImageView courseRewardAlipayImg = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardAlipayImg == null) {
        break missingId;
      }

      id = R.id.course_reward_alipay_txt;
      TextView courseRewardAlipayTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardAlipayTxt == null) {
        break missingId;
      }

      // The R.id name, this field and the layout id have to change together, or this reference no
      // longer compiles.
      id = R.id.course_reward_argeement_check;
      ThemeCheckBox courseRewardArgeementCheck = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardArgeementCheck == null) {
        break missingId;
      }

      id = R.id.course_reward_argeement_txt;
      TextView courseRewardArgeementTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardArgeementTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_belong_course_tab_txt;
      TextView courseRewardBelongCourseTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardBelongCourseTabTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_name_txt;
      TextView courseRewardNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardNameTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_pay_alipay_rly;
      LinearLayout courseRewardPayAlipayRly = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardPayAlipayRly == null) {
        break missingId;
      }

      id = R.id.course_reward_pay_amount_label;
      TextView courseRewardPayAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardPayAmountLabel == null) {
        break missingId;
      }

      id = R.id.course_reward_pay_amount_txt;
      TextView courseRewardPayAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardPayAmountTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_pay_exchange_rly;
      LinearLayout courseRewardPayExchangeRly = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardPayExchangeRly == null) {
        break missingId;
      }

      id = R.id.course_reward_pay_price_add_img;
      ImageView courseRewardPayPriceAddImg = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardPayPriceAddImg == null) {
        break missingId;
      }

      id = R.id.course_reward_pay_price_number_txt;
      TextView courseRewardPayPriceNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardPayPriceNumberTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_pay_price_reduce_img;
      ImageView courseRewardPayPriceReduceImg = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardPayPriceReduceImg == null) {
        break missingId;
      }

      id = R.id.course_reward_pay_type_label_txt;
      TextView courseRewardPayTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardPayTypeLabelTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_pay_wechat_rly;
      LinearLayout courseRewardPayWechatRly = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardPayWechatRly == null) {
        break missingId;
      }

      id = R.id.course_reward_price_left_txt;
      TextView courseRewardPriceLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardPriceLeftTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_price_right_txt;
      TextView courseRewardPriceRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardPriceRightTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_score_exchange_img;
      AppCompatImageView courseRewardScoreExchangeImg = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardScoreExchangeImg == null) {
        break missingId;
      }

      id = R.id.course_reward_score_exchange_txt;
      TextView courseRewardScoreExchangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardScoreExchangeTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_select_service_label_txt;
      TextView courseRewardSelectServiceLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardSelectServiceLabelTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_to_pay_btn;
      // The cast to ThemeButtonWithBgSelectColor happens on assignment, so the layout must declare
      // that class or a subclass at this id.
      ThemeButtonWithBgSelectColor courseRewardToPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardToPayBtn == null) {
        break missingId;
      }

      id = R.id.course_reward_user_name_txt;
      TextView courseRewardUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardUserNameTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_user_type_label_txt;
      TextView courseRewardUserTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardUserTypeLabelTxt == null) {
        break missingId;
      }

      id = R.id.course_reward_wechat_img;
      AppCompatImageView courseRewardWechatImg = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardWechatImg == null) {
        break missingId;
      }

      id = R.id.course_reward_wechat_txt;
      // Last of the 26 lookups; reaching the return below means every argument is non-null.
      TextView courseRewardWechatTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardWechatTxt == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Many neighbouring parameters share
      // the type TextView, so a swap still compiles and silently binds the wrong view to a field.
      return new ActivityCourseRewardPayBinding((RelativeLayout) rootView,
          courseRewardAddPriceTabFlagTxt, courseRewardAlipayImg, courseRewardAlipayTxt,
          courseRewardArgeementCheck, courseRewardArgeementTxt, courseRewardBelongCourseTabTxt,
          courseRewardNameTxt, courseRewardPayAlipayRly, courseRewardPayAmountLabel,
          courseRewardPayAmountTxt, courseRewardPayExchangeRly, courseRewardPayPriceAddImg,
          courseRewardPayPriceNumberTxt, courseRewardPayPriceReduceImg, courseRewardPayTypeLabelTxt,
          courseRewardPayWechatRly, courseRewardPriceLeftTxt, courseRewardPriceRightTxt,
          courseRewardScoreExchangeImg, courseRewardScoreExchangeTxt,
          courseRewardSelectServiceLabelTxt, courseRewardToPayBtn, courseRewardUserNameTxt,
          courseRewardUserTypeLabelTxt, courseRewardWechatImg, courseRewardWechatTxt);
    }
    // For example, if only course_reward_to_pay_btn is absent, the 21 lookups before it succeed,
    // id is R.id.course_reward_to_pay_btn, and the message ends with :id/course_reward_to_pay_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers can rely on bind's @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

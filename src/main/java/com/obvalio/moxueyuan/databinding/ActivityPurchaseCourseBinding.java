/*
 * Binds the layout activity_purchase_course: a RelativeLayout root and twenty-one child views of
 * text, image, check box, row layout and button types, each held in a public final field. inflate
 * builds the view tree and passes its root to bind, which finds every child by resource ID, one by
 * one in alphabetical order of ID name. When all are found, bind returns a new instance; the first
 * absent ID stops the search and goes into the exception message. Renaming or removing a view in
 * the layout therefore means changing its field, constructor parameter and lookup together.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class ActivityPurchaseCourseBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView purchaseCourseAlipayImg;

  @NonNull
  public final TextView purchaseCourseAlipayTxt;

  /**
   * Typed as the project's ThemeCheckBox, so callers use its own members without a cast.
   */
  @NonNull
  public final ThemeCheckBox purchaseCourseArgeementCheck;

  @NonNull
  public final TextView purchaseCourseArgeementLabelTxt;

  @NonNull
  public final TextView purchaseCourseArgeementTxt;

  @NonNull
  public final MapRoundImageView purchaseCourseCoverImg;

  @NonNull
  public final TextView purchaseCourseNameTxt;

  /**
   * The three row fields are typed as plain LinearLayout, so only LinearLayout members are
   * reachable on them without a cast.
   */
  @NonNull
  public final LinearLayout purchaseCoursePayAlipayRly;

  @NonNull
  public final TextView purchaseCoursePayAmountLabel;

  @NonNull
  public final TextView purchaseCoursePayAmountTxt;

  @NonNull
  public final LinearLayout purchaseCoursePayExchangeRly;

  @NonNull
  public final TextView purchaseCoursePayTypeLabelTxt;

  @NonNull
  public final LinearLayout purchaseCoursePayWechatRly;

  @NonNull
  public final TextView purchaseCoursePriceTxt;

  @NonNull
  public final TextView purchaseCoursePublicCourseTipTxt;

  @NonNull
  public final AppCompatImageView purchaseCourseScoreExchangeImg;

  @NonNull
  public final TextView purchaseCourseScoreExchangeTxt;

  @NonNull
  public final TextView purchaseCourseTimeTipTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor purchaseCourseToPayBtn;

  @NonNull
  public final AppCompatImageView purchaseCourseWechatImg;

  @NonNull
  public final TextView purchaseCourseWechatTxt;

  /**
   * Takes the twenty-one views in the same order as the fields; many share the type TextView, so
   * swapping two of them still compiles but binds the wrong view, and the call in bind must keep
   * this order exactly.
   */
  private ActivityPurchaseCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView purchaseCourseAlipayImg, @NonNull TextView purchaseCourseAlipayTxt,
      @NonNull ThemeCheckBox purchaseCourseArgeementCheck,
      @NonNull TextView purchaseCourseArgeementLabelTxt, @NonNull TextView purchaseCourseArgeementTxt,
      @NonNull MapRoundImageView purchaseCourseCoverImg, @NonNull TextView purchaseCourseNameTxt,
      @NonNull LinearLayout purchaseCoursePayAlipayRly, @NonNull TextView purchaseCoursePayAmountLabel,
      @NonNull TextView purchaseCoursePayAmountTxt, @NonNull LinearLayout purchaseCoursePayExchangeRly,
      @NonNull TextView purchaseCoursePayTypeLabelTxt,
      @NonNull LinearLayout purchaseCoursePayWechatRly, @NonNull TextView purchaseCoursePriceTxt,
      @NonNull TextView purchaseCoursePublicCourseTipTxt,
      @NonNull AppCompatImageView purchaseCourseScoreExchangeImg,
      @NonNull TextView purchaseCourseScoreExchangeTxt, @NonNull TextView purchaseCourseTimeTipTxt,
      @NonNull ThemeButtonWithBgSelectColor purchaseCourseToPayBtn,
      @NonNull AppCompatImageView purchaseCourseWechatImg, @NonNull TextView purchaseCourseWechatTxt) {
    this.rootView = rootView;
    this.purchaseCourseAlipayImg = purchaseCourseAlipayImg;
    this.purchaseCourseAlipayTxt = purchaseCourseAlipayTxt;
    this.purchaseCourseArgeementCheck = purchaseCourseArgeementCheck;
    this.purchaseCourseArgeementLabelTxt = purchaseCourseArgeementLabelTxt;
    this.purchaseCourseArgeementTxt = purchaseCourseArgeementTxt;
    this.purchaseCourseCoverImg = purchaseCourseCoverImg;
    this.purchaseCourseNameTxt = purchaseCourseNameTxt;
    this.purchaseCoursePayAlipayRly = purchaseCoursePayAlipayRly;
    this.purchaseCoursePayAmountLabel = purchaseCoursePayAmountLabel;
    this.purchaseCoursePayAmountTxt = purchaseCoursePayAmountTxt;
    this.purchaseCoursePayExchangeRly = purchaseCoursePayExchangeRly;
    this.purchaseCoursePayTypeLabelTxt = purchaseCoursePayTypeLabelTxt;
    this.purchaseCoursePayWechatRly = purchaseCoursePayWechatRly;
    this.purchaseCoursePriceTxt = purchaseCoursePriceTxt;
    this.purchaseCoursePublicCourseTipTxt = purchaseCoursePublicCourseTipTxt;
    this.purchaseCourseScoreExchangeImg = purchaseCourseScoreExchangeImg;
    this.purchaseCourseScoreExchangeTxt = purchaseCourseScoreExchangeTxt;
    this.purchaseCourseTimeTipTxt = purchaseCourseTimeTipTxt;
    this.purchaseCourseToPayBtn = purchaseCourseToPayBtn;
    this.purchaseCourseWechatImg = purchaseCourseWechatImg;
    this.purchaseCourseWechatTxt = purchaseCourseWechatTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; addView below does the attaching, so the
    // root always reaches bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_purchase_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseCourseBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step sets it before searching, so a break leaves it on
    // the ID that failed.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block to the throw below; only a
    // full pass returns from inside it.
    missingId: {
      id = R.id.purchase_course_alipay_img;
      // findChildViewById returns an unchecked generic type, so a view of a different class under
      // this ID fails at this assignment with ClassCastException instead of yielding null.
      AppCompatImageView purchaseCourseAlipayImg = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseAlipayImg == null) {
        break missingId;
      }

      id = R.id.purchase_course_alipay_txt;
      TextView purchaseCourseAlipayTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseAlipayTxt == null) {
        break missingId;
      }

      // ThemeCheckBox here, and MapRoundImageView and ThemeButtonWithBgSelectColor further down,
      // are project view classes; the lookup treats them like any other type and needs only the ID
      // and class to match.
      id = R.id.purchase_course_argeement_check;
      ThemeCheckBox purchaseCourseArgeementCheck = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseArgeementCheck == null) {
        break missingId;
      }

      id = R.id.purchase_course_argeement_label_txt;
      TextView purchaseCourseArgeementLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseArgeementLabelTxt == null) {
        break missingId;
      }

      id = R.id.purchase_course_argeement_txt;
      TextView purchaseCourseArgeementTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseArgeementTxt == null) {
        break missingId;
      }

      id = R.id.purchase_course_cover_img;
      MapRoundImageView purchaseCourseCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseCoverImg == null) {
        break missingId;
      }

      id = R.id.purchase_course_name_txt;
      TextView purchaseCourseNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseNameTxt == null) {
        break missingId;
      }

      id = R.id.purchase_course_pay_alipay_rly;
      LinearLayout purchaseCoursePayAlipayRly = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoursePayAlipayRly == null) {
        break missingId;
      }

      id = R.id.purchase_course_pay_amount_label;
      TextView purchaseCoursePayAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoursePayAmountLabel == null) {
        break missingId;
      }

      // Worked case: if purchase_course_pay_amount_txt were absent, the nine earlier lookups
      // succeed and this one returns null. The break leaves id on
      // R.id.purchase_course_pay_amount_txt, the message ends in
      // id/purchase_course_pay_amount_txt, and the lookups after it never run.
      id = R.id.purchase_course_pay_amount_txt;
      TextView purchaseCoursePayAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoursePayAmountTxt == null) {
        break missingId;
      }

      id = R.id.purchase_course_pay_exchange_rly;
      LinearLayout purchaseCoursePayExchangeRly = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoursePayExchangeRly == null) {
        break missingId;
      }

      id = R.id.purchase_course_pay_type_label_txt;
      TextView purchaseCoursePayTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoursePayTypeLabelTxt == null) {
        break missingId;
      }

      id = R.id.purchase_course_pay_wechat_rly;
      LinearLayout purchaseCoursePayWechatRly = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoursePayWechatRly == null) {
        break missingId;
      }

      id = R.id.purchase_course_price_txt;
      TextView purchaseCoursePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoursePriceTxt == null) {
        break missingId;
      }

      id = R.id.purchase_course_public_course_tip_txt;
      TextView purchaseCoursePublicCourseTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoursePublicCourseTipTxt == null) {
        break missingId;
      }

      id = R.id.purchase_course_score_exchange_img;
      AppCompatImageView purchaseCourseScoreExchangeImg = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseScoreExchangeImg == null) {
        break missingId;
      }

      id = R.id.purchase_course_score_exchange_txt;
      TextView purchaseCourseScoreExchangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseScoreExchangeTxt == null) {
        break missingId;
      }

      id = R.id.purchase_course_time_tip_txt;
      TextView purchaseCourseTimeTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseTimeTipTxt == null) {
        break missingId;
      }

      id = R.id.purchase_course_to_pay_btn;
      ThemeButtonWithBgSelectColor purchaseCourseToPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseToPayBtn == null) {
        break missingId;
      }

      id = R.id.purchase_course_wechat_img;
      AppCompatImageView purchaseCourseWechatImg = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseWechatImg == null) {
        break missingId;
      }

      // The final check; passing it means all twenty-one children were found, so no field of the
      // new binding is null.
      id = R.id.purchase_course_wechat_txt;
      TextView purchaseCourseWechatTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseWechatTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; the arguments follow the
      // constructor's parameter order.
      return new ActivityPurchaseCourseBinding((RelativeLayout) rootView, purchaseCourseAlipayImg,
          purchaseCourseAlipayTxt, purchaseCourseArgeementCheck, purchaseCourseArgeementLabelTxt,
          purchaseCourseArgeementTxt, purchaseCourseCoverImg, purchaseCourseNameTxt,
          purchaseCoursePayAlipayRly, purchaseCoursePayAmountLabel, purchaseCoursePayAmountTxt,
          purchaseCoursePayExchangeRly, purchaseCoursePayTypeLabelTxt, purchaseCoursePayWechatRly,
          purchaseCoursePriceTxt, purchaseCoursePublicCourseTipTxt, purchaseCourseScoreExchangeImg,
          purchaseCourseScoreExchangeTxt, purchaseCourseTimeTipTxt, purchaseCourseToPayBtn,
          purchaseCourseWechatImg, purchaseCourseWechatTxt);
    }
    // getResourceName gives the full package:type/entry form of the failed ID, which is appended
    // to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

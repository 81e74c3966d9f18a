/*
 * Gives typed access to the views of the course purchase screen declared in
 * R.layout.activity_open_course_purchase. Both inflate overloads inflate that layout and pass the
 * result to bind. bind searches the root for each of 39 child IDs and builds an instance only when
 * every one is found. If any view is missing, it raises a NullPointerException that names the
 * resource instead. An instance keeps the root and the 39 views in final public fields set once by
 * the private constructor, so callers first get a binding through inflate or bind and then read
 * fields and getRoot without further lookups.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class ActivityOpenCoursePurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored with the narrower RelativeLayout type so getRoot can hand
   * it out without a cast by the caller. bind performs that cast once, after every child lookup
   * has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.open_purchase_course_alipay_img, the first ID bind looks up. When several views
   * are missing at once, this is the one whose absence is reported.
   */
  @NonNull
  public final AppCompatImageView openPurchaseCourseAlipayImg;

  @NonNull
  public final TextView openPurchaseCourseAlipayTxt;

  /**
   * Declared as ThemeCheckBox, so the layout must use that class or a subclass for this ID.
   * Otherwise the assignment in bind fails with a ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ThemeCheckBox openPurchaseCourseArgeementCheck;

  @NonNull
  public final TextView openPurchaseCourseArgeementTipLabelTxt;

  @NonNull
  public final TextView openPurchaseCourseArgeementTxt;

  @NonNull
  public final LinearLayout openPurchaseCourseBottomLayout;

  @NonNull
  public final TextView openPurchaseCourseCompanyNameLabelTxt;

  @NonNull
  public final TextView openPurchaseCourseCompanyNameValueTxt;

  /**
   * Typed as MapRoundImageView rather than plain ImageView, so callers reach that class's own
   * methods directly. The same type-match rule as for the check box applies when bind assigns it.
   */
  @NonNull
  public final MapRoundImageView openPurchaseCourseCoverImg;

  @NonNull
  public final TextView openPurchaseCourseNameTxt;

  @NonNull
  public final TextView openPurchaseCourseOneYearTipTxt;

  @NonNull
  public final LinearLayout openPurchaseCoursePayAlipayRly;

  @NonNull
  public final TextView openPurchaseCoursePayAmountLabel;

  @NonNull
  public final TextView openPurchaseCoursePayAmountTxt;

  @NonNull
  public final TextView openPurchaseCoursePayChannelLabelTxtTxt;

  /**
   * A container view held alongside the leaf views. bind finds it, like every other listed view,
   * anywhere beneath the root, because the lookup searches descendants and not only direct
   * children.
   */
  @NonNull
  public final RelativeLayout openPurchaseCoursePayNumberContentLayout;

  @NonNull
  public final TextView openPurchaseCoursePayNumberLabelStartTipTxt;

  @NonNull
  public final TextView openPurchaseCoursePayNumberLabelStartTxt;

  @NonNull
  public final TextView openPurchaseCoursePayNumberLabelTxt;

  /**
   * The add and reduce images and openPurchaseCoursePayNumberValueTxt are three independent
   * references. Nothing in this class links them, so a change made through one is not reflected in
   * the others by the binding.
   */
  @NonNull
  public final ImageView openPurchaseCoursePayNumberValueAddImg;

  @NonNull
  public final ImageView openPurchaseCoursePayNumberValueReduceImg;

  @NonNull
  public final TextView openPurchaseCoursePayNumberValueTxt;

  @NonNull
  public final RelativeLayout openPurchaseCoursePayTypeContentLayout;

  @NonNull
  public final TextView openPurchaseCoursePayTypeLabelTxt;

  @NonNull
  public final TextView openPurchaseCoursePayTypeValueTxt;

  @NonNull
  public final LinearLayout openPurchaseCoursePayWechatRly;

  @NonNull
  public final TextView openPurchaseCoursePersonalTipTxt;

  @NonNull
  public final TextView openPurchaseCoursePriceTxt;

  @NonNull
  public final ImageView openPurchaseCourseRecommendContentLabelImg;

  @NonNull
  public final RelativeLayout openPurchaseCourseRecommendContentLayout;

  @NonNull
  public final ImageView openPurchaseCourseRecommendContentStateArrowImg;

  @NonNull
  public final TextView openPurchaseCourseRecommendContentStateTxt;

  @NonNull
  public final TextView openPurchaseCourseRecommendContentTitleLabelTxt;

  @NonNull
  public final LinearLayout openPurchaseCourseSelectServiceContentLayout;

  @NonNull
  public final TextView openPurchaseCourseSelectServiceLabelTxt;

  @NonNull
  public final TextView openPurchaseCourseTimeTipTxt;

  /**
   * Declared with ThemeButtonWithBgSelectColor. As with the other non-framework types, the layout
   * must declare a compatible class for R.id.open_purchase_course_to_pay_btn or bind fails on the
   * cast.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor openPurchaseCourseToPayBtn;

  @NonNull
  public final AppCompatImageView openPurchaseCourseWechatImg;

  /**
   * Bound to the last ID that bind checks, so it is reported as missing only when every earlier
   * view was found.
   */
  @NonNull
  public final TextView openPurchaseCourseWechatTxt;

  /**
   * Takes the root first and then the 39 views in the same order as the field declarations and the
   * argument list in bind. Many neighbouring parameters share the type TextView, so swapping two
   * of them still compiles but silently binds each field to the other view. For example,
   * exchanging openPurchaseCoursePayAmountLabel and openPurchaseCoursePayAmountTxt would make each
   * field point at the other's view. A new view needs matching edits in five places: field,
   * parameter, assignment, lookup and the constructor call.
   */
  private ActivityOpenCoursePurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView openPurchaseCourseAlipayImg,
      @NonNull TextView openPurchaseCourseAlipayTxt,
      @NonNull ThemeCheckBox openPurchaseCourseArgeementCheck,
      @NonNull TextView openPurchaseCourseArgeementTipLabelTxt,
      @NonNull TextView openPurchaseCourseArgeementTxt,
      @NonNull LinearLayout openPurchaseCourseBottomLayout,
      @NonNull TextView openPurchaseCourseCompanyNameLabelTxt,
      @NonNull TextView openPurchaseCourseCompanyNameValueTxt,
      @NonNull MapRoundImageView openPurchaseCourseCoverImg,
      @NonNull TextView openPurchaseCourseNameTxt,
      @NonNull TextView openPurchaseCourseOneYearTipTxt,
      @NonNull LinearLayout openPurchaseCoursePayAlipayRly,
      @NonNull TextView openPurchaseCoursePayAmountLabel,
      @NonNull TextView openPurchaseCoursePayAmountTxt,
      @NonNull TextView openPurchaseCoursePayChannelLabelTxtTxt,
      @NonNull RelativeLayout openPurchaseCoursePayNumberContentLayout,
      @NonNull TextView openPurchaseCoursePayNumberLabelStartTipTxt,
      @NonNull TextView openPurchaseCoursePayNumberLabelStartTxt,
      @NonNull TextView openPurchaseCoursePayNumberLabelTxt,
      @NonNull ImageView openPurchaseCoursePayNumberValueAddImg,
      @NonNull ImageView openPurchaseCoursePayNumberValueReduceImg,
      @NonNull TextView openPurchaseCoursePayNumberValueTxt,
      @NonNull RelativeLayout openPurchaseCoursePayTypeContentLayout,
      @NonNull TextView openPurchaseCoursePayTypeLabelTxt,
      @NonNull TextView openPurchaseCoursePayTypeValueTxt,
      @NonNull LinearLayout openPurchaseCoursePayWechatRly,
      @NonNull TextView openPurchaseCoursePersonalTipTxt,
      @NonNull TextView openPurchaseCoursePriceTxt,
      @NonNull ImageView openPurchaseCourseRecommendContentLabelImg,
      @NonNull RelativeLayout openPurchaseCourseRecommendContentLayout,
      @NonNull ImageView openPurchaseCourseRecommendContentStateArrowImg,
      @NonNull TextView openPurchaseCourseRecommendContentStateTxt,
      @NonNull TextView openPurchaseCourseRecommendContentTitleLabelTxt,
      @NonNull LinearLayout openPurchaseCourseSelectServiceContentLayout,
      @NonNull TextView openPurchaseCourseSelectServiceLabelTxt,
      @NonNull TextView openPurchaseCourseTimeTipTxt,
      @NonNull ThemeButtonWithBgSelectColor openPurchaseCourseToPayBtn,
      @NonNull AppCompatImageView openPurchaseCourseWechatImg,
      @NonNull TextView openPurchaseCourseWechatTxt) {
    // Assigns in parameter order with no null checks. bind calls this constructor only after every
    // lookup has returned a non-null view, which is what keeps the @NonNull annotations true.
    this.rootView = rootView;
    this.openPurchaseCourseAlipayImg = openPurchaseCourseAlipayImg;
    this.openPurchaseCourseAlipayTxt = openPurchaseCourseAlipayTxt;
    this.openPurchaseCourseArgeementCheck = openPurchaseCourseArgeementCheck;
    this.openPurchaseCourseArgeementTipLabelTxt = openPurchaseCourseArgeementTipLabelTxt;
    this.openPurchaseCourseArgeementTxt = openPurchaseCourseArgeementTxt;
    this.openPurchaseCourseBottomLayout = openPurchaseCourseBottomLayout;
    this.openPurchaseCourseCompanyNameLabelTxt = openPurchaseCourseCompanyNameLabelTxt;
    this.openPurchaseCourseCompanyNameValueTxt = openPurchaseCourseCompanyNameValueTxt;
    this.openPurchaseCourseCoverImg = openPurchaseCourseCoverImg;
    this.openPurchaseCourseNameTxt = openPurchaseCourseNameTxt;
    this.openPurchaseCourseOneYearTipTxt = openPurchaseCourseOneYearTipTxt;
    this.openPurchaseCoursePayAlipayRly = openPurchaseCoursePayAlipayRly;
    this.openPurchaseCoursePayAmountLabel = openPurchaseCoursePayAmountLabel;
    this.openPurchaseCoursePayAmountTxt = openPurchaseCoursePayAmountTxt;
    this.openPurchaseCoursePayChannelLabelTxtTxt = openPurchaseCoursePayChannelLabelTxtTxt;
    this.openPurchaseCoursePayNumberContentLayout = openPurchaseCoursePayNumberContentLayout;
    this.openPurchaseCoursePayNumberLabelStartTipTxt = openPurchaseCoursePayNumberLabelStartTipTxt;
    this.openPurchaseCoursePayNumberLabelStartTxt = openPurchaseCoursePayNumberLabelStartTxt;
    this.openPurchaseCoursePayNumberLabelTxt = openPurchaseCoursePayNumberLabelTxt;
    this.openPurchaseCoursePayNumberValueAddImg = openPurchaseCoursePayNumberValueAddImg;
    this.openPurchaseCoursePayNumberValueReduceImg = openPurchaseCoursePayNumberValueReduceImg;
    this.openPurchaseCoursePayNumberValueTxt = openPurchaseCoursePayNumberValueTxt;
    this.openPurchaseCoursePayTypeContentLayout = openPurchaseCoursePayTypeContentLayout;
    this.openPurchaseCoursePayTypeLabelTxt = openPurchaseCoursePayTypeLabelTxt;
    this.openPurchaseCoursePayTypeValueTxt = openPurchaseCoursePayTypeValueTxt;
    this.openPurchaseCoursePayWechatRly = openPurchaseCoursePayWechatRly;
    this.openPurchaseCoursePersonalTipTxt = openPurchaseCoursePersonalTipTxt;
    this.openPurchaseCoursePriceTxt = openPurchaseCoursePriceTxt;
    this.openPurchaseCourseRecommendContentLabelImg = openPurchaseCourseRecommendContentLabelImg;
    this.openPurchaseCourseRecommendContentLayout = openPurchaseCourseRecommendContentLayout;
    this.openPurchaseCourseRecommendContentStateArrowImg = openPurchaseCourseRecommendContentStateArrowImg;
    this.openPurchaseCourseRecommendContentStateTxt = openPurchaseCourseRecommendContentStateTxt;
    this.openPurchaseCourseRecommendContentTitleLabelTxt = openPurchaseCourseRecommendContentTitleLabelTxt;
    this.openPurchaseCourseSelectServiceContentLayout = openPurchaseCourseSelectServiceContentLayout;
    this.openPurchaseCourseSelectServiceLabelTxt = openPurchaseCourseSelectServiceLabelTxt;
    this.openPurchaseCourseTimeTipTxt = openPurchaseCourseTimeTipTxt;
    this.openPurchaseCourseToPayBtn = openPurchaseCourseToPayBtn;
    this.openPurchaseCourseWechatImg = openPurchaseCourseWechatImg;
    this.openPurchaseCourseWechatTxt = openPurchaseCourseWechatTxt;
  }

  /**
   * Returns the stored root, the same object on every call. The covariant RelativeLayout return
   * type narrows the View declared by ViewBinding, so callers get layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root that will not be placed in a parent here.
   */
  @NonNull
  public static ActivityOpenCoursePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to generate layout
    // parameters for the root, and false leaves the root unattached. The caller is responsible for
    // adding the returned getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. A parent can be supplied without attaching, in
   * which case it is used only to generate layout parameters for the root. If attachToParent is
   * true, parent must be non-null, because it is dereferenced directly to add the view.
   */
  @NonNull
  public static ActivityOpenCoursePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater.inflate returns the parent rather than the layout's own root, and bind would
    // then search from the wrong view and cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_open_course_purchase, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own top view. The
    // view is added at the end of parent's children using the layout parameters already generated
    // from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout missing any required ID fails here with the same
    // NullPointerException as a direct bind call.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on views created by inflate. The
   * lookups follow the alphabetical order of the ID names, from open_purchase_course_alipay_img to
   * open_purchase_course_wechat_txt. That order decides only which ID gets reported when more than
   * one is absent; it has no effect on a successful bind.
   */
  @NonNull
  public static ActivityOpenCoursePurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the code below
    // it, and id is declared outside the block so that code can still read the last ID tried. For
    // example, if only R.id.open_purchase_course_cover_img is missing, the first eight lookups
    // succeed, id then holds the cover image's ID, and the break leads to an exception naming that
    // resource.
    missingId: {
      id = R.id.open_purchase_course_alipay_img;
      // ViewBindings.findChildViewById returns null, rather than throwing, when no descendant has
      // the ID. That null return is what each check below relies on to trigger the break.
      AppCompatImageView openPurchaseCourseAlipayImg = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseAlipayImg == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_alipay_txt;
      TextView openPurchaseCourseAlipayTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseAlipayTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_argeement_check;
      // The generic return is checked against the declared local type on assignment. A view that
      // exists under this ID but is not a ThemeCheckBox causes a ClassCastException here instead
      // of a break.
      ThemeCheckBox openPurchaseCourseArgeementCheck = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseArgeementCheck == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_argeement_tip_label_txt;
      TextView openPurchaseCourseArgeementTipLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseArgeementTipLabelTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_argeement_txt;
      TextView openPurchaseCourseArgeementTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseArgeementTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_bottom_layout;
      LinearLayout openPurchaseCourseBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseBottomLayout == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_company_name_label_txt;
      TextView openPurchaseCourseCompanyNameLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseCompanyNameLabelTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_company_name_value_txt;
      TextView openPurchaseCourseCompanyNameValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseCompanyNameValueTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_cover_img;
      // Same type check as above, this time against MapRoundImageView. A plain ImageView with this
      // ID in the layout would fail the cast even though the view exists.
      MapRoundImageView openPurchaseCourseCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseCoverImg == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_name_txt;
      TextView openPurchaseCourseNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseNameTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_one_year_tip_txt;
      TextView openPurchaseCourseOneYearTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseOneYearTipTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_alipay_rly;
      LinearLayout openPurchaseCoursePayAlipayRly = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayAlipayRly == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_amount_label;
      TextView openPurchaseCoursePayAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayAmountLabel == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_amount_txt;
      TextView openPurchaseCoursePayAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayAmountTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_channel_label_txt_txt;
      TextView openPurchaseCoursePayChannelLabelTxtTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayChannelLabelTxtTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_number_content_layout;
      // A RelativeLayout is required here, while the two pay-method containers,
      // openPurchaseCoursePayAlipayRly and openPurchaseCoursePayWechatRly, are looked up as
      // LinearLayout. Each lookup checks its own declared type, so changing a container's class in
      // the layout needs the matching type change in this class.
      RelativeLayout openPurchaseCoursePayNumberContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayNumberContentLayout == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_number_label_start_tip_txt;
      TextView openPurchaseCoursePayNumberLabelStartTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayNumberLabelStartTipTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_number_label_start_txt;
      TextView openPurchaseCoursePayNumberLabelStartTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayNumberLabelStartTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_number_label_txt;
      TextView openPurchaseCoursePayNumberLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayNumberLabelTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_number_value_add_img;
      ImageView openPurchaseCoursePayNumberValueAddImg = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayNumberValueAddImg == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_number_value_reduce_img;
      ImageView openPurchaseCoursePayNumberValueReduceImg = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayNumberValueReduceImg == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_number_value_txt;
      TextView openPurchaseCoursePayNumberValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayNumberValueTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_type_content_layout;
      RelativeLayout openPurchaseCoursePayTypeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayTypeContentLayout == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_type_label_txt;
      TextView openPurchaseCoursePayTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayTypeLabelTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_type_value_txt;
      TextView openPurchaseCoursePayTypeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayTypeValueTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_pay_wechat_rly;
      LinearLayout openPurchaseCoursePayWechatRly = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePayWechatRly == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_personal_tip_txt;
      TextView openPurchaseCoursePersonalTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePersonalTipTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_price_txt;
      TextView openPurchaseCoursePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCoursePriceTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_recommend_content_label_img;
      ImageView openPurchaseCourseRecommendContentLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseRecommendContentLabelImg == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_recommend_content_layout;
      RelativeLayout openPurchaseCourseRecommendContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseRecommendContentLayout == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_recommend_content_state_arrow_img;
      ImageView openPurchaseCourseRecommendContentStateArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseRecommendContentStateArrowImg == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_recommend_content_state_txt;
      TextView openPurchaseCourseRecommendContentStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseRecommendContentStateTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_recommend_content_title_label_txt;
      TextView openPurchaseCourseRecommendContentTitleLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseRecommendContentTitleLabelTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_select_service_content_layout;
      LinearLayout openPurchaseCourseSelectServiceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseSelectServiceContentLayout == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_select_service_label_txt;
      TextView openPurchaseCourseSelectServiceLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseSelectServiceLabelTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_time_tip_txt;
      TextView openPurchaseCourseTimeTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseTimeTipTxt == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_to_pay_btn;
      // Declared with the same button type as the field. A framework Button placed under this ID
      // would exist but fail the cast.
      ThemeButtonWithBgSelectColor openPurchaseCourseToPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseToPayBtn == null) {
        break missingId;
      }

      id = R.id.open_purchase_course_wechat_img;
      AppCompatImageView openPurchaseCourseWechatImg = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseWechatImg == null) {
        break missingId;
      }

      // Final lookup. Reaching past this check means all 39 views were found, so the return below
      // runs only in the fully bound case.
      id = R.id.open_purchase_course_wechat_txt;
      TextView openPurchaseCourseWechatTxt = ViewBindings.findChildViewById(rootView, id);
      if (openPurchaseCourseWechatTxt == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after every child lookup has passed.
      // So a layout whose root is another ViewGroup but which contains all 39 IDs fails here with
      // a ClassCastException, not with the missing-view exception.
      return new ActivityOpenCoursePurchaseBinding((RelativeLayout) rootView,
          openPurchaseCourseAlipayImg, openPurchaseCourseAlipayTxt, openPurchaseCourseArgeementCheck,
          openPurchaseCourseArgeementTipLabelTxt, openPurchaseCourseArgeementTxt,
          openPurchaseCourseBottomLayout, openPurchaseCourseCompanyNameLabelTxt,
          openPurchaseCourseCompanyNameValueTxt, openPurchaseCourseCoverImg, openPurchaseCourseNameTxt,
          openPurchaseCourseOneYearTipTxt, openPurchaseCoursePayAlipayRly,
          openPurchaseCoursePayAmountLabel, openPurchaseCoursePayAmountTxt,
          openPurchaseCoursePayChannelLabelTxtTxt, openPurchaseCoursePayNumberContentLayout,
          openPurchaseCoursePayNumberLabelStartTipTxt, openPurchaseCoursePayNumberLabelStartTxt,
          openPurchaseCoursePayNumberLabelTxt, openPurchaseCoursePayNumberValueAddImg,
          openPurchaseCoursePayNumberValueReduceImg, openPurchaseCoursePayNumberValueTxt,
          openPurchaseCoursePayTypeContentLayout, openPurchaseCoursePayTypeLabelTxt,
          openPurchaseCoursePayTypeValueTxt, openPurchaseCoursePayWechatRly,
          openPurchaseCoursePersonalTipTxt, openPurchaseCoursePriceTxt,
          openPurchaseCourseRecommendContentLabelImg, openPurchaseCourseRecommendContentLayout,
          openPurchaseCourseRecommendContentStateArrowImg, openPurchaseCourseRecommendContentStateTxt,
          openPurchaseCourseRecommendContentTitleLabelTxt,
          openPurchaseCourseSelectServiceContentLayout, openPurchaseCourseSelectServiceLabelTxt,
          openPurchaseCourseTimeTipTxt, openPurchaseCourseToPayBtn, openPurchaseCourseWechatImg,
          openPurchaseCourseWechatTxt);
    }
    // Reached only through a break, so id always holds the ID of the view that was just not found.
    // getResourceName turns that integer into its full resource name, including package, type and
    // entry, and throws Resources.NotFoundException instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure with a NullPointerException whose message ends with the resolved resource
    // name. A caller sees which required ID the layout lacks without needing to map the integer
    // back to its name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

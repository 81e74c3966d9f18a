/*
 * Binds the views of the activity_admin_purchase layout to typed fields so callers can reach each
 * one without calling findViewById themselves. Both inflate overloads inflate the layout resource
 * and hand its root to bind. bind can also be called directly on a view tree inflated elsewhere.
 * bind looks up each required child by resource ID and passes them all to the private constructor.
 * If any required ID is absent from the tree, construction stops with a NullPointerException
 * naming that ID, so a binding instance only exists with every view field filled.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.obvalio.moxueyuan.themetool.ThemeTextView;

/**
 * Instances are created only through bind, since the constructor is private, and both inflate
 * overloads route there as well. All fields are final, so a binding points at one fixed view tree
 * for its whole lifetime and must be rebuilt if the layout is inflated again.
 */
public final class ActivityAdminPurchaseBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot. bind casts
   * the given root to RelativeLayout, so the layout's outermost element has to be a RelativeLayout
   * or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adminPayBottomLayout;

  @NonNull
  public final TextView adminPayPayAmountTab;

  /**
   * The only EditText among the bound views, so it is the one field here whose content the user
   * can type into; reading and checking its value is left to the caller.
   */
  @NonNull
  public final EditText adminPurchaseAddPeopleEdit;

  @NonNull
  public final RelativeLayout adminPurchaseAddPeopleLayout;

  @NonNull
  public final ThemeTextView adminPurchaseAddPeopleTabFlagTxt;

  @NonNull
  public final TextView adminPurchaseAddPeopleTabTxt;

  @NonNull
  public final TextView adminPurchaseAddPeopleTabUnitTxt;

  @NonNull
  public final ThemeTextView adminPurchaseAddYearTabFlagTxt;

  @NonNull
  public final TextView adminPurchaseAddYearTabTxt;

  @NonNull
  public final AppCompatImageView adminPurchaseAlipayImg;

  @NonNull
  public final LinearLayout adminPurchaseAlipayLayout;

  @NonNull
  public final TextView adminPurchaseAlipayTxt;

  @NonNull
  public final LinearLayout adminPurchaseBackLayout;

  @NonNull
  public final TextView adminPurchaseBuyPeopleNumberTxt;

  /**
   * Declared as the project's own ThemeButtonWithBgSelectColor, so the element with this ID in the
   * layout must be that class or a subclass; a different view class there would fail the typed
   * lookup in bind.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor adminPurchaseCommitBtn;

  @NonNull
  public final TextView adminPurchaseCurrentTxt;

  @NonNull
  public final RelativeLayout adminPurchaseCurrentVersionLayout;

  @NonNull
  public final ImageView adminPurchaseCurrentVersionTxtImg;

  @NonNull
  public final TextView adminPurchaseExpireFlagTxt;

  @NonNull
  public final AppCompatImageView adminPurchaseGongImg;

  @NonNull
  public final LinearLayout adminPurchaseGongLayout;

  @NonNull
  public final TextView adminPurchaseGongTxt;

  @NonNull
  public final ThemeTextView adminPurchasePayAmountTxt;

  @NonNull
  public final TextView adminPurchasePaymentAgreementLabelTxt;

  @NonNull
  public final TextView adminPurchasePaymentAgreementTxt;

  @NonNull
  public final TextView adminPurchaseSelectPeopleAndYearTipTxt;

  @NonNull
  public final TextView adminPurchaseTitleTxt;

  @NonNull
  public final TextView adminPurchaseValidUntilTxt;

  @NonNull
  public final ImageView adminPurchaseVersionArrowImg;

  @NonNull
  public final RelativeLayout adminPurchaseVersionSelectLayout;

  @NonNull
  public final ThemeTextView adminPurchaseVersionTabFlagTxt;

  @NonNull
  public final TextView adminPurchaseVersionTabTxt;

  @NonNull
  public final TextView adminPurchaseVersionValueTxt;

  @NonNull
  public final AppCompatImageView adminPurchaseWechatImg;

  @NonNull
  public final LinearLayout adminPurchaseWechatLayout;

  @NonNull
  public final TextView adminPurchaseWechatTxt;

  @NonNull
  public final ImageView payYearAddImg;

  @NonNull
  public final TextView payYearNumberTxt;

  @NonNull
  public final ImageView payYearReduceImg;

  /**
   * Takes the root followed by each child view, in the same order as the fields are declared. bind
   * passes them by position, so adding a view means inserting it in the same slot in the field
   * list, this parameter list, the assignments and the call in bind.
   */
  private ActivityAdminPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adminPayBottomLayout, @NonNull TextView adminPayPayAmountTab,
      @NonNull EditText adminPurchaseAddPeopleEdit, @NonNull RelativeLayout adminPurchaseAddPeopleLayout,
      @NonNull ThemeTextView adminPurchaseAddPeopleTabFlagTxt,
      @NonNull TextView adminPurchaseAddPeopleTabTxt,
      @NonNull TextView adminPurchaseAddPeopleTabUnitTxt,
      @NonNull ThemeTextView adminPurchaseAddYearTabFlagTxt,
      @NonNull TextView adminPurchaseAddYearTabTxt, @NonNull AppCompatImageView adminPurchaseAlipayImg,
      @NonNull LinearLayout adminPurchaseAlipayLayout, @NonNull TextView adminPurchaseAlipayTxt,
      @NonNull LinearLayout adminPurchaseBackLayout,
      @NonNull TextView adminPurchaseBuyPeopleNumberTxt,
      @NonNull ThemeButtonWithBgSelectColor adminPurchaseCommitBtn,
      @NonNull TextView adminPurchaseCurrentTxt,
      @NonNull RelativeLayout adminPurchaseCurrentVersionLayout,
      @NonNull ImageView adminPurchaseCurrentVersionTxtImg,
      @NonNull TextView adminPurchaseExpireFlagTxt, @NonNull AppCompatImageView adminPurchaseGongImg,
      @NonNull LinearLayout adminPurchaseGongLayout, @NonNull TextView adminPurchaseGongTxt,
      @NonNull ThemeTextView adminPurchasePayAmountTxt,
      @NonNull TextView adminPurchasePaymentAgreementLabelTxt,
      @NonNull TextView adminPurchasePaymentAgreementTxt,
      @NonNull TextView adminPurchaseSelectPeopleAndYearTipTxt,
      @NonNull TextView adminPurchaseTitleTxt, @NonNull TextView adminPurchaseValidUntilTxt,
      @NonNull ImageView adminPurchaseVersionArrowImg,
      @NonNull RelativeLayout adminPurchaseVersionSelectLayout,
      @NonNull ThemeTextView adminPurchaseVersionTabFlagTxt,
      @NonNull TextView adminPurchaseVersionTabTxt, @NonNull TextView adminPurchaseVersionValueTxt,
      @NonNull AppCompatImageView adminPurchaseWechatImg, @NonNull LinearLayout adminPurchaseWechatLayout,
      @NonNull TextView adminPurchaseWechatTxt, @NonNull ImageView payYearAddImg,
      @NonNull TextView payYearNumberTxt, @NonNull ImageView payYearReduceImg) {
    // Plain assignments with no checks; nullness is enforced earlier by bind, which never reaches
    // the constructor when a view is missing.
    this.rootView = rootView;
    this.adminPayBottomLayout = adminPayBottomLayout;
    this.adminPayPayAmountTab = adminPayPayAmountTab;
    this.adminPurchaseAddPeopleEdit = adminPurchaseAddPeopleEdit;
    this.adminPurchaseAddPeopleLayout = adminPurchaseAddPeopleLayout;
    this.adminPurchaseAddPeopleTabFlagTxt = adminPurchaseAddPeopleTabFlagTxt;
    this.adminPurchaseAddPeopleTabTxt = adminPurchaseAddPeopleTabTxt;
    this.adminPurchaseAddPeopleTabUnitTxt = adminPurchaseAddPeopleTabUnitTxt;
    this.adminPurchaseAddYearTabFlagTxt = adminPurchaseAddYearTabFlagTxt;
    this.adminPurchaseAddYearTabTxt = adminPurchaseAddYearTabTxt;
    this.adminPurchaseAlipayImg = adminPurchaseAlipayImg;
    this.adminPurchaseAlipayLayout = adminPurchaseAlipayLayout;
    this.adminPurchaseAlipayTxt = adminPurchaseAlipayTxt;
    this.adminPurchaseBackLayout = adminPurchaseBackLayout;
    this.adminPurchaseBuyPeopleNumberTxt = adminPurchaseBuyPeopleNumberTxt;
    this.adminPurchaseCommitBtn = adminPurchaseCommitBtn;
    this.adminPurchaseCurrentTxt = adminPurchaseCurrentTxt;
    this.adminPurchaseCurrentVersionLayout = adminPurchaseCurrentVersionLayout;
    this.adminPurchaseCurrentVersionTxtImg = adminPurchaseCurrentVersionTxtImg;
    this.adminPurchaseExpireFlagTxt = adminPurchaseExpireFlagTxt;
    this.adminPurchaseGongImg = adminPurchaseGongImg;
    this.adminPurchaseGongLayout = adminPurchaseGongLayout;
    this.adminPurchaseGongTxt = adminPurchaseGongTxt;
    this.adminPurchasePayAmountTxt = adminPurchasePayAmountTxt;
    this.adminPurchasePaymentAgreementLabelTxt = adminPurchasePaymentAgreementLabelTxt;
    this.adminPurchasePaymentAgreementTxt = adminPurchasePaymentAgreementTxt;
    this.adminPurchaseSelectPeopleAndYearTipTxt = adminPurchaseSelectPeopleAndYearTipTxt;
    this.adminPurchaseTitleTxt = adminPurchaseTitleTxt;
    this.adminPurchaseValidUntilTxt = adminPurchaseValidUntilTxt;
    this.adminPurchaseVersionArrowImg = adminPurchaseVersionArrowImg;
    this.adminPurchaseVersionSelectLayout = adminPurchaseVersionSelectLayout;
    this.adminPurchaseVersionTabFlagTxt = adminPurchaseVersionTabFlagTxt;
    this.adminPurchaseVersionTabTxt = adminPurchaseVersionTabTxt;
    this.adminPurchaseVersionValueTxt = adminPurchaseVersionValueTxt;
    this.adminPurchaseWechatImg = adminPurchaseWechatImg;
    this.adminPurchaseWechatLayout = adminPurchaseWechatLayout;
    this.adminPurchaseWechatTxt = adminPurchaseWechatTxt;
    this.payYearAddImg = payYearAddImg;
    this.payYearNumberTxt = payYearNumberTxt;
    this.payYearReduceImg = payYearReduceImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for an activity's own content: it inflates with no parent and without
    // attaching, so the root's layout parameters are left to whatever container it is later added
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing the parent with false still lets
    // the inflater build layout parameters suited to that parent, while attaching is done
    // separately below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_admin_purchase, parent, false);
    // When attachToParent is true, the parent must be non-null; with a null parent the addView
    // call throws a NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing ID is reported only once the root is
    // already in the parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityAdminPurchaseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break.
    int id;
    missingId: {
      id = R.id.admin_pay_bottom_layout;
      // findChildViewById searches the children of rootView rather than rootView itself, and the
      // result is cast to the declared variable type. A view with the right ID but an unrelated
      // class therefore throws ClassCastException here instead of producing a null.
      RelativeLayout adminPayBottomLayout = ViewBindings.findChildViewById(rootView, id);
      // A null here means the ID is absent below the root. The break skips every later lookup and
      // the constructor call and lands directly on the error path after the block.
      if (adminPayBottomLayout == null) {
        break missingId;
      }

      id = R.id.admin_pay_pay_amount_tab;
      TextView adminPayPayAmountTab = ViewBindings.findChildViewById(rootView, id);
      if (adminPayPayAmountTab == null) {
        break missingId;
      }

      id = R.id.admin_purchase_add_people_edit;
      EditText adminPurchaseAddPeopleEdit = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseAddPeopleEdit == null) {
        break missingId;
      }

      id = R.id.admin_purchase_add_people_layout;
      RelativeLayout adminPurchaseAddPeopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseAddPeopleLayout == null) {
        break missingId;
      }

      id = R.id.admin_purchase_add_people_tab_flag_txt;
      // ThemeTextView is a project class. The same set-ID, look-up, check-null pattern applies as
      // for the platform views, and the typed variable decides which class the found view must be.
      ThemeTextView adminPurchaseAddPeopleTabFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseAddPeopleTabFlagTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_add_people_tab_txt;
      TextView adminPurchaseAddPeopleTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseAddPeopleTabTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_add_people_tab_unit_txt;
      TextView adminPurchaseAddPeopleTabUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseAddPeopleTabUnitTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_add_year_tab_flag_txt;
      ThemeTextView adminPurchaseAddYearTabFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseAddYearTabFlagTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_add_year_tab_txt;
      TextView adminPurchaseAddYearTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseAddYearTabTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_alipay_img;
      AppCompatImageView adminPurchaseAlipayImg = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseAlipayImg == null) {
        break missingId;
      }

      id = R.id.admin_purchase_alipay_layout;
      LinearLayout adminPurchaseAlipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseAlipayLayout == null) {
        break missingId;
      }

      id = R.id.admin_purchase_alipay_txt;
      TextView adminPurchaseAlipayTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseAlipayTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_back_layout;
      LinearLayout adminPurchaseBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseBackLayout == null) {
        break missingId;
      }

      id = R.id.admin_purchase_buy_people_number_txt;
      TextView adminPurchaseBuyPeopleNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseBuyPeopleNumberTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_commit_btn;
      ThemeButtonWithBgSelectColor adminPurchaseCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseCommitBtn == null) {
        break missingId;
      }

      id = R.id.admin_purchase_current_txt;
      TextView adminPurchaseCurrentTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseCurrentTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_current_version_layout;
      RelativeLayout adminPurchaseCurrentVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseCurrentVersionLayout == null) {
        break missingId;
      }

      id = R.id.admin_purchase_current_version_txt_img;
      ImageView adminPurchaseCurrentVersionTxtImg = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseCurrentVersionTxtImg == null) {
        break missingId;
      }

      id = R.id.admin_purchase_expire_flag_txt;
      TextView adminPurchaseExpireFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseExpireFlagTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_gong_img;
      AppCompatImageView adminPurchaseGongImg = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseGongImg == null) {
        break missingId;
      }

      id = R.id.admin_purchase_gong_layout;
      LinearLayout adminPurchaseGongLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseGongLayout == null) {
        break missingId;
      }

      id = R.id.admin_purchase_gong_txt;
      TextView adminPurchaseGongTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseGongTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_pay_amount_txt;
      ThemeTextView adminPurchasePayAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchasePayAmountTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_payment_agreement_label_txt;
      TextView adminPurchasePaymentAgreementLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchasePaymentAgreementLabelTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_payment_agreement_txt;
      TextView adminPurchasePaymentAgreementTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchasePaymentAgreementTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_select_people_and_year_tip_txt;
      TextView adminPurchaseSelectPeopleAndYearTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseSelectPeopleAndYearTipTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_title_txt;
      TextView adminPurchaseTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseTitleTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_valid_until_txt;
      TextView adminPurchaseValidUntilTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseValidUntilTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_version_arrow_img;
      ImageView adminPurchaseVersionArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseVersionArrowImg == null) {
        break missingId;
      }

      id = R.id.admin_purchase_version_select_layout;
      RelativeLayout adminPurchaseVersionSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseVersionSelectLayout == null) {
        break missingId;
      }

      id = R.id.admin_purchase_version_tab_flag_txt;
      ThemeTextView adminPurchaseVersionTabFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseVersionTabFlagTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_version_tab_txt;
      TextView adminPurchaseVersionTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseVersionTabTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_version_value_txt;
      TextView adminPurchaseVersionValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseVersionValueTxt == null) {
        break missingId;
      }

      id = R.id.admin_purchase_wechat_img;
      AppCompatImageView adminPurchaseWechatImg = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseWechatImg == null) {
        break missingId;
      }

      id = R.id.admin_purchase_wechat_layout;
      LinearLayout adminPurchaseWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseWechatLayout == null) {
        break missingId;
      }

      id = R.id.admin_purchase_wechat_txt;
      TextView adminPurchaseWechatTxt = ViewBindings.findChildViewById(rootView, id);
      if (adminPurchaseWechatTxt == null) {
        break missingId;
      }

      // From here on the IDs lack the admin_purchase prefix but are looked up the same way. If the
      // tree holds more than one view with the same ID, the lookup takes whichever match it finds
      // first.
      id = R.id.pay_year_add_img;
      ImageView payYearAddImg = ViewBindings.findChildViewById(rootView, id);
      if (payYearAddImg == null) {
        break missingId;
      }

      id = R.id.pay_year_number_txt;
      TextView payYearNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (payYearNumberTxt == null) {
        break missingId;
      }

      id = R.id.pay_year_reduce_img;
      ImageView payYearReduceImg = ViewBindings.findChildViewById(rootView, id);
      if (payYearReduceImg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to RelativeLayout
      // still throws ClassCastException if the layout's top element is a different class, even
      // though all the children were found.
      return new ActivityAdminPurchaseBinding((RelativeLayout) rootView, adminPayBottomLayout,
          adminPayPayAmountTab, adminPurchaseAddPeopleEdit, adminPurchaseAddPeopleLayout,
          adminPurchaseAddPeopleTabFlagTxt, adminPurchaseAddPeopleTabTxt,
          adminPurchaseAddPeopleTabUnitTxt, adminPurchaseAddYearTabFlagTxt, adminPurchaseAddYearTabTxt,
          adminPurchaseAlipayImg, adminPurchaseAlipayLayout, adminPurchaseAlipayTxt,
          adminPurchaseBackLayout, adminPurchaseBuyPeopleNumberTxt, adminPurchaseCommitBtn,
          adminPurchaseCurrentTxt, adminPurchaseCurrentVersionLayout,
          adminPurchaseCurrentVersionTxtImg, adminPurchaseExpireFlagTxt, adminPurchaseGongImg,
          adminPurchaseGongLayout, adminPurchaseGongTxt, adminPurchasePayAmountTxt,
          adminPurchasePaymentAgreementLabelTxt, adminPurchasePaymentAgreementTxt,
          adminPurchaseSelectPeopleAndYearTipTxt, adminPurchaseTitleTxt,
          adminPurchaseValidUntilTxt, adminPurchaseVersionArrowImg, adminPurchaseVersionSelectLayout,
          adminPurchaseVersionTabFlagTxt, adminPurchaseVersionTabTxt, adminPurchaseVersionValueTxt,
          adminPurchaseWechatImg, adminPurchaseWechatLayout, adminPurchaseWechatTxt, payYearAddImg,
          payYearNumberTxt, payYearReduceImg);
    }
    // Turns the failing numeric ID back into its full resource name for the message. For example,
    // a missing admin_purchase_commit_btn is reported as
    // com.obvalio.moxueyuan:id/admin_purchase_commit_btn rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null. Callers of bind and of both
    // inflate overloads therefore get either a fully populated binding or an exception, never a
    // partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

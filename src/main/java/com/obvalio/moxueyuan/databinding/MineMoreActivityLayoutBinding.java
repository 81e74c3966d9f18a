/*
 * Holds typed references to the views of the mine_more_activity_layout layout, so callers can
 * reach them without their own findViewById calls. Callers get an instance in one of two ways:
 * from inflate, which builds the layout and hands its root to bind, or from bind directly on a
 * view tree that is already inflated. bind looks up thirty-one child views by ID in a fixed order
 * and stops with an exception naming the first ID it cannot find. Only when every lookup succeeds
 * does it pass them to the private constructor, which just stores them. Every field is final, so a
 * binding never changes once built.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeAppCompatImageViewWithLearnWarm;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the layout through
 * getRoot. Instances come only from the static factories because the constructor is private.
 */
public final class MineMoreActivityLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, narrowed to RelativeLayout in bind. Unlike the
   * child views it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is filled in bind from the child with the matching R.id. Because bind
   * throws when any of them is absent, none of these fields is null on a constructed binding.
   */
  @NonNull
  public final TextView mineAccountAboutTitleTv;

  @NonNull
  public final TextView mineAccountLanguageTitleTv;

  @NonNull
  public final TextView mineAccountRecommendTitleTv;

  @NonNull
  public final TextView mineAccountSuggestTitleTv;

  /**
   * Declared as a plain ImageView, so any ImageView subclass placed under mine_change_company_imgv
   * in the layout satisfies the typed lookup in bind.
   */
  @NonNull
  public final ImageView mineChangeCompanyImgv;

  @NonNull
  public final TextView mineChangeCompanyNameTv;

  @NonNull
  public final RelativeLayout mineChangeCompanyRly;

  @NonNull
  public final TextView mineChangeCompanyTitleTv;

  @NonNull
  public final RelativeLayout mineContactAdministratorRly;

  @NonNull
  public final TextView mineContactAdministratorTitleTv;

  @NonNull
  public final TextView mineCurrencyTitleTv;

  @NonNull
  public final RelativeLayout mineLearningReminderRly;

  @NonNull
  public final RelativeLayout mineMobileMessageReminderRly;

  @NonNull
  public final TextView mineMobileMessageReminderTitleTv;

  @NonNull
  public final RelativeLayout mineMoreAboutUsRly;

  @NonNull
  public final RelativeLayout mineMoreCurrencyRly;

  /**
   * Typed with the project's ThemeButtonWithBgSelectColor class. The view declared under
   * mine_more_exit_btn must be that class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor mineMoreExitBtn;

  @NonNull
  public final RelativeLayout mineMoreLanguageRly;

  /**
   * Declared as plain View, so whatever view class sits under mine_more_language_top_divider is
   * accepted by bind.
   */
  @NonNull
  public final View mineMoreLanguageTopDivider;

  @NonNull
  public final RelativeLayout mineMoreNotWifiWarmRly;

  @NonNull
  public final RelativeLayout mineMoreRecommendUsRly;

  @NonNull
  public final RelativeLayout mineMoreSuggestRly;

  @NonNull
  public final TextView mineNotWifiWarmMethodTv;

  @NonNull
  public final TextView mineNotWifiWarmTitleTv;

  @NonNull
  public final RelativeLayout mineOnlineServiceRly;

  @NonNull
  public final TextView mineOnlineServiceTitleTv;

  @NonNull
  public final TextView mineReminderDays;

  @NonNull
  public final TextView mineReminderTxtv;

  @NonNull
  public final RelativeLayout mineUseGuideRly;

  @NonNull
  public final TextView mineUseGuideTitleTv;

  /**
   * Typed with ThemeAppCompatImageViewWithLearnWarm. The layout must declare that class, or a
   * subclass of it, under turn_learning_reminder_imgv for bind to succeed.
   */
  @NonNull
  public final ThemeAppCompatImageViewWithLearnWarm turnLearningReminderImgv;

  private MineMoreActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineAccountAboutTitleTv, @NonNull TextView mineAccountLanguageTitleTv,
      @NonNull TextView mineAccountRecommendTitleTv, @NonNull TextView mineAccountSuggestTitleTv,
      @NonNull ImageView mineChangeCompanyImgv, @NonNull TextView mineChangeCompanyNameTv,
      @NonNull RelativeLayout mineChangeCompanyRly, @NonNull TextView mineChangeCompanyTitleTv,
      @NonNull RelativeLayout mineContactAdministratorRly,
      @NonNull TextView mineContactAdministratorTitleTv, @NonNull TextView mineCurrencyTitleTv,
      @NonNull RelativeLayout mineLearningReminderRly,
      @NonNull RelativeLayout mineMobileMessageReminderRly,
      @NonNull TextView mineMobileMessageReminderTitleTv,
      @NonNull RelativeLayout mineMoreAboutUsRly, @NonNull RelativeLayout mineMoreCurrencyRly,
      @NonNull ThemeButtonWithBgSelectColor mineMoreExitBtn,
      @NonNull RelativeLayout mineMoreLanguageRly, @NonNull View mineMoreLanguageTopDivider,
      @NonNull RelativeLayout mineMoreNotWifiWarmRly,
      @NonNull RelativeLayout mineMoreRecommendUsRly, @NonNull RelativeLayout mineMoreSuggestRly,
      @NonNull TextView mineNotWifiWarmMethodTv, @NonNull TextView mineNotWifiWarmTitleTv,
      @NonNull RelativeLayout mineOnlineServiceRly,
      @NonNull TextView mineOnlineServiceTitleTv, @NonNull TextView mineReminderDays,
      @NonNull TextView mineReminderTxtv, @NonNull RelativeLayout mineUseGuideRly,
      @NonNull TextView mineUseGuideTitleTv,
      @NonNull ThemeAppCompatImageViewWithLearnWarm turnLearningReminderImgv) {
    // Stores the references as given; no view is copied, inflated or modified here.
    this.rootView = rootView;
    this.mineAccountAboutTitleTv = mineAccountAboutTitleTv;
    this.mineAccountLanguageTitleTv = mineAccountLanguageTitleTv;
    this.mineAccountRecommendTitleTv = mineAccountRecommendTitleTv;
    this.mineAccountSuggestTitleTv = mineAccountSuggestTitleTv;
    this.mineChangeCompanyImgv = mineChangeCompanyImgv;
    this.mineChangeCompanyNameTv = mineChangeCompanyNameTv;
    this.mineChangeCompanyRly = mineChangeCompanyRly;
    this.mineChangeCompanyTitleTv = mineChangeCompanyTitleTv;
    this.mineContactAdministratorRly = mineContactAdministratorRly;
    this.mineContactAdministratorTitleTv = mineContactAdministratorTitleTv;
    this.mineCurrencyTitleTv = mineCurrencyTitleTv;
    this.mineLearningReminderRly = mineLearningReminderRly;
    this.mineMobileMessageReminderRly = mineMobileMessageReminderRly;
    this.mineMobileMessageReminderTitleTv = mineMobileMessageReminderTitleTv;
    this.mineMoreAboutUsRly = mineMoreAboutUsRly;
    this.mineMoreCurrencyRly = mineMoreCurrencyRly;
    this.mineMoreExitBtn = mineMoreExitBtn;
    this.mineMoreLanguageRly = mineMoreLanguageRly;
    this.mineMoreLanguageTopDivider = mineMoreLanguageTopDivider;
    this.mineMoreNotWifiWarmRly = mineMoreNotWifiWarmRly;
    this.mineMoreRecommendUsRly = mineMoreRecommendUsRly;
    this.mineMoreSuggestRly = mineMoreSuggestRly;
    this.mineNotWifiWarmMethodTv = mineNotWifiWarmMethodTv;
    this.mineNotWifiWarmTitleTv = mineNotWifiWarmTitleTv;
    this.mineOnlineServiceRly = mineOnlineServiceRly;
    this.mineOnlineServiceTitleTv = mineOnlineServiceTitleTv;
    this.mineReminderDays = mineReminderDays;
    this.mineReminderTxtv = mineReminderTxtv;
    this.mineUseGuideRly = mineUseGuideRly;
    this.mineUseGuideTitleTv = mineUseGuideTitleTv;
    this.turnLearningReminderImgv = turnLearningReminderImgv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, with the covariant return type exposing it
    // as a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static MineMoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container. The caller is then
    // responsible for adding it somewhere, for example as a screen's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. When
    // LayoutInflater attaches, it returns the parent rather than the layout's root, and bind needs
    // the root. The parent is still passed so the inflater can build suitable layout params for
    // the root.
    View root = inflater.inflate(R.layout.mine_more_activity_layout, parent, false);
    if (attachToParent) {
      // The attach is done here by hand instead. When attachToParent is true, parent must be
      // non-null, or this call throws a NullPointerException.
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so inflated and pre-existing view trees go through the
    // same required-view checks.
    return bind(root);
  }

  @NonNull
  public static MineMoreActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each of the thirty-one checks leave with a single break instead of
    // deeply nested ifs. A break skips the return at the end of the block and falls through to the
    // error code after it.
    missingId: {
      id = R.id.mine_account_about_title_tv;
      // findChildViewById searches the views below rootView and returns null when nothing has the
      // ID. If a view with the ID exists but has a different class, the generic return makes this
      // assignment throw ClassCastException rather than produce null.
      TextView mineAccountAboutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountAboutTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_account_language_title_tv;
      TextView mineAccountLanguageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountLanguageTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_account_recommend_title_tv;
      TextView mineAccountRecommendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountRecommendTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_account_suggest_title_tv;
      TextView mineAccountSuggestTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountSuggestTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_change_company_imgv;
      ImageView mineChangeCompanyImgv = ViewBindings.findChildViewById(rootView, id);
      if (mineChangeCompanyImgv == null) {
        break missingId;
      }

      id = R.id.mine_change_company_name_tv;
      TextView mineChangeCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mineChangeCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.mine_change_company_rly;
      RelativeLayout mineChangeCompanyRly = ViewBindings.findChildViewById(rootView, id);
      if (mineChangeCompanyRly == null) {
        break missingId;
      }

      id = R.id.mine_change_company_title_tv;
      TextView mineChangeCompanyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineChangeCompanyTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_contact_administrator_rly;
      RelativeLayout mineContactAdministratorRly = ViewBindings.findChildViewById(rootView, id);
      if (mineContactAdministratorRly == null) {
        break missingId;
      }

      id = R.id.mine_contact_administrator_title_tv;
      TextView mineContactAdministratorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineContactAdministratorTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_currency_title_tv;
      TextView mineCurrencyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineCurrencyTitleTv == null) {
        break missingId;
      }

      // The lookup order follows the alphabetical order of the ID names, and it decides which
      // missing ID gets reported when several are missing.
      id = R.id.mine_learning_reminder_rly;
      RelativeLayout mineLearningReminderRly = ViewBindings.findChildViewById(rootView, id);
      if (mineLearningReminderRly == null) {
        break missingId;
      }

      id = R.id.mine_mobile_message_reminder_rly;
      RelativeLayout mineMobileMessageReminderRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMobileMessageReminderRly == null) {
        break missingId;
      }

      id = R.id.mine_mobile_message_reminder_title_tv;
      TextView mineMobileMessageReminderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMobileMessageReminderTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_more_about_us_rly;
      RelativeLayout mineMoreAboutUsRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreAboutUsRly == null) {
        break missingId;
      }

      id = R.id.mine_more_currency_rly;
      RelativeLayout mineMoreCurrencyRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreCurrencyRly == null) {
        break missingId;
      }

      id = R.id.mine_more_exit_btn;
      ThemeButtonWithBgSelectColor mineMoreExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreExitBtn == null) {
        break missingId;
      }

      id = R.id.mine_more_language_rly;
      RelativeLayout mineMoreLanguageRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreLanguageRly == null) {
        break missingId;
      }

      id = R.id.mine_more_language_top_divider;
      View mineMoreLanguageTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreLanguageTopDivider == null) {
        break missingId;
      }

      id = R.id.mine_more_not_wifi_warm_rly;
      RelativeLayout mineMoreNotWifiWarmRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreNotWifiWarmRly == null) {
        break missingId;
      }

      id = R.id.mine_more_recommend_us_rly;
      RelativeLayout mineMoreRecommendUsRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreRecommendUsRly == null) {
        break missingId;
      }

      id = R.id.mine_more_suggest_rly;
      RelativeLayout mineMoreSuggestRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreSuggestRly == null) {
        break missingId;
      }

      id = R.id.mine_not_wifi_warm_method_tv;
      TextView mineNotWifiWarmMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (mineNotWifiWarmMethodTv == null) {
        break missingId;
      }

      id = R.id.mine_not_wifi_warm_title_tv;
      TextView mineNotWifiWarmTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineNotWifiWarmTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_online_service_rly;
      RelativeLayout mineOnlineServiceRly = ViewBindings.findChildViewById(rootView, id);
      if (mineOnlineServiceRly == null) {
        break missingId;
      }

      id = R.id.mine_online_service_title_tv;
      TextView mineOnlineServiceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineOnlineServiceTitleTv == null) {
        break missingId;
      }

      // Checked like every other view; a layout variant without this child makes the whole bind
      // fail, not just this field.
      id = R.id.mine_reminder_days;
      TextView mineReminderDays = ViewBindings.findChildViewById(rootView, id);
      if (mineReminderDays == null) {
        break missingId;
      }

      id = R.id.mine_reminder_txtv;
      TextView mineReminderTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineReminderTxtv == null) {
        break missingId;
      }

      id = R.id.mine_use_guide_rly;
      RelativeLayout mineUseGuideRly = ViewBindings.findChildViewById(rootView, id);
      if (mineUseGuideRly == null) {
        break missingId;
      }

      id = R.id.mine_use_guide_title_tv;
      TextView mineUseGuideTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineUseGuideTitleTv == null) {
        break missingId;
      }

      id = R.id.turn_learning_reminder_imgv;
      // This is the last lookup; passing it means all thirty-one children were found.
      ThemeAppCompatImageViewWithLearnWarm turnLearningReminderImgv = ViewBindings.findChildViewById(rootView, id);
      if (turnLearningReminderImgv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type throws
      // ClassCastException here, after all children have already been found.
      return new MineMoreActivityLayoutBinding((RelativeLayout) rootView, mineAccountAboutTitleTv,
          mineAccountLanguageTitleTv, mineAccountRecommendTitleTv, mineAccountSuggestTitleTv,
          mineChangeCompanyImgv, mineChangeCompanyNameTv, mineChangeCompanyRly,
          mineChangeCompanyTitleTv, mineContactAdministratorRly, mineContactAdministratorTitleTv,
          mineCurrencyTitleTv, mineLearningReminderRly, mineMobileMessageReminderRly,
          mineMobileMessageReminderTitleTv, mineMoreAboutUsRly, mineMoreCurrencyRly,
          mineMoreExitBtn, mineMoreLanguageRly, mineMoreLanguageTopDivider,
          mineMoreNotWifiWarmRly, mineMoreRecommendUsRly, mineMoreSuggestRly, mineNotWifiWarmMethodTv,
          mineNotWifiWarmTitleTv, mineOnlineServiceRly, mineOnlineServiceTitleTv, mineReminderDays,
          mineReminderTxtv, mineUseGuideRly, mineUseGuideTitleTv, turnLearningReminderImgv);
    }
    // Reached only through a break. For example, if the layout lacked mine_currency_title_tv, the
    // first ten lookups succeed and the eleventh returns null. id then still holds
    // R.id.mine_currency_title_tv, and getResourceName gives a name of the form
    // package:id/mine_currency_title_tv for the message. Only the first missing ID is named, even
    // if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers typed, final references to sixteen views inside the activity_currency layout: five
 * RelativeLayout rows, seven TextViews, three ImageViews and one plain View, all under a
 * LinearLayout root. Callers get an instance either from one of the inflate overloads, which
 * inflate the layout and delegate to bind, or by calling bind directly on a root that is already
 * inflated. bind resolves every id in a fixed order. It either returns a fully populated holder or
 * throws naming the first id that was absent, and nothing in the holder changes after
 * construction.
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

import com.obvalio.moxueyuan.R;

public final class ActivityCurrencyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the given view to LinearLayout, so it is
   * the same object callers passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineAccountBindArrowIv;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup, while the other
   * fields need their declared widget class or a subclass.
   */
  @NonNull
  public final View mineAccountBindBottomLine;

  @NonNull
  public final ImageView mineAccountBindQqIv;

  @NonNull
  public final RelativeLayout mineAccountBindRly;

  @NonNull
  public final TextView mineAccountBindTitleTv;

  @NonNull
  public final ImageView mineAccountBindWeixinIv;

  @NonNull
  public final TextView mineAccountCacheTitleTv;

  @NonNull
  public final TextView mineAccountUpdateTitleTv;

  @NonNull
  public final TextView mineMoreCacheNumTxtv;

  @NonNull
  public final RelativeLayout mineMoreClearCacheRly;

  @NonNull
  public final RelativeLayout mineMorePrivacyPolicyRly;

  @NonNull
  public final TextView mineMoreUpdateNumTxtv;

  @NonNull
  public final RelativeLayout mineMoreUpdateRly;

  @NonNull
  public final TextView minePrivacyPolicyTitleTv;

  @NonNull
  public final RelativeLayout mineUserAgreementRly;

  @NonNull
  public final TextView mineUserAgreementTitleTv;

  /**
   * Private and reached only from bind, after each of the sixteen lookups has returned a non-null
   * view, so no field of an instance is null.
   */
  private ActivityCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineAccountBindArrowIv, @NonNull View mineAccountBindBottomLine,
      @NonNull ImageView mineAccountBindQqIv, @NonNull RelativeLayout mineAccountBindRly,
      @NonNull TextView mineAccountBindTitleTv, @NonNull ImageView mineAccountBindWeixinIv,
      @NonNull TextView mineAccountCacheTitleTv, @NonNull TextView mineAccountUpdateTitleTv,
      @NonNull TextView mineMoreCacheNumTxtv, @NonNull RelativeLayout mineMoreClearCacheRly,
      @NonNull RelativeLayout mineMorePrivacyPolicyRly, @NonNull TextView mineMoreUpdateNumTxtv,
      @NonNull RelativeLayout mineMoreUpdateRly, @NonNull TextView minePrivacyPolicyTitleTv,
      @NonNull RelativeLayout mineUserAgreementRly, @NonNull TextView mineUserAgreementTitleTv) {
    this.rootView = rootView;
    this.mineAccountBindArrowIv = mineAccountBindArrowIv;
    this.mineAccountBindBottomLine = mineAccountBindBottomLine;
    this.mineAccountBindQqIv = mineAccountBindQqIv;
    this.mineAccountBindRly = mineAccountBindRly;
    this.mineAccountBindTitleTv = mineAccountBindTitleTv;
    this.mineAccountBindWeixinIv = mineAccountBindWeixinIv;
    this.mineAccountCacheTitleTv = mineAccountCacheTitleTv;
    this.mineAccountUpdateTitleTv = mineAccountUpdateTitleTv;
    this.mineMoreCacheNumTxtv = mineMoreCacheNumTxtv;
    this.mineMoreClearCacheRly = mineMoreClearCacheRly;
    this.mineMorePrivacyPolicyRly = mineMorePrivacyPolicyRly;
    this.mineMoreUpdateNumTxtv = mineMoreUpdateNumTxtv;
    this.mineMoreUpdateRly = mineMoreUpdateRly;
    this.minePrivacyPolicyTitleTv = minePrivacyPolicyTitleTv;
    this.mineUserAgreementRly = mineUserAgreementRly;
    this.mineUserAgreementTitleTv = mineUserAgreementTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the root without layout params from a
   * container.
   */
  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params without the inflater
    // attaching the root. attachToParent then decides whether addView runs, and passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching. A null result breaks out of this block
    // past the return, leaving id set to the missing view for the message below.
    missingId: {
      // findChildViewById searches below rootView but not rootView itself, and it returns whatever
      // type the variable asks for. A view with this id but a different class therefore throws
      // ClassCastException here rather than the missing-id exception.
      id = R.id.mine_account_bind_arrow_iv;
      ImageView mineAccountBindArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountBindArrowIv == null) {
        break missingId;
      }

      id = R.id.mine_account_bind_bottom_line;
      View mineAccountBindBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountBindBottomLine == null) {
        break missingId;
      }

      id = R.id.mine_account_bind_qq_iv;
      ImageView mineAccountBindQqIv = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountBindQqIv == null) {
        break missingId;
      }

      id = R.id.mine_account_bind_rly;
      RelativeLayout mineAccountBindRly = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountBindRly == null) {
        break missingId;
      }

      id = R.id.mine_account_bind_title_tv;
      TextView mineAccountBindTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountBindTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_account_bind_weixin_iv;
      ImageView mineAccountBindWeixinIv = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountBindWeixinIv == null) {
        break missingId;
      }

      id = R.id.mine_account_cache_title_tv;
      TextView mineAccountCacheTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountCacheTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_account_update_title_tv;
      TextView mineAccountUpdateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountUpdateTitleTv == null) {
        break missingId;
      }

      // Checks run in constructor-parameter order, so if both this view and
      // mine_user_agreement_title_tv are absent, the exception names mine_more_cache_num_txtv.
      id = R.id.mine_more_cache_num_txtv;
      TextView mineMoreCacheNumTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreCacheNumTxtv == null) {
        break missingId;
      }

      id = R.id.mine_more_clear_cache_rly;
      RelativeLayout mineMoreClearCacheRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreClearCacheRly == null) {
        break missingId;
      }

      id = R.id.mine_more_privacy_policy_rly;
      RelativeLayout mineMorePrivacyPolicyRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMorePrivacyPolicyRly == null) {
        break missingId;
      }

      id = R.id.mine_more_update_num_txtv;
      TextView mineMoreUpdateNumTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreUpdateNumTxtv == null) {
        break missingId;
      }

      id = R.id.mine_more_update_rly;
      RelativeLayout mineMoreUpdateRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreUpdateRly == null) {
        break missingId;
      }

      id = R.id.mine_privacy_policy_title_tv;
      TextView minePrivacyPolicyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (minePrivacyPolicyTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_user_agreement_rly;
      RelativeLayout mineUserAgreementRly = ViewBindings.findChildViewById(rootView, id);
      if (mineUserAgreementRly == null) {
        break missingId;
      }

      id = R.id.mine_user_agreement_title_tv;
      TextView mineUserAgreementTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineUserAgreementTitleTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast fails with ClassCastException if
      // the top element of the layout is not a LinearLayout.
      return new ActivityCurrencyBinding((LinearLayout) rootView, mineAccountBindArrowIv,
          mineAccountBindBottomLine, mineAccountBindQqIv, mineAccountBindRly, mineAccountBindTitleTv,
          mineAccountBindWeixinIv, mineAccountCacheTitleTv, mineAccountUpdateTitleTv,
          mineMoreCacheNumTxtv, mineMoreClearCacheRly, mineMorePrivacyPolicyRly,
          mineMoreUpdateNumTxtv, mineMoreUpdateRly, minePrivacyPolicyTitleTv, mineUserAgreementRly,
          mineUserAgreementTitleTv);
    }
    // getResourceName gives a name of the form package:id/entry, ending for example in
    // id/mine_more_update_rly when that row is absent, and concat appends it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view tree of R.layout.activity_account_bind, whose root is a FrameLayout, to sixteen
 * typed fields. Fifteen of them form three parallel groups of five: an arrow image, a logo image,
 * a name text, a status text and a RelativeLayout. The sixteenth is a LinearLayout. inflate builds
 * the tree and defers to bind, which resolves all sixteen IDs in field declaration order and
 * throws on the first absent one. Nothing is looked up again after construction.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityAccountBindBinding implements ViewBinding {
  /**
   * The FrameLayout is the outer root. It is separate from accountBindRootLly, which bind finds
   * among its descendants by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView accountBindQqArrowIv;

  @NonNull
  public final ImageView accountBindQqLogoIv;

  @NonNull
  public final TextView accountBindQqNameTv;

  /**
   * Every RelativeLayout field is typed exactly, so callers get RelativeLayout members without a
   * cast.
   */
  @NonNull
  public final RelativeLayout accountBindQqRly;

  @NonNull
  public final TextView accountBindQqStatusTv;

  @NonNull
  public final LinearLayout accountBindRootLly;

  @NonNull
  public final ImageView accountBindWeiboArrowIv;

  @NonNull
  public final ImageView accountBindWeiboLogoIv;

  @NonNull
  public final TextView accountBindWeiboNameTv;

  @NonNull
  public final RelativeLayout accountBindWeiboRly;

  @NonNull
  public final TextView accountBindWeiboStatusTv;

  @NonNull
  public final ImageView accountBindWeixinArrowIv;

  @NonNull
  public final ImageView accountBindWeixinLogoIv;

  @NonNull
  public final TextView accountBindWeixinNameTv;

  @NonNull
  public final RelativeLayout accountBindWeixinRly;

  @NonNull
  public final TextView accountBindWeixinStatusTv;

  /**
   * Seventeen parameters arrive in field declaration order. Many share a type, such as the six
   * ImageViews, so an argument swapped between two of them would still compile. Keep bind's
   * constructor call in the same order.
   */
  private ActivityAccountBindBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView accountBindQqArrowIv, @NonNull ImageView accountBindQqLogoIv,
      @NonNull TextView accountBindQqNameTv, @NonNull RelativeLayout accountBindQqRly,
      @NonNull TextView accountBindQqStatusTv, @NonNull LinearLayout accountBindRootLly,
      @NonNull ImageView accountBindWeiboArrowIv, @NonNull ImageView accountBindWeiboLogoIv,
      @NonNull TextView accountBindWeiboNameTv, @NonNull RelativeLayout accountBindWeiboRly,
      @NonNull TextView accountBindWeiboStatusTv, @NonNull ImageView accountBindWeixinArrowIv,
      @NonNull ImageView accountBindWeixinLogoIv, @NonNull TextView accountBindWeixinNameTv,
      @NonNull RelativeLayout accountBindWeixinRly, @NonNull TextView accountBindWeixinStatusTv) {
    this.rootView = rootView;
    this.accountBindQqArrowIv = accountBindQqArrowIv;
    this.accountBindQqLogoIv = accountBindQqLogoIv;
    this.accountBindQqNameTv = accountBindQqNameTv;
    this.accountBindQqRly = accountBindQqRly;
    this.accountBindQqStatusTv = accountBindQqStatusTv;
    this.accountBindRootLly = accountBindRootLly;
    this.accountBindWeiboArrowIv = accountBindWeiboArrowIv;
    this.accountBindWeiboLogoIv = accountBindWeiboLogoIv;
    this.accountBindWeiboNameTv = accountBindWeiboNameTv;
    this.accountBindWeiboRly = accountBindWeiboRly;
    this.accountBindWeiboStatusTv = accountBindWeiboStatusTv;
    this.accountBindWeixinArrowIv = accountBindWeixinArrowIv;
    this.accountBindWeixinLogoIv = accountBindWeixinLogoIv;
    this.accountBindWeixinNameTv = accountBindWeixinNameTv;
    this.accountBindWeixinRly = accountBindWeixinRly;
    this.accountBindWeixinStatusTv = accountBindWeixinStatusTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lets the inflater create LayoutParams for the root. The root stays detached unless
   * attachToParent is true, and then parent must be non-null for addView.
   */
  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The resolved locals exist only inside the labeled block, so the constructor call has to stay
   * inside it. Any of the sixteen lookups can end the block early.
   */
  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // id is set before each lookup and not after, so a break leaves it naming exactly the lookup
    // that returned null. If only account_bind_weibo_rly were missing, nine lookups would succeed
    // first and the message would name that ID.
    missingId: {
      id = R.id.account_bind_qq_arrow_iv;
      ImageView accountBindQqArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindQqArrowIv == null) {
        break missingId;
      }

      id = R.id.account_bind_qq_logo_iv;
      ImageView accountBindQqLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindQqLogoIv == null) {
        break missingId;
      }

      id = R.id.account_bind_qq_name_tv;
      TextView accountBindQqNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindQqNameTv == null) {
        break missingId;
      }

      id = R.id.account_bind_qq_rly;
      RelativeLayout accountBindQqRly = ViewBindings.findChildViewById(rootView, id);
      if (accountBindQqRly == null) {
        break missingId;
      }

      id = R.id.account_bind_qq_status_tv;
      TextView accountBindQqStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindQqStatusTv == null) {
        break missingId;
      }

      // This LinearLayout is looked up like any other child. The layout must therefore give it
      // this ID somewhere beneath the FrameLayout root.
      id = R.id.account_bind_root_lly;
      LinearLayout accountBindRootLly = ViewBindings.findChildViewById(rootView, id);
      if (accountBindRootLly == null) {
        break missingId;
      }

      id = R.id.account_bind_weibo_arrow_iv;
      ImageView accountBindWeiboArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWeiboArrowIv == null) {
        break missingId;
      }

      id = R.id.account_bind_weibo_logo_iv;
      ImageView accountBindWeiboLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWeiboLogoIv == null) {
        break missingId;
      }

      id = R.id.account_bind_weibo_name_tv;
      TextView accountBindWeiboNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWeiboNameTv == null) {
        break missingId;
      }

      id = R.id.account_bind_weibo_rly;
      RelativeLayout accountBindWeiboRly = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWeiboRly == null) {
        break missingId;
      }

      id = R.id.account_bind_weibo_status_tv;
      TextView accountBindWeiboStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWeiboStatusTv == null) {
        break missingId;
      }

      id = R.id.account_bind_weixin_arrow_iv;
      ImageView accountBindWeixinArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWeixinArrowIv == null) {
        break missingId;
      }

      id = R.id.account_bind_weixin_logo_iv;
      ImageView accountBindWeixinLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWeixinLogoIv == null) {
        break missingId;
      }

      id = R.id.account_bind_weixin_name_tv;
      TextView accountBindWeixinNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWeixinNameTv == null) {
        break missingId;
      }

      id = R.id.account_bind_weixin_rly;
      RelativeLayout accountBindWeixinRly = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWeixinRly == null) {
        break missingId;
      }

      id = R.id.account_bind_weixin_status_tv;
      TextView accountBindWeixinStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWeixinStatusTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast requires the root passed to
      // bind to be a FrameLayout, otherwise a ClassCastException is raised instead of the
      // missing-view exception.
      return new ActivityAccountBindBinding((FrameLayout) rootView, accountBindQqArrowIv,
          accountBindQqLogoIv, accountBindQqNameTv, accountBindQqRly, accountBindQqStatusTv,
          accountBindRootLly, accountBindWeiboArrowIv, accountBindWeiboLogoIv,
          accountBindWeiboNameTv, accountBindWeiboRly, accountBindWeiboStatusTv,
          accountBindWeixinArrowIv, accountBindWeixinLogoIv, accountBindWeixinNameTv,
          accountBindWeixinRly, accountBindWeixinStatusTv);
    }
    // Reached only by a break. getResourceName turns the int ID into package:type/entry text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

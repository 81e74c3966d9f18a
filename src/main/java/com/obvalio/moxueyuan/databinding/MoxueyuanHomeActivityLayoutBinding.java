/*
 * Gives typed access to the moxueyuan_home_activity_layout layout, whose root is a RelativeLayout:
 * a themed button, a tab indicator from a third-party indicator library, a ViewPager and several
 * plain views and layouts. Either inflate overload builds the tree without attaching it,
 * optionally adds it to the parent, and hands the root to bind. bind resolves the seven children
 * in a fixed order inside a labeled block, so the exception it throws names the first id missing
 * in that order. On success the private constructor stores the views in final fields.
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
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class MoxueyuanHomeActivityLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout before storing it here.
   */
  private final RelativeLayout rootView;

  /**
   * Custom themed button type; bind casts the view found under moxueyuan_home_denglu_btn to it, so
   * another view class under that id fails there.
   */
  public final ThemeButtonWithBgSelectColor moxueyuanHomeDengluBtn;

  public final RelativeLayout moxueyuanHomeDengluTishiLayout;

  public final ImageView moxueyuanHomeDengluTishiLeftLabelImg;

  public final TextView moxueyuanHomeDengluTishiOneTxt;

  /**
   * Indicator view from the shizhefei indicator library; bind requires the view under
   * moxueyuan_home_tab_indicator to be of this type.
   */
  public final ScrollIndicatorView moxueyuanHomeTabIndicator;

  public final LinearLayout moxueyuanHomeTopNavLayout;

  public final ViewPager moxueyuanHomeVpager;

  /**
   * Reached only from bind, after all seven lookups have succeeded, so every stored reference is
   * non-null.
   */
  private MoxueyuanHomeActivityLayoutBinding(RelativeLayout rootView,
      ThemeButtonWithBgSelectColor moxueyuanHomeDengluBtn,
      RelativeLayout moxueyuanHomeDengluTishiLayout,
      ImageView moxueyuanHomeDengluTishiLeftLabelImg, TextView moxueyuanHomeDengluTishiOneTxt,
      ScrollIndicatorView moxueyuanHomeTabIndicator, LinearLayout moxueyuanHomeTopNavLayout,
      ViewPager moxueyuanHomeVpager) {
    this.rootView = rootView;
    this.moxueyuanHomeDengluBtn = moxueyuanHomeDengluBtn;
    this.moxueyuanHomeDengluTishiLayout = moxueyuanHomeDengluTishiLayout;
    this.moxueyuanHomeDengluTishiLeftLabelImg = moxueyuanHomeDengluTishiLeftLabelImg;
    this.moxueyuanHomeDengluTishiOneTxt = moxueyuanHomeDengluTishiOneTxt;
    this.moxueyuanHomeTabIndicator = moxueyuanHomeTabIndicator;
    this.moxueyuanHomeTopNavLayout = moxueyuanHomeTopNavLayout;
    this.moxueyuanHomeVpager = moxueyuanHomeVpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoxueyuanHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params, and the caller must place getRoot()
    // itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoxueyuanHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, so the value passed to
    // bind is always the inflated root and not the parent.
    View root = inflater.inflate(R.layout.moxueyuan_home_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoxueyuanHomeActivityLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if moxueyuan_home_tab_indicator is absent, the first four lookups succeed, id
    // is left at R.id.moxueyuan_home_tab_indicator when the break runs, and the top nav layout and
    // pager are never searched.
    missingId: {
      id = R.id.moxueyuan_home_denglu_btn;
      ThemeButtonWithBgSelectColor moxueyuanHomeDengluBtn = ViewBindings.findChildViewById(rootView, id);
      if (moxueyuanHomeDengluBtn == null) {
        break missingId;
      }

      id = R.id.moxueyuan_home_denglu_tishi_layout;
      RelativeLayout moxueyuanHomeDengluTishiLayout = ViewBindings.findChildViewById(rootView, id);
      if (moxueyuanHomeDengluTishiLayout == null) {
        break missingId;
      }

      id = R.id.moxueyuan_home_denglu_tishi_left_label_img;
      ImageView moxueyuanHomeDengluTishiLeftLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (moxueyuanHomeDengluTishiLeftLabelImg == null) {
        break missingId;
      }

      id = R.id.moxueyuan_home_denglu_tishi_one_txt;
      TextView moxueyuanHomeDengluTishiOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (moxueyuanHomeDengluTishiOneTxt == null) {
        break missingId;
      }

      id = R.id.moxueyuan_home_tab_indicator;
      ScrollIndicatorView moxueyuanHomeTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (moxueyuanHomeTabIndicator == null) {
        break missingId;
      }

      id = R.id.moxueyuan_home_top_nav_layout;
      LinearLayout moxueyuanHomeTopNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (moxueyuanHomeTopNavLayout == null) {
        break missingId;
      }

      id = R.id.moxueyuan_home_vpager;
      ViewPager moxueyuanHomeVpager = ViewBindings.findChildViewById(rootView, id);
      if (moxueyuanHomeVpager == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list; the cast fails with a
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new MoxueyuanHomeActivityLayoutBinding((RelativeLayout) rootView,
          moxueyuanHomeDengluBtn, moxueyuanHomeDengluTishiLayout, moxueyuanHomeDengluTishiLeftLabelImg,
          moxueyuanHomeDengluTishiOneTxt, moxueyuanHomeTabIndicator, moxueyuanHomeTopNavLayout,
          moxueyuanHomeVpager);
    }
    // Converts the failed numeric id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

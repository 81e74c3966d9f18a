/*
 * Binds the views of splash_activity_layout to typed fields. inflate creates the layout, and bind
 * looks up six children by id before building the instance. The RelativeLayout root is stored
 * twice, as the private root and as qiyeBgLayout, because bind uses the root itself for that field
 * instead of searching for it. A missing child stops bind with a NullPointerException naming it,
 * so every field of a returned instance is set.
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

public final class SplashActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so changes made through either reference act on the one root
   * view.
   */
  @NonNull
  public final RelativeLayout qiyeBgLayout;

  @NonNull
  public final ImageView qiyeLogoImg;

  @NonNull
  public final TextView qiyeNameTxt;

  @NonNull
  public final LinearLayout splashBottomInfoLayout;

  @NonNull
  public final TextView splashCopyrightTv;

  @NonNull
  public final ImageView splashCoverBgImg;

  @NonNull
  public final TextView splashTechnologyTv;

  private SplashActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout qiyeBgLayout, @NonNull ImageView qiyeLogoImg,
      @NonNull TextView qiyeNameTxt, @NonNull LinearLayout splashBottomInfoLayout,
      @NonNull TextView splashCopyrightTv, @NonNull ImageView splashCoverBgImg,
      @NonNull TextView splashTechnologyTv) {
    this.rootView = rootView;
    this.qiyeBgLayout = qiyeBgLayout;
    this.qiyeLogoImg = qiyeLogoImg;
    this.qiyeNameTxt = qiyeNameTxt;
    this.splashBottomInfoLayout = splashBottomInfoLayout;
    this.splashCopyrightTv = splashCopyrightTv;
    this.splashCoverBgImg = splashCoverBgImg;
    this.splashTechnologyTv = splashTechnologyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the next step, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.splash_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root serves as qiyeBgLayout, so this field needs no lookup or null check; the cast
      // needs a RelativeLayout root or it throws ClassCastException.
      RelativeLayout qiyeBgLayout = (RelativeLayout) rootView;

      // The first missing id in this order is the one reported; if only splash_technology_tv were
      // absent, the five earlier lookups would succeed and the error would name it.
      id = R.id.qiye_logo_img;
      ImageView qiyeLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (qiyeLogoImg == null) {
        break missingId;
      }

      id = R.id.qiye_name_txt;
      TextView qiyeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (qiyeNameTxt == null) {
        break missingId;
      }

      id = R.id.splash_bottom_info_layout;
      LinearLayout splashBottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.splash_copyright_tv;
      TextView splashCopyrightTv = ViewBindings.findChildViewById(rootView, id);
      if (splashCopyrightTv == null) {
        break missingId;
      }

      id = R.id.splash_cover_bg_img;
      ImageView splashCoverBgImg = ViewBindings.findChildViewById(rootView, id);
      if (splashCoverBgImg == null) {
        break missingId;
      }

      id = R.id.splash_technology_tv;
      TextView splashTechnologyTv = ViewBindings.findChildViewById(rootView, id);
      if (splashTechnologyTv == null) {
        break missingId;
      }

      return new SplashActivityLayoutBinding((RelativeLayout) rootView, qiyeBgLayout, qiyeLogoImg,
          qiyeNameTxt, splashBottomInfoLayout, splashCopyrightTv, splashCoverBgImg,
          splashTechnologyTv);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

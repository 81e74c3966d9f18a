/*
 * Binds the nine named children of the base_layout resource, rooted at a RelativeLayout, to public
 * final fields. The inflate overloads build the view tree and delegate to bind. bind checks each
 * child in a fixed order and constructs the binding only once all are found; otherwise it throws a
 * NullPointerException naming the first absent ID.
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

public final class BaseLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind. It is not looked up by ID, and its type is only checked by the cast
   * at construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View baseActivityLayoutWaterMarkBgView;

  @NonNull
  public final RelativeLayout baseContentRl;

  @NonNull
  public final TextView baseTitleTv;

  @NonNull
  public final LinearLayout baseTopLeftLilay;

  @NonNull
  public final TextView baseTopLeftTv;

  @NonNull
  public final TextView baseTopRightTv;

  @NonNull
  public final LinearLayout baseTopRightTvContentLayout;

  @NonNull
  public final RelativeLayout baseTopRl;

  @NonNull
  public final ImageView baseWebCloseImg;

  /**
   * Private, so only bind creates instances, after every child has passed its null check.
   */
  private BaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View baseActivityLayoutWaterMarkBgView, @NonNull RelativeLayout baseContentRl,
      @NonNull TextView baseTitleTv, @NonNull LinearLayout baseTopLeftLilay,
      @NonNull TextView baseTopLeftTv, @NonNull TextView baseTopRightTv,
      @NonNull LinearLayout baseTopRightTvContentLayout, @NonNull RelativeLayout baseTopRl,
      @NonNull ImageView baseWebCloseImg) {
    this.rootView = rootView;
    this.baseActivityLayoutWaterMarkBgView = baseActivityLayoutWaterMarkBgView;
    this.baseContentRl = baseContentRl;
    this.baseTitleTv = baseTitleTv;
    this.baseTopLeftLilay = baseTopLeftLilay;
    this.baseTopLeftTv = baseTopLeftTv;
    this.baseTopRightTv = baseTopRightTv;
    this.baseTopRightTvContentLayout = baseTopRightTvContentLayout;
    this.baseTopRl = baseTopRl;
    this.baseWebCloseImg = baseWebCloseImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only shapes the root's layout params; attaching is
   * done by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order and the first null wins: if both base_title_tv and base_top_rl
      // are absent, only base_title_tv is reported.
      id = R.id.base_activity_layout_water_mark_bg_view;
      View baseActivityLayoutWaterMarkBgView = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityLayoutWaterMarkBgView == null) {
        break missingId;
      }

      id = R.id.base_content_rl;
      RelativeLayout baseContentRl = ViewBindings.findChildViewById(rootView, id);
      if (baseContentRl == null) {
        break missingId;
      }

      id = R.id.base_title_tv;
      TextView baseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTv == null) {
        break missingId;
      }

      id = R.id.base_top_left_lilay;
      LinearLayout baseTopLeftLilay = ViewBindings.findChildViewById(rootView, id);
      if (baseTopLeftLilay == null) {
        break missingId;
      }

      id = R.id.base_top_left_tv;
      TextView baseTopLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (baseTopLeftTv == null) {
        break missingId;
      }

      id = R.id.base_top_right_tv;
      TextView baseTopRightTv = ViewBindings.findChildViewById(rootView, id);
      if (baseTopRightTv == null) {
        break missingId;
      }

      id = R.id.base_top_right_tv_content_layout;
      LinearLayout baseTopRightTvContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseTopRightTvContentLayout == null) {
        break missingId;
      }

      id = R.id.base_top_rl;
      RelativeLayout baseTopRl = ViewBindings.findChildViewById(rootView, id);
      if (baseTopRl == null) {
        break missingId;
      }

      id = R.id.base_web_close_img;
      ImageView baseWebCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (baseWebCloseImg == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all nine children were found. A root of another
      // type with every child present fails with ClassCastException, while one missing a child
      // reports that child first.
      return new BaseLayoutBinding((RelativeLayout) rootView, baseActivityLayoutWaterMarkBgView,
          baseContentRl, baseTitleTv, baseTopLeftLilay, baseTopLeftTv, baseTopRightTv,
          baseTopRightTvContentLayout, baseTopRl, baseWebCloseImg);
    }
    // id keeps the ID of the lookup that broke out; getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds four children of live_user_like_layout, whose root is a RelativeLayout rather than a
 * LinearLayout. The inflated root flows into bind, which looks up each child, the count text first
 * and the name text last. bind returns a binding only when all four are present and throws
 * otherwise.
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
import com.obvalio.moxueyuan.view.CircleImageView;

public final class LiveUserLikeLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root. getRoot returns this type, so callers can
   * use RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveUserLikeItemCountTxt;

  @NonNull
  public final CircleImageView liveUserLikeItemHeadImg;

  @NonNull
  public final ImageView liveUserLikeItemHeartImg;

  @NonNull
  public final TextView liveUserLikeItemNameTxt;

  private LiveUserLikeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveUserLikeItemCountTxt,
      @NonNull CircleImageView liveUserLikeItemHeadImg,
      @NonNull ImageView liveUserLikeItemHeartImg, @NonNull TextView liveUserLikeItemNameTxt) {
    this.rootView = rootView;
    this.liveUserLikeItemCountTxt = liveUserLikeItemCountTxt;
    this.liveUserLikeItemHeadImg = liveUserLikeItemHeadImg;
    this.liveUserLikeItemHeartImg = liveUserLikeItemHeartImg;
    this.liveUserLikeItemNameTxt = liveUserLikeItemNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUserLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUserLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the RelativeLayout itself. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.live_user_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUserLikeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID searched, so when a break leaves the block, the report below
    // names the missing child.
    missingId: {
      id = R.id.live_user_like_item_count_txt;
      TextView liveUserLikeItemCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveUserLikeItemCountTxt == null) {
        break missingId;
      }

      id = R.id.live_user_like_item_head_img;
      CircleImageView liveUserLikeItemHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (liveUserLikeItemHeadImg == null) {
        break missingId;
      }

      id = R.id.live_user_like_item_heart_img;
      ImageView liveUserLikeItemHeartImg = ViewBindings.findChildViewById(rootView, id);
      if (liveUserLikeItemHeartImg == null) {
        break missingId;
      }

      id = R.id.live_user_like_item_name_txt;
      TextView liveUserLikeItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveUserLikeItemNameTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the root type matches. A tree with another root type
      // throws ClassCastException here rather than the missing-view exception.
      return new LiveUserLikeLayoutBinding((RelativeLayout) rootView, liveUserLikeItemCountTxt,
          liveUserLikeItemHeadImg, liveUserLikeItemHeartImg, liveUserLikeItemNameTxt);
    }
    // If the heart image is absent, only live_user_like_item_heart_img is reported, and the name
    // view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

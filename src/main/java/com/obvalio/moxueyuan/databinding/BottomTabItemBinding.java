/*
 * Binds one bottom tab item from the bottom_tab_item layout: its RelativeLayout root plus four
 * children looked up by ID. inflate builds the tree and calls bind, which fills every field or
 * throws. The private constructor just stores the results.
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
import com.obvalio.moxueyuan.view.CircleImageView;

public final class BottomTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView baseFrameBottomTabHongdianImg;

  @NonNull
  public final AppCompatImageView baseFrameBottomTabImg;

  @NonNull
  public final LinearLayout baseFrameBottomTabItemContentRly;

  /**
   * Same object as getRoot(): bind assigns it from rootView by a cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout baseFrameBottomTabItemLayout;

  @NonNull
  public final TextView baseFrameBottomTabTv;

  private BottomTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView baseFrameBottomTabHongdianImg,
      @NonNull AppCompatImageView baseFrameBottomTabImg,
      @NonNull LinearLayout baseFrameBottomTabItemContentRly,
      @NonNull RelativeLayout baseFrameBottomTabItemLayout, @NonNull TextView baseFrameBottomTabTv) {
    this.rootView = rootView;
    this.baseFrameBottomTabHongdianImg = baseFrameBottomTabHongdianImg;
    this.baseFrameBottomTabImg = baseFrameBottomTabImg;
    this.baseFrameBottomTabItemContentRly = baseFrameBottomTabItemContentRly;
    this.baseFrameBottomTabItemLayout = baseFrameBottomTabItemLayout;
    this.baseFrameBottomTabTv = baseFrameBottomTabTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false regardless of attachToParent, so parent only supplies layout params.
   * When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static BottomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.base_frame_bottom_tab_hongdian_img;
      // A view with this ID that is not a CircleImageView fails the assignment with
      // ClassCastException, not with the missing-view message.
      CircleImageView baseFrameBottomTabHongdianImg = ViewBindings.findChildViewById(rootView, id);
      if (baseFrameBottomTabHongdianImg == null) {
        break missingId;
      }

      id = R.id.base_frame_bottom_tab_img;
      AppCompatImageView baseFrameBottomTabImg = ViewBindings.findChildViewById(rootView, id);
      if (baseFrameBottomTabImg == null) {
        break missingId;
      }

      id = R.id.base_frame_bottom_tab_item_content_rly;
      LinearLayout baseFrameBottomTabItemContentRly = ViewBindings.findChildViewById(rootView, id);
      if (baseFrameBottomTabItemContentRly == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type is detected only after the first three
      // children were found, and a missing earlier child is reported first.
      RelativeLayout baseFrameBottomTabItemLayout = (RelativeLayout) rootView;

      id = R.id.base_frame_bottom_tab_tv;
      TextView baseFrameBottomTabTv = ViewBindings.findChildViewById(rootView, id);
      if (baseFrameBottomTabTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; rootView is cast again here
      // for the root field.
      return new BottomTabItemBinding((RelativeLayout) rootView, baseFrameBottomTabHongdianImg,
          baseFrameBottomTabImg, baseFrameBottomTabItemContentRly, baseFrameBottomTabItemLayout,
          baseFrameBottomTabTv);
    }
    // For example, if base_frame_bottom_tab_tv is missing, id still holds
    // R.id.base_frame_bottom_tab_tv, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

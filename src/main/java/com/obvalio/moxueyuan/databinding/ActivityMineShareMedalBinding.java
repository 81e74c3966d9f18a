/*
 * Gives typed access to the views of the activity_mine_share_medal layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind can also be called directly on a root the
 * caller has already inflated. bind looks up each required child by id in a fixed order and throws
 * on the first one it cannot find, so every field of a built instance is set. The root must be a
 * RelativeLayout, and it also fills the parent-layout field.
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

public final class ActivityMineShareMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mineShareCoursePosterTabTxt;

  @NonNull
  public final TextView mineShareMedalBackTxt;

  @NonNull
  public final LinearLayout mineShareMedalBottomContentLayout;

  @NonNull
  public final RelativeLayout mineShareMedalParentLayout;

  @NonNull
  public final ImageView mineShareMedalPosterImg;

  @NonNull
  public final TextView mineShareMedalTabTxt;

  /**
   * Private, so instances come only from bind, after all of its lookups succeed.
   */
  private ActivityMineShareMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineShareCoursePosterTabTxt, @NonNull TextView mineShareMedalBackTxt,
      @NonNull LinearLayout mineShareMedalBottomContentLayout,
      @NonNull RelativeLayout mineShareMedalParentLayout, @NonNull ImageView mineShareMedalPosterImg,
      @NonNull TextView mineShareMedalTabTxt) {
    this.rootView = rootView;
    this.mineShareCoursePosterTabTxt = mineShareCoursePosterTabTxt;
    this.mineShareMedalBackTxt = mineShareMedalBackTxt;
    this.mineShareMedalBottomContentLayout = mineShareMedalBottomContentLayout;
    this.mineShareMedalParentLayout = mineShareMedalParentLayout;
    this.mineShareMedalPosterImg = mineShareMedalPosterImg;
    this.mineShareMedalTabTxt = mineShareMedalTabTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that mineShareMedalParentLayout holds.
    return rootView;
  }

  @NonNull
  public static ActivityMineShareMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root stays detached and its layout params are not resolved
    // against any container; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineShareMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params for the root tag are generated for it;
    // attaching is always done by hand below. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_share_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineShareMedalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent, only the first one here is
      // named in the exception.
      id = R.id.mine_share_course_poster_tab_txt;
      TextView mineShareCoursePosterTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineShareCoursePosterTabTxt == null) {
        break missingId;
      }

      id = R.id.mine_share_medal_back_txt;
      TextView mineShareMedalBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineShareMedalBackTxt == null) {
        break missingId;
      }

      id = R.id.mine_share_medal_bottom_content_layout;
      LinearLayout mineShareMedalBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineShareMedalBottomContentLayout == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is used, so there is no id check, and the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mineShareMedalParentLayout = (RelativeLayout) rootView;

      id = R.id.mine_share_medal_poster_img;
      ImageView mineShareMedalPosterImg = ViewBindings.findChildViewById(rootView, id);
      if (mineShareMedalPosterImg == null) {
        break missingId;
      }

      id = R.id.mine_share_medal_tab_txt;
      TextView mineShareMedalTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineShareMedalTabTxt == null) {
        break missingId;
      }

      return new ActivityMineShareMedalBinding((RelativeLayout) rootView,
          mineShareCoursePosterTabTxt, mineShareMedalBackTxt, mineShareMedalBottomContentLayout,
          mineShareMedalParentLayout, mineShareMedalPosterImg, mineShareMedalTabTxt);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

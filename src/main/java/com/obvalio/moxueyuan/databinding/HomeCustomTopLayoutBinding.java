/*
 * Binds the views of R.layout.home_custom_top_layout to typed final fields. The inflate overloads
 * hand the inflated root to bind, which looks up eleven child views by id in a fixed order. bind
 * stops at the first absent view with a NullPointerException that names it, and otherwise builds
 * the binding. The root must be a RelativeLayout, and it is exposed twice, through getRoot() and
 * through homeTopbar.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class HomeCustomTopLayoutBinding implements ViewBinding {
  /**
   * Same object as homeTopbar; both come from casting the single view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeJumpTypeImg;

  @NonNull
  public final ImageView homeShareImg;

  @NonNull
  public final AppCompatImageView homeTitleAddImg;

  @NonNull
  public final RelativeLayout homeTitleAddImgLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor homeTitleGuanzhuBtn;

  @NonNull
  public final LinearLayout homeTitleLeftLayout;

  @NonNull
  public final LinearLayout homeTitleRightLayout;

  @NonNull
  public final LinearLayout homeTitleScanImg;

  @NonNull
  public final ImageView homeTitleSearchImg;

  @NonNull
  public final RelativeLayout homeTitleSearchLayout;

  @NonNull
  public final TextView homeTitleSearchTxt;

  @NonNull
  public final RelativeLayout homeTopbar;

  /**
   * Called only from bind, once every lookup has returned a view, so no field is ever null.
   */
  private HomeCustomTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeJumpTypeImg, @NonNull ImageView homeShareImg,
      @NonNull AppCompatImageView homeTitleAddImg,
      @NonNull RelativeLayout homeTitleAddImgLayout,
      @NonNull ThemeButtonWithBgSelectColor homeTitleGuanzhuBtn,
      @NonNull LinearLayout homeTitleLeftLayout, @NonNull LinearLayout homeTitleRightLayout,
      @NonNull LinearLayout homeTitleScanImg, @NonNull ImageView homeTitleSearchImg,
      @NonNull RelativeLayout homeTitleSearchLayout, @NonNull TextView homeTitleSearchTxt,
      @NonNull RelativeLayout homeTopbar) {
    this.rootView = rootView;
    this.homeJumpTypeImg = homeJumpTypeImg;
    this.homeShareImg = homeShareImg;
    this.homeTitleAddImg = homeTitleAddImg;
    this.homeTitleAddImgLayout = homeTitleAddImgLayout;
    this.homeTitleGuanzhuBtn = homeTitleGuanzhuBtn;
    this.homeTitleLeftLayout = homeTitleLeftLayout;
    this.homeTitleRightLayout = homeTitleRightLayout;
    this.homeTitleScanImg = homeTitleScanImg;
    this.homeTitleSearchImg = homeTitleSearchImg;
    this.homeTitleSearchLayout = homeTitleSearchLayout;
    this.homeTitleSearchTxt = homeTitleSearchTxt;
    this.homeTopbar = homeTopbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent, and bind
    // receives that root. The optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_custom_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id left at the failed lookup; for
    // example, a missing search text view gives a message ending in home_title_search_txt.
    missingId: {
      id = R.id.home_jump_type_img;
      ImageView homeJumpTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeJumpTypeImg == null) {
        break missingId;
      }

      id = R.id.home_share_img;
      ImageView homeShareImg = ViewBindings.findChildViewById(rootView, id);
      if (homeShareImg == null) {
        break missingId;
      }

      id = R.id.home_title_add_img;
      AppCompatImageView homeTitleAddImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleAddImg == null) {
        break missingId;
      }

      id = R.id.home_title_add_img_layout;
      RelativeLayout homeTitleAddImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleAddImgLayout == null) {
        break missingId;
      }

      id = R.id.home_title_guanzhu_btn;
      ThemeButtonWithBgSelectColor homeTitleGuanzhuBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleGuanzhuBtn == null) {
        break missingId;
      }

      id = R.id.home_title_left_layout;
      LinearLayout homeTitleLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleLeftLayout == null) {
        break missingId;
      }

      id = R.id.home_title_right_layout;
      LinearLayout homeTitleRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleRightLayout == null) {
        break missingId;
      }

      id = R.id.home_title_scan_img;
      // Declared as LinearLayout; a view of another class under this id fails with
      // ClassCastException, not the missing-id error.
      LinearLayout homeTitleScanImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleScanImg == null) {
        break missingId;
      }

      id = R.id.home_title_search_img;
      ImageView homeTitleSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleSearchImg == null) {
        break missingId;
      }

      id = R.id.home_title_search_layout;
      RelativeLayout homeTitleSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleSearchLayout == null) {
        break missingId;
      }

      id = R.id.home_title_search_txt;
      TextView homeTitleSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleSearchTxt == null) {
        break missingId;
      }

      // Taken by casting rootView instead of by a lookup, so no missing-id check applies to it and
      // it always matches the root.
      RelativeLayout homeTopbar = (RelativeLayout) rootView;

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new HomeCustomTopLayoutBinding((RelativeLayout) rootView, homeJumpTypeImg,
          homeShareImg, homeTitleAddImg, homeTitleAddImgLayout, homeTitleGuanzhuBtn,
          homeTitleLeftLayout, homeTitleRightLayout, homeTitleScanImg, homeTitleSearchImg,
          homeTitleSearchLayout, homeTitleSearchTxt, homeTopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

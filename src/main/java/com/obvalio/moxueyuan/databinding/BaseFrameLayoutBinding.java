/*
 * Binds the views of the base_frame_layout resource, whose root is a DrawerLayout, to typed final
 * fields so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands the root to bind. bind resolves every child by ID in a fixed order and passes
 * them all to the private constructor. A binding is only built with every field filled; a missing
 * child ends in a NullPointerException naming its ID, so no partly bound instance is ever
 * returned.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class BaseFrameLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in baseFrameBgDrawerLy.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The root view itself, not a looked-up child: bind assigns it by casting rootView, so it always
   * refers to the same object as getRoot().
   */
  @NonNull
  public final DrawerLayout baseFrameBgDrawerLy;

  @NonNull
  public final RelativeLayout baseFrameBottomRl;

  @NonNull
  public final LinearLayout baseFrameBottomTabContentLayout;

  @NonNull
  public final View baseFrameBottomTabLine;

  @NonNull
  public final View baseFrameBottomTabShadowView;

  @NonNull
  public final ImageView baseFrameDefaultBg;

  @NonNull
  public final ViewFlipper baseFrameVf;

  @NonNull
  public final LinearLayout mxyHomeChooseCompanyBottomLayout;

  @NonNull
  public final LinearLayout mxyHomeChooseCompanyCreateNewCompanyLayout;

  @NonNull
  public final TextView mxyHomeChooseCompanyCreateNewCompanyTxt;

  @NonNull
  public final ListView mxyHomeChooseCompanyListView;

  @NonNull
  public final RelativeLayout mxyHomeChooseCompanyMenuContentLayout;

  @NonNull
  public final TextView mxyHomeChooseCompanyTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null view; the
   * constructor only stores the references.
   */
  private BaseFrameLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout baseFrameBgDrawerLy, @NonNull RelativeLayout baseFrameBottomRl,
      @NonNull LinearLayout baseFrameBottomTabContentLayout, @NonNull View baseFrameBottomTabLine,
      @NonNull View baseFrameBottomTabShadowView, @NonNull ImageView baseFrameDefaultBg,
      @NonNull ViewFlipper baseFrameVf, @NonNull LinearLayout mxyHomeChooseCompanyBottomLayout,
      @NonNull LinearLayout mxyHomeChooseCompanyCreateNewCompanyLayout,
      @NonNull TextView mxyHomeChooseCompanyCreateNewCompanyTxt,
      @NonNull ListView mxyHomeChooseCompanyListView,
      @NonNull RelativeLayout mxyHomeChooseCompanyMenuContentLayout,
      @NonNull TextView mxyHomeChooseCompanyTitle) {
    this.rootView = rootView;
    this.baseFrameBgDrawerLy = baseFrameBgDrawerLy;
    this.baseFrameBottomRl = baseFrameBottomRl;
    this.baseFrameBottomTabContentLayout = baseFrameBottomTabContentLayout;
    this.baseFrameBottomTabLine = baseFrameBottomTabLine;
    this.baseFrameBottomTabShadowView = baseFrameBottomTabShadowView;
    this.baseFrameDefaultBg = baseFrameDefaultBg;
    this.baseFrameVf = baseFrameVf;
    this.mxyHomeChooseCompanyBottomLayout = mxyHomeChooseCompanyBottomLayout;
    this.mxyHomeChooseCompanyCreateNewCompanyLayout = mxyHomeChooseCompanyCreateNewCompanyLayout;
    this.mxyHomeChooseCompanyCreateNewCompanyTxt = mxyHomeChooseCompanyCreateNewCompanyTxt;
    this.mxyHomeChooseCompanyListView = mxyHomeChooseCompanyListView;
    this.mxyHomeChooseCompanyMenuContentLayout = mxyHomeChooseCompanyMenuContentLayout;
    this.mxyHomeChooseCompanyTitle = mxyHomeChooseCompanyTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BaseFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true, so parent only supplies the
   * root's layout params and attachment happens through addView afterwards. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static BaseFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static BaseFrameLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException instead of the missing-view message.
      DrawerLayout baseFrameBgDrawerLy = (DrawerLayout) rootView;

      // Each lookup first stores its ID in id, so when a null result breaks out of the block, id
      // still holds the ID that failed.
      id = R.id.base_frame_bottom_rl;
      // findChildViewById is generic and the assignment casts its result, so a child with this ID
      // but a different view type fails with ClassCastException rather than taking the
      // missing-view path.
      RelativeLayout baseFrameBottomRl = ViewBindings.findChildViewById(rootView, id);
      if (baseFrameBottomRl == null) {
        break missingId;
      }

      id = R.id.base_frame_bottom_tab_content_layout;
      LinearLayout baseFrameBottomTabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseFrameBottomTabContentLayout == null) {
        break missingId;
      }

      id = R.id.base_frame_bottom_tab_line;
      View baseFrameBottomTabLine = ViewBindings.findChildViewById(rootView, id);
      if (baseFrameBottomTabLine == null) {
        break missingId;
      }

      id = R.id.base_frame_bottom_tab_shadow_view;
      View baseFrameBottomTabShadowView = ViewBindings.findChildViewById(rootView, id);
      if (baseFrameBottomTabShadowView == null) {
        break missingId;
      }

      id = R.id.base_frame_default_bg;
      ImageView baseFrameDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (baseFrameDefaultBg == null) {
        break missingId;
      }

      id = R.id.base_frame_vf;
      ViewFlipper baseFrameVf = ViewBindings.findChildViewById(rootView, id);
      if (baseFrameVf == null) {
        break missingId;
      }

      id = R.id.mxy_home_choose_company_bottom_layout;
      LinearLayout mxyHomeChooseCompanyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mxyHomeChooseCompanyBottomLayout == null) {
        break missingId;
      }

      id = R.id.mxy_home_choose_company_create_new_company_layout;
      LinearLayout mxyHomeChooseCompanyCreateNewCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mxyHomeChooseCompanyCreateNewCompanyLayout == null) {
        break missingId;
      }

      id = R.id.mxy_home_choose_company_create_new_company_txt;
      TextView mxyHomeChooseCompanyCreateNewCompanyTxt = ViewBindings.findChildViewById(rootView, id);
      if (mxyHomeChooseCompanyCreateNewCompanyTxt == null) {
        break missingId;
      }

      id = R.id.mxy_home_choose_company_list_view;
      ListView mxyHomeChooseCompanyListView = ViewBindings.findChildViewById(rootView, id);
      if (mxyHomeChooseCompanyListView == null) {
        break missingId;
      }

      id = R.id.mxy_home_choose_company_menu_content_layout;
      RelativeLayout mxyHomeChooseCompanyMenuContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mxyHomeChooseCompanyMenuContentLayout == null) {
        break missingId;
      }

      id = R.id.mxy_home_choose_company_title;
      TextView mxyHomeChooseCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mxyHomeChooseCompanyTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; rootView is passed twice,
      // once as the root and once as baseFrameBgDrawerLy.
      return new BaseFrameLayoutBinding((DrawerLayout) rootView, baseFrameBgDrawerLy,
          baseFrameBottomRl, baseFrameBottomTabContentLayout, baseFrameBottomTabLine,
          baseFrameBottomTabShadowView, baseFrameDefaultBg, baseFrameVf,
          mxyHomeChooseCompanyBottomLayout, mxyHomeChooseCompanyCreateNewCompanyLayout,
          mxyHomeChooseCompanyCreateNewCompanyTxt, mxyHomeChooseCompanyListView,
          mxyHomeChooseCompanyMenuContentLayout, mxyHomeChooseCompanyTitle);
    }
    // Only reached through a break. For example, if base_frame_vf is absent, id equals
    // R.id.base_frame_vf and getResourceName yields a name in the package:id/base_frame_vf form,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects eighteen child views of the home screen layout into one holder, so callers reach them
 * through typed fields instead of repeated findViewById calls. inflate creates the tree from
 * R.layout.activity_home_layout and passes the root to bind. bind checks every id in a fixed order
 * and builds the holder only once all eighteen are found. Several fields use the app's own view
 * classes, so the layout must declare those exact types at those ids for binding to succeed. The
 * holder does not change any view; it only keeps the references.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.NLPullRefreshView;
import com.obvalio.moxueyuan.view.NotifyingScrollView;

public final class ActivityHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeBottomHuanchongImg;

  @NonNull
  public final LinearLayout homeBottomHuanchongLayout;

  @NonNull
  public final TextView homeBottomHuanchongTxt;

  @NonNull
  public final ImageView homeCourseTipCloseImg;

  @NonNull
  public final ImageView homeCourseTipCoverImg;

  @NonNull
  public final ImageView homeCourseTipEnterImg;

  @NonNull
  public final RelativeLayout homeCourseTipLayout;

  @NonNull
  public final TextView homeCourseTipNameTxt;

  @NonNull
  public final LinearLayout homeCustomModuleLayout;

  /**
   * Typed as ThemeButtonWithBgSelectColor, not a plain Button. If the layout declares another
   * class at home_denglu_btn, bind fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor homeDengluBtn;

  @NonNull
  public final RelativeLayout homeDengluTishiLayout;

  @NonNull
  public final ImageView homeDengluTishiLeftLabelImg;

  @NonNull
  public final TextView homeDengluTishiOneTxt;

  @NonNull
  public final LinearLayout homeMainParentLayout;

  /**
   * NotifyingScrollView here and NLPullRefreshView below are app view classes. Callers get them
   * already typed, so using their extra methods needs no cast.
   */
  @NonNull
  public final NotifyingScrollView homeScrollview;

  /**
   * Declared as a plain View, so any view class in the layout at this id is accepted and only base
   * View methods are exposed.
   */
  @NonNull
  public final View homeTopBarHomeHallShowDividerView;

  @NonNull
  public final LinearLayout homeTopbarContentLayout;

  @NonNull
  public final NLPullRefreshView pullRefreshViewHome;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private ActivityHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeBottomHuanchongImg, @NonNull LinearLayout homeBottomHuanchongLayout,
      @NonNull TextView homeBottomHuanchongTxt, @NonNull ImageView homeCourseTipCloseImg,
      @NonNull ImageView homeCourseTipCoverImg, @NonNull ImageView homeCourseTipEnterImg,
      @NonNull RelativeLayout homeCourseTipLayout, @NonNull TextView homeCourseTipNameTxt,
      @NonNull LinearLayout homeCustomModuleLayout,
      @NonNull ThemeButtonWithBgSelectColor homeDengluBtn,
      @NonNull RelativeLayout homeDengluTishiLayout,
      @NonNull ImageView homeDengluTishiLeftLabelImg, @NonNull TextView homeDengluTishiOneTxt,
      @NonNull LinearLayout homeMainParentLayout, @NonNull NotifyingScrollView homeScrollview,
      @NonNull View homeTopBarHomeHallShowDividerView,
      @NonNull LinearLayout homeTopbarContentLayout,
      @NonNull NLPullRefreshView pullRefreshViewHome) {
    this.rootView = rootView;
    this.homeBottomHuanchongImg = homeBottomHuanchongImg;
    this.homeBottomHuanchongLayout = homeBottomHuanchongLayout;
    this.homeBottomHuanchongTxt = homeBottomHuanchongTxt;
    this.homeCourseTipCloseImg = homeCourseTipCloseImg;
    this.homeCourseTipCoverImg = homeCourseTipCoverImg;
    this.homeCourseTipEnterImg = homeCourseTipEnterImg;
    this.homeCourseTipLayout = homeCourseTipLayout;
    this.homeCourseTipNameTxt = homeCourseTipNameTxt;
    this.homeCustomModuleLayout = homeCustomModuleLayout;
    this.homeDengluBtn = homeDengluBtn;
    this.homeDengluTishiLayout = homeDengluTishiLayout;
    this.homeDengluTishiLeftLabelImg = homeDengluTishiLeftLabelImg;
    this.homeDengluTishiOneTxt = homeDengluTishiOneTxt;
    this.homeMainParentLayout = homeMainParentLayout;
    this.homeScrollview = homeScrollview;
    this.homeTopBarHomeHallShowDividerView = homeTopBarHomeHallShowDividerView;
    this.homeTopbarContentLayout = homeTopbarContentLayout;
    this.pullRefreshViewHome = pullRefreshViewHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore gets no layout parameters from
    // a container, and the caller must place it itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent. The parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_home_layout, parent, false);
    // A true attachToParent requires a non-null parent, which becomes the root's container after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first failed one decides the message. For example, if
      // both home_denglu_btn and home_scrollview are absent, the exception names home_denglu_btn,
      // because the scroll view check is never reached.
      id = R.id.home_bottom_huanchong_img;
      ImageView homeBottomHuanchongImg = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomHuanchongImg == null) {
        break missingId;
      }

      id = R.id.home_bottom_huanchong_layout;
      LinearLayout homeBottomHuanchongLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomHuanchongLayout == null) {
        break missingId;
      }

      id = R.id.home_bottom_huanchong_txt;
      TextView homeBottomHuanchongTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomHuanchongTxt == null) {
        break missingId;
      }

      id = R.id.home_course_tip_close_img;
      ImageView homeCourseTipCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseTipCloseImg == null) {
        break missingId;
      }

      id = R.id.home_course_tip_cover_img;
      ImageView homeCourseTipCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseTipCoverImg == null) {
        break missingId;
      }

      id = R.id.home_course_tip_enter_img;
      ImageView homeCourseTipEnterImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseTipEnterImg == null) {
        break missingId;
      }

      id = R.id.home_course_tip_layout;
      RelativeLayout homeCourseTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseTipLayout == null) {
        break missingId;
      }

      id = R.id.home_course_tip_name_txt;
      TextView homeCourseTipNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseTipNameTxt == null) {
        break missingId;
      }

      id = R.id.home_custom_module_layout;
      LinearLayout homeCustomModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleLayout == null) {
        break missingId;
      }

      id = R.id.home_denglu_btn;
      ThemeButtonWithBgSelectColor homeDengluBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeDengluBtn == null) {
        break missingId;
      }

      id = R.id.home_denglu_tishi_layout;
      RelativeLayout homeDengluTishiLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDengluTishiLayout == null) {
        break missingId;
      }

      id = R.id.home_denglu_tishi_left_label_img;
      ImageView homeDengluTishiLeftLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (homeDengluTishiLeftLabelImg == null) {
        break missingId;
      }

      id = R.id.home_denglu_tishi_one_txt;
      TextView homeDengluTishiOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeDengluTishiOneTxt == null) {
        break missingId;
      }

      id = R.id.home_main_parent_layout;
      LinearLayout homeMainParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMainParentLayout == null) {
        break missingId;
      }

      id = R.id.home_scrollview;
      // Assigning the found view to a NotifyingScrollView variable checks its class at runtime, so
      // a plain ScrollView at this id throws ClassCastException here.
      NotifyingScrollView homeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollview == null) {
        break missingId;
      }

      id = R.id.home_top_bar_home_hall_show_divider_view;
      View homeTopBarHomeHallShowDividerView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBarHomeHallShowDividerView == null) {
        break missingId;
      }

      id = R.id.home_topbar_content_layout;
      LinearLayout homeTopbarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopbarContentLayout == null) {
        break missingId;
      }

      id = R.id.pull_refresh_view_home;
      NLPullRefreshView pullRefreshViewHome = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshViewHome == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout, which matches the type getRoot returns.
      return new ActivityHomeLayoutBinding((RelativeLayout) rootView, homeBottomHuanchongImg,
          homeBottomHuanchongLayout, homeBottomHuanchongTxt, homeCourseTipCloseImg,
          homeCourseTipCoverImg, homeCourseTipEnterImg, homeCourseTipLayout, homeCourseTipNameTxt,
          homeCustomModuleLayout, homeDengluBtn, homeDengluTishiLayout, homeDengluTishiLeftLabelImg,
          homeDengluTishiOneTxt, homeMainParentLayout, homeScrollview,
          homeTopBarHomeHallShowDividerView, homeTopbarContentLayout, pullRefreshViewHome);
    }
    // Reports the full name, for example "com.obvalio.moxueyuan:id/home_denglu_btn", so the log
    // shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

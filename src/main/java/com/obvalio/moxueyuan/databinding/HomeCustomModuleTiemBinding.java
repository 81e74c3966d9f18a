/*
 * Binds the views of the R.layout.home_custom_module_tiem hierarchy to typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads lead into bind. bind looks
 * up nineteen required children by id in a fixed order, wraps one of them in a nested
 * HomeTopTabContentViewBinding, and passes everything to the private constructor. The root must be
 * a LinearLayout and every id must be present; the first absent id ends the lookups and raises a
 * NullPointerException that names it. Five fields are ViewStubs, so the content they stand for is
 * not yet inflated when bind succeeds.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.obvalio.moxueyuan.view.NoScroolGridView;

public final class HomeCustomModuleTiemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout homeCustomModuleItemAllLayout;

  @NonNull
  public final TextView homeCustomModuleItemAllTeacherTxt;

  @NonNull
  public final TextView homeCustomModuleItemAllTxt;

  /**
   * Holds a nested binding rather than a raw view: bind finds this child by id and hands it to
   * HomeTopTabContentViewBinding.bind, so the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final HomeTopTabContentViewBinding homeCustomModuleItemBannerContentLayout;

  @NonNull
  public final LinearLayout homeCustomModuleItemChangeLayout;

  @NonNull
  public final NoScroolGridView homeCustomModuleItemGridView;

  @NonNull
  public final LinearLayout homeCustomModuleItemHaozhishiLayout;

  @NonNull
  public final TextView homeCustomModuleItemNameTxt;

  @NonNull
  public final ImageView homeCustomModuleItemNoDataImg;

  @NonNull
  public final LinearLayout homeCustomModuleItemNormalContentLayout;

  @NonNull
  public final LinearLayout homeCustomModuleItemOtherLearnAvatarLayout;

  @NonNull
  public final RelativeLayout homeCustomModuleItemOtherLearnContentLayout;

  @NonNull
  public final TextView homeCustomModuleItemOtherLearnLabelTxt;

  @NonNull
  public final ViewPager homeCustomModuleItemRankViewPager;

  /**
   * This field and the four stub fields after it refer to ViewStub placeholders. Inflating a
   * ViewStub replaces it in its parent, so afterwards these fields still point to the detached
   * stub, not to the inflated content; keep the view returned by inflate() to reach that content.
   */
  @NonNull
  public final ViewStub homeCustomModuleItemSpecialContentAiQuestionAnswer;

  @NonNull
  public final ViewStub homeCustomModuleItemSpecialContentBanner;

  @NonNull
  public final ViewStub homeCustomModuleItemSpecialContentIcon;

  @NonNull
  public final ViewStub homeCustomModuleItemSpecialContentMessage;

  @NonNull
  public final ViewStub homeCustomModuleItemSpecialContentReport;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what lets
   * every field be final and non-null.
   */
  private HomeCustomModuleTiemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout homeCustomModuleItemAllLayout,
      @NonNull TextView homeCustomModuleItemAllTeacherTxt,
      @NonNull TextView homeCustomModuleItemAllTxt,
      @NonNull HomeTopTabContentViewBinding homeCustomModuleItemBannerContentLayout,
      @NonNull LinearLayout homeCustomModuleItemChangeLayout,
      @NonNull NoScroolGridView homeCustomModuleItemGridView,
      @NonNull LinearLayout homeCustomModuleItemHaozhishiLayout,
      @NonNull TextView homeCustomModuleItemNameTxt, @NonNull ImageView homeCustomModuleItemNoDataImg,
      @NonNull LinearLayout homeCustomModuleItemNormalContentLayout,
      @NonNull LinearLayout homeCustomModuleItemOtherLearnAvatarLayout,
      @NonNull RelativeLayout homeCustomModuleItemOtherLearnContentLayout,
      @NonNull TextView homeCustomModuleItemOtherLearnLabelTxt,
      @NonNull ViewPager homeCustomModuleItemRankViewPager,
      @NonNull ViewStub homeCustomModuleItemSpecialContentAiQuestionAnswer,
      @NonNull ViewStub homeCustomModuleItemSpecialContentBanner,
      @NonNull ViewStub homeCustomModuleItemSpecialContentIcon,
      @NonNull ViewStub homeCustomModuleItemSpecialContentMessage,
      @NonNull ViewStub homeCustomModuleItemSpecialContentReport) {
    this.rootView = rootView;
    this.homeCustomModuleItemAllLayout = homeCustomModuleItemAllLayout;
    this.homeCustomModuleItemAllTeacherTxt = homeCustomModuleItemAllTeacherTxt;
    this.homeCustomModuleItemAllTxt = homeCustomModuleItemAllTxt;
    this.homeCustomModuleItemBannerContentLayout = homeCustomModuleItemBannerContentLayout;
    this.homeCustomModuleItemChangeLayout = homeCustomModuleItemChangeLayout;
    this.homeCustomModuleItemGridView = homeCustomModuleItemGridView;
    this.homeCustomModuleItemHaozhishiLayout = homeCustomModuleItemHaozhishiLayout;
    this.homeCustomModuleItemNameTxt = homeCustomModuleItemNameTxt;
    this.homeCustomModuleItemNoDataImg = homeCustomModuleItemNoDataImg;
    this.homeCustomModuleItemNormalContentLayout = homeCustomModuleItemNormalContentLayout;
    this.homeCustomModuleItemOtherLearnAvatarLayout = homeCustomModuleItemOtherLearnAvatarLayout;
    this.homeCustomModuleItemOtherLearnContentLayout = homeCustomModuleItemOtherLearnContentLayout;
    this.homeCustomModuleItemOtherLearnLabelTxt = homeCustomModuleItemOtherLearnLabelTxt;
    this.homeCustomModuleItemRankViewPager = homeCustomModuleItemRankViewPager;
    this.homeCustomModuleItemSpecialContentAiQuestionAnswer = homeCustomModuleItemSpecialContentAiQuestionAnswer;
    this.homeCustomModuleItemSpecialContentBanner = homeCustomModuleItemSpecialContentBanner;
    this.homeCustomModuleItemSpecialContentIcon = homeCustomModuleItemSpecialContentIcon;
    this.homeCustomModuleItemSpecialContentMessage = homeCustomModuleItemSpecialContentMessage;
    this.homeCustomModuleItemSpecialContentReport = homeCustomModuleItemSpecialContentReport;
  }

  /**
   * Satisfies ViewBinding by returning the exact view that was passed to bind, already cast to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static HomeCustomModuleTiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomModuleTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater then returns the
    // layout's own root rather than parent, and bind needs that root; parent still supplies layout
    // params. When attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.home_custom_module_tiem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static HomeCustomModuleTiemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; when a lookup yields null, the break leaves it set to
    // that id for the error message after the block.
    int id;
    // Labeled block used as the single failure exit: each break skips every remaining lookup and
    // the return and lands on the throw below. Lookups run top to bottom, so when several ids are
    // missing only the first is reported.
    missingId: {
      id = R.id.home_custom_module_item_all_layout;
      // findChildViewById returns null when rootView has no descendant with this id; a view of
      // another class under the id fails with ClassCastException instead of the missing-id error.
      RelativeLayout homeCustomModuleItemAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemAllLayout == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_all_teacher_txt;
      TextView homeCustomModuleItemAllTeacherTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemAllTeacherTxt == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_all_txt;
      TextView homeCustomModuleItemAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemAllTxt == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_banner_content_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View homeCustomModuleItemBannerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemBannerContentLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, so the included layout's children are resolved
      // here, before the remaining lookups run.
      HomeTopTabContentViewBinding binding_homeCustomModuleItemBannerContentLayout = HomeTopTabContentViewBinding.bind(homeCustomModuleItemBannerContentLayout);

      id = R.id.home_custom_module_item_change_layout;
      LinearLayout homeCustomModuleItemChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemChangeLayout == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_grid_view;
      NoScroolGridView homeCustomModuleItemGridView = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemGridView == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_haozhishi_layout;
      LinearLayout homeCustomModuleItemHaozhishiLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemHaozhishiLayout == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_name_txt;
      TextView homeCustomModuleItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemNameTxt == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_no_data_img;
      ImageView homeCustomModuleItemNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemNoDataImg == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_normal_content_layout;
      LinearLayout homeCustomModuleItemNormalContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemNormalContentLayout == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_other_learn_avatar_layout;
      LinearLayout homeCustomModuleItemOtherLearnAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemOtherLearnAvatarLayout == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_other_learn_content_layout;
      RelativeLayout homeCustomModuleItemOtherLearnContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemOtherLearnContentLayout == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_other_learn_label_txt;
      TextView homeCustomModuleItemOtherLearnLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemOtherLearnLabelTxt == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_rank_view_pager;
      ViewPager homeCustomModuleItemRankViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemRankViewPager == null) {
        break missingId;
      }

      // Stubs are found only while they are still in the hierarchy. Once a stub has been inflated
      // it is no longer a descendant of rootView, so this lookup cannot return it; binding must
      // therefore happen before any of the five stubs is inflated.
      id = R.id.home_custom_module_item_special_content_ai_question_answer;
      ViewStub homeCustomModuleItemSpecialContentAiQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemSpecialContentAiQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_special_content_banner;
      ViewStub homeCustomModuleItemSpecialContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemSpecialContentBanner == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_special_content_icon;
      ViewStub homeCustomModuleItemSpecialContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemSpecialContentIcon == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_special_content_message;
      ViewStub homeCustomModuleItemSpecialContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemSpecialContentMessage == null) {
        break missingId;
      }

      id = R.id.home_custom_module_item_special_content_report;
      ViewStub homeCustomModuleItemSpecialContentReport = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomModuleItemSpecialContentReport == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new HomeCustomModuleTiemBinding((LinearLayout) rootView,
          homeCustomModuleItemAllLayout, homeCustomModuleItemAllTeacherTxt,
          homeCustomModuleItemAllTxt, binding_homeCustomModuleItemBannerContentLayout,
          homeCustomModuleItemChangeLayout, homeCustomModuleItemGridView,
          homeCustomModuleItemHaozhishiLayout, homeCustomModuleItemNameTxt,
          homeCustomModuleItemNoDataImg, homeCustomModuleItemNormalContentLayout,
          homeCustomModuleItemOtherLearnAvatarLayout,
          homeCustomModuleItemOtherLearnContentLayout, homeCustomModuleItemOtherLearnLabelTxt,
          homeCustomModuleItemRankViewPager, homeCustomModuleItemSpecialContentAiQuestionAnswer,
          homeCustomModuleItemSpecialContentBanner, homeCustomModuleItemSpecialContentIcon,
          homeCustomModuleItemSpecialContentMessage, homeCustomModuleItemSpecialContentReport);
    }
    // Example: if the grid view is absent, id still holds R.id.home_custom_module_item_grid_view.
    // getResourceName turns it into a string of the form
    // package:id/home_custom_module_item_grid_view, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

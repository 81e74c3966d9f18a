/*
 * Gives typed access to the views of the activity_mine_share_micro_course_filter_list layout:
 * plain widgets, a PullToRefreshListView and two included sub-layouts held through their own
 * binding classes. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and wraps each included view in its nested binding as
 * it reaches it. It throws a NullPointerException naming the first id it cannot find. The root
 * must be a RelativeLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * All fields are final and non-null; an instance holds views found once in bind and never re-looks
 * them up.
 */
public final class ActivityMineShareMicroCourseFilterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatImageView: the generic result of findChildViewById is cast to this type
   * at assignment, so a view of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView mineMicroCourseAddImg;

  @NonNull
  public final RelativeLayout mineMicroCourseAddImgLayout;

  @NonNull
  public final ImageView mineMicroCourseFilterImg;

  @NonNull
  public final LinearLayout mineMicroCourseFilterLayout;

  @NonNull
  public final TextView mineMicroCourseFilterTxt;

  /**
   * This is the binding of an included sub-layout, not a view; the included views are reached
   * through it, and the included root through its getRoot().
   */
  @NonNull
  public final CommListNodateLayoutBinding mineMicroCourseNoData;

  /**
   * Same kind of nested binding as mineMicroCourseNoData, for the other included sub-layout.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding mineMicroCourseNoNetwork;

  /**
   * The list from the pull-to-refresh library is stored as found; no adapter or listener is set
   * here.
   */
  @NonNull
  public final PullToRefreshListView mineMicroCoursePullLv;

  @NonNull
  public final ImageView mineMicroCourseRankImg;

  @NonNull
  public final LinearLayout mineMicroCourseRankLayout;

  @NonNull
  public final TextView mineMicroCourseRankTxt;

  @NonNull
  public final EditText mineMicroCourseSearchEdit;

  @NonNull
  public final ImageView mineMicroCourseSearchIconImg;

  @NonNull
  public final RelativeLayout mineMicroCourseSearchLayout;

  @NonNull
  public final LinearLayout mineMicroCourseSearchRightClearBtnLayout;

  @NonNull
  public final LinearLayout mineMicroCourseSearchRightContentLayout;

  @NonNull
  public final TextView mineMicroCourseSearchRightSearchBtnTxt;

  @NonNull
  public final ImageView mineMicroCourseSortTypeImg;

  @NonNull
  public final LinearLayout mineMicroCourseSortTypeLayout;

  @NonNull
  public final TextView mineMicroCourseSortTypeTxt;

  @NonNull
  public final LinearLayout mineMicroCourseTopOperateContentLayout;

  @NonNull
  public final TextView mineMicroCourseTopShenHeTipTxt;

  /**
   * Private; bind fills it only after all lookups and both nested binds succeed. Several
   * neighbouring parameters share a type, so a swapped argument would still compile; order must
   * match the fields.
   */
  private ActivityMineShareMicroCourseFilterListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView mineMicroCourseAddImg,
      @NonNull RelativeLayout mineMicroCourseAddImgLayout,
      @NonNull ImageView mineMicroCourseFilterImg,
      @NonNull LinearLayout mineMicroCourseFilterLayout, @NonNull TextView mineMicroCourseFilterTxt,
      @NonNull CommListNodateLayoutBinding mineMicroCourseNoData,
      @NonNull ComNoNetworkLayoutBinding mineMicroCourseNoNetwork,
      @NonNull PullToRefreshListView mineMicroCoursePullLv,
      @NonNull ImageView mineMicroCourseRankImg, @NonNull LinearLayout mineMicroCourseRankLayout,
      @NonNull TextView mineMicroCourseRankTxt, @NonNull EditText mineMicroCourseSearchEdit,
      @NonNull ImageView mineMicroCourseSearchIconImg,
      @NonNull RelativeLayout mineMicroCourseSearchLayout,
      @NonNull LinearLayout mineMicroCourseSearchRightClearBtnLayout,
      @NonNull LinearLayout mineMicroCourseSearchRightContentLayout,
      @NonNull TextView mineMicroCourseSearchRightSearchBtnTxt,
      @NonNull ImageView mineMicroCourseSortTypeImg,
      @NonNull LinearLayout mineMicroCourseSortTypeLayout,
      @NonNull TextView mineMicroCourseSortTypeTxt,
      @NonNull LinearLayout mineMicroCourseTopOperateContentLayout,
      @NonNull TextView mineMicroCourseTopShenHeTipTxt) {
    this.rootView = rootView;
    this.mineMicroCourseAddImg = mineMicroCourseAddImg;
    this.mineMicroCourseAddImgLayout = mineMicroCourseAddImgLayout;
    this.mineMicroCourseFilterImg = mineMicroCourseFilterImg;
    this.mineMicroCourseFilterLayout = mineMicroCourseFilterLayout;
    this.mineMicroCourseFilterTxt = mineMicroCourseFilterTxt;
    this.mineMicroCourseNoData = mineMicroCourseNoData;
    this.mineMicroCourseNoNetwork = mineMicroCourseNoNetwork;
    this.mineMicroCoursePullLv = mineMicroCoursePullLv;
    this.mineMicroCourseRankImg = mineMicroCourseRankImg;
    this.mineMicroCourseRankLayout = mineMicroCourseRankLayout;
    this.mineMicroCourseRankTxt = mineMicroCourseRankTxt;
    this.mineMicroCourseSearchEdit = mineMicroCourseSearchEdit;
    this.mineMicroCourseSearchIconImg = mineMicroCourseSearchIconImg;
    this.mineMicroCourseSearchLayout = mineMicroCourseSearchLayout;
    this.mineMicroCourseSearchRightClearBtnLayout = mineMicroCourseSearchRightClearBtnLayout;
    this.mineMicroCourseSearchRightContentLayout = mineMicroCourseSearchRightContentLayout;
    this.mineMicroCourseSearchRightSearchBtnTxt = mineMicroCourseSearchRightSearchBtnTxt;
    this.mineMicroCourseSortTypeImg = mineMicroCourseSortTypeImg;
    this.mineMicroCourseSortTypeLayout = mineMicroCourseSortTypeLayout;
    this.mineMicroCourseSortTypeTxt = mineMicroCourseSortTypeTxt;
    this.mineMicroCourseTopOperateContentLayout = mineMicroCourseTopOperateContentLayout;
    this.mineMicroCourseTopShenHeTipTxt = mineMicroCourseTopShenHeTipTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was called on.
    return rootView;
  }

  @NonNull
  public static ActivityMineShareMicroCourseFilterListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineShareMicroCourseFilterListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by hand below. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_mine_share_micro_course_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, an attached root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineShareMicroCourseFilterListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id names exactly the view that was
      // not found; with several absent, only the first in this order is reported.
      id = R.id.mine_micro_course_add_img;
      AppCompatImageView mineMicroCourseAddImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAddImg == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_add_img_layout;
      RelativeLayout mineMicroCourseAddImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAddImgLayout == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_img;
      ImageView mineMicroCourseFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterImg == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_layout;
      LinearLayout mineMicroCourseFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterLayout == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_txt;
      TextView mineMicroCourseFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_no_data;
      // Looked up as a plain View because the id belongs to an include; its contents are checked
      // by the nested bind below.
      View mineMicroCourseNoData = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseNoData == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included view and throws its own
      // NullPointerException if one is absent. That happens before any later id in this method is
      // checked.
      CommListNodateLayoutBinding binding_mineMicroCourseNoData = CommListNodateLayoutBinding.bind(mineMicroCourseNoData);

      id = R.id.mine_micro_course_no_network;
      View mineMicroCourseNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseNoNetwork == null) {
        break missingId;
      }
      // As above: a failure inside this include is reported before the list view and the rest are
      // looked up.
      ComNoNetworkLayoutBinding binding_mineMicroCourseNoNetwork = ComNoNetworkLayoutBinding.bind(mineMicroCourseNoNetwork);

      id = R.id.mine_micro_course_pull_lv;
      PullToRefreshListView mineMicroCoursePullLv = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCoursePullLv == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_rank_img;
      ImageView mineMicroCourseRankImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseRankImg == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_rank_layout;
      LinearLayout mineMicroCourseRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseRankLayout == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_rank_txt;
      TextView mineMicroCourseRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseRankTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_search_edit;
      EditText mineMicroCourseSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseSearchEdit == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_search_icon_img;
      ImageView mineMicroCourseSearchIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseSearchIconImg == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_search_layout;
      RelativeLayout mineMicroCourseSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseSearchLayout == null) {
        break missingId;
      }

      // Both right-hand search layouts are required; without either, bind throws rather than
      // leaving a field null.
      id = R.id.mine_micro_course_search_right_clear_btn_layout;
      LinearLayout mineMicroCourseSearchRightClearBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseSearchRightClearBtnLayout == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_search_right_content_layout;
      LinearLayout mineMicroCourseSearchRightContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseSearchRightContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_search_right_search_btn_txt;
      TextView mineMicroCourseSearchRightSearchBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseSearchRightSearchBtnTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_sort_type_img;
      ImageView mineMicroCourseSortTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseSortTypeImg == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_sort_type_layout;
      LinearLayout mineMicroCourseSortTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseSortTypeLayout == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_sort_type_txt;
      TextView mineMicroCourseSortTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseSortTypeTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_top_operate_content_layout;
      LinearLayout mineMicroCourseTopOperateContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseTopOperateContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_top_shen_he_tip_txt;
      TextView mineMicroCourseTopShenHeTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseTopShenHeTipTxt == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityMineShareMicroCourseFilterListBinding((RelativeLayout) rootView,
          mineMicroCourseAddImg, mineMicroCourseAddImgLayout, mineMicroCourseFilterImg,
          mineMicroCourseFilterLayout, mineMicroCourseFilterTxt, binding_mineMicroCourseNoData,
          binding_mineMicroCourseNoNetwork, mineMicroCoursePullLv, mineMicroCourseRankImg,
          mineMicroCourseRankLayout, mineMicroCourseRankTxt, mineMicroCourseSearchEdit,
          mineMicroCourseSearchIconImg, mineMicroCourseSearchLayout,
          mineMicroCourseSearchRightClearBtnLayout, mineMicroCourseSearchRightContentLayout,
          mineMicroCourseSearchRightSearchBtnTxt, mineMicroCourseSortTypeImg,
          mineMicroCourseSortTypeLayout, mineMicroCourseSortTypeTxt,
          mineMicroCourseTopOperateContentLayout, mineMicroCourseTopShenHeTipTxt);
    }
    // Converts the failed numeric id into its package:type/name form for the message. A failure
    // inside a nested bind never reaches this point, since that bind throws by itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

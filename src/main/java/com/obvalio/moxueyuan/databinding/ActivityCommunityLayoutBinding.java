/*
 * Collects the 25 required child views of the activity_community_layout layout, together with its
 * LinearLayout root, into one object of final public fields. inflate builds the view tree without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind resolves each id
 * in turn and aborts with a NullPointerException at the first id it cannot find. Only after every
 * lookup succeeds does it call the private constructor with all the views. Callers keep the
 * returned instance and reach views through its fields instead of calling findViewById themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityCommunityLayoutBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot; it is the same object bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind accepts a view of any class under community_bglayer_view;
   * the same holds for communityTopMsgWarmDvider.
   */
  @NonNull
  public final View communityBglayerView;

  /**
   * bind and the constructor only store references and set nothing on any view, so this
   * RecyclerView, the ViewPager and the indicator still need their adapters or setup from the
   * caller.
   */
  @NonNull
  public final RecyclerView communityCategoryTaRecycler;

  @NonNull
  public final LinearLayout communityCategoryTabLayout;

  @NonNull
  public final LinearLayout communityLeftBackLayout;

  @NonNull
  public final LinearLayout communityOperationTopLayout;

  @NonNull
  public final LinearLayout communityRightOperationLayout;

  @NonNull
  public final TextView communitySearchCancelBtnTxt;

  @NonNull
  public final ImageView communitySearchCloseImg;

  @NonNull
  public final LinearLayout communitySearchLayout;

  @NonNull
  public final EditText communitySearchTxt;

  /**
   * The indicator class comes from the imported com.shizhefei.view.indicator library; bind only
   * checks that a view of this class exists under the id.
   */
  @NonNull
  public final ScrollIndicatorView communityTabIndicator;

  @NonNull
  public final LinearLayout communityTabIndicatorLayout;

  @NonNull
  public final LinearLayout communityTabRightLayout;

  @NonNull
  public final ImageView communityTabRightSortImg;

  @NonNull
  public final TextView communityTabRightSortTxt;

  @NonNull
  public final TextView communityTitleTxt;

  @NonNull
  public final View communityTopMsgWarmDvider;

  @NonNull
  public final ImageView communityTopMsgWarmHeadImg;

  @NonNull
  public final RelativeLayout communityTopMsgWarmLayout;

  @NonNull
  public final TextView communityTopMsgWarmNumberTxt;

  @NonNull
  public final RelativeLayout communityTopNavLayout;

  @NonNull
  public final ImageView communityTopShowSearchBtnImg;

  @NonNull
  public final RelativeLayout communityTopTitleLayout;

  @NonNull
  public final ImageView communtiyCategoryMenuImg;

  @NonNull
  public final ViewPager comunityTabViewpager;

  /**
   * Parameters follow the same order as the arguments at the end of bind. Seven are LinearLayout,
   * five ImageView, four TextView, three RelativeLayout and two plain View, so swapping two of one
   * type would still compile but put the wrong views in the fields.
   */
  private ActivityCommunityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View communityBglayerView, @NonNull RecyclerView communityCategoryTaRecycler,
      @NonNull LinearLayout communityCategoryTabLayout,
      @NonNull LinearLayout communityLeftBackLayout,
      @NonNull LinearLayout communityOperationTopLayout,
      @NonNull LinearLayout communityRightOperationLayout,
      @NonNull TextView communitySearchCancelBtnTxt, @NonNull ImageView communitySearchCloseImg,
      @NonNull LinearLayout communitySearchLayout, @NonNull EditText communitySearchTxt,
      @NonNull ScrollIndicatorView communityTabIndicator,
      @NonNull LinearLayout communityTabIndicatorLayout,
      @NonNull LinearLayout communityTabRightLayout, @NonNull ImageView communityTabRightSortImg,
      @NonNull TextView communityTabRightSortTxt, @NonNull TextView communityTitleTxt,
      @NonNull View communityTopMsgWarmDvider, @NonNull ImageView communityTopMsgWarmHeadImg,
      @NonNull RelativeLayout communityTopMsgWarmLayout,
      @NonNull TextView communityTopMsgWarmNumberTxt, @NonNull RelativeLayout communityTopNavLayout,
      @NonNull ImageView communityTopShowSearchBtnImg,
      @NonNull RelativeLayout communityTopTitleLayout, @NonNull ImageView communtiyCategoryMenuImg,
      @NonNull ViewPager comunityTabViewpager) {
    // The constructor only copies references and does no lookups or checks; it relies on bind
    // having verified every argument.
    this.rootView = rootView;
    this.communityBglayerView = communityBglayerView;
    this.communityCategoryTaRecycler = communityCategoryTaRecycler;
    this.communityCategoryTabLayout = communityCategoryTabLayout;
    this.communityLeftBackLayout = communityLeftBackLayout;
    this.communityOperationTopLayout = communityOperationTopLayout;
    this.communityRightOperationLayout = communityRightOperationLayout;
    this.communitySearchCancelBtnTxt = communitySearchCancelBtnTxt;
    this.communitySearchCloseImg = communitySearchCloseImg;
    this.communitySearchLayout = communitySearchLayout;
    this.communitySearchTxt = communitySearchTxt;
    this.communityTabIndicator = communityTabIndicator;
    this.communityTabIndicatorLayout = communityTabIndicatorLayout;
    this.communityTabRightLayout = communityTabRightLayout;
    this.communityTabRightSortImg = communityTabRightSortImg;
    this.communityTabRightSortTxt = communityTabRightSortTxt;
    this.communityTitleTxt = communityTitleTxt;
    this.communityTopMsgWarmDvider = communityTopMsgWarmDvider;
    this.communityTopMsgWarmHeadImg = communityTopMsgWarmHeadImg;
    this.communityTopMsgWarmLayout = communityTopMsgWarmLayout;
    this.communityTopMsgWarmNumberTxt = communityTopMsgWarmNumberTxt;
    this.communityTopNavLayout = communityTopNavLayout;
    this.communityTopShowSearchBtnImg = communityTopShowSearchBtnImg;
    this.communityTopTitleLayout = communityTopTitleLayout;
    this.communtiyCategoryMenuImg = communtiyCategoryMenuImg;
    this.comunityTabViewpager = comunityTabViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; a caller that inflated without a parent
    // passes this to setContentView or addView to show the views.
    return rootView;
  }

  @NonNull
  public static ActivityCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes get no
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new LinearLayout rather than the parent;
    // attaching, if asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_community_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the missing view's id; the block never falls through because it ends in a return.
    missingId: {
      // The 25 lookups run in alphabetical order of id name, so when several ids are missing the
      // message names the first in that order. For example, with community_search_txt and
      // comunity_tab_viewpager both absent, bind stops at the tenth lookup and reports
      // community_search_txt.
      id = R.id.community_bglayer_view;
      View communityBglayerView = ViewBindings.findChildViewById(rootView, id);
      if (communityBglayerView == null) {
        break missingId;
      }

      id = R.id.community_category_ta_recycler;
      // findChildViewById is generic, so its result is cast to RecyclerView on assignment; a view
      // with this id of another class throws ClassCastException here instead of the
      // NullPointerException at the end.
      RecyclerView communityCategoryTaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (communityCategoryTaRecycler == null) {
        break missingId;
      }

      id = R.id.community_category_tab_layout;
      LinearLayout communityCategoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityCategoryTabLayout == null) {
        break missingId;
      }

      id = R.id.community_left_back_layout;
      LinearLayout communityLeftBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityLeftBackLayout == null) {
        break missingId;
      }

      id = R.id.community_operation_top_layout;
      LinearLayout communityOperationTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityOperationTopLayout == null) {
        break missingId;
      }

      id = R.id.community_right_operation_layout;
      LinearLayout communityRightOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityRightOperationLayout == null) {
        break missingId;
      }

      id = R.id.community_search_cancel_btn_txt;
      TextView communitySearchCancelBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (communitySearchCancelBtnTxt == null) {
        break missingId;
      }

      id = R.id.community_search_close_img;
      ImageView communitySearchCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (communitySearchCloseImg == null) {
        break missingId;
      }

      id = R.id.community_search_layout;
      LinearLayout communitySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (communitySearchLayout == null) {
        break missingId;
      }

      id = R.id.community_search_txt;
      EditText communitySearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (communitySearchTxt == null) {
        break missingId;
      }

      id = R.id.community_tab_indicator;
      ScrollIndicatorView communityTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (communityTabIndicator == null) {
        break missingId;
      }

      id = R.id.community_tab_indicator_layout;
      LinearLayout communityTabIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityTabIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.community_tab_right_layout;
      LinearLayout communityTabRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityTabRightLayout == null) {
        break missingId;
      }

      id = R.id.community_tab_right_sort_img;
      ImageView communityTabRightSortImg = ViewBindings.findChildViewById(rootView, id);
      if (communityTabRightSortImg == null) {
        break missingId;
      }

      id = R.id.community_tab_right_sort_txt;
      TextView communityTabRightSortTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityTabRightSortTxt == null) {
        break missingId;
      }

      id = R.id.community_title_txt;
      TextView communityTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityTitleTxt == null) {
        break missingId;
      }

      id = R.id.community_top_msg_warm_dvider;
      View communityTopMsgWarmDvider = ViewBindings.findChildViewById(rootView, id);
      if (communityTopMsgWarmDvider == null) {
        break missingId;
      }

      id = R.id.community_top_msg_warm_head_img;
      ImageView communityTopMsgWarmHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (communityTopMsgWarmHeadImg == null) {
        break missingId;
      }

      id = R.id.community_top_msg_warm_layout;
      RelativeLayout communityTopMsgWarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityTopMsgWarmLayout == null) {
        break missingId;
      }

      id = R.id.community_top_msg_warm_number_txt;
      TextView communityTopMsgWarmNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityTopMsgWarmNumberTxt == null) {
        break missingId;
      }

      id = R.id.community_top_nav_layout;
      RelativeLayout communityTopNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityTopNavLayout == null) {
        break missingId;
      }

      id = R.id.community_top_show_search_btn_img;
      ImageView communityTopShowSearchBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (communityTopShowSearchBtnImg == null) {
        break missingId;
      }

      id = R.id.community_top_title_layout;
      RelativeLayout communityTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityTopTitleLayout == null) {
        break missingId;
      }

      // This id and the next are spelled differently from the community_ prefix above and sort
      // after all of those ids, which is why they are looked up last.
      id = R.id.communtiy_category_menu_img;
      ImageView communtiyCategoryMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (communtiyCategoryMenuImg == null) {
        break missingId;
      }

      id = R.id.comunity_tab_viewpager;
      ViewPager comunityTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (comunityTabViewpager == null) {
        break missingId;
      }

      // Every local is non-null by now because each passed its own check; the cast requires the
      // layout root to be a LinearLayout.
      return new ActivityCommunityLayoutBinding((LinearLayout) rootView, communityBglayerView,
          communityCategoryTaRecycler, communityCategoryTabLayout, communityLeftBackLayout,
          communityOperationTopLayout, communityRightOperationLayout, communitySearchCancelBtnTxt,
          communitySearchCloseImg, communitySearchLayout, communitySearchTxt,
          communityTabIndicator, communityTabIndicatorLayout, communityTabRightLayout,
          communityTabRightSortImg, communityTabRightSortTxt, communityTitleTxt,
          communityTopMsgWarmDvider, communityTopMsgWarmHeadImg, communityTopMsgWarmLayout,
          communityTopMsgWarmNumberTxt, communityTopNavLayout, communityTopShowSearchBtnImg,
          communityTopTitleLayout, communtiyCategoryMenuImg, comunityTabViewpager);
    }
    // getResourceName yields a name of the form package:id/entry, ending in
    // id/community_search_txt in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing; a caller that wants to recover must
    // catch NullPointerException around the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

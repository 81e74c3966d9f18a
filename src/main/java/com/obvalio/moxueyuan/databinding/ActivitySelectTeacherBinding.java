/*
 * Binds the activity_select_teacher layout to typed fields. These cover an edit field with a
 * search button and two images, a PullToRefreshListView, two TextViews, a themed confirm button,
 * and two included sub-layouts. inflate builds the tree from the layout and passes its
 * RelativeLayout root to bind. bind finds every child in a fixed order and builds the binding
 * through the private constructor. The two included layouts are stored as their own binding
 * objects, made by handing the found views to their bind methods. Any missing child stops bind
 * with a NullPointerException naming its ID.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivitySelectTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout selectTeacherBottomContentLayout;

  @NonNull
  public final TextView selectTeacherBottomSelectTeacherNameTxt;

  @NonNull
  public final TextView selectTeacherBottomSelectTipTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor selectTeacherConfirmBtn;

  @NonNull
  public final PullToRefreshListView selectTeacherListViewPull;

  /**
   * Unlike the plain view fields, this holds a binding for an included layout, so the views inside
   * it are reached through this object.
   */
  @NonNull
  public final CommListNodateLayoutBinding selectTeacherNoData;

  /**
   * Also a nested binding, made from the view found under select_teacher_no_network.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding selectTeacherNoNetwork;

  @NonNull
  public final Button selectTeacherSearchBtn;

  @NonNull
  public final ImageView selectTeacherSearchCloseImg;

  @NonNull
  public final LinearLayout selectTeacherSearchContentLayout;

  @NonNull
  public final EditText selectTeacherSearchEdit;

  @NonNull
  public final ImageView selectTeacherSearchImg;

  /**
   * Private, so every instance passes through bind's null checks first. The two included layouts
   * arrive already wrapped as bindings.
   */
  private ActivitySelectTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout selectTeacherBottomContentLayout,
      @NonNull TextView selectTeacherBottomSelectTeacherNameTxt,
      @NonNull TextView selectTeacherBottomSelectTipTxt,
      @NonNull ThemeButtonWithBgSelectColor selectTeacherConfirmBtn,
      @NonNull PullToRefreshListView selectTeacherListViewPull,
      @NonNull CommListNodateLayoutBinding selectTeacherNoData,
      @NonNull ComNoNetworkLayoutBinding selectTeacherNoNetwork,
      @NonNull Button selectTeacherSearchBtn, @NonNull ImageView selectTeacherSearchCloseImg,
      @NonNull LinearLayout selectTeacherSearchContentLayout,
      @NonNull EditText selectTeacherSearchEdit, @NonNull ImageView selectTeacherSearchImg) {
    this.rootView = rootView;
    this.selectTeacherBottomContentLayout = selectTeacherBottomContentLayout;
    this.selectTeacherBottomSelectTeacherNameTxt = selectTeacherBottomSelectTeacherNameTxt;
    this.selectTeacherBottomSelectTipTxt = selectTeacherBottomSelectTipTxt;
    this.selectTeacherConfirmBtn = selectTeacherConfirmBtn;
    this.selectTeacherListViewPull = selectTeacherListViewPull;
    this.selectTeacherNoData = selectTeacherNoData;
    this.selectTeacherNoNetwork = selectTeacherNoNetwork;
    this.selectTeacherSearchBtn = selectTeacherSearchBtn;
    this.selectTeacherSearchCloseImg = selectTeacherSearchCloseImg;
    this.selectTeacherSearchContentLayout = selectTeacherSearchContentLayout;
    this.selectTeacherSearchEdit = selectTeacherSearchEdit;
    this.selectTeacherSearchImg = selectTeacherSearchImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when it is given, but the root is attached only by the
    // addView call below when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it pointing at the first child not
    // found under rootView. Later children are then never searched.
    missingId: {
      id = R.id.select_teacher_bottom_content_layout;
      RelativeLayout selectTeacherBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.select_teacher_bottom_select_teacher_name_txt;
      TextView selectTeacherBottomSelectTeacherNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherBottomSelectTeacherNameTxt == null) {
        break missingId;
      }

      id = R.id.select_teacher_bottom_select_tip_txt;
      TextView selectTeacherBottomSelectTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherBottomSelectTipTxt == null) {
        break missingId;
      }

      id = R.id.select_teacher_confirm_btn;
      ThemeButtonWithBgSelectColor selectTeacherConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherConfirmBtn == null) {
        break missingId;
      }

      id = R.id.select_teacher_list_view_pull;
      PullToRefreshListView selectTeacherListViewPull = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherListViewPull == null) {
        break missingId;
      }

      // The include is found as a plain View first, and the null check covers only this outer
      // view.
      id = R.id.select_teacher_no_data;
      View selectTeacherNoData = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherNoData == null) {
        break missingId;
      }
      // id still equals R.id.select_teacher_no_data while this nested bind runs. The field stores
      // the returned binding, not the raw view.
      CommListNodateLayoutBinding binding_selectTeacherNoData = CommListNodateLayoutBinding.bind(selectTeacherNoData);

      id = R.id.select_teacher_no_network;
      View selectTeacherNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherNoNetwork == null) {
        break missingId;
      }
      // Wrapped the same way as the no-data include, after its own null check above.
      ComNoNetworkLayoutBinding binding_selectTeacherNoNetwork = ComNoNetworkLayoutBinding.bind(selectTeacherNoNetwork);

      id = R.id.select_teacher_search_btn;
      Button selectTeacherSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherSearchBtn == null) {
        break missingId;
      }

      id = R.id.select_teacher_search_close_img;
      ImageView selectTeacherSearchCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherSearchCloseImg == null) {
        break missingId;
      }

      id = R.id.select_teacher_search_content_layout;
      LinearLayout selectTeacherSearchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherSearchContentLayout == null) {
        break missingId;
      }

      id = R.id.select_teacher_search_edit;
      EditText selectTeacherSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherSearchEdit == null) {
        break missingId;
      }

      id = R.id.select_teacher_search_img;
      ImageView selectTeacherSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherSearchImg == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the exception below.
      return new ActivitySelectTeacherBinding((RelativeLayout) rootView,
          selectTeacherBottomContentLayout, selectTeacherBottomSelectTeacherNameTxt,
          selectTeacherBottomSelectTipTxt, selectTeacherConfirmBtn, selectTeacherListViewPull,
          binding_selectTeacherNoData, binding_selectTeacherNoNetwork, selectTeacherSearchBtn,
          selectTeacherSearchCloseImg, selectTeacherSearchContentLayout, selectTeacherSearchEdit,
          selectTeacherSearchImg);
    }
    // For example, if select_teacher_search_btn is missing, every lookup from the bottom content
    // layout through the no-network include has passed. id is then left at that button's ID, and
    // this call turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

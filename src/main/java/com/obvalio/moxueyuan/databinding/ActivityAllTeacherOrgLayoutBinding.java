/*
 * Binds the views of activity_all_teacher_org_layout to typed fields: a background layer, a level
 * filter button with its icon and text, a search box with its close image, an apply text button, a
 * pull-to-refresh list inside a data container, and two included no-data and no-network
 * sub-layouts. inflate builds the tree and hands it to bind. bind finds twelve children by id in a
 * fixed order and throws on the first one that is absent, so it never returns a partly filled
 * instance. The two included layouts are each passed to their own binding class's bind, and those
 * nested bindings, not the raw views, are what the fields hold.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityAllTeacherOrgLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's outermost
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View allTeacherOrgBgLayerView;

  @NonNull
  public final LinearLayout allTeacherOrgFilterLabelLevelContentBtnLayout;

  @NonNull
  public final ImageView allTeacherOrgFilterLabelLevelIconImage;

  @NonNull
  public final TextView allTeacherOrgFilterLabelLevelText;

  @NonNull
  public final LinearLayout allTeacherOrgHaveDataLayout;

  /**
   * Holds the nested binding made from the included view, so callers reach its inner views through
   * this object.
   */
  @NonNull
  public final CommListNodateLayoutBinding allTeacherOrgNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding allTeacherOrgNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView allTeacherOrgPullList;

  @NonNull
  public final ImageView allTeacherOrgSearchCloseImg;

  @NonNull
  public final LinearLayout allTeacherOrgSearchLayout;

  @NonNull
  public final EditText allTeacherOrgSearchTxt;

  @NonNull
  public final TextView applyTeacherTxtBtn;

  private ActivityAllTeacherOrgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View allTeacherOrgBgLayerView,
      @NonNull LinearLayout allTeacherOrgFilterLabelLevelContentBtnLayout,
      @NonNull ImageView allTeacherOrgFilterLabelLevelIconImage,
      @NonNull TextView allTeacherOrgFilterLabelLevelText,
      @NonNull LinearLayout allTeacherOrgHaveDataLayout,
      @NonNull CommListNodateLayoutBinding allTeacherOrgNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding allTeacherOrgNoNetworkLayout,
      @NonNull PullToRefreshListView allTeacherOrgPullList,
      @NonNull ImageView allTeacherOrgSearchCloseImg,
      @NonNull LinearLayout allTeacherOrgSearchLayout, @NonNull EditText allTeacherOrgSearchTxt,
      @NonNull TextView applyTeacherTxtBtn) {
    this.rootView = rootView;
    this.allTeacherOrgBgLayerView = allTeacherOrgBgLayerView;
    this.allTeacherOrgFilterLabelLevelContentBtnLayout = allTeacherOrgFilterLabelLevelContentBtnLayout;
    this.allTeacherOrgFilterLabelLevelIconImage = allTeacherOrgFilterLabelLevelIconImage;
    this.allTeacherOrgFilterLabelLevelText = allTeacherOrgFilterLabelLevelText;
    this.allTeacherOrgHaveDataLayout = allTeacherOrgHaveDataLayout;
    this.allTeacherOrgNoDataLayout = allTeacherOrgNoDataLayout;
    this.allTeacherOrgNoNetworkLayout = allTeacherOrgNoNetworkLayout;
    this.allTeacherOrgPullList = allTeacherOrgPullList;
    this.allTeacherOrgSearchCloseImg = allTeacherOrgSearchCloseImg;
    this.allTeacherOrgSearchLayout = allTeacherOrgSearchLayout;
    this.allTeacherOrgSearchTxt = allTeacherOrgSearchTxt;
    this.applyTeacherTxtBtn = applyTeacherTxtBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTeacherOrgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTeacherOrgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; adding the view to it depends on the
    // flag below.
    View root = inflater.inflate(R.layout.activity_all_teacher_org_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTeacherOrgLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so a break leaves id on the first missing view in this
    // order; if both the filter icon and the search box are missing, the exception names the
    // filter icon, because it is checked earlier.
    missingId: {
      id = R.id.all_teacher_org_bg_layer_view;
      View allTeacherOrgBgLayerView = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOrgBgLayerView == null) {
        break missingId;
      }

      id = R.id.all_teacher_org_filter_label_level_content_btn_layout;
      LinearLayout allTeacherOrgFilterLabelLevelContentBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOrgFilterLabelLevelContentBtnLayout == null) {
        break missingId;
      }

      id = R.id.all_teacher_org_filter_label_level_icon_image;
      ImageView allTeacherOrgFilterLabelLevelIconImage = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOrgFilterLabelLevelIconImage == null) {
        break missingId;
      }

      id = R.id.all_teacher_org_filter_label_level_text;
      TextView allTeacherOrgFilterLabelLevelText = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOrgFilterLabelLevelText == null) {
        break missingId;
      }

      id = R.id.all_teacher_org_have_data_layout;
      LinearLayout allTeacherOrgHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOrgHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.all_teacher_org_no_data_layout;
      // Found as a plain View; typed access to its contents comes from the nested binding built
      // next.
      View allTeacherOrgNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOrgNoDataLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; an exception it
      // throws is not caught and leaves bind as is.
      CommListNodateLayoutBinding binding_allTeacherOrgNoDataLayout = CommListNodateLayoutBinding.bind(allTeacherOrgNoDataLayout);

      id = R.id.all_teacher_org_no_network_layout;
      View allTeacherOrgNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOrgNoNetworkLayout == null) {
        break missingId;
      }
      // Same pattern as the no-data layout: the included root must be present before its binding
      // is built.
      ComNoNetworkLayoutBinding binding_allTeacherOrgNoNetworkLayout = ComNoNetworkLayoutBinding.bind(allTeacherOrgNoNetworkLayout);

      id = R.id.all_teacher_org_pull_list;
      PullToRefreshListView allTeacherOrgPullList = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOrgPullList == null) {
        break missingId;
      }

      id = R.id.all_teacher_org_search_close_img;
      ImageView allTeacherOrgSearchCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOrgSearchCloseImg == null) {
        break missingId;
      }

      id = R.id.all_teacher_org_search_layout;
      LinearLayout allTeacherOrgSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOrgSearchLayout == null) {
        break missingId;
      }

      id = R.id.all_teacher_org_search_txt;
      // The declared type decides the cast from findChildViewById, so a view with this id that is
      // not an EditText throws ClassCastException here instead of reaching the missing-view
      // message.
      EditText allTeacherOrgSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOrgSearchTxt == null) {
        break missingId;
      }

      id = R.id.apply_teacher_txt_btn;
      TextView applyTeacherTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherTxtBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the two nested bindings go in where their
      // fields expect them, and a root of another type makes the cast throw ClassCastException.
      return new ActivityAllTeacherOrgLayoutBinding((LinearLayout) rootView,
          allTeacherOrgBgLayerView, allTeacherOrgFilterLabelLevelContentBtnLayout,
          allTeacherOrgFilterLabelLevelIconImage, allTeacherOrgFilterLabelLevelText,
          allTeacherOrgHaveDataLayout, binding_allTeacherOrgNoDataLayout,
          binding_allTeacherOrgNoNetworkLayout, allTeacherOrgPullList, allTeacherOrgSearchCloseImg,
          allTeacherOrgSearchLayout, allTeacherOrgSearchTxt, applyTeacherTxtBtn);
    }
    // getResourceName gives the package, type and entry, for example
    // "com.obvalio.moxueyuan:id/apply_teacher_txt_btn" when the last view is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

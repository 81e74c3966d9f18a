/*
 * Binds the credit module screen, whose root is a RelativeLayout, to fifteen named child views.
 * These are a back area, three top-section views, rank and total credit labels and values, a
 * filter button group with its label and state image, a record tag pair, a title and a
 * pull-to-refresh list. inflate builds R.layout.activity_mine_credit_module, and bind looks up the
 * fifteen ids in field order. It stops at the first absent one and throws a NullPointerException
 * with its resource name. The returned object's fields are final and set once by the private
 * constructor.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityMineCreditModuleBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the other screens shown,
   * so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container for the filter control; its label and state image are found by their own ids, not
   * through this group.
   */
  @NonNull
  public final LinearLayout mineCreditModuleAllFilterBtnLayout;

  @NonNull
  public final TextView mineCreditModuleAllLabelTxt;

  @NonNull
  public final ImageView mineCreditModuleAllStateImg;

  /**
   * The back control is a LinearLayout, not an ImageView as on the credit screen.
   */
  @NonNull
  public final LinearLayout mineCreditModuleBack;

  @NonNull
  public final PullToRefreshListView mineCreditModulePullRefreshList;

  /**
   * Label and value views come in pairs (rank credit, record tag, total credit), and each member
   * has its own id.
   */
  @NonNull
  public final TextView mineCreditModuleRankCreditLabelTxt;

  @NonNull
  public final TextView mineCreditModuleRankCreditTxt;

  @NonNull
  public final ImageView mineCreditModuleRecordTagImg;

  @NonNull
  public final TextView mineCreditModuleRecordTagTxt;

  @NonNull
  public final TextView mineCreditModuleTitleTxt;

  /**
   * The three top-area views are found independently; bind does not check that the image or the
   * TopVav layout sit inside the content layout.
   */
  @NonNull
  public final RelativeLayout mineCreditModuleTopContentLayout;

  @NonNull
  public final ImageView mineCreditModuleTopImg;

  @NonNull
  public final RelativeLayout mineCreditModuleTopVavLayout;

  @NonNull
  public final TextView mineCreditModuleTotalCreditLabelTxt;

  @NonNull
  public final TextView mineCreditModuleTotalCreditTxt;

  /**
   * Sixteen parameters are matched by position, and seven of them are TextViews. Swapping two of
   * those in a call would still compile and bind the wrong views.
   */
  private ActivityMineCreditModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mineCreditModuleAllFilterBtnLayout,
      @NonNull TextView mineCreditModuleAllLabelTxt,
      @NonNull ImageView mineCreditModuleAllStateImg, @NonNull LinearLayout mineCreditModuleBack,
      @NonNull PullToRefreshListView mineCreditModulePullRefreshList,
      @NonNull TextView mineCreditModuleRankCreditLabelTxt,
      @NonNull TextView mineCreditModuleRankCreditTxt,
      @NonNull ImageView mineCreditModuleRecordTagImg,
      @NonNull TextView mineCreditModuleRecordTagTxt, @NonNull TextView mineCreditModuleTitleTxt,
      @NonNull RelativeLayout mineCreditModuleTopContentLayout,
      @NonNull ImageView mineCreditModuleTopImg,
      @NonNull RelativeLayout mineCreditModuleTopVavLayout,
      @NonNull TextView mineCreditModuleTotalCreditLabelTxt,
      @NonNull TextView mineCreditModuleTotalCreditTxt) {
    this.rootView = rootView;
    this.mineCreditModuleAllFilterBtnLayout = mineCreditModuleAllFilterBtnLayout;
    this.mineCreditModuleAllLabelTxt = mineCreditModuleAllLabelTxt;
    this.mineCreditModuleAllStateImg = mineCreditModuleAllStateImg;
    this.mineCreditModuleBack = mineCreditModuleBack;
    this.mineCreditModulePullRefreshList = mineCreditModulePullRefreshList;
    this.mineCreditModuleRankCreditLabelTxt = mineCreditModuleRankCreditLabelTxt;
    this.mineCreditModuleRankCreditTxt = mineCreditModuleRankCreditTxt;
    this.mineCreditModuleRecordTagImg = mineCreditModuleRecordTagImg;
    this.mineCreditModuleRecordTagTxt = mineCreditModuleRecordTagTxt;
    this.mineCreditModuleTitleTxt = mineCreditModuleTitleTxt;
    this.mineCreditModuleTopContentLayout = mineCreditModuleTopContentLayout;
    this.mineCreditModuleTopImg = mineCreditModuleTopImg;
    this.mineCreditModuleTopVavLayout = mineCreditModuleTopVavLayout;
    this.mineCreditModuleTotalCreditLabelTxt = mineCreditModuleTotalCreditLabelTxt;
    this.mineCreditModuleTotalCreditTxt = mineCreditModuleTotalCreditTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCreditModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCreditModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root; addView does that only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_credit_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCreditModuleBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Fifteen lookups run in sequence; the one that fails leaves its id in id.
    missingId: {
      id = R.id.mine_credit_module_all_filter_btn_layout;
      LinearLayout mineCreditModuleAllFilterBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleAllFilterBtnLayout == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_all_label_txt;
      TextView mineCreditModuleAllLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleAllLabelTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_all_state_img;
      ImageView mineCreditModuleAllStateImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleAllStateImg == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_back;
      LinearLayout mineCreditModuleBack = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleBack == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_pull_refresh_list;
      // The typed assignment casts to PullToRefreshListView; a different class with this id throws
      // ClassCastException, not the NullPointerException below.
      PullToRefreshListView mineCreditModulePullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModulePullRefreshList == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_rank_credit_label_txt;
      TextView mineCreditModuleRankCreditLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleRankCreditLabelTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_rank_credit_txt;
      TextView mineCreditModuleRankCreditTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleRankCreditTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_record_tag_img;
      ImageView mineCreditModuleRecordTagImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleRecordTagImg == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_record_tag_txt;
      TextView mineCreditModuleRecordTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleRecordTagTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_title_txt;
      TextView mineCreditModuleTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleTitleTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_top_content_layout;
      // Each id is searched in the whole subtree under rootView, so how deeply a view is nested in
      // the layout does not matter.
      RelativeLayout mineCreditModuleTopContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleTopContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_top_img;
      ImageView mineCreditModuleTopImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleTopImg == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_top_vav_layout;
      RelativeLayout mineCreditModuleTopVavLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleTopVavLayout == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_total_credit_label_txt;
      TextView mineCreditModuleTotalCreditLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleTotalCreditLabelTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_module_total_credit_txt;
      TextView mineCreditModuleTotalCreditTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditModuleTotalCreditTxt == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; a mismatch throws
      // ClassCastException even though every child was found.
      return new ActivityMineCreditModuleBinding((RelativeLayout) rootView,
          mineCreditModuleAllFilterBtnLayout, mineCreditModuleAllLabelTxt,
          mineCreditModuleAllStateImg, mineCreditModuleBack, mineCreditModulePullRefreshList,
          mineCreditModuleRankCreditLabelTxt, mineCreditModuleRankCreditTxt,
          mineCreditModuleRecordTagImg, mineCreditModuleRecordTagTxt, mineCreditModuleTitleTxt,
          mineCreditModuleTopContentLayout, mineCreditModuleTopImg, mineCreditModuleTopVavLayout,
          mineCreditModuleTotalCreditLabelTxt, mineCreditModuleTotalCreditTxt);
    }
    // Example: if the layout lacks only mine_credit_module_top_img, the first eleven lookups pass
    // and the twelfth breaks out, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

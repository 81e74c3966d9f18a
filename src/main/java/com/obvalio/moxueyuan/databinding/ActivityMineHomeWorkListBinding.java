/*
 * Holds typed references to the views of the activity_mine_home_work_list layout so callers need
 * not look each one up by id. Both inflate overloads inflate that layout and hand the root to
 * bind. bind looks up twelve descendant views in a fixed order and throws at the first one that is
 * absent. When all twelve are found, bind passes them with the root to the private constructor,
 * which only stores them in final fields. getRoot then returns the LinearLayout root.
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
import com.obvalio.moxueyuan.themetool.ThemeRelativeLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityMineHomeWorkListBinding implements ViewBinding {
  /**
   * Filled by bind casting its argument to LinearLayout, so a root of any other type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineHomeWorkBackLayout;

  @NonNull
  public final ImageView mineHomeWorkFilterTagImg;

  /**
   * A list from the handmark pull-to-refresh library; the lookup result is assigned to this
   * declared type, so a different widget under this id fails with ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView mineHomeWorkLv;

  /**
   * Declared as plain View, so any widget type under this id is accepted.
   */
  @NonNull
  public final View mineHomeWorkOptBgLayerV;

  @NonNull
  public final LinearLayout mineHomeWorkSearchAndFilterLayout;

  @NonNull
  public final EditText mineHomeWorkSearchEdit;

  @NonNull
  public final ImageView mineHomeWorkSearchIconImg;

  /**
   * ThemeRelativeLayout comes from the app's themetool package; bind only checks that a view with
   * this id exists.
   */
  @NonNull
  public final ThemeRelativeLayout mineHomeWorkSearchLayout;

  @NonNull
  public final LinearLayout mineHomeWorkSearchRightClearBtnLayout;

  @NonNull
  public final LinearLayout mineHomeWorkSearchRightContentLayout;

  @NonNull
  public final TextView mineHomeWorkSearchRightSearchBtnTxt;

  @NonNull
  public final TextView mineHomeWorkTitleTxt;

  /**
   * Private, so bind is the only way to build an instance, and by then every argument has been
   * checked non-null.
   */
  private ActivityMineHomeWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineHomeWorkBackLayout, @NonNull ImageView mineHomeWorkFilterTagImg,
      @NonNull PullToRefreshListView mineHomeWorkLv, @NonNull View mineHomeWorkOptBgLayerV,
      @NonNull LinearLayout mineHomeWorkSearchAndFilterLayout,
      @NonNull EditText mineHomeWorkSearchEdit, @NonNull ImageView mineHomeWorkSearchIconImg,
      @NonNull ThemeRelativeLayout mineHomeWorkSearchLayout,
      @NonNull LinearLayout mineHomeWorkSearchRightClearBtnLayout,
      @NonNull LinearLayout mineHomeWorkSearchRightContentLayout,
      @NonNull TextView mineHomeWorkSearchRightSearchBtnTxt, @NonNull TextView mineHomeWorkTitleTxt) {
    this.rootView = rootView;
    this.mineHomeWorkBackLayout = mineHomeWorkBackLayout;
    this.mineHomeWorkFilterTagImg = mineHomeWorkFilterTagImg;
    this.mineHomeWorkLv = mineHomeWorkLv;
    this.mineHomeWorkOptBgLayerV = mineHomeWorkOptBgLayerV;
    this.mineHomeWorkSearchAndFilterLayout = mineHomeWorkSearchAndFilterLayout;
    this.mineHomeWorkSearchEdit = mineHomeWorkSearchEdit;
    this.mineHomeWorkSearchIconImg = mineHomeWorkSearchIconImg;
    this.mineHomeWorkSearchLayout = mineHomeWorkSearchLayout;
    this.mineHomeWorkSearchRightClearBtnLayout = mineHomeWorkSearchRightClearBtnLayout;
    this.mineHomeWorkSearchRightContentLayout = mineHomeWorkSearchRightContentLayout;
    this.mineHomeWorkSearchRightSearchBtnTxt = mineHomeWorkSearchRightSearchBtnTxt;
    this.mineHomeWorkTitleTxt = mineHomeWorkTitleTxt;
  }

  /**
   * Returns the same root view bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent, and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ActivityMineHomeWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineHomeWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent is still used to build the root's
    // layout params from the XML, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mine_home_work_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, the exception comes after inflation, and after the root was
    // already added to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Works on any view tree that holds every required id and has a LinearLayout as its root.
   */
  @NonNull
  public static ActivityMineHomeWorkListBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup failed, which the code after the block
    // reports.
    int id;
    // Each lookup either continues or breaks out of this labeled block; only the return inside it
    // leaves the method without an exception.
    missingId: {
      id = R.id.mine_home_work_back_layout;
      // findChildViewById searches below rootView and yields null when nothing carries the id.
      LinearLayout mineHomeWorkBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkBackLayout == null) {
        break missingId;
      }

      id = R.id.mine_home_work_filter_tag_img;
      ImageView mineHomeWorkFilterTagImg = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkFilterTagImg == null) {
        break missingId;
      }

      id = R.id.mine_home_work_lv;
      PullToRefreshListView mineHomeWorkLv = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkLv == null) {
        break missingId;
      }

      id = R.id.mine_home_work_opt_bg_layer_v;
      View mineHomeWorkOptBgLayerV = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkOptBgLayerV == null) {
        break missingId;
      }

      id = R.id.mine_home_work_search_and_filter_layout;
      LinearLayout mineHomeWorkSearchAndFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkSearchAndFilterLayout == null) {
        break missingId;
      }

      id = R.id.mine_home_work_search_edit;
      EditText mineHomeWorkSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkSearchEdit == null) {
        break missingId;
      }

      id = R.id.mine_home_work_search_icon_img;
      ImageView mineHomeWorkSearchIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkSearchIconImg == null) {
        break missingId;
      }

      id = R.id.mine_home_work_search_layout;
      ThemeRelativeLayout mineHomeWorkSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkSearchLayout == null) {
        break missingId;
      }

      id = R.id.mine_home_work_search_right_clear_btn_layout;
      LinearLayout mineHomeWorkSearchRightClearBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkSearchRightClearBtnLayout == null) {
        break missingId;
      }

      id = R.id.mine_home_work_search_right_content_layout;
      LinearLayout mineHomeWorkSearchRightContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkSearchRightContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_home_work_search_right_search_btn_txt;
      TextView mineHomeWorkSearchRightSearchBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkSearchRightSearchBtnTxt == null) {
        break missingId;
      }

      id = R.id.mine_home_work_title_txt;
      TextView mineHomeWorkTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkTitleTxt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ActivityMineHomeWorkListBinding((LinearLayout) rootView, mineHomeWorkBackLayout,
          mineHomeWorkFilterTagImg, mineHomeWorkLv, mineHomeWorkOptBgLayerV,
          mineHomeWorkSearchAndFilterLayout, mineHomeWorkSearchEdit, mineHomeWorkSearchIconImg,
          mineHomeWorkSearchLayout, mineHomeWorkSearchRightClearBtnLayout,
          mineHomeWorkSearchRightContentLayout, mineHomeWorkSearchRightSearchBtnTxt,
          mineHomeWorkTitleTxt);
    }
    // Turns the numeric id into its package:type/entry name for the message; for example, a layout
    // lacking mine_home_work_search_edit fails here after the first five lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

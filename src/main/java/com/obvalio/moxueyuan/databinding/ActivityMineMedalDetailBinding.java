/*
 * Holds typed references to the views of the activity_mine_medal_detail layout. Both inflate
 * overloads inflate that layout and pass the root to bind. bind looks up fifteen descendant views
 * one after another. The first lookup that comes back empty makes bind throw, naming that view's
 * resource. When none is missing, the views go with the root into the private constructor, which
 * stores them unchanged. getRoot returns the RelativeLayout root.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityMineMedalDetailBinding implements ViewBinding {
  /**
   * Set from bind's argument cast to RelativeLayout, so the layout's outermost element must be a
   * RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout medalDetailBackLayout;

  @NonNull
  public final Button medalDetailBottomBtn;

  @NonNull
  public final LinearLayout medalDetailBottomBtnLayout;

  @NonNull
  public final ImageView medalDetailGuangAnimImg;

  @NonNull
  public final ImageView medalDetailIconImg;

  @NonNull
  public final ImageView medalDetailLimitImg;

  @NonNull
  public final LinearLayout medalDetailLimitLayout;

  @NonNull
  public final TextView medalDetailLimitTxt;

  @NonNull
  public final TextView medalDetailNameTxt;

  /**
   * bind only finds this bar; its range and progress stay as the layout sets them until a caller
   * changes them.
   */
  @NonNull
  public final ProgressBar medalDetailProgressBar;

  /**
   * Of the same type as the root but a separate descendant, found by its own id.
   */
  @NonNull
  public final RelativeLayout medalDetailProgressBarTipLayout;

  @NonNull
  public final TextView medalDetailProgressBarTipTxt;

  /**
   * bind sets no adapter, so the list stays empty until a caller supplies one.
   */
  @NonNull
  public final ListView medalDetailTaskRuleListView;

  @NonNull
  public final TextView medalDetailTipTxt;

  @NonNull
  public final TextView medalDetailTopTabTxt;

  /**
   * Private and reached only from bind, so none of the sixteen stored references is null.
   */
  private ActivityMineMedalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout medalDetailBackLayout, @NonNull Button medalDetailBottomBtn,
      @NonNull LinearLayout medalDetailBottomBtnLayout,
      @NonNull ImageView medalDetailGuangAnimImg, @NonNull ImageView medalDetailIconImg,
      @NonNull ImageView medalDetailLimitImg, @NonNull LinearLayout medalDetailLimitLayout,
      @NonNull TextView medalDetailLimitTxt, @NonNull TextView medalDetailNameTxt,
      @NonNull ProgressBar medalDetailProgressBar,
      @NonNull RelativeLayout medalDetailProgressBarTipLayout,
      @NonNull TextView medalDetailProgressBarTipTxt,
      @NonNull ListView medalDetailTaskRuleListView, @NonNull TextView medalDetailTipTxt,
      @NonNull TextView medalDetailTopTabTxt) {
    this.rootView = rootView;
    this.medalDetailBackLayout = medalDetailBackLayout;
    this.medalDetailBottomBtn = medalDetailBottomBtn;
    this.medalDetailBottomBtnLayout = medalDetailBottomBtnLayout;
    this.medalDetailGuangAnimImg = medalDetailGuangAnimImg;
    this.medalDetailIconImg = medalDetailIconImg;
    this.medalDetailLimitImg = medalDetailLimitImg;
    this.medalDetailLimitLayout = medalDetailLimitLayout;
    this.medalDetailLimitTxt = medalDetailLimitTxt;
    this.medalDetailNameTxt = medalDetailNameTxt;
    this.medalDetailProgressBar = medalDetailProgressBar;
    this.medalDetailProgressBarTipLayout = medalDetailProgressBarTipLayout;
    this.medalDetailProgressBarTipTxt = medalDetailProgressBarTipTxt;
    this.medalDetailTaskRuleListView = medalDetailTaskRuleListView;
    this.medalDetailTipTxt = medalDetailTipTxt;
    this.medalDetailTopTabTxt = medalDetailTopTabTxt;
  }

  /**
   * Gives back the exact view passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMineMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMineMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the tree exists before bind runs; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mine_medal_detail, parent, false);
    // Attaching happens before bind checks the ids, so a failed bind leaves the root already added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw; no binding is returned for an incomplete layout.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, provided all fifteen ids are present below rootView.
   */
  @NonNull
  public static ActivityMineMedalDetailBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // A break from any lookup jumps past the return to the exception code below.
    missingId: {
      id = R.id.medal_detail_back_layout;
      // findChildViewById looks only among rootView's descendants and returns null when the id is
      // absent.
      LinearLayout medalDetailBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailBackLayout == null) {
        break missingId;
      }

      id = R.id.medal_detail_bottom_btn;
      Button medalDetailBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailBottomBtn == null) {
        break missingId;
      }

      id = R.id.medal_detail_bottom_btn_layout;
      LinearLayout medalDetailBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.medal_detail_guang_anim_img;
      ImageView medalDetailGuangAnimImg = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailGuangAnimImg == null) {
        break missingId;
      }

      id = R.id.medal_detail_icon_img;
      ImageView medalDetailIconImg = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailIconImg == null) {
        break missingId;
      }

      id = R.id.medal_detail_limit_img;
      ImageView medalDetailLimitImg = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailLimitImg == null) {
        break missingId;
      }

      id = R.id.medal_detail_limit_layout;
      LinearLayout medalDetailLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailLimitLayout == null) {
        break missingId;
      }

      id = R.id.medal_detail_limit_txt;
      TextView medalDetailLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailLimitTxt == null) {
        break missingId;
      }

      id = R.id.medal_detail_name_txt;
      TextView medalDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.medal_detail_progress_bar;
      ProgressBar medalDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.medal_detail_progress_bar_tip_layout;
      RelativeLayout medalDetailProgressBarTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailProgressBarTipLayout == null) {
        break missingId;
      }

      id = R.id.medal_detail_progress_bar_tip_txt;
      TextView medalDetailProgressBarTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailProgressBarTipTxt == null) {
        break missingId;
      }

      id = R.id.medal_detail_task_rule_list_view;
      ListView medalDetailTaskRuleListView = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailTaskRuleListView == null) {
        break missingId;
      }

      id = R.id.medal_detail_tip_txt;
      TextView medalDetailTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailTipTxt == null) {
        break missingId;
      }

      id = R.id.medal_detail_top_tab_txt;
      TextView medalDetailTopTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailTopTabTxt == null) {
        break missingId;
      }

      // Runs only when every lookup above returned non-null.
      return new ActivityMineMedalDetailBinding((RelativeLayout) rootView, medalDetailBackLayout,
          medalDetailBottomBtn, medalDetailBottomBtnLayout, medalDetailGuangAnimImg,
          medalDetailIconImg, medalDetailLimitImg, medalDetailLimitLayout, medalDetailLimitTxt,
          medalDetailNameTxt, medalDetailProgressBar, medalDetailProgressBarTipLayout,
          medalDetailProgressBarTipTxt, medalDetailTaskRuleListView, medalDetailTipTxt,
          medalDetailTopTabTxt);
    }
    // getResourceName gives the package:type/entry form; for example, a missing
    // medal_detail_progress_bar is reported after the nine lookups before it succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row layout with sixteen child views, text views, image views and LinearLayout and
 * RelativeLayout containers, all as final typed fields. Both inflate methods end in bind, and bind
 * can also be applied to a row created elsewhere. bind checks the sixteen ids in a fixed order,
 * builds the binding only when every view exists, and otherwise throws with the resource name of
 * the first id that failed.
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

public final class MineHomeWorkAdapterItemBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; the only way to reach it is getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineHomeWorkAdapterItemGoodWorkFlagImg;

  /**
   * Typed as LinearLayout, so the view declared under this id must be a LinearLayout or subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout mineHomeWorkAdapterItemGoodWorkFlagLayout;

  @NonNull
  public final ImageView mineHomeWorkAdapterItemTrainArrowImg;

  /**
   * The only RelativeLayout field; changing that view's class in the layout means changing this
   * field, the constructor parameter and the variable in bind together.
   */
  @NonNull
  public final RelativeLayout mineHomeWorkAdapterItemTrainContentLayout;

  @NonNull
  public final TextView mineHomeWorkAdapterItemTrainLabelTxt;

  @NonNull
  public final TextView mineHomeWorkAdapterItemTrainNameTxt;

  @NonNull
  public final LinearLayout mineHomeWorkAdapterItemViewWorkContent;

  @NonNull
  public final TextView mineHomeWorkAdapterItemViewWorkTxt;

  @NonNull
  public final TextView mineHomeWorkAdapterItemWorkGetScoreTxt;

  @NonNull
  public final TextView mineHomeWorkAdapterItemWorkNameTxt;

  @NonNull
  public final TextView mineHomeWorkAdapterItemWorkNoNeedScoreTipTxt;

  @NonNull
  public final TextView mineHomeWorkAdapterItemWorkPassScoreTxt;

  @NonNull
  public final LinearLayout mineHomeWorkAdapterItemWorkScoreContentLayout;

  @NonNull
  public final TextView mineHomeWorkAdapterItemWorkSubmitTimeTxt;

  @NonNull
  public final TextView mineHomeWorkAdapterItemWorkToBeCorrectedTxt;

  @NonNull
  public final TextView mineHomeWorkAdapterItemWorkTotalScoreTxt;

  /**
   * Private; bind is its only caller and passes the sixteen views in the order the fields are
   * declared, so adding a view means editing the field list, this parameter list and the bind call
   * in step.
   */
  private MineHomeWorkAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineHomeWorkAdapterItemGoodWorkFlagImg,
      @NonNull LinearLayout mineHomeWorkAdapterItemGoodWorkFlagLayout,
      @NonNull ImageView mineHomeWorkAdapterItemTrainArrowImg,
      @NonNull RelativeLayout mineHomeWorkAdapterItemTrainContentLayout,
      @NonNull TextView mineHomeWorkAdapterItemTrainLabelTxt,
      @NonNull TextView mineHomeWorkAdapterItemTrainNameTxt,
      @NonNull LinearLayout mineHomeWorkAdapterItemViewWorkContent,
      @NonNull TextView mineHomeWorkAdapterItemViewWorkTxt,
      @NonNull TextView mineHomeWorkAdapterItemWorkGetScoreTxt,
      @NonNull TextView mineHomeWorkAdapterItemWorkNameTxt,
      @NonNull TextView mineHomeWorkAdapterItemWorkNoNeedScoreTipTxt,
      @NonNull TextView mineHomeWorkAdapterItemWorkPassScoreTxt,
      @NonNull LinearLayout mineHomeWorkAdapterItemWorkScoreContentLayout,
      @NonNull TextView mineHomeWorkAdapterItemWorkSubmitTimeTxt,
      @NonNull TextView mineHomeWorkAdapterItemWorkToBeCorrectedTxt,
      @NonNull TextView mineHomeWorkAdapterItemWorkTotalScoreTxt) {
    this.rootView = rootView;
    this.mineHomeWorkAdapterItemGoodWorkFlagImg = mineHomeWorkAdapterItemGoodWorkFlagImg;
    this.mineHomeWorkAdapterItemGoodWorkFlagLayout = mineHomeWorkAdapterItemGoodWorkFlagLayout;
    this.mineHomeWorkAdapterItemTrainArrowImg = mineHomeWorkAdapterItemTrainArrowImg;
    this.mineHomeWorkAdapterItemTrainContentLayout = mineHomeWorkAdapterItemTrainContentLayout;
    this.mineHomeWorkAdapterItemTrainLabelTxt = mineHomeWorkAdapterItemTrainLabelTxt;
    this.mineHomeWorkAdapterItemTrainNameTxt = mineHomeWorkAdapterItemTrainNameTxt;
    this.mineHomeWorkAdapterItemViewWorkContent = mineHomeWorkAdapterItemViewWorkContent;
    this.mineHomeWorkAdapterItemViewWorkTxt = mineHomeWorkAdapterItemViewWorkTxt;
    this.mineHomeWorkAdapterItemWorkGetScoreTxt = mineHomeWorkAdapterItemWorkGetScoreTxt;
    this.mineHomeWorkAdapterItemWorkNameTxt = mineHomeWorkAdapterItemWorkNameTxt;
    this.mineHomeWorkAdapterItemWorkNoNeedScoreTipTxt = mineHomeWorkAdapterItemWorkNoNeedScoreTipTxt;
    this.mineHomeWorkAdapterItemWorkPassScoreTxt = mineHomeWorkAdapterItemWorkPassScoreTxt;
    this.mineHomeWorkAdapterItemWorkScoreContentLayout = mineHomeWorkAdapterItemWorkScoreContentLayout;
    this.mineHomeWorkAdapterItemWorkSubmitTimeTxt = mineHomeWorkAdapterItemWorkSubmitTimeTxt;
    this.mineHomeWorkAdapterItemWorkToBeCorrectedTxt = mineHomeWorkAdapterItemWorkToBeCorrectedTxt;
    this.mineHomeWorkAdapterItemWorkTotalScoreTxt = mineHomeWorkAdapterItemWorkTotalScoreTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was given to bind, so callers can place it in a container.
    return rootView;
  }

  @NonNull
  public static MineHomeWorkAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHomeWorkAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns this row rather than the parent; the
    // parent, when given, only supplies layout params, and the row is attached by hand below only
    // if requested.
    View root = inflater.inflate(R.layout.mine_home_work_adapter_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so such calls must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHomeWorkAdapterItemBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup so that after a break it names the failing view.
    int id;
    // Sixteen lookups in the same order as the fields; the first null one leaves the block and
    // skips every later check, so a layout missing several views reports only the earliest in this
    // order.
    missingId: {
      id = R.id.mine_home_work_adapter_item_good_work_flag_img;
      ImageView mineHomeWorkAdapterItemGoodWorkFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemGoodWorkFlagImg == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_good_work_flag_layout;
      LinearLayout mineHomeWorkAdapterItemGoodWorkFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemGoodWorkFlagLayout == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_train_arrow_img;
      ImageView mineHomeWorkAdapterItemTrainArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemTrainArrowImg == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_train_content_layout;
      // Assigning to a RelativeLayout variable casts the generic result, so a view of another
      // class under this id throws ClassCastException here instead of the missing-view exception.
      RelativeLayout mineHomeWorkAdapterItemTrainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemTrainContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_train_label_txt;
      TextView mineHomeWorkAdapterItemTrainLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemTrainLabelTxt == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_train_name_txt;
      TextView mineHomeWorkAdapterItemTrainNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemTrainNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_view_work_content;
      LinearLayout mineHomeWorkAdapterItemViewWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemViewWorkContent == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_view_work_txt;
      TextView mineHomeWorkAdapterItemViewWorkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemViewWorkTxt == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_work_get_score_txt;
      TextView mineHomeWorkAdapterItemWorkGetScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemWorkGetScoreTxt == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_work_name_txt;
      TextView mineHomeWorkAdapterItemWorkNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemWorkNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_work_no_need_score_tip_txt;
      TextView mineHomeWorkAdapterItemWorkNoNeedScoreTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemWorkNoNeedScoreTipTxt == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_work_pass_score_txt;
      TextView mineHomeWorkAdapterItemWorkPassScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemWorkPassScoreTxt == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_work_score_content_layout;
      // Another LinearLayout-typed container, looked up like the text views; the same class rule
      // as the flag layout applies.
      LinearLayout mineHomeWorkAdapterItemWorkScoreContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemWorkScoreContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_work_submit_time_txt;
      TextView mineHomeWorkAdapterItemWorkSubmitTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemWorkSubmitTimeTxt == null) {
        break missingId;
      }

      id = R.id.mine_home_work_adapter_item_work_to_be_corrected_txt;
      TextView mineHomeWorkAdapterItemWorkToBeCorrectedTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemWorkToBeCorrectedTxt == null) {
        break missingId;
      }

      // Last lookup; when it succeeds every local is non-null and the constructor call below is
      // the only way out of the block that returns.
      id = R.id.mine_home_work_adapter_item_work_total_score_txt;
      TextView mineHomeWorkAdapterItemWorkTotalScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineHomeWorkAdapterItemWorkTotalScoreTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the bound root is some other
      // ViewGroup, even if all sixteen children were found.
      return new MineHomeWorkAdapterItemBinding((LinearLayout) rootView,
          mineHomeWorkAdapterItemGoodWorkFlagImg, mineHomeWorkAdapterItemGoodWorkFlagLayout,
          mineHomeWorkAdapterItemTrainArrowImg, mineHomeWorkAdapterItemTrainContentLayout,
          mineHomeWorkAdapterItemTrainLabelTxt, mineHomeWorkAdapterItemTrainNameTxt,
          mineHomeWorkAdapterItemViewWorkContent, mineHomeWorkAdapterItemViewWorkTxt,
          mineHomeWorkAdapterItemWorkGetScoreTxt, mineHomeWorkAdapterItemWorkNameTxt,
          mineHomeWorkAdapterItemWorkNoNeedScoreTipTxt, mineHomeWorkAdapterItemWorkPassScoreTxt,
          mineHomeWorkAdapterItemWorkScoreContentLayout, mineHomeWorkAdapterItemWorkSubmitTimeTxt,
          mineHomeWorkAdapterItemWorkToBeCorrectedTxt, mineHomeWorkAdapterItemWorkTotalScoreTxt);
    }
    // Worked case: if the pass-score and total-score texts are both missing, the pass-score lookup
    // runs first, so id holds R.id.mine_home_work_adapter_item_work_pass_score_txt and the message
    // names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; NullPointerException is
    // unchecked, so nothing forces callers to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

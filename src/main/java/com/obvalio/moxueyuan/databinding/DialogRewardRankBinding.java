/*
 * Wraps the dialog_reward_rank view tree: a LinearLayout root holding a PullToRefreshListView,
 * cash and score text and line-image views, several selector layouts, a back layout and two
 * included sub-layouts. bind looks up the eleven child views by ID in field order. It hands the
 * no-data and no-network views to the bind methods of CommListNodateLayoutBinding and
 * ComNoNetworkLayoutSmallBinding, so those two fields hold nested binding objects. Any absent ID
 * exits the labeled block and is reported by resource name. Both inflate overloads build the tree
 * and route it through bind.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class DialogRewardRankBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view passed to bind, after its LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogRewardRankBackLayout;

  @NonNull
  public final LinearLayout dialogRewardRankCashTypeSelectLayout;

  /**
   * Holds a nested binding, not a View: bind passes the found view to
   * CommListNodateLayoutBinding.bind and stores what that returns.
   */
  @NonNull
  public final CommListNodateLayoutBinding dialogRewardRankNoDataLayout;

  /**
   * Same pattern for the included no-network view, wrapped by ComNoNetworkLayoutSmallBinding.bind.
   */
  @NonNull
  public final ComNoNetworkLayoutSmallBinding dialogRewardRankNoNetworkLayout;

  /**
   * Comes from the pull-to-refresh library. The view under its ID must be a PullToRefreshListView,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView dialogRewardRankRefreshPullView;

  @NonNull
  public final LinearLayout dialogRewardRankScoreCashTypeSelectLayout;

  @NonNull
  public final LinearLayout dialogRewardRankScoreTypeSelectLayout;

  @NonNull
  public final ImageView dialogRewardRankTypeCashLineImg;

  @NonNull
  public final TextView dialogRewardRankTypeCashTxt;

  @NonNull
  public final ImageView dialogRewardRankTypeScoreLineImg;

  @NonNull
  public final TextView dialogRewardRankTypeScoreTxt;

  private DialogRewardRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRewardRankBackLayout,
      @NonNull LinearLayout dialogRewardRankCashTypeSelectLayout,
      @NonNull CommListNodateLayoutBinding dialogRewardRankNoDataLayout,
      @NonNull ComNoNetworkLayoutSmallBinding dialogRewardRankNoNetworkLayout,
      @NonNull PullToRefreshListView dialogRewardRankRefreshPullView,
      @NonNull LinearLayout dialogRewardRankScoreCashTypeSelectLayout,
      @NonNull LinearLayout dialogRewardRankScoreTypeSelectLayout,
      @NonNull ImageView dialogRewardRankTypeCashLineImg,
      @NonNull TextView dialogRewardRankTypeCashTxt,
      @NonNull ImageView dialogRewardRankTypeScoreLineImg,
      @NonNull TextView dialogRewardRankTypeScoreTxt) {
    this.rootView = rootView;
    this.dialogRewardRankBackLayout = dialogRewardRankBackLayout;
    this.dialogRewardRankCashTypeSelectLayout = dialogRewardRankCashTypeSelectLayout;
    this.dialogRewardRankNoDataLayout = dialogRewardRankNoDataLayout;
    this.dialogRewardRankNoNetworkLayout = dialogRewardRankNoNetworkLayout;
    this.dialogRewardRankRefreshPullView = dialogRewardRankRefreshPullView;
    this.dialogRewardRankScoreCashTypeSelectLayout = dialogRewardRankScoreCashTypeSelectLayout;
    this.dialogRewardRankScoreTypeSelectLayout = dialogRewardRankScoreTypeSelectLayout;
    this.dialogRewardRankTypeCashLineImg = dialogRewardRankTypeCashLineImg;
    this.dialogRewardRankTypeCashTxt = dialogRewardRankTypeCashTxt;
    this.dialogRewardRankTypeScoreLineImg = dialogRewardRankTypeScoreLineImg;
    this.dialogRewardRankTypeScoreTxt = dialogRewardRankTypeScoreTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root, not the parent, is returned. A null parent
    // combined with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.dialog_reward_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardRankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // naming that view. Checks run in field order, so if both the back layout and the score text
    // are missing, only the back layout is reported.
    missingId: {
      id = R.id.dialog_reward_rank_back_layout;
      LinearLayout dialogRewardRankBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardRankBackLayout == null) {
        break missingId;
      }

      id = R.id.dialog_reward_rank_cash_type_select_layout;
      LinearLayout dialogRewardRankCashTypeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardRankCashTypeSelectLayout == null) {
        break missingId;
      }

      id = R.id.dialog_reward_rank_no_data_layout;
      // Fetched as a plain View; its children are reached through the nested binding built next.
      View dialogRewardRankNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardRankNoDataLayout == null) {
        break missingId;
      }
      // The nested bind receives only the included view and runs before any later ID is checked.
      // The no-network view below follows the same order.
      CommListNodateLayoutBinding binddialogRewardRankNoDataLayout = CommListNodateLayoutBinding.bind(dialogRewardRankNoDataLayout);

      id = R.id.dialog_reward_rank_no_network_layout;
      View dialogRewardRankNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardRankNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutSmallBinding binddialogRewardRankNoNetworkLayout = ComNoNetworkLayoutSmallBinding.bind(dialogRewardRankNoNetworkLayout);

      id = R.id.dialog_reward_rank_refresh_pull_view;
      PullToRefreshListView dialogRewardRankRefreshPullView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardRankRefreshPullView == null) {
        break missingId;
      }

      id = R.id.dialog_reward_rank_score_cash_type_select_layout;
      LinearLayout dialogRewardRankScoreCashTypeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardRankScoreCashTypeSelectLayout == null) {
        break missingId;
      }

      id = R.id.dialog_reward_rank_score_type_select_layout;
      LinearLayout dialogRewardRankScoreTypeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardRankScoreTypeSelectLayout == null) {
        break missingId;
      }

      id = R.id.dialog_reward_rank_type_cash_line_img;
      ImageView dialogRewardRankTypeCashLineImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardRankTypeCashLineImg == null) {
        break missingId;
      }

      id = R.id.dialog_reward_rank_type_cash_txt;
      TextView dialogRewardRankTypeCashTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardRankTypeCashTxt == null) {
        break missingId;
      }

      id = R.id.dialog_reward_rank_type_score_line_img;
      ImageView dialogRewardRankTypeScoreLineImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardRankTypeScoreLineImg == null) {
        break missingId;
      }

      id = R.id.dialog_reward_rank_type_score_txt;
      TextView dialogRewardRankTypeScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardRankTypeScoreTxt == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups pass, so a root that is not a LinearLayout
      // raises ClassCastException instead of the missing-view message.
      return new DialogRewardRankBinding((LinearLayout) rootView, dialogRewardRankBackLayout,
          dialogRewardRankCashTypeSelectLayout, binddialogRewardRankNoDataLayout,
          binddialogRewardRankNoNetworkLayout, dialogRewardRankRefreshPullView,
          dialogRewardRankScoreCashTypeSelectLayout, dialogRewardRankScoreTypeSelectLayout,
          dialogRewardRankTypeCashLineImg, dialogRewardRankTypeCashTxt,
          dialogRewardRankTypeScoreLineImg, dialogRewardRankTypeScoreTxt);
    }
    // getResourceName gives the package:type/entry form. A missing back layout would be reported
    // as "com.obvalio.moxueyuan:id/dialog_reward_rank_back_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

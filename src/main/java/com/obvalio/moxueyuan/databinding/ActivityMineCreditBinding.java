/*
 * Holds the credit screen's views: a back image, a pull-to-refresh list and five text views for
 * the title, rank and total credit with their tab labels. inflate builds
 * R.layout.activity_mine_credit, and bind resolves all seven children by id. It returns a holder
 * rooted at a LinearLayout, or throws a NullPointerException with the resource name of the first
 * missing id.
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

/**
 * Has no nested binding: every field is a direct widget reference.
 */
public final class ActivityMineCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineCreditBackImg;

  @NonNull
  public final PullToRefreshListView mineCreditPullRefreshList;

  /**
   * The TabTxt fields and the plain Txt fields are separate views, and each needs its own id in
   * the layout.
   */
  @NonNull
  public final TextView mineCreditRankTabTxt;

  @NonNull
  public final TextView mineCreditRankTxt;

  @NonNull
  public final TextView mineCreditTitleTxt;

  @NonNull
  public final TextView mineCreditTotalCreditTabTxt;

  @NonNull
  public final TextView mineCreditTotalCreditTxt;

  /**
   * Arguments follow the field order, and bind passes them by position. Reordering parameters here
   * requires changing the call in bind to match.
   */
  private ActivityMineCreditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineCreditBackImg,
      @NonNull PullToRefreshListView mineCreditPullRefreshList,
      @NonNull TextView mineCreditRankTabTxt, @NonNull TextView mineCreditRankTxt,
      @NonNull TextView mineCreditTitleTxt, @NonNull TextView mineCreditTotalCreditTabTxt,
      @NonNull TextView mineCreditTotalCreditTxt) {
    this.rootView = rootView;
    this.mineCreditBackImg = mineCreditBackImg;
    this.mineCreditPullRefreshList = mineCreditPullRefreshList;
    this.mineCreditRankTabTxt = mineCreditRankTabTxt;
    this.mineCreditRankTxt = mineCreditRankTxt;
    this.mineCreditTitleTxt = mineCreditTitleTxt;
    this.mineCreditTotalCreditTabTxt = mineCreditTotalCreditTabTxt;
    this.mineCreditTotalCreditTxt = mineCreditTotalCreditTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with a null parent, the root view gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_credit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, addView is called on parent directly, so parent must be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCreditBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Seven lookups run in a row; the first null breaks out, so later ids are never checked.
    missingId: {
      id = R.id.mine_credit_back_img;
      ImageView mineCreditBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditBackImg == null) {
        break missingId;
      }

      id = R.id.mine_credit_pull_refresh_list;
      // Assigning to PullToRefreshListView casts the found view; a different class under this id
      // throws ClassCastException rather than taking the missing-view path.
      PullToRefreshListView mineCreditPullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditPullRefreshList == null) {
        break missingId;
      }

      id = R.id.mine_credit_rank_tab_txt;
      TextView mineCreditRankTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditRankTabTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_rank_txt;
      TextView mineCreditRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditRankTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_title_txt;
      TextView mineCreditTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditTitleTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_total_credit_tab_txt;
      TextView mineCreditTotalCreditTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditTotalCreditTabTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_total_credit_txt;
      TextView mineCreditTotalCreditTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditTotalCreditTxt == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityMineCreditBinding((LinearLayout) rootView, mineCreditBackImg,
          mineCreditPullRefreshList, mineCreditRankTabTxt, mineCreditRankTxt, mineCreditTitleTxt,
          mineCreditTotalCreditTabTxt, mineCreditTotalCreditTxt);
    }
    // Example: a layout lacking only mine_credit_rank_txt passes the first three lookups and
    // breaks at the fourth, so the message names mine_credit_rank_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

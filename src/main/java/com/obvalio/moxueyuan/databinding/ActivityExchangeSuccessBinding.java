/*
 * Keeps typed references to the six ID-bearing views of the activity_exchange_success layout,
 * whose root is a ScrollView. Callers reach an instance only through inflate or bind, and inflate
 * always finishes by calling bind. bind resolves the six children in a fixed sequence, throws at
 * the first gap, and calls the private constructor only on full success. This guarantees that each
 * public field refers to a live view in the same tree as getRoot. Because no method reassigns a
 * field, re-inflating is the only way to get references to a fresh tree.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * A view binding class for the layout {@code activity_exchange_success.xml}.
 *
 * @see #bind(View)
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #getRoot()
 */
public final class ActivityExchangeSuccessBinding implements ViewBinding {
  /**
   * Holds the view given to bind, narrowed to ScrollView. All six lookups search beneath it, and
   * getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView exchangeSuccessBackListTv;

  @NonNull
  public final TextView exchangeSuccessPointTipTv;

  @NonNull
  public final TextView exchangeSuccessRecordsTv;

  @NonNull
  public final LinearLayout exchangeSuccessShareContentLayout;

  @NonNull
  public final TextView exchangeSuccessShareLabelTxt;

  @NonNull
  public final TextView exchangeSuccessTipTxt;

  /**
   * Five of the six view parameters are TextViews, so the compiler cannot catch a reordering. This
   * list must stay in the same order as the arguments passed in bind, or text set through one
   * field would land in another view.
   */
  private ActivityExchangeSuccessBinding(@NonNull ScrollView rootView,
      @NonNull TextView exchangeSuccessBackListTv, @NonNull TextView exchangeSuccessPointTipTv,
      @NonNull TextView exchangeSuccessRecordsTv,
      @NonNull LinearLayout exchangeSuccessShareContentLayout,
      @NonNull TextView exchangeSuccessShareLabelTxt, @NonNull TextView exchangeSuccessTipTxt) {
    this.rootView = rootView;
    this.exchangeSuccessBackListTv = exchangeSuccessBackListTv;
    this.exchangeSuccessPointTipTv = exchangeSuccessPointTipTv;
    this.exchangeSuccessRecordsTv = exchangeSuccessRecordsTv;
    this.exchangeSuccessShareContentLayout = exchangeSuccessShareContentLayout;
    this.exchangeSuccessShareLabelTxt = exchangeSuccessShareLabelTxt;
    this.exchangeSuccessTipTxt = exchangeSuccessTipTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The root carries no layout params from a parent until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the ScrollView root, not the parent. The
    // parent is still passed so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.activity_exchange_success, parent, false);
    if (attachToParent) {
      // Attaching is optional and done manually. It needs a non-null parent, otherwise this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so the value left after a break names the
    // failing view. For example, if back_list_tv, point_tip_tv and records_tv are found but
    // share_content_layout is not, id holds exchange_success_share_content_layout and the last two
    // views are never searched.
    missingId: {
      id = R.id.exchange_success_back_list_tv;
      TextView exchangeSuccessBackListTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSuccessBackListTv == null) {
        break missingId;
      }

      id = R.id.exchange_success_point_tip_tv;
      TextView exchangeSuccessPointTipTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSuccessPointTipTv == null) {
        break missingId;
      }

      id = R.id.exchange_success_records_tv;
      TextView exchangeSuccessRecordsTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSuccessRecordsTv == null) {
        break missingId;
      }

      id = R.id.exchange_success_share_content_layout;
      LinearLayout exchangeSuccessShareContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSuccessShareContentLayout == null) {
        break missingId;
      }

      id = R.id.exchange_success_share_label_txt;
      TextView exchangeSuccessShareLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSuccessShareLabelTxt == null) {
        break missingId;
      }

      id = R.id.exchange_success_tip_txt;
      TextView exchangeSuccessTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSuccessTipTxt == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast throws ClassCastException if
      // the root is not a ScrollView.
      return new ActivityExchangeSuccessBinding((ScrollView) rootView, exchangeSuccessBackListTv,
          exchangeSuccessPointTipTv, exchangeSuccessRecordsTv, exchangeSuccessShareContentLayout,
          exchangeSuccessShareLabelTxt, exchangeSuccessTipTxt);
    }
    // getResourceName maps the int ID to its package:type/entry string, so the exception reports
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a points_rule_item, whose RelativeLayout root holds two labels, a limit text, a progress
 * bar and an operation button. Inflation flows into bind, which resolves the five children in
 * order. It either builds the binding or throws a NullPointerException carrying the name of the
 * first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class PointsRuleItemBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot returns the exact root type without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pointsRuleItemActionTv;

  @NonNull
  public final TextView pointsRuleItemLabelTv;

  @NonNull
  public final ProgressBar pointsRuleItemLimitBar;

  @NonNull
  public final TextView pointsRuleItemLimitTv;

  @NonNull
  public final Button pointsRuleItemOperationBtn;

  private PointsRuleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pointsRuleItemActionTv, @NonNull TextView pointsRuleItemLabelTv,
      @NonNull ProgressBar pointsRuleItemLimitBar, @NonNull TextView pointsRuleItemLimitTv,
      @NonNull Button pointsRuleItemOperationBtn) {
    this.rootView = rootView;
    this.pointsRuleItemActionTv = pointsRuleItemActionTv;
    this.pointsRuleItemLabelTv = pointsRuleItemLabelTv;
    this.pointsRuleItemLimitBar = pointsRuleItemLimitBar;
    this.pointsRuleItemLimitTv = pointsRuleItemLimitTv;
    this.pointsRuleItemOperationBtn = pointsRuleItemOperationBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; when attachToParent is true
    // the row is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.points_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRuleItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks from this block to the throw; id is updated before each lookup so the
    // error names the one that failed, for instance points_rule_item_limit_bar when the progress
    // bar is absent.
    missingId: {
      id = R.id.points_rule_item_action_tv;
      TextView pointsRuleItemActionTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRuleItemActionTv == null) {
        break missingId;
      }

      id = R.id.points_rule_item_label_tv;
      TextView pointsRuleItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRuleItemLabelTv == null) {
        break missingId;
      }

      id = R.id.points_rule_item_limit_bar;
      ProgressBar pointsRuleItemLimitBar = ViewBindings.findChildViewById(rootView, id);
      if (pointsRuleItemLimitBar == null) {
        break missingId;
      }

      id = R.id.points_rule_item_limit_tv;
      TextView pointsRuleItemLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRuleItemLimitTv == null) {
        break missingId;
      }

      id = R.id.points_rule_item_operation_btn;
      // A view under this id that is not a Button makes this assignment throw ClassCastException
      // rather than return null.
      Button pointsRuleItemOperationBtn = ViewBindings.findChildViewById(rootView, id);
      if (pointsRuleItemOperationBtn == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout.
      return new PointsRuleItemBinding((RelativeLayout) rootView, pointsRuleItemActionTv,
          pointsRuleItemLabelTv, pointsRuleItemLimitBar, pointsRuleItemLimitTv,
          pointsRuleItemOperationBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of R.layout.fragment_deduction_rules into one object with a RelativeLayout
 * root: a TextView, a PullToRefreshGridView and two included layouts. inflate builds the layout
 * and passes its root to bind. bind checks each child by id in the order of the fields and wraps
 * the included layouts in CommListNodateLayoutBinding and ComNoNetworkLayoutBinding. It returns a
 * new instance only if every lookup found a view; otherwise it throws a NullPointerException
 * naming the first view it could not find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public final class FragmentDeductionRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentDeductionRulesClearTipTxt;

  @NonNull
  public final CommListNodateLayoutBinding fragmentDeductionRulesNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding fragmentDeductionRulesNoNetworkLayout;

  @NonNull
  public final PullToRefreshGridView fragmentDeductionRulesRefreshGridView;

  /**
   * Private and called only from bind after every null check, so all public fields of an instance
   * are non-null.
   */
  private FragmentDeductionRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentDeductionRulesClearTipTxt,
      @NonNull CommListNodateLayoutBinding fragmentDeductionRulesNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding fragmentDeductionRulesNoNetworkLayout,
      @NonNull PullToRefreshGridView fragmentDeductionRulesRefreshGridView) {
    this.rootView = rootView;
    this.fragmentDeductionRulesClearTipTxt = fragmentDeductionRulesClearTipTxt;
    this.fragmentDeductionRulesNoDataLayout = fragmentDeductionRulesNoDataLayout;
    this.fragmentDeductionRulesNoNetworkLayout = fragmentDeductionRulesNoNetworkLayout;
    this.fragmentDeductionRulesRefreshGridView = fragmentDeductionRulesRefreshGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeductionRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeductionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the layout's own root; when attachToParent
    // is true the root is added to parent just after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_deduction_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeductionRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_deduction_rules_clear_tip_txt;
      // The generic lookup is cast to TextView at this assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking to the error path.
      TextView fragmentDeductionRulesClearTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeductionRulesClearTipTxt == null) {
        break missingId;
      }

      id = R.id.fragment_deduction_rules_no_data_layout;
      View fragmentDeductionRulesNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeductionRulesNoDataLayout == null) {
        break missingId;
      }
      // Built only after the null check above, so the included layout's binding is never created
      // from null.
      CommListNodateLayoutBinding binding_fragmentDeductionRulesNoDataLayout = CommListNodateLayoutBinding.bind(fragmentDeductionRulesNoDataLayout);

      id = R.id.fragment_deduction_rules_no_network_layout;
      View fragmentDeductionRulesNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeductionRulesNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_fragmentDeductionRulesNoNetworkLayout = ComNoNetworkLayoutBinding.bind(fragmentDeductionRulesNoNetworkLayout);

      id = R.id.fragment_deduction_rules_refresh_grid_view;
      PullToRefreshGridView fragmentDeductionRulesRefreshGridView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeductionRulesRefreshGridView == null) {
        break missingId;
      }

      return new FragmentDeductionRulesBinding((RelativeLayout) rootView,
          fragmentDeductionRulesClearTipTxt, binding_fragmentDeductionRulesNoDataLayout,
          binding_fragmentDeductionRulesNoNetworkLayout, fragmentDeductionRulesRefreshGridView);
    }
    // id holds the id of the first failed lookup, because each step sets it before searching; e.g.
    // a missing grid view leaves id at R.id.fragment_deduction_rules_refresh_grid_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

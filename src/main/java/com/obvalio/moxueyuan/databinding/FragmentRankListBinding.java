/*
 * Binds the fragment_rank_list layout, whose root is a LinearLayout, to typed fields through the
 * same inflate-then-bind flow as the period and integral rank binding. Three of the found views
 * are not stored directly: each is passed to another binding class's bind, and that binding object
 * is stored. Those nested bind calls therefore check their own inner views too. bind throws a
 * NullPointerException naming the first of its six ids that returns null, and failures inside
 * nested bind calls propagate unchanged.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class FragmentRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentRankListHaveDataLayout;

  @NonNull
  public final ListView fragmentRankListListview;

  /**
   * Holds a binding built on the view with this id, not the view itself, so the inner views of
   * that sub-layout are reached through this object.
   */
  @NonNull
  public final CommListNodateLayoutBinding fragmentRankListNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding fragmentRankListNoNetworkLayout;

  @NonNull
  public final LinearLayout fragmentRankListUserMyPaimingLayout;

  /**
   * Found by id from the root, not from fragmentRankListUserMyPaimingLayout, so binding needs only
   * that the id exists somewhere under the root.
   */
  @NonNull
  public final RankUserAdapterItemBinding rankUserMyPaimingLayout;

  private FragmentRankListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentRankListHaveDataLayout,
      @NonNull ListView fragmentRankListListview,
      @NonNull CommListNodateLayoutBinding fragmentRankListNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding fragmentRankListNoNetworkLayout,
      @NonNull LinearLayout fragmentRankListUserMyPaimingLayout,
      @NonNull RankUserAdapterItemBinding rankUserMyPaimingLayout) {
    this.rootView = rootView;
    this.fragmentRankListHaveDataLayout = fragmentRankListHaveDataLayout;
    this.fragmentRankListListview = fragmentRankListListview;
    this.fragmentRankListNoDataLayout = fragmentRankListNoDataLayout;
    this.fragmentRankListNoNetworkLayout = fragmentRankListNoNetworkLayout;
    this.fragmentRankListUserMyPaimingLayout = fragmentRankListUserMyPaimingLayout;
    this.rankUserMyPaimingLayout = rankUserMyPaimingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than parent, then
    // attaches by hand; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fragment_rank_list_have_data_layout;
      LinearLayout fragmentRankListHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankListHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.fragment_rank_list_listview;
      ListView fragmentRankListListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankListListview == null) {
        break missingId;
      }

      id = R.id.fragment_rank_list_no_data_layout;
      View fragmentRankListNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankListNoDataLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before later ids are checked, so an error inside that
      // sub-layout surfaces before any missing id further down is reported.
      CommListNodateLayoutBinding binding_fragmentRankListNoDataLayout = CommListNodateLayoutBinding.bind(fragmentRankListNoDataLayout);

      id = R.id.fragment_rank_list_no_network_layout;
      View fragmentRankListNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankListNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_fragmentRankListNoNetworkLayout = ComNoNetworkLayoutBinding.bind(fragmentRankListNoNetworkLayout);

      id = R.id.fragment_rank_list_user_my_paiming_layout;
      LinearLayout fragmentRankListUserMyPaimingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankListUserMyPaimingLayout == null) {
        break missingId;
      }

      id = R.id.rank_user_my_paiming_layout;
      View rankUserMyPaimingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankUserMyPaimingLayout == null) {
        break missingId;
      }
      RankUserAdapterItemBinding binding_rankUserMyPaimingLayout = RankUserAdapterItemBinding.bind(rankUserMyPaimingLayout);

      return new FragmentRankListBinding((LinearLayout) rootView, fragmentRankListHaveDataLayout,
          fragmentRankListListview, binding_fragmentRankListNoDataLayout,
          binding_fragmentRankListNoNetworkLayout, fragmentRankListUserMyPaimingLayout,
          binding_rankUserMyPaimingLayout);
    }
    // id holds whichever of the six lookups returned null; exceptions thrown from the nested bind
    // calls leave the method directly and never reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the exercise list screen: a pull-to-refresh list plus included no-data and no-network
 * layouts, each exposed as its own binding. inflate builds R.layout.activity_mine_exercise and
 * passes the root to bind. bind finds the two include roots and binds them, then finds the list; a
 * missing id ends in a NullPointerException naming it.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityMineExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included empty-state layout; it is the same included type as the
   * certificate screen's no-data field.
   */
  @NonNull
  public final CommListNodateLayoutBinding mineExerciseNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding mineExerciseNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView mineExercisePullList;

  /**
   * Private, so bind is the only caller.
   */
  private ActivityMineExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull CommListNodateLayoutBinding mineExerciseNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding mineExerciseNoNetworkLayout,
      @NonNull PullToRefreshListView mineExercisePullList) {
    this.rootView = rootView;
    this.mineExerciseNoDataLayout = mineExerciseNoDataLayout;
    this.mineExerciseNoNetworkLayout = mineExerciseNoNetworkLayout;
    this.mineExercisePullList = mineExercisePullList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens separately.
    View root = inflater.inflate(R.layout.activity_mine_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineExerciseBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Order is no-data, no-network, then the list. Each nested bind runs before the next lookup,
    // so any error raised inside an included layout's bind comes before the list is looked up.
    missingId: {
      id = R.id.mine_exercise_no_data_layout;
      View mineExerciseNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineExerciseNoDataLayout == null) {
        break missingId;
      }
      // The found view is the root of the included layout and is handed to that layout's own
      // binding.
      CommListNodateLayoutBinding binding_mineExerciseNoDataLayout = CommListNodateLayoutBinding.bind(mineExerciseNoDataLayout);

      id = R.id.mine_exercise_no_network_layout;
      View mineExerciseNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineExerciseNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_mineExerciseNoNetworkLayout = ComNoNetworkLayoutBinding.bind(mineExerciseNoNetworkLayout);

      id = R.id.mine_exercise_pull_list;
      PullToRefreshListView mineExercisePullList = ViewBindings.findChildViewById(rootView, id);
      if (mineExercisePullList == null) {
        break missingId;
      }

      // The LinearLayout cast fixes the root type the layout must have.
      return new ActivityMineExerciseBinding((LinearLayout) rootView,
          binding_mineExerciseNoDataLayout, binding_mineExerciseNoNetworkLayout,
          mineExercisePullList);
    }
    // Example: with both includes present but no mine_exercise_pull_list, id holds that id and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_past_exercise_list layout: a
 * PullToRefreshListView plus two included parts bound through CommListNodateLayoutBinding and
 * ComNoNetworkLayoutBinding. inflate builds the layout and calls bind, which finds the three ids
 * in order and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityPastExerciseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommListNodateLayoutBinding exercisePastListNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding exercisePastListNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView exercisePastListPullList;

  /**
   * Private, so instances come only from bind; all three references are set once.
   */
  private ActivityPastExerciseListBinding(@NonNull LinearLayout rootView,
      @NonNull CommListNodateLayoutBinding exercisePastListNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding exercisePastListNoNetworkLayout,
      @NonNull PullToRefreshListView exercisePastListPullList) {
    this.rootView = rootView;
    this.exercisePastListNoDataLayout = exercisePastListNoDataLayout;
    this.exercisePastListNoNetworkLayout = exercisePastListNoNetworkLayout;
    this.exercisePastListPullList = exercisePastListPullList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind. Attaching is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_past_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastExerciseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is the no-data part, then the no-network part, then the list. If the no-data
      // part is missing, its id is the one reported even when the others are missing too.
      id = R.id.exercise_past_list_no_data_layout;
      View exercisePastListNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (exercisePastListNoDataLayout == null) {
        break missingId;
      }
      // The no-data part is stored as a CommListNodateLayoutBinding that reaches its own child
      // views; if that bind throws, the later lookups do not run.
      CommListNodateLayoutBinding binding_exercisePastListNoDataLayout = CommListNodateLayoutBinding.bind(exercisePastListNoDataLayout);

      id = R.id.exercise_past_list_no_network_layout;
      View exercisePastListNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (exercisePastListNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_exercisePastListNoNetworkLayout = ComNoNetworkLayoutBinding.bind(exercisePastListNoNetworkLayout);

      id = R.id.exercise_past_list_pull_list;
      PullToRefreshListView exercisePastListPullList = ViewBindings.findChildViewById(rootView, id);
      if (exercisePastListPullList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three views were found.
      return new ActivityPastExerciseListBinding((LinearLayout) rootView,
          binding_exercisePastListNoDataLayout, binding_exercisePastListNoNetworkLayout,
          exercisePastListPullList);
    }
    // id still holds the failing lookup's id; getResourceName formats it as package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

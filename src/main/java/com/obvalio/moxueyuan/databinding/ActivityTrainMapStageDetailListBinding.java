/*
 * Binds the activity_train_map_stage_detail_list layout, rooted in a LinearLayout, to five typed
 * child-view fields so the screen's code can use them without its own lookups. Both inflate
 * overloads funnel into bind, and bind either returns an instance with every field set or throws
 * naming the missing id.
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

public final class ActivityTrainMapStageDetailListBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot hands back this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trainMapStageDetailListBackImg;

  @NonNull
  public final TextView trainMapStageDetailListNameTxt;

  @NonNull
  public final TextView trainMapStageDetailListNumberTxt;

  @NonNull
  public final PullToRefreshListView trainMapStageDetailListRefreshView;

  @NonNull
  public final TextView trainMapStageDetailListStateTxt;

  /**
   * Only bind calls this, after each of the five views has been found under the root.
   */
  private ActivityTrainMapStageDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trainMapStageDetailListBackImg,
      @NonNull TextView trainMapStageDetailListNameTxt,
      @NonNull TextView trainMapStageDetailListNumberTxt,
      @NonNull PullToRefreshListView trainMapStageDetailListRefreshView,
      @NonNull TextView trainMapStageDetailListStateTxt) {
    this.rootView = rootView;
    this.trainMapStageDetailListBackImg = trainMapStageDetailListBackImg;
    this.trainMapStageDetailListNameTxt = trainMapStageDetailListNameTxt;
    this.trainMapStageDetailListNumberTxt = trainMapStageDetailListNumberTxt;
    this.trainMapStageDetailListRefreshView = trainMapStageDetailListRefreshView;
    this.trainMapStageDetailListStateTxt = trainMapStageDetailListStateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainMapStageDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the usual form when the root becomes an activity's
    // whole content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainMapStageDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater here so that attaching happens at
    // most once, in the step below.
    View root = inflater.inflate(R.layout.activity_train_map_stage_detail_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainMapStageDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: back image, name, number, refresh view, state. If the number
    // text and the state text are both absent, only train_map_stage_detail_list_number_txt is
    // reported, because the break happens at the first failure.
    missingId: {
      id = R.id.train_map_stage_detail_list_back_img;
      ImageView trainMapStageDetailListBackImg = ViewBindings.findChildViewById(rootView, id);
      if (trainMapStageDetailListBackImg == null) {
        break missingId;
      }

      id = R.id.train_map_stage_detail_list_name_txt;
      TextView trainMapStageDetailListNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapStageDetailListNameTxt == null) {
        break missingId;
      }

      id = R.id.train_map_stage_detail_list_number_txt;
      TextView trainMapStageDetailListNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapStageDetailListNumberTxt == null) {
        break missingId;
      }

      id = R.id.train_map_stage_detail_list_refresh_view;
      PullToRefreshListView trainMapStageDetailListRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (trainMapStageDetailListRefreshView == null) {
        break missingId;
      }

      id = R.id.train_map_stage_detail_list_state_txt;
      TextView trainMapStageDetailListStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapStageDetailListStateTxt == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the root is a LinearLayout.
      return new ActivityTrainMapStageDetailListBinding((LinearLayout) rootView,
          trainMapStageDetailListBackImg, trainMapStageDetailListNameTxt,
          trainMapStageDetailListNumberTxt, trainMapStageDetailListRefreshView,
          trainMapStageDetailListStateTxt);
    }
    // The message carries the resource name of the id left in id, so it names the absent view
    // instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

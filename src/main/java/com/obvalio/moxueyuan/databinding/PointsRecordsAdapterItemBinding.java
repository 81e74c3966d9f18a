/*
 * Gives typed access to the seven views of a points_records_adapter_item row: a divider, an
 * operator label, a flag image and four text fields. Either inflate overload builds the tree and
 * defers to bind, which looks the children up in declaration order. At the first absent id, bind
 * aborts with a NullPointerException that names it. Otherwise it passes every view to the private
 * constructor. Nothing is looked up again after construction, so the fields refer only to the
 * views found at bind time.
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

public final class PointsRecordsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under that id satisfies the lookup.
   */
  @NonNull
  public final View pointsRecordsItemOperatorDividerLineView;

  @NonNull
  public final TextView pointsRecordsItemOperatorTxt;

  @NonNull
  public final ImageView pointsRecordsNumFlagImg;

  @NonNull
  public final TextView pointsRecordsNumTv;

  @NonNull
  public final TextView pointsRecordsRoadTv;

  @NonNull
  public final TextView pointsRecordsTimeTv;

  @NonNull
  public final TextView pointsRecordsWayTv;

  private PointsRecordsAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull View pointsRecordsItemOperatorDividerLineView,
      @NonNull TextView pointsRecordsItemOperatorTxt, @NonNull ImageView pointsRecordsNumFlagImg,
      @NonNull TextView pointsRecordsNumTv, @NonNull TextView pointsRecordsRoadTv,
      @NonNull TextView pointsRecordsTimeTv, @NonNull TextView pointsRecordsWayTv) {
    this.rootView = rootView;
    this.pointsRecordsItemOperatorDividerLineView = pointsRecordsItemOperatorDividerLineView;
    this.pointsRecordsItemOperatorTxt = pointsRecordsItemOperatorTxt;
    this.pointsRecordsNumFlagImg = pointsRecordsNumFlagImg;
    this.pointsRecordsNumTv = pointsRecordsNumTv;
    this.pointsRecordsRoadTv = pointsRecordsRoadTv;
    this.pointsRecordsTimeTv = pointsRecordsTimeTv;
    this.pointsRecordsWayTv = pointsRecordsWayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsRecordsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsRecordsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the row take layout params from parent without
    // being added; addView below attaches it only on request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.points_records_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRecordsAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id set to the lookup that failed; for example, if
    // the image is absent, id holds points_records_num_flag_img and the following four lookups
    // never run.
    missingId: {
      id = R.id.points_records_item_operator_divider_line_view;
      View pointsRecordsItemOperatorDividerLineView = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordsItemOperatorDividerLineView == null) {
        break missingId;
      }

      id = R.id.points_records_item_operator_txt;
      TextView pointsRecordsItemOperatorTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordsItemOperatorTxt == null) {
        break missingId;
      }

      id = R.id.points_records_num_flag_img;
      // The view under this id must be an ImageView, otherwise the assignment from the generic
      // lookup throws ClassCastException.
      ImageView pointsRecordsNumFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordsNumFlagImg == null) {
        break missingId;
      }

      id = R.id.points_records_num_tv;
      TextView pointsRecordsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordsNumTv == null) {
        break missingId;
      }

      id = R.id.points_records_road_tv;
      TextView pointsRecordsRoadTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordsRoadTv == null) {
        break missingId;
      }

      id = R.id.points_records_time_tv;
      TextView pointsRecordsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordsTimeTv == null) {
        break missingId;
      }

      id = R.id.points_records_way_tv;
      TextView pointsRecordsWayTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordsWayTv == null) {
        break missingId;
      }

      return new PointsRecordsAdapterItemBinding((LinearLayout) rootView,
          pointsRecordsItemOperatorDividerLineView, pointsRecordsItemOperatorTxt,
          pointsRecordsNumFlagImg, pointsRecordsNumTv, pointsRecordsRoadTv, pointsRecordsTimeTv,
          pointsRecordsWayTv);
    }
    // getResourceName converts the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

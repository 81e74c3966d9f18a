/*
 * Holds the two child views of the train_sign_picture_adapter_item layout, an ImageView and a
 * MapRoundImageView, under a RelativeLayout root. inflate creates the layout and passes its root
 * to bind, which finds both children by id and builds the object, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class TrainSignPictureAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView trainSignPictureAdapterItemDeleteImg;

  @NonNull
  public final MapRoundImageView trainSignPictureAdapterItemImg;

  private TrainSignPictureAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView trainSignPictureAdapterItemDeleteImg,
      @NonNull MapRoundImageView trainSignPictureAdapterItemImg) {
    this.rootView = rootView;
    this.trainSignPictureAdapterItemDeleteImg = trainSignPictureAdapterItemDeleteImg;
    this.trainSignPictureAdapterItemImg = trainSignPictureAdapterItemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainSignPictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainSignPictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens afterwards and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.train_sign_picture_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainSignPictureAdapterItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The delete image is looked up first, so when both children are absent the message names
      // its id.
      id = R.id.train_sign_picture_adapter_item_delete_img;
      ImageView trainSignPictureAdapterItemDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (trainSignPictureAdapterItemDeleteImg == null) {
        break missingId;
      }

      id = R.id.train_sign_picture_adapter_item_img;
      MapRoundImageView trainSignPictureAdapterItemImg = ViewBindings.findChildViewById(rootView, id);
      if (trainSignPictureAdapterItemImg == null) {
        break missingId;
      }

      // Here the root is cast only after both lookups, so a non-RelativeLayout root with both
      // children present fails with ClassCastException at this point.
      return new TrainSignPictureAdapterItemBinding((RelativeLayout) rootView,
          trainSignPictureAdapterItemDeleteImg, trainSignPictureAdapterItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

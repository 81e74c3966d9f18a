/*
 * Binds reject_detail_picture_adapter_item, a LinearLayout root around a single MapRoundImageView.
 * inflate forwards its result to bind. bind either returns a binding holding both views or throws
 * if the image is absent.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class RejectDetailPictureAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapRoundImageView rejectDetailPictureAdapterItemImg;

  private RejectDetailPictureAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull MapRoundImageView rejectDetailPictureAdapterItemImg) {
    this.rootView = rootView;
    this.rejectDetailPictureAdapterItemImg = rejectDetailPictureAdapterItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectDetailPictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectDetailPictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the item itself. Attaching on request happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.reject_detail_picture_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectDetailPictureAdapterItemBinding bind(@NonNull View rootView) {
    // With one required child, a plain if replaces the labeled block used for several lookups, and
    // id is always this image's id.
    int id = R.id.reject_detail_picture_adapter_item_img;
    // The lookup is typed to MapRoundImageView. A different widget under this id throws
    // ClassCastException instead of reaching the null check.
    MapRoundImageView rejectDetailPictureAdapterItemImg = ViewBindings.findChildViewById(rootView, id);
    if (rejectDetailPictureAdapterItemImg == null) {
      // Builds the message from the full resource name of this id. getResourceName throws
      // Resources.NotFoundException if the id does not resolve.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the item's top element to be a LinearLayout.
    return new RejectDetailPictureAdapterItemBinding((LinearLayout) rootView,
        rejectDetailPictureAdapterItemImg);
  }
}

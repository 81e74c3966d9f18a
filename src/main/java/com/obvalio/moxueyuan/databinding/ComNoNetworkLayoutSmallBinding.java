/*
 * Binds com_no_network_layout_small, a LinearLayout with one ImageView, to typed fields. inflate
 * loads it and calls bind. bind finds the image by id, then reuses the root as comNoNetworkLly and
 * builds the holder. A missing image ends in a NullPointerException naming its id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ComNoNetworkLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comNoNetworkImgSmall;

  /**
   * Same object as rootView; unlike ComNoNetworkLayoutBinding, this binding has no refresh
   * container to reach.
   */
  @NonNull
  public final LinearLayout comNoNetworkLly;

  private ComNoNetworkLayoutSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView comNoNetworkImgSmall, @NonNull LinearLayout comNoNetworkLly) {
    this.rootView = rootView;
    this.comNoNetworkImgSmall = comNoNetworkImgSmall;
    this.comNoNetworkLly = comNoNetworkLly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComNoNetworkLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComNoNetworkLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate means the parent supplies only layout params. addView runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.com_no_network_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComNoNetworkLayoutSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.com_no_network_img_small;
      ImageView comNoNetworkImgSmall = ViewBindings.findChildViewById(rootView, id);
      if (comNoNetworkImgSmall == null) {
        break missingId;
      }

      // Here the cast follows the lookup, so a missing image is reported before a wrong root type
      // would cause ClassCastException.
      LinearLayout comNoNetworkLly = (LinearLayout) rootView;

      return new ComNoNetworkLayoutSmallBinding((LinearLayout) rootView, comNoNetworkImgSmall,
          comNoNetworkLly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

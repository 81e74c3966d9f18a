/*
 * Binds the empty-list placeholder layout, exposing its root, a refresh area, an image and a text.
 * inflate loads the layout and passes its root to bind. bind looks up the three children by id and
 * either builds the binding or throws with the name of the first missing id.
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

public final class CommListNodateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listNodataRefreshLayout;

  /**
   * This is the root itself, taken by a cast in bind, so it and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout listNodateLay;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataTxt;

  private CommListNodateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listNodataRefreshLayout, @NonNull LinearLayout listNodateLay,
      @NonNull ImageView noDataImage, @NonNull TextView noDataTxt) {
    this.rootView = rootView;
    this.listNodataRefreshLayout = listNodataRefreshLayout;
    this.listNodateLay = listNodateLay;
    this.noDataImage = noDataImage;
    this.noDataTxt = noDataTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommListNodateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommListNodateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the parent's layout params without attaching twice.
    // addView then attaches once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_list_nodate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommListNodateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The root cast sits between two lookups, but only lookups rewrite id, and a failed cast
    // throws ClassCastException instead of breaking. So a break after a missing no_data_txt leaves
    // id at R.id.no_data_txt for the message.
    missingId: {
      id = R.id.list_nodata_refresh_layout;
      LinearLayout listNodataRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (listNodataRefreshLayout == null) {
        break missingId;
      }

      LinearLayout listNodateLay = (LinearLayout) rootView;

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      return new CommListNodateLayoutBinding((LinearLayout) rootView, listNodataRefreshLayout,
          listNodateLay, noDataImage, noDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

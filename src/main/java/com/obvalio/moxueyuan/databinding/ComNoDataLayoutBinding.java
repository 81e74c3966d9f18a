/*
 * Wraps com_no_data_layout, an empty-state panel with an image, a message text and a refresh area,
 * in typed fields. inflate loads the layout and calls bind. bind finds the refresh container, the
 * image and the text by id and reuses the root for listNodateLay. It throws naming the first id it
 * cannot find.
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

public final class ComNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listNodataRefreshLayout;

  /**
   * Same LinearLayout as rootView, not a separate child; bind fills it from the root.
   */
  @NonNull
  public final LinearLayout listNodateLay;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataTxt;

  private ComNoDataLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ComNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attaching with a null parent
    // would fail in addView.
    View root = inflater.inflate(R.layout.com_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComNoDataLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.list_nodata_refresh_layout;
      // This lookup makes a refresh container mandatory, so a tree holding only no_data_image and
      // no_data_txt fails here. ComNoDataNoMarginTopLayoutBinding binds those two ids without it.
      LinearLayout listNodataRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (listNodataRefreshLayout == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing refresh layout is reported first, but a wrong
      // root type fails before the image and text are checked.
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

      return new ComNoDataLayoutBinding((LinearLayout) rootView, listNodataRefreshLayout,
          listNodateLay, noDataImage, noDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to com_no_data_no_margin_top_layout, an empty-state view made of an image and
 * a message text inside a LinearLayout. Either inflate overload produces the root and passes it to
 * bind. bind uses the root itself as listNodateLay and looks up the image and the text by id. It
 * returns the holder, or throws naming the first id not found.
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

public final class ComNoDataNoMarginTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical object to rootView; getRoot() and this field return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout listNodateLay;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataTxt;

  private ComNoDataNoMarginTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listNodateLay, @NonNull ImageView noDataImage,
      @NonNull TextView noDataTxt) {
    this.rootView = rootView;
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
  public static ComNoDataNoMarginTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComNoDataNoMarginTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate keeps the returned View as the layout root. addView attaches it only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.com_no_data_no_margin_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComNoDataNoMarginTopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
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

      return new ComNoDataNoMarginTopLayoutBinding((LinearLayout) rootView, listNodateLay,
          noDataImage, noDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

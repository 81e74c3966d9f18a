/*
 * Binds a layout whose root is a LinearLayout to four required views: a TextView, a LabelsView, an
 * ImageView and an EditText. inflate creates the tree and forwards its root to bind, and bind may
 * also be given a tree from elsewhere. An instance exists only when all four lookups succeed, so
 * its fields are never null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.donkingliang.labels.LabelsView;

public final class DownloadRoadPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadRoadPopWindowCancelBtnTxt;

  @NonNull
  public final LabelsView downloadRoadPopWindowLabelsView;

  @NonNull
  public final ImageView downloadRoadPopWindowSearchCloseImg;

  @NonNull
  public final EditText downloadRoadPopWindowSearchEdit;

  /**
   * Private; reached only from bind once every lookup has succeeded.
   */
  private DownloadRoadPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadRoadPopWindowCancelBtnTxt,
      @NonNull LabelsView downloadRoadPopWindowLabelsView,
      @NonNull ImageView downloadRoadPopWindowSearchCloseImg,
      @NonNull EditText downloadRoadPopWindowSearchEdit) {
    this.rootView = rootView;
    this.downloadRoadPopWindowCancelBtnTxt = downloadRoadPopWindowCancelBtnTxt;
    this.downloadRoadPopWindowLabelsView = downloadRoadPopWindowLabelsView;
    this.downloadRoadPopWindowSearchCloseImg = downloadRoadPopWindowSearchCloseImg;
    this.downloadRoadPopWindowSearchEdit = downloadRoadPopWindowSearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadRoadPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadRoadPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root; the parent, if present,
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.download_road_pop_window, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadRoadPopWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.download_road_pop_window_cancel_btn_txt;
      TextView downloadRoadPopWindowCancelBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRoadPopWindowCancelBtnTxt == null) {
        break missingId;
      }

      id = R.id.download_road_pop_window_labels_view;
      // The view with this id must be a LabelsView or a subclass; any other class throws
      // ClassCastException at this assignment.
      LabelsView downloadRoadPopWindowLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (downloadRoadPopWindowLabelsView == null) {
        break missingId;
      }

      id = R.id.download_road_pop_window_search_close_img;
      ImageView downloadRoadPopWindowSearchCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadRoadPopWindowSearchCloseImg == null) {
        break missingId;
      }

      id = R.id.download_road_pop_window_search_edit;
      EditText downloadRoadPopWindowSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (downloadRoadPopWindowSearchEdit == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; otherwise this cast throws.
      return new DownloadRoadPopWindowBinding((LinearLayout) rootView,
          downloadRoadPopWindowCancelBtnTxt, downloadRoadPopWindowLabelsView,
          downloadRoadPopWindowSearchCloseImg, downloadRoadPopWindowSearchEdit);
    }
    // Example: a layout without the cancel text stops at the first check, and the message names
    // id/download_road_pop_window_cancel_btn_txt whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

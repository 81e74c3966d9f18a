/*
 * Binds the image-text work submit layout, which holds a list and a submit button under a
 * RelativeLayout root. inflate creates the views from R.layout.activity_image_text_work_submit and
 * passes the root to bind. bind looks up the two ids in order and returns a holder only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ActivityImageTextWorkSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView imageTextWorkListview;

  @NonNull
  public final ThemeButtonWithBgSelectColor imageTextWorkSubmitBtn;

  private ActivityImageTextWorkSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView imageTextWorkListview,
      @NonNull ThemeButtonWithBgSelectColor imageTextWorkSubmitBtn) {
    this.rootView = rootView;
    this.imageTextWorkListview = imageTextWorkListview;
    this.imageTextWorkSubmitBtn = imageTextWorkSubmitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageTextWorkSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTextWorkSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root, which bind needs. Attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_image_text_work_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTextWorkSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_text_work_listview;
      ListView imageTextWorkListview = ViewBindings.findChildViewById(rootView, id);
      if (imageTextWorkListview == null) {
        break missingId;
      }

      id = R.id.image_text_work_submit_btn;
      // The result must be a ThemeButtonWithBgSelectColor. A plain Button at this id passes the
      // null check but fails the implicit cast with ClassCastException.
      ThemeButtonWithBgSelectColor imageTextWorkSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageTextWorkSubmitBtn == null) {
        break missingId;
      }

      return new ActivityImageTextWorkSubmitBinding((RelativeLayout) rootView,
          imageTextWorkListview, imageTextWorkSubmitBtn);
    }
    // The message carries the full resource name, for example
    // "com.obvalio.moxueyuan:id/image_text_work_listview" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

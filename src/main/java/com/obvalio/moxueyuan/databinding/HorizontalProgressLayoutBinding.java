/*
 * Wraps an inflated horizontal progress layout whose root is a LinearLayout and exposes its
 * ProgressBar and two TextViews as final fields. Both inflate overloads end in bind. bind looks
 * each child up by id, then either builds the object through the private constructor or throws,
 * naming the first id it could not find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class HorizontalProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressImgPb;

  @NonNull
  public final TextView progressUploadingTxt;

  @NonNull
  public final TextView progressValueTxt;

  private HorizontalProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressImgPb, @NonNull TextView progressUploadingTxt,
      @NonNull TextView progressValueTxt) {
    this.rootView = rootView;
    this.progressImgPb = progressImgPb;
    this.progressUploadingTxt = progressUploadingTxt;
    this.progressValueTxt = progressValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies LayoutParams
    // for the root, and attaching is done by hand below. Passing attachToParent as true therefore
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.horizontal_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalProgressLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // id always holds the last id tried, so after a break it is the missing one. Lookups run in
    // field order, so if both text views are absent the message names progress_uploading_txt.
    missingId: {
      id = R.id.progress_img_pb;
      ProgressBar progressImgPb = ViewBindings.findChildViewById(rootView, id);
      if (progressImgPb == null) {
        break missingId;
      }

      id = R.id.progress_uploading_txt;
      TextView progressUploadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressUploadingTxt == null) {
        break missingId;
      }

      id = R.id.progress_value_txt;
      TextView progressValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressValueTxt == null) {
        break missingId;
      }

      return new HorizontalProgressLayoutBinding((LinearLayout) rootView, progressImgPb,
          progressUploadingTxt, progressValueTxt);
    }
    // Java keeps statement labels apart from local variable names, so this String can reuse the
    // label's name missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

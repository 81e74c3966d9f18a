/*
 * Gives typed access to the views of R.layout.activity_capture. Both inflate overloads build the
 * tree and hand its root to bind, which looks up eight required child views by id and packs them,
 * with the root, into one immutable object. A layout that lacks any of these ids therefore fails
 * when the binding is created, not later at first use. The constructor is private, so bind is the
 * only way an instance is made, and it needs the root to be a RelativeLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * All fields are final and set once by the constructor, so a binding always refers to the one view
 * tree it was built from.
 */
public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final ImageView captureMaskBottom;

  @NonNull
  public final ImageView captureMaskTop;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final TextView captureScanFromPhoto;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final TextView captureScanTipsTv;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout captureContainer, @NonNull RelativeLayout captureCropView,
      @NonNull ImageView captureMaskBottom, @NonNull ImageView captureMaskTop,
      @NonNull SurfaceView capturePreview, @NonNull TextView captureScanFromPhoto,
      @NonNull ImageView captureScanLine, @NonNull TextView captureScanTipsTv) {
    this.rootView = rootView;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanFromPhoto = captureScanFromPhoto;
    this.captureScanLine = captureScanLine;
    this.captureScanTipsTv = captureScanTipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, but parent is still passed so the
    // inflater can build the root's layout params. Attaching by hand below keeps the returned
    // value as the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the view
    // that was not found. For example, if capture_container resolves but capture_crop_view does
    // not, the second break leaves id equal to R.id.capture_crop_view.
    missingId: {
      id = R.id.capture_container;
      RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_mask_bottom;
      ImageView captureMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskBottom == null) {
        break missingId;
      }

      id = R.id.capture_mask_top;
      ImageView captureMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskTop == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_from_photo;
      TextView captureScanFromPhoto = ViewBindings.findChildViewById(rootView, id);
      if (captureScanFromPhoto == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.capture_scan_tips_tv;
      TextView captureScanTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (captureScanTipsTv == null) {
        break missingId;
      }

      // Casts the root itself, so a layout whose top element is not a RelativeLayout fails here
      // even when all eight children exist.
      return new ActivityCaptureBinding((RelativeLayout) rootView, captureContainer,
          captureCropView, captureMaskBottom, captureMaskTop, capturePreview, captureScanFromPhoto,
          captureScanLine, captureScanTipsTv);
    }
    // Turns the numeric id into its resource name so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the tailorpicture_layout views: a CropImageView and two ThemeTextViews
 * with ids for cancel and ok, under a LinearLayout root. inflate builds the view tree and passes
 * its root to bind. bind resolves the three ids in turn and builds the holder only when all three
 * are present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * id that could not be found.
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
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.edmodo.cropper.CropImageView;

public final class TailorpictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImageViewTailorpicture;

  @NonNull
  public final ThemeTextView tailorPictureCancel;

  @NonNull
  public final ThemeTextView tailorPictureOk;

  private TailorpictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImageViewTailorpicture,
      @NonNull ThemeTextView tailorPictureCancel, @NonNull ThemeTextView tailorPictureOk) {
    this.rootView = rootView;
    this.cropImageViewTailorpicture = cropImageViewTailorpicture;
    this.tailorPictureCancel = tailorPictureCancel;
    this.tailorPictureOk = tailorPictureOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TailorpictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TailorpictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the LinearLayout root, not the parent. It
    // is then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.tailorpicture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TailorpictureLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run in the order crop view, cancel, then ok. If the crop view and cancel are found
    // but ok is missing, id holds R.id.tailor_picture_ok when the block is left, and that name
    // appears in the message.
    missingId: {
      id = R.id.cropImageView_tailorpicture;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // that is not a CropImageView throws ClassCastException rather than returning null.
      CropImageView cropImageViewTailorpicture = ViewBindings.findChildViewById(rootView, id);
      if (cropImageViewTailorpicture == null) {
        break missingId;
      }

      id = R.id.tailor_picture_cancel;
      ThemeTextView tailorPictureCancel = ViewBindings.findChildViewById(rootView, id);
      if (tailorPictureCancel == null) {
        break missingId;
      }

      id = R.id.tailor_picture_ok;
      ThemeTextView tailorPictureOk = ViewBindings.findChildViewById(rootView, id);
      if (tailorPictureOk == null) {
        break missingId;
      }

      // All three locals are non-null here. The cast needs the root to be a LinearLayout.
      return new TailorpictureLayoutBinding((LinearLayout) rootView, cropImageViewTailorpicture,
          tailorPictureCancel, tailorPictureOk);
    }
    // This line is reached only by a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to two required children of the activity_face_picture layout, a
 * ThemeButtonWithBgSelectColor and an ImageView, under a LinearLayout root. inflate produces the
 * root and then hands it to bind. bind looks both children up in order and builds the binding only
 * when both exist; otherwise it turns the id of the first one not found into its resource name and
 * throws.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ActivityFacePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor facePictureBtn;

  @NonNull
  public final ImageView facePictureImg;

  private ActivityFacePictureBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor facePictureBtn, @NonNull ImageView facePictureImg) {
    this.rootView = rootView;
    this.facePictureBtn = facePictureBtn;
    this.facePictureImg = facePictureImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_picture, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacePictureBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.face_picture_btn;
      ThemeButtonWithBgSelectColor facePictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (facePictureBtn == null) {
        break missingId;
      }

      // Reaching here means the button was found; if the image is missing, id now holds the
      // image's id, so the exception names the image rather than the button.
      id = R.id.face_picture_img;
      ImageView facePictureImg = ViewBindings.findChildViewById(rootView, id);
      if (facePictureImg == null) {
        break missingId;
      }

      return new ActivityFacePictureBinding((LinearLayout) rootView, facePictureBtn, facePictureImg);
    }
    // getResourceName gives the package-qualified name of the id, which is what the message shows,
    // and throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the see_certificate_layout layout: inflate reads it and passes the root to bind, which
 * looks up one ImageView by id and returns a binding with that image and the root.
 * seeCertificateParentLayout and rootView end up as the same LinearLayout, because bind fills both
 * from the view it is given. A missing image id ends in a NullPointerException naming that id.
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

public final class SeeCertificateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView seeCertificateImg;

  /**
   * Set in bind from the root itself rather than from a lookup, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout seeCertificateParentLayout;

  private SeeCertificateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView seeCertificateImg, @NonNull LinearLayout seeCertificateParentLayout) {
    this.rootView = rootView;
    this.seeCertificateImg = seeCertificateImg;
    this.seeCertificateParentLayout = seeCertificateParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.see_certificate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeCertificateLayoutBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.see_certificate_img;
      ImageView seeCertificateImg = ViewBindings.findChildViewById(rootView, id);
      if (seeCertificateImg == null) {
        break missingId;
      }

      // findChildViewById searches only descendants and cannot match the root, so the root is used
      // directly through a cast instead of a lookup.
      LinearLayout seeCertificateParentLayout = (LinearLayout) rootView;

      return new SeeCertificateLayoutBinding((LinearLayout) rootView, seeCertificateImg,
          seeCertificateParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is a RelativeLayout and which has no required child views. bind does
 * no id lookups: it casts the root and stores it twice, once as the private root and once as the
 * public field, so both refer to one object.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class ActivityFaceLoginCollectPictureH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityFaceLoginCollectPictureH5;

  private ActivityFaceLoginCollectPictureH5Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFaceLoginCollectPictureH5) {
    this.rootView = rootView;
    this.activityFaceLoginCollectPictureH5 = activityFaceLoginCollectPictureH5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceLoginCollectPictureH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceLoginCollectPictureH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_login_collect_picture_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceLoginCollectPictureH5Binding bind(@NonNull View rootView) {
    // Checked explicitly because no id lookup follows that would fail on a null root, so a null
    // root is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    RelativeLayout activityFaceLoginCollectPictureH5 = (RelativeLayout) rootView;

    return new ActivityFaceLoginCollectPictureH5Binding((RelativeLayout) rootView,
        activityFaceLoginCollectPictureH5);
  }
}

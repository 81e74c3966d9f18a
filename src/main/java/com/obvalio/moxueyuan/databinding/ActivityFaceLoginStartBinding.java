/*
 * Gives typed access to the single required child of the activity_face_login_start layout, a
 * ThemeButtonWithBgSelectColor, with a LinearLayout root. Both inflate overloads create the root
 * and end in bind, which looks the button up, casts the root and builds the instance; if the
 * button is absent it throws a NullPointerException naming the id.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ActivityFaceLoginStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor faceLoginStartSubmitBtn;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after the lookup
   * has succeeded.
   */
  private ActivityFaceLoginStartBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor faceLoginStartSubmitBtn) {
    this.rootView = rootView;
    this.faceLoginStartSubmitBtn = faceLoginStartSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params for parent's type without the
    // inflater adding it; attaching is done by hand below, so both paths return through bind.
    View root = inflater.inflate(R.layout.activity_face_login_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceLoginStartBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.face_login_start_submit_btn;
      ThemeButtonWithBgSelectColor faceLoginStartSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginStartSubmitBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityFaceLoginStartBinding((LinearLayout) rootView, faceLoginStartSubmitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the two buttons of the activity_scan_login_layout layout under a
 * LinearLayout root. Callers inflate through inflate, which hands the new root to bind, or call
 * bind on an existing root. bind finds both buttons by id and throws with the missing view's name
 * if either is absent.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ActivityScanLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button scanLoginCancelBtn;

  @NonNull
  public final ThemeButtonWithBgSelectColor scanLoginOkBtn;

  /**
   * Only bind constructs this, and only after both buttons were found.
   */
  private ActivityScanLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button scanLoginCancelBtn, @NonNull ThemeButtonWithBgSelectColor scanLoginOkBtn) {
    this.rootView = rootView;
    this.scanLoginCancelBtn = scanLoginCancelBtn;
    this.scanLoginOkBtn = scanLoginOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned for bind. A true attachToParent
    // then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_scan_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id kept in "id".
    int id;
    // id is set before each lookup, so a break reports the view that failed. If the cancel button
    // is missing, the OK button is never looked up.
    missingId: {
      id = R.id.scan_login_cancel_btn;
      Button scanLoginCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanLoginCancelBtn == null) {
        break missingId;
      }

      id = R.id.scan_login_ok_btn;
      ThemeButtonWithBgSelectColor scanLoginOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanLoginOkBtn == null) {
        break missingId;
      }

      return new ActivityScanLoginLayoutBinding((LinearLayout) rootView, scanLoginCancelBtn,
          scanLoginOkBtn);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

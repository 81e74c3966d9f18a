/*
 * Binds the dialog_course_pull_down_warm layout, which needs only one child, the know button, so
 * bind checks it directly without a labeled block. inflate builds the tree, optionally attaches it
 * to parent, and returns the result of bind.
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

public final class DialogCoursePullDownWarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogCoursePullDownWarmKnowBtn;

  /**
   * Called only from bind, after the button has been found.
   */
  private DialogCoursePullDownWarmBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor dialogCoursePullDownWarmKnowBtn) {
    this.rootView = rootView;
    this.dialogCoursePullDownWarmKnowBtn = dialogCoursePullDownWarmKnowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoursePullDownWarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoursePullDownWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so it only shapes the root's LayoutParams. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course_pull_down_warm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoursePullDownWarmBinding bind(@NonNull View rootView) {
    int id = R.id.dialog_course_pull_down_warm_know_btn;
    // The view at this ID must be a ThemeButtonWithBgSelectColor. A view of another class throws
    // ClassCastException on this assignment.
    ThemeButtonWithBgSelectColor dialogCoursePullDownWarmKnowBtn = ViewBindings.findChildViewById(rootView, id);
    // With a single required view there is no later lookup to skip, so the missing ID is reported
    // on the spot.
    if (dialogCoursePullDownWarmKnowBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayout.
    return new DialogCoursePullDownWarmBinding((LinearLayout) rootView,
        dialogCoursePullDownWarmKnowBtn);
  }
}

/*
 * Binds the root LinearLayout of layout_task_tab_one_bar and two children found by id, an
 * ImageView and a TextView. It uses the same ids, task_tab_bar_hongdian and task_tab_bar_txt, as
 * LayoutTaskTabBarForCenterBinding, but against a different layout and without the RelativeLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class LayoutTaskTabOneBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView taskTabBarHongdian;

  @NonNull
  public final TextView taskTabBarTxt;

  private LayoutTaskTabOneBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView taskTabBarHongdian, @NonNull TextView taskTabBarTxt) {
    this.rootView = rootView;
    this.taskTabBarHongdian = taskTabBarHongdian;
    this.taskTabBarTxt = taskTabBarTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskTabOneBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskTabOneBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, reaches bind. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_task_tab_one_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskTabOneBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that a break reports the view that failed. If the
    // ImageView is missing, the TextView is not searched and the message names
    // task_tab_bar_hongdian.
    missingId: {
      id = R.id.task_tab_bar_hongdian;
      ImageView taskTabBarHongdian = ViewBindings.findChildViewById(rootView, id);
      if (taskTabBarHongdian == null) {
        break missingId;
      }

      id = R.id.task_tab_bar_txt;
      TextView taskTabBarTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTabBarTxt == null) {
        break missingId;
      }

      // Reached only when both views are found; the unchecked cast requires a LinearLayout root.
      return new LayoutTaskTabOneBarBinding((LinearLayout) rootView, taskTabBarHongdian,
          taskTabBarTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

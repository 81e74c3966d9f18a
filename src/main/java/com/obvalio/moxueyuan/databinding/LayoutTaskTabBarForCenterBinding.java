/*
 * Binds the root LinearLayout of layout_task_tab_bar_for_center together with an ImageView, a
 * TextView and a RelativeLayout found by id. Both inflate overloads inflate the layout and call
 * bind, which can also wrap an already inflated tree. bind fills every field or throws, so a
 * returned binding never has a null view.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class LayoutTaskTabBarForCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView taskTabBarHongdian;

  @NonNull
  public final TextView taskTabBarTxt;

  @NonNull
  public final RelativeLayout taskTabBarTxtContentLayout;

  private LayoutTaskTabBarForCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView taskTabBarHongdian, @NonNull TextView taskTabBarTxt,
      @NonNull RelativeLayout taskTabBarTxtContentLayout) {
    this.rootView = rootView;
    this.taskTabBarHongdian = taskTabBarHongdian;
    this.taskTabBarTxt = taskTabBarTxt;
    this.taskTabBarTxtContentLayout = taskTabBarTxtContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskTabBarForCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskTabBarForCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root for bind. When attachToParent is
    // true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_tab_bar_for_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskTabBarForCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups share id, so a missing view leaves id set to that view's resource. For
    // example, if task_tab_bar_txt is absent, the ImageView lookup has already succeeded, the
    // RelativeLayout is never searched, and the exception names task_tab_bar_txt.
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

      id = R.id.task_tab_bar_txt_content_layout;
      RelativeLayout taskTabBarTxtContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTabBarTxtContentLayout == null) {
        break missingId;
      }

      return new LayoutTaskTabBarForCenterBinding((LinearLayout) rootView, taskTabBarHongdian,
          taskTabBarTxt, taskTabBarTxtContentLayout);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

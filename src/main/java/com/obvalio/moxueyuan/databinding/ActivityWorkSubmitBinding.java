/*
 * Binds the three views of the activity_work_submit layout, an ImageView, a themed button and a
 * ListView, to final fields under a RelativeLayout root. inflate inflates the layout, adds it to a
 * parent if asked, and calls bind. bind looks up each id in turn and throws a NullPointerException
 * naming the first one not found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ActivityWorkSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView workSubmitAddBtn;

  @NonNull
  public final ThemeButtonWithBgSelectColor workSubmitSubmitBtn;

  @NonNull
  public final ListView workSubmitSubmitListView;

  /**
   * Private, so instances come only from bind after all three lookups succeed; the parameters
   * follow the lookup order.
   */
  private ActivityWorkSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView workSubmitAddBtn,
      @NonNull ThemeButtonWithBgSelectColor workSubmitSubmitBtn,
      @NonNull ListView workSubmitSubmitListView) {
    this.rootView = rootView;
    this.workSubmitAddBtn = workSubmitAddBtn;
    this.workSubmitSubmitBtn = workSubmitSubmitBtn;
    this.workSubmitSubmitListView = workSubmitSubmitListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and addView is done separately, so the returned root is the
    // layout's own view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_work_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkSubmitBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run add button, submit button, then list view. If both buttons are missing, id
      // stays R.id.work_submit_add_btn, and only that id is named.
      id = R.id.work_submit_add_btn;
      ImageView workSubmitAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (workSubmitAddBtn == null) {
        break missingId;
      }

      id = R.id.work_submit_submit_btn;
      ThemeButtonWithBgSelectColor workSubmitSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (workSubmitSubmitBtn == null) {
        break missingId;
      }

      id = R.id.work_submit_submit_list_view;
      ListView workSubmitSubmitListView = ViewBindings.findChildViewById(rootView, id);
      if (workSubmitSubmitListView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups, so a wrong root type throws
      // ClassCastException instead of the missing-id message.
      return new ActivityWorkSubmitBinding((RelativeLayout) rootView, workSubmitAddBtn,
          workSubmitSubmitBtn, workSubmitSubmitListView);
    }
    // getResourceName gives the package:id/entry name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

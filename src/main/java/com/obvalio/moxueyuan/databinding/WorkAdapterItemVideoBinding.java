/*
 * Gives typed access to the video work item layout: a delete text view of the theme text type and
 * a JzvdStd view. inflate creates the layout and hands its root to bind. bind looks up the delete
 * text first and the video view second, and builds a binding only if both are present. Otherwise
 * the exception names the first missing id.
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

import cn.jzvd.JzvdStd;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class WorkAdapterItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView workAdapterItemVideoDeleteTxt;

  @NonNull
  public final JzvdStd workAdapterItemVideoVideoView;

  private WorkAdapterItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView workAdapterItemVideoDeleteTxt,
      @NonNull JzvdStd workAdapterItemVideoVideoView) {
    this.rootView = rootView;
    this.workAdapterItemVideoDeleteTxt = workAdapterItemVideoDeleteTxt;
    this.workAdapterItemVideoVideoView = workAdapterItemVideoVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkAdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkAdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params even when not attaching. Attaching is done afterwards
    // with addView, so passing true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.work_adapter_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkAdapterItemVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.work_adapter_item_video_delete_txt;
      ThemeTextView workAdapterItemVideoDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAdapterItemVideoDeleteTxt == null) {
        break missingId;
      }

      id = R.id.work_adapter_item_video_video_view;
      JzvdStd workAdapterItemVideoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (workAdapterItemVideoVideoView == null) {
        break missingId;
      }

      return new WorkAdapterItemVideoBinding((LinearLayout) rootView, workAdapterItemVideoDeleteTxt,
          workAdapterItemVideoVideoView);
    }
    // id still refers to the lookup that broke out, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

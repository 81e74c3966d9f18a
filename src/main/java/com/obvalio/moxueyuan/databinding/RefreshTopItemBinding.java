/*
 * Binds refresh_top_item, whose LinearLayout root contains an image, a progress bar and a text
 * view. inflate produces that tree and forwards it to bind. bind finds the three children in
 * order, and the binding is built only when all three exist. The public final fields give callers
 * direct access to each child, and getRoot returns the container.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class RefreshTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pullToRefreshImage;

  /**
   * Must be a ProgressBar or subclass, as the typed lookup in bind assigns it to that type.
   */
  @NonNull
  public final ProgressBar pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshText;

  private RefreshTopItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pullToRefreshImage, @NonNull ProgressBar pullToRefreshProgress,
      @NonNull TextView pullToRefreshText) {
    this.rootView = rootView;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshText = pullToRefreshText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the returned view is this layout's root. When the
    // caller asks to attach, addView appends it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.refresh_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshTopItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is image, progress bar, text. If the image is present but the progress bar is missing,
    // the block exits with id holding R.id.pull_to_refresh_progress, and the text is never looked
    // up.
    missingId: {
      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      // All three children were found. The root must be a LinearLayout for this cast to succeed.
      return new RefreshTopItemBinding((LinearLayout) rootView, pullToRefreshImage,
          pullToRefreshProgress, pullToRefreshText);
    }
    // Reached only by a break. The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

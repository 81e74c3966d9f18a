/*
 * Binds the five views of the micro course URL preview layout, which hold a WebView, its loading
 * ProgressBar, a bottom bar, a modify-URL text and a save button, to typed final fields. inflate
 * inflates the layout and passes the root to bind. bind looks up each id in turn and either builds
 * the binding or throws naming the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class ActivityMicroCourseUrlPreviewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; unlike the other fields it is a RelativeLayout, and
   * bind casts the passed root to that type, so another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout microCourseUrlPreviewBottomLayout;

  @NonNull
  public final ThemeTextView microCourseUrlPreviewModifyUrlTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor microCourseUrlPreviewSaveBtn;

  @NonNull
  public final ProgressBar microCourseUrlPreviewWebLoadingPb;

  @NonNull
  public final WebView microCourseUrlPreviewWebView;

  private ActivityMicroCourseUrlPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout microCourseUrlPreviewBottomLayout,
      @NonNull ThemeTextView microCourseUrlPreviewModifyUrlTxt,
      @NonNull ThemeButtonWithBgSelectColor microCourseUrlPreviewSaveBtn,
      @NonNull ProgressBar microCourseUrlPreviewWebLoadingPb,
      @NonNull WebView microCourseUrlPreviewWebView) {
    this.rootView = rootView;
    this.microCourseUrlPreviewBottomLayout = microCourseUrlPreviewBottomLayout;
    this.microCourseUrlPreviewModifyUrlTxt = microCourseUrlPreviewModifyUrlTxt;
    this.microCourseUrlPreviewSaveBtn = microCourseUrlPreviewSaveBtn;
    this.microCourseUrlPreviewWebLoadingPb = microCourseUrlPreviewWebLoadingPb;
    this.microCourseUrlPreviewWebView = microCourseUrlPreviewWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroCourseUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroCourseUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-generated layout params without
    // attaching it; attachToParent true requires a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_micro_course_url_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroCourseUrlPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that view; reaching the code after the block is only
    // possible this way.
    missingId: {
      id = R.id.micro_course_url_preview_bottom_layout;
      LinearLayout microCourseUrlPreviewBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCourseUrlPreviewBottomLayout == null) {
        break missingId;
      }

      id = R.id.micro_course_url_preview_modify_url_txt;
      ThemeTextView microCourseUrlPreviewModifyUrlTxt = ViewBindings.findChildViewById(rootView, id);
      if (microCourseUrlPreviewModifyUrlTxt == null) {
        break missingId;
      }

      id = R.id.micro_course_url_preview_save_btn;
      ThemeButtonWithBgSelectColor microCourseUrlPreviewSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (microCourseUrlPreviewSaveBtn == null) {
        break missingId;
      }

      id = R.id.micro_course_url_preview_web_loading_pb;
      ProgressBar microCourseUrlPreviewWebLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (microCourseUrlPreviewWebLoadingPb == null) {
        break missingId;
      }

      id = R.id.micro_course_url_preview_web_view;
      WebView microCourseUrlPreviewWebView = ViewBindings.findChildViewById(rootView, id);
      if (microCourseUrlPreviewWebView == null) {
        break missingId;
      }

      // Fields are passed in constructor order; both of the first two are different types, so an
      // order mistake here would not compile for most slots.
      return new ActivityMicroCourseUrlPreviewBinding((RelativeLayout) rootView,
          microCourseUrlPreviewBottomLayout, microCourseUrlPreviewModifyUrlTxt,
          microCourseUrlPreviewSaveBtn, microCourseUrlPreviewWebLoadingPb,
          microCourseUrlPreviewWebView);
    }
    // Example: if the WebView id is absent but the other four exist, the fifth lookup breaks out
    // and the message ends with id/micro_course_url_preview_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

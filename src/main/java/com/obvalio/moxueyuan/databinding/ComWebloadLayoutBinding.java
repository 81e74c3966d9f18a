/*
 * Binds the web-page screen layout, giving typed access to thirteen child views. They cover a top
 * bar, back and close areas, title and right-hand text, a content area, a video frame, an error
 * panel with image and text, a progress bar and a WebView. inflate loads the layout and hands the
 * root to bind, which looks up every child by id in a fixed order. bind either returns a binding
 * holding all of them or throws naming the first one absent. getRoot returns the outer
 * LinearLayout, which is separate from every looked-up field.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ComWebloadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is a distinct child view rather than the root itself.
   */
  @NonNull
  public final LinearLayout comWebAllContentLayout;

  @NonNull
  public final LinearLayout comWebBackLayout;

  @NonNull
  public final LinearLayout comWebCloseLayout;

  @NonNull
  public final RelativeLayout comWebContentLayout;

  @NonNull
  public final FrameLayout comWebFrameVideoLayout;

  @NonNull
  public final TextView comWebRightTxt;

  @NonNull
  public final TextView comWebTitleTxt;

  @NonNull
  public final RelativeLayout comWebTopLayout;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final LinearLayout webLoadingErrorLayout;

  @NonNull
  public final ProgressBar webLoadingPb;

  @NonNull
  public final WebView webLoadingWb;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull marks on the fields.
   */
  private ComWebloadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comWebAllContentLayout, @NonNull LinearLayout comWebBackLayout,
      @NonNull LinearLayout comWebCloseLayout, @NonNull RelativeLayout comWebContentLayout,
      @NonNull FrameLayout comWebFrameVideoLayout, @NonNull TextView comWebRightTxt,
      @NonNull TextView comWebTitleTxt, @NonNull RelativeLayout comWebTopLayout,
      @NonNull ImageView noDataImage, @NonNull TextView noDataTxt,
      @NonNull LinearLayout webLoadingErrorLayout, @NonNull ProgressBar webLoadingPb,
      @NonNull WebView webLoadingWb) {
    this.rootView = rootView;
    this.comWebAllContentLayout = comWebAllContentLayout;
    this.comWebBackLayout = comWebBackLayout;
    this.comWebCloseLayout = comWebCloseLayout;
    this.comWebContentLayout = comWebContentLayout;
    this.comWebFrameVideoLayout = comWebFrameVideoLayout;
    this.comWebRightTxt = comWebRightTxt;
    this.comWebTitleTxt = comWebTitleTxt;
    this.comWebTopLayout = comWebTopLayout;
    this.noDataImage = noDataImage;
    this.noDataTxt = noDataTxt;
    this.webLoadingErrorLayout = webLoadingErrorLayout;
    this.webLoadingPb = webLoadingPb;
    this.webLoadingWb = webLoadingWb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComWebloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComWebloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // done by hand on the next lines so it happens exactly once. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.com_webload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComWebloadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order and stop at the first null. Each one sets id first, so
    // breaking out leaves id on the missing view. For example, if no_data_image is absent, the
    // first eight lookups succeed, the ninth breaks, and the message below names that id.
    missingId: {
      id = R.id.com_web_all_content_layout;
      LinearLayout comWebAllContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (comWebAllContentLayout == null) {
        break missingId;
      }

      id = R.id.com_web_back_layout;
      LinearLayout comWebBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (comWebBackLayout == null) {
        break missingId;
      }

      id = R.id.com_web_close_layout;
      LinearLayout comWebCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (comWebCloseLayout == null) {
        break missingId;
      }

      id = R.id.com_web_content_layout;
      RelativeLayout comWebContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (comWebContentLayout == null) {
        break missingId;
      }

      id = R.id.com_web_frame_video_layout;
      FrameLayout comWebFrameVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (comWebFrameVideoLayout == null) {
        break missingId;
      }

      id = R.id.com_web_right_txt;
      TextView comWebRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (comWebRightTxt == null) {
        break missingId;
      }

      id = R.id.com_web_title_txt;
      TextView comWebTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (comWebTitleTxt == null) {
        break missingId;
      }

      id = R.id.com_web_top_layout;
      RelativeLayout comWebTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (comWebTopLayout == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.web_loading_error_layout;
      LinearLayout webLoadingErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingErrorLayout == null) {
        break missingId;
      }

      id = R.id.web_loading_pb;
      ProgressBar webLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingPb == null) {
        break missingId;
      }

      id = R.id.web_loading_wb;
      WebView webLoadingWb = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingWb == null) {
        break missingId;
      }

      return new ComWebloadLayoutBinding((LinearLayout) rootView, comWebAllContentLayout,
          comWebBackLayout, comWebCloseLayout, comWebContentLayout, comWebFrameVideoLayout,
          comWebRightTxt, comWebTitleTxt, comWebTopLayout, noDataImage, noDataTxt,
          webLoadingErrorLayout, webLoadingPb, webLoadingWb);
    }
    // getResourceName returns the qualified name in package:type/entry form, so the message ends
    // in something like ":id/no_data_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

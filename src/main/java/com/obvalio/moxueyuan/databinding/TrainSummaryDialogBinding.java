/*
 * Gives typed access to the four children of the train_summary_dialog layout under its
 * RelativeLayout root: an ImageView, a TextView, a ProgressBar and a WebView. inflate builds the
 * hierarchy and calls bind, and bind can also be handed a root inflated elsewhere. Lookups run in
 * a fixed order, and the instance is built only after all four succeed; otherwise a
 * NullPointerException names the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class TrainSummaryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView trainSummaryCancelImg;

  @NonNull
  public final TextView trainSummaryDialogTitleTxt;

  @NonNull
  public final ProgressBar trainSummaryDialogWebLoadingPb;

  /**
   * Found by id like the other children, so the WebView exists as soon as the layout is inflated;
   * this class does no loading or configuration of it.
   */
  @NonNull
  public final WebView trainSummaryDialogWebView;

  private TrainSummaryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView trainSummaryCancelImg, @NonNull TextView trainSummaryDialogTitleTxt,
      @NonNull ProgressBar trainSummaryDialogWebLoadingPb,
      @NonNull WebView trainSummaryDialogWebView) {
    this.rootView = rootView;
    this.trainSummaryCancelImg = trainSummaryCancelImg;
    this.trainSummaryDialogTitleTxt = trainSummaryDialogTitleTxt;
    this.trainSummaryDialogWebLoadingPb = trainSummaryDialogWebLoadingPb;
    this.trainSummaryDialogWebView = trainSummaryDialogWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainSummaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.train_summary_dialog, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainSummaryDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both the cancel image and the title
      // missing, the cancel image's id is named.
      id = R.id.train_summary_cancel_img;
      ImageView trainSummaryCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (trainSummaryCancelImg == null) {
        break missingId;
      }

      id = R.id.train_summary_dialog_title_txt;
      TextView trainSummaryDialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSummaryDialogTitleTxt == null) {
        break missingId;
      }

      id = R.id.train_summary_dialog_web_loading_pb;
      ProgressBar trainSummaryDialogWebLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (trainSummaryDialogWebLoadingPb == null) {
        break missingId;
      }

      id = R.id.train_summary_dialog_web_view;
      WebView trainSummaryDialogWebView = ViewBindings.findChildViewById(rootView, id);
      if (trainSummaryDialogWebView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new TrainSummaryDialogBinding((RelativeLayout) rootView, trainSummaryCancelImg,
          trainSummaryDialogTitleTxt, trainSummaryDialogWebLoadingPb, trainSummaryDialogWebView);
    }
    // getResourceName yields package:type/entry, so the message ends in
    // com.obvalio.moxueyuan:id/train_summary_dialog_web_view when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

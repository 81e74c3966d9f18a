/*
 * Holds typed references to the three required views of the
 * activity_good_homework_image_text_detail layout: a ScrollView, a WebView and an inner
 * LinearLayout under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * looks up each id in order and either returns a fully populated binding or throws, naming the
 * first id it could not find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityGoodHomeworkImageTextDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView goodWorkDetailContentImgTextContentScrollView;

  @NonNull
  public final WebView goodWorkDetailContentImgTextHtmlTxt;

  @NonNull
  public final LinearLayout goodWorkDetailContentImgTextLayout;

  private ActivityGoodHomeworkImageTextDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView goodWorkDetailContentImgTextContentScrollView,
      @NonNull WebView goodWorkDetailContentImgTextHtmlTxt,
      @NonNull LinearLayout goodWorkDetailContentImgTextLayout) {
    this.rootView = rootView;
    this.goodWorkDetailContentImgTextContentScrollView = goodWorkDetailContentImgTextContentScrollView;
    this.goodWorkDetailContentImgTextHtmlTxt = goodWorkDetailContentImgTextHtmlTxt;
    this.goodWorkDetailContentImgTextLayout = goodWorkDetailContentImgTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodHomeworkImageTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodHomeworkImageTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand lets parent supply the root's layout
    // params while attachToParent alone decides whether it is added. A true value needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_good_homework_image_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodHomeworkImageTextDetailBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break skips the constructor with id still set to that view's
    // id. For example, a missing WebView leaves id at good_work_detail_content_img_text_html_txt,
    // and the inner layout's id after it is never checked.
    missingId: {
      id = R.id.good_work_detail_content_img_text_content_scroll_view;
      ScrollView goodWorkDetailContentImgTextContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (goodWorkDetailContentImgTextContentScrollView == null) {
        break missingId;
      }

      id = R.id.good_work_detail_content_img_text_html_txt;
      WebView goodWorkDetailContentImgTextHtmlTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodWorkDetailContentImgTextHtmlTxt == null) {
        break missingId;
      }

      id = R.id.good_work_detail_content_img_text_layout;
      LinearLayout goodWorkDetailContentImgTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodWorkDetailContentImgTextLayout == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other type throws
      // ClassCastException instead of the missing-view error below.
      return new ActivityGoodHomeworkImageTextDetailBinding((LinearLayout) rootView,
          goodWorkDetailContentImgTextContentScrollView, goodWorkDetailContentImgTextHtmlTxt,
          goodWorkDetailContentImgTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

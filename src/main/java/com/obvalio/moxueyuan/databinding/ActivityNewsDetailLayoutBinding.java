/*
 * Gives typed, non-null access to the views of the activity_news_detail_layout layout. Either
 * inflate overload inflates the layout and passes its root to bind, and a caller that already
 * holds an inflated root can call bind directly. bind looks up thirteen child views by resource id
 * in a fixed order. It calls the private constructor only when every one was found, so no partly
 * filled binding can exist. If an id is absent it stops at the first missing view and throws,
 * naming that view's resource, and because all fields are final a binding stays tied to the one
 * view tree it was built from.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * Instances are created only through bind, which both inflate methods also call.
 */
public final class ActivityNewsDetailLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field matches the id of the same name in snake case, for example this one
   * with R.id.news_detail_bottom_content_layout, and is non-null once bind returns.
   */
  @NonNull
  public final LinearLayout newsDetailBottomContentLayout;

  @NonNull
  public final TextView newsDetailContentHtv;

  @NonNull
  public final WebView newsDetailContentWebView;

  @NonNull
  public final TextView newsDetailDateTxt;

  @NonNull
  public final LinearLayout newsDetailDianzanBtnLayout;

  @NonNull
  public final AppCompatImageView newsDetailDianzanImg;

  @NonNull
  public final TextView newsDetailDianzanNumTxt;

  @NonNull
  public final TextView newsDetailNameTxt;

  @NonNull
  public final GridView newsDetailSeeContentGrid;

  @NonNull
  public final LinearLayout newsDetailSeeContentLayout;

  @NonNull
  public final TextView newsDetailSeeContentNumberTxt;

  @NonNull
  public final TextView newsDetailShenfenTxt;

  @NonNull
  public final TextView newsDetailSourceTxt;

  private ActivityNewsDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newsDetailBottomContentLayout, @NonNull TextView newsDetailContentHtv,
      @NonNull WebView newsDetailContentWebView, @NonNull TextView newsDetailDateTxt,
      @NonNull LinearLayout newsDetailDianzanBtnLayout,
      @NonNull AppCompatImageView newsDetailDianzanImg, @NonNull TextView newsDetailDianzanNumTxt,
      @NonNull TextView newsDetailNameTxt, @NonNull GridView newsDetailSeeContentGrid,
      @NonNull LinearLayout newsDetailSeeContentLayout,
      @NonNull TextView newsDetailSeeContentNumberTxt, @NonNull TextView newsDetailShenfenTxt,
      @NonNull TextView newsDetailSourceTxt) {
    this.rootView = rootView;
    this.newsDetailBottomContentLayout = newsDetailBottomContentLayout;
    this.newsDetailContentHtv = newsDetailContentHtv;
    this.newsDetailContentWebView = newsDetailContentWebView;
    this.newsDetailDateTxt = newsDetailDateTxt;
    this.newsDetailDianzanBtnLayout = newsDetailDianzanBtnLayout;
    this.newsDetailDianzanImg = newsDetailDianzanImg;
    this.newsDetailDianzanNumTxt = newsDetailDianzanNumTxt;
    this.newsDetailNameTxt = newsDetailNameTxt;
    this.newsDetailSeeContentGrid = newsDetailSeeContentGrid;
    this.newsDetailSeeContentLayout = newsDetailSeeContentLayout;
    this.newsDetailSeeContentNumberTxt = newsDetailSeeContentNumberTxt;
    this.newsDetailShenfenTxt = newsDetailShenfenTxt;
    this.newsDetailSourceTxt = newsDetailSourceTxt;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, matching the cast done in bind, so
   * callers can use layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater would
    // return the parent instead of the layout's root, and bind needs the root; the parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_news_detail_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first lookup that returns null ends the search, so views later in this order are not
      // checked on that call.
      id = R.id.news_detail_bottom_content_layout;
      LinearLayout newsDetailBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.news_detail_content_htv;
      TextView newsDetailContentHtv = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailContentHtv == null) {
        break missingId;
      }

      id = R.id.news_detail_content_web_view;
      WebView newsDetailContentWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailContentWebView == null) {
        break missingId;
      }

      id = R.id.news_detail_date_txt;
      TextView newsDetailDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailDateTxt == null) {
        break missingId;
      }

      id = R.id.news_detail_dianzan_btn_layout;
      LinearLayout newsDetailDianzanBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailDianzanBtnLayout == null) {
        break missingId;
      }

      id = R.id.news_detail_dianzan_img;
      AppCompatImageView newsDetailDianzanImg = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailDianzanImg == null) {
        break missingId;
      }

      id = R.id.news_detail_dianzan_num_txt;
      TextView newsDetailDianzanNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailDianzanNumTxt == null) {
        break missingId;
      }

      id = R.id.news_detail_name_txt;
      TextView newsDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.news_detail_see_content_grid;
      GridView newsDetailSeeContentGrid = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSeeContentGrid == null) {
        break missingId;
      }

      id = R.id.news_detail_see_content_layout;
      LinearLayout newsDetailSeeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSeeContentLayout == null) {
        break missingId;
      }

      id = R.id.news_detail_see_content_number_txt;
      TextView newsDetailSeeContentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSeeContentNumberTxt == null) {
        break missingId;
      }

      id = R.id.news_detail_shenfen_txt;
      TextView newsDetailShenfenTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailShenfenTxt == null) {
        break missingId;
      }

      id = R.id.news_detail_source_txt;
      TextView newsDetailSourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSourceTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a root of any other type
      // fails here with ClassCastException, after every child lookup has already passed.
      return new ActivityNewsDetailLayoutBinding((LinearLayout) rootView,
          newsDetailBottomContentLayout, newsDetailContentHtv, newsDetailContentWebView,
          newsDetailDateTxt, newsDetailDianzanBtnLayout, newsDetailDianzanImg,
          newsDetailDianzanNumTxt, newsDetailNameTxt, newsDetailSeeContentGrid,
          newsDetailSeeContentLayout, newsDetailSeeContentNumberTxt, newsDetailShenfenTxt,
          newsDetailSourceTxt);
    }
    // Reached only after a break, with id holding the view that was not found. It is turned into
    // its full resource name, e.g. "com.obvalio.moxueyuan:id/news_detail_source_txt".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the fixed prefix plus the
    // resource name, so the message names exactly one view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the comm_news_search_filter_top_include_layout layout: one
 * EditText plus several TextViews, ImageViews and LinearLayouts. inflate produces the root and
 * passes it to bind. bind looks up eight child views by id and uses the root LinearLayout itself
 * as the parent-layout field. If a lookup fails, bind throws with the name of the first missing
 * id. The resulting object only stores references, and reading or changing the views is left to
 * its callers.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * Final, with a private constructor, so bind is the only place instances are made.
 */
public final class CommNewsSearchFilterTopIncludeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commNewsSearchFilterClassContentTxt;

  @NonNull
  public final ImageView commNewsSearchFilterClassFalgImg;

  @NonNull
  public final LinearLayout commNewsSearchFilterClassSelectLayout;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout commNewsSearchFilterTopParentLayout;

  @NonNull
  public final TextView commNewsSearchFilterTopSearchBtn;

  @NonNull
  public final LinearLayout commNewsSearchFilterTopSearchCloseImgLayout;

  /**
   * The only EditText here. bind requires the view under its id to be an EditText or a subclass.
   */
  @NonNull
  public final EditText commNewsSearchFilterTopSearchEdit;

  @NonNull
  public final ImageView commNewsSearchFilterTopSearchImg;

  @NonNull
  public final LinearLayout commNewsSearchFilterTopSearchRightLayout;

  /**
   * Stores the nine views as given, with no checks.
   */
  private CommNewsSearchFilterTopIncludeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commNewsSearchFilterClassContentTxt,
      @NonNull ImageView commNewsSearchFilterClassFalgImg,
      @NonNull LinearLayout commNewsSearchFilterClassSelectLayout,
      @NonNull LinearLayout commNewsSearchFilterTopParentLayout,
      @NonNull TextView commNewsSearchFilterTopSearchBtn,
      @NonNull LinearLayout commNewsSearchFilterTopSearchCloseImgLayout,
      @NonNull EditText commNewsSearchFilterTopSearchEdit,
      @NonNull ImageView commNewsSearchFilterTopSearchImg,
      @NonNull LinearLayout commNewsSearchFilterTopSearchRightLayout) {
    this.rootView = rootView;
    this.commNewsSearchFilterClassContentTxt = commNewsSearchFilterClassContentTxt;
    this.commNewsSearchFilterClassFalgImg = commNewsSearchFilterClassFalgImg;
    this.commNewsSearchFilterClassSelectLayout = commNewsSearchFilterClassSelectLayout;
    this.commNewsSearchFilterTopParentLayout = commNewsSearchFilterTopParentLayout;
    this.commNewsSearchFilterTopSearchBtn = commNewsSearchFilterTopSearchBtn;
    this.commNewsSearchFilterTopSearchCloseImgLayout = commNewsSearchFilterTopSearchCloseImgLayout;
    this.commNewsSearchFilterTopSearchEdit = commNewsSearchFilterTopSearchEdit;
    this.commNewsSearchFilterTopSearchImg = commNewsSearchFilterTopSearchImg;
    this.commNewsSearchFilterTopSearchRightLayout = commNewsSearchFilterTopSearchRightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommNewsSearchFilterTopIncludeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommNewsSearchFilterTopIncludeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root, and false keeps the returned view the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.comm_news_search_filter_top_include_layout, parent, false);
    // Requires a non-null parent when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. It is cast twice, once for the parent-layout field and once
   * for rootView.
   */
  @NonNull
  public static CommNewsSearchFilterTopIncludeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.comm_news_search_filter_class_content_txt;
      TextView commNewsSearchFilterClassContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commNewsSearchFilterClassContentTxt == null) {
        break missingId;
      }

      // The lookups run in field-name order, so a missing class view is reported before any
      // missing search view.
      id = R.id.comm_news_search_filter_class_falg_img;
      ImageView commNewsSearchFilterClassFalgImg = ViewBindings.findChildViewById(rootView, id);
      if (commNewsSearchFilterClassFalgImg == null) {
        break missingId;
      }

      id = R.id.comm_news_search_filter_class_select_layout;
      LinearLayout commNewsSearchFilterClassSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (commNewsSearchFilterClassSelectLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed, because this field is the root itself. id keeps its
      // previous value, and this step can never cause the exception below.
      LinearLayout commNewsSearchFilterTopParentLayout = (LinearLayout) rootView;

      id = R.id.comm_news_search_filter_top_search_btn;
      TextView commNewsSearchFilterTopSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (commNewsSearchFilterTopSearchBtn == null) {
        break missingId;
      }

      id = R.id.comm_news_search_filter_top_search_close_img_layout;
      LinearLayout commNewsSearchFilterTopSearchCloseImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (commNewsSearchFilterTopSearchCloseImgLayout == null) {
        break missingId;
      }

      id = R.id.comm_news_search_filter_top_search_edit;
      EditText commNewsSearchFilterTopSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (commNewsSearchFilterTopSearchEdit == null) {
        break missingId;
      }

      id = R.id.comm_news_search_filter_top_search_img;
      ImageView commNewsSearchFilterTopSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (commNewsSearchFilterTopSearchImg == null) {
        break missingId;
      }

      id = R.id.comm_news_search_filter_top_search_right_layout;
      LinearLayout commNewsSearchFilterTopSearchRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (commNewsSearchFilterTopSearchRightLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view.
      return new CommNewsSearchFilterTopIncludeLayoutBinding((LinearLayout) rootView,
          commNewsSearchFilterClassContentTxt, commNewsSearchFilterClassFalgImg,
          commNewsSearchFilterClassSelectLayout, commNewsSearchFilterTopParentLayout,
          commNewsSearchFilterTopSearchBtn, commNewsSearchFilterTopSearchCloseImgLayout,
          commNewsSearchFilterTopSearchEdit, commNewsSearchFilterTopSearchImg,
          commNewsSearchFilterTopSearchRightLayout);
    }
    // id holds whichever of the eight ids failed first. It is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

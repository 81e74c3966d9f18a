/*
 * Binds a course_detail_download_adapter_item row rooted at a LinearLayout, exposing its check
 * image and four text views for copy, name, size and type. The static inflate overloads create the
 * row and delegate to bind, which resolves the five child ids in the order the fields are declared
 * and constructs the binding only when all exist. If any is absent it throws a
 * NullPointerException naming the first missing id; a root that is not a LinearLayout throws at
 * the cast.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class CourseDetailDownloadAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseDetailDownloadAdapterItemCheckImg;

  @NonNull
  public final TextView courseDetailDownloadAdapterItemCopyTxt;

  @NonNull
  public final TextView courseDetailDownloadAdapterItemNameTxt;

  @NonNull
  public final TextView courseDetailDownloadAdapterItemSizeTxt;

  @NonNull
  public final TextView courseDetailDownloadAdapterItemTypeTxt;

  /**
   * Private, so an instance always comes from bind, and every public field is non-null and belongs
   * to the same inflated row.
   */
  private CourseDetailDownloadAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseDetailDownloadAdapterItemCheckImg,
      @NonNull TextView courseDetailDownloadAdapterItemCopyTxt,
      @NonNull TextView courseDetailDownloadAdapterItemNameTxt,
      @NonNull TextView courseDetailDownloadAdapterItemSizeTxt,
      @NonNull TextView courseDetailDownloadAdapterItemTypeTxt) {
    this.rootView = rootView;
    this.courseDetailDownloadAdapterItemCheckImg = courseDetailDownloadAdapterItemCheckImg;
    this.courseDetailDownloadAdapterItemCopyTxt = courseDetailDownloadAdapterItemCopyTxt;
    this.courseDetailDownloadAdapterItemNameTxt = courseDetailDownloadAdapterItemNameTxt;
    this.courseDetailDownloadAdapterItemSizeTxt = courseDetailDownloadAdapterItemSizeTxt;
    this.courseDetailDownloadAdapterItemTypeTxt = courseDetailDownloadAdapterItemTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the row is neither attached nor given layout
   * params from a container.
   */
  @NonNull
  public static CourseDetailDownloadAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailDownloadAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent fixed at false lets the inflater build layout params for
    // the root from parent without attaching it. The addView below then attaches only on request,
    // and it would throw if parent were null.
    View root = inflater.inflate(R.layout.course_detail_download_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailDownloadAdapterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With the check image and copy text found but the name text missing, the block exits at the
    // third check, id holds course_detail_download_adapter_item_name_txt, and size and type are
    // never searched.
    missingId: {
      id = R.id.course_detail_download_adapter_item_check_img;
      ImageView courseDetailDownloadAdapterItemCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadAdapterItemCheckImg == null) {
        break missingId;
      }

      id = R.id.course_detail_download_adapter_item_copy_txt;
      TextView courseDetailDownloadAdapterItemCopyTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadAdapterItemCopyTxt == null) {
        break missingId;
      }

      id = R.id.course_detail_download_adapter_item_name_txt;
      TextView courseDetailDownloadAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.course_detail_download_adapter_item_size_txt;
      TextView courseDetailDownloadAdapterItemSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadAdapterItemSizeTxt == null) {
        break missingId;
      }

      id = R.id.course_detail_download_adapter_item_type_txt;
      TextView courseDetailDownloadAdapterItemTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadAdapterItemTypeTxt == null) {
        break missingId;
      }

      return new CourseDetailDownloadAdapterItemBinding((LinearLayout) rootView,
          courseDetailDownloadAdapterItemCheckImg, courseDetailDownloadAdapterItemCopyTxt,
          courseDetailDownloadAdapterItemNameTxt, courseDetailDownloadAdapterItemSizeTxt,
          courseDetailDownloadAdapterItemTypeTxt);
    }
    // The message carries the resource name rather than the raw integer id, so the failing view
    // can be identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

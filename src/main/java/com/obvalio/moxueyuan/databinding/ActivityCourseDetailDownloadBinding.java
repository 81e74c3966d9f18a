/*
 * Binds activity_course_detail_download, rooted in a RelativeLayout, to seven child fields: a
 * ListView, an all-check layout with its image and text, a bottom layout, a tip text and a
 * ThemeButtonWithBgSelectColor. inflate builds the view tree and passes its root to bind, which
 * looks up all seven children before the private constructor runs. The first child not found ends
 * bind with a NullPointerException that names its id. The fields are final, so a rebuilt tree
 * needs a new binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

/**
 * Only bind creates instances, so a caller never sees a binding with a null field.
 */
public final class ActivityCourseDetailDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout courseDetailDownloadAllCheckBtnLayout;

  @NonNull
  public final ImageView courseDetailDownloadAllCheckImg;

  @NonNull
  public final TextView courseDetailDownloadAllCheckTxt;

  @NonNull
  public final LinearLayout courseDetailDownloadBottomLayout;

  @NonNull
  public final ListView courseDetailDownloadListView;

  /**
   * Declared as ThemeButtonWithBgSelectColor, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor courseDetailDownloadStartDownloadBtn;

  @NonNull
  public final TextView courseDetailDownloadTipTxt;

  private ActivityCourseDetailDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout courseDetailDownloadAllCheckBtnLayout,
      @NonNull ImageView courseDetailDownloadAllCheckImg,
      @NonNull TextView courseDetailDownloadAllCheckTxt,
      @NonNull LinearLayout courseDetailDownloadBottomLayout,
      @NonNull ListView courseDetailDownloadListView,
      @NonNull ThemeButtonWithBgSelectColor courseDetailDownloadStartDownloadBtn,
      @NonNull TextView courseDetailDownloadTipTxt) {
    this.rootView = rootView;
    this.courseDetailDownloadAllCheckBtnLayout = courseDetailDownloadAllCheckBtnLayout;
    this.courseDetailDownloadAllCheckImg = courseDetailDownloadAllCheckImg;
    this.courseDetailDownloadAllCheckTxt = courseDetailDownloadAllCheckTxt;
    this.courseDetailDownloadBottomLayout = courseDetailDownloadBottomLayout;
    this.courseDetailDownloadListView = courseDetailDownloadListView;
    this.courseDetailDownloadStartDownloadBtn = courseDetailDownloadStartDownloadBtn;
    this.courseDetailDownloadTipTxt = courseDetailDownloadTipTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the layout params on the layout's root element,
    // and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the inflater returns the layout's root rather than parent. bind casts that
    // root to RelativeLayout and would fail if handed a parent of another type.
    View root = inflater.inflate(R.layout.activity_course_detail_download, parent, false);
    // With true, parent must be non-null, because addView is called on it. The view is appended
    // after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      id = R.id.course_detail_download_all_check_btn_layout;
      LinearLayout courseDetailDownloadAllCheckBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadAllCheckBtnLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_download_all_check_img;
      ImageView courseDetailDownloadAllCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadAllCheckImg == null) {
        break missingId;
      }

      id = R.id.course_detail_download_all_check_txt;
      TextView courseDetailDownloadAllCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadAllCheckTxt == null) {
        break missingId;
      }

      id = R.id.course_detail_download_bottom_layout;
      LinearLayout courseDetailDownloadBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadBottomLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_download_list_view;
      ListView courseDetailDownloadListView = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadListView == null) {
        break missingId;
      }

      id = R.id.course_detail_download_start_download_btn;
      // The result is cast to ThemeButtonWithBgSelectColor at this assignment, so a view with this
      // id but another class throws ClassCastException instead of breaking out.
      ThemeButtonWithBgSelectColor courseDetailDownloadStartDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadStartDownloadBtn == null) {
        break missingId;
      }

      id = R.id.course_detail_download_tip_txt;
      TextView courseDetailDownloadTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDownloadTipTxt == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so the constructor receives no nulls.
      return new ActivityCourseDetailDownloadBinding((RelativeLayout) rootView,
          courseDetailDownloadAllCheckBtnLayout, courseDetailDownloadAllCheckImg,
          courseDetailDownloadAllCheckTxt, courseDetailDownloadBottomLayout, courseDetailDownloadListView,
          courseDetailDownloadStartDownloadBtn, courseDetailDownloadTipTxt);
    }
    // Reached only by a break. getResourceName gives the package:id/name form, so a missing
    // course_detail_download_tip_txt yields a message ending in id/course_detail_download_tip_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

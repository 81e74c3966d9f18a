/*
 * Binds a course_imgs_list_adapter_item row whose root is a RelativeLayout, exposing a
 * TryCatchImageView and a TextView. Both inflate overloads pass the inflated root to bind, which
 * finds the image first and then the text. It returns a binding only if both are present, and
 * otherwise throws with the name of the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.TryCatchImageView;

public final class CourseImgsListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TryCatchImageView courseImgsListItemImg;

  @NonNull
  public final TextView courseImgsListItemTxt;

  private CourseImgsListAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TryCatchImageView courseImgsListItemImg, @NonNull TextView courseImgsListItemTxt) {
    this.rootView = rootView;
    this.courseImgsListItemImg = courseImgsListItemImg;
    this.courseImgsListItemTxt = courseImgsListItemTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseImgsListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseImgsListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; parent only shapes the layout params, and
    // attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_imgs_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseImgsListAdapterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.course_imgs_list_item_img;
      TryCatchImageView courseImgsListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsListItemImg == null) {
        break missingId;
      }

      id = R.id.course_imgs_list_item_txt;
      TextView courseImgsListItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsListItemTxt == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to that root type; a layout whose root is
      // another class throws ClassCastException here, after both children were found.
      return new CourseImgsListAdapterItemBinding((RelativeLayout) rootView, courseImgsListItemImg,
          courseImgsListItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

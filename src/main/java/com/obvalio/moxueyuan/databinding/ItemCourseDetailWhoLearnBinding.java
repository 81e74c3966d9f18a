/*
 * Binds the two-child item layout item_course_detail_who_learn. inflate loads it and passes the
 * root to bind, which finds the head image and the name text and builds the binding, or throws
 * naming the first missing id. Unlike the comment item binding, no field here aliases the root.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.TryCatchImageView;

public final class ItemCourseDetailWhoLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TryCatchImageView itemCourseDetailWhoLearnHeadIv;

  @NonNull
  public final TextView itemCourseDetailWhoLearnNameTv;

  private ItemCourseDetailWhoLearnBinding(@NonNull LinearLayout rootView,
      @NonNull TryCatchImageView itemCourseDetailWhoLearnHeadIv,
      @NonNull TextView itemCourseDetailWhoLearnNameTv) {
    this.rootView = rootView;
    this.itemCourseDetailWhoLearnHeadIv = itemCourseDetailWhoLearnHeadIv;
    this.itemCourseDetailWhoLearnNameTv = itemCourseDetailWhoLearnNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailWhoLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailWhoLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only for layout params, and attaches by hand so the
    // binding is built from the item root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_detail_who_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailWhoLearnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the view that was not found, and the code after the block
    // reports it. If the head image is missing, the name lookup never runs.
    missingId: {
      id = R.id.item_course_detail_who_learn_head_iv;
      TryCatchImageView itemCourseDetailWhoLearnHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailWhoLearnHeadIv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_who_learn_name_tv;
      TextView itemCourseDetailWhoLearnNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailWhoLearnNameTv == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast requires the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ItemCourseDetailWhoLearnBinding((LinearLayout) rootView,
          itemCourseDetailWhoLearnHeadIv, itemCourseDetailWhoLearnNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the tree_test_list_item layout, a LinearLayout root with two ImageViews and one TextView
 * whose ids carry the tree_course_class_select prefix rather than the layout's own name. Either
 * inflate overload inflates the layout and delegates to bind, which resolves the three ids in
 * order and returns the binding only when all are found.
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

public final class TreeTestListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView treeCourseClassSelectExpandImg;

  @NonNull
  public final TextView treeCourseClassSelectNameTxt;

  @NonNull
  public final ImageView treeCourseClassSelectStateImg;

  private TreeTestListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView treeCourseClassSelectExpandImg,
      @NonNull TextView treeCourseClassSelectNameTxt,
      @NonNull ImageView treeCourseClassSelectStateImg) {
    this.rootView = rootView;
    this.treeCourseClassSelectExpandImg = treeCourseClassSelectExpandImg;
    this.treeCourseClassSelectNameTxt = treeCourseClassSelectNameTxt;
    this.treeCourseClassSelectStateImg = treeCourseClassSelectStateImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no parent-derived layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the layout root as the value handed to bind;
    // the separate addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.tree_test_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeTestListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was absent.
      id = R.id.tree_course_class_select_expand_img;
      ImageView treeCourseClassSelectExpandImg = ViewBindings.findChildViewById(rootView, id);
      if (treeCourseClassSelectExpandImg == null) {
        break missingId;
      }

      id = R.id.tree_course_class_select_name_txt;
      TextView treeCourseClassSelectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (treeCourseClassSelectNameTxt == null) {
        break missingId;
      }

      id = R.id.tree_course_class_select_state_img;
      ImageView treeCourseClassSelectStateImg = ViewBindings.findChildViewById(rootView, id);
      if (treeCourseClassSelectStateImg == null) {
        break missingId;
      }

      // Every argument is non-null here; the root cast comes last, so a root that is not a
      // LinearLayout throws ClassCastException only after all three children are found.
      return new TreeTestListItemBinding((LinearLayout) rootView, treeCourseClassSelectExpandImg,
          treeCourseClassSelectNameTxt, treeCourseClassSelectStateImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

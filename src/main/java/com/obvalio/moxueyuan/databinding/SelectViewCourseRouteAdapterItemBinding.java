/*
 * Holds the root and the two text views of the select_view_course_route_adapter_item layout in one
 * object. Both inflate overloads build the tree from that layout and pass its root to bind, which
 * finds each child by id and throws naming the first one it cannot find.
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

public final class SelectViewCourseRouteAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectViewCourseRouteAdapterItemNameTxt;

  @NonNull
  public final TextView selectViewCourseRouteAdapterItemTypeTxt;

  private SelectViewCourseRouteAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectViewCourseRouteAdapterItemNameTxt,
      @NonNull TextView selectViewCourseRouteAdapterItemTypeTxt) {
    this.rootView = rootView;
    this.selectViewCourseRouteAdapterItemNameTxt = selectViewCourseRouteAdapterItemNameTxt;
    this.selectViewCourseRouteAdapterItemTypeTxt = selectViewCourseRouteAdapterItemTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectViewCourseRouteAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectViewCourseRouteAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent shape layout parameters while attaching
    // only through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_view_course_route_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectViewCourseRouteAdapterItemBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.select_view_course_route_adapter_item_name_txt;
      TextView selectViewCourseRouteAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectViewCourseRouteAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.select_view_course_route_adapter_item_type_txt;
      TextView selectViewCourseRouteAdapterItemTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectViewCourseRouteAdapterItemTypeTxt == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new SelectViewCourseRouteAdapterItemBinding((LinearLayout) rootView,
          selectViewCourseRouteAdapterItemNameTxt, selectViewCourseRouteAdapterItemTypeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the name text is missing, the first check breaks out with id still set to it,
    // and the message ends with id/select_view_course_route_adapter_item_name_txt, even if the
    // type text is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

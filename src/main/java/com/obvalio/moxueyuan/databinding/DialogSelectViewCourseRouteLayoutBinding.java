/*
 * Binds the dialog_select_view_course_route_layout resource to typed fields. Both inflate
 * overloads turn the layout into views and pass the root to bind. bind looks up four required
 * children by id and hands them, with the root, to the private constructor. An instance exists
 * only when every lookup succeeded, so no field is ever null. A missing child ends in a
 * NullPointerException naming the first absent id, and a root that is not a LinearLayout fails the
 * cast in bind.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogSelectViewCourseRouteLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogSelectViewCourseRouteCloseImg;

  @NonNull
  public final ListView dialogSelectViewCourseRouteContentListView;

  @NonNull
  public final TextView dialogSelectViewCourseRouteCourseNameTxt;

  @NonNull
  public final TextView dialogSelectViewCourseRouteTitleTxt;

  /**
   * Only bind calls this, after all four lookups returned non-null views; it stores the references
   * without checking them.
   */
  private DialogSelectViewCourseRouteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogSelectViewCourseRouteCloseImg,
      @NonNull ListView dialogSelectViewCourseRouteContentListView,
      @NonNull TextView dialogSelectViewCourseRouteCourseNameTxt,
      @NonNull TextView dialogSelectViewCourseRouteTitleTxt) {
    this.rootView = rootView;
    this.dialogSelectViewCourseRouteCloseImg = dialogSelectViewCourseRouteCloseImg;
    this.dialogSelectViewCourseRouteContentListView = dialogSelectViewCourseRouteContentListView;
    this.dialogSelectViewCourseRouteCourseNameTxt = dialogSelectViewCourseRouteCourseNameTxt;
    this.dialogSelectViewCourseRouteTitleTxt = dialogSelectViewCourseRouteTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectViewCourseRouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectViewCourseRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent still shapes the root's layout params, even though attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.dialog_select_view_course_route_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectViewCourseRouteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this fixed order: if the close image exists but the list view does
      // not, id holds the list view id when the block is left.
      id = R.id.dialog_select_view_course_route_close_img;
      ImageView dialogSelectViewCourseRouteCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectViewCourseRouteCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_select_view_course_route_content_list_view;
      ListView dialogSelectViewCourseRouteContentListView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectViewCourseRouteContentListView == null) {
        break missingId;
      }

      id = R.id.dialog_select_view_course_route_course_name_txt;
      TextView dialogSelectViewCourseRouteCourseNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectViewCourseRouteCourseNameTxt == null) {
        break missingId;
      }

      id = R.id.dialog_select_view_course_route_title_txt;
      TextView dialogSelectViewCourseRouteTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectViewCourseRouteTitleTxt == null) {
        break missingId;
      }

      return new DialogSelectViewCourseRouteLayoutBinding((LinearLayout) rootView,
          dialogSelectViewCourseRouteCloseImg, dialogSelectViewCourseRouteContentListView,
          dialogSelectViewCourseRouteCourseNameTxt, dialogSelectViewCourseRouteTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

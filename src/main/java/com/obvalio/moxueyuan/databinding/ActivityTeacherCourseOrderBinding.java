/*
 * Wraps the teacher course order layout in one holder of typed view references. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * child by id and returns a holder only when all of them were found. Two of the children are
 * included layouts, so they are exposed as their own binding objects rather than as raw views.
 * Callers take the content view from getRoot and reach the list, the search box and the icons
 * through the public fields.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityTeacherCourseOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind's cast fixes its type as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built by the included empty-list layout's own bind method, so that layout's
   * inner views are reached through this object's fields.
   */
  @NonNull
  public final CommListNodateLayoutBinding teacherCourseOrderNoDataLayout;

  /**
   * Like the empty-list field, this wraps an included layout, so callers toggle or read it through
   * the nested binding.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding teacherCourseOrderNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView teacherCourseOrderPullList;

  @NonNull
  public final ImageView teacherCourseOrderSearchCloseImg;

  @NonNull
  public final EditText teacherCourseOrderSearchEdit;

  @NonNull
  public final ImageView teacherCourseOrderSearchImg;

  @NonNull
  public final Button teacherCourseOrderTopSearchBtn;

  @NonNull
  public final LinearLayout teacherCourseOrderTopSearchContentLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityTeacherCourseOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CommListNodateLayoutBinding teacherCourseOrderNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding teacherCourseOrderNoNetworkLayout,
      @NonNull PullToRefreshListView teacherCourseOrderPullList,
      @NonNull ImageView teacherCourseOrderSearchCloseImg,
      @NonNull EditText teacherCourseOrderSearchEdit, @NonNull ImageView teacherCourseOrderSearchImg,
      @NonNull Button teacherCourseOrderTopSearchBtn,
      @NonNull LinearLayout teacherCourseOrderTopSearchContentLayout) {
    this.rootView = rootView;
    this.teacherCourseOrderNoDataLayout = teacherCourseOrderNoDataLayout;
    this.teacherCourseOrderNoNetworkLayout = teacherCourseOrderNoNetworkLayout;
    this.teacherCourseOrderPullList = teacherCourseOrderPullList;
    this.teacherCourseOrderSearchCloseImg = teacherCourseOrderSearchCloseImg;
    this.teacherCourseOrderSearchEdit = teacherCourseOrderSearchEdit;
    this.teacherCourseOrderSearchImg = teacherCourseOrderSearchImg;
    this.teacherCourseOrderTopSearchBtn = teacherCourseOrderTopSearchBtn;
    this.teacherCourseOrderTopSearchContentLayout = teacherCourseOrderTopSearchContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind can match views against that root.
    View root = inflater.inflate(R.layout.activity_teacher_course_order, parent, false);
    // Attaching is done by hand here; a true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCourseOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. When a break leaves the block, id
    // therefore holds the first absent id in this order, and the lines after the block report it.
    missingId: {
      id = R.id.teacher_course_order_no_data_layout;
      View teacherCourseOrderNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderNoDataLayout == null) {
        break missingId;
      }
      // The included layout's root is found by id first, then passed to its binding's bind, which
      // resolves the children inside it.
      CommListNodateLayoutBinding binding_teacherCourseOrderNoDataLayout = CommListNodateLayoutBinding.bind(teacherCourseOrderNoDataLayout);

      id = R.id.teacher_course_order_no_network_layout;
      View teacherCourseOrderNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_teacherCourseOrderNoNetworkLayout = ComNoNetworkLayoutBinding.bind(teacherCourseOrderNoNetworkLayout);

      id = R.id.teacher_course_order_pull_list;
      // The result type comes from the variable, so a view with this id that is not a
      // PullToRefreshListView throws ClassCastException here instead of reaching the null check.
      PullToRefreshListView teacherCourseOrderPullList = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderPullList == null) {
        break missingId;
      }

      id = R.id.teacher_course_order_search_close_img;
      ImageView teacherCourseOrderSearchCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderSearchCloseImg == null) {
        break missingId;
      }

      id = R.id.teacher_course_order_search_edit;
      EditText teacherCourseOrderSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderSearchEdit == null) {
        break missingId;
      }

      id = R.id.teacher_course_order_search_img;
      ImageView teacherCourseOrderSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderSearchImg == null) {
        break missingId;
      }

      id = R.id.teacher_course_order_top_search_btn;
      Button teacherCourseOrderTopSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderTopSearchBtn == null) {
        break missingId;
      }

      id = R.id.teacher_course_order_top_search_content_layout;
      LinearLayout teacherCourseOrderTopSearchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderTopSearchContentLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast still throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityTeacherCourseOrderBinding((RelativeLayout) rootView,
          binding_teacherCourseOrderNoDataLayout, binding_teacherCourseOrderNoNetworkLayout,
          teacherCourseOrderPullList, teacherCourseOrderSearchCloseImg,
          teacherCourseOrderSearchEdit, teacherCourseOrderSearchImg, teacherCourseOrderTopSearchBtn,
          teacherCourseOrderTopSearchContentLayout);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so a missing search field gives a message ending in
    // id/teacher_course_order_search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

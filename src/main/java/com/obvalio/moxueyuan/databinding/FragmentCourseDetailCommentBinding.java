/*
 * Binds the fragment_course_detail_comment layout, whose root is a RelativeLayout, to typed fields
 * for its title row, close icon, count text and pull-to-refresh comment list. The no-network error
 * view and the no-data view are included layouts, stored as their own binding objects rather than
 * as raw views. Callers inflate through either inflate method or pass an existing root to bind.
 * bind checks each id in order and throws, naming the first one not found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class FragmentCourseDetailCommentBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's root must be one or bind fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View courseDetailCommentBorderLeftV;

  @NonNull
  public final ImageView courseDetailCommentCloseIv;

  @NonNull
  public final TextView courseDetailCommentCountsTv;

  /**
   * This nested binding is built from the view found under course_detail_comment_error_lly, so the
   * error view's children are reached through this object.
   */
  @NonNull
  public final ComNoNetworkLayoutSmallBinding courseDetailCommentErrorLly;

  @NonNull
  public final PullToRefreshListView courseDetailCommentListPtrlv;

  @NonNull
  public final CommListNodateLayoutBinding courseDetailCommentNodataLly;

  @NonNull
  public final LinearLayout courseDetailCommentTitleLly;

  @NonNull
  public final TextView courseDetailCommentTitleTv;

  private FragmentCourseDetailCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull View courseDetailCommentBorderLeftV, @NonNull ImageView courseDetailCommentCloseIv,
      @NonNull TextView courseDetailCommentCountsTv,
      @NonNull ComNoNetworkLayoutSmallBinding courseDetailCommentErrorLly,
      @NonNull PullToRefreshListView courseDetailCommentListPtrlv,
      @NonNull CommListNodateLayoutBinding courseDetailCommentNodataLly,
      @NonNull LinearLayout courseDetailCommentTitleLly,
      @NonNull TextView courseDetailCommentTitleTv) {
    this.rootView = rootView;
    this.courseDetailCommentBorderLeftV = courseDetailCommentBorderLeftV;
    this.courseDetailCommentCloseIv = courseDetailCommentCloseIv;
    this.courseDetailCommentCountsTv = courseDetailCommentCountsTv;
    this.courseDetailCommentErrorLly = courseDetailCommentErrorLly;
    this.courseDetailCommentListPtrlv = courseDetailCommentListPtrlv;
    this.courseDetailCommentNodataLly = courseDetailCommentNodataLly;
    this.courseDetailCommentTitleLly = courseDetailCommentTitleLly;
    this.courseDetailCommentTitleTv = courseDetailCommentTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_course_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailCommentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view. For example, if
    // the close icon is absent, id holds course_detail_comment_close_iv and the message names it.
    missingId: {
      id = R.id.course_detail_comment_border_left_v;
      View courseDetailCommentBorderLeftV = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCommentBorderLeftV == null) {
        break missingId;
      }

      id = R.id.course_detail_comment_close_iv;
      ImageView courseDetailCommentCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCommentCloseIv == null) {
        break missingId;
      }

      id = R.id.course_detail_comment_counts_tv;
      TextView courseDetailCommentCountsTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCommentCountsTv == null) {
        break missingId;
      }

      id = R.id.course_detail_comment_error_lly;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper
      // comes from the included layout's bind on the next line.
      View courseDetailCommentErrorLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCommentErrorLly == null) {
        break missingId;
      }
      // Runs only after the null check, so the include's bind is never given null. It is called
      // before the later lookups, so anything it throws comes before those ids are checked.
      ComNoNetworkLayoutSmallBinding binding_courseDetailCommentErrorLly = ComNoNetworkLayoutSmallBinding.bind(courseDetailCommentErrorLly);

      id = R.id.course_detail_comment_list_ptrlv;
      PullToRefreshListView courseDetailCommentListPtrlv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCommentListPtrlv == null) {
        break missingId;
      }

      id = R.id.course_detail_comment_nodata_lly;
      View courseDetailCommentNodataLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCommentNodataLly == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_courseDetailCommentNodataLly = CommListNodateLayoutBinding.bind(courseDetailCommentNodataLly);

      id = R.id.course_detail_comment_title_lly;
      LinearLayout courseDetailCommentTitleLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCommentTitleLly == null) {
        break missingId;
      }

      id = R.id.course_detail_comment_title_tv;
      TextView courseDetailCommentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCommentTitleTv == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, in the constructor's parameter
      // order.
      return new FragmentCourseDetailCommentBinding((RelativeLayout) rootView,
          courseDetailCommentBorderLeftV, courseDetailCommentCloseIv, courseDetailCommentCountsTv,
          binding_courseDetailCommentErrorLly, courseDetailCommentListPtrlv,
          binding_courseDetailCommentNodataLly, courseDetailCommentTitleLly,
          courseDetailCommentTitleTv);
    }
    // getResourceName gives the readable resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

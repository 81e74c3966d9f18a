/*
 * Binds the fragment_course_detail_comment_tab layout, whose root is a LinearLayout, to typed
 * fields for a comment section: title row, comment list, load-more row, view-more icon and labels.
 * Its error and no-data areas are included layouts, held as nested binding objects. Both inflate
 * methods end in bind. bind looks up every id in a fixed order and uses the root itself as the
 * parent-layout field. It throws, naming the first id it cannot find.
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
import com.obvalio.moxueyuan.view.ListViewForScrollView;

public final class FragmentCourseDetailCommentTabBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout. Any other root type fails at that cast inside bind,
   * after the earlier lookups have already passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseDetailDetailCommentAllTv;

  @NonNull
  public final TextView courseDetailDetailCommentCloseLabelTv;

  @NonNull
  public final ComNoNetworkLayoutSmallBinding courseDetailDetailCommentErrorLly;

  @NonNull
  public final LinearLayout courseDetailDetailCommentLoadMoreLayout;

  @NonNull
  public final ListViewForScrollView courseDetailDetailCommentLvforsv;

  @NonNull
  public final ComNoDataNoMarginTopLayoutBinding courseDetailDetailCommentNodataLly;

  /**
   * This is the same view as rootView, because bind stores the cast root here rather than looking
   * up a child.
   */
  @NonNull
  public final LinearLayout courseDetailDetailCommentParentLayout;

  /**
   * This is typed as RelativeLayout, unlike the LinearLayout root, so the view with this id must
   * be a RelativeLayout or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout courseDetailDetailCommentTitleLly;

  @NonNull
  public final TextView courseDetailDetailCommentTitleTv;

  @NonNull
  public final ImageView courseDetailDetailCommentViewMoreFlagImg;

  /**
   * Called only from bind once every lookup succeeded, so every argument is non-null.
   */
  private FragmentCourseDetailCommentTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseDetailDetailCommentAllTv,
      @NonNull TextView courseDetailDetailCommentCloseLabelTv,
      @NonNull ComNoNetworkLayoutSmallBinding courseDetailDetailCommentErrorLly,
      @NonNull LinearLayout courseDetailDetailCommentLoadMoreLayout,
      @NonNull ListViewForScrollView courseDetailDetailCommentLvforsv,
      @NonNull ComNoDataNoMarginTopLayoutBinding courseDetailDetailCommentNodataLly,
      @NonNull LinearLayout courseDetailDetailCommentParentLayout,
      @NonNull RelativeLayout courseDetailDetailCommentTitleLly,
      @NonNull TextView courseDetailDetailCommentTitleTv,
      @NonNull ImageView courseDetailDetailCommentViewMoreFlagImg) {
    this.rootView = rootView;
    this.courseDetailDetailCommentAllTv = courseDetailDetailCommentAllTv;
    this.courseDetailDetailCommentCloseLabelTv = courseDetailDetailCommentCloseLabelTv;
    this.courseDetailDetailCommentErrorLly = courseDetailDetailCommentErrorLly;
    this.courseDetailDetailCommentLoadMoreLayout = courseDetailDetailCommentLoadMoreLayout;
    this.courseDetailDetailCommentLvforsv = courseDetailDetailCommentLvforsv;
    this.courseDetailDetailCommentNodataLly = courseDetailDetailCommentNodataLly;
    this.courseDetailDetailCommentParentLayout = courseDetailDetailCommentParentLayout;
    this.courseDetailDetailCommentTitleLly = courseDetailDetailCommentTitleLly;
    this.courseDetailDetailCommentTitleTv = courseDetailDetailCommentTitleTv;
    this.courseDetailDetailCommentViewMoreFlagImg = courseDetailDetailCommentViewMoreFlagImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailCommentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailCommentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent.
    // addView below then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_detail_comment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailCommentTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is stored before its lookup so a break leaves it naming the missing view. For
    // example, with the load-more row absent, the first three lookups pass, id is
    // course_detail_detail_comment_load_more_layout, and the list and later views are not checked.
    missingId: {
      id = R.id.course_detail_detail_comment_all_tv;
      TextView courseDetailDetailCommentAllTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailCommentAllTv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_comment_close_label_tv;
      TextView courseDetailDetailCommentCloseLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailCommentCloseLabelTv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_comment_error_lly;
      View courseDetailDetailCommentErrorLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailCommentErrorLly == null) {
        break missingId;
      }
      // Built only after the null check; the field keeps this nested binding, not the raw included
      // view.
      ComNoNetworkLayoutSmallBinding binding_courseDetailDetailCommentErrorLly = ComNoNetworkLayoutSmallBinding.bind(courseDetailDetailCommentErrorLly);

      id = R.id.course_detail_detail_comment_load_more_layout;
      LinearLayout courseDetailDetailCommentLoadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailCommentLoadMoreLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_comment_lvforsv;
      ListViewForScrollView courseDetailDetailCommentLvforsv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailCommentLvforsv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_comment_nodata_lly;
      View courseDetailDetailCommentNodataLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailCommentNodataLly == null) {
        break missingId;
      }
      // Follows the same pattern for the no-data include, using its own binding class.
      ComNoDataNoMarginTopLayoutBinding binding_courseDetailDetailCommentNodataLly = ComNoDataNoMarginTopLayoutBinding.bind(courseDetailDetailCommentNodataLly);

      // The root is not looked up, so it can never trigger the missing-id path; only the cast can
      // fail here.
      LinearLayout courseDetailDetailCommentParentLayout = (LinearLayout) rootView;

      id = R.id.course_detail_detail_comment_title_lly;
      RelativeLayout courseDetailDetailCommentTitleLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailCommentTitleLly == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_comment_title_tv;
      TextView courseDetailDetailCommentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailCommentTitleTv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_comment_view_more_flag_img;
      ImageView courseDetailDetailCommentViewMoreFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailCommentViewMoreFlagImg == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and parent-layout fields hold one
      // view.
      return new FragmentCourseDetailCommentTabBinding((LinearLayout) rootView,
          courseDetailDetailCommentAllTv, courseDetailDetailCommentCloseLabelTv,
          binding_courseDetailDetailCommentErrorLly, courseDetailDetailCommentLoadMoreLayout,
          courseDetailDetailCommentLvforsv, binding_courseDetailDetailCommentNodataLly,
          courseDetailDetailCommentParentLayout, courseDetailDetailCommentTitleLly,
          courseDetailDetailCommentTitleTv, courseDetailDetailCommentViewMoreFlagImg);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this makes a layout that lacks any of these ids fail at bind time rather
    // than on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

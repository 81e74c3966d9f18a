/*
 * Binds the bottom operation bar of a course detail screen, giving typed access to its praise,
 * collect, comment, download and notes groups, their icons and labels, the praise count text and
 * an operation button. It cannot create a standalone view: inflate inflates the layout directly
 * into a required parent and then binds against that parent, so getRoot returns the container
 * passed in, not a view of its own. bind looks up fourteen child ids in a fixed order and builds
 * the object only when all are present; otherwise it throws, naming the first absent id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeTextViewWithChangeBackground;

public final class CourseDetailBottomOptBarBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class because bind receives whatever container the
   * bar was inflated into, and stores it without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout courseDetailBotomPraiseLayout;

  @NonNull
  public final RelativeLayout courseDetailBottomCollectFly;

  @NonNull
  public final AppCompatImageView courseDetailBottomCollectIconIv;

  @NonNull
  public final TextView courseDetailBottomCollectLabel;

  @NonNull
  public final LinearLayout courseDetailBottomCollectLayout;

  @NonNull
  public final ImageView courseDetailBottomCommentIconImg;

  @NonNull
  public final LinearLayout courseDetailBottomCommentLayout;

  @NonNull
  public final LinearLayout courseDetailBottomDownloadLayout;

  @NonNull
  public final LinearLayout courseDetailBottomNotesLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor courseDetailBottomOperationBtn;

  @NonNull
  public final RelativeLayout courseDetailBottomPraiseFly;

  @NonNull
  public final AppCompatImageView courseDetailBottomPraiseIconIv;

  @NonNull
  public final TextView courseDetailBottomPraiseLabel;

  @NonNull
  public final ThemeTextViewWithChangeBackground courseDetailBottomPraiseNumTv;

  /**
   * Receives views already resolved by bind; rootView here is the parent container, not a view
   * inflated for this bar alone.
   */
  private CourseDetailBottomOptBarBinding(@NonNull View rootView,
      @NonNull LinearLayout courseDetailBotomPraiseLayout,
      @NonNull RelativeLayout courseDetailBottomCollectFly,
      @NonNull AppCompatImageView courseDetailBottomCollectIconIv,
      @NonNull TextView courseDetailBottomCollectLabel,
      @NonNull LinearLayout courseDetailBottomCollectLayout,
      @NonNull ImageView courseDetailBottomCommentIconImg,
      @NonNull LinearLayout courseDetailBottomCommentLayout,
      @NonNull LinearLayout courseDetailBottomDownloadLayout,
      @NonNull LinearLayout courseDetailBottomNotesLayout,
      @NonNull ThemeButtonWithBgSelectColor courseDetailBottomOperationBtn,
      @NonNull RelativeLayout courseDetailBottomPraiseFly,
      @NonNull AppCompatImageView courseDetailBottomPraiseIconIv,
      @NonNull TextView courseDetailBottomPraiseLabel,
      @NonNull ThemeTextViewWithChangeBackground courseDetailBottomPraiseNumTv) {
    this.rootView = rootView;
    this.courseDetailBotomPraiseLayout = courseDetailBotomPraiseLayout;
    this.courseDetailBottomCollectFly = courseDetailBottomCollectFly;
    this.courseDetailBottomCollectIconIv = courseDetailBottomCollectIconIv;
    this.courseDetailBottomCollectLabel = courseDetailBottomCollectLabel;
    this.courseDetailBottomCollectLayout = courseDetailBottomCollectLayout;
    this.courseDetailBottomCommentIconImg = courseDetailBottomCommentIconImg;
    this.courseDetailBottomCommentLayout = courseDetailBottomCommentLayout;
    this.courseDetailBottomDownloadLayout = courseDetailBottomDownloadLayout;
    this.courseDetailBottomNotesLayout = courseDetailBottomNotesLayout;
    this.courseDetailBottomOperationBtn = courseDetailBottomOperationBtn;
    this.courseDetailBottomPraiseFly = courseDetailBottomPraiseFly;
    this.courseDetailBottomPraiseIconIv = courseDetailBottomPraiseIconIv;
    this.courseDetailBottomPraiseLabel = courseDetailBottomPraiseLabel;
    this.courseDetailBottomPraiseNumTv = courseDetailBottomPraiseNumTv;
  }

  /**
   * Returns the container given to inflate or bind, so hiding or removing it affects everything
   * else inside that container as well.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailBottomOptBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent, so the bar's views become
    // children of parent and must be looked up from there.
    inflater.inflate(R.layout.course_detail_bottom_opt_bar, parent);
    // Binds against parent rather than the inflater's return value so that every id is searched
    // among parent's descendants. If parent already holds another view with one of these ids,
    // which one is returned depends on child order.
    return bind(parent);
  }

  /**
   * Takes any View so it can be given the container directly; unlike the row bindings, no cast is
   * applied to rootView, so any container holding the fourteen children is accepted.
   */
  @NonNull
  public static CourseDetailBottomOptBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order, from the praise layout to the praise count text, and the
    // first null jumps past the return with id still set to that lookup. For example, if
    // everything up to the download layout resolves but the notes layout is missing, the remaining
    // five ids are never searched and the exception names course_detail_bottom_notes_layout.
    missingId: {
      id = R.id.course_detail_botom_praise_layout;
      LinearLayout courseDetailBotomPraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBotomPraiseLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_collect_fly;
      RelativeLayout courseDetailBottomCollectFly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomCollectFly == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_collect_icon_iv;
      AppCompatImageView courseDetailBottomCollectIconIv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomCollectIconIv == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_collect_label;
      TextView courseDetailBottomCollectLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomCollectLabel == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_collect_layout;
      LinearLayout courseDetailBottomCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomCollectLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_comment_icon_img;
      ImageView courseDetailBottomCommentIconImg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomCommentIconImg == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_comment_layout;
      LinearLayout courseDetailBottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_download_layout;
      LinearLayout courseDetailBottomDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomDownloadLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_notes_layout;
      LinearLayout courseDetailBottomNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomNotesLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_operation_btn;
      ThemeButtonWithBgSelectColor courseDetailBottomOperationBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomOperationBtn == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_praise_fly;
      RelativeLayout courseDetailBottomPraiseFly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomPraiseFly == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_praise_icon_iv;
      AppCompatImageView courseDetailBottomPraiseIconIv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomPraiseIconIv == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_praise_label;
      TextView courseDetailBottomPraiseLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomPraiseLabel == null) {
        break missingId;
      }

      id = R.id.course_detail_bottom_praise_num_tv;
      ThemeTextViewWithChangeBackground courseDetailBottomPraiseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBottomPraiseNumTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The comment, download and
      // notes layouts are consecutive LinearLayouts, so swapping two of them would still compile
      // but bind the wrong views.
      return new CourseDetailBottomOptBarBinding(rootView, courseDetailBotomPraiseLayout,
          courseDetailBottomCollectFly, courseDetailBottomCollectIconIv,
          courseDetailBottomCollectLabel, courseDetailBottomCollectLayout,
          courseDetailBottomCommentIconImg, courseDetailBottomCommentLayout,
          courseDetailBottomDownloadLayout, courseDetailBottomNotesLayout,
          courseDetailBottomOperationBtn, courseDetailBottomPraiseFly,
          courseDetailBottomPraiseIconIv, courseDetailBottomPraiseLabel,
          courseDetailBottomPraiseNumTv);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the view
    // without anyone mapping the integer back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

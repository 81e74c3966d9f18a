/*
 * Binds the layout_course_bottom_optbar views into twelve typed fields. Unlike the other bindings
 * here, inflate requires a parent, adds the inflated views straight into it, and then binds parent
 * itself, so the root is the caller's container and its children come from this layout. bind looks
 * up every child by ID in a fixed order and throws naming the first one not found, so a binding
 * never holds a null view. The collect, comment and praise groups each take a FrameLayout, an icon
 * and a count view.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextViewWithChangeBackground;

public final class LayoutCourseBottomOptbarBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller passed in, not a view inflated
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout courseBottomCollectFly;

  @NonNull
  public final AppCompatImageView courseBottomCollectIconIv;

  @NonNull
  public final ThemeTextViewWithChangeBackground courseBottomCollectNumTv;

  @NonNull
  public final TextView courseBottomCommentBoxTv;

  @NonNull
  public final FrameLayout courseBottomCommentFly;

  @NonNull
  public final AppCompatImageView courseBottomCommentIconIv;

  @NonNull
  public final ThemeTextViewWithChangeBackground courseBottomCommentNumTv;

  /**
   * 笔记按钮组
   */
  @NonNull
  public final LinearLayout courseBottomNotesBtnLayout;

  @NonNull
  public final FrameLayout courseBottomPraiseFly;

  @NonNull
  public final AppCompatImageView courseBottomPraiseIconIv;

  @NonNull
  public final ThemeTextViewWithChangeBackground courseBottomPraiseNumTv;

  @NonNull
  public final ImageView courseBottomShareIv;

  private LayoutCourseBottomOptbarBinding(@NonNull View rootView,
      @NonNull FrameLayout courseBottomCollectFly,
      @NonNull AppCompatImageView courseBottomCollectIconIv,
      @NonNull ThemeTextViewWithChangeBackground courseBottomCollectNumTv,
      @NonNull TextView courseBottomCommentBoxTv, @NonNull FrameLayout courseBottomCommentFly,
      @NonNull AppCompatImageView courseBottomCommentIconIv,
      @NonNull ThemeTextViewWithChangeBackground courseBottomCommentNumTv,
      @NonNull LinearLayout courseBottomNotesBtnLayout, @NonNull FrameLayout courseBottomPraiseFly,
      @NonNull AppCompatImageView courseBottomPraiseIconIv,
      @NonNull ThemeTextViewWithChangeBackground courseBottomPraiseNumTv,
      @NonNull ImageView courseBottomShareIv) {
    this.rootView = rootView;
    this.courseBottomCollectFly = courseBottomCollectFly;
    this.courseBottomCollectIconIv = courseBottomCollectIconIv;
    this.courseBottomCollectNumTv = courseBottomCollectNumTv;
    this.courseBottomCommentBoxTv = courseBottomCommentBoxTv;
    this.courseBottomCommentFly = courseBottomCommentFly;
    this.courseBottomCommentIconIv = courseBottomCommentIconIv;
    this.courseBottomCommentNumTv = courseBottomCommentNumTv;
    this.courseBottomNotesBtnLayout = courseBottomNotesBtnLayout;
    this.courseBottomPraiseFly = courseBottomPraiseFly;
    this.courseBottomPraiseIconIv = courseBottomPraiseIconIv;
    this.courseBottomPraiseNumTv = courseBottomPraiseNumTv;
    this.courseBottomShareIv = courseBottomShareIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload: a parent is required because the layout's views are placed
   * directly into it.
   */
  @NonNull
  public static LayoutCourseBottomOptbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed and calling this twice on the same parent adds the views twice.
    inflater.inflate(R.layout.layout_course_bottom_optbar, parent);
    // Binds parent rather than the inflated result, so the lookups search parent's children and
    // getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutCourseBottomOptbarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the failing view; e.g. if only
    // the share ImageView is absent, the first eleven lookups succeed and the message names
    // course_bottom_share_iv.
    missingId: {
      id = R.id.course_bottom_collect_fly;
      FrameLayout courseBottomCollectFly = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomCollectFly == null) {
        break missingId;
      }

      id = R.id.course_bottom_collect_icon_iv;
      AppCompatImageView courseBottomCollectIconIv = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomCollectIconIv == null) {
        break missingId;
      }

      id = R.id.course_bottom_collect_num_tv;
      // findChildViewById returns null on no match, but a match of a different class than
      // ThemeTextViewWithChangeBackground throws ClassCastException here instead of taking the
      // missing-view path.
      ThemeTextViewWithChangeBackground courseBottomCollectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomCollectNumTv == null) {
        break missingId;
      }

      id = R.id.course_bottom_comment_box_tv;
      TextView courseBottomCommentBoxTv = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomCommentBoxTv == null) {
        break missingId;
      }

      id = R.id.course_bottom_comment_fly;
      FrameLayout courseBottomCommentFly = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomCommentFly == null) {
        break missingId;
      }

      id = R.id.course_bottom_comment_icon_iv;
      AppCompatImageView courseBottomCommentIconIv = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomCommentIconIv == null) {
        break missingId;
      }

      id = R.id.course_bottom_comment_num_tv;
      ThemeTextViewWithChangeBackground courseBottomCommentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomCommentNumTv == null) {
        break missingId;
      }

      id = R.id.course_bottom_notes_btn_layout;
      LinearLayout courseBottomNotesBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomNotesBtnLayout == null) {
        break missingId;
      }

      id = R.id.course_bottom_praise_fly;
      FrameLayout courseBottomPraiseFly = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomPraiseFly == null) {
        break missingId;
      }

      id = R.id.course_bottom_praise_icon_iv;
      AppCompatImageView courseBottomPraiseIconIv = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomPraiseIconIv == null) {
        break missingId;
      }

      id = R.id.course_bottom_praise_num_tv;
      ThemeTextViewWithChangeBackground courseBottomPraiseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomPraiseNumTv == null) {
        break missingId;
      }

      id = R.id.course_bottom_share_iv;
      ImageView courseBottomShareIv = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomShareIv == null) {
        break missingId;
      }

      // No cast on the root, so any View, including a parent holding other views besides this
      // layout's, is accepted once all twelve children are found.
      return new LayoutCourseBottomOptbarBinding(rootView, courseBottomCollectFly,
          courseBottomCollectIconIv, courseBottomCollectNumTv, courseBottomCommentBoxTv,
          courseBottomCommentFly, courseBottomCommentIconIv, courseBottomCommentNumTv,
          courseBottomNotesBtnLayout, courseBottomPraiseFly, courseBottomPraiseIconIv,
          courseBottomPraiseNumTv, courseBottomShareIv);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the layout
    // entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
import com.obvalio.moxueyuan.view.MapRoundImageView;

/**
 * The type Course active detail teacher item binding.
 */
public final class CourseActiveDetailTeacherItemBinding implements ViewBinding {
  /**
   * All eight public fields are non-null. The private constructor is reached only from bind, after
   * each of the eight lookups has found a view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Course active detail teacher item active number txt.
   */
  @NonNull
  public final TextView courseActiveDetailTeacherItemActiveNumberTxt;

  /**
   * The Course active detail teacher item comment number txt.
   */
  @NonNull
  public final TextView courseActiveDetailTeacherItemCommentNumberTxt;

  /**
   * The Course active detail teacher item course number txt.
   */
  @NonNull
  public final TextView courseActiveDetailTeacherItemCourseNumberTxt;

  /**
   * The Course active detail teacher item icon img.
   */
  @NonNull
  public final MapRoundImageView courseActiveDetailTeacherItemIconImg;

  /**
   * The Course active detail teacher item level content layout.
   */
  @NonNull
  public final LinearLayout courseActiveDetailTeacherItemLevelContentLayout;

  /**
   * The Course active detail teacher item level txt.
   */
  @NonNull
  public final TextView courseActiveDetailTeacherItemLevelTxt;

  /**
   * The Course active detail teacher item name txt.
   */
  @NonNull
  public final TextView courseActiveDetailTeacherItemNameTxt;

  /**
   * The Course active detail teacher item type txt.
   */
  @NonNull
  public final TextView courseActiveDetailTeacherItemTypeTxt;

  /**
   * The constructor is private, so no instance can hold a null view. Adding a field means adding a
   * lookup in bind, in the order the arguments are passed.
   */
  private CourseActiveDetailTeacherItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseActiveDetailTeacherItemActiveNumberTxt,
      @NonNull TextView courseActiveDetailTeacherItemCommentNumberTxt,
      @NonNull TextView courseActiveDetailTeacherItemCourseNumberTxt,
      @NonNull MapRoundImageView courseActiveDetailTeacherItemIconImg,
      @NonNull LinearLayout courseActiveDetailTeacherItemLevelContentLayout,
      @NonNull TextView courseActiveDetailTeacherItemLevelTxt,
      @NonNull TextView courseActiveDetailTeacherItemNameTxt,
      @NonNull TextView courseActiveDetailTeacherItemTypeTxt) {
    this.rootView = rootView;
    this.courseActiveDetailTeacherItemActiveNumberTxt = courseActiveDetailTeacherItemActiveNumberTxt;
    this.courseActiveDetailTeacherItemCommentNumberTxt = courseActiveDetailTeacherItemCommentNumberTxt;
    this.courseActiveDetailTeacherItemCourseNumberTxt = courseActiveDetailTeacherItemCourseNumberTxt;
    this.courseActiveDetailTeacherItemIconImg = courseActiveDetailTeacherItemIconImg;
    this.courseActiveDetailTeacherItemLevelContentLayout = courseActiveDetailTeacherItemLevelContentLayout;
    this.courseActiveDetailTeacherItemLevelTxt = courseActiveDetailTeacherItemLevelTxt;
    this.courseActiveDetailTeacherItemNameTxt = courseActiveDetailTeacherItemNameTxt;
    this.courseActiveDetailTeacherItemTypeTxt = courseActiveDetailTeacherItemTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate course active detail teacher item binding.
   *
   * @param inflater the inflater
   * @return the course active detail teacher item binding
   */
  @NonNull
  public static CourseActiveDetailTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater generates no layout params for the root. Its XML width and
    // height are ignored until a container assigns params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate course active detail teacher item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the course active detail teacher item binding
   */
  @NonNull
  public static CourseActiveDetailTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so the returned view is the layout root, not the
    // parent. The parent is still used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.course_active_detail_teacher_item, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind course active detail teacher item binding.
   *
   * @param rootView the root view
   * @return the course active detail teacher item binding
   */
  @NonNull
  public static CourseActiveDetailTeacherItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it on the first view that is
    // absent. With several views missing, the one earliest in this sequence is reported.
    missingId: {
      id = R.id.course_active_detail_teacher_item_active_number_txt;
      TextView courseActiveDetailTeacherItemActiveNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseActiveDetailTeacherItemActiveNumberTxt == null) {
        break missingId;
      }

      id = R.id.course_active_detail_teacher_item_comment_number_txt;
      TextView courseActiveDetailTeacherItemCommentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseActiveDetailTeacherItemCommentNumberTxt == null) {
        break missingId;
      }

      id = R.id.course_active_detail_teacher_item_course_number_txt;
      TextView courseActiveDetailTeacherItemCourseNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseActiveDetailTeacherItemCourseNumberTxt == null) {
        break missingId;
      }

      id = R.id.course_active_detail_teacher_item_icon_img;
      // findChildViewById is generic and unchecked. A view of another class under this id throws a
      // ClassCastException here rather than breaking out.
      MapRoundImageView courseActiveDetailTeacherItemIconImg = ViewBindings.findChildViewById(rootView, id);
      if (courseActiveDetailTeacherItemIconImg == null) {
        break missingId;
      }

      id = R.id.course_active_detail_teacher_item_level_content_layout;
      // The same unchecked cast applies here: a non-LinearLayout under this id throws a
      // ClassCastException.
      LinearLayout courseActiveDetailTeacherItemLevelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseActiveDetailTeacherItemLevelContentLayout == null) {
        break missingId;
      }

      id = R.id.course_active_detail_teacher_item_level_txt;
      TextView courseActiveDetailTeacherItemLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseActiveDetailTeacherItemLevelTxt == null) {
        break missingId;
      }

      id = R.id.course_active_detail_teacher_item_name_txt;
      TextView courseActiveDetailTeacherItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseActiveDetailTeacherItemNameTxt == null) {
        break missingId;
      }

      id = R.id.course_active_detail_teacher_item_type_txt;
      TextView courseActiveDetailTeacherItemTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseActiveDetailTeacherItemTypeTxt == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a LinearLayout. That check comes
      // last, after all children are found.
      return new CourseActiveDetailTeacherItemBinding((LinearLayout) rootView,
          courseActiveDetailTeacherItemActiveNumberTxt,
          courseActiveDetailTeacherItemCommentNumberTxt,
          courseActiveDetailTeacherItemCourseNumberTxt, courseActiveDetailTeacherItemIconImg,
          courseActiveDetailTeacherItemLevelContentLayout, courseActiveDetailTeacherItemLevelTxt,
          courseActiveDetailTeacherItemNameTxt, courseActiveDetailTeacherItemTypeTxt);
    }
    // This line is reached only through a break. It resolves the id to its package:type/entry
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

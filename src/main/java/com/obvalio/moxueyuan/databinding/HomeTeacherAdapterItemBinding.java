/*
 * Binds the teacher list item layout: a LinearLayout root and nine required children, among them a
 * plain divider View and a MapRoundImageView icon. inflate creates the tree and passes it to bind,
 * which finds each child by id in a fixed order and stops at the first that is absent, throwing
 * with that view's resource name. Otherwise it fills the final fields through the private
 * constructor, and callers read the views from those fields.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class HomeTeacherAdapterItemBinding implements ViewBinding {
  /**
   * Root of the item; unlike the children it is not looked up by id but cast from the argument of
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeTeacherItemCommentNumberTxt;

  @NonNull
  public final TextView homeTeacherItemCourseNumberTxt;

  @NonNull
  public final TextView homeTeacherItemDescTxt;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available on it
   * without a cast.
   */
  @NonNull
  public final View homeTeacherItemDividerLine;

  @NonNull
  public final MapRoundImageView homeTeacherItemIconImg;

  @NonNull
  public final LinearLayout homeTeacherItemLevelContentLayout;

  @NonNull
  public final TextView homeTeacherItemLevelTxt;

  @NonNull
  public final TextView homeTeacherItemMarkTxt;

  @NonNull
  public final TextView homeTeacherItemNameTxt;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private HomeTeacherAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeTeacherItemCommentNumberTxt,
      @NonNull TextView homeTeacherItemCourseNumberTxt,
      @NonNull TextView homeTeacherItemDescTxt, @NonNull View homeTeacherItemDividerLine,
      @NonNull MapRoundImageView homeTeacherItemIconImg,
      @NonNull LinearLayout homeTeacherItemLevelContentLayout,
      @NonNull TextView homeTeacherItemLevelTxt, @NonNull TextView homeTeacherItemMarkTxt,
      @NonNull TextView homeTeacherItemNameTxt) {
    this.rootView = rootView;
    this.homeTeacherItemCommentNumberTxt = homeTeacherItemCommentNumberTxt;
    this.homeTeacherItemCourseNumberTxt = homeTeacherItemCourseNumberTxt;
    this.homeTeacherItemDescTxt = homeTeacherItemDescTxt;
    this.homeTeacherItemDividerLine = homeTeacherItemDividerLine;
    this.homeTeacherItemIconImg = homeTeacherItemIconImg;
    this.homeTeacherItemLevelContentLayout = homeTeacherItemLevelContentLayout;
    this.homeTeacherItemLevelTxt = homeTeacherItemLevelTxt;
    this.homeTeacherItemMarkTxt = homeTeacherItemMarkTxt;
    this.homeTeacherItemNameTxt = homeTeacherItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is left without layout params from a
   * container.
   */
  @NonNull
  public static HomeTeacherAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent ends in a NullPointerException from addView.
   */
  @NonNull
  public static HomeTeacherAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below so the method can still
    // bind the item root rather than the parent.
    View root = inflater.inflate(R.layout.home_teacher_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree with these ids, such as one inflated elsewhere; the cast to LinearLayout
   * happens only at the end, after all nine lookups succeed.
   */
  @NonNull
  public static HomeTeacherAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are missing the message names the first
      // one in this sequence, such as the comment number text ahead of the name text.
      id = R.id.home_teacher_item_comment_number_txt;
      TextView homeTeacherItemCommentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTeacherItemCommentNumberTxt == null) {
        break missingId;
      }

      id = R.id.home_teacher_item_course_number_txt;
      TextView homeTeacherItemCourseNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTeacherItemCourseNumberTxt == null) {
        break missingId;
      }

      id = R.id.home_teacher_item_desc_txt;
      TextView homeTeacherItemDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTeacherItemDescTxt == null) {
        break missingId;
      }

      id = R.id.home_teacher_item_divider_line;
      View homeTeacherItemDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (homeTeacherItemDividerLine == null) {
        break missingId;
      }

      id = R.id.home_teacher_item_icon_img;
      MapRoundImageView homeTeacherItemIconImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTeacherItemIconImg == null) {
        break missingId;
      }

      id = R.id.home_teacher_item_level_content_layout;
      LinearLayout homeTeacherItemLevelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeacherItemLevelContentLayout == null) {
        break missingId;
      }

      id = R.id.home_teacher_item_level_txt;
      TextView homeTeacherItemLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTeacherItemLevelTxt == null) {
        break missingId;
      }

      id = R.id.home_teacher_item_mark_txt;
      TextView homeTeacherItemMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTeacherItemMarkTxt == null) {
        break missingId;
      }

      id = R.id.home_teacher_item_name_txt;
      TextView homeTeacherItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTeacherItemNameTxt == null) {
        break missingId;
      }

      // The cast sits here, so a root of another type with all nine ids present fails with
      // ClassCastException rather than with the missing-view error.
      return new HomeTeacherAdapterItemBinding((LinearLayout) rootView,
          homeTeacherItemCommentNumberTxt, homeTeacherItemCourseNumberTxt, homeTeacherItemDescTxt,
          homeTeacherItemDividerLine, homeTeacherItemIconImg, homeTeacherItemLevelContentLayout,
          homeTeacherItemLevelTxt, homeTeacherItemMarkTxt, homeTeacherItemNameTxt);
    }
    // Turns the int id left by the break into its resource name for the message; an id unknown to
    // the resources would throw there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

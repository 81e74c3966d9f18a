/*
 * Binds the teacher_course_adapter_item layout to typed final fields: a LinearLayout root and
 * sixteen views inside it, so callers can use them without their own findViewById calls. Both
 * inflate overloads build the layout and pass its root to bind, and a caller that already has the
 * root view can call bind directly. bind looks up every child id in a fixed order and builds the
 * object only when all of them are found. If any is missing, it throws a NullPointerException
 * naming the first absent id. A built binding holds only these references and never reassigns
 * them.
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
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.MapRoundImageView;

/**
 * Implements ViewBinding so that shared code can reach the root through getRoot; the constructor
 * is private, so instances come only from bind or from the inflate methods that call it.
 */
public final class TeacherCourseAdapterItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to one descendant of rootView, found by its R.id in bind and set once
   * in the constructor.
   */
  @NonNull
  public final TextView itemTeacherCourseListChapterNumberTxt;

  @NonNull
  public final TextView itemTeacherCourseListClassifyTv;

  @NonNull
  public final TextView itemTeacherCourseListClickcountTv;

  @NonNull
  public final TextView itemTeacherCourseListCollectcountTv;

  @NonNull
  public final TextView itemTeacherCourseListCommmentcountTv;

  @NonNull
  public final LinearLayout itemTeacherCourseListCountContentLayout;

  /**
   * Declared as MapRoundImageView, so the view carrying this id must be of that class, or the
   * typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MapRoundImageView itemTeacherCourseListCoverIv;

  @NonNull
  public final LinearLayout itemTeacherCourseListFlagChargeLly;

  /**
   * The two ThemeTextView fields follow the same rule: the views with these ids must be
   * ThemeTextView instances, or bind fails on assignment.
   */
  @NonNull
  public final ThemeTextView itemTeacherCourseListFlagChargePriceTv;

  @NonNull
  public final ThemeTextView itemTeacherCourseListFlagIsBuyTv;

  @NonNull
  public final TextView itemTeacherCourseListFlagShareTv;

  @NonNull
  public final TextView itemTeacherCourseListFlagStudyStatusTv;

  @NonNull
  public final ImageView itemTeacherCourseListLiveingImg;

  @NonNull
  public final LinearLayout itemTeacherCourseListLiveingLayout;

  @NonNull
  public final TextView itemTeacherCourseListLiveingTv;

  @NonNull
  public final TextView itemTeacherCourseListTitleTv;

  /**
   * Stores the references without checking them; bind calls it only after every lookup has
   * returned a non-null view.
   */
  private TeacherCourseAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTeacherCourseListChapterNumberTxt,
      @NonNull TextView itemTeacherCourseListClassifyTv,
      @NonNull TextView itemTeacherCourseListClickcountTv,
      @NonNull TextView itemTeacherCourseListCollectcountTv,
      @NonNull TextView itemTeacherCourseListCommmentcountTv,
      @NonNull LinearLayout itemTeacherCourseListCountContentLayout,
      @NonNull MapRoundImageView itemTeacherCourseListCoverIv,
      @NonNull LinearLayout itemTeacherCourseListFlagChargeLly,
      @NonNull ThemeTextView itemTeacherCourseListFlagChargePriceTv,
      @NonNull ThemeTextView itemTeacherCourseListFlagIsBuyTv,
      @NonNull TextView itemTeacherCourseListFlagShareTv,
      @NonNull TextView itemTeacherCourseListFlagStudyStatusTv,
      @NonNull ImageView itemTeacherCourseListLiveingImg,
      @NonNull LinearLayout itemTeacherCourseListLiveingLayout,
      @NonNull TextView itemTeacherCourseListLiveingTv,
      @NonNull TextView itemTeacherCourseListTitleTv) {
    this.rootView = rootView;
    this.itemTeacherCourseListChapterNumberTxt = itemTeacherCourseListChapterNumberTxt;
    this.itemTeacherCourseListClassifyTv = itemTeacherCourseListClassifyTv;
    this.itemTeacherCourseListClickcountTv = itemTeacherCourseListClickcountTv;
    this.itemTeacherCourseListCollectcountTv = itemTeacherCourseListCollectcountTv;
    this.itemTeacherCourseListCommmentcountTv = itemTeacherCourseListCommmentcountTv;
    this.itemTeacherCourseListCountContentLayout = itemTeacherCourseListCountContentLayout;
    this.itemTeacherCourseListCoverIv = itemTeacherCourseListCoverIv;
    this.itemTeacherCourseListFlagChargeLly = itemTeacherCourseListFlagChargeLly;
    this.itemTeacherCourseListFlagChargePriceTv = itemTeacherCourseListFlagChargePriceTv;
    this.itemTeacherCourseListFlagIsBuyTv = itemTeacherCourseListFlagIsBuyTv;
    this.itemTeacherCourseListFlagShareTv = itemTeacherCourseListFlagShareTv;
    this.itemTeacherCourseListFlagStudyStatusTv = itemTeacherCourseListFlagStudyStatusTv;
    this.itemTeacherCourseListLiveingImg = itemTeacherCourseListLiveingImg;
    this.itemTeacherCourseListLiveingLayout = itemTeacherCourseListLiveingLayout;
    this.itemTeacherCourseListLiveingTv = itemTeacherCourseListLiveingTv;
    this.itemTeacherCourseListTitleTv = itemTeacherCourseListTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached; the caller has to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given: the parent still supplies the
    // LayoutParams for the root, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.teacher_course_adapter_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when an id is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static TeacherCourseAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this fixed order and id is reassigned before each one, so after a break
      // it holds the failing id; for example, if only the title view is absent, fifteen lookups
      // succeed and the sixteenth breaks with the title id.
      id = R.id.item_teacher_course_list_chapter_number_txt;
      TextView itemTeacherCourseListChapterNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListChapterNumberTxt == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_classify_tv;
      TextView itemTeacherCourseListClassifyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListClassifyTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_clickcount_tv;
      TextView itemTeacherCourseListClickcountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListClickcountTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_collectcount_tv;
      TextView itemTeacherCourseListCollectcountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListCollectcountTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_commmentcount_tv;
      TextView itemTeacherCourseListCommmentcountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListCommmentcountTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_count_content_layout;
      LinearLayout itemTeacherCourseListCountContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListCountContentLayout == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_cover_iv;
      MapRoundImageView itemTeacherCourseListCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListCoverIv == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_flag_charge_lly;
      LinearLayout itemTeacherCourseListFlagChargeLly = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListFlagChargeLly == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_flag_charge_price_tv;
      ThemeTextView itemTeacherCourseListFlagChargePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListFlagChargePriceTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_flag_is_buy_tv;
      ThemeTextView itemTeacherCourseListFlagIsBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListFlagIsBuyTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_flag_share_tv;
      TextView itemTeacherCourseListFlagShareTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListFlagShareTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_flag_study_status_tv;
      TextView itemTeacherCourseListFlagStudyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListFlagStudyStatusTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_liveing_img;
      ImageView itemTeacherCourseListLiveingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListLiveingImg == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_liveing_layout;
      LinearLayout itemTeacherCourseListLiveingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListLiveingLayout == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_liveing_tv;
      TextView itemTeacherCourseListLiveingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListLiveingTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_course_list_title_tv;
      TextView itemTeacherCourseListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherCourseListTitleTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have returned views; rootView is cast to
      // LinearLayout here, after the lookups.
      return new TeacherCourseAdapterItemBinding((LinearLayout) rootView,
          itemTeacherCourseListChapterNumberTxt, itemTeacherCourseListClassifyTv,
          itemTeacherCourseListClickcountTv, itemTeacherCourseListCollectcountTv,
          itemTeacherCourseListCommmentcountTv, itemTeacherCourseListCountContentLayout,
          itemTeacherCourseListCoverIv, itemTeacherCourseListFlagChargeLly,
          itemTeacherCourseListFlagChargePriceTv, itemTeacherCourseListFlagIsBuyTv,
          itemTeacherCourseListFlagShareTv, itemTeacherCourseListFlagStudyStatusTv,
          itemTeacherCourseListLiveingImg, itemTeacherCourseListLiveingLayout,
          itemTeacherCourseListLiveingTv, itemTeacherCourseListTitleTv);
    }
    // Reached only through a break, so id is the id of the lookup that failed; getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding therefore fails at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_rating layout, so callers can reach them
 * without doing their own id lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a view already
 * inflated from that layout. bind looks up seventeen child views by id in a fixed order. It builds
 * the object only when every one is found, and otherwise throws with the name of the first missing
 * id. The instance keeps no other state, and its fields never change after construction.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeRadioButton;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout; getRoot returns it so the caller can show
   * or attach the whole dialog content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogRatingCancelBtn;

  @NonNull
  public final LinearLayout dialogRatingCourseGradeCloseBtnLayout;

  @NonNull
  public final LinearLayout dialogRatingCourseGradeLayout;

  @NonNull
  public final TextView dialogRatingCourseLabelTxt;

  @NonNull
  public final RatingBar dialogRatingCourseRb;

  @NonNull
  public final CheckBox dialogRatingNimingCheck;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogRatingPostBtn;

  @NonNull
  public final EditText dialogRatingSayEt;

  @NonNull
  public final ListView dialogRatingTeacherDimensionList;

  @NonNull
  public final LinearLayout dialogRatingTeacherGradeLayout;

  @NonNull
  public final ThemeRadioButton dialogRatingTeacherGradeTypeBatchBtn;

  @NonNull
  public final RadioGroup dialogRatingTeacherGradeTypeRadioGroup;

  @NonNull
  public final ThemeRadioButton dialogRatingTeacherGradeTypeSeparatelyBtn;

  @NonNull
  public final TextView dialogRatingTeacherLabelTxt;

  @NonNull
  public final RatingBar dialogRatingTeacherRb;

  @NonNull
  public final LinearLayout dialogRatingTeacherSeparatelyContentLayout;

  @NonNull
  public final ScrollView dialogRatingTeacherSeparatelyContentScrollView;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull Button dialogRatingCancelBtn,
      @NonNull LinearLayout dialogRatingCourseGradeCloseBtnLayout,
      @NonNull LinearLayout dialogRatingCourseGradeLayout,
      @NonNull TextView dialogRatingCourseLabelTxt, @NonNull RatingBar dialogRatingCourseRb,
      @NonNull CheckBox dialogRatingNimingCheck,
      @NonNull ThemeButtonWithBgSelectColor dialogRatingPostBtn, @NonNull EditText dialogRatingSayEt,
      @NonNull ListView dialogRatingTeacherDimensionList,
      @NonNull LinearLayout dialogRatingTeacherGradeLayout,
      @NonNull ThemeRadioButton dialogRatingTeacherGradeTypeBatchBtn,
      @NonNull RadioGroup dialogRatingTeacherGradeTypeRadioGroup,
      @NonNull ThemeRadioButton dialogRatingTeacherGradeTypeSeparatelyBtn,
      @NonNull TextView dialogRatingTeacherLabelTxt, @NonNull RatingBar dialogRatingTeacherRb,
      @NonNull LinearLayout dialogRatingTeacherSeparatelyContentLayout,
      @NonNull ScrollView dialogRatingTeacherSeparatelyContentScrollView) {
    this.rootView = rootView;
    this.dialogRatingCancelBtn = dialogRatingCancelBtn;
    this.dialogRatingCourseGradeCloseBtnLayout = dialogRatingCourseGradeCloseBtnLayout;
    this.dialogRatingCourseGradeLayout = dialogRatingCourseGradeLayout;
    this.dialogRatingCourseLabelTxt = dialogRatingCourseLabelTxt;
    this.dialogRatingCourseRb = dialogRatingCourseRb;
    this.dialogRatingNimingCheck = dialogRatingNimingCheck;
    this.dialogRatingPostBtn = dialogRatingPostBtn;
    this.dialogRatingSayEt = dialogRatingSayEt;
    this.dialogRatingTeacherDimensionList = dialogRatingTeacherDimensionList;
    this.dialogRatingTeacherGradeLayout = dialogRatingTeacherGradeLayout;
    this.dialogRatingTeacherGradeTypeBatchBtn = dialogRatingTeacherGradeTypeBatchBtn;
    this.dialogRatingTeacherGradeTypeRadioGroup = dialogRatingTeacherGradeTypeRadioGroup;
    this.dialogRatingTeacherGradeTypeSeparatelyBtn = dialogRatingTeacherGradeTypeSeparatelyBtn;
    this.dialogRatingTeacherLabelTxt = dialogRatingTeacherLabelTxt;
    this.dialogRatingTeacherRb = dialogRatingTeacherRb;
    this.dialogRatingTeacherSeparatelyContentLayout = dialogRatingTeacherSeparatelyContentLayout;
    this.dialogRatingTeacherSeparatelyContentScrollView = dialogRatingTeacherSeparatelyContentScrollView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the object is the same one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from; use the
   * three-argument form when the target container is known.
   */
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from it, while the false
   * argument keeps the root detached so the attach can happen below. When attachToParent is true,
   * parent must be non-null because it is dereferenced at addView.
   */
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    // The view is added before bind runs, so when this method returns, the binding's root is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views from inflate go through the same checks as views bound directly, so a layout lacking
    // any required id fails here.
    return bind(root);
  }

  /**
   * Each lookup's result is cast to the declared local type, so a view of the wrong class under a
   * known id fails with ClassCastException rather than being bound. A view that is not found ends
   * in the NullPointerException at the bottom.
   */
  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return at its end. The code after the block therefore
    // runs only when a lookup failed, and id still holds the id that failed.
    missingId: {
      // id is set before each lookup, so at a break it names exactly the view that was not found,
      // not the previous one.
      id = R.id.dialog_rating_cancel_btn;
      Button dialogRatingCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_rating_course_grade_close_btn_layout;
      LinearLayout dialogRatingCourseGradeCloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingCourseGradeCloseBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_rating_course_grade_layout;
      LinearLayout dialogRatingCourseGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingCourseGradeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_rating_course_label_txt;
      TextView dialogRatingCourseLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingCourseLabelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_rating_course_rb;
      // Worked case: if this rating bar is absent, the four lookups above have succeeded, id
      // equals R.id.dialog_rating_course_rb, the break leaves the block, and the exception names
      // that id; none of the later twelve lookups run.
      RatingBar dialogRatingCourseRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingCourseRb == null) {
        break missingId;
      }

      id = R.id.dialog_rating_niming_check;
      CheckBox dialogRatingNimingCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingNimingCheck == null) {
        break missingId;
      }

      id = R.id.dialog_rating_post_btn;
      ThemeButtonWithBgSelectColor dialogRatingPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingPostBtn == null) {
        break missingId;
      }

      id = R.id.dialog_rating_say_et;
      EditText dialogRatingSayEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingSayEt == null) {
        break missingId;
      }

      id = R.id.dialog_rating_teacher_dimension_list;
      ListView dialogRatingTeacherDimensionList = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherDimensionList == null) {
        break missingId;
      }

      id = R.id.dialog_rating_teacher_grade_layout;
      LinearLayout dialogRatingTeacherGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherGradeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_rating_teacher_grade_type_batch_btn;
      ThemeRadioButton dialogRatingTeacherGradeTypeBatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherGradeTypeBatchBtn == null) {
        break missingId;
      }

      id = R.id.dialog_rating_teacher_grade_type_radio_group;
      RadioGroup dialogRatingTeacherGradeTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherGradeTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.dialog_rating_teacher_grade_type_separately_btn;
      ThemeRadioButton dialogRatingTeacherGradeTypeSeparatelyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherGradeTypeSeparatelyBtn == null) {
        break missingId;
      }

      id = R.id.dialog_rating_teacher_label_txt;
      TextView dialogRatingTeacherLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherLabelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_rating_teacher_rb;
      RatingBar dialogRatingTeacherRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherRb == null) {
        break missingId;
      }

      id = R.id.dialog_rating_teacher_separately_content_layout;
      LinearLayout dialogRatingTeacherSeparatelyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherSeparatelyContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_rating_teacher_separately_content_scroll_view;
      ScrollView dialogRatingTeacherSeparatelyContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherSeparatelyContentScrollView == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast requires the layout's root to
      // be a LinearLayout, so a different root type fails here even though every lookup passed.
      return new DialogRatingBinding((LinearLayout) rootView, dialogRatingCancelBtn,
          dialogRatingCourseGradeCloseBtnLayout, dialogRatingCourseGradeLayout,
          dialogRatingCourseLabelTxt, dialogRatingCourseRb, dialogRatingNimingCheck,
          dialogRatingPostBtn, dialogRatingSayEt, dialogRatingTeacherDimensionList,
          dialogRatingTeacherGradeLayout, dialogRatingTeacherGradeTypeBatchBtn,
          dialogRatingTeacherGradeTypeRadioGroup, dialogRatingTeacherGradeTypeSeparatelyBtn,
          dialogRatingTeacherLabelTxt, dialogRatingTeacherRb,
          dialogRatingTeacherSeparatelyContentLayout, dialogRatingTeacherSeparatelyContentScrollView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_submit_micro_course layout, so callers can
 * reach them without their own findViewById calls. Callers start at either inflate method, which
 * inflates the layout and hands the root to bind; bind may also be called directly on a root
 * inflated elsewhere. bind looks up every required child by its R.id, in the same name order as
 * the field declarations, and stops at the first one that is absent by throwing a
 * NullPointerException that names that id. Only when every lookup succeeds does it call the
 * private constructor, so each field of a returned binding refers to a found view and the root
 * must be a RelativeLayout. The binding only stores references; text, listeners and state on those
 * views are left to whoever holds it.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeRadioButton;
import com.obvalio.moxueyuan.themetool.ThemeTextViewWithChangeBackground;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.RoundRelativeLayout;

public final class ActivitySubmitMicroCourseBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind supplies it by casting the view it was given, so
   * this type ties the class to a layout whose root element is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set once in the constructor from a lookup that bind has
   * already checked against null, so holders need no null checks. Fields appear in name order,
   * which is also the order bind uses for its lookups and the constructor for its parameters.
   */
  @NonNull
  public final LinearLayout submitMicroCourseBottomLayout;

  @NonNull
  public final TextView submitMicroCourseChargeCashLabelTxt;

  /**
   * The generic lookup in bind casts the found view to this declared type when assigning it, so if
   * the layout placed a different view class at this id, bind would fail with a ClassCastException
   * rather than report the view as missing.
   */
  @NonNull
  public final EditText submitMicroCourseChargeCashValueEdit;

  @NonNull
  public final RelativeLayout submitMicroCourseChargeContentLayout;

  @NonNull
  public final TextView submitMicroCourseChargeOrLabelTxt;

  @NonNull
  public final EditText submitMicroCourseChargeScoreValueEdit;

  @NonNull
  public final RelativeLayout submitMicroCourseChargeTypeContentLayout;

  /**
   * The fee and free buttons are two separate ThemeRadioButton fields and nothing in this class
   * connects them; any relation between their checked states comes from the layout or from the
   * binding's holder.
   */
  @NonNull
  public final ThemeRadioButton submitMicroCourseChargeTypeFeeBtn;

  @NonNull
  public final ImageView submitMicroCourseChargeTypeFeeDescriptionImg;

  @NonNull
  public final ThemeRadioButton submitMicroCourseChargeTypeFreeBtn;

  @NonNull
  public final TextView submitMicroCourseChargeTypeLabelFlagTxt;

  @NonNull
  public final TextView submitMicroCourseChargeTypeLabelTxt;

  @NonNull
  public final ImageView submitMicroCourseClassifyArrowImg;

  @NonNull
  public final RelativeLayout submitMicroCourseClassifyContentLayout;

  @NonNull
  public final TextView submitMicroCourseClassifyLabelFlagTxt;

  @NonNull
  public final TextView submitMicroCourseClassifyLabelTxt;

  @NonNull
  public final TextView submitMicroCourseClassifyValueTxt;

  /**
   * Typed with MapRoundImageView, so the lookup in bind accepts only a view of that class or a
   * subclass at submit_micro_course_cover_img.
   */
  @NonNull
  public final MapRoundImageView submitMicroCourseCoverImg;

  @NonNull
  public final RoundRelativeLayout submitMicroCourseCoverLayout;

  @NonNull
  public final EditText submitMicroCourseDefaultEdit;

  @NonNull
  public final TextView submitMicroCourseDetailLabelTxt;

  /**
   * A change of the element class at submit_micro_course_release_txt in the layout must be matched
   * in this field's type, the matching constructor parameter and the local in bind, or the cast on
   * assignment fails.
   */
  @NonNull
  public final ThemeTextViewWithChangeBackground submitMicroCourseReleaseTxt;

  @NonNull
  public final TextView submitMicroCourseSaveDraftsTxt;

  @NonNull
  public final TextView submitMicroCourseSelectCoverTxt;

  @NonNull
  public final ImageView submitMicroCourseTeacherArrowImg;

  @NonNull
  public final RelativeLayout submitMicroCourseTeacherContentLayout;

  @NonNull
  public final RelativeLayout submitMicroCourseTeacherDurationContentLayout;

  @NonNull
  public final TextView submitMicroCourseTeacherDurationLabelFlagTxt;

  @NonNull
  public final TextView submitMicroCourseTeacherDurationLabelTxt;

  @NonNull
  public final TextView submitMicroCourseTeacherDurationLabelUnitTxt;

  @NonNull
  public final EditText submitMicroCourseTeacherDurationValueEdit;

  @NonNull
  public final TextView submitMicroCourseTeacherLabelFlagTxt;

  @NonNull
  public final TextView submitMicroCourseTeacherLabelTxt;

  @NonNull
  public final TextView submitMicroCourseTeacherValueTxt;

  @NonNull
  public final EditText submitMicroCourseTitleEdit;

  @NonNull
  public final TextView submitMicroCourseTitleLabelFlagTxt;

  @NonNull
  public final TextView submitMicroCourseTitleLabelTxt;

  @NonNull
  public final ImageView submitMicroCourseVisibleRangeArrowImg;

  @NonNull
  public final TextView submitMicroCourseVisibleRangeLabelFlagTxt;

  @NonNull
  public final TextView submitMicroCourseVisibleRangeLabelTxt;

  @NonNull
  public final TextView submitMicroCourseVisibleRangeValueTxt;

  /**
   * Typed as plain View, so whatever view class the layout uses at
   * submit_micro_visible_charge_divider_view is accepted; only its absence makes bind fail.
   */
  @NonNull
  public final View submitMicroVisibleChargeDividerView;

  /**
   * Last in name order because the submitMicroVisible prefix sorts after submitMicroCourse; it is
   * also the final lookup in bind, so a failure on it means every other required view was found.
   */
  @NonNull
  public final RelativeLayout submitMicroVisibleRangeContentLayout;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already passed
   * its null check there. Parameters are positional and many share a type, such as the TextView
   * and RelativeLayout ones; the compiler would not catch two of the same type swapped, so keep
   * this list, the assignments and the call in bind in the same order when adding or removing a
   * view.
   */
  private ActivitySubmitMicroCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout submitMicroCourseBottomLayout,
      @NonNull TextView submitMicroCourseChargeCashLabelTxt,
      @NonNull EditText submitMicroCourseChargeCashValueEdit,
      @NonNull RelativeLayout submitMicroCourseChargeContentLayout,
      @NonNull TextView submitMicroCourseChargeOrLabelTxt,
      @NonNull EditText submitMicroCourseChargeScoreValueEdit,
      @NonNull RelativeLayout submitMicroCourseChargeTypeContentLayout,
      @NonNull ThemeRadioButton submitMicroCourseChargeTypeFeeBtn,
      @NonNull ImageView submitMicroCourseChargeTypeFeeDescriptionImg,
      @NonNull ThemeRadioButton submitMicroCourseChargeTypeFreeBtn,
      @NonNull TextView submitMicroCourseChargeTypeLabelFlagTxt,
      @NonNull TextView submitMicroCourseChargeTypeLabelTxt,
      @NonNull ImageView submitMicroCourseClassifyArrowImg,
      @NonNull RelativeLayout submitMicroCourseClassifyContentLayout,
      @NonNull TextView submitMicroCourseClassifyLabelFlagTxt,
      @NonNull TextView submitMicroCourseClassifyLabelTxt,
      @NonNull TextView submitMicroCourseClassifyValueTxt,
      @NonNull MapRoundImageView submitMicroCourseCoverImg,
      @NonNull RoundRelativeLayout submitMicroCourseCoverLayout,
      @NonNull EditText submitMicroCourseDefaultEdit,
      @NonNull TextView submitMicroCourseDetailLabelTxt,
      @NonNull ThemeTextViewWithChangeBackground submitMicroCourseReleaseTxt,
      @NonNull TextView submitMicroCourseSaveDraftsTxt,
      @NonNull TextView submitMicroCourseSelectCoverTxt,
      @NonNull ImageView submitMicroCourseTeacherArrowImg,
      @NonNull RelativeLayout submitMicroCourseTeacherContentLayout,
      @NonNull RelativeLayout submitMicroCourseTeacherDurationContentLayout,
      @NonNull TextView submitMicroCourseTeacherDurationLabelFlagTxt,
      @NonNull TextView submitMicroCourseTeacherDurationLabelTxt,
      @NonNull TextView submitMicroCourseTeacherDurationLabelUnitTxt,
      @NonNull EditText submitMicroCourseTeacherDurationValueEdit,
      @NonNull TextView submitMicroCourseTeacherLabelFlagTxt,
      @NonNull TextView submitMicroCourseTeacherLabelTxt,
      @NonNull TextView submitMicroCourseTeacherValueTxt, @NonNull EditText submitMicroCourseTitleEdit,
      @NonNull TextView submitMicroCourseTitleLabelFlagTxt,
      @NonNull TextView submitMicroCourseTitleLabelTxt,
      @NonNull ImageView submitMicroCourseVisibleRangeArrowImg,
      @NonNull TextView submitMicroCourseVisibleRangeLabelFlagTxt,
      @NonNull TextView submitMicroCourseVisibleRangeLabelTxt,
      @NonNull TextView submitMicroCourseVisibleRangeValueTxt,
      @NonNull View submitMicroVisibleChargeDividerView,
      @NonNull RelativeLayout submitMicroVisibleRangeContentLayout) {
    // Plain reference stores with no further checks; the binding keeps the very view objects bind
    // found, so changes made through a field appear in the displayed layout.
    this.rootView = rootView;
    this.submitMicroCourseBottomLayout = submitMicroCourseBottomLayout;
    this.submitMicroCourseChargeCashLabelTxt = submitMicroCourseChargeCashLabelTxt;
    this.submitMicroCourseChargeCashValueEdit = submitMicroCourseChargeCashValueEdit;
    this.submitMicroCourseChargeContentLayout = submitMicroCourseChargeContentLayout;
    this.submitMicroCourseChargeOrLabelTxt = submitMicroCourseChargeOrLabelTxt;
    this.submitMicroCourseChargeScoreValueEdit = submitMicroCourseChargeScoreValueEdit;
    this.submitMicroCourseChargeTypeContentLayout = submitMicroCourseChargeTypeContentLayout;
    this.submitMicroCourseChargeTypeFeeBtn = submitMicroCourseChargeTypeFeeBtn;
    this.submitMicroCourseChargeTypeFeeDescriptionImg = submitMicroCourseChargeTypeFeeDescriptionImg;
    this.submitMicroCourseChargeTypeFreeBtn = submitMicroCourseChargeTypeFreeBtn;
    this.submitMicroCourseChargeTypeLabelFlagTxt = submitMicroCourseChargeTypeLabelFlagTxt;
    this.submitMicroCourseChargeTypeLabelTxt = submitMicroCourseChargeTypeLabelTxt;
    this.submitMicroCourseClassifyArrowImg = submitMicroCourseClassifyArrowImg;
    this.submitMicroCourseClassifyContentLayout = submitMicroCourseClassifyContentLayout;
    this.submitMicroCourseClassifyLabelFlagTxt = submitMicroCourseClassifyLabelFlagTxt;
    this.submitMicroCourseClassifyLabelTxt = submitMicroCourseClassifyLabelTxt;
    this.submitMicroCourseClassifyValueTxt = submitMicroCourseClassifyValueTxt;
    this.submitMicroCourseCoverImg = submitMicroCourseCoverImg;
    this.submitMicroCourseCoverLayout = submitMicroCourseCoverLayout;
    this.submitMicroCourseDefaultEdit = submitMicroCourseDefaultEdit;
    this.submitMicroCourseDetailLabelTxt = submitMicroCourseDetailLabelTxt;
    this.submitMicroCourseReleaseTxt = submitMicroCourseReleaseTxt;
    this.submitMicroCourseSaveDraftsTxt = submitMicroCourseSaveDraftsTxt;
    this.submitMicroCourseSelectCoverTxt = submitMicroCourseSelectCoverTxt;
    this.submitMicroCourseTeacherArrowImg = submitMicroCourseTeacherArrowImg;
    this.submitMicroCourseTeacherContentLayout = submitMicroCourseTeacherContentLayout;
    this.submitMicroCourseTeacherDurationContentLayout = submitMicroCourseTeacherDurationContentLayout;
    this.submitMicroCourseTeacherDurationLabelFlagTxt = submitMicroCourseTeacherDurationLabelFlagTxt;
    this.submitMicroCourseTeacherDurationLabelTxt = submitMicroCourseTeacherDurationLabelTxt;
    this.submitMicroCourseTeacherDurationLabelUnitTxt = submitMicroCourseTeacherDurationLabelUnitTxt;
    this.submitMicroCourseTeacherDurationValueEdit = submitMicroCourseTeacherDurationValueEdit;
    this.submitMicroCourseTeacherLabelFlagTxt = submitMicroCourseTeacherLabelFlagTxt;
    this.submitMicroCourseTeacherLabelTxt = submitMicroCourseTeacherLabelTxt;
    this.submitMicroCourseTeacherValueTxt = submitMicroCourseTeacherValueTxt;
    this.submitMicroCourseTitleEdit = submitMicroCourseTitleEdit;
    this.submitMicroCourseTitleLabelFlagTxt = submitMicroCourseTitleLabelFlagTxt;
    this.submitMicroCourseTitleLabelTxt = submitMicroCourseTitleLabelTxt;
    this.submitMicroCourseVisibleRangeArrowImg = submitMicroCourseVisibleRangeArrowImg;
    this.submitMicroCourseVisibleRangeLabelFlagTxt = submitMicroCourseVisibleRangeLabelFlagTxt;
    this.submitMicroCourseVisibleRangeLabelTxt = submitMicroCourseVisibleRangeLabelTxt;
    this.submitMicroCourseVisibleRangeValueTxt = submitMicroCourseVisibleRangeValueTxt;
    this.submitMicroVisibleChargeDividerView = submitMicroVisibleChargeDividerView;
    this.submitMicroVisibleRangeContentLayout = submitMicroVisibleRangeContentLayout;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows
   * for overrides; it returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is detached and its
   * XML layout attributes are not resolved against any parent; the caller must add it to a window
   * or view tree itself.
   */
  @NonNull
  public static ActivitySubmitMicroCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with a null parent and attachToParent
   * true, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivitySubmitMicroCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when the caller asks to attach. LayoutInflater
    // returns the parent instead of the inflated view when attaching, so inflating detached keeps
    // root as the layout's own top view, which bind needs; parent is still passed so the inflated
    // root gets layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.activity_submit_micro_course, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation yields the same tree as letting the inflater attach,
      // while root still refers to the inflated view. The view is added before bind runs, so if
      // bind then throws, the parent is left holding it.
      parent.addView(root);
    }
    // Any exception from bind reaches the caller unchanged; no binding is returned for a layout
    // missing a required view.
    return bind(root);
  }

  /**
   * Works on any already inflated root, not only one from inflate. Each lookup follows the same
   * three steps: set id, search below rootView with ViewBindings.findChildViewById, and break out
   * of the labelled block on null. The result is either a binding with every field filled or an
   * exception; there is no partial binding.
   */
  @NonNull
  public static ActivitySubmitMicroCourseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // The labelled block lets one shared error path serve every lookup: a plain break jumps past
    // the return to the code that reports id, so no flag or separate throw per view is needed.
    missingId: {
      // Example: for a root lacking this bottom layout, the first check fails, id still equals
      // R.id.submit_micro_course_bottom_layout, and no further lookups run before the throw.
      id = R.id.submit_micro_course_bottom_layout;
      // The target type comes from the local's declared type through the generic return, so the
      // cast to LinearLayout happens here on assignment; the search covers views at any depth
      // below rootView.
      LinearLayout submitMicroCourseBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseBottomLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_charge_cash_label_txt;
      TextView submitMicroCourseChargeCashLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseChargeCashLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_charge_cash_value_edit;
      // bind checks only presence and type; the contents of EditText views such as this one are
      // not read here, so empty text has no effect on binding.
      EditText submitMicroCourseChargeCashValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseChargeCashValueEdit == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_charge_content_layout;
      RelativeLayout submitMicroCourseChargeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseChargeContentLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_charge_or_label_txt;
      TextView submitMicroCourseChargeOrLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseChargeOrLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_charge_score_value_edit;
      EditText submitMicroCourseChargeScoreValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseChargeScoreValueEdit == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_charge_type_content_layout;
      RelativeLayout submitMicroCourseChargeTypeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseChargeTypeContentLayout == null) {
        break missingId;
      }

      // The fee and free buttons are looked up separately; if either is missing, the break reports
      // that one button's id even when the other exists.
      id = R.id.submit_micro_course_charge_type_fee_btn;
      ThemeRadioButton submitMicroCourseChargeTypeFeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseChargeTypeFeeBtn == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_charge_type_fee_description_img;
      ImageView submitMicroCourseChargeTypeFeeDescriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseChargeTypeFeeDescriptionImg == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_charge_type_free_btn;
      ThemeRadioButton submitMicroCourseChargeTypeFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseChargeTypeFreeBtn == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_charge_type_label_flag_txt;
      TextView submitMicroCourseChargeTypeLabelFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseChargeTypeLabelFlagTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_charge_type_label_txt;
      TextView submitMicroCourseChargeTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseChargeTypeLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_classify_arrow_img;
      ImageView submitMicroCourseClassifyArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseClassifyArrowImg == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_classify_content_layout;
      RelativeLayout submitMicroCourseClassifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseClassifyContentLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_classify_label_flag_txt;
      TextView submitMicroCourseClassifyLabelFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseClassifyLabelFlagTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_classify_label_txt;
      TextView submitMicroCourseClassifyLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseClassifyLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_classify_value_txt;
      TextView submitMicroCourseClassifyValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseClassifyValueTxt == null) {
        break missingId;
      }

      // The cover image is checked before its layout because of name order, not nesting; a view
      // nested inside another bound view is found the same way as any other descendant of
      // rootView.
      id = R.id.submit_micro_course_cover_img;
      MapRoundImageView submitMicroCourseCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseCoverImg == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_cover_layout;
      RoundRelativeLayout submitMicroCourseCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseCoverLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_default_edit;
      EditText submitMicroCourseDefaultEdit = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseDefaultEdit == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_detail_label_txt;
      TextView submitMicroCourseDetailLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseDetailLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_release_txt;
      ThemeTextViewWithChangeBackground submitMicroCourseReleaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseReleaseTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_save_drafts_txt;
      TextView submitMicroCourseSaveDraftsTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSaveDraftsTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_select_cover_txt;
      TextView submitMicroCourseSelectCoverTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSelectCoverTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_teacher_arrow_img;
      ImageView submitMicroCourseTeacherArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTeacherArrowImg == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_teacher_content_layout;
      RelativeLayout submitMicroCourseTeacherContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTeacherContentLayout == null) {
        break missingId;
      }

      // Each of the duration views is required; a layout that drops any of them, even the unit
      // label, makes bind throw rather than leave a field null.
      id = R.id.submit_micro_course_teacher_duration_content_layout;
      RelativeLayout submitMicroCourseTeacherDurationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTeacherDurationContentLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_teacher_duration_label_flag_txt;
      TextView submitMicroCourseTeacherDurationLabelFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTeacherDurationLabelFlagTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_teacher_duration_label_txt;
      TextView submitMicroCourseTeacherDurationLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTeacherDurationLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_teacher_duration_label_unit_txt;
      TextView submitMicroCourseTeacherDurationLabelUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTeacherDurationLabelUnitTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_teacher_duration_value_edit;
      EditText submitMicroCourseTeacherDurationValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTeacherDurationValueEdit == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_teacher_label_flag_txt;
      TextView submitMicroCourseTeacherLabelFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTeacherLabelFlagTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_teacher_label_txt;
      TextView submitMicroCourseTeacherLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTeacherLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_teacher_value_txt;
      TextView submitMicroCourseTeacherValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTeacherValueTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_title_edit;
      EditText submitMicroCourseTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTitleEdit == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_title_label_flag_txt;
      TextView submitMicroCourseTitleLabelFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTitleLabelFlagTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_title_label_txt;
      TextView submitMicroCourseTitleLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseTitleLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_visible_range_arrow_img;
      ImageView submitMicroCourseVisibleRangeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseVisibleRangeArrowImg == null) {
        break missingId;
      }

      // Label-flag views like this one are required on the same terms as the value views; bind
      // treats every id alike and has no optional lookups.
      id = R.id.submit_micro_course_visible_range_label_flag_txt;
      TextView submitMicroCourseVisibleRangeLabelFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseVisibleRangeLabelFlagTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_visible_range_label_txt;
      TextView submitMicroCourseVisibleRangeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseVisibleRangeLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_visible_range_value_txt;
      TextView submitMicroCourseVisibleRangeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseVisibleRangeValueTxt == null) {
        break missingId;
      }

      // The only lookup typed as plain View, so no cast can fail here; only a missing id breaks.
      id = R.id.submit_micro_visible_charge_divider_view;
      View submitMicroVisibleChargeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroVisibleChargeDividerView == null) {
        break missingId;
      }

      id = R.id.submit_micro_visible_range_content_layout;
      RelativeLayout submitMicroVisibleRangeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroVisibleRangeContentLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView runs here, after
      // all children are found, so a root that is not a RelativeLayout throws ClassCastException
      // at this point and never the missing-view exception.
      return new ActivitySubmitMicroCourseBinding((RelativeLayout) rootView,
          submitMicroCourseBottomLayout, submitMicroCourseChargeCashLabelTxt,
          submitMicroCourseChargeCashValueEdit, submitMicroCourseChargeContentLayout,
          submitMicroCourseChargeOrLabelTxt, submitMicroCourseChargeScoreValueEdit,
          submitMicroCourseChargeTypeContentLayout, submitMicroCourseChargeTypeFeeBtn,
          submitMicroCourseChargeTypeFeeDescriptionImg, submitMicroCourseChargeTypeFreeBtn,
          submitMicroCourseChargeTypeLabelFlagTxt, submitMicroCourseChargeTypeLabelTxt,
          submitMicroCourseClassifyArrowImg, submitMicroCourseClassifyContentLayout,
          submitMicroCourseClassifyLabelFlagTxt, submitMicroCourseClassifyLabelTxt,
          submitMicroCourseClassifyValueTxt, submitMicroCourseCoverImg, submitMicroCourseCoverLayout,
          submitMicroCourseDefaultEdit, submitMicroCourseDetailLabelTxt, submitMicroCourseReleaseTxt,
          submitMicroCourseSaveDraftsTxt, submitMicroCourseSelectCoverTxt,
          submitMicroCourseTeacherArrowImg, submitMicroCourseTeacherContentLayout,
          submitMicroCourseTeacherDurationContentLayout,
          submitMicroCourseTeacherDurationLabelFlagTxt, submitMicroCourseTeacherDurationLabelTxt,
          submitMicroCourseTeacherDurationLabelUnitTxt, submitMicroCourseTeacherDurationValueEdit,
          submitMicroCourseTeacherLabelFlagTxt, submitMicroCourseTeacherLabelTxt,
          submitMicroCourseTeacherValueTxt, submitMicroCourseTitleEdit,
          submitMicroCourseTitleLabelFlagTxt, submitMicroCourseTitleLabelTxt,
          submitMicroCourseVisibleRangeArrowImg, submitMicroCourseVisibleRangeLabelFlagTxt,
          submitMicroCourseVisibleRangeLabelTxt, submitMicroCourseVisibleRangeValueTxt,
          submitMicroVisibleChargeDividerView, submitMicroVisibleRangeContentLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // gives the full "package:type/entry" form, for example
    // "com.obvalio.moxueyuan:id/submit_micro_course_title_edit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, in keeping with the @NonNull return, and uses
    // NullPointerException even though the cause is a layout that lacks the named view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to 38 views of the dialog_mine_micro_course_multi_operate layout plus its
 * RelativeLayout root, so callers read fields instead of calling findViewById. Both inflate
 * overloads inflate the layout, optionally attach it to a parent, and hand the root to bind. bind
 * looks up each child view by id in a fixed order and passes the results to the private
 * constructor. bind either returns an instance whose fields are all non-null or throws
 * NullPointerException naming the first id it could not find, so no partly filled binding ever
 * escapes. The instance holds nothing but final references, and getRoot returns the same view that
 * bind received.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;
import com.obvalio.moxueyuan.themetool.ThemeRadioButton;
import com.obvalio.moxueyuan.themetool.ThemeToggleButton;
import com.obvalio.moxueyuan.view.NoScroolGridView;

public final class DialogMineMicroCourseMultiOperateBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot. bind casts it to
   * RelativeLayout, so a layout whose root element is another class fails there with
   * ClassCastException rather than producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMineMicroCourseMultiOperateChargeCashLabelTxt;

  @NonNull
  public final EditText dialogMineMicroCourseMultiOperateChargeCashValueEdit;

  @NonNull
  public final RelativeLayout dialogMineMicroCourseMultiOperateChargeContentLayout;

  @NonNull
  public final TextView dialogMineMicroCourseMultiOperateChargeOrLabelTxt;

  /**
   * Bound independently of the two ThemeRadioButton fields below. The binding records no relation
   * between the group and the buttons, so any grouping comes from how the layout nests them.
   */
  @NonNull
  public final RadioGroup dialogMineMicroCourseMultiOperateChargeRadioGroup;

  @NonNull
  public final EditText dialogMineMicroCourseMultiOperateChargeScoreValueEdit;

  @NonNull
  public final RelativeLayout dialogMineMicroCourseMultiOperateChargeTypeContentLayout;

  /**
   * Typed as ThemeRadioButton rather than a platform class, so callers can use its own members
   * without casting. A layout that puts this id on a view of another class makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final ThemeRadioButton dialogMineMicroCourseMultiOperateChargeTypeFeeBtn;

  @NonNull
  public final ImageView dialogMineMicroCourseMultiOperateChargeTypeFeeDescriptionImg;

  @NonNull
  public final ThemeRadioButton dialogMineMicroCourseMultiOperateChargeTypeFreeBtn;

  /**
   * First of four ThemeCheckBox fields that follow the same LabelFlagCheck naming: charge type,
   * classify, teacher and visible range. Each is bound on its own and shares no state with the
   * others through this class.
   */
  @NonNull
  public final ThemeCheckBox dialogMineMicroCourseMultiOperateChargeTypeLabelFlagCheck;

  @NonNull
  public final TextView dialogMineMicroCourseMultiOperateChargeTypeLabelTxt;

  @NonNull
  public final ImageView dialogMineMicroCourseMultiOperateClassifyArrowImg;

  @NonNull
  public final RelativeLayout dialogMineMicroCourseMultiOperateClassifyContentLayout;

  @NonNull
  public final ThemeCheckBox dialogMineMicroCourseMultiOperateClassifyLabelFlagCheck;

  @NonNull
  public final TextView dialogMineMicroCourseMultiOperateClassifyLabelTxt;

  @NonNull
  public final TextView dialogMineMicroCourseMultiOperateClassifyValueTxt;

  /**
   * The close control is bound as a FrameLayout, so the element with this id in the layout must be
   * a FrameLayout or a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout dialogMineMicroCourseMultiOperateCloseButtonLayout;

  @NonNull
  public final LinearLayout dialogMineMicroCourseMultiOperateExternalViewContentLayout;

  /**
   * One of two ThemeToggleButton fields, with the internal one further down. Each is typed to the
   * custom class so its own members are reachable directly from the binding.
   */
  @NonNull
  public final ThemeToggleButton dialogMineMicroCourseMultiOperateExternalViewToggleBtn;

  @NonNull
  public final TextView dialogMineMicroCourseMultiOperateGridTipTxt;

  /**
   * Typed as NoScroolGridView. If the layout declares this id on a view of a different class, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NoScroolGridView dialogMineMicroCourseMultiOperateGridView;

  @NonNull
  public final LinearLayout dialogMineMicroCourseMultiOperateInternalViewContentLayout;

  @NonNull
  public final ThemeToggleButton dialogMineMicroCourseMultiOperateInternalViewToggleBtn;

  @NonNull
  public final TextView dialogMineMicroCourseMultiOperateNoPositionTipTxt;

  /**
   * The OK control is typed as ThemeButtonWithBgSelectColor, so the layout element carrying this
   * id must be that class or a subclass of it.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor dialogMineMicroCourseMultiOperateOkButton;

  @NonNull
  public final LinearLayout dialogMineMicroCourseMultiOperatePositionContentLayout;

  @NonNull
  public final ImageView dialogMineMicroCourseMultiOperateTeacherArrowImg;

  @NonNull
  public final RelativeLayout dialogMineMicroCourseMultiOperateTeacherContentLayout;

  @NonNull
  public final ThemeCheckBox dialogMineMicroCourseMultiOperateTeacherLabelFlagCheck;

  @NonNull
  public final TextView dialogMineMicroCourseMultiOperateTeacherLabelTxt;

  @NonNull
  public final TextView dialogMineMicroCourseMultiOperateTeacherValueTxt;

  @NonNull
  public final TextView dialogMineMicroCourseMultiOperateTitleTxt;

  @NonNull
  public final ImageView dialogMineMicroCourseMultiOperateVisibleRangeArrowImg;

  @NonNull
  public final RelativeLayout dialogMineMicroCourseMultiOperateVisibleRangeContentLayout;

  @NonNull
  public final ThemeCheckBox dialogMineMicroCourseMultiOperateVisibleRangeLabelFlagCheck;

  @NonNull
  public final TextView dialogMineMicroCourseMultiOperateVisibleRangeLabelTxt;

  /**
   * Unlike every other field, its id starts with submit_micro_course_setting_fragment instead of
   * the dialog prefix. It is still a required view of this layout, and it is looked up last in
   * bind, after all the dialog-prefixed ids.
   */
  @NonNull
  public final TextView submitMicroCourseSettingFragmentVisibleRangeValueTxt;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument list at the end of bind exactly. Many neighbouring parameters share the type
   * TextView, so a swapped pair would still compile but would bind each field to the wrong view.
   */
  private DialogMineMicroCourseMultiOperateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMineMicroCourseMultiOperateChargeCashLabelTxt,
      @NonNull EditText dialogMineMicroCourseMultiOperateChargeCashValueEdit,
      @NonNull RelativeLayout dialogMineMicroCourseMultiOperateChargeContentLayout,
      @NonNull TextView dialogMineMicroCourseMultiOperateChargeOrLabelTxt,
      @NonNull RadioGroup dialogMineMicroCourseMultiOperateChargeRadioGroup,
      @NonNull EditText dialogMineMicroCourseMultiOperateChargeScoreValueEdit,
      @NonNull RelativeLayout dialogMineMicroCourseMultiOperateChargeTypeContentLayout,
      @NonNull ThemeRadioButton dialogMineMicroCourseMultiOperateChargeTypeFeeBtn,
      @NonNull ImageView dialogMineMicroCourseMultiOperateChargeTypeFeeDescriptionImg,
      @NonNull ThemeRadioButton dialogMineMicroCourseMultiOperateChargeTypeFreeBtn,
      @NonNull ThemeCheckBox dialogMineMicroCourseMultiOperateChargeTypeLabelFlagCheck,
      @NonNull TextView dialogMineMicroCourseMultiOperateChargeTypeLabelTxt,
      @NonNull ImageView dialogMineMicroCourseMultiOperateClassifyArrowImg,
      @NonNull RelativeLayout dialogMineMicroCourseMultiOperateClassifyContentLayout,
      @NonNull ThemeCheckBox dialogMineMicroCourseMultiOperateClassifyLabelFlagCheck,
      @NonNull TextView dialogMineMicroCourseMultiOperateClassifyLabelTxt,
      @NonNull TextView dialogMineMicroCourseMultiOperateClassifyValueTxt,
      @NonNull FrameLayout dialogMineMicroCourseMultiOperateCloseButtonLayout,
      @NonNull LinearLayout dialogMineMicroCourseMultiOperateExternalViewContentLayout,
      @NonNull ThemeToggleButton dialogMineMicroCourseMultiOperateExternalViewToggleBtn,
      @NonNull TextView dialogMineMicroCourseMultiOperateGridTipTxt,
      @NonNull NoScroolGridView dialogMineMicroCourseMultiOperateGridView,
      @NonNull LinearLayout dialogMineMicroCourseMultiOperateInternalViewContentLayout,
      @NonNull ThemeToggleButton dialogMineMicroCourseMultiOperateInternalViewToggleBtn,
      @NonNull TextView dialogMineMicroCourseMultiOperateNoPositionTipTxt,
      @NonNull ThemeButtonWithBgSelectColor dialogMineMicroCourseMultiOperateOkButton,
      @NonNull LinearLayout dialogMineMicroCourseMultiOperatePositionContentLayout,
      @NonNull ImageView dialogMineMicroCourseMultiOperateTeacherArrowImg,
      @NonNull RelativeLayout dialogMineMicroCourseMultiOperateTeacherContentLayout,
      @NonNull ThemeCheckBox dialogMineMicroCourseMultiOperateTeacherLabelFlagCheck,
      @NonNull TextView dialogMineMicroCourseMultiOperateTeacherLabelTxt,
      @NonNull TextView dialogMineMicroCourseMultiOperateTeacherValueTxt,
      @NonNull TextView dialogMineMicroCourseMultiOperateTitleTxt,
      @NonNull ImageView dialogMineMicroCourseMultiOperateVisibleRangeArrowImg,
      @NonNull RelativeLayout dialogMineMicroCourseMultiOperateVisibleRangeContentLayout,
      @NonNull ThemeCheckBox dialogMineMicroCourseMultiOperateVisibleRangeLabelFlagCheck,
      @NonNull TextView dialogMineMicroCourseMultiOperateVisibleRangeLabelTxt,
      @NonNull TextView submitMicroCourseSettingFragmentVisibleRangeValueTxt) {
    // Plain assignments with no checks of their own. Non-null is guaranteed only because bind
    // tests every view before it calls this constructor.
    this.rootView = rootView;
    this.dialogMineMicroCourseMultiOperateChargeCashLabelTxt = dialogMineMicroCourseMultiOperateChargeCashLabelTxt;
    this.dialogMineMicroCourseMultiOperateChargeCashValueEdit = dialogMineMicroCourseMultiOperateChargeCashValueEdit;
    this.dialogMineMicroCourseMultiOperateChargeContentLayout = dialogMineMicroCourseMultiOperateChargeContentLayout;
    this.dialogMineMicroCourseMultiOperateChargeOrLabelTxt = dialogMineMicroCourseMultiOperateChargeOrLabelTxt;
    this.dialogMineMicroCourseMultiOperateChargeRadioGroup = dialogMineMicroCourseMultiOperateChargeRadioGroup;
    this.dialogMineMicroCourseMultiOperateChargeScoreValueEdit = dialogMineMicroCourseMultiOperateChargeScoreValueEdit;
    this.dialogMineMicroCourseMultiOperateChargeTypeContentLayout = dialogMineMicroCourseMultiOperateChargeTypeContentLayout;
    this.dialogMineMicroCourseMultiOperateChargeTypeFeeBtn = dialogMineMicroCourseMultiOperateChargeTypeFeeBtn;
    this.dialogMineMicroCourseMultiOperateChargeTypeFeeDescriptionImg = dialogMineMicroCourseMultiOperateChargeTypeFeeDescriptionImg;
    this.dialogMineMicroCourseMultiOperateChargeTypeFreeBtn = dialogMineMicroCourseMultiOperateChargeTypeFreeBtn;
    this.dialogMineMicroCourseMultiOperateChargeTypeLabelFlagCheck = dialogMineMicroCourseMultiOperateChargeTypeLabelFlagCheck;
    this.dialogMineMicroCourseMultiOperateChargeTypeLabelTxt = dialogMineMicroCourseMultiOperateChargeTypeLabelTxt;
    this.dialogMineMicroCourseMultiOperateClassifyArrowImg = dialogMineMicroCourseMultiOperateClassifyArrowImg;
    this.dialogMineMicroCourseMultiOperateClassifyContentLayout = dialogMineMicroCourseMultiOperateClassifyContentLayout;
    this.dialogMineMicroCourseMultiOperateClassifyLabelFlagCheck = dialogMineMicroCourseMultiOperateClassifyLabelFlagCheck;
    this.dialogMineMicroCourseMultiOperateClassifyLabelTxt = dialogMineMicroCourseMultiOperateClassifyLabelTxt;
    this.dialogMineMicroCourseMultiOperateClassifyValueTxt = dialogMineMicroCourseMultiOperateClassifyValueTxt;
    this.dialogMineMicroCourseMultiOperateCloseButtonLayout = dialogMineMicroCourseMultiOperateCloseButtonLayout;
    this.dialogMineMicroCourseMultiOperateExternalViewContentLayout = dialogMineMicroCourseMultiOperateExternalViewContentLayout;
    this.dialogMineMicroCourseMultiOperateExternalViewToggleBtn = dialogMineMicroCourseMultiOperateExternalViewToggleBtn;
    this.dialogMineMicroCourseMultiOperateGridTipTxt = dialogMineMicroCourseMultiOperateGridTipTxt;
    this.dialogMineMicroCourseMultiOperateGridView = dialogMineMicroCourseMultiOperateGridView;
    this.dialogMineMicroCourseMultiOperateInternalViewContentLayout = dialogMineMicroCourseMultiOperateInternalViewContentLayout;
    this.dialogMineMicroCourseMultiOperateInternalViewToggleBtn = dialogMineMicroCourseMultiOperateInternalViewToggleBtn;
    this.dialogMineMicroCourseMultiOperateNoPositionTipTxt = dialogMineMicroCourseMultiOperateNoPositionTipTxt;
    this.dialogMineMicroCourseMultiOperateOkButton = dialogMineMicroCourseMultiOperateOkButton;
    this.dialogMineMicroCourseMultiOperatePositionContentLayout = dialogMineMicroCourseMultiOperatePositionContentLayout;
    this.dialogMineMicroCourseMultiOperateTeacherArrowImg = dialogMineMicroCourseMultiOperateTeacherArrowImg;
    this.dialogMineMicroCourseMultiOperateTeacherContentLayout = dialogMineMicroCourseMultiOperateTeacherContentLayout;
    this.dialogMineMicroCourseMultiOperateTeacherLabelFlagCheck = dialogMineMicroCourseMultiOperateTeacherLabelFlagCheck;
    this.dialogMineMicroCourseMultiOperateTeacherLabelTxt = dialogMineMicroCourseMultiOperateTeacherLabelTxt;
    this.dialogMineMicroCourseMultiOperateTeacherValueTxt = dialogMineMicroCourseMultiOperateTeacherValueTxt;
    this.dialogMineMicroCourseMultiOperateTitleTxt = dialogMineMicroCourseMultiOperateTitleTxt;
    this.dialogMineMicroCourseMultiOperateVisibleRangeArrowImg = dialogMineMicroCourseMultiOperateVisibleRangeArrowImg;
    this.dialogMineMicroCourseMultiOperateVisibleRangeContentLayout = dialogMineMicroCourseMultiOperateVisibleRangeContentLayout;
    this.dialogMineMicroCourseMultiOperateVisibleRangeLabelFlagCheck = dialogMineMicroCourseMultiOperateVisibleRangeLabelFlagCheck;
    this.dialogMineMicroCourseMultiOperateVisibleRangeLabelTxt = dialogMineMicroCourseMultiOperateVisibleRangeLabelTxt;
    this.submitMicroCourseSettingFragmentVisibleRangeValueTxt = submitMicroCourseSettingFragmentVisibleRangeValueTxt;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root
   * without a cast. It is the same object that was passed to bind, for example the view to install
   * as a dialog's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's own layout_ attributes therefore have no parent to
   * generate LayoutParams from, and the container that later receives the view decides its size,
   * for example a dialog's setContentView.
   */
  @NonNull
  public static DialogMineMicroCourseMultiOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView
   * below. When a parent is given but attachToParent is false, the parent only supplies
   * LayoutParams for the inflated root, and the caller adds the view later.
   */
  @NonNull
  public static DialogMineMicroCourseMultiOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search the wrong view and try to cast the
    // parent to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_mine_micro_course_multi_operate, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the parent's last child. The root keeps the LayoutParams
      // generated from parent during inflation, so its layout_ attributes still apply.
      parent.addView(root);
    }
    // Everything after inflation, including the missing-view check, happens in bind. inflate
    // therefore fails in exactly the same ways bind does, and it returns only a fully bound
    // instance.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on one produced by inflate, as long as
   * the argument is the layout's root. Each id is searched among that root's descendants, one
   * lookup per field.
   */
  @NonNull
  public static DialogMineMicroCourseMultiOperateBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // The labeled block replaces a chain of early returns. Each step stores its id in id before
    // searching, and a null result breaks out with that id still set. The success path returns
    // from inside the block, so the code after it runs only on failure. The label shares its name
    // with the String declared later; Java keeps labels and variables in separate namespaces, so
    // they do not clash.
    missingId: {
      // Lookups run in the alphabetical order of the field names, and that order decides which id
      // is reported. For example, if both the grid view and the title text are missing, the grid
      // view lookup comes first, so its id is the one named in the exception.
      id = R.id.dialog_mine_micro_course_multi_operate_charge_cash_label_txt;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. An id that exists on a view of another class throws ClassCastException here
      // instead of reaching the NullPointerException at the end.
      TextView dialogMineMicroCourseMultiOperateChargeCashLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeCashLabelTxt == null) {
        break missingId;
      }

      // The cash edit text is required just like the labels. A layout variant that drops it makes
      // bind throw rather than return a binding with this field null.
      id = R.id.dialog_mine_micro_course_multi_operate_charge_cash_value_edit;
      EditText dialogMineMicroCourseMultiOperateChargeCashValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeCashValueEdit == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_charge_content_layout;
      RelativeLayout dialogMineMicroCourseMultiOperateChargeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_charge_or_label_txt;
      TextView dialogMineMicroCourseMultiOperateChargeOrLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeOrLabelTxt == null) {
        break missingId;
      }

      // The radio group is checked only for presence. bind does not verify that the fee and free
      // buttons found later sit inside it.
      id = R.id.dialog_mine_micro_course_multi_operate_charge_radio_group;
      RadioGroup dialogMineMicroCourseMultiOperateChargeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeRadioGroup == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_charge_score_value_edit;
      EditText dialogMineMicroCourseMultiOperateChargeScoreValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeScoreValueEdit == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_charge_type_content_layout;
      RelativeLayout dialogMineMicroCourseMultiOperateChargeTypeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeTypeContentLayout == null) {
        break missingId;
      }

      // The fee and free buttons are searched across the whole tree under the root, so they are
      // found whether or not they are nested in the radio group above.
      id = R.id.dialog_mine_micro_course_multi_operate_charge_type_fee_btn;
      ThemeRadioButton dialogMineMicroCourseMultiOperateChargeTypeFeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeTypeFeeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_charge_type_fee_description_img;
      ImageView dialogMineMicroCourseMultiOperateChargeTypeFeeDescriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeTypeFeeDescriptionImg == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_charge_type_free_btn;
      ThemeRadioButton dialogMineMicroCourseMultiOperateChargeTypeFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeTypeFreeBtn == null) {
        break missingId;
      }

      // The charge type check box must be a ThemeCheckBox. A plain CheckBox carrying this id would
      // pass the search but fail the cast at this assignment.
      id = R.id.dialog_mine_micro_course_multi_operate_charge_type_label_flag_check;
      ThemeCheckBox dialogMineMicroCourseMultiOperateChargeTypeLabelFlagCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeTypeLabelFlagCheck == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_charge_type_label_txt;
      TextView dialogMineMicroCourseMultiOperateChargeTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateChargeTypeLabelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_classify_arrow_img;
      ImageView dialogMineMicroCourseMultiOperateClassifyArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateClassifyArrowImg == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_classify_content_layout;
      RelativeLayout dialogMineMicroCourseMultiOperateClassifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateClassifyContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_classify_label_flag_check;
      ThemeCheckBox dialogMineMicroCourseMultiOperateClassifyLabelFlagCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateClassifyLabelFlagCheck == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_classify_label_txt;
      TextView dialogMineMicroCourseMultiOperateClassifyLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateClassifyLabelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_classify_value_txt;
      TextView dialogMineMicroCourseMultiOperateClassifyValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateClassifyValueTxt == null) {
        break missingId;
      }

      // If this id is missing, the lookups after it never run. The exception reports only the
      // close layout, even if later views are absent as well.
      id = R.id.dialog_mine_micro_course_multi_operate_close_button_layout;
      FrameLayout dialogMineMicroCourseMultiOperateCloseButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateCloseButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_external_view_content_layout;
      LinearLayout dialogMineMicroCourseMultiOperateExternalViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateExternalViewContentLayout == null) {
        break missingId;
      }

      // The external toggle must be a ThemeToggleButton or a subclass of it. Its content layout,
      // looked up just before, is a separate required view.
      id = R.id.dialog_mine_micro_course_multi_operate_external_view_toggle_btn;
      ThemeToggleButton dialogMineMicroCourseMultiOperateExternalViewToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateExternalViewToggleBtn == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_grid_tip_txt;
      TextView dialogMineMicroCourseMultiOperateGridTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateGridTipTxt == null) {
        break missingId;
      }

      // This is the grid lookup from the ordering example above. Its position after the close and
      // external-view lookups means those ids are reported first when several views are missing
      // together.
      id = R.id.dialog_mine_micro_course_multi_operate_grid_view;
      NoScroolGridView dialogMineMicroCourseMultiOperateGridView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateGridView == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_internal_view_content_layout;
      LinearLayout dialogMineMicroCourseMultiOperateInternalViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateInternalViewContentLayout == null) {
        break missingId;
      }

      // The internal toggle mirrors the external one. Each toggle and each content layout is a
      // separate required id, so four views must exist for the two sections.
      id = R.id.dialog_mine_micro_course_multi_operate_internal_view_toggle_btn;
      ThemeToggleButton dialogMineMicroCourseMultiOperateInternalViewToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateInternalViewToggleBtn == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_no_position_tip_txt;
      TextView dialogMineMicroCourseMultiOperateNoPositionTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateNoPositionTipTxt == null) {
        break missingId;
      }

      // The OK button is required like every other view. A missing one stops binding even though
      // the rest of the dialog could still be shown.
      id = R.id.dialog_mine_micro_course_multi_operate_ok_button;
      ThemeButtonWithBgSelectColor dialogMineMicroCourseMultiOperateOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateOkButton == null) {
        break missingId;
      }

      // The position content layout is bound as a LinearLayout, so the element with this id must
      // be a LinearLayout or a subclass of it.
      id = R.id.dialog_mine_micro_course_multi_operate_position_content_layout;
      LinearLayout dialogMineMicroCourseMultiOperatePositionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperatePositionContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_teacher_arrow_img;
      ImageView dialogMineMicroCourseMultiOperateTeacherArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateTeacherArrowImg == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_teacher_content_layout;
      RelativeLayout dialogMineMicroCourseMultiOperateTeacherContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateTeacherContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_teacher_label_flag_check;
      ThemeCheckBox dialogMineMicroCourseMultiOperateTeacherLabelFlagCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateTeacherLabelFlagCheck == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_teacher_label_txt;
      TextView dialogMineMicroCourseMultiOperateTeacherLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateTeacherLabelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_teacher_value_txt;
      TextView dialogMineMicroCourseMultiOperateTeacherValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateTeacherValueTxt == null) {
        break missingId;
      }

      // The title text is one of the last dialog-prefixed lookups. Only the visible-range views
      // and the submit-prefixed text view are checked after it.
      id = R.id.dialog_mine_micro_course_multi_operate_title_txt;
      TextView dialogMineMicroCourseMultiOperateTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateTitleTxt == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_visible_range_arrow_img;
      ImageView dialogMineMicroCourseMultiOperateVisibleRangeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateVisibleRangeArrowImg == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_visible_range_content_layout;
      RelativeLayout dialogMineMicroCourseMultiOperateVisibleRangeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateVisibleRangeContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_visible_range_label_flag_check;
      ThemeCheckBox dialogMineMicroCourseMultiOperateVisibleRangeLabelFlagCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateVisibleRangeLabelFlagCheck == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_multi_operate_visible_range_label_txt;
      TextView dialogMineMicroCourseMultiOperateVisibleRangeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseMultiOperateVisibleRangeLabelTxt == null) {
        break missingId;
      }

      // The last lookup uses the id with the submit_micro_course_setting_fragment prefix. It comes
      // after all dialog-prefixed ids because of its name, and the same success-or-break rule
      // applies to it.
      id = R.id.submit_micro_course_setting_fragment_visible_range_value_txt;
      TextView submitMicroCourseSettingFragmentVisibleRangeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentVisibleRangeValueTxt == null) {
        break missingId;
      }

      // Reached only after all 38 lookups have succeeded. The cast to RelativeLayout happens here,
      // after the searches, so a wrong root class is reported only once every child has been
      // found. The arguments follow the constructor's parameter order one for one.
      return new DialogMineMicroCourseMultiOperateBinding((RelativeLayout) rootView,
          dialogMineMicroCourseMultiOperateChargeCashLabelTxt,
          dialogMineMicroCourseMultiOperateChargeCashValueEdit,
          dialogMineMicroCourseMultiOperateChargeContentLayout,
          dialogMineMicroCourseMultiOperateChargeOrLabelTxt,
          dialogMineMicroCourseMultiOperateChargeRadioGroup,
          dialogMineMicroCourseMultiOperateChargeScoreValueEdit,
          dialogMineMicroCourseMultiOperateChargeTypeContentLayout,
          dialogMineMicroCourseMultiOperateChargeTypeFeeBtn,
          dialogMineMicroCourseMultiOperateChargeTypeFeeDescriptionImg,
          dialogMineMicroCourseMultiOperateChargeTypeFreeBtn,
          dialogMineMicroCourseMultiOperateChargeTypeLabelFlagCheck,
          dialogMineMicroCourseMultiOperateChargeTypeLabelTxt,
          dialogMineMicroCourseMultiOperateClassifyArrowImg,
          dialogMineMicroCourseMultiOperateClassifyContentLayout,
          dialogMineMicroCourseMultiOperateClassifyLabelFlagCheck,
          dialogMineMicroCourseMultiOperateClassifyLabelTxt,
          dialogMineMicroCourseMultiOperateClassifyValueTxt,
          dialogMineMicroCourseMultiOperateCloseButtonLayout,
          dialogMineMicroCourseMultiOperateExternalViewContentLayout,
          dialogMineMicroCourseMultiOperateExternalViewToggleBtn,
          dialogMineMicroCourseMultiOperateGridTipTxt, dialogMineMicroCourseMultiOperateGridView,
          dialogMineMicroCourseMultiOperateInternalViewContentLayout,
          dialogMineMicroCourseMultiOperateInternalViewToggleBtn,
          dialogMineMicroCourseMultiOperateNoPositionTipTxt, dialogMineMicroCourseMultiOperateOkButton,
          dialogMineMicroCourseMultiOperatePositionContentLayout,
          dialogMineMicroCourseMultiOperateTeacherArrowImg,
          dialogMineMicroCourseMultiOperateTeacherContentLayout,
          dialogMineMicroCourseMultiOperateTeacherLabelFlagCheck,
          dialogMineMicroCourseMultiOperateTeacherLabelTxt,
          dialogMineMicroCourseMultiOperateTeacherValueTxt,
          dialogMineMicroCourseMultiOperateTitleTxt,
          dialogMineMicroCourseMultiOperateVisibleRangeArrowImg,
          dialogMineMicroCourseMultiOperateVisibleRangeContentLayout,
          dialogMineMicroCourseMultiOperateVisibleRangeLabelFlagCheck,
          dialogMineMicroCourseMultiOperateVisibleRangeLabelTxt,
          submitMicroCourseSettingFragmentVisibleRangeValueTxt);
    }
    // getResourceName gives the full "package:type/entry" form. A missing title view, for example,
    // ends the message with
    // "com.obvalio.moxueyuan:id/dialog_mine_micro_course_multi_operate_title_txt".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing, and the same failure passes unchanged
    // through both inflate overloads to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

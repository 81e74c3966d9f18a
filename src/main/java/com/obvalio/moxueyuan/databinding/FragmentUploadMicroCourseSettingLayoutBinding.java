/*
 * Holds typed references to the 42 child views of the fragment_upload_micro_course_setting_layout
 * resource, whose root is a ScrollView. There are two ways to get an instance. inflate builds the
 * view tree from the layout and hands its root to bind. bind can also be called directly on a tree
 * that already exists. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Otherwise it passes every view to
 * the private constructor, which stores them in final fields that callers then read.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeRadioButton;
import com.obvalio.moxueyuan.themetool.ThemeToggleButton;
import com.obvalio.moxueyuan.view.NoScroolGridView;

/**
 * Implements ViewBinding, so generic code can call getRoot without knowing this layout. Every
 * field is final and set once in the constructor, so a binding never changes which views it points
 * to; a freshly inflated tree needs a new binding from bind. The class is final and its only
 * constructor is private, so instances come only from bind, either directly or through inflate.
 */
public final class FragmentUploadMicroCourseSettingLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the view it
   * was given to ScrollView before it is stored here, so this field never holds another type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentChargeCashLabelTxt;

  /**
   * Only the EditText itself is held. No text is read, parsed or checked by the binding, so any
   * limits on the typed value have to be enforced by the code that uses this field.
   */
  @NonNull
  public final EditText submitMicroCourseSettingFragmentChargeCashValueEdit;

  @NonNull
  public final RelativeLayout submitMicroCourseSettingFragmentChargeContentLayout;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentChargeOrLabelTxt;

  /**
   * The binding sets up no link between this EditText and the cash EditText above; each is found
   * and stored on its own.
   */
  @NonNull
  public final EditText submitMicroCourseSettingFragmentChargeScoreValueEdit;

  @NonNull
  public final RelativeLayout submitMicroCourseSettingFragmentChargeTypeContentLayout;

  /**
   * Declared as the project's ThemeRadioButton rather than the platform RadioButton. The view with
   * this id in the layout must therefore be that class or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ThemeRadioButton submitMicroCourseSettingFragmentChargeTypeFeeBtn;

  @NonNull
  public final ImageView submitMicroCourseSettingFragmentChargeTypeFeeDescriptionImg;

  /**
   * Found and stored independently of the fee button; nothing in the binding makes selecting one
   * clear the other.
   */
  @NonNull
  public final ThemeRadioButton submitMicroCourseSettingFragmentChargeTypeFreeBtn;

  /**
   * The flag and label texts of each row are separate TextViews, so changing one from code leaves
   * the other as the layout set it.
   */
  @NonNull
  public final TextView submitMicroCourseSettingFragmentChargeTypeLabelFlagTxt;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentChargeTypeLabelTxt;

  /**
   * The classify row is held as five separate views: this arrow image, the row container, and the
   * flag, label and value texts. The binding attaches no click handling and sets no text on any of
   * them.
   */
  @NonNull
  public final ImageView submitMicroCourseSettingFragmentClassifyArrowImg;

  @NonNull
  public final RelativeLayout submitMicroCourseSettingFragmentClassifyContentLayout;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentClassifyLabelFlagTxt;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentClassifyLabelTxt;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentClassifyValueTxt;

  @NonNull
  public final EditText submitMicroCourseSettingFragmentDefaultEdit;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentDetailLabelTxt;

  /**
   * A LinearLayout container paired with the ThemeToggleButton that follows. The internal view
   * pair further down uses the same two types.
   */
  @NonNull
  public final LinearLayout submitMicroCourseSettingFragmentExternalViewContentLayout;

  @NonNull
  public final ThemeToggleButton submitMicroCourseSettingFragmentExternalViewToggleBtn;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentGridTipTxt;

  /**
   * Typed as the project's NoScroolGridView, so the layout must use that class for this id. The
   * binding attaches no adapter to it.
   */
  @NonNull
  public final NoScroolGridView submitMicroCourseSettingFragmentGridView;

  @NonNull
  public final LinearLayout submitMicroCourseSettingFragmentInternalViewContentLayout;

  /**
   * Same types as the external pair above. The two toggles are separate instances, and the binding
   * shares no state between them.
   */
  @NonNull
  public final ThemeToggleButton submitMicroCourseSettingFragmentInternalViewToggleBtn;

  /**
   * Held alongside the position container that follows; the binding does not decide which of the
   * two is visible.
   */
  @NonNull
  public final TextView submitMicroCourseSettingFragmentNoPositionTipTxt;

  @NonNull
  public final LinearLayout submitMicroCourseSettingFragmentPositionContentLayout;

  @NonNull
  public final ImageView submitMicroCourseSettingFragmentTeacherArrowImg;

  @NonNull
  public final RelativeLayout submitMicroCourseSettingFragmentTeacherContentLayout;

  /**
   * The duration row is held as this container plus flag, label and unit texts, with the EditText
   * at the end of the group.
   */
  @NonNull
  public final RelativeLayout submitMicroCourseSettingFragmentTeacherDurationContentLayout;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentTeacherDurationLabelFlagTxt;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentTeacherDurationLabelTxt;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentTeacherDurationLabelUnitTxt;

  /**
   * Only the EditText is held. Reading a number from it, and handling empty or non-numeric text,
   * is not done by the binding.
   */
  @NonNull
  public final EditText submitMicroCourseSettingFragmentTeacherDurationValueEdit;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentTeacherLabelFlagTxt;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentTeacherLabelTxt;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentTeacherValueTxt;

  /**
   * The visible range row: arrow image, flag, label and value texts here, with its container at
   * the end under the shorter prefix.
   */
  @NonNull
  public final ImageView submitMicroCourseSettingFragmentVisibleRangeArrowImg;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentVisibleRangeLabelFlagTxt;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentVisibleRangeLabelTxt;

  @NonNull
  public final TextView submitMicroCourseSettingFragmentVisibleRangeValueTxt;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id and never
   * fails on type.
   */
  @NonNull
  public final View submitMicroSettingFragmentVisibleChargeDividerView;

  /**
   * This name and its id use the submit_micro_setting prefix rather than
   * submit_micro_course_setting, as the divider above does. A search for the longer prefix misses
   * these two.
   */
  @NonNull
  public final RelativeLayout submitMicroSettingFragmentVisibleRangeContentLayout;

  /**
   * Takes the root plus 42 views in the same order that bind passes them. Many arguments share a
   * type, TextView above all, so swapping two of them would still compile and bind the wrong
   * views. Any change to this list has to be mirrored in the call inside bind.
   */
  private FragmentUploadMicroCourseSettingLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView submitMicroCourseSettingFragmentChargeCashLabelTxt,
      @NonNull EditText submitMicroCourseSettingFragmentChargeCashValueEdit,
      @NonNull RelativeLayout submitMicroCourseSettingFragmentChargeContentLayout,
      @NonNull TextView submitMicroCourseSettingFragmentChargeOrLabelTxt,
      @NonNull EditText submitMicroCourseSettingFragmentChargeScoreValueEdit,
      @NonNull RelativeLayout submitMicroCourseSettingFragmentChargeTypeContentLayout,
      @NonNull ThemeRadioButton submitMicroCourseSettingFragmentChargeTypeFeeBtn,
      @NonNull ImageView submitMicroCourseSettingFragmentChargeTypeFeeDescriptionImg,
      @NonNull ThemeRadioButton submitMicroCourseSettingFragmentChargeTypeFreeBtn,
      @NonNull TextView submitMicroCourseSettingFragmentChargeTypeLabelFlagTxt,
      @NonNull TextView submitMicroCourseSettingFragmentChargeTypeLabelTxt,
      @NonNull ImageView submitMicroCourseSettingFragmentClassifyArrowImg,
      @NonNull RelativeLayout submitMicroCourseSettingFragmentClassifyContentLayout,
      @NonNull TextView submitMicroCourseSettingFragmentClassifyLabelFlagTxt,
      @NonNull TextView submitMicroCourseSettingFragmentClassifyLabelTxt,
      @NonNull TextView submitMicroCourseSettingFragmentClassifyValueTxt,
      @NonNull EditText submitMicroCourseSettingFragmentDefaultEdit,
      @NonNull TextView submitMicroCourseSettingFragmentDetailLabelTxt,
      @NonNull LinearLayout submitMicroCourseSettingFragmentExternalViewContentLayout,
      @NonNull ThemeToggleButton submitMicroCourseSettingFragmentExternalViewToggleBtn,
      @NonNull TextView submitMicroCourseSettingFragmentGridTipTxt,
      @NonNull NoScroolGridView submitMicroCourseSettingFragmentGridView,
      @NonNull LinearLayout submitMicroCourseSettingFragmentInternalViewContentLayout,
      @NonNull ThemeToggleButton submitMicroCourseSettingFragmentInternalViewToggleBtn,
      @NonNull TextView submitMicroCourseSettingFragmentNoPositionTipTxt,
      @NonNull LinearLayout submitMicroCourseSettingFragmentPositionContentLayout,
      @NonNull ImageView submitMicroCourseSettingFragmentTeacherArrowImg,
      @NonNull RelativeLayout submitMicroCourseSettingFragmentTeacherContentLayout,
      @NonNull RelativeLayout submitMicroCourseSettingFragmentTeacherDurationContentLayout,
      @NonNull TextView submitMicroCourseSettingFragmentTeacherDurationLabelFlagTxt,
      @NonNull TextView submitMicroCourseSettingFragmentTeacherDurationLabelTxt,
      @NonNull TextView submitMicroCourseSettingFragmentTeacherDurationLabelUnitTxt,
      @NonNull EditText submitMicroCourseSettingFragmentTeacherDurationValueEdit,
      @NonNull TextView submitMicroCourseSettingFragmentTeacherLabelFlagTxt,
      @NonNull TextView submitMicroCourseSettingFragmentTeacherLabelTxt,
      @NonNull TextView submitMicroCourseSettingFragmentTeacherValueTxt,
      @NonNull ImageView submitMicroCourseSettingFragmentVisibleRangeArrowImg,
      @NonNull TextView submitMicroCourseSettingFragmentVisibleRangeLabelFlagTxt,
      @NonNull TextView submitMicroCourseSettingFragmentVisibleRangeLabelTxt,
      @NonNull TextView submitMicroCourseSettingFragmentVisibleRangeValueTxt,
      @NonNull View submitMicroSettingFragmentVisibleChargeDividerView,
      @NonNull RelativeLayout submitMicroSettingFragmentVisibleRangeContentLayout) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having rejected every
    // null lookup before calling this constructor.
    this.rootView = rootView;
    this.submitMicroCourseSettingFragmentChargeCashLabelTxt = submitMicroCourseSettingFragmentChargeCashLabelTxt;
    this.submitMicroCourseSettingFragmentChargeCashValueEdit = submitMicroCourseSettingFragmentChargeCashValueEdit;
    this.submitMicroCourseSettingFragmentChargeContentLayout = submitMicroCourseSettingFragmentChargeContentLayout;
    this.submitMicroCourseSettingFragmentChargeOrLabelTxt = submitMicroCourseSettingFragmentChargeOrLabelTxt;
    this.submitMicroCourseSettingFragmentChargeScoreValueEdit = submitMicroCourseSettingFragmentChargeScoreValueEdit;
    this.submitMicroCourseSettingFragmentChargeTypeContentLayout = submitMicroCourseSettingFragmentChargeTypeContentLayout;
    this.submitMicroCourseSettingFragmentChargeTypeFeeBtn = submitMicroCourseSettingFragmentChargeTypeFeeBtn;
    this.submitMicroCourseSettingFragmentChargeTypeFeeDescriptionImg = submitMicroCourseSettingFragmentChargeTypeFeeDescriptionImg;
    this.submitMicroCourseSettingFragmentChargeTypeFreeBtn = submitMicroCourseSettingFragmentChargeTypeFreeBtn;
    this.submitMicroCourseSettingFragmentChargeTypeLabelFlagTxt = submitMicroCourseSettingFragmentChargeTypeLabelFlagTxt;
    this.submitMicroCourseSettingFragmentChargeTypeLabelTxt = submitMicroCourseSettingFragmentChargeTypeLabelTxt;
    this.submitMicroCourseSettingFragmentClassifyArrowImg = submitMicroCourseSettingFragmentClassifyArrowImg;
    this.submitMicroCourseSettingFragmentClassifyContentLayout = submitMicroCourseSettingFragmentClassifyContentLayout;
    this.submitMicroCourseSettingFragmentClassifyLabelFlagTxt = submitMicroCourseSettingFragmentClassifyLabelFlagTxt;
    this.submitMicroCourseSettingFragmentClassifyLabelTxt = submitMicroCourseSettingFragmentClassifyLabelTxt;
    this.submitMicroCourseSettingFragmentClassifyValueTxt = submitMicroCourseSettingFragmentClassifyValueTxt;
    this.submitMicroCourseSettingFragmentDefaultEdit = submitMicroCourseSettingFragmentDefaultEdit;
    this.submitMicroCourseSettingFragmentDetailLabelTxt = submitMicroCourseSettingFragmentDetailLabelTxt;
    this.submitMicroCourseSettingFragmentExternalViewContentLayout = submitMicroCourseSettingFragmentExternalViewContentLayout;
    this.submitMicroCourseSettingFragmentExternalViewToggleBtn = submitMicroCourseSettingFragmentExternalViewToggleBtn;
    this.submitMicroCourseSettingFragmentGridTipTxt = submitMicroCourseSettingFragmentGridTipTxt;
    this.submitMicroCourseSettingFragmentGridView = submitMicroCourseSettingFragmentGridView;
    this.submitMicroCourseSettingFragmentInternalViewContentLayout = submitMicroCourseSettingFragmentInternalViewContentLayout;
    this.submitMicroCourseSettingFragmentInternalViewToggleBtn = submitMicroCourseSettingFragmentInternalViewToggleBtn;
    this.submitMicroCourseSettingFragmentNoPositionTipTxt = submitMicroCourseSettingFragmentNoPositionTipTxt;
    this.submitMicroCourseSettingFragmentPositionContentLayout = submitMicroCourseSettingFragmentPositionContentLayout;
    this.submitMicroCourseSettingFragmentTeacherArrowImg = submitMicroCourseSettingFragmentTeacherArrowImg;
    this.submitMicroCourseSettingFragmentTeacherContentLayout = submitMicroCourseSettingFragmentTeacherContentLayout;
    this.submitMicroCourseSettingFragmentTeacherDurationContentLayout = submitMicroCourseSettingFragmentTeacherDurationContentLayout;
    this.submitMicroCourseSettingFragmentTeacherDurationLabelFlagTxt = submitMicroCourseSettingFragmentTeacherDurationLabelFlagTxt;
    this.submitMicroCourseSettingFragmentTeacherDurationLabelTxt = submitMicroCourseSettingFragmentTeacherDurationLabelTxt;
    this.submitMicroCourseSettingFragmentTeacherDurationLabelUnitTxt = submitMicroCourseSettingFragmentTeacherDurationLabelUnitTxt;
    this.submitMicroCourseSettingFragmentTeacherDurationValueEdit = submitMicroCourseSettingFragmentTeacherDurationValueEdit;
    this.submitMicroCourseSettingFragmentTeacherLabelFlagTxt = submitMicroCourseSettingFragmentTeacherLabelFlagTxt;
    this.submitMicroCourseSettingFragmentTeacherLabelTxt = submitMicroCourseSettingFragmentTeacherLabelTxt;
    this.submitMicroCourseSettingFragmentTeacherValueTxt = submitMicroCourseSettingFragmentTeacherValueTxt;
    this.submitMicroCourseSettingFragmentVisibleRangeArrowImg = submitMicroCourseSettingFragmentVisibleRangeArrowImg;
    this.submitMicroCourseSettingFragmentVisibleRangeLabelFlagTxt = submitMicroCourseSettingFragmentVisibleRangeLabelFlagTxt;
    this.submitMicroCourseSettingFragmentVisibleRangeLabelTxt = submitMicroCourseSettingFragmentVisibleRangeLabelTxt;
    this.submitMicroCourseSettingFragmentVisibleRangeValueTxt = submitMicroCourseSettingFragmentVisibleRangeValueTxt;
    this.submitMicroSettingFragmentVisibleChargeDividerView = submitMicroSettingFragmentVisibleChargeDividerView;
    this.submitMicroSettingFragmentVisibleRangeContentLayout = submitMicroSettingFragmentVisibleRangeContentLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type. Callers here get
   * ScrollView methods without a cast, while generic code still sees a View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the very view that was passed to bind on every call, not a copy.
    return rootView;
  }

  /**
   * Inflates without a parent. With no parent, the inflater creates no LayoutParams from the
   * root's layout_ attributes, so those take effect only once the caller adds the root to a
   * container.
   */
  @NonNull
  public static FragmentUploadMicroCourseSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree for R.layout.fragment_upload_micro_course_setting_layout and binds it.
   * When attachToParent is true, parent must be non-null because the root is added to it. When it
   * is false, parent may be null and only guides the inflater.
   */
  @NonNull
  public static FragmentUploadMicroCourseSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. Inflating with true would return
    // the parent instead of the layout root, and bind would then receive the parent and try to
    // cast it to ScrollView. Passing parent still lets the inflater build LayoutParams for the
    // root suited to parent's type.
    View root = inflater.inflate(R.layout.fragment_upload_micro_course_setting_layout, parent, false);
    // Attaching happens only after inflation and adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. Its lookups search only beneath the root, so
    // attaching does not change what they find.
    return bind(root);
  }

  /**
   * Works on a view tree from any source, such as one a fragment has already inflated. rootView
   * must be the ScrollView root of this layout, or the cast when building the result fails. Each
   * lookup uses ViewBindings.findChildViewById, which searches the children of rootView and their
   * descendants, skips rootView itself, and returns null when no view has the id.
   */
  @NonNull
  public static FragmentUploadMicroCourseSettingLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error names the view that was missing.
    int id;
    // A labeled block. Every failed check leaves it through break missingId, which skips the
    // return, so control reaches the throw below with id still set. The label and the String
    // variable below share the name missingId without clashing, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // Lookups run in this fixed order and the first absent view ends the search. A layout
      // missing several ids therefore reports only the earliest one in this list, starting with
      // this cash label.
      id = R.id.submit_micro_course_setting_fragment_charge_cash_label_txt;
      // The assignment casts whatever view has this id to the declared type. A view of an
      // unrelated class with this id throws ClassCastException here instead of reaching the null
      // check.
      TextView submitMicroCourseSettingFragmentChargeCashLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentChargeCashLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_charge_cash_value_edit;
      EditText submitMicroCourseSettingFragmentChargeCashValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentChargeCashValueEdit == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_charge_content_layout;
      RelativeLayout submitMicroCourseSettingFragmentChargeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentChargeContentLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_charge_or_label_txt;
      TextView submitMicroCourseSettingFragmentChargeOrLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentChargeOrLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_charge_score_value_edit;
      EditText submitMicroCourseSettingFragmentChargeScoreValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentChargeScoreValueEdit == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_charge_type_content_layout;
      RelativeLayout submitMicroCourseSettingFragmentChargeTypeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentChargeTypeContentLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_charge_type_fee_btn;
      // The target type is ThemeRadioButton, so this lookup succeeds only if the layout's view for
      // this id is that class or a subclass.
      ThemeRadioButton submitMicroCourseSettingFragmentChargeTypeFeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentChargeTypeFeeBtn == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_charge_type_fee_description_img;
      ImageView submitMicroCourseSettingFragmentChargeTypeFeeDescriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentChargeTypeFeeDescriptionImg == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_charge_type_free_btn;
      ThemeRadioButton submitMicroCourseSettingFragmentChargeTypeFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentChargeTypeFreeBtn == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_charge_type_label_flag_txt;
      TextView submitMicroCourseSettingFragmentChargeTypeLabelFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentChargeTypeLabelFlagTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_charge_type_label_txt;
      TextView submitMicroCourseSettingFragmentChargeTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentChargeTypeLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_classify_arrow_img;
      ImageView submitMicroCourseSettingFragmentClassifyArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentClassifyArrowImg == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_classify_content_layout;
      RelativeLayout submitMicroCourseSettingFragmentClassifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentClassifyContentLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_classify_label_flag_txt;
      TextView submitMicroCourseSettingFragmentClassifyLabelFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentClassifyLabelFlagTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_classify_label_txt;
      TextView submitMicroCourseSettingFragmentClassifyLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentClassifyLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_classify_value_txt;
      TextView submitMicroCourseSettingFragmentClassifyValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentClassifyValueTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_default_edit;
      EditText submitMicroCourseSettingFragmentDefaultEdit = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentDefaultEdit == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_detail_label_txt;
      TextView submitMicroCourseSettingFragmentDetailLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentDetailLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_external_view_content_layout;
      LinearLayout submitMicroCourseSettingFragmentExternalViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentExternalViewContentLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_external_view_toggle_btn;
      ThemeToggleButton submitMicroCourseSettingFragmentExternalViewToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentExternalViewToggleBtn == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_grid_tip_txt;
      TextView submitMicroCourseSettingFragmentGridTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentGridTipTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_grid_view;
      NoScroolGridView submitMicroCourseSettingFragmentGridView = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentGridView == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_internal_view_content_layout;
      LinearLayout submitMicroCourseSettingFragmentInternalViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentInternalViewContentLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_internal_view_toggle_btn;
      ThemeToggleButton submitMicroCourseSettingFragmentInternalViewToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentInternalViewToggleBtn == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_no_position_tip_txt;
      TextView submitMicroCourseSettingFragmentNoPositionTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentNoPositionTipTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_position_content_layout;
      LinearLayout submitMicroCourseSettingFragmentPositionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentPositionContentLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_teacher_arrow_img;
      ImageView submitMicroCourseSettingFragmentTeacherArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentTeacherArrowImg == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_teacher_content_layout;
      RelativeLayout submitMicroCourseSettingFragmentTeacherContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentTeacherContentLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_teacher_duration_content_layout;
      RelativeLayout submitMicroCourseSettingFragmentTeacherDurationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentTeacherDurationContentLayout == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_teacher_duration_label_flag_txt;
      TextView submitMicroCourseSettingFragmentTeacherDurationLabelFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentTeacherDurationLabelFlagTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_teacher_duration_label_txt;
      TextView submitMicroCourseSettingFragmentTeacherDurationLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentTeacherDurationLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_teacher_duration_label_unit_txt;
      TextView submitMicroCourseSettingFragmentTeacherDurationLabelUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentTeacherDurationLabelUnitTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_teacher_duration_value_edit;
      EditText submitMicroCourseSettingFragmentTeacherDurationValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentTeacherDurationValueEdit == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_teacher_label_flag_txt;
      TextView submitMicroCourseSettingFragmentTeacherLabelFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentTeacherLabelFlagTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_teacher_label_txt;
      TextView submitMicroCourseSettingFragmentTeacherLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentTeacherLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_teacher_value_txt;
      TextView submitMicroCourseSettingFragmentTeacherValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentTeacherValueTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_visible_range_arrow_img;
      ImageView submitMicroCourseSettingFragmentVisibleRangeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentVisibleRangeArrowImg == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_visible_range_label_flag_txt;
      TextView submitMicroCourseSettingFragmentVisibleRangeLabelFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentVisibleRangeLabelFlagTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_visible_range_label_txt;
      TextView submitMicroCourseSettingFragmentVisibleRangeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentVisibleRangeLabelTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_course_setting_fragment_visible_range_value_txt;
      TextView submitMicroCourseSettingFragmentVisibleRangeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroCourseSettingFragmentVisibleRangeValueTxt == null) {
        break missingId;
      }

      id = R.id.submit_micro_setting_fragment_visible_charge_divider_view;
      // Because the target is plain View, this check fails only when the id is absent, never
      // because of the view's class.
      View submitMicroSettingFragmentVisibleChargeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroSettingFragmentVisibleChargeDividerView == null) {
        break missingId;
      }

      // The last lookup. Once it passes, all 42 locals are non-null and construction cannot hit a
      // missing view.
      id = R.id.submit_micro_setting_fragment_visible_range_content_layout;
      RelativeLayout submitMicroSettingFragmentVisibleRangeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitMicroSettingFragmentVisibleRangeContentLayout == null) {
        break missingId;
      }

      // The ScrollView cast is the only check on rootView's own type, and it runs after all 42
      // lookups. A wrong root whose children are all present therefore fails here with
      // ClassCastException, not with the missing-view error.
      return new FragmentUploadMicroCourseSettingLayoutBinding((ScrollView) rootView,
          submitMicroCourseSettingFragmentChargeCashLabelTxt,
          submitMicroCourseSettingFragmentChargeCashValueEdit,
          submitMicroCourseSettingFragmentChargeContentLayout,
          submitMicroCourseSettingFragmentChargeOrLabelTxt,
          submitMicroCourseSettingFragmentChargeScoreValueEdit,
          submitMicroCourseSettingFragmentChargeTypeContentLayout,
          submitMicroCourseSettingFragmentChargeTypeFeeBtn,
          submitMicroCourseSettingFragmentChargeTypeFeeDescriptionImg,
          submitMicroCourseSettingFragmentChargeTypeFreeBtn,
          submitMicroCourseSettingFragmentChargeTypeLabelFlagTxt,
          submitMicroCourseSettingFragmentChargeTypeLabelTxt,
          submitMicroCourseSettingFragmentClassifyArrowImg,
          submitMicroCourseSettingFragmentClassifyContentLayout,
          submitMicroCourseSettingFragmentClassifyLabelFlagTxt,
          submitMicroCourseSettingFragmentClassifyLabelTxt,
          submitMicroCourseSettingFragmentClassifyValueTxt,
          submitMicroCourseSettingFragmentDefaultEdit,
          submitMicroCourseSettingFragmentDetailLabelTxt,
          submitMicroCourseSettingFragmentExternalViewContentLayout,
          submitMicroCourseSettingFragmentExternalViewToggleBtn,
          submitMicroCourseSettingFragmentGridTipTxt,
          submitMicroCourseSettingFragmentGridView,
          submitMicroCourseSettingFragmentInternalViewContentLayout,
          submitMicroCourseSettingFragmentInternalViewToggleBtn,
          submitMicroCourseSettingFragmentNoPositionTipTxt,
          submitMicroCourseSettingFragmentPositionContentLayout,
          submitMicroCourseSettingFragmentTeacherArrowImg,
          submitMicroCourseSettingFragmentTeacherContentLayout,
          submitMicroCourseSettingFragmentTeacherDurationContentLayout,
          submitMicroCourseSettingFragmentTeacherDurationLabelFlagTxt,
          submitMicroCourseSettingFragmentTeacherDurationLabelTxt,
          submitMicroCourseSettingFragmentTeacherDurationLabelUnitTxt,
          submitMicroCourseSettingFragmentTeacherDurationValueEdit,
          submitMicroCourseSettingFragmentTeacherLabelFlagTxt,
          submitMicroCourseSettingFragmentTeacherLabelTxt,
          submitMicroCourseSettingFragmentTeacherValueTxt,
          submitMicroCourseSettingFragmentVisibleRangeArrowImg,
          submitMicroCourseSettingFragmentVisibleRangeLabelFlagTxt,
          submitMicroCourseSettingFragmentVisibleRangeLabelTxt,
          submitMicroCourseSettingFragmentVisibleRangeValueTxt,
          submitMicroSettingFragmentVisibleChargeDividerView,
          submitMicroSettingFragmentVisibleRangeContentLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, for
    // example "com.obvalio.moxueyuan:id/submit_micro_course_setting_fragment_grid_view" if the
    // grid view lookup failed. The error then names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has only two outcomes: a binding with all 42 views present, or this exception. It never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

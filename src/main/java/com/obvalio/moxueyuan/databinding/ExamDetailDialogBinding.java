/*
 * Binds the exam_detail_dialog layout to twenty-six typed child views under a LinearLayout root:
 * one Button, one HalfRoundImageView, seven LinearLayouts and seventeen TextViews. inflate creates
 * the view tree and passes it to bind. bind resolves the twenty-six IDs in a fixed order, stopping
 * at the first one not found and throwing with its resource name; it calls the private constructor
 * only when all are found. The fields are final and never reassigned, so code that fills the
 * dialog reaches the views through one instance for the lifetime of that tree.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.HalfRoundImageView;

public final class ExamDetailDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when several views are absent the error names this button's ID.
   */
  @NonNull
  public final Button communityDeleteDialogCancelBtn;

  /**
   * The address layout, tab and text are three separate lookups. bind only requires each to be
   * found from the root; it does not check that the tab or text sits inside this layout.
   */
  @NonNull
  public final LinearLayout examDetailDialogAddressLayout;

  @NonNull
  public final TextView examDetailDialogAddressTab;

  @NonNull
  public final TextView examDetailDialogAddressTxt;

  /**
   * A TextView bound on its own. Unlike the address, number, open time, shichang and standard
   * groups, the bukao views have no Tab field of the same stem; only the opten time pair has a
   * Tab.
   */
  @NonNull
  public final TextView examDetailDialogBukaoIntervalTimeTxt;

  @NonNull
  public final LinearLayout examDetailDialogBukaoLayout;

  @NonNull
  public final TextView examDetailDialogBukaoNumberTxt;

  @NonNull
  public final TextView examDetailDialogBukaoOptenTimeTab;

  @NonNull
  public final TextView examDetailDialogBukaoOptenTimeTxt;

  /**
   * The repeat layout, label and value are checked in this field order, so a missing label is
   * reported before a missing value.
   */
  @NonNull
  public final LinearLayout examDetailDialogExamRepeatContentLayout;

  @NonNull
  public final TextView examDetailDialogExamRepeatLabelTxt;

  @NonNull
  public final TextView examDetailDialogExamRepeatValueTxt;

  /**
   * The only HalfRoundImageView here. The generic lookup in bind takes its type from the variable,
   * so a view of another type under this ID fails with ClassCastException at the assignment, not
   * with the missing-view exception.
   */
  @NonNull
  public final HalfRoundImageView examDetailDialogFengmian;

  @NonNull
  public final LinearLayout examDetailDialogNumberLayout;

  @NonNull
  public final TextView examDetailDialogNumberTab;

  @NonNull
  public final TextView examDetailDialogNumberTxt;

  @NonNull
  public final LinearLayout examDetailDialogOpenTimeLayout;

  @NonNull
  public final TextView examDetailDialogOpenTimeTab;

  @NonNull
  public final TextView examDetailDialogOpenTimeTxt;

  /**
   * One of seven LinearLayout fields. Like the others, it is found by its own ID and holds
   * whatever view carries that ID, whatever its position in the tree.
   */
  @NonNull
  public final LinearLayout examDetailDialogShichangLayout;

  @NonNull
  public final TextView examDetailDialogShichangTab;

  @NonNull
  public final TextView examDetailDialogShichangTxt;

  @NonNull
  public final LinearLayout examDetailDialogStandardLayout;

  @NonNull
  public final TextView examDetailDialogStandardTab;

  @NonNull
  public final TextView examDetailDialogStandardTxt;

  /**
   * Looked up last, so it is reported as missing only when every other view was found.
   */
  @NonNull
  public final TextView examDetailDialogTypeTxt;

  /**
   * Receives the root plus all twenty-six views in the order bind finds them. Most parameters
   * share the TextView type, so two swapped arguments would still compile; the order here and in
   * bind's call must therefore follow the field names.
   */
  private ExamDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button communityDeleteDialogCancelBtn,
      @NonNull LinearLayout examDetailDialogAddressLayout,
      @NonNull TextView examDetailDialogAddressTab, @NonNull TextView examDetailDialogAddressTxt,
      @NonNull TextView examDetailDialogBukaoIntervalTimeTxt,
      @NonNull LinearLayout examDetailDialogBukaoLayout,
      @NonNull TextView examDetailDialogBukaoNumberTxt,
      @NonNull TextView examDetailDialogBukaoOptenTimeTab,
      @NonNull TextView examDetailDialogBukaoOptenTimeTxt,
      @NonNull LinearLayout examDetailDialogExamRepeatContentLayout,
      @NonNull TextView examDetailDialogExamRepeatLabelTxt,
      @NonNull TextView examDetailDialogExamRepeatValueTxt,
      @NonNull HalfRoundImageView examDetailDialogFengmian,
      @NonNull LinearLayout examDetailDialogNumberLayout, @NonNull TextView examDetailDialogNumberTab,
      @NonNull TextView examDetailDialogNumberTxt,
      @NonNull LinearLayout examDetailDialogOpenTimeLayout,
      @NonNull TextView examDetailDialogOpenTimeTab, @NonNull TextView examDetailDialogOpenTimeTxt,
      @NonNull LinearLayout examDetailDialogShichangLayout,
      @NonNull TextView examDetailDialogShichangTab, @NonNull TextView examDetailDialogShichangTxt,
      @NonNull LinearLayout examDetailDialogStandardLayout,
      @NonNull TextView examDetailDialogStandardTab, @NonNull TextView examDetailDialogStandardTxt,
      @NonNull TextView examDetailDialogTypeTxt) {
    this.rootView = rootView;
    this.communityDeleteDialogCancelBtn = communityDeleteDialogCancelBtn;
    this.examDetailDialogAddressLayout = examDetailDialogAddressLayout;
    this.examDetailDialogAddressTab = examDetailDialogAddressTab;
    this.examDetailDialogAddressTxt = examDetailDialogAddressTxt;
    this.examDetailDialogBukaoIntervalTimeTxt = examDetailDialogBukaoIntervalTimeTxt;
    this.examDetailDialogBukaoLayout = examDetailDialogBukaoLayout;
    this.examDetailDialogBukaoNumberTxt = examDetailDialogBukaoNumberTxt;
    this.examDetailDialogBukaoOptenTimeTab = examDetailDialogBukaoOptenTimeTab;
    this.examDetailDialogBukaoOptenTimeTxt = examDetailDialogBukaoOptenTimeTxt;
    this.examDetailDialogExamRepeatContentLayout = examDetailDialogExamRepeatContentLayout;
    this.examDetailDialogExamRepeatLabelTxt = examDetailDialogExamRepeatLabelTxt;
    this.examDetailDialogExamRepeatValueTxt = examDetailDialogExamRepeatValueTxt;
    this.examDetailDialogFengmian = examDetailDialogFengmian;
    this.examDetailDialogNumberLayout = examDetailDialogNumberLayout;
    this.examDetailDialogNumberTab = examDetailDialogNumberTab;
    this.examDetailDialogNumberTxt = examDetailDialogNumberTxt;
    this.examDetailDialogOpenTimeLayout = examDetailDialogOpenTimeLayout;
    this.examDetailDialogOpenTimeTab = examDetailDialogOpenTimeTab;
    this.examDetailDialogOpenTimeTxt = examDetailDialogOpenTimeTxt;
    this.examDetailDialogShichangLayout = examDetailDialogShichangLayout;
    this.examDetailDialogShichangTab = examDetailDialogShichangTab;
    this.examDetailDialogShichangTxt = examDetailDialogShichangTxt;
    this.examDetailDialogStandardLayout = examDetailDialogStandardLayout;
    this.examDetailDialogStandardTab = examDetailDialogStandardTab;
    this.examDetailDialogStandardTxt = examDetailDialogStandardTxt;
    this.examDetailDialogTypeTxt = examDetailDialogTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received. Callers that went through inflate get the
    // newly created tree here.
    return rootView;
  }

  @NonNull
  public static ExamDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until whoever adds
    // it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.exam_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDetailDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each following block repeats the same pattern: record the ID, look it up, and break on
      // null. Because of that order, id always names the view that failed.
      id = R.id.community_delete_dialog_cancel_btn;
      Button communityDeleteDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (communityDeleteDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_address_layout;
      LinearLayout examDetailDialogAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogAddressLayout == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_address_tab;
      TextView examDetailDialogAddressTab = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogAddressTab == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_address_txt;
      TextView examDetailDialogAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogAddressTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_bukao_interval_time_txt;
      TextView examDetailDialogBukaoIntervalTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogBukaoIntervalTimeTxt == null) {
        break missingId;
      }

      // The bukao layout is checked after the bukao interval text but before the other bukao
      // texts, following the field order rather than any grouping in the tree.
      id = R.id.exam_detail_dialog_bukao_layout;
      LinearLayout examDetailDialogBukaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogBukaoLayout == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_bukao_number_txt;
      TextView examDetailDialogBukaoNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogBukaoNumberTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_bukao_opten_time_tab;
      TextView examDetailDialogBukaoOptenTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogBukaoOptenTimeTab == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_bukao_opten_time_txt;
      TextView examDetailDialogBukaoOptenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogBukaoOptenTimeTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_exam_repeat_content_layout;
      LinearLayout examDetailDialogExamRepeatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogExamRepeatContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_exam_repeat_label_txt;
      TextView examDetailDialogExamRepeatLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogExamRepeatLabelTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_exam_repeat_value_txt;
      TextView examDetailDialogExamRepeatValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogExamRepeatValueTxt == null) {
        break missingId;
      }

      // If the layout lacks exam_detail_dialog_fengmian, the twelve lookups before it succeed, id
      // is set to this ID, the lookup returns null, and the break leads to an exception naming
      // exam_detail_dialog_fengmian.
      id = R.id.exam_detail_dialog_fengmian;
      HalfRoundImageView examDetailDialogFengmian = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogFengmian == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_number_layout;
      LinearLayout examDetailDialogNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogNumberLayout == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_number_tab;
      TextView examDetailDialogNumberTab = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogNumberTab == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_number_txt;
      TextView examDetailDialogNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogNumberTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_open_time_layout;
      LinearLayout examDetailDialogOpenTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogOpenTimeLayout == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_open_time_tab;
      TextView examDetailDialogOpenTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogOpenTimeTab == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_open_time_txt;
      TextView examDetailDialogOpenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogOpenTimeTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_shichang_layout;
      LinearLayout examDetailDialogShichangLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogShichangLayout == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_shichang_tab;
      TextView examDetailDialogShichangTab = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogShichangTab == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_shichang_txt;
      TextView examDetailDialogShichangTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogShichangTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_standard_layout;
      LinearLayout examDetailDialogStandardLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogStandardLayout == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_standard_tab;
      TextView examDetailDialogStandardTab = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogStandardTab == null) {
        break missingId;
      }

      id = R.id.exam_detail_dialog_standard_txt;
      TextView examDetailDialogStandardTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogStandardTxt == null) {
        break missingId;
      }

      // After this check all twenty-six lookups have returned non-null views.
      id = R.id.exam_detail_dialog_type_txt;
      TextView examDetailDialogTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailDialogTypeTxt == null) {
        break missingId;
      }

      // The unchecked cast of rootView to LinearLayout is the only step left that can fail,
      // throwing ClassCastException for another root type.
      return new ExamDetailDialogBinding((LinearLayout) rootView, communityDeleteDialogCancelBtn,
          examDetailDialogAddressLayout, examDetailDialogAddressTab, examDetailDialogAddressTxt,
          examDetailDialogBukaoIntervalTimeTxt, examDetailDialogBukaoLayout,
          examDetailDialogBukaoNumberTxt, examDetailDialogBukaoOptenTimeTab,
          examDetailDialogBukaoOptenTimeTxt, examDetailDialogExamRepeatContentLayout,
          examDetailDialogExamRepeatLabelTxt, examDetailDialogExamRepeatValueTxt,
          examDetailDialogFengmian, examDetailDialogNumberLayout, examDetailDialogNumberTab,
          examDetailDialogNumberTxt, examDetailDialogOpenTimeLayout, examDetailDialogOpenTimeTab,
          examDetailDialogOpenTimeTxt, examDetailDialogShichangLayout, examDetailDialogShichangTab,
          examDetailDialogShichangTxt, examDetailDialogStandardLayout, examDetailDialogStandardTab,
          examDetailDialogStandardTxt, examDetailDialogTypeTxt);
    }
    // Reached only by a break. The message uses the resource name of the ID held at that point, so
    // it points to the exact view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds train_assessment_detail_dialog_layout to an object holding its LinearLayout root and
 * thirteen child views, among them a ScrollView and the project's ThemeButtonWithBgSelectColor.
 * inflate builds the view tree and always finishes in bind, and bind can also wrap a tree inflated
 * elsewhere. bind checks each child id in order, and the first missing one ends the lookups with a
 * NullPointerException that names it. Construction is private and happens only after all thirteen
 * lookups succeed, so every public field is non-null and fixed for the life of the binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class TrainAssessmentDetailDialogLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView assessmentDialogCloseImg;

  /**
   * Typed as the project's ThemeButtonWithBgSelectColor, so the layout must declare that class or
   * a subclass under this id.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor assessmentDialogIKnowBtn;

  @NonNull
  public final LinearLayout assessmentDialogNoAssessmentContentLayout;

  @NonNull
  public final LinearLayout assessmentDialogNotesContentLayout;

  @NonNull
  public final TextView assessmentDialogNotesContentTxt;

  @NonNull
  public final TextView assessmentDialogNotesLabelTxt;

  @NonNull
  public final LinearLayout assessmentDialogOptionLayout;

  @NonNull
  public final TextView assessmentDialogResultLabelTxt;

  @NonNull
  public final ImageView assessmentDialogResultStateImg;

  @NonNull
  public final TextView assessmentDialogResultStateTxt;

  /**
   * Found by id like the other fields, and bind requires it to be a ScrollView; swapping that
   * layout element for another container makes the lookup throw ClassCastException.
   */
  @NonNull
  public final ScrollView assessmentDialogScroll;

  @NonNull
  public final TextView assessmentDialogTitle;

  @NonNull
  public final TextView assessmentDialogTopWarmTxt;

  /**
   * Parameter order matches the call in bind. Many parameters share a type, so swapping two of the
   * same type would still compile but bind views to the wrong fields.
   */
  private TrainAssessmentDetailDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView assessmentDialogCloseImg,
      @NonNull ThemeButtonWithBgSelectColor assessmentDialogIKnowBtn,
      @NonNull LinearLayout assessmentDialogNoAssessmentContentLayout,
      @NonNull LinearLayout assessmentDialogNotesContentLayout,
      @NonNull TextView assessmentDialogNotesContentTxt,
      @NonNull TextView assessmentDialogNotesLabelTxt,
      @NonNull LinearLayout assessmentDialogOptionLayout,
      @NonNull TextView assessmentDialogResultLabelTxt,
      @NonNull ImageView assessmentDialogResultStateImg,
      @NonNull TextView assessmentDialogResultStateTxt,
      @NonNull ScrollView assessmentDialogScroll, @NonNull TextView assessmentDialogTitle,
      @NonNull TextView assessmentDialogTopWarmTxt) {
    this.rootView = rootView;
    this.assessmentDialogCloseImg = assessmentDialogCloseImg;
    this.assessmentDialogIKnowBtn = assessmentDialogIKnowBtn;
    this.assessmentDialogNoAssessmentContentLayout = assessmentDialogNoAssessmentContentLayout;
    this.assessmentDialogNotesContentLayout = assessmentDialogNotesContentLayout;
    this.assessmentDialogNotesContentTxt = assessmentDialogNotesContentTxt;
    this.assessmentDialogNotesLabelTxt = assessmentDialogNotesLabelTxt;
    this.assessmentDialogOptionLayout = assessmentDialogOptionLayout;
    this.assessmentDialogResultLabelTxt = assessmentDialogResultLabelTxt;
    this.assessmentDialogResultStateImg = assessmentDialogResultStateImg;
    this.assessmentDialogResultStateTxt = assessmentDialogResultStateTxt;
    this.assessmentDialogScroll = assessmentDialogScroll;
    this.assessmentDialogTitle = assessmentDialogTitle;
    this.assessmentDialogTopWarmTxt = assessmentDialogTopWarmTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout attributes that need a container are not
   * turned into layout params.
   */
  @NonNull
  public static TrainAssessmentDetailDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainAssessmentDetailDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attach stays false so the call returns
    // the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.train_assessment_detail_dialog_layout, parent, false);
    // addView is done by hand when attachToParent is true; a null parent with true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainAssessmentDetailDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check below breaks out of this block, so the statements after it run only when a
    // view is absent and id names that view.
    missingId: {
      // Lookups follow this order; when several views are missing, the exception names only the
      // first.
      id = R.id.assessment_dialog_close_img;
      ImageView assessmentDialogCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogCloseImg == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_i_know_btn;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than reaching the null check.
      ThemeButtonWithBgSelectColor assessmentDialogIKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogIKnowBtn == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_no_assessment_content_layout;
      LinearLayout assessmentDialogNoAssessmentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogNoAssessmentContentLayout == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_notes_content_layout;
      LinearLayout assessmentDialogNotesContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogNotesContentLayout == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_notes_content_txt;
      TextView assessmentDialogNotesContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogNotesContentTxt == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_notes_label_txt;
      TextView assessmentDialogNotesLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogNotesLabelTxt == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_option_layout;
      LinearLayout assessmentDialogOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogOptionLayout == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_result_label_txt;
      TextView assessmentDialogResultLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogResultLabelTxt == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_result_state_img;
      ImageView assessmentDialogResultStateImg = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogResultStateImg == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_result_state_txt;
      TextView assessmentDialogResultStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogResultStateTxt == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_scroll;
      ScrollView assessmentDialogScroll = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogScroll == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_title;
      TextView assessmentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogTitle == null) {
        break missingId;
      }

      id = R.id.assessment_dialog_top_warm_txt;
      TextView assessmentDialogTopWarmTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDialogTopWarmTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout; the thirteen
      // arguments must follow the constructor's order.
      return new TrainAssessmentDetailDialogLayoutBinding((LinearLayout) rootView,
          assessmentDialogCloseImg, assessmentDialogIKnowBtn,
          assessmentDialogNoAssessmentContentLayout, assessmentDialogNotesContentLayout,
          assessmentDialogNotesContentTxt, assessmentDialogNotesLabelTxt,
          assessmentDialogOptionLayout, assessmentDialogResultLabelTxt,
          assessmentDialogResultStateImg, assessmentDialogResultStateTxt, assessmentDialogScroll,
          assessmentDialogTitle, assessmentDialogTopWarmTxt);
    }
    // Example message: "Missing required view with ID:
    // com.obvalio.moxueyuan:id/assessment_dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a full binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the dialog_home_add_new layout in an object whose public final fields
 * give typed access to 23 of its child views. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every required child by id and builds the instance through the private constructor.
 * Instances hold only view references and never reassign them, so the same views are reached
 * through the fields for as long as the binding is kept.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogHomeAddNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed only through getRoot. bind casts the passed
   * view to LinearLayout, so a root of any other type fails with ClassCastException before this
   * field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPopAddApprovalImg;

  @NonNull
  public final LinearLayout addPopAddApprovalLayout;

  @NonNull
  public final TextView addPopAddQuestionLabelTxt;

  @NonNull
  public final LinearLayout addPopAddQuestionLayout;

  @NonNull
  public final TextView addPopAddQuestionTipTxt;

  @NonNull
  public final TextView addPopApprovalLabelTxt;

  @NonNull
  public final LinearLayout addPopCloseLayout;

  @NonNull
  public final TextView addPopCreateActiveLabelTxt;

  @NonNull
  public final LinearLayout addPopCreateActiveLayout;

  @NonNull
  public final TextView addPopMicroCourseLabelTxt;

  @NonNull
  public final LinearLayout addPopMicroCourseLayout;

  @NonNull
  public final TextView addPopOmoCourseLabelTxt;

  @NonNull
  public final LinearLayout addPopOmoCourseLayout;

  @NonNull
  public final TextView addPopSendQuestionAddTipTxt;

  /**
   * One of two GridView fields. This class only stores the reference and sets no adapter or
   * listener on it.
   */
  @NonNull
  public final GridView addPopSendQuestionHotQuestionGridView;

  @NonNull
  public final TextView addPopSendTopicAddTipTxt;

  @NonNull
  public final LinearLayout addPopSendTopicAllContentLayout;

  @NonNull
  public final GridView addPopSendTopicHotTopicGridView;

  @NonNull
  public final ImageView addPopSendTopicImg;

  @NonNull
  public final TextView addPopSendTopicLabelTxt;

  @NonNull
  public final LinearLayout addPopSendTopicLayout;

  @NonNull
  public final TextView addPopSendTopicTipTxt;

  @NonNull
  public final LinearLayout addPopShareCourseContentLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores references and does no checking of its own.
   */
  private DialogHomeAddNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPopAddApprovalImg, @NonNull LinearLayout addPopAddApprovalLayout,
      @NonNull TextView addPopAddQuestionLabelTxt, @NonNull LinearLayout addPopAddQuestionLayout,
      @NonNull TextView addPopAddQuestionTipTxt, @NonNull TextView addPopApprovalLabelTxt,
      @NonNull LinearLayout addPopCloseLayout, @NonNull TextView addPopCreateActiveLabelTxt,
      @NonNull LinearLayout addPopCreateActiveLayout, @NonNull TextView addPopMicroCourseLabelTxt,
      @NonNull LinearLayout addPopMicroCourseLayout, @NonNull TextView addPopOmoCourseLabelTxt,
      @NonNull LinearLayout addPopOmoCourseLayout,
      @NonNull TextView addPopSendQuestionAddTipTxt,
      @NonNull GridView addPopSendQuestionHotQuestionGridView,
      @NonNull TextView addPopSendTopicAddTipTxt,
      @NonNull LinearLayout addPopSendTopicAllContentLayout,
      @NonNull GridView addPopSendTopicHotTopicGridView, @NonNull ImageView addPopSendTopicImg,
      @NonNull TextView addPopSendTopicLabelTxt, @NonNull LinearLayout addPopSendTopicLayout,
      @NonNull TextView addPopSendTopicTipTxt,
      @NonNull LinearLayout addPopShareCourseContentLayout) {
    this.rootView = rootView;
    this.addPopAddApprovalImg = addPopAddApprovalImg;
    this.addPopAddApprovalLayout = addPopAddApprovalLayout;
    this.addPopAddQuestionLabelTxt = addPopAddQuestionLabelTxt;
    this.addPopAddQuestionLayout = addPopAddQuestionLayout;
    this.addPopAddQuestionTipTxt = addPopAddQuestionTipTxt;
    this.addPopApprovalLabelTxt = addPopApprovalLabelTxt;
    this.addPopCloseLayout = addPopCloseLayout;
    this.addPopCreateActiveLabelTxt = addPopCreateActiveLabelTxt;
    this.addPopCreateActiveLayout = addPopCreateActiveLayout;
    this.addPopMicroCourseLabelTxt = addPopMicroCourseLabelTxt;
    this.addPopMicroCourseLayout = addPopMicroCourseLayout;
    this.addPopOmoCourseLabelTxt = addPopOmoCourseLabelTxt;
    this.addPopOmoCourseLayout = addPopOmoCourseLayout;
    this.addPopSendQuestionAddTipTxt = addPopSendQuestionAddTipTxt;
    this.addPopSendQuestionHotQuestionGridView = addPopSendQuestionHotQuestionGridView;
    this.addPopSendTopicAddTipTxt = addPopSendTopicAddTipTxt;
    this.addPopSendTopicAllContentLayout = addPopSendTopicAllContentLayout;
    this.addPopSendTopicHotTopicGridView = addPopSendTopicHotTopicGridView;
    this.addPopSendTopicImg = addPopSendTopicImg;
    this.addPopSendTopicLabelTxt = addPopSendTopicLabelTxt;
    this.addPopSendTopicLayout = addPopSendTopicLayout;
    this.addPopSendTopicTipTxt = addPopSendTopicTipTxt;
    this.addPopShareCourseContentLayout = addPopShareCourseContentLayout;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than View so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). With no parent, the root's XML layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static DialogHomeAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done below by hand. With
    // attachToRoot true, LayoutInflater would return the parent instead of the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_home_add_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required id is missing, the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent. If
   * every child is present it returns a new binding; otherwise it throws with the name of the
   * missing id.
   */
  @NonNull
  public static DialogHomeAddNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so it still holds the last id tried when control breaks
    // out of this labelled block. The error code below depends on that. For example, if
    // add_pop_close_layout is absent, the six lookups before it succeed, the seventh returns null,
    // and the message names that resource.
    missingId: {
      id = R.id.add_pop_add_approval_img;
      // findChildViewById searches the children of rootView, so an id set only on the root itself
      // would not be matched here.
      ImageView addPopAddApprovalImg = ViewBindings.findChildViewById(rootView, id);
      if (addPopAddApprovalImg == null) {
        break missingId;
      }

      id = R.id.add_pop_add_approval_layout;
      LinearLayout addPopAddApprovalLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopAddApprovalLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_add_question_label_txt;
      TextView addPopAddQuestionLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopAddQuestionLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_add_question_layout;
      LinearLayout addPopAddQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopAddQuestionLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_add_question_tip_txt;
      TextView addPopAddQuestionTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopAddQuestionTipTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_approval_label_txt;
      TextView addPopApprovalLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopApprovalLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_close_layout;
      LinearLayout addPopCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopCloseLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_create_active_label_txt;
      TextView addPopCreateActiveLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopCreateActiveLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_create_active_layout;
      LinearLayout addPopCreateActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopCreateActiveLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_micro_course_label_txt;
      TextView addPopMicroCourseLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopMicroCourseLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_micro_course_layout;
      LinearLayout addPopMicroCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopMicroCourseLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_omo_course_label_txt;
      TextView addPopOmoCourseLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopOmoCourseLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_omo_course_layout;
      LinearLayout addPopOmoCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopOmoCourseLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_send_question_add_tip_txt;
      TextView addPopSendQuestionAddTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendQuestionAddTipTxt == null) {
        break missingId;
      }

      // A view that has this id but is not a GridView fails at this assignment with
      // ClassCastException, not at the null check below. The same holds for every typed lookup in
      // this method.
      id = R.id.add_pop_send_question_hot_question_grid_view;
      GridView addPopSendQuestionHotQuestionGridView = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendQuestionHotQuestionGridView == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_add_tip_txt;
      TextView addPopSendTopicAddTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicAddTipTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_all_content_layout;
      LinearLayout addPopSendTopicAllContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicAllContentLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_hot_topic_grid_view;
      GridView addPopSendTopicHotTopicGridView = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicHotTopicGridView == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_img;
      ImageView addPopSendTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicImg == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_label_txt;
      TextView addPopSendTopicLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_layout;
      LinearLayout addPopSendTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_tip_txt;
      TextView addPopSendTopicTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicTipTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_share_course_content_layout;
      LinearLayout addPopShareCourseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopShareCourseContentLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's top element is a
      // LinearLayout.
      return new DialogHomeAddNewBinding((LinearLayout) rootView, addPopAddApprovalImg,
          addPopAddApprovalLayout, addPopAddQuestionLabelTxt, addPopAddQuestionLayout,
          addPopAddQuestionTipTxt, addPopApprovalLabelTxt, addPopCloseLayout,
          addPopCreateActiveLabelTxt, addPopCreateActiveLayout, addPopMicroCourseLabelTxt,
          addPopMicroCourseLayout, addPopOmoCourseLabelTxt, addPopOmoCourseLayout,
          addPopSendQuestionAddTipTxt, addPopSendQuestionHotQuestionGridView,
          addPopSendTopicAddTipTxt, addPopSendTopicAllContentLayout, addPopSendTopicHotTopicGridView,
          addPopSendTopicImg, addPopSendTopicLabelTxt, addPopSendTopicLayout, addPopSendTopicTipTxt,
          addPopShareCourseContentLayout);
    }
    // Converts the id into its full package:type/entry resource name so the message says which
    // view the layout lacks. This line is reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which keeps the non-null contract of
    // the fields: no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

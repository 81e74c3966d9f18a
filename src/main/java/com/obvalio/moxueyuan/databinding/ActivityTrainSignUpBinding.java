/*
 * Holds typed references to the views of the activity_train_sign_up layout so screen code can
 * reach each one without its own findViewById calls. An instance comes either from inflate, which
 * inflates the layout and passes its root to bind, or from bind called directly on a view inflated
 * elsewhere. bind resolves all twenty-eight required child IDs under the root and constructs the
 * binding only when every one is found; otherwise it throws, naming the first missing ID. The root
 * must be a RelativeLayout, since bind casts it and getRoot returns that same view.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

/**
 * Every field is final and the only way to get an instance is through bind, so code holding a
 * binding can use any field without null checks.
 */
public final class ActivityTrainSignUpBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private so callers go through getRoot, and it is typed as
   * RelativeLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null by construction, because bind returns only after a
   * successful lookup for every one of them.
   */
  @NonNull
  public final LinearLayout trainSignUpAlreadyContentLayout;

  @NonNull
  public final TextView trainSignUpAlreadySeatTxt;

  /**
   * Declared as the custom ThemeTextView, so the layout element with this ID must be that class or
   * a subclass. Otherwise the typed lookup in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ThemeTextView trainSignUpAlreadyStateTxt;

  @NonNull
  public final TextView trainSignUpAlreadyTimeTxt;

  @NonNull
  public final LinearLayout trainSignUpBottomLayout;

  /**
   * Despite the Img suffix, this view is typed as ThemeTextView, so code using it gets the
   * text-view API, not an image view.
   */
  @NonNull
  public final ThemeTextView trainSignUpCancelArrowImg;

  @NonNull
  public final LinearLayout trainSignUpCancelContentLayout;

  /**
   * bind only locates this GridView; any adapter or content it shows is set by the code that holds
   * the binding.
   */
  @NonNull
  public final GridView trainSignUpGridSeatView;

  @NonNull
  public final LinearLayout trainSignUpLimitNumberContentLayout;

  @NonNull
  public final TextView trainSignUpMySelectTxt;

  @NonNull
  public final LinearLayout trainSignUpNameContentLayout;

  @NonNull
  public final TextView trainSignUpNameLabelTxt;

  @NonNull
  public final TextView trainSignUpNameTxt;

  @NonNull
  public final TextView trainSignUpNumberLabelTxt;

  @NonNull
  public final TextView trainSignUpNumberTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor trainSignUpOkBtn;

  @NonNull
  public final LinearLayout trainSignUpOpenTimeContentLayout;

  @NonNull
  public final HorizontalScrollView trainSignUpScrollView;

  @NonNull
  public final LinearLayout trainSignUpSeatContentLayout;

  @NonNull
  public final LinearLayout trainSignUpSeatFlagLayout;

  @NonNull
  public final FrameLayout trainSignUpSeatFrameLayout;

  @NonNull
  public final TextView trainSignUpStateEnableSelectTxt;

  @NonNull
  public final TextView trainSignUpStateJiangTaiTxt;

  @NonNull
  public final TextView trainSignUpStateMySelectTxt;

  @NonNull
  public final TextView trainSignUpStateNoTxt;

  @NonNull
  public final TextView trainSignUpStateSelectedTxt;

  @NonNull
  public final TextView trainSignUpTimeLabelTxt;

  @NonNull
  public final TextView trainSignUpTimeTxt;

  /**
   * Private so instances exist only through bind, which has already null-checked every argument.
   * Most parameters share the TextView or LinearLayout type, so the argument order in bind's call
   * must match this list exactly. Swapping two of the same type would still compile but would
   * attach the wrong view to a field.
   */
  private ActivityTrainSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout trainSignUpAlreadyContentLayout,
      @NonNull TextView trainSignUpAlreadySeatTxt,
      @NonNull ThemeTextView trainSignUpAlreadyStateTxt,
      @NonNull TextView trainSignUpAlreadyTimeTxt, @NonNull LinearLayout trainSignUpBottomLayout,
      @NonNull ThemeTextView trainSignUpCancelArrowImg,
      @NonNull LinearLayout trainSignUpCancelContentLayout, @NonNull GridView trainSignUpGridSeatView,
      @NonNull LinearLayout trainSignUpLimitNumberContentLayout,
      @NonNull TextView trainSignUpMySelectTxt, @NonNull LinearLayout trainSignUpNameContentLayout,
      @NonNull TextView trainSignUpNameLabelTxt, @NonNull TextView trainSignUpNameTxt,
      @NonNull TextView trainSignUpNumberLabelTxt, @NonNull TextView trainSignUpNumberTxt,
      @NonNull ThemeButtonWithBgSelectColor trainSignUpOkBtn,
      @NonNull LinearLayout trainSignUpOpenTimeContentLayout,
      @NonNull HorizontalScrollView trainSignUpScrollView,
      @NonNull LinearLayout trainSignUpSeatContentLayout,
      @NonNull LinearLayout trainSignUpSeatFlagLayout,
      @NonNull FrameLayout trainSignUpSeatFrameLayout,
      @NonNull TextView trainSignUpStateEnableSelectTxt, @NonNull TextView trainSignUpStateJiangTaiTxt,
      @NonNull TextView trainSignUpStateMySelectTxt, @NonNull TextView trainSignUpStateNoTxt,
      @NonNull TextView trainSignUpStateSelectedTxt, @NonNull TextView trainSignUpTimeLabelTxt,
      @NonNull TextView trainSignUpTimeTxt) {
    this.rootView = rootView;
    this.trainSignUpAlreadyContentLayout = trainSignUpAlreadyContentLayout;
    this.trainSignUpAlreadySeatTxt = trainSignUpAlreadySeatTxt;
    this.trainSignUpAlreadyStateTxt = trainSignUpAlreadyStateTxt;
    this.trainSignUpAlreadyTimeTxt = trainSignUpAlreadyTimeTxt;
    this.trainSignUpBottomLayout = trainSignUpBottomLayout;
    this.trainSignUpCancelArrowImg = trainSignUpCancelArrowImg;
    this.trainSignUpCancelContentLayout = trainSignUpCancelContentLayout;
    this.trainSignUpGridSeatView = trainSignUpGridSeatView;
    this.trainSignUpLimitNumberContentLayout = trainSignUpLimitNumberContentLayout;
    this.trainSignUpMySelectTxt = trainSignUpMySelectTxt;
    this.trainSignUpNameContentLayout = trainSignUpNameContentLayout;
    this.trainSignUpNameLabelTxt = trainSignUpNameLabelTxt;
    this.trainSignUpNameTxt = trainSignUpNameTxt;
    this.trainSignUpNumberLabelTxt = trainSignUpNumberLabelTxt;
    this.trainSignUpNumberTxt = trainSignUpNumberTxt;
    this.trainSignUpOkBtn = trainSignUpOkBtn;
    this.trainSignUpOpenTimeContentLayout = trainSignUpOpenTimeContentLayout;
    this.trainSignUpScrollView = trainSignUpScrollView;
    this.trainSignUpSeatContentLayout = trainSignUpSeatContentLayout;
    this.trainSignUpSeatFlagLayout = trainSignUpSeatFlagLayout;
    this.trainSignUpSeatFrameLayout = trainSignUpSeatFrameLayout;
    this.trainSignUpStateEnableSelectTxt = trainSignUpStateEnableSelectTxt;
    this.trainSignUpStateJiangTaiTxt = trainSignUpStateJiangTaiTxt;
    this.trainSignUpStateMySelectTxt = trainSignUpStateMySelectTxt;
    this.trainSignUpStateNoTxt = trainSignUpStateNoTxt;
    this.trainSignUpStateSelectedTxt = trainSignUpStateSelectedTxt;
    this.trainSignUpTimeLabelTxt = trainSignUpTimeLabelTxt;
    this.trainSignUpTimeTxt = trainSignUpTimeTxt;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. The narrower return type still
   * satisfies ViewBinding, whose getRoot declares View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_* attributes have no
   * parent to build LayoutParams from. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityTrainSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when a parent is given. The parent is used only to
    // build the root's LayoutParams, and inflating with attach set would return the parent instead
    // of the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_train_sign_up, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true the parent must not
    // be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_train_sign_up, not an ancestor or a child of it, because
   * the cast at the end requires a RelativeLayout and every lookup searches beneath this view.
   */
  @NonNull
  public static ActivityTrainSignUpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw below,
    // with id still holding the ID that failed. For example, if the grid is absent, the first
    // seven lookups succeed, id becomes R.id.train_sign_up_grid_seat_view, and the exception names
    // that ID.
    missingId: {
      // Lookups run in alphabetical order of the IDs. When several views are missing, the one
      // reported is the first in that order, not the first in the layout.
      id = R.id.train_sign_up_already_content_layout;
      // findChildViewById searches beneath rootView and returns null when nothing matches. Its
      // generic result is cast to the declared type at this assignment.
      LinearLayout trainSignUpAlreadyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpAlreadyContentLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_up_already_seat_txt;
      TextView trainSignUpAlreadySeatTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpAlreadySeatTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_already_state_txt;
      ThemeTextView trainSignUpAlreadyStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpAlreadyStateTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_already_time_txt;
      TextView trainSignUpAlreadyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpAlreadyTimeTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_bottom_layout;
      LinearLayout trainSignUpBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpBottomLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_up_cancel_arrow_img;
      ThemeTextView trainSignUpCancelArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpCancelArrowImg == null) {
        break missingId;
      }

      id = R.id.train_sign_up_cancel_content_layout;
      LinearLayout trainSignUpCancelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpCancelContentLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_up_grid_seat_view;
      GridView trainSignUpGridSeatView = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpGridSeatView == null) {
        break missingId;
      }

      id = R.id.train_sign_up_limit_number_content_layout;
      LinearLayout trainSignUpLimitNumberContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpLimitNumberContentLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_up_my_select_txt;
      TextView trainSignUpMySelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpMySelectTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_name_content_layout;
      LinearLayout trainSignUpNameContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpNameContentLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_up_name_label_txt;
      TextView trainSignUpNameLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpNameLabelTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_name_txt;
      TextView trainSignUpNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpNameTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_number_label_txt;
      TextView trainSignUpNumberLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpNumberLabelTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_number_txt;
      TextView trainSignUpNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpNumberTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_ok_btn;
      // A ThemeButtonWithBgSelectColor is required here. A view of another class under this ID
      // fails the cast instead of reaching the missing-view branch.
      ThemeButtonWithBgSelectColor trainSignUpOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpOkBtn == null) {
        break missingId;
      }

      id = R.id.train_sign_up_open_time_content_layout;
      LinearLayout trainSignUpOpenTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpOpenTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_up_scroll_view;
      HorizontalScrollView trainSignUpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpScrollView == null) {
        break missingId;
      }

      id = R.id.train_sign_up_seat_content_layout;
      LinearLayout trainSignUpSeatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpSeatContentLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_up_seat_flag_layout;
      LinearLayout trainSignUpSeatFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpSeatFlagLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_up_seat_frame_layout;
      FrameLayout trainSignUpSeatFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpSeatFrameLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_up_state_enable_select_txt;
      TextView trainSignUpStateEnableSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpStateEnableSelectTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_state_jiang_tai_txt;
      TextView trainSignUpStateJiangTaiTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpStateJiangTaiTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_state_my_select_txt;
      TextView trainSignUpStateMySelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpStateMySelectTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_state_no_txt;
      TextView trainSignUpStateNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpStateNoTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_state_selected_txt;
      TextView trainSignUpStateSelectedTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpStateSelectedTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_time_label_txt;
      TextView trainSignUpTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpTimeLabelTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_up_time_txt;
      // Last lookup; once it passes, all twenty-eight views exist and the constructor call below
      // runs.
      TextView trainSignUpTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignUpTimeTxt == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A layout whose root is not a
      // RelativeLayout therefore fails here with a ClassCastException, not with the missing-view
      // message.
      return new ActivityTrainSignUpBinding((RelativeLayout) rootView,
          trainSignUpAlreadyContentLayout, trainSignUpAlreadySeatTxt, trainSignUpAlreadyStateTxt,
          trainSignUpAlreadyTimeTxt, trainSignUpBottomLayout, trainSignUpCancelArrowImg,
          trainSignUpCancelContentLayout, trainSignUpGridSeatView,
          trainSignUpLimitNumberContentLayout, trainSignUpMySelectTxt,
          trainSignUpNameContentLayout, trainSignUpNameLabelTxt, trainSignUpNameTxt,
          trainSignUpNumberLabelTxt, trainSignUpNumberTxt, trainSignUpOkBtn,
          trainSignUpOpenTimeContentLayout, trainSignUpScrollView, trainSignUpSeatContentLayout,
          trainSignUpSeatFlagLayout, trainSignUpSeatFrameLayout, trainSignUpStateEnableSelectTxt,
          trainSignUpStateJiangTaiTxt, trainSignUpStateMySelectTxt, trainSignUpStateNoTxt,
          trainSignUpStateSelectedTxt, trainSignUpTimeLabelTxt, trainSignUpTimeTxt);
    }
    // Turns the numeric ID into its full resource name, for example one ending in
    // id/train_sign_up_time_txt, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null return promise: a caller never receives null or a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

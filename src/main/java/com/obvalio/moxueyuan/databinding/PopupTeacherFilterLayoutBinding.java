/*
 * Binds the views of the popup_teacher_filter_layout layout to typed fields. Both inflate
 * overloads build the view tree and pass its root to bind, which fetches twelve child views by id
 * and then calls the private constructor. bind can also be applied to a root inflated elsewhere.
 * The label and level parts each have the same five fields: a content layout, a GridView, a label
 * text, a more-flag text and a no-data layout. The finish and reset buttons are separate fields.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class PopupTeacherFilterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root to LinearLayout, binding a root of another
   * view type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor teacherFilterFinishBtn;

  /**
   * This field and the four after it belong to the label part. The level fields from
   * teacherFilterLevelContentLayout on have the same types, so code that handles one part can be
   * matched against the other.
   */
  @NonNull
  public final LinearLayout teacherFilterLabelContentLayout;

  @NonNull
  public final GridView teacherFilterLabelGridView;

  @NonNull
  public final TextView teacherFilterLabelLabelTxt;

  @NonNull
  public final TextView teacherFilterLabelMoreFlagTxt;

  @NonNull
  public final LinearLayout teacherFilterLabelNoDataLayout;

  @NonNull
  public final LinearLayout teacherFilterLevelContentLayout;

  @NonNull
  public final GridView teacherFilterLevelGridView;

  @NonNull
  public final TextView teacherFilterLevelLabelTxt;

  @NonNull
  public final TextView teacherFilterLevelMoreFlagTxt;

  @NonNull
  public final LinearLayout teacherFilterLevelNoDataLayout;

  @NonNull
  public final Button teacherFilterResetBtn;

  /**
   * Private, so only bind creates instances. It copies each reference as given, and the final
   * fields cannot be replaced afterwards.
   */
  private PopupTeacherFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor teacherFilterFinishBtn,
      @NonNull LinearLayout teacherFilterLabelContentLayout,
      @NonNull GridView teacherFilterLabelGridView, @NonNull TextView teacherFilterLabelLabelTxt,
      @NonNull TextView teacherFilterLabelMoreFlagTxt,
      @NonNull LinearLayout teacherFilterLabelNoDataLayout,
      @NonNull LinearLayout teacherFilterLevelContentLayout,
      @NonNull GridView teacherFilterLevelGridView, @NonNull TextView teacherFilterLevelLabelTxt,
      @NonNull TextView teacherFilterLevelMoreFlagTxt,
      @NonNull LinearLayout teacherFilterLevelNoDataLayout,
      @NonNull Button teacherFilterResetBtn) {
    this.rootView = rootView;
    this.teacherFilterFinishBtn = teacherFilterFinishBtn;
    this.teacherFilterLabelContentLayout = teacherFilterLabelContentLayout;
    this.teacherFilterLabelGridView = teacherFilterLabelGridView;
    this.teacherFilterLabelLabelTxt = teacherFilterLabelLabelTxt;
    this.teacherFilterLabelMoreFlagTxt = teacherFilterLabelMoreFlagTxt;
    this.teacherFilterLabelNoDataLayout = teacherFilterLabelNoDataLayout;
    this.teacherFilterLevelContentLayout = teacherFilterLevelContentLayout;
    this.teacherFilterLevelGridView = teacherFilterLevelGridView;
    this.teacherFilterLevelLabelTxt = teacherFilterLevelLabelTxt;
    this.teacherFilterLevelMoreFlagTxt = teacherFilterLevelMoreFlagTxt;
    this.teacherFilterLevelNoDataLayout = teacherFilterLevelNoDataLayout;
    this.teacherFilterResetBtn = teacherFilterResetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTeacherFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The root is therefore built without layout params from
    // any container, and the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTeacherFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only shapes the root's layout params. When
    // attachToParent is true, the root is added by addView on the next lines, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.popup_teacher_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTeacherFilterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so after a break, id names the first view not found.
    // For example, if teacher_filter_finish_btn is found but teacher_filter_label_content_layout
    // is not, the block ends after the second lookup with id equal to
    // R.id.teacher_filter_label_content_layout.
    missingId: {
      id = R.id.teacher_filter_finish_btn;
      // The type of the variable decides the cast on the result. A view with this id but another
      // class throws ClassCastException instead of returning null.
      ThemeButtonWithBgSelectColor teacherFilterFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterFinishBtn == null) {
        break missingId;
      }

      id = R.id.teacher_filter_label_content_layout;
      LinearLayout teacherFilterLabelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterLabelContentLayout == null) {
        break missingId;
      }

      id = R.id.teacher_filter_label_grid_view;
      GridView teacherFilterLabelGridView = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterLabelGridView == null) {
        break missingId;
      }

      id = R.id.teacher_filter_label_label_txt;
      TextView teacherFilterLabelLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterLabelLabelTxt == null) {
        break missingId;
      }

      id = R.id.teacher_filter_label_more_flag_txt;
      TextView teacherFilterLabelMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterLabelMoreFlagTxt == null) {
        break missingId;
      }

      id = R.id.teacher_filter_label_no_data_layout;
      LinearLayout teacherFilterLabelNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterLabelNoDataLayout == null) {
        break missingId;
      }

      id = R.id.teacher_filter_level_content_layout;
      LinearLayout teacherFilterLevelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterLevelContentLayout == null) {
        break missingId;
      }

      id = R.id.teacher_filter_level_grid_view;
      GridView teacherFilterLevelGridView = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterLevelGridView == null) {
        break missingId;
      }

      id = R.id.teacher_filter_level_label_txt;
      TextView teacherFilterLevelLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterLevelLabelTxt == null) {
        break missingId;
      }

      id = R.id.teacher_filter_level_more_flag_txt;
      TextView teacherFilterLevelMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterLevelMoreFlagTxt == null) {
        break missingId;
      }

      id = R.id.teacher_filter_level_no_data_layout;
      LinearLayout teacherFilterLevelNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterLevelNoDataLayout == null) {
        break missingId;
      }

      id = R.id.teacher_filter_reset_btn;
      Button teacherFilterResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherFilterResetBtn == null) {
        break missingId;
      }

      // Runs only after all twelve lookups return views. The constructor arguments follow the same
      // alphabetical order as the lookups, and several share a type, so a swapped pair would still
      // compile.
      return new PopupTeacherFilterLayoutBinding((LinearLayout) rootView, teacherFilterFinishBtn,
          teacherFilterLabelContentLayout, teacherFilterLabelGridView, teacherFilterLabelLabelTxt,
          teacherFilterLabelMoreFlagTxt, teacherFilterLabelNoDataLayout,
          teacherFilterLevelContentLayout, teacherFilterLevelGridView, teacherFilterLevelLabelTxt,
          teacherFilterLevelMoreFlagTxt, teacherFilterLevelNoDataLayout, teacherFilterResetBtn);
    }
    // Gives the message a readable package:type/entry name instead of a bare number.
    // getResourceName throws Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned with a missing view, so the failure shows up at bind time rather than
    // on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

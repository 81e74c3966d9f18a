/*
 * Gives typed access to the views of the dialog_course_real_name_auth layout: two EditText fields
 * with their TextView tabs, plus cancel and OK TextViews. inflate builds the tree from that layout
 * and delegates to bind. bind looks up all six children by id in field order and fails fast with
 * the name of the first one absent. The private constructor then stores them alongside the
 * LinearLayout root.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogCourseRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both action controls in this dialog are typed as TextView, so callers get no Button-specific
   * API from these fields.
   */
  @NonNull
  public final TextView dialogCourseRealNameAuthCancelBtn;

  @NonNull
  public final EditText dialogCourseRealNameAuthCardnoEt;

  @NonNull
  public final TextView dialogCourseRealNameAuthCardnoTab;

  @NonNull
  public final EditText dialogCourseRealNameAuthNameEt;

  @NonNull
  public final TextView dialogCourseRealNameAuthNameTab;

  @NonNull
  public final TextView dialogCourseRealNameAuthOkBtn;

  /**
   * All parameters come from bind after its null checks; nothing here validates them again.
   */
  private DialogCourseRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCourseRealNameAuthCancelBtn,
      @NonNull EditText dialogCourseRealNameAuthCardnoEt,
      @NonNull TextView dialogCourseRealNameAuthCardnoTab,
      @NonNull EditText dialogCourseRealNameAuthNameEt,
      @NonNull TextView dialogCourseRealNameAuthNameTab,
      @NonNull TextView dialogCourseRealNameAuthOkBtn) {
    this.rootView = rootView;
    this.dialogCourseRealNameAuthCancelBtn = dialogCourseRealNameAuthCancelBtn;
    this.dialogCourseRealNameAuthCardnoEt = dialogCourseRealNameAuthCardnoEt;
    this.dialogCourseRealNameAuthCardnoTab = dialogCourseRealNameAuthCardnoTab;
    this.dialogCourseRealNameAuthNameEt = dialogCourseRealNameAuthNameEt;
    this.dialogCourseRealNameAuthNameTab = dialogCourseRealNameAuthNameTab;
    this.dialogCourseRealNameAuthOkBtn = dialogCourseRealNameAuthOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and attaching happens separately below, so the method can bind
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_course_real_name_auth, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseRealNameAuthBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first failed lookup jumps past the return to the exception below. For example, a layout
    // lacking the ok button passes five checks and fails on the sixth, with id holding the ok
    // button's id.
    missingId: {
      id = R.id.dialog_course_real_name_auth_cancel_btn;
      TextView dialogCourseRealNameAuthCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseRealNameAuthCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_course_real_name_auth_cardno_et;
      EditText dialogCourseRealNameAuthCardnoEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseRealNameAuthCardnoEt == null) {
        break missingId;
      }

      id = R.id.dialog_course_real_name_auth_cardno_tab;
      TextView dialogCourseRealNameAuthCardnoTab = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseRealNameAuthCardnoTab == null) {
        break missingId;
      }

      id = R.id.dialog_course_real_name_auth_name_et;
      EditText dialogCourseRealNameAuthNameEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseRealNameAuthNameEt == null) {
        break missingId;
      }

      id = R.id.dialog_course_real_name_auth_name_tab;
      TextView dialogCourseRealNameAuthNameTab = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseRealNameAuthNameTab == null) {
        break missingId;
      }

      id = R.id.dialog_course_real_name_auth_ok_btn;
      TextView dialogCourseRealNameAuthOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseRealNameAuthOkBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogCourseRealNameAuthBinding((LinearLayout) rootView,
          dialogCourseRealNameAuthCancelBtn, dialogCourseRealNameAuthCardnoEt,
          dialogCourseRealNameAuthCardnoTab, dialogCourseRealNameAuthNameEt,
          dialogCourseRealNameAuthNameTab, dialogCourseRealNameAuthOkBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

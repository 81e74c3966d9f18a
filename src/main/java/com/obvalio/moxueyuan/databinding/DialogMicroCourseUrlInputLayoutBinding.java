/*
 * Holds typed references to the views of the dialog_micro_course_url_input_layout layout: a
 * LinearLayout root, a title TextView, an editable message field, a plain cancel Button and a
 * themed OK button. Both inflate overloads end in bind. bind looks up each required child by id
 * and passes the root and all four views to the private constructor, or throws on the first one
 * missing. A caller therefore gets either a binding whose fields are all non-null or an exception,
 * and getRoot hands back the same view bind received.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class DialogMicroCourseUrlInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogMicroCourseUrlInputCancelBtn;

  @NonNull
  public final EditText dialogMicroCourseUrlInputMessageTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogMicroCourseUrlInputOkBtn;

  @NonNull
  public final TextView dialogMicroCourseUrlInputTitleTxt;

  private DialogMicroCourseUrlInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogMicroCourseUrlInputCancelBtn,
      @NonNull EditText dialogMicroCourseUrlInputMessageTxt,
      @NonNull ThemeButtonWithBgSelectColor dialogMicroCourseUrlInputOkBtn,
      @NonNull TextView dialogMicroCourseUrlInputTitleTxt) {
    this.rootView = rootView;
    this.dialogMicroCourseUrlInputCancelBtn = dialogMicroCourseUrlInputCancelBtn;
    this.dialogMicroCourseUrlInputMessageTxt = dialogMicroCourseUrlInputMessageTxt;
    this.dialogMicroCourseUrlInputOkBtn = dialogMicroCourseUrlInputOkBtn;
    this.dialogMicroCourseUrlInputTitleTxt = dialogMicroCourseUrlInputTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicroCourseUrlInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicroCourseUrlInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes become LayoutParams for
    // it. Attaching is done by hand below, so the view returned is always the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.dialog_micro_course_url_input_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicroCourseUrlInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first absent view and the
    // later lookups never run.
    missingId: {
      id = R.id.dialog_micro_course_url_input_cancel_btn;
      Button dialogMicroCourseUrlInputCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseUrlInputCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_url_input_message_txt;
      EditText dialogMicroCourseUrlInputMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseUrlInputMessageTxt == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_url_input_ok_btn;
      ThemeButtonWithBgSelectColor dialogMicroCourseUrlInputOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseUrlInputOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_url_input_title_txt;
      TextView dialogMicroCourseUrlInputTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseUrlInputTitleTxt == null) {
        break missingId;
      }

      // bind accepts any View, but the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new DialogMicroCourseUrlInputLayoutBinding((LinearLayout) rootView,
          dialogMicroCourseUrlInputCancelBtn, dialogMicroCourseUrlInputMessageTxt,
          dialogMicroCourseUrlInputOkBtn, dialogMicroCourseUrlInputTitleTxt);
    }
    // Turns the int id into a readable name such as
    // com.obvalio.moxueyuan:id/dialog_micro_course_url_input_cancel_btn for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

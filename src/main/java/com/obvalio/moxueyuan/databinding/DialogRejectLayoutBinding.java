/*
 * Wraps the dialog_reject_layout view tree. The inflate overloads create the tree and call bind,
 * which fetches the back button, content EditText, themed send button and title text by ID, in
 * that order. A missing view ends the labeled block and the ID still held in id is reported, so
 * only the first absent view appears in the exception. Instances come only from bind and hold
 * every view non-null.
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

public final class DialogRejectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rejectDialogBackBtn;

  @NonNull
  public final EditText rejectDialogContentEdit;

  /**
   * The lookup result in bind is assigned to this app type, so the view under this ID must be a
   * ThemeButtonWithBgSelectColor or a subclass; any other class throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor rejectDialogSendBtn;

  @NonNull
  public final TextView rejectDialogTitleTxt;

  private DialogRejectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button rejectDialogBackBtn, @NonNull EditText rejectDialogContentEdit,
      @NonNull ThemeButtonWithBgSelectColor rejectDialogSendBtn,
      @NonNull TextView rejectDialogTitleTxt) {
    this.rootView = rootView;
    this.rejectDialogBackBtn = rejectDialogBackBtn;
    this.rejectDialogContentEdit = rejectDialogContentEdit;
    this.rejectDialogSendBtn = rejectDialogSendBtn;
    this.rejectDialogTitleTxt = rejectDialogTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the returned view, while a non-null parent still sets its
    // layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_reject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reject_dialog_back_btn;
      Button rejectDialogBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectDialogBackBtn == null) {
        break missingId;
      }

      id = R.id.reject_dialog_content_edit;
      EditText rejectDialogContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (rejectDialogContentEdit == null) {
        break missingId;
      }

      id = R.id.reject_dialog_send_btn;
      ThemeButtonWithBgSelectColor rejectDialogSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectDialogSendBtn == null) {
        break missingId;
      }

      id = R.id.reject_dialog_title_txt;
      TextView rejectDialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rejectDialogTitleTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as the missing-view message.
      return new DialogRejectLayoutBinding((LinearLayout) rootView, rejectDialogBackBtn,
          rejectDialogContentEdit, rejectDialogSendBtn, rejectDialogTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

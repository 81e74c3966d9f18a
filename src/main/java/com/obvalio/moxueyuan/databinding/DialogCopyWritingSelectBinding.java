/*
 * Wraps the dialog_copy_writing_select layout as one object whose public final fields hold its
 * title, list and two buttons. Both inflate overloads inflate that layout and pass the root to
 * bind. bind finds each required child by id and builds the object through the private
 * constructor, or throws if any child is absent. After construction the fields and getRoot always
 * return the same views, so one instance can serve the dialog as long as its view tree lives.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogCopyWritingSelectBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed through getRoot, which returns it typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogCopyWritingSelectBottomLayout;

  @NonNull
  public final Button dialogCopyWritingSelectCancelBtn;

  @NonNull
  public final ListView dialogCopyWritingSelectListView;

  @NonNull
  public final Button dialogCopyWritingSelectOkBtn;

  @NonNull
  public final LinearLayout dialogCopyWritingSelectTitleLayout;

  @NonNull
  public final TextView dialogCopyWritingSelectTitleTxt;

  private DialogCopyWritingSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogCopyWritingSelectBottomLayout,
      @NonNull Button dialogCopyWritingSelectCancelBtn, @NonNull ListView dialogCopyWritingSelectListView,
      @NonNull Button dialogCopyWritingSelectOkBtn,
      @NonNull LinearLayout dialogCopyWritingSelectTitleLayout,
      @NonNull TextView dialogCopyWritingSelectTitleTxt) {
    this.rootView = rootView;
    this.dialogCopyWritingSelectBottomLayout = dialogCopyWritingSelectBottomLayout;
    this.dialogCopyWritingSelectCancelBtn = dialogCopyWritingSelectCancelBtn;
    this.dialogCopyWritingSelectListView = dialogCopyWritingSelectListView;
    this.dialogCopyWritingSelectOkBtn = dialogCopyWritingSelectOkBtn;
    this.dialogCopyWritingSelectTitleLayout = dialogCopyWritingSelectTitleLayout;
    this.dialogCopyWritingSelectTitleTxt = dialogCopyWritingSelectTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyWritingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the root is returned detached and
    // without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyWritingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; the parent only supplies layout
    // params here. Attaching is done separately below, and with attachToParent true and a null
    // parent the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_copy_writing_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyWritingSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // Lookups run in field-name order: if both the cancel and OK buttons are absent, only
    // dialog_copy_writing_select_cancel_btn is reported.
    missingId: {
      id = R.id.dialog_copy_writing_select_bottom_layout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // the root's own id never satisfies a lookup.
      LinearLayout dialogCopyWritingSelectBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopyWritingSelectBottomLayout == null) {
        break missingId;
      }

      id = R.id.dialog_copy_writing_select_cancel_btn;
      Button dialogCopyWritingSelectCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopyWritingSelectCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_copy_writing_select_list_view;
      ListView dialogCopyWritingSelectListView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopyWritingSelectListView == null) {
        break missingId;
      }

      id = R.id.dialog_copy_writing_select_ok_btn;
      Button dialogCopyWritingSelectOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopyWritingSelectOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_copy_writing_select_title_layout;
      LinearLayout dialogCopyWritingSelectTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopyWritingSelectTitleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_copy_writing_select_title_txt;
      TextView dialogCopyWritingSelectTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopyWritingSelectTitleTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout, even when
      // every child was found.
      return new DialogCopyWritingSelectBinding((RelativeLayout) rootView,
          dialogCopyWritingSelectBottomLayout, dialogCopyWritingSelectCancelBtn,
          dialogCopyWritingSelectListView, dialogCopyWritingSelectOkBtn,
          dialogCopyWritingSelectTitleLayout, dialogCopyWritingSelectTitleTxt);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the exception names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

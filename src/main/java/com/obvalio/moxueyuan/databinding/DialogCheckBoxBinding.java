/*
 * Binds the dialog_check_box layout, a ListView between cancel and OK text views, to typed final
 * fields. The inflate methods inflate the layout and call bind, and bind also works on a root
 * inflated elsewhere. bind checks the three ids in a fixed order and builds the object only when
 * all are present. Otherwise it throws a NullPointerException that names the first missing id. The
 * root must be a LinearLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogCheckBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkBoxDialogCancelTxt;

  @NonNull
  public final ListView checkBoxDialogListView;

  @NonNull
  public final TextView checkBoxDialogOkTxt;

  private DialogCheckBoxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkBoxDialogCancelTxt, @NonNull ListView checkBoxDialogListView,
      @NonNull TextView checkBoxDialogOkTxt) {
    this.rootView = rootView;
    this.checkBoxDialogCancelTxt = checkBoxDialogCancelTxt;
    this.checkBoxDialogListView = checkBoxDialogListView;
    this.checkBoxDialogOkTxt = checkBoxDialogOkTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is false here. Manual attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Any break skips the return and keeps id at the failed lookup. For example, a missing
    // check_box_dialog_ok_txt is reported only after the cancel text view and the list view were
    // both found.
    missingId: {
      id = R.id.check_box_dialog_cancel_txt;
      TextView checkBoxDialogCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDialogCancelTxt == null) {
        break missingId;
      }

      id = R.id.check_box_dialog_list_view;
      ListView checkBoxDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDialogListView == null) {
        break missingId;
      }

      id = R.id.check_box_dialog_ok_txt;
      TextView checkBoxDialogOkTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDialogOkTxt == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. The cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new DialogCheckBoxBinding((LinearLayout) rootView, checkBoxDialogCancelTxt,
          checkBoxDialogListView, checkBoxDialogOkTxt);
    }
    // Turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

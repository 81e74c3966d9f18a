/*
 * Binds the dialog_single_select resource to a RelativeLayout root, a cancel TextView, a divider
 * and a ListView. Both inflate overloads pass the inflated root to bind, which finds the three
 * children by id in a fixed order and only then calls the private constructor. The first missing
 * child ends in a NullPointerException naming its id, and a root of another class fails the cast.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogSingleSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView singleSelectDialogCancelTxt;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View singleSelectDialogDivider;

  @NonNull
  public final ListView singleSelectDialogListView;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private DialogSingleSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView singleSelectDialogCancelTxt, @NonNull View singleSelectDialogDivider,
      @NonNull ListView singleSelectDialogListView) {
    this.rootView = rootView;
    this.singleSelectDialogCancelTxt = singleSelectDialogCancelTxt;
    this.singleSelectDialogDivider = singleSelectDialogDivider;
    this.singleSelectDialogListView = singleSelectDialogListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes layout params only; attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_single_select, parent, false);
    // True needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.single_select_dialog_cancel_txt;
      TextView singleSelectDialogCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectDialogCancelTxt == null) {
        break missingId;
      }

      // With the cancel text present but no divider, id keeps the divider id when the block is
      // left and the list view is never looked up.
      id = R.id.single_select_dialog_divider;
      View singleSelectDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectDialogDivider == null) {
        break missingId;
      }

      id = R.id.single_select_dialog_list_view;
      ListView singleSelectDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectDialogListView == null) {
        break missingId;
      }

      return new DialogSingleSelectBinding((RelativeLayout) rootView, singleSelectDialogCancelTxt,
          singleSelectDialogDivider, singleSelectDialogListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

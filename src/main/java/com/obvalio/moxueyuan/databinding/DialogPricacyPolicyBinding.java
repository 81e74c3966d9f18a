/*
 * Gives typed access to the dialog_pricacy_policy layout: a LinearLayout root with a message
 * TextView, an agree Button and a disagree Button. inflate produces the tree, optionally adding it
 * to a parent, and bind verifies the three ids in the order agree, message, disagree. If all are
 * found, bind returns the binding; if any is missing, it throws a NullPointerException naming it.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogPricacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogPolicyAgreeBtn;

  @NonNull
  public final TextView dialogPolicyMsgTxt;

  @NonNull
  public final Button dialogPolicyUnAgreeBtn;

  private DialogPricacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogPolicyAgreeBtn, @NonNull TextView dialogPolicyMsgTxt,
      @NonNull Button dialogPolicyUnAgreeBtn) {
    this.rootView = rootView;
    this.dialogPolicyAgreeBtn = dialogPolicyAgreeBtn;
    this.dialogPolicyMsgTxt = dialogPolicyMsgTxt;
    this.dialogPolicyUnAgreeBtn = dialogPolicyUnAgreeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPricacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPricacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams of the parent's type. When
    // the parent is null, as from the one-argument overload, the root's layout attributes are
    // dropped.
    View root = inflater.inflate(R.layout.dialog_pricacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPricacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is followed by a null check that breaks out, so the return below runs only when
    // all three views were found.
    missingId: {
      id = R.id.dialog_policy_agree_btn;
      Button dialogPolicyAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyAgreeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_policy_msg_txt;
      TextView dialogPolicyMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyMsgTxt == null) {
        break missingId;
      }

      id = R.id.dialog_policy_un_agree_btn;
      Button dialogPolicyUnAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyUnAgreeBtn == null) {
        break missingId;
      }

      // Only the root is cast here; the three children were typed by the generic findChildViewById
      // calls above.
      return new DialogPricacyPolicyBinding((LinearLayout) rootView, dialogPolicyAgreeBtn,
          dialogPolicyMsgTxt, dialogPolicyUnAgreeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

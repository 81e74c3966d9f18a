/*
 * Gives typed access to the dialog_nickname layout: a RelativeLayout root holding an EditText for
 * the nickname and two TextViews used as cancel and OK controls. inflate creates the tree, and
 * bind checks the three ids in turn. bind builds the binding only when all three are present and
 * otherwise throws with the name of the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final EditText dialogNickname;

  @NonNull
  public final TextView dialogOk;

  private DialogNicknameBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogCancel,
      @NonNull EditText dialogNickname, @NonNull TextView dialogOk) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogNickname = dialogNickname;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without
    // LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNicknameBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup jumps past the return to the throw below, with id
    // still set to the view that failed.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_nickname;
      EditText dialogNickname = ViewBindings.findChildViewById(rootView, id);
      if (dialogNickname == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout. For example, binding a view
      // whose root is a LinearLayout fails here even if all three ids exist under it.
      return new DialogNicknameBinding((RelativeLayout) rootView, dialogCancel, dialogNickname,
          dialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.dialog_edit to one EditText and two Buttons under a LinearLayout root. inflate
 * creates the tree and adds it to a parent if asked; bind finds each child by id and throws a
 * NullPointerException that names the first absent one. All fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final Button loginWarmCancelBtn;

  @NonNull
  public final Button loginWarmOkBtn;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull Button loginWarmCancelBtn, @NonNull Button loginWarmOkBtn) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.loginWarmCancelBtn = loginWarmCancelBtn;
    this.loginWarmOkBtn = loginWarmOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment happens on the next lines, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Falling past the
    // block's end is the only path to the throw below.
    missingId: {
      id = R.id.et_address;
      // The generic lookup is cast to EditText on assignment, so a view of another class at this
      // id throws ClassCastException instead of the missing-view error.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.login_warm_cancel_btn;
      Button loginWarmCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginWarmCancelBtn == null) {
        break missingId;
      }

      id = R.id.login_warm_ok_btn;
      Button loginWarmOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginWarmOkBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogEditBinding((LinearLayout) rootView, etAddress, loginWarmCancelBtn,
          loginWarmOkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_clear layout, which holds three text views under a RelativeLayout root, to
 * typed final fields. The inflate methods inflate the layout and pass the root to bind, which can
 * also be called directly. bind looks up the three ids in order and throws a NullPointerException
 * naming the first one absent. Unlike the LinearLayout-rooted bindings, this one casts its root to
 * RelativeLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogClearBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type and bind's cast requires it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogOk;

  private DialogClearBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogContent, @NonNull TextView dialogOk) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only shapes the layout params. Attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A break jumps to the throw with id left at the failed lookup. For example, if dialog_content
    // is missing, dialog_cancel was found and dialog_ok is never searched.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // Reached only with all three views present. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogClearBinding((RelativeLayout) rootView, dialogCancel, dialogContent,
          dialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

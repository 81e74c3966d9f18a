/*
 * Binds dialog_list_item_textview, whose root is a single TextView. There are no child lookups,
 * and the root and the one public field refer to the same object.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class DialogListItemTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogListItemTv;

  private DialogListItemTextviewBinding(@NonNull TextView rootView,
      @NonNull TextView dialogListItemTv) {
    this.rootView = rootView;
    // Same reference as rootView, stored twice so callers can use either getRoot or the named
    // field.
    this.dialogListItemTv = dialogListItemTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemTextviewBinding bind(@NonNull View rootView) {
    // There is no id search to fail on, so a null root is caught here and throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed to bind is not a TextView.
    TextView dialogListItemTv = (TextView) rootView;

    return new DialogListItemTextviewBinding((TextView) rootView, dialogListItemTv);
  }
}

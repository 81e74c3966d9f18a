/*
 * Wraps the dialog_list_with_title layout so callers get its list and title views as typed fields
 * instead of looking them up by id. Both inflate overloads create the layout and hand it to bind,
 * which checks that each required child exists before building the instance. bind can also be
 * called on a view inflated elsewhere. Each field is set once in the private constructor.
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

public final class DialogListWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogListLv;

  @NonNull
  public final TextView dialogListTitleTv;

  private DialogListWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogListLv, @NonNull TextView dialogListTitleTv) {
    this.rootView = rootView;
    this.dialogListLv = dialogListLv;
    this.dialogListTitleTv = dialogListTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, then adds the view itself;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_list_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListWithTitleBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.dialog_list_lv;
      ListView dialogListLv = ViewBindings.findChildViewById(rootView, id);
      if (dialogListLv == null) {
        break missingId;
      }

      id = R.id.dialog_list_title_tv;
      TextView dialogListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogListTitleTv == null) {
        break missingId;
      }

      return new DialogListWithTitleBinding((LinearLayout) rootView, dialogListLv,
          dialogListTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

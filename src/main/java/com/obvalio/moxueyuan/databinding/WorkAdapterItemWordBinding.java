/*
 * Gives typed access to the word work item layout: a delete text view of the theme text type and a
 * plain name text view. inflate creates the layout and passes the root to bind. bind checks the
 * delete text and then the name text, and wraps both with the root or throws naming the first id
 * not found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class WorkAdapterItemWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView workAdapterItemWordDeleteTxt;

  @NonNull
  public final TextView workAdapterItemWordNameTxt;

  private WorkAdapterItemWordBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView workAdapterItemWordDeleteTxt,
      @NonNull TextView workAdapterItemWordNameTxt) {
    this.rootView = rootView;
    this.workAdapterItemWordDeleteTxt = workAdapterItemWordDeleteTxt;
    this.workAdapterItemWordNameTxt = workAdapterItemWordNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkAdapterItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkAdapterItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only shapes layout params. The root is added
    // by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.work_adapter_item_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkAdapterItemWordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.work_adapter_item_word_delete_txt;
      ThemeTextView workAdapterItemWordDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAdapterItemWordDeleteTxt == null) {
        break missingId;
      }

      id = R.id.work_adapter_item_word_name_txt;
      TextView workAdapterItemWordNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAdapterItemWordNameTxt == null) {
        break missingId;
      }

      return new WorkAdapterItemWordBinding((LinearLayout) rootView, workAdapterItemWordDeleteTxt,
          workAdapterItemWordNameTxt);
    }
    // Converts the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

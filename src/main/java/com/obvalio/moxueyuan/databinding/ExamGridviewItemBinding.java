/*
 * Wraps the exam_gridview_item layout: a LinearLayout root and the single TextView
 * exam_gv_item_tv. inflate creates the tree and bind looks that text view up, throwing if it is
 * absent.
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

public final class ExamGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examGvItemTv;

  private ExamGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examGvItemTv) {
    this.rootView = rootView;
    this.examGvItemTv = examGvItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root takes LayoutParams from parent when one is
    // supplied; addView then attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exam_gv_item_tv;
      TextView examGvItemTv = ViewBindings.findChildViewById(rootView, id);
      if (examGvItemTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and only the one child is checked by ID.
      return new ExamGridviewItemBinding((LinearLayout) rootView, examGvItemTv);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

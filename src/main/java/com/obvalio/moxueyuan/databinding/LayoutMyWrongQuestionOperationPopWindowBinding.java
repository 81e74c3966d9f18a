/*
 * Binds R.layout.layout_my_wrong_question_operation_pop_window, whose root LinearLayout holds one
 * required TextView child. inflate builds the tree, and bind finds that child by ID before
 * constructing the binding, throwing if it is absent.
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

public final class LayoutMyWrongQuestionOperationPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myWrongQuestionOperationPopWindowDelBtn;

  private LayoutMyWrongQuestionOperationPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myWrongQuestionOperationPopWindowDelBtn) {
    this.rootView = rootView;
    this.myWrongQuestionOperationPopWindowDelBtn = myWrongQuestionOperationPopWindowDelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyWrongQuestionOperationPopWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyWrongQuestionOperationPopWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that addView below adds the root only once. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_wrong_question_operation_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyWrongQuestionOperationPopWindowBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the only way to reach the error code is a missing child. When
    // the exception is thrown, id always names my_wrong_question_operation_pop_window_del_btn.
    missingId: {
      id = R.id.my_wrong_question_operation_pop_window_del_btn;
      TextView myWrongQuestionOperationPopWindowDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionOperationPopWindowDelBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new LayoutMyWrongQuestionOperationPopWindowBinding((LinearLayout) rootView,
          myWrongQuestionOperationPopWindowDelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of one wrong-question list row: a ThemeCheckBox and a name label
 * under a LinearLayout root. Both inflate overloads end in bind. bind looks each child up by id
 * once and throws before construction if any is absent, so every field of a built binding is
 * non-null.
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
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;

public final class MyWrongQuestionAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox myWrongQuestionAdapterItemCheckBox;

  @NonNull
  public final TextView myWrongQuestionAdapterItemNameTxt;

  private MyWrongQuestionAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox myWrongQuestionAdapterItemCheckBox,
      @NonNull TextView myWrongQuestionAdapterItemNameTxt) {
    this.rootView = rootView;
    this.myWrongQuestionAdapterItemCheckBox = myWrongQuestionAdapterItemCheckBox;
    this.myWrongQuestionAdapterItemNameTxt = myWrongQuestionAdapterItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWrongQuestionAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout params from, so the root's layout_
    // attributes are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWrongQuestionAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only shapes the layout params. The manual
    // addView keeps the returned root the item view itself. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_wrong_question_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWrongQuestionAdapterItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_wrong_question_adapter_item_check_box;
      // Lookups run in field order and stop at the first null, so when both children are absent
      // the error names the check box id.
      ThemeCheckBox myWrongQuestionAdapterItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionAdapterItemCheckBox == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_adapter_item_name_txt;
      TextView myWrongQuestionAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionAdapterItemNameTxt == null) {
        break missingId;
      }

      return new MyWrongQuestionAdapterItemBinding((LinearLayout) rootView,
          myWrongQuestionAdapterItemCheckBox, myWrongQuestionAdapterItemNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

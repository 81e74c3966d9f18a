/*
 * Holds typed references to the root LinearLayout and four child views of the
 * layout_my_wrong_question_setting_pop_window layout: two LinearLayout button containers and two
 * TextViews. Both inflate overloads end in bind, and bind can also be called on a view tree that
 * already exists. bind looks up every child by resource id and builds the object only when all
 * four are found, so each field is non-null afterwards.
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

public final class LayoutMyWrongQuestionSettingPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myWrongQuestionSettingPopWindowDescriptionBtnLayout;

  @NonNull
  public final TextView myWrongQuestionSettingPopWindowDescriptionTxt;

  @NonNull
  public final LinearLayout myWrongQuestionSettingPopWindowRecordBtnLayout;

  @NonNull
  public final TextView myWrongQuestionSettingPopWindowRecordTxt;

  private LayoutMyWrongQuestionSettingPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myWrongQuestionSettingPopWindowDescriptionBtnLayout,
      @NonNull TextView myWrongQuestionSettingPopWindowDescriptionTxt,
      @NonNull LinearLayout myWrongQuestionSettingPopWindowRecordBtnLayout,
      @NonNull TextView myWrongQuestionSettingPopWindowRecordTxt) {
    this.rootView = rootView;
    this.myWrongQuestionSettingPopWindowDescriptionBtnLayout = myWrongQuestionSettingPopWindowDescriptionBtnLayout;
    this.myWrongQuestionSettingPopWindowDescriptionTxt = myWrongQuestionSettingPopWindowDescriptionTxt;
    this.myWrongQuestionSettingPopWindowRecordBtnLayout = myWrongQuestionSettingPopWindowRecordBtnLayout;
    this.myWrongQuestionSettingPopWindowRecordTxt = myWrongQuestionSettingPopWindowRecordTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyWrongQuestionSettingPopWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyWrongQuestionSettingPopWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent still supplies matching layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.layout_my_wrong_question_setting_pop_window, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyWrongQuestionSettingPopWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if only the record text view is absent, the first three lookups succeed and the message
    // names my_wrong_question_setting_pop_window_record_txt.
    missingId: {
      id = R.id.my_wrong_question_setting_pop_window_description_btn_layout;
      LinearLayout myWrongQuestionSettingPopWindowDescriptionBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionSettingPopWindowDescriptionBtnLayout == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_setting_pop_window_description_txt;
      TextView myWrongQuestionSettingPopWindowDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionSettingPopWindowDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_setting_pop_window_record_btn_layout;
      LinearLayout myWrongQuestionSettingPopWindowRecordBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionSettingPopWindowRecordBtnLayout == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_setting_pop_window_record_txt;
      TextView myWrongQuestionSettingPopWindowRecordTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionSettingPopWindowRecordTxt == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutMyWrongQuestionSettingPopWindowBinding((LinearLayout) rootView,
          myWrongQuestionSettingPopWindowDescriptionBtnLayout, myWrongQuestionSettingPopWindowDescriptionTxt,
          myWrongQuestionSettingPopWindowRecordBtnLayout, myWrongQuestionSettingPopWindowRecordTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

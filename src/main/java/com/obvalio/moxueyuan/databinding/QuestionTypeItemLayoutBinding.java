/*
 * Binds the question_type_item_layout row. inflate builds the view tree and passes its
 * LinearLayout root to bind. bind finds the name text and the selection image under that root and
 * stores them in final fields. Both entry points end in bind, so the same required-view check
 * applies whether the caller inflates fresh or binds an existing row.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class QuestionTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionTypeItemNameTxt;

  @NonNull
  public final ImageView questionTypeItemSelectImg;

  private QuestionTypeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionTypeItemNameTxt, @NonNull ImageView questionTypeItemSelectImg) {
    this.rootView = rootView;
    this.questionTypeItemNameTxt = questionTypeItemNameTxt;
    this.questionTypeItemSelectImg = questionTypeItemSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params, and attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.question_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, if the text is found but the image is not, id holds
    // R.id.question_type_item_select_img.
    missingId: {
      id = R.id.question_type_item_name_txt;
      TextView questionTypeItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeItemNameTxt == null) {
        break missingId;
      }

      id = R.id.question_type_item_select_img;
      ImageView questionTypeItemSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeItemSelectImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view is not a LinearLayout.
      return new QuestionTypeItemLayoutBinding((LinearLayout) rootView, questionTypeItemNameTxt,
          questionTypeItemSelectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

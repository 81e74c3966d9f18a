/*
 * Binds the single name text view of the home_add_hot_topic_question_adapter_item layout, under a
 * LinearLayout root. inflate inflates the layout and calls bind, and bind looks up the one child
 * by id, throwing a NullPointerException that names the id if it is absent.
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

public final class HomeAddHotTopicQuestionAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeAddHotTopicQuestionAdapterItemNameTxt;

  private HomeAddHotTopicQuestionAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeAddHotTopicQuestionAdapterItemNameTxt) {
    this.rootView = rootView;
    this.homeAddHotTopicQuestionAdapterItemNameTxt = homeAddHotTopicQuestionAdapterItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddHotTopicQuestionAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddHotTopicQuestionAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the row root that bind expects; a requested
    // attachment is made afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.home_add_hot_topic_question_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddHotTopicQuestionAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so that the failure path below can name the id that
      // was missing.
      id = R.id.home_add_hot_topic_question_adapter_item_name_txt;
      TextView homeAddHotTopicQuestionAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeAddHotTopicQuestionAdapterItemNameTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new HomeAddHotTopicQuestionAdapterItemBinding((LinearLayout) rootView,
          homeAddHotTopicQuestionAdapterItemNameTxt);
    }
    // Turns the numeric id into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the LinearLayout root of topic_select_user_name_layout together with its single TextView,
 * which bind finds by id; both inflate overloads inflate the layout and then call bind, which
 * throws if that TextView is absent.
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

public final class TopicSelectUserNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicSelectUserNameTxt;

  private TopicSelectUserNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topicSelectUserNameTxt) {
    this.rootView = rootView;
    this.topicSelectUserNameTxt = topicSelectUserNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSelectUserNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicSelectUserNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, with a manual addView below, keeps the returned view the inflated root;
    // attaching with a null parent throws.
    View root = inflater.inflate(R.layout.topic_select_user_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSelectUserNameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.topic_select_user_name_txt;
      TextView topicSelectUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicSelectUserNameTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout.
      return new TopicSelectUserNameLayoutBinding((LinearLayout) rootView, topicSelectUserNameTxt);
    }
    // Reached only through the break above, so id is always the TextView's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

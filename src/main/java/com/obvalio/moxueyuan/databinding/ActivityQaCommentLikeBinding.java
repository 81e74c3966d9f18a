/*
 * Wraps an inflated activity_qa_comment_like layout, giving typed access to its LinearLayout root
 * and its single ListView. inflate builds the layout without attaching it, adds it to a parent on
 * request, and then calls bind. bind looks up the list id and throws a NullPointerException naming
 * that id when it is absent.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityQaCommentLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView qaComentLikeList;

  private ActivityQaCommentLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView qaComentLikeList) {
    this.rootView = rootView;
    this.qaComentLikeList = qaComentLikeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaCommentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own LinearLayout, which is
    // what bind casts, rather than the parent.
    View root = inflater.inflate(R.layout.activity_qa_comment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaCommentLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.qa_coment_like_list;
      ListView qaComentLikeList = ViewBindings.findChildViewById(rootView, id);
      if (qaComentLikeList == null) {
        break missingId;
      }

      // The cast runs only after the list is found, so a root that is not a LinearLayout but still
      // contains the list throws ClassCastException here.
      return new ActivityQaCommentLikeBinding((LinearLayout) rootView, qaComentLikeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

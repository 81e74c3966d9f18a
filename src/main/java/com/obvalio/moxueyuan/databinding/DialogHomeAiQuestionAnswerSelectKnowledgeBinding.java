/*
 * Binds the dialog_home_ai_question_answer_select_knowledge layout, whose RelativeLayout root
 * holds two included sub-layouts and a PullToRefreshListView. inflate creates the tree and hands
 * it to bind. bind finds each child by id, wraps the two included sub-layouts in their own binding
 * classes, and returns an instance whose fields stay fixed afterwards. A missing id makes bind
 * throw rather than return a partial binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class DialogHomeAiQuestionAnswerSelectKnowledgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object for an included layout rather than the view itself, so that layout's
   * views are reached through this binding.
   */
  @NonNull
  public final CommListNodateLayoutBinding dialogHomeAiQuestionAnswerSelectKnowledgeNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding dialogHomeAiQuestionAnswerSelectKnowledgeNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView dialogHomeAiQuestionAnswerSelectKnowledgePullList;

  private DialogHomeAiQuestionAnswerSelectKnowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull CommListNodateLayoutBinding dialogHomeAiQuestionAnswerSelectKnowledgeNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding dialogHomeAiQuestionAnswerSelectKnowledgeNoNetworkLayout,
      @NonNull PullToRefreshListView dialogHomeAiQuestionAnswerSelectKnowledgePullList) {
    this.rootView = rootView;
    this.dialogHomeAiQuestionAnswerSelectKnowledgeNoDataLayout = dialogHomeAiQuestionAnswerSelectKnowledgeNoDataLayout;
    this.dialogHomeAiQuestionAnswerSelectKnowledgeNoNetworkLayout = dialogHomeAiQuestionAnswerSelectKnowledgeNoNetworkLayout;
    this.dialogHomeAiQuestionAnswerSelectKnowledgePullList = dialogHomeAiQuestionAnswerSelectKnowledgePullList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAiQuestionAnswerSelectKnowledgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAiQuestionAnswerSelectKnowledgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the layout root comes back, not the parent. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_home_ai_question_answer_select_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAiQuestionAnswerSelectKnowledgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the most recent lookup so the error below can name the one that was absent. The
    // nested bind calls run between lookups, so a failure inside one of them is raised from that
    // class, not from this block.
    missingId: {
      id = R.id.dialog_home_ai_question_answer_select_knowledge_no_data_layout;
      View dialogHomeAiQuestionAnswerSelectKnowledgeNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogHomeAiQuestionAnswerSelectKnowledgeNoDataLayout == null) {
        break missingId;
      }
      // The found view is passed to CommListNodateLayoutBinding.bind, and the field stores the
      // result of that call rather than the raw View. This happens before the next id is tried.
      CommListNodateLayoutBinding binding_dialogHomeAiQuestionAnswerSelectKnowledgeNoDataLayout = CommListNodateLayoutBinding.bind(dialogHomeAiQuestionAnswerSelectKnowledgeNoDataLayout);

      id = R.id.dialog_home_ai_question_answer_select_knowledge_no_network_layout;
      View dialogHomeAiQuestionAnswerSelectKnowledgeNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogHomeAiQuestionAnswerSelectKnowledgeNoNetworkLayout == null) {
        break missingId;
      }
      // Wrapped the same way as the no-data layout above, in ComNoNetworkLayoutBinding.
      ComNoNetworkLayoutBinding binding_dialogHomeAiQuestionAnswerSelectKnowledgeNoNetworkLayout = ComNoNetworkLayoutBinding.bind(dialogHomeAiQuestionAnswerSelectKnowledgeNoNetworkLayout);

      id = R.id.dialog_home_ai_question_answer_select_knowledge_pull_list;
      // PullToRefreshListView comes from a library. If the view with this id is of another type,
      // the assignment throws ClassCastException.
      PullToRefreshListView dialogHomeAiQuestionAnswerSelectKnowledgePullList = ViewBindings.findChildViewById(rootView, id);
      if (dialogHomeAiQuestionAnswerSelectKnowledgePullList == null) {
        break missingId;
      }

      return new DialogHomeAiQuestionAnswerSelectKnowledgeBinding((RelativeLayout) rootView, binding_dialogHomeAiQuestionAnswerSelectKnowledgeNoDataLayout, binding_dialogHomeAiQuestionAnswerSelectKnowledgeNoNetworkLayout,
          dialogHomeAiQuestionAnswerSelectKnowledgePullList);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

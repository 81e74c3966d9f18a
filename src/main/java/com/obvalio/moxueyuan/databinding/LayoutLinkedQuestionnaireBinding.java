/*
 * Binds R.layout.layout_linked_questionnaire: four TextViews inside a root LinearLayout. inflate
 * builds the tree and passes the root to bind, which checks the name view first, then the take
 * flag, take tips and title views, and throws on the first one absent. The binding is constructed
 * only after all four are found, so a returned binding never holds a null field.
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

public final class LayoutLinkedQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionnaireNameTv;

  /**
   * The same LinearLayout as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout questionnaireRootLly;

  @NonNull
  public final TextView questionnaireTakeFlagTv;

  @NonNull
  public final TextView questionnaireTakeTipsTv;

  @NonNull
  public final TextView questionnaireTitleTv;

  private LayoutLinkedQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionnaireNameTv, @NonNull LinearLayout questionnaireRootLly,
      @NonNull TextView questionnaireTakeFlagTv, @NonNull TextView questionnaireTakeTipsTv,
      @NonNull TextView questionnaireTitleTv) {
    this.rootView = rootView;
    this.questionnaireNameTv = questionnaireNameTv;
    this.questionnaireRootLly = questionnaireRootLly;
    this.questionnaireTakeFlagTv = questionnaireTakeFlagTv;
    this.questionnaireTakeTipsTv = questionnaireTakeTipsTv;
    this.questionnaireTitleTv = questionnaireTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkedQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkedQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is added exactly once, by addView below when
    // attachToParent is true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_linked_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkedQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the error code, with id still set
    // to the ID that was searched for.
    missingId: {
      id = R.id.questionnaire_name_tv;
      TextView questionnaireNameTv = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireNameTv == null) {
        break missingId;
      }

      // Assigned by cast rather than a child search, so it never sends control to the missing-view
      // path.
      LinearLayout questionnaireRootLly = (LinearLayout) rootView;

      id = R.id.questionnaire_take_flag_tv;
      TextView questionnaireTakeFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireTakeFlagTv == null) {
        break missingId;
      }

      id = R.id.questionnaire_take_tips_tv;
      TextView questionnaireTakeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireTakeTipsTv == null) {
        break missingId;
      }

      id = R.id.questionnaire_title_tv;
      TextView questionnaireTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireTitleTv == null) {
        break missingId;
      }

      return new LayoutLinkedQuestionnaireBinding((LinearLayout) rootView, questionnaireNameTv,
          questionnaireRootLly, questionnaireTakeFlagTv, questionnaireTakeTipsTv, questionnaireTitleTv);
    }
    // Example: a layout without questionnaire_take_tips_tv passes the first two checks and breaks
    // with id set to that ID. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the train_stage_requirement_list_adapter_item layout, a LinearLayout root holding two
 * TextViews found by ids named title and value. Both inflate overloads end in bind, which looks up
 * the two ids in order and either returns a binding with both fields set or throws a
 * NullPointerException carrying the resource name of the first id not found.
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

public final class TrainStageRequirementListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trainExplainDialogStageRequirementsListAdapterItemTitleTxt;

  @NonNull
  public final TextView trainExplainDialogStageRequirementsListAdapterItemValueTxt;

  private TrainStageRequirementListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trainExplainDialogStageRequirementsListAdapterItemTitleTxt,
      @NonNull TextView trainExplainDialogStageRequirementsListAdapterItemValueTxt) {
    this.rootView = rootView;
    this.trainExplainDialogStageRequirementsListAdapterItemTitleTxt = trainExplainDialogStageRequirementsListAdapterItemTitleTxt;
    this.trainExplainDialogStageRequirementsListAdapterItemValueTxt = trainExplainDialogStageRequirementsListAdapterItemValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainStageRequirementListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainStageRequirementListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the return value as the layout root, which bind
    // needs, while still applying the root's layout_ attributes.
    View root = inflater.inflate(R.layout.train_stage_requirement_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainStageRequirementListAdapterItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.train_explain_dialog_stage_requirements_list_adapter_item_title_txt;
      TextView trainExplainDialogStageRequirementsListAdapterItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogStageRequirementsListAdapterItemTitleTxt == null) {
        break missingId;
      }

      // Reached only when the title view was found, so a missing value view alone produces a
      // message naming this id.
      id = R.id.train_explain_dialog_stage_requirements_list_adapter_item_value_txt;
      TextView trainExplainDialogStageRequirementsListAdapterItemValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogStageRequirementsListAdapterItemValueTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast comes after both lookups, so a wrong root type
      // with both children present ends in a ClassCastException.
      return new TrainStageRequirementListAdapterItemBinding((LinearLayout) rootView,
          trainExplainDialogStageRequirementsListAdapterItemTitleTxt,
          trainExplainDialogStageRequirementsListAdapterItemValueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

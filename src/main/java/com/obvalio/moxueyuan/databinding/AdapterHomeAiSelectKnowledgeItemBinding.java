/*
 * Binds the AI knowledge-selection row layout to typed fields for its divider line and its text.
 * inflate creates the row and delegates to bind. bind finds each required child in a fixed order
 * and either returns a fully populated binding or throws with the missing resource name. The
 * fields are final and set once, so a binding always refers to the same views it was built from.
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

public final class AdapterHomeAiSelectKnowledgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View homeAiSelectKnowledgeAdapterItemDividerLine;

  @NonNull
  public final TextView homeAiSelectKnowledgeAdapterItemTxt;

  /**
   * Private so that every instance comes from bind, which has already confirmed that each view
   * passed here is non-null.
   */
  private AdapterHomeAiSelectKnowledgeItemBinding(@NonNull LinearLayout rootView,
      @NonNull View homeAiSelectKnowledgeAdapterItemDividerLine,
      @NonNull TextView homeAiSelectKnowledgeAdapterItemTxt) {
    this.rootView = rootView;
    this.homeAiSelectKnowledgeAdapterItemDividerLine =
        homeAiSelectKnowledgeAdapterItemDividerLine;
    this.homeAiSelectKnowledgeAdapterItemTxt = homeAiSelectKnowledgeAdapterItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAiSelectKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAiSelectKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to compute layout params during inflation. Attaching
    // happens separately below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.adapter_home_ai_select_knowledge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAiSelectKnowledgeItemBinding bind(@NonNull View rootView) {
    int id;
    // The divider is checked before the text, so if both are absent the error names the divider.
    // id is reassigned before each lookup so that the error path below can report which one
    // failed.
    missingId: {
      id = R.id.home_ai_select_knowledge_adapter_item_divider_line;
      View homeAiSelectKnowledgeAdapterItemDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (homeAiSelectKnowledgeAdapterItemDividerLine == null) {
        break missingId;
      }

      id = R.id.home_ai_select_knowledge_adapter_item_txt;
      TextView homeAiSelectKnowledgeAdapterItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeAiSelectKnowledgeAdapterItemTxt == null) {
        break missingId;
      }

      // The root view is cast directly, so a layout whose top element is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new AdapterHomeAiSelectKnowledgeItemBinding((LinearLayout) rootView,
          homeAiSelectKnowledgeAdapterItemDividerLine, homeAiSelectKnowledgeAdapterItemTxt);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, giving a readable
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

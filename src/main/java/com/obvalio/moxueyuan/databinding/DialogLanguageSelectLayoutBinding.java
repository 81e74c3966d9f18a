/*
 * Binds dialog_language_select_layout, a LinearLayout root holding a ListView and a cancel area
 * made of a layout and its label. The two inflate overloads build the tree and pass it to bind.
 * bind looks up all three children and either constructs the binding or throws with the name of
 * the first one it cannot find. The fields are final and set once, so the binding always points at
 * the same views.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogLanguageSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout languageSelectDialogCancelBtnLayout;

  @NonNull
  public final TextView languageSelectDialogCancelLabelTxt;

  /**
   * Only the ListView reference is held; this class sets no adapter or listener on it.
   */
  @NonNull
  public final ListView languageSelectDialogListLv;

  private DialogLanguageSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout languageSelectDialogCancelBtnLayout,
      @NonNull TextView languageSelectDialogCancelLabelTxt,
      @NonNull ListView languageSelectDialogListLv) {
    this.rootView = rootView;
    this.languageSelectDialogCancelBtnLayout = languageSelectDialogCancelBtnLayout;
    this.languageSelectDialogCancelLabelTxt = languageSelectDialogCancelLabelTxt;
    this.languageSelectDialogListLv = languageSelectDialogListLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that bind receives the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_language_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: cancel layout, cancel label, then list. id is left at the one
    // that failed. For example, if only the list is missing, both earlier checks pass, id ends as
    // language_select_dialog_list_lv, and that name appears in the message.
    missingId: {
      id = R.id.language_select_dialog_cancel_btn_layout;
      LinearLayout languageSelectDialogCancelBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectDialogCancelBtnLayout == null) {
        break missingId;
      }

      id = R.id.language_select_dialog_cancel_label_txt;
      TextView languageSelectDialogCancelLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectDialogCancelLabelTxt == null) {
        break missingId;
      }

      id = R.id.language_select_dialog_list_lv;
      ListView languageSelectDialogListLv = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectDialogListLv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogLanguageSelectLayoutBinding((LinearLayout) rootView,
          languageSelectDialogCancelBtnLayout, languageSelectDialogCancelLabelTxt,
          languageSelectDialogListLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the home_module_item_ai_qa layout. Both inflate methods end
 * in bind, and a caller can also pass an already inflated view straight to bind. bind looks up
 * five child ids in a fixed order and builds the object only when all five are found. Otherwise it
 * throws an exception that names the first id it could not find. All fields are final, so one
 * instance stays tied to the single view tree it was bound to.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MyDealConflictLinearLayout;

public final class HomeModuleItemAiQaBinding implements ViewBinding {
  /**
   * The same object bind received and getRoot returns; the five public fields point at views
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyDealConflictLinearLayout homeModuleItemAiQaContentLayout;

  @NonNull
  public final EditText homeModuleItemAiQaEdit;

  @NonNull
  public final TextView homeModuleItemAiQaNameTxt;

  @NonNull
  public final LinearLayout homeModuleItemAiQaSendBtn;

  @NonNull
  public final TextView homeModuleItemAiQaTitleTxt;

  private HomeModuleItemAiQaBinding(@NonNull LinearLayout rootView,
      @NonNull MyDealConflictLinearLayout homeModuleItemAiQaContentLayout,
      @NonNull EditText homeModuleItemAiQaEdit, @NonNull TextView homeModuleItemAiQaNameTxt,
      @NonNull LinearLayout homeModuleItemAiQaSendBtn, @NonNull TextView homeModuleItemAiQaTitleTxt) {
    this.rootView = rootView;
    this.homeModuleItemAiQaContentLayout = homeModuleItemAiQaContentLayout;
    this.homeModuleItemAiQaEdit = homeModuleItemAiQaEdit;
    this.homeModuleItemAiQaNameTxt = homeModuleItemAiQaNameTxt;
    this.homeModuleItemAiQaSendBtn = homeModuleItemAiQaSendBtn;
    this.homeModuleItemAiQaTitleTxt = homeModuleItemAiQaTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModuleItemAiQaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so it ignores
    // the root's layout attributes and returns it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeModuleItemAiQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent, and
    // bind needs the root. Passing parent still builds layout params for that container. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.home_module_item_ai_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModuleItemAiQaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so a break leaves the missing view's id in it. For
    // example, if the edit field is absent, the content layout is found, id becomes
    // home_module_item_ai_qa_edit, the null check breaks, and the exception names that id.
    missingId: {
      id = R.id.home_module_item_ai_qa_content_layout;
      MyDealConflictLinearLayout homeModuleItemAiQaContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleItemAiQaContentLayout == null) {
        break missingId;
      }

      id = R.id.home_module_item_ai_qa_edit;
      EditText homeModuleItemAiQaEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleItemAiQaEdit == null) {
        break missingId;
      }

      id = R.id.home_module_item_ai_qa_name_txt;
      TextView homeModuleItemAiQaNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleItemAiQaNameTxt == null) {
        break missingId;
      }

      id = R.id.home_module_item_ai_qa_send_btn;
      LinearLayout homeModuleItemAiQaSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleItemAiQaSendBtn == null) {
        break missingId;
      }

      id = R.id.home_module_item_ai_qa_title_txt;
      TextView homeModuleItemAiQaTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleItemAiQaTitleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new HomeModuleItemAiQaBinding((LinearLayout) rootView, homeModuleItemAiQaContentLayout,
          homeModuleItemAiQaEdit, homeModuleItemAiQaNameTxt, homeModuleItemAiQaSendBtn,
          homeModuleItemAiQaTitleTxt);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_medal_receive_explain_layout, a LinearLayout root with one close button, a
 * title, two label texts and five explanation texts, all exposed as final public fields. bind
 * walks the nine ids in a fixed order and stops at the first absent one, throwing an exception
 * that names it. Otherwise it passes all nine views to the private constructor. Both inflate
 * overloads end in bind, so every path to an instance goes through the same checks.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogMedalReceiveExplainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button medalReceiveExplainDialogCloseBtn;

  @NonNull
  public final TextView medalReceiveExplainDialogLabelOneTxt;

  @NonNull
  public final TextView medalReceiveExplainDialogLabelTwoTxt;

  /**
   * The one_explain fields follow the alphabetical order of their ids, so four comes before one,
   * three and two; constructor parameters and lookups follow the same order, not the numeric one.
   */
  @NonNull
  public final TextView medalReceiveExplainDialogOneExplainFourTxt;

  @NonNull
  public final TextView medalReceiveExplainDialogOneExplainOneTxt;

  @NonNull
  public final TextView medalReceiveExplainDialogOneExplainThreeTxt;

  @NonNull
  public final TextView medalReceiveExplainDialogOneExplainTwoTxt;

  @NonNull
  public final TextView medalReceiveExplainDialogTitle;

  @NonNull
  public final TextView medalReceiveExplainDialogTwoExplainTxt;

  private DialogMedalReceiveExplainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button medalReceiveExplainDialogCloseBtn,
      @NonNull TextView medalReceiveExplainDialogLabelOneTxt,
      @NonNull TextView medalReceiveExplainDialogLabelTwoTxt,
      @NonNull TextView medalReceiveExplainDialogOneExplainFourTxt,
      @NonNull TextView medalReceiveExplainDialogOneExplainOneTxt,
      @NonNull TextView medalReceiveExplainDialogOneExplainThreeTxt,
      @NonNull TextView medalReceiveExplainDialogOneExplainTwoTxt,
      @NonNull TextView medalReceiveExplainDialogTitle,
      @NonNull TextView medalReceiveExplainDialogTwoExplainTxt) {
    this.rootView = rootView;
    this.medalReceiveExplainDialogCloseBtn = medalReceiveExplainDialogCloseBtn;
    this.medalReceiveExplainDialogLabelOneTxt = medalReceiveExplainDialogLabelOneTxt;
    this.medalReceiveExplainDialogLabelTwoTxt = medalReceiveExplainDialogLabelTwoTxt;
    this.medalReceiveExplainDialogOneExplainFourTxt = medalReceiveExplainDialogOneExplainFourTxt;
    this.medalReceiveExplainDialogOneExplainOneTxt = medalReceiveExplainDialogOneExplainOneTxt;
    this.medalReceiveExplainDialogOneExplainThreeTxt = medalReceiveExplainDialogOneExplainThreeTxt;
    this.medalReceiveExplainDialogOneExplainTwoTxt = medalReceiveExplainDialogOneExplainTwoTxt;
    this.medalReceiveExplainDialogTitle = medalReceiveExplainDialogTitle;
    this.medalReceiveExplainDialogTwoExplainTxt = medalReceiveExplainDialogTwoExplainTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalReceiveExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalReceiveExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached first so bind always receives the layout's own root rather than the
    // parent; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_medal_receive_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalReceiveExplainLayoutBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order is the close button, the two labels, the four one_explain texts, the title,
      // then two_explain; the first null wins the exception even if later ids are also absent.
      id = R.id.medal_receive_explain_dialog_close_btn;
      Button medalReceiveExplainDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (medalReceiveExplainDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.medal_receive_explain_dialog_label_one_txt;
      TextView medalReceiveExplainDialogLabelOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalReceiveExplainDialogLabelOneTxt == null) {
        break missingId;
      }

      id = R.id.medal_receive_explain_dialog_label_two_txt;
      TextView medalReceiveExplainDialogLabelTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalReceiveExplainDialogLabelTwoTxt == null) {
        break missingId;
      }

      id = R.id.medal_receive_explain_dialog_one_explain_four_txt;
      // A view found with this id but of a type other than TextView fails at this assignment with
      // a ClassCastException, before the null check runs.
      TextView medalReceiveExplainDialogOneExplainFourTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalReceiveExplainDialogOneExplainFourTxt == null) {
        break missingId;
      }

      id = R.id.medal_receive_explain_dialog_one_explain_one_txt;
      TextView medalReceiveExplainDialogOneExplainOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalReceiveExplainDialogOneExplainOneTxt == null) {
        break missingId;
      }

      id = R.id.medal_receive_explain_dialog_one_explain_three_txt;
      TextView medalReceiveExplainDialogOneExplainThreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalReceiveExplainDialogOneExplainThreeTxt == null) {
        break missingId;
      }

      id = R.id.medal_receive_explain_dialog_one_explain_two_txt;
      TextView medalReceiveExplainDialogOneExplainTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalReceiveExplainDialogOneExplainTwoTxt == null) {
        break missingId;
      }

      id = R.id.medal_receive_explain_dialog_title;
      TextView medalReceiveExplainDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (medalReceiveExplainDialogTitle == null) {
        break missingId;
      }

      id = R.id.medal_receive_explain_dialog_two_explain_txt;
      TextView medalReceiveExplainDialogTwoExplainTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalReceiveExplainDialogTwoExplainTxt == null) {
        break missingId;
      }

      // Each argument passed here has passed its null check, which keeps the NonNull annotations
      // on the fields true.
      return new DialogMedalReceiveExplainLayoutBinding((LinearLayout) rootView,
          medalReceiveExplainDialogCloseBtn, medalReceiveExplainDialogLabelOneTxt,
          medalReceiveExplainDialogLabelTwoTxt, medalReceiveExplainDialogOneExplainFourTxt,
          medalReceiveExplainDialogOneExplainOneTxt, medalReceiveExplainDialogOneExplainThreeTxt,
          medalReceiveExplainDialogOneExplainTwoTxt, medalReceiveExplainDialogTitle,
          medalReceiveExplainDialogTwoExplainTxt);
    }
    // id still holds the value set just before the failing lookup; for example, if only the title
    // is missing, the seven earlier checks pass and the message ends with
    // id/medal_receive_explain_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, not a null return, so
    // binding a mismatched layout crashes at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

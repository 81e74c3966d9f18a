/*
 * Binds the exam_answer_warm_dialog layout to typed fields: one ThemeButtonWithBgSelectColor and
 * two TextViews under a LinearLayout root. inflate builds the view tree and delegates to bind.
 * bind looks up the three children in declaration order, then either builds the binding or throws
 * with the name of the first ID it could not find.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ExamAnswerWarmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor communityDeleteDialogCancelBtn;

  @NonNull
  public final TextView communityDeleteDialogTopTitleTxt;

  @NonNull
  public final TextView communityDeleteDialogTopTxt;

  private ExamAnswerWarmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor communityDeleteDialogCancelBtn,
      @NonNull TextView communityDeleteDialogTopTitleTxt,
      @NonNull TextView communityDeleteDialogTopTxt) {
    this.rootView = rootView;
    this.communityDeleteDialogCancelBtn = communityDeleteDialogCancelBtn;
    this.communityDeleteDialogTopTitleTxt = communityDeleteDialogTopTitleTxt;
    this.communityDeleteDialogTopTxt = communityDeleteDialogTopTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamAnswerWarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamAnswerWarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here. With attachToParent true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.exam_answer_warm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamAnswerWarmDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both the button and a text view reports
      // the button's ID.
      id = R.id.community_delete_dialog_cancel_btn;
      ThemeButtonWithBgSelectColor communityDeleteDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (communityDeleteDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.community_delete_dialog_top_title_txt;
      TextView communityDeleteDialogTopTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDeleteDialogTopTitleTxt == null) {
        break missingId;
      }

      id = R.id.community_delete_dialog_top_txt;
      TextView communityDeleteDialogTopTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityDeleteDialogTopTxt == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ExamAnswerWarmDialogBinding((LinearLayout) rootView,
          communityDeleteDialogCancelBtn, communityDeleteDialogTopTitleTxt,
          communityDeleteDialogTopTxt);
    }
    // id still holds the last ID assigned before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

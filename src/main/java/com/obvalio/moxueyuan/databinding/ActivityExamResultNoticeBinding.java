/*
 * Wraps the inflated activity_exam_result_notice layout and keeps direct references to its four
 * ID-bearing views, so callers do not need repeated findViewById calls. Both inflate overloads end
 * in bind. bind looks up every required child and stops at the first one that is absent. It calls
 * the private constructor only after all lookups succeed, so any instance has every field set.
 * getRoot returns the top-level LinearLayout for setContentView or for adding to a parent.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong;

/**
 * Instances are immutable: every reference is fixed once in the constructor, and the class offers
 * no way to replace one.
 */
public final class ActivityExamResultNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithFaSong examResultComeintoBt;

  @NonNull
  public final TextView examResultNoticeCompleteTipTxt;

  @NonNull
  public final TextView examResultNoticeOne;

  @NonNull
  public final TextView examResultNoticeTwo;

  private ActivityExamResultNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithFaSong examResultComeintoBt,
      @NonNull TextView examResultNoticeCompleteTipTxt, @NonNull TextView examResultNoticeOne,
      @NonNull TextView examResultNoticeTwo) {
    // Argument order must match the call in bind. Three of the parameters are TextViews, so
    // swapping two of them still compiles but binds the wrong view to a field.
    this.rootView = rootView;
    this.examResultComeintoBt = examResultComeintoBt;
    this.examResultNoticeCompleteTipTxt = examResultNoticeCompleteTipTxt;
    this.examResultNoticeOne = examResultNoticeOne;
    this.examResultNoticeTwo = examResultNoticeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_exam_result_notice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // view not found, and the lookups after it are never tried.
    missingId: {
      id = R.id.exam_result_comeinto_bt;
      ThemeButtonWithFaSong examResultComeintoBt = ViewBindings.findChildViewById(rootView, id);
      if (examResultComeintoBt == null) {
        break missingId;
      }

      id = R.id.exam_result_notice_complete_tip_txt;
      TextView examResultNoticeCompleteTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (examResultNoticeCompleteTipTxt == null) {
        break missingId;
      }

      id = R.id.exam_result_notice_one;
      TextView examResultNoticeOne = ViewBindings.findChildViewById(rootView, id);
      if (examResultNoticeOne == null) {
        break missingId;
      }

      id = R.id.exam_result_notice_two;
      TextView examResultNoticeTwo = ViewBindings.findChildViewById(rootView, id);
      if (examResultNoticeTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout. It is reached
      // only after all four children were found.
      return new ActivityExamResultNoticeBinding((LinearLayout) rootView, examResultComeintoBt,
          examResultNoticeCompleteTipTxt, examResultNoticeOne, examResultNoticeTwo);
    }
    // getResourceName turns the int ID into its package:type/entry form. For example, a missing
    // exam_result_notice_two gives a message ending in ":id/exam_result_notice_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

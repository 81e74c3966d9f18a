/*
 * Binds the popup_exam_nav layout and exposes its LinearLayout root and one
 * ThemeButtonWithBgSelectColor found by the pop_exam_know_btn id. The inflate overloads create the
 * view tree and delegate to bind. bind returns the holder when the button exists and otherwise
 * throws a NullPointerException carrying the id's resource name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class PopupExamNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor popExamKnowBtn;

  private PopupExamNavBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor popExamKnowBtn) {
    this.rootView = rootView;
    this.popExamKnowBtn = popExamKnowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExamNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_exam_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_exam_know_btn;
      // A view with this id but another class fails at this assignment with ClassCastException,
      // not with the missing-id message below.
      ThemeButtonWithBgSelectColor popExamKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (popExamKnowBtn == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new PopupExamNavBinding((LinearLayout) rootView, popExamKnowBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

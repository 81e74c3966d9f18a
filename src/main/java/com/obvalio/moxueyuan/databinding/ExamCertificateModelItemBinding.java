/*
 * Binds the exam_certificate_model_item layout to typed fields. The root LinearLayout is exposed
 * twice: as rootView and as examCertificateModelItemParentLayout. inflate produces the view tree
 * and hands it to bind. bind looks up four children by ID, takes the fifth view straight from the
 * root, and either builds the binding or throws with the name of the first missing ID.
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
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class ExamCertificateModelItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as examCertificateModelItemParentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView examCertificateAlreadyGetTxt;

  @NonNull
  public final TextView examCertificateLabelTxt;

  /**
   * bind assigns this from the root itself, not from a lookup, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout examCertificateModelItemParentLayout;

  @NonNull
  public final TextView examCertificateNameTxt;

  @NonNull
  public final TextView examCertificateNoPassTipTxt;

  /**
   * Takes the root and the parent layout as separate arguments even though bind passes the same
   * LinearLayout for both.
   */
  private ExamCertificateModelItemBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView examCertificateAlreadyGetTxt,
      @NonNull TextView examCertificateLabelTxt,
      @NonNull LinearLayout examCertificateModelItemParentLayout,
      @NonNull TextView examCertificateNameTxt, @NonNull TextView examCertificateNoPassTipTxt) {
    this.rootView = rootView;
    this.examCertificateAlreadyGetTxt = examCertificateAlreadyGetTxt;
    this.examCertificateLabelTxt = examCertificateLabelTxt;
    this.examCertificateModelItemParentLayout = examCertificateModelItemParentLayout;
    this.examCertificateNameTxt = examCertificateNameTxt;
    this.examCertificateNoPassTipTxt = examCertificateNoPassTipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamCertificateModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamCertificateModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.exam_certificate_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamCertificateModelItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // A failed lookup on this first view reports exam_certificate_already_get_txt. Later
      // failures report whichever ID was assigned last.
      id = R.id.exam_certificate_already_get_txt;
      ThemeTextView examCertificateAlreadyGetTxt = ViewBindings.findChildViewById(rootView, id);
      if (examCertificateAlreadyGetTxt == null) {
        break missingId;
      }

      id = R.id.exam_certificate_label_txt;
      TextView examCertificateLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (examCertificateLabelTxt == null) {
        break missingId;
      }

      // Not a lookup, so there is no null check and id is not updated here. The cast cannot yield
      // null, so this step never causes the missing-view exception; a non-LinearLayout root throws
      // ClassCastException instead.
      LinearLayout examCertificateModelItemParentLayout = (LinearLayout) rootView;

      // If this lookup fails, id has moved on from exam_certificate_label_txt, so the message
      // names exam_certificate_name_txt.
      id = R.id.exam_certificate_name_txt;
      TextView examCertificateNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (examCertificateNameTxt == null) {
        break missingId;
      }

      id = R.id.exam_certificate_no_pass_tip_txt;
      TextView examCertificateNoPassTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (examCertificateNoPassTipTxt == null) {
        break missingId;
      }

      return new ExamCertificateModelItemBinding((LinearLayout) rootView,
          examCertificateAlreadyGetTxt, examCertificateLabelTxt,
          examCertificateModelItemParentLayout, examCertificateNameTxt,
          examCertificateNoPassTipTxt);
    }
    // Builds the message from the resource name of the ID held at the break, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

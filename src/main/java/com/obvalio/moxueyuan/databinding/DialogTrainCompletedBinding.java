/*
 * Wraps the dialog_train_completed layout so callers get typed references to its ten child views
 * without repeated lookups. Both inflate overloads end in bind, which is also the entry point when
 * a view tree already exists. bind looks up every required id under the root in a fixed order. It
 * either returns a fully populated binding or throws, naming the first id it could not find. All
 * fields are final and set once in the private constructor, so a returned binding never holds a
 * null view.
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
import com.obvalio.moxueyuan.themetool.ThemeTextView;

/**
 * Each public field is one view located by id in bind. If a layout edit renames or removes one of
 * these ids, bind throws instead of leaving the field null.
 */
public final class DialogTrainCompletedBinding implements ViewBinding {
  /**
   * The top-level view itself. It is not looked up by id but taken from the view passed to bind
   * and cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogTrainCompletedCertificateContentLayout;

  @NonNull
  public final TextView dialogTrainCompletedCertificateNameTxt;

  @NonNull
  public final LinearLayout dialogTrainCompletedCertificateScoreCreditContentLayout;

  @NonNull
  public final LinearLayout dialogTrainCompletedCertificateViewLayout;

  @NonNull
  public final ThemeTextView dialogTrainCompletedCreditTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogTrainCompletedOkBtn;

  @NonNull
  public final ThemeTextView dialogTrainCompletedScoreTxt;

  @NonNull
  public final TextView dialogTrainCompletedTitleTxt;

  @NonNull
  public final LinearLayout dialogTrainCompletedUseTimeContentLayout;

  @NonNull
  public final ThemeTextView dialogTrainCompletedUseTimeTxt;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. The parameters follow the field declarations.
   */
  private DialogTrainCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogTrainCompletedCertificateContentLayout,
      @NonNull TextView dialogTrainCompletedCertificateNameTxt,
      @NonNull LinearLayout dialogTrainCompletedCertificateScoreCreditContentLayout,
      @NonNull LinearLayout dialogTrainCompletedCertificateViewLayout,
      @NonNull ThemeTextView dialogTrainCompletedCreditTxt,
      @NonNull ThemeButtonWithBgSelectColor dialogTrainCompletedOkBtn,
      @NonNull ThemeTextView dialogTrainCompletedScoreTxt,
      @NonNull TextView dialogTrainCompletedTitleTxt,
      @NonNull LinearLayout dialogTrainCompletedUseTimeContentLayout,
      @NonNull ThemeTextView dialogTrainCompletedUseTimeTxt) {
    this.rootView = rootView;
    this.dialogTrainCompletedCertificateContentLayout = dialogTrainCompletedCertificateContentLayout;
    this.dialogTrainCompletedCertificateNameTxt = dialogTrainCompletedCertificateNameTxt;
    this.dialogTrainCompletedCertificateScoreCreditContentLayout = dialogTrainCompletedCertificateScoreCreditContentLayout;
    this.dialogTrainCompletedCertificateViewLayout = dialogTrainCompletedCertificateViewLayout;
    this.dialogTrainCompletedCreditTxt = dialogTrainCompletedCreditTxt;
    this.dialogTrainCompletedOkBtn = dialogTrainCompletedOkBtn;
    this.dialogTrainCompletedScoreTxt = dialogTrainCompletedScoreTxt;
    this.dialogTrainCompletedTitleTxt = dialogTrainCompletedTitleTxt;
    this.dialogTrainCompletedUseTimeContentLayout = dialogTrainCompletedUseTimeContentLayout;
    this.dialogTrainCompletedUseTimeTxt = dialogTrainCompletedUseTimeTxt;
  }

  /**
   * Returns the same root object on every call; this is the view to hand to a dialog as its
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static DialogTrainCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, because LayoutInflater returns the parent
    // rather than the inflated view when attaching. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_train_completed, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is always built from the inflated root, never from the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all ten ids and whose root is a LinearLayout. Another
   * root type makes the cast at the end throw ClassCastException.
   */
  @NonNull
  public static DialogTrainCompletedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error code, with id
    // still holding the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if only the ok button
      // and the use time text are absent, the exception names dialog_train_completed_ok_btn,
      // because it is checked first.
      id = R.id.dialog_train_completed_certificate_content_layout;
      // findChildViewById searches beneath rootView, so a root that itself carries this id does
      // not satisfy the check.
      LinearLayout dialogTrainCompletedCertificateContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainCompletedCertificateContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_train_completed_certificate_name_txt;
      TextView dialogTrainCompletedCertificateNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainCompletedCertificateNameTxt == null) {
        break missingId;
      }

      id = R.id.dialog_train_completed_certificate_score_credit_content_layout;
      LinearLayout dialogTrainCompletedCertificateScoreCreditContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainCompletedCertificateScoreCreditContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_train_completed_certificate_view_layout;
      LinearLayout dialogTrainCompletedCertificateViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainCompletedCertificateViewLayout == null) {
        break missingId;
      }

      id = R.id.dialog_train_completed_credit_txt;
      ThemeTextView dialogTrainCompletedCreditTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainCompletedCreditTxt == null) {
        break missingId;
      }

      id = R.id.dialog_train_completed_ok_btn;
      ThemeButtonWithBgSelectColor dialogTrainCompletedOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainCompletedOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_train_completed_score_txt;
      ThemeTextView dialogTrainCompletedScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainCompletedScoreTxt == null) {
        break missingId;
      }

      id = R.id.dialog_train_completed_title_txt;
      TextView dialogTrainCompletedTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainCompletedTitleTxt == null) {
        break missingId;
      }

      id = R.id.dialog_train_completed_use_time_content_layout;
      LinearLayout dialogTrainCompletedUseTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainCompletedUseTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_train_completed_use_time_txt;
      ThemeTextView dialogTrainCompletedUseTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainCompletedUseTimeTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new DialogTrainCompletedBinding((LinearLayout) rootView,
          dialogTrainCompletedCertificateContentLayout, dialogTrainCompletedCertificateNameTxt,
          dialogTrainCompletedCertificateScoreCreditContentLayout,
          dialogTrainCompletedCertificateViewLayout, dialogTrainCompletedCreditTxt,
          dialogTrainCompletedOkBtn, dialogTrainCompletedScoreTxt, dialogTrainCompletedTitleTxt,
          dialogTrainCompletedUseTimeContentLayout, dialogTrainCompletedUseTimeTxt);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the package name
    // followed by id/ and the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that wants to catch a layout mismatch must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

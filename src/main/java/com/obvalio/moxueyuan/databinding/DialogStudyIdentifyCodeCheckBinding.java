/*
 * Inflates or binds the study identify code check dialog and exposes its LinearLayout root with
 * six children: cancel and ok texts, two ThemeEditText inputs, a ThemeButtonWithBgSelectColor and
 * a middle line view. All paths meet in bind, which resolves the six ids in sequence and builds
 * the instance only after every one is found. The first gap aborts with a NullPointerException
 * naming that id. Fields are final and set once by the private constructor, so a binding never
 * points at views from another tree.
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
import com.obvalio.moxueyuan.themetool.ThemeEditText;

public final class DialogStudyIdentifyCodeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogStudyIdentifyCodeCheckCancelBtn;

  @NonNull
  public final ThemeEditText dialogStudyIdentifyCodeCheckCodeEt;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogStudyIdentifyCodeCheckGetCodeBtn;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout puts under this id,
   * unlike the typed fields around it.
   */
  @NonNull
  public final View dialogStudyIdentifyCodeCheckLineMiddle;

  @NonNull
  public final TextView dialogStudyIdentifyCodeCheckOkBtn;

  @NonNull
  public final ThemeEditText dialogStudyIdentifyCodeCheckTelEt;

  private DialogStudyIdentifyCodeCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogStudyIdentifyCodeCheckCancelBtn,
      @NonNull ThemeEditText dialogStudyIdentifyCodeCheckCodeEt,
      @NonNull ThemeButtonWithBgSelectColor dialogStudyIdentifyCodeCheckGetCodeBtn,
      @NonNull View dialogStudyIdentifyCodeCheckLineMiddle,
      @NonNull TextView dialogStudyIdentifyCodeCheckOkBtn,
      @NonNull ThemeEditText dialogStudyIdentifyCodeCheckTelEt) {
    this.rootView = rootView;
    this.dialogStudyIdentifyCodeCheckCancelBtn = dialogStudyIdentifyCodeCheckCancelBtn;
    this.dialogStudyIdentifyCodeCheckCodeEt = dialogStudyIdentifyCodeCheckCodeEt;
    this.dialogStudyIdentifyCodeCheckGetCodeBtn = dialogStudyIdentifyCodeCheckGetCodeBtn;
    this.dialogStudyIdentifyCodeCheckLineMiddle = dialogStudyIdentifyCodeCheckLineMiddle;
    this.dialogStudyIdentifyCodeCheckOkBtn = dialogStudyIdentifyCodeCheckOkBtn;
    this.dialogStudyIdentifyCodeCheckTelEt = dialogStudyIdentifyCodeCheckTelEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyIdentifyCodeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout width and height attributes are not turned
    // into layout parameters until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyIdentifyCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout parameters from it, while
    // attaching stays under the flag below. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_study_identify_code_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyIdentifyCodeCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order follows the field order, from the cancel button first to the tel input last. If
    // both the code input and the ok text are missing, the message names the code input.
    missingId: {
      id = R.id.dialog_study_identify_code_check_cancel_btn;
      TextView dialogStudyIdentifyCodeCheckCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogStudyIdentifyCodeCheckCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_study_identify_code_check_code_et;
      ThemeEditText dialogStudyIdentifyCodeCheckCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogStudyIdentifyCodeCheckCodeEt == null) {
        break missingId;
      }

      id = R.id.dialog_study_identify_code_check_get_code_btn;
      ThemeButtonWithBgSelectColor dialogStudyIdentifyCodeCheckGetCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogStudyIdentifyCodeCheckGetCodeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_study_identify_code_check_line_middle;
      View dialogStudyIdentifyCodeCheckLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dialogStudyIdentifyCodeCheckLineMiddle == null) {
        break missingId;
      }

      id = R.id.dialog_study_identify_code_check_ok_btn;
      TextView dialogStudyIdentifyCodeCheckOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogStudyIdentifyCodeCheckOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_study_identify_code_check_tel_et;
      ThemeEditText dialogStudyIdentifyCodeCheckTelEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogStudyIdentifyCodeCheckTelEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException after all six lookups succeed.
      return new DialogStudyIdentifyCodeCheckBinding((LinearLayout) rootView,
          dialogStudyIdentifyCodeCheckCancelBtn, dialogStudyIdentifyCodeCheckCodeEt,
          dialogStudyIdentifyCodeCheckGetCodeBtn, dialogStudyIdentifyCodeCheckLineMiddle,
          dialogStudyIdentifyCodeCheckOkBtn, dialogStudyIdentifyCodeCheckTelEt);
    }
    // getResourceName turns the failing numeric id back into its resource name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

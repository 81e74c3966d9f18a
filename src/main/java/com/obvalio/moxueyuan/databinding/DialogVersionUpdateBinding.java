/*
 * Binds the version-update dialog layout, dialog_version_update, to four typed child views under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which checks the children in a
 * fixed order and throws a NullPointerException naming the first absent id; otherwise it returns a
 * holder whose final fields all point into that tree.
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
import com.obvalio.moxueyuan.view.GradientTextView;

/**
 * Instances come only from bind through the private constructor, so callers never see a null
 * field.
 */
public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionUpdateContextTxt;

  @NonNull
  public final TextView versionUpdateLeftActionTxt;

  @NonNull
  public final TextView versionUpdateRightActionTxt;

  /**
   * Declared as GradientTextView, so the view under this id must be of that type or bind fails
   * with a ClassCastException on assignment.
   */
  @NonNull
  public final GradientTextView versionUpdateVersionCodeTxt;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionUpdateContextTxt, @NonNull TextView versionUpdateLeftActionTxt,
      @NonNull TextView versionUpdateRightActionTxt,
      @NonNull GradientTextView versionUpdateVersionCodeTxt) {
    this.rootView = rootView;
    this.versionUpdateContextTxt = versionUpdateContextTxt;
    this.versionUpdateLeftActionTxt = versionUpdateLeftActionTxt;
    this.versionUpdateRightActionTxt = versionUpdateRightActionTxt;
    this.versionUpdateVersionCodeTxt = versionUpdateVersionCodeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when asked for, is done by addView below so the
    // method still returns the layout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If, say, the left action text is absent, id is left at version_update_left_action_txt, the
    // throw below reports that name, and the two later views are not looked up.
    missingId: {
      id = R.id.version_update_context_txt;
      TextView versionUpdateContextTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateContextTxt == null) {
        break missingId;
      }

      id = R.id.version_update_left_action_txt;
      TextView versionUpdateLeftActionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateLeftActionTxt == null) {
        break missingId;
      }

      id = R.id.version_update_right_action_txt;
      TextView versionUpdateRightActionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateRightActionTxt == null) {
        break missingId;
      }

      id = R.id.version_update_version_code_txt;
      GradientTextView versionUpdateVersionCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateVersionCodeTxt == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout fails at
      // this cast.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, versionUpdateContextTxt,
          versionUpdateLeftActionTxt, versionUpdateRightActionTxt, versionUpdateVersionCodeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

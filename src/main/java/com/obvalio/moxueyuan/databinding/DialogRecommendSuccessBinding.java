/*
 * Binds the dialog_recommend_success layout, whose only required child is one TextView. Because
 * there is a single lookup, bind checks it directly and throws at once. The inflate methods
 * inflate the layout and feed its root into that bind.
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

public final class DialogRecommendSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogRecommendSuccessContentTxt;

  private DialogRecommendSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogRecommendSuccessContentTxt) {
    this.rootView = rootView;
    this.dialogRecommendSuccessContentTxt = dialogRecommendSuccessContentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the root is added to parent before bind
   * runs.
   */
  @NonNull
  public static DialogRecommendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recommend_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming dialog_recommend_success_content_txt when that text view is
   * absent below rootView. If rootView is not a LinearLayout, construction fails with
   * ClassCastException.
   */
  @NonNull
  public static DialogRecommendSuccessBinding bind(@NonNull View rootView) {
    int id = R.id.dialog_recommend_success_content_txt;
    TextView dialogRecommendSuccessContentTxt = ViewBindings.findChildViewById(rootView, id);
    if (dialogRecommendSuccessContentTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the lookup found the text view, so the field is never null.
    return new DialogRecommendSuccessBinding((LinearLayout) rootView,
        dialogRecommendSuccessContentTxt);
  }
}

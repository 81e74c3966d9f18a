/*
 * Binds the apply_teacher_label_adapter_item layout, a LinearLayout root holding a name TextView
 * and a selection ImageView. Both inflate overloads go through bind, which looks up the two
 * children and builds the instance only if both are found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ApplyTeacherLabelAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyTeacherLabelItemNameTxt;

  @NonNull
  public final ImageView applyTeacherLabelItemSelImg;

  private ApplyTeacherLabelAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyTeacherLabelItemNameTxt,
      @NonNull ImageView applyTeacherLabelItemSelImg) {
    this.rootView = rootView;
    this.applyTeacherLabelItemNameTxt = applyTeacherLabelItemNameTxt;
    this.applyTeacherLabelItemSelImg = applyTeacherLabelItemSelImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyTeacherLabelAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyTeacherLabelAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root stays the layout's LinearLayout; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.apply_teacher_label_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root from this layout; a root of another type fails the cast with
   * ClassCastException once both children have been found.
   */
  @NonNull
  public static ApplyTeacherLabelAdapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.apply_teacher_label_item_name_txt;
      TextView applyTeacherLabelItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherLabelItemNameTxt == null) {
        break missingId;
      }

      id = R.id.apply_teacher_label_item_sel_img;
      ImageView applyTeacherLabelItemSelImg = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherLabelItemSelImg == null) {
        break missingId;
      }

      return new ApplyTeacherLabelAdapterItemBinding((LinearLayout) rootView,
          applyTeacherLabelItemNameTxt, applyTeacherLabelItemSelImg);
    }
    // id still holds the failing lookup, so when both views are missing the message names
    // apply_teacher_label_item_name_txt, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the question_type_itme row, which has a divider view and a name text under a LinearLayout
 * root. Rows are either inflated through inflate, which forwards to bind, or passed directly to
 * bind. The fields are final and set once, so a binding always refers to the single view tree it
 * was built from.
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

public final class QuestionTypeItmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View qeustionTypeItemDividerView;

  @NonNull
  public final TextView qeustionTypeItemNameTxt;

  private QuestionTypeItmeBinding(@NonNull LinearLayout rootView,
      @NonNull View qeustionTypeItemDividerView, @NonNull TextView qeustionTypeItemNameTxt) {
    this.rootView = rootView;
    this.qeustionTypeItemDividerView = qeustionTypeItemDividerView;
    this.qeustionTypeItemNameTxt = qeustionTypeItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTypeItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the row itself. When
    // attachToParent is true it is added to the end of the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.question_type_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeItmeBinding bind(@NonNull View rootView) {
    int id;
    // The divider is checked before the text. If both are missing, the exception names the divider
    // id, because the block exits at the first null.
    missingId: {
      id = R.id.qeustion_type_item_divider_view;
      View qeustionTypeItemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (qeustionTypeItemDividerView == null) {
        break missingId;
      }

      id = R.id.qeustion_type_item_name_txt;
      TextView qeustionTypeItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (qeustionTypeItemNameTxt == null) {
        break missingId;
      }

      return new QuestionTypeItmeBinding((LinearLayout) rootView, qeustionTypeItemDividerView,
          qeustionTypeItemNameTxt);
    }
    // getResourceName gives the full "package:type/entry" form of the missing id for the message.
    // It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

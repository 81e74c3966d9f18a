/*
 * Binds the all_teacher_pop_grid_adapter_item layout: inflate builds the tree, then bind finds its
 * one TextView by id and pairs it with the LinearLayout root. The resulting object holds only
 * these two final references.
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

public final class AllTeacherPopGridAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTeacherPopGridItemTxt;

  private AllTeacherPopGridAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allTeacherPopGridItemTxt) {
    this.rootView = rootView;
    this.allTeacherPopGridItemTxt = allTeacherPopGridItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTeacherPopGridAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTeacherPopGridAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // keeping the returned view the layout's own root. addView below attaches it only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.all_teacher_pop_grid_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTeacherPopGridAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If the TextView is absent, the exception message carries the full resource name of
    // all_teacher_pop_grid_item_txt.
    missingId: {
      id = R.id.all_teacher_pop_grid_item_txt;
      TextView allTeacherPopGridItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherPopGridItemTxt == null) {
        break missingId;
      }

      return new AllTeacherPopGridAdapterItemBinding((LinearLayout) rootView,
          allTeacherPopGridItemTxt);
    }
    // getResourceName yields the package-qualified name. The following throw ensures callers never
    // get a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

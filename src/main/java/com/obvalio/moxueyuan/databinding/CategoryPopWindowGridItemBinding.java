/*
 * Binds the category_pop_window_grid_item layout, whose root is itself a single TextView. The root
 * and the one public field therefore refer to the same view object, and bind needs no ID lookups.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class CategoryPopWindowGridItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so changing text or visibility here changes the root itself.
   */
  @NonNull
  public final TextView categoryPopWindowItemTxt;

  private CategoryPopWindowGridItemBinding(@NonNull TextView rootView,
      @NonNull TextView categoryPopWindowItemTxt) {
    this.rootView = rootView;
    this.categoryPopWindowItemTxt = categoryPopWindowItemTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPopWindowGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the view is added by
   * parent.addView after inflation.
   */
  @NonNull
  public static CategoryPopWindowGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_pop_window_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only the root. A null root throws NullPointerException with the message rootView, and a
   * root that is not a TextView fails the cast with ClassCastException.
   */
  @NonNull
  public static CategoryPopWindowGridItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView categoryPopWindowItemTxt = (TextView) rootView;

    return new CategoryPopWindowGridItemBinding((TextView) rootView, categoryPopWindowItemTxt);
  }
}

/*
 * Binds the search_home_pop_window_adapter_item layout: the inflate overloads read that layout and
 * pass its root to bind, which finds the single label TextView and returns a binding holding it
 * with the root LinearLayout. If the label is missing, bind throws a NullPointerException naming
 * the id; if the root is not a LinearLayout, the cast in bind throws instead.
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

public final class SearchHomePopWindowAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchHomePopWindowAdapterItemLabelTxt;

  private SearchHomePopWindowAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchHomePopWindowAdapterItemLabelTxt) {
    this.rootView = rootView;
    this.searchHomePopWindowAdapterItemLabelTxt = searchHomePopWindowAdapterItemLabelTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHomePopWindowAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHomePopWindowAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root LayoutParams for that parent; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.search_home_pop_window_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHomePopWindowAdapterItemBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.search_home_pop_window_adapter_item_label_txt;
      TextView searchHomePopWindowAdapterItemLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchHomePopWindowAdapterItemLabelTxt == null) {
        break missingId;
      }

      // The root cast runs only after the label was found, so a missing label is reported before a
      // wrong root type.
      return new SearchHomePopWindowAdapterItemBinding((LinearLayout) rootView,
          searchHomePopWindowAdapterItemLabelTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

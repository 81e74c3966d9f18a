/*
 * Binds the search_pop_window layout, whose root LinearLayout holds the ListView kept in
 * searchPopWindowModelTypeLabelList. inflate reads the layout and hands its root to bind, and bind
 * can also wrap a view inflated elsewhere. Both fail with a NullPointerException naming the id
 * when the ListView is not among the root's descendants.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class SearchPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView searchPopWindowModelTypeLabelList;

  private SearchPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ListView searchPopWindowModelTypeLabelList) {
    this.rootView = rootView;
    this.searchPopWindowModelTypeLabelList = searchPopWindowModelTypeLabelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, so whoever adds it later must
    // supply them or accept defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPopWindowBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.search_pop_window_model_type_label_list;
      ListView searchPopWindowModelTypeLabelList = ViewBindings.findChildViewById(rootView, id);
      if (searchPopWindowModelTypeLabelList == null) {
        break missingId;
      }

      return new SearchPopWindowBinding((LinearLayout) rootView,
          searchPopWindowModelTypeLabelList);
    }
    // id holds the list's id here, the only lookup, so the message always names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

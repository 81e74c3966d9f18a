/*
 * Binds the select_label_adapter_item layout, holding a LabelsView and a name TextView under a
 * root LinearLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up the labels view first and the name text second, and builds the binding only when both
 * exist. A missing view is named in a NullPointerException, while a root of another type causes a
 * ClassCastException only after both lookups pass.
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
import com.donkingliang.labels.LabelsView;

public final class SelectLabelAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under select_label_adapter_item_labels_view must be a LabelsView or subclass; the
   * typed local in bind casts to it and throws ClassCastException otherwise.
   */
  @NonNull
  public final LabelsView selectLabelAdapterItemLabelsView;

  @NonNull
  public final TextView selectLabelAdapterItemNameTxt;

  private SelectLabelAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView selectLabelAdapterItemLabelsView,
      @NonNull TextView selectLabelAdapterItemNameTxt) {
    this.rootView = rootView;
    this.selectLabelAdapterItemLabelsView = selectLabelAdapterItemLabelsView;
    this.selectLabelAdapterItemNameTxt = selectLabelAdapterItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLabelAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLabelAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives root parent-specific LayoutParams, and the manual
    // addView keeps root, not parent, as the view bound below.
    View root = inflater.inflate(R.layout.select_label_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLabelAdapterItemBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.select_label_adapter_item_labels_view;
      LabelsView selectLabelAdapterItemLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (selectLabelAdapterItemLabelsView == null) {
        break missingId;
      }

      // Reached only if the labels view was found; when both are missing, the exception names the
      // labels view id because that one is checked first.
      id = R.id.select_label_adapter_item_name_txt;
      TextView selectLabelAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectLabelAdapterItemNameTxt == null) {
        break missingId;
      }

      return new SelectLabelAdapterItemBinding((LinearLayout) rootView,
          selectLabelAdapterItemLabelsView, selectLabelAdapterItemNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

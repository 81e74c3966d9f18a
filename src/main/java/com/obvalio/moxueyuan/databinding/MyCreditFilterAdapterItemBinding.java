/*
 * Wraps the row layout R.layout.my_credit_filter_adapter_item, whose single required child is a
 * TextView, and exposes that child next to the LinearLayout root. inflate builds the tree and
 * delegates to bind, which either returns the holder or throws an exception naming the absent id.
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

public final class MyCreditFilterAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myCreditFilterAdapterItemYearTxt;

  private MyCreditFilterAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myCreditFilterAdapterItemYearTxt) {
    this.rootView = rootView;
    this.myCreditFilterAdapterItemYearTxt = myCreditFilterAdapterItemYearTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCreditFilterAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCreditFilterAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.my_credit_filter_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCreditFilterAdapterItemBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block: a missing view throws at once, and the
    // reported id is always this one.
    int id = R.id.my_credit_filter_adapter_item_year_txt;
    TextView myCreditFilterAdapterItemYearTxt = ViewBindings.findChildViewById(rootView, id);
    if (myCreditFilterAdapterItemYearTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new MyCreditFilterAdapterItemBinding((LinearLayout) rootView,
        myCreditFilterAdapterItemYearTxt);
  }
}

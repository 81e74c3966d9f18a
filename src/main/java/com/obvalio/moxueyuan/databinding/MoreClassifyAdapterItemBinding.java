/*
 * Gives typed access to a LinearLayout and two TextViews inside the more_classify_adapter_item
 * layout. The inflate overloads build the view tree and pass its root to bind. bind looks each
 * child up by id in a fixed order and either builds the object or throws a NullPointerException
 * naming the first id it could not find. All references are final, so an instance stays tied to
 * one inflated item view.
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

public final class MoreClassifyAdapterItemBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; it is separate from moreClassifyItemNameLayout, which is found
   * below it by id.
   */
  private final LinearLayout rootView;

  public final LinearLayout moreClassifyItemNameLayout;

  public final TextView moreClassifyItemNameTxt;

  public final TextView moreClassifyItemNameValueTxt;

  private MoreClassifyAdapterItemBinding(LinearLayout rootView,
      LinearLayout moreClassifyItemNameLayout, TextView moreClassifyItemNameTxt,
      TextView moreClassifyItemNameValueTxt) {
    this.rootView = rootView;
    this.moreClassifyItemNameLayout = moreClassifyItemNameLayout;
    this.moreClassifyItemNameTxt = moreClassifyItemNameTxt;
    this.moreClassifyItemNameValueTxt = moreClassifyItemNameValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreClassifyAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller is responsible for adding getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreClassifyAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the next step, so that bind
    // always receives the item's own root.
    View root = inflater.inflate(R.layout.more_classify_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreClassifyAdapterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any check below skips the return and lands on the throw, with id naming the
    // lookup that failed; later ids are then never searched.
    missingId: {
      id = R.id.more_classify_item_name_layout;
      LinearLayout moreClassifyItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreClassifyItemNameLayout == null) {
        break missingId;
      }

      id = R.id.more_classify_item_name_txt;
      TextView moreClassifyItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreClassifyItemNameTxt == null) {
        break missingId;
      }

      id = R.id.more_classify_item_name_value_txt;
      TextView moreClassifyItemNameValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreClassifyItemNameValueTxt == null) {
        break missingId;
      }

      return new MoreClassifyAdapterItemBinding((LinearLayout) rootView, moreClassifyItemNameLayout,
          moreClassifyItemNameTxt, moreClassifyItemNameValueTxt);
    }
    // The resource name, of the form package:id/entry, makes the exception identify which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

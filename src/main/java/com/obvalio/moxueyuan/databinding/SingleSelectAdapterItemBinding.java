/*
 * Binds the single_select_adapter_item layout, a LinearLayout root with a divider view and two
 * text views, into one object. inflate builds the tree, and bind looks up the three children by
 * id, throwing on the first absent one.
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

public final class SingleSelectAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type carrying the divider id passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View singleSelectAdapterItemDividerLine;

  @NonNull
  public final TextView singleSelectAdapterItemTipTxt;

  @NonNull
  public final TextView singleSelectAdapterItemTxt;

  private SingleSelectAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull View singleSelectAdapterItemDividerLine,
      @NonNull TextView singleSelectAdapterItemTipTxt,
      @NonNull TextView singleSelectAdapterItemTxt) {
    this.rootView = rootView;
    this.singleSelectAdapterItemDividerLine = singleSelectAdapterItemDividerLine;
    this.singleSelectAdapterItemTipTxt = singleSelectAdapterItemTipTxt;
    this.singleSelectAdapterItemTxt = singleSelectAdapterItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_select_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectAdapterItemBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      // Order is divider, tip text, main text; if several are missing, the error names the
      // earliest of these.
      id = R.id.single_select_adapter_item_divider_line;
      View singleSelectAdapterItemDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectAdapterItemDividerLine == null) {
        break missingId;
      }

      id = R.id.single_select_adapter_item_tip_txt;
      TextView singleSelectAdapterItemTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectAdapterItemTipTxt == null) {
        break missingId;
      }

      id = R.id.single_select_adapter_item_txt;
      TextView singleSelectAdapterItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectAdapterItemTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // three lookups succeed.
      return new SingleSelectAdapterItemBinding((LinearLayout) rootView,
          singleSelectAdapterItemDividerLine, singleSelectAdapterItemTipTxt,
          singleSelectAdapterItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a row missing only single_select_adapter_item_txt passes two checks, breaks at the
    // third, and the message ends with id/single_select_adapter_item_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

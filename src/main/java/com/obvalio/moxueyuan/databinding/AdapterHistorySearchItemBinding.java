/*
 * Binds the history-search row layout to typed fields, so callers avoid repeated findViewById
 * calls. Instances come only from inflate, which builds the view tree and passes it to bind, or
 * from bind on a row that is already inflated. bind looks up the label text and then the line
 * view, and fails at once, naming the first one it does not find.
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

public final class AdapterHistorySearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterHistorySearchItemLabelTxt;

  @NonNull
  public final View adapterHistorySearchItemLine;

  private AdapterHistorySearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterHistorySearchItemLabelTxt,
      @NonNull View adapterHistorySearchItemLine) {
    this.rootView = rootView;
    this.adapterHistorySearchItemLabelTxt = adapterHistorySearchItemLabelTxt;
    this.adapterHistorySearchItemLine = adapterHistorySearchItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistorySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container. attachToParent
    // must stay false here, or parent.addView would throw.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent only supplies layout params, and the
    // view is added afterwards if asked. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_history_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistorySearchItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path while id still
    // holds the ID that failed. For example, if the label is found but the line is not, id equals
    // adapter_history_search_item_line when the block exits.
    missingId: {
      id = R.id.adapter_history_search_item_label_txt;
      TextView adapterHistorySearchItemLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (adapterHistorySearchItemLabelTxt == null) {
        break missingId;
      }

      id = R.id.adapter_history_search_item_line;
      View adapterHistorySearchItemLine = ViewBindings.findChildViewById(rootView, id);
      if (adapterHistorySearchItemLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new AdapterHistorySearchItemBinding((LinearLayout) rootView,
          adapterHistorySearchItemLabelTxt, adapterHistorySearchItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_search_home layout: a LinearLayout root holding text views, two LabelsView
 * widgets and a LinearLayout container, each exposed as a final field. inflate builds the tree
 * from the layout resource and hands it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind resolves the nine children in a fixed sequence and stops at the first absent
 * one. It then turns that one's numeric id into a resource name for the NullPointerException
 * message. The fields are final, so an instance stays tied to the tree it was bound from.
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

public final class FragmentSearchHomeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; typed as LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentSearchHomeAllSearchLabelTxt;

  @NonNull
  public final TextView fragmentSearchHomeAllSearchNoDataTxt;

  @NonNull
  public final TextView fragmentSearchHomeChangeTxt;

  @NonNull
  public final TextView fragmentSearchHomeHistoryClearTxt;

  @NonNull
  public final TextView fragmentSearchHomeHistorySearchLabelTxt;

  @NonNull
  public final LabelsView fragmentSearchHomeHistorySearchLabelView;

  @NonNull
  public final TextView fragmentSearchHomeHistorySearchNoDataTxt;

  @NonNull
  public final LinearLayout fragmentSearchHomeHotSearchContentLayout;

  @NonNull
  public final LabelsView fragmentSearchHomeHotSearchLabelView;

  private FragmentSearchHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentSearchHomeAllSearchLabelTxt,
      @NonNull TextView fragmentSearchHomeAllSearchNoDataTxt,
      @NonNull TextView fragmentSearchHomeChangeTxt,
      @NonNull TextView fragmentSearchHomeHistoryClearTxt,
      @NonNull TextView fragmentSearchHomeHistorySearchLabelTxt,
      @NonNull LabelsView fragmentSearchHomeHistorySearchLabelView,
      @NonNull TextView fragmentSearchHomeHistorySearchNoDataTxt,
      @NonNull LinearLayout fragmentSearchHomeHotSearchContentLayout,
      @NonNull LabelsView fragmentSearchHomeHotSearchLabelView) {
    this.rootView = rootView;
    this.fragmentSearchHomeAllSearchLabelTxt = fragmentSearchHomeAllSearchLabelTxt;
    this.fragmentSearchHomeAllSearchNoDataTxt = fragmentSearchHomeAllSearchNoDataTxt;
    this.fragmentSearchHomeChangeTxt = fragmentSearchHomeChangeTxt;
    this.fragmentSearchHomeHistoryClearTxt = fragmentSearchHomeHistoryClearTxt;
    this.fragmentSearchHomeHistorySearchLabelTxt = fragmentSearchHomeHistorySearchLabelTxt;
    this.fragmentSearchHomeHistorySearchLabelView = fragmentSearchHomeHistorySearchLabelView;
    this.fragmentSearchHomeHistorySearchNoDataTxt = fragmentSearchHomeHistorySearchNoDataTxt;
    this.fragmentSearchHomeHotSearchContentLayout = fragmentSearchHomeHotSearchContentLayout;
    this.fragmentSearchHomeHotSearchLabelView = fragmentSearchHomeHotSearchLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater uses parent only for layout parameters;
    // the add is done by hand just after and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // No initial value is needed: every path that reaches the throw has assigned id just before
    // its failed lookup. If the history clear text is the first absent child, the four earlier
    // lookups succeed, id holds R.id.fragment_search_home_history_clear_txt, and the message ends
    // with that resource's name.
    int id;
    missingId: {
      id = R.id.fragment_search_home_all_search_label_txt;
      // findChildViewById searches only below rootView, so an id carried by the root itself would
      // not be found. The result is assigned straight to the declared type, so a view of another
      // class under this id fails with ClassCastException instead of taking the missing-id path.
      TextView fragmentSearchHomeAllSearchLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHomeAllSearchLabelTxt == null) {
        break missingId;
      }

      id = R.id.fragment_search_home_all_search_no_data_txt;
      TextView fragmentSearchHomeAllSearchNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHomeAllSearchNoDataTxt == null) {
        break missingId;
      }

      id = R.id.fragment_search_home_change_txt;
      TextView fragmentSearchHomeChangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHomeChangeTxt == null) {
        break missingId;
      }

      id = R.id.fragment_search_home_history_clear_txt;
      TextView fragmentSearchHomeHistoryClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHomeHistoryClearTxt == null) {
        break missingId;
      }

      id = R.id.fragment_search_home_history_search_label_txt;
      TextView fragmentSearchHomeHistorySearchLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHomeHistorySearchLabelTxt == null) {
        break missingId;
      }

      id = R.id.fragment_search_home_history_search_label_view;
      LabelsView fragmentSearchHomeHistorySearchLabelView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHomeHistorySearchLabelView == null) {
        break missingId;
      }

      id = R.id.fragment_search_home_history_search_no_data_txt;
      TextView fragmentSearchHomeHistorySearchNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHomeHistorySearchNoDataTxt == null) {
        break missingId;
      }

      id = R.id.fragment_search_home_hot_search_content_layout;
      LinearLayout fragmentSearchHomeHotSearchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHomeHotSearchContentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_search_home_hot_search_label_view;
      LabelsView fragmentSearchHomeHotSearchLabelView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHomeHotSearchLabelView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentSearchHomeBinding((LinearLayout) rootView,
          fragmentSearchHomeAllSearchLabelTxt, fragmentSearchHomeAllSearchNoDataTxt,
          fragmentSearchHomeChangeTxt, fragmentSearchHomeHistoryClearTxt,
          fragmentSearchHomeHistorySearchLabelTxt, fragmentSearchHomeHistorySearchLabelView,
          fragmentSearchHomeHistorySearchNoDataTxt, fragmentSearchHomeHotSearchContentLayout,
          fragmentSearchHomeHotSearchLabelView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

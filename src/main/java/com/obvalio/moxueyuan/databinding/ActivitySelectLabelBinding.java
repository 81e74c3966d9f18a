/*
 * Binds the activity_select_label layout, whose root is a RelativeLayout, to three typed fields: a
 * bottom LinearLayout, a TextView and a ListView. inflate creates the tree from the layout and
 * hands it to bind, which finds each child by ID. bind throws a NullPointerException naming the
 * first missing child instead of returning a partly filled binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivitySelectLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout selectLabelBottomBtnLayout;

  @NonNull
  public final TextView selectLabelBottomSelectNumberTxt;

  @NonNull
  public final ListView selectLabelListView;

  private ActivitySelectLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout selectLabelBottomBtnLayout,
      @NonNull TextView selectLabelBottomSelectNumberTxt, @NonNull ListView selectLabelListView) {
    this.rootView = rootView;
    this.selectLabelBottomBtnLayout = selectLabelBottomBtnLayout;
    this.selectLabelBottomSelectNumberTxt = selectLabelBottomSelectNumberTxt;
    this.selectLabelListView = selectLabelListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. addView attaches the root when
    // attachToParent is true, and that case then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id set to that view's ID for
    // the message below. The children are searched only under rootView.
    missingId: {
      id = R.id.select_label_bottom_btn_layout;
      LinearLayout selectLabelBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLabelBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.select_label_bottom_select_number_txt;
      TextView selectLabelBottomSelectNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectLabelBottomSelectNumberTxt == null) {
        break missingId;
      }

      id = R.id.select_label_list_view;
      ListView selectLabelListView = ViewBindings.findChildViewById(rootView, id);
      if (selectLabelListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a RelativeLayout.
      return new ActivitySelectLabelBinding((RelativeLayout) rootView, selectLabelBottomBtnLayout,
          selectLabelBottomSelectNumberTxt, selectLabelListView);
    }
    // For example, a layout lacking select_label_list_view passes the first two checks, and this
    // call names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

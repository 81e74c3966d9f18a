/*
 * Binds the com_custom_search_top_layout view tree to typed fields: a search field, its icon, the
 * containers around them and a close-button area. inflate loads the layout and passes the root to
 * bind. bind resolves four children by id in a fixed order, stops at the first absent one with a
 * NullPointerException naming it, and otherwise builds the holder. The root must be a
 * LinearLayout, and customSearchItemSearchContentLayout is that same root rather than a child.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ComCustomSearchTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customSearchItemCloseBtnLayout;

  /**
   * Refers to the same object as rootView; bind assigns the root here instead of looking up a
   * child, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout customSearchItemSearchContentLayout;

  @NonNull
  public final EditText customSearchItemSearchEdit;

  @NonNull
  public final ImageView customSearchItemSearchImg;

  @NonNull
  public final RelativeLayout customSearchItemSearchLayout;

  private ComCustomSearchTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customSearchItemCloseBtnLayout,
      @NonNull LinearLayout customSearchItemSearchContentLayout,
      @NonNull EditText customSearchItemSearchEdit, @NonNull ImageView customSearchItemSearchImg,
      @NonNull RelativeLayout customSearchItemSearchLayout) {
    this.rootView = rootView;
    this.customSearchItemCloseBtnLayout = customSearchItemCloseBtnLayout;
    this.customSearchItemSearchContentLayout = customSearchItemSearchContentLayout;
    this.customSearchItemSearchEdit = customSearchItemSearchEdit;
    this.customSearchItemSearchImg = customSearchItemSearchImg;
    this.customSearchItemSearchLayout = customSearchItemSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCustomSearchTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCustomSearchTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it. The addView below attaches only when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.com_custom_search_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCustomSearchTopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.custom_search_item_close_btn_layout;
      LinearLayout customSearchItemCloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (customSearchItemCloseBtnLayout == null) {
        break missingId;
      }

      // The cast happens here, between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException once the close-button area is found, before the remaining ids are
      // checked.
      LinearLayout customSearchItemSearchContentLayout = (LinearLayout) rootView;

      id = R.id.custom_search_item_search_edit;
      EditText customSearchItemSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (customSearchItemSearchEdit == null) {
        break missingId;
      }

      id = R.id.custom_search_item_search_img;
      ImageView customSearchItemSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (customSearchItemSearchImg == null) {
        break missingId;
      }

      id = R.id.custom_search_item_search_layout;
      RelativeLayout customSearchItemSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (customSearchItemSearchLayout == null) {
        break missingId;
      }

      return new ComCustomSearchTopLayoutBinding((LinearLayout) rootView,
          customSearchItemCloseBtnLayout, customSearchItemSearchContentLayout,
          customSearchItemSearchEdit, customSearchItemSearchImg, customSearchItemSearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

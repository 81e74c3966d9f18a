/*
 * Binds the popup_upload_micro_course_adapter_item_edit_menu layout, a LinearLayout root holding
 * three TextViews with after, before and del ids. The inflate overloads create the tree and pass
 * its root to bind, which looks up the three views in that order. bind then builds the binding or
 * throws naming the first id it could not find. Fields are final and set once, so a binding always
 * refers to the views of one inflated tree.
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

public final class PopupUploadMicroCourseAdapterItemEditMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means only a LinearLayout root can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupUploadMicroCourseAdapterItemEditMenuAfterTxt;

  @NonNull
  public final TextView popupUploadMicroCourseAdapterItemEditMenuBeforeTxt;

  @NonNull
  public final TextView popupUploadMicroCourseAdapterItemEditMenuDelTxt;

  /**
   * Private, so bind is the only entry point. The three TextView parameters share a type, so their
   * order must match the calls in bind, because a swap would compile without error.
   */
  private PopupUploadMicroCourseAdapterItemEditMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupUploadMicroCourseAdapterItemEditMenuAfterTxt,
      @NonNull TextView popupUploadMicroCourseAdapterItemEditMenuBeforeTxt,
      @NonNull TextView popupUploadMicroCourseAdapterItemEditMenuDelTxt) {
    this.rootView = rootView;
    this.popupUploadMicroCourseAdapterItemEditMenuAfterTxt = popupUploadMicroCourseAdapterItemEditMenuAfterTxt;
    this.popupUploadMicroCourseAdapterItemEditMenuBeforeTxt = popupUploadMicroCourseAdapterItemEditMenuBeforeTxt;
    this.popupUploadMicroCourseAdapterItemEditMenuDelTxt = popupUploadMicroCourseAdapterItemEditMenuDelTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUploadMicroCourseAdapterItemEditMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUploadMicroCourseAdapterItemEditMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only sets the layout params. The next lines
    // attach the root through addView, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.popup_upload_micro_course_adapter_item_edit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUploadMicroCourseAdapterItemEditMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before each lookup, so when a break occurs, id holds the first view not found. For
    // example, if the after text is found but
    // popup_upload_micro_course_adapter_item_edit_menu_before_txt is not, id ends as that
    // before-text id and the del text is never looked up.
    missingId: {
      id = R.id.popup_upload_micro_course_adapter_item_edit_menu_after_txt;
      // The declared TextView type sets the cast on the result, so a view with this id of another
      // class throws ClassCastException here.
      TextView popupUploadMicroCourseAdapterItemEditMenuAfterTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupUploadMicroCourseAdapterItemEditMenuAfterTxt == null) {
        break missingId;
      }

      id = R.id.popup_upload_micro_course_adapter_item_edit_menu_before_txt;
      TextView popupUploadMicroCourseAdapterItemEditMenuBeforeTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupUploadMicroCourseAdapterItemEditMenuBeforeTxt == null) {
        break missingId;
      }

      id = R.id.popup_upload_micro_course_adapter_item_edit_menu_del_txt;
      TextView popupUploadMicroCourseAdapterItemEditMenuDelTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupUploadMicroCourseAdapterItemEditMenuDelTxt == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found. The arguments go in the same after,
      // before, del order as the constructor parameters.
      return new PopupUploadMicroCourseAdapterItemEditMenuBinding((LinearLayout) rootView,
          popupUploadMicroCourseAdapterItemEditMenuAfterTxt,
          popupUploadMicroCourseAdapterItemEditMenuBeforeTxt,
          popupUploadMicroCourseAdapterItemEditMenuDelTxt);
    }
    // Gives the exception a package:type/entry name rather than a raw number. getResourceName
    // throws Resources.NotFoundException for an id that has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

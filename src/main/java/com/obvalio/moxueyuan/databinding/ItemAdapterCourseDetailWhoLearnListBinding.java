/*
 * Binds the views of a list item layout with a LinearLayout root: one CircleImageView and two
 * TextViews. Callers inflate through either inflate overload or pass an already inflated row to
 * bind. bind resolves all three children before any instance exists, so every public field is
 * non-null once a binding is returned.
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
import com.obvalio.moxueyuan.view.CircleImageView;

public final class ItemAdapterCourseDetailWhoLearnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemWhoLearnCover;

  @NonNull
  public final TextView itemWhoLearnNameTxt;

  @NonNull
  public final TextView itemWhoLearnStudyStateTxt;

  private ItemAdapterCourseDetailWhoLearnListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemWhoLearnCover, @NonNull TextView itemWhoLearnNameTxt,
      @NonNull TextView itemWhoLearnStudyStateTxt) {
    this.rootView = rootView;
    this.itemWhoLearnCover = itemWhoLearnCover;
    this.itemWhoLearnNameTxt = itemWhoLearnNameTxt;
    this.itemWhoLearnStudyStateTxt = itemWhoLearnStudyStateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, the same object bind received as
    // rootView.
    return rootView;
  }

  @NonNull
  public static ItemAdapterCourseDetailWhoLearnListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout_
    // attributes on the layout's root are not applied until a parent assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCourseDetailWhoLearnListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_course_detail_who_learn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCourseDetailWhoLearnListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.item_who_learn_cover;
      // findChildViewById is generic, so the cast to CircleImageView happens on this line. A view
      // with this id but of another class throws ClassCastException rather than being reported as
      // missing.
      CircleImageView itemWhoLearnCover = ViewBindings.findChildViewById(rootView, id);
      if (itemWhoLearnCover == null) {
        break missingId;
      }

      id = R.id.item_who_learn_name_txt;
      TextView itemWhoLearnNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemWhoLearnNameTxt == null) {
        break missingId;
      }

      id = R.id.item_who_learn_study_state_txt;
      TextView itemWhoLearnStudyStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemWhoLearnStudyStateTxt == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. A different root class fails here
      // with ClassCastException even when all three children were found.
      return new ItemAdapterCourseDetailWhoLearnListBinding((LinearLayout) rootView,
          itemWhoLearnCover, itemWhoLearnNameTxt, itemWhoLearnStudyStateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

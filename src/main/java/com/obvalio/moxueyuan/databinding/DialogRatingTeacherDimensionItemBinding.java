/*
 * Binds the dialog_rating_teacher_dimension_item layout. bind looks up a ListViewForScrollView and
 * then a TextView below the given root, and builds the object only if both are present; otherwise
 * it throws with the name of the first missing id. Both inflate methods inflate the layout and
 * send its root through that same bind.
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
import com.obvalio.moxueyuan.view.ListViewForScrollView;

public final class DialogRatingTeacherDimensionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView dialogRatingTeacherDimensionItemList;

  @NonNull
  public final TextView dialogRatingTeacherDimensionItemNameTxt;

  /**
   * Only bind calls this, and only after both lookups returned non-null views, so neither field is
   * ever null.
   */
  private DialogRatingTeacherDimensionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView dialogRatingTeacherDimensionItemList,
      @NonNull TextView dialogRatingTeacherDimensionItemNameTxt) {
    this.rootView = rootView;
    this.dialogRatingTeacherDimensionItemList = dialogRatingTeacherDimensionItemList;
    this.dialogRatingTeacherDimensionItemNameTxt = dialogRatingTeacherDimensionItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingTeacherDimensionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is inflated detached and then added,
   * so it is already inside parent when bind runs.
   */
  @NonNull
  public static DialogRatingTeacherDimensionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating_teacher_dimension_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingTeacherDimensionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Worked case: if the list id is absent, id still holds
    // R.id.dialog_rating_teacher_dimension_item_list at the break, the name-text lookup is
    // skipped, and the exception below names the list id.
    missingId: {
      id = R.id.dialog_rating_teacher_dimension_item_list;
      ListViewForScrollView dialogRatingTeacherDimensionItemList = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherDimensionItemList == null) {
        break missingId;
      }

      id = R.id.dialog_rating_teacher_dimension_item_name_txt;
      TextView dialogRatingTeacherDimensionItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherDimensionItemNameTxt == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogRatingTeacherDimensionItemBinding((LinearLayout) rootView,
          dialogRatingTeacherDimensionItemList, dialogRatingTeacherDimensionItemNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

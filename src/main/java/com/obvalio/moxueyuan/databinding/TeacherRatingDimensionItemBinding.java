/*
 * Binds the teacher_rating_dimension_item layout, a LinearLayout root holding a name TextView and
 * a RatingBar, to typed fields. The inflate methods inflate the layout and pass its root to bind,
 * and a caller that already has the root can call bind directly. bind looks up the name first and
 * then the rating bar, and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException with the missing view's resource name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class TeacherRatingDimensionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teacherRatingDimensionItemNameTxt;

  /**
   * Declared as RatingBar, so the view with this id must be a RatingBar or a subclass, or the
   * typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RatingBar teacherRatingDimensionItemRatingBar;

  private TeacherRatingDimensionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teacherRatingDimensionItemNameTxt,
      @NonNull RatingBar teacherRatingDimensionItemRatingBar) {
    this.rootView = rootView;
    this.teacherRatingDimensionItemNameTxt = teacherRatingDimensionItemNameTxt;
    this.teacherRatingDimensionItemRatingBar = teacherRatingDimensionItemRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherRatingDimensionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherRatingDimensionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; it is attached by addView only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.teacher_rating_dimension_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherRatingDimensionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a missing name view is reported before the rating
      // bar is ever looked up.
      id = R.id.teacher_rating_dimension_item_name_txt;
      TextView teacherRatingDimensionItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherRatingDimensionItemNameTxt == null) {
        break missingId;
      }

      id = R.id.teacher_rating_dimension_item_rating_bar;
      RatingBar teacherRatingDimensionItemRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (teacherRatingDimensionItemRatingBar == null) {
        break missingId;
      }

      return new TeacherRatingDimensionItemBinding((LinearLayout) rootView,
          teacherRatingDimensionItemNameTxt, teacherRatingDimensionItemRatingBar);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName turns
    // it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

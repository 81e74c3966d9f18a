/*
 * Binds the dialog_rating_teacher_one_item layout. bind finds a TextView and then a RatingBar
 * below the given root, and returns an instance only when both exist; otherwise it throws with the
 * name of the first missing id. The inflate methods inflate the layout and pass its root to bind.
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

public final class DialogRatingTeacherOneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogRatingTeacherOneItemNameTxt;

  @NonNull
  public final RatingBar dialogRatingTeacherOneItemRb;

  /**
   * Reached only from bind after both lookups succeeded, so both public fields are non-null for
   * the object's lifetime.
   */
  private DialogRatingTeacherOneItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogRatingTeacherOneItemNameTxt,
      @NonNull RatingBar dialogRatingTeacherOneItemRb) {
    this.rootView = rootView;
    this.dialogRatingTeacherOneItemNameTxt = dialogRatingTeacherOneItemNameTxt;
    this.dialogRatingTeacherOneItemRb = dialogRatingTeacherOneItemRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingTeacherOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the root is inflated detached, added to
   * parent, and only then bound.
   */
  @NonNull
  public static DialogRatingTeacherOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating_teacher_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingTeacherOneItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Worked case: if only the rating bar is missing, the name text is found first, id is then set
    // to R.id.dialog_rating_teacher_one_item_rb, and that id is the one reported after the break.
    missingId: {
      id = R.id.dialog_rating_teacher_one_item_name_txt;
      TextView dialogRatingTeacherOneItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherOneItemNameTxt == null) {
        break missingId;
      }

      id = R.id.dialog_rating_teacher_one_item_rb;
      RatingBar dialogRatingTeacherOneItemRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTeacherOneItemRb == null) {
        break missingId;
      }

      return new DialogRatingTeacherOneItemBinding((LinearLayout) rootView,
          dialogRatingTeacherOneItemNameTxt, dialogRatingTeacherOneItemRb);
    }
    // Runs only after a break, turning the failing id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

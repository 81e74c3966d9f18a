/*
 * Binds the six views of one exercise_list_item row, five text labels and a themed button, to
 * final fields. inflate builds the row from R.layout.exercise_list_item and delegates to bind;
 * bind resolves each id below the root in field order and throws on the first absent one, so a
 * constructed binding has no null fields. getRoot returns the row's LinearLayout.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong;

/**
 * {@link ViewBinding} for {@code exercise_list_item.xml}
 *
 */
public final class ExerciseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exerciseListItemRightNumTxt;

  @NonNull
  public final TextView exerciseListItemRightrRateTxt;

  @NonNull
  public final TextView exerciseListItemSubmitTimeTxt;

  @NonNull
  public final TextView exerciseListItemUseTimeTxt;

  /**
   * Uses the custom ThemeButtonWithFaSong type, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ThemeButtonWithFaSong exerciseListItemViewDetailBtn;

  @NonNull
  public final TextView exerciseListItemWrongNumTxt;

  /**
   * Private, so every instance comes from bind after all six checks pass.
   */
  private ExerciseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exerciseListItemRightNumTxt,
      @NonNull TextView exerciseListItemRightrRateTxt,
      @NonNull TextView exerciseListItemSubmitTimeTxt, @NonNull TextView exerciseListItemUseTimeTxt,
      @NonNull ThemeButtonWithFaSong exerciseListItemViewDetailBtn,
      @NonNull TextView exerciseListItemWrongNumTxt) {
    this.rootView = rootView;
    this.exerciseListItemRightNumTxt = exerciseListItemRightNumTxt;
    this.exerciseListItemRightrRateTxt = exerciseListItemRightrRateTxt;
    this.exerciseListItemSubmitTimeTxt = exerciseListItemSubmitTimeTxt;
    this.exerciseListItemUseTimeTxt = exerciseListItemUseTimeTxt;
    this.exerciseListItemViewDetailBtn = exerciseListItemViewDetailBtn;
    this.exerciseListItemWrongNumTxt = exerciseListItemWrongNumTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams while attaching stays under the check below.
    View root = inflater.inflate(R.layout.exercise_list_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseListItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was not found.
    int id;
    // Any break skips the return and lands on the error path; the return is reached only when all
    // six views exist.
    missingId: {
      id = R.id.exercise_list_item_right_num_txt;
      TextView exerciseListItemRightNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseListItemRightNumTxt == null) {
        break missingId;
      }

      id = R.id.exercise_list_item_rightr_rate_txt;
      TextView exerciseListItemRightrRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseListItemRightrRateTxt == null) {
        break missingId;
      }

      id = R.id.exercise_list_item_submit_time_txt;
      TextView exerciseListItemSubmitTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseListItemSubmitTimeTxt == null) {
        break missingId;
      }

      id = R.id.exercise_list_item_use_time_txt;
      TextView exerciseListItemUseTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseListItemUseTimeTxt == null) {
        break missingId;
      }

      id = R.id.exercise_list_item_view_detail_btn;
      ThemeButtonWithFaSong exerciseListItemViewDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (exerciseListItemViewDetailBtn == null) {
        break missingId;
      }

      id = R.id.exercise_list_item_wrong_num_txt;
      TextView exerciseListItemWrongNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseListItemWrongNumTxt == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other type fails with
      // ClassCastException.
      return new ExerciseListItemBinding((LinearLayout) rootView, exerciseListItemRightNumTxt,
          exerciseListItemRightrRateTxt, exerciseListItemSubmitTimeTxt, exerciseListItemUseTimeTxt,
          exerciseListItemViewDetailBtn, exerciseListItemWrongNumTxt);
    }
    // The message carries the full package:type/entry name of the missing id, for example one
    // ending in id/exercise_list_item_wrong_num_txt when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

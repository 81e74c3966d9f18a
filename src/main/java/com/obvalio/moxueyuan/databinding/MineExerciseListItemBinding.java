/*
 * Holds typed references to a cover image view and two text views of one row layout. Both inflate
 * methods end in bind, which looks the three views up by id in order and throws with the first
 * missing id's resource name if any is absent.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class MineExerciseListItemBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayout; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapRoundImageView mineExerciseItemCoverImg;

  @NonNull
  public final TextView mineExerciseItemNameTxt;

  @NonNull
  public final TextView mineExerciseItemSubmitTimeTxt;

  private MineExerciseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MapRoundImageView mineExerciseItemCoverImg,
      @NonNull TextView mineExerciseItemNameTxt,
      @NonNull TextView mineExerciseItemSubmitTimeTxt) {
    this.rootView = rootView;
    this.mineExerciseItemCoverImg = mineExerciseItemCoverImg;
    this.mineExerciseItemNameTxt = mineExerciseItemNameTxt;
    this.mineExerciseItemSubmitTimeTxt = mineExerciseItemSubmitTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineExerciseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineExerciseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row itself, not the parent;
    // attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_exercise_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineExerciseListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at the throw it holds the id that failed.
    int id;
    missingId: {
      id = R.id.mine_exercise_item_cover_img;
      MapRoundImageView mineExerciseItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (mineExerciseItemCoverImg == null) {
        break missingId;
      }

      id = R.id.mine_exercise_item_name_txt;
      TextView mineExerciseItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineExerciseItemNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_exercise_item_submit_time_txt;
      TextView mineExerciseItemSubmitTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineExerciseItemSubmitTimeTxt == null) {
        break missingId;
      }

      // Reached only when the cover, name and time views were all found; a root that is not a
      // LinearLayout fails this cast.
      return new MineExerciseListItemBinding((LinearLayout) rootView, mineExerciseItemCoverImg,
          mineExerciseItemNameTxt, mineExerciseItemSubmitTimeTxt);
    }
    // If the cover image is missing, the later name and time lookups are skipped and the message
    // names mine_exercise_item_cover_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

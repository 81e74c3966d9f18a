/*
 * Wraps the activity_begin_exercise layout and gives typed access to five direct views, plus two
 * included sub-layouts that are exposed as their own binding objects. inflate builds the layout
 * and hands it to bind. bind resolves the seven ids in order and throws for the first absent one.
 * It wraps each included layout's root with that binding's bind method before constructing this
 * object. Construction goes only through bind, so every field of an instance is non-null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.HalfRoundImageView;

@SuppressWarnings("all")
public final class ActivityBeginExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor exerciseBeginBtn;

  @NonNull
  public final HalfRoundImageView exerciseBeginCoverImg;

  @NonNull
  public final RelativeLayout exerciseBeginHaveDataLayout;

  @NonNull
  public final TextView exerciseBeginNameTxt;

  /**
   * Not a raw view: it holds the binding for the layout included under
   * exercise_begin_no_data_layout, so that layout's inner views are reached through this object's
   * fields.
   */
  @NonNull
  public final CommListNodateLayoutBinding exerciseBeginNoDataLayout;

  /**
   * Likewise wraps the included layout found under exercise_begin_no_network_layout.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding exerciseBeginNoNetworkLayout;

  @NonNull
  public final TextView exerciseBeginTopicsNumberTxt;

  private ActivityBeginExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor exerciseBeginBtn,
      @NonNull HalfRoundImageView exerciseBeginCoverImg,
      @NonNull RelativeLayout exerciseBeginHaveDataLayout, @NonNull TextView exerciseBeginNameTxt,
      @NonNull CommListNodateLayoutBinding exerciseBeginNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding exerciseBeginNoNetworkLayout,
      @NonNull TextView exerciseBeginTopicsNumberTxt) {
    this.rootView = rootView;
    this.exerciseBeginBtn = exerciseBeginBtn;
    this.exerciseBeginCoverImg = exerciseBeginCoverImg;
    this.exerciseBeginHaveDataLayout = exerciseBeginHaveDataLayout;
    this.exerciseBeginNameTxt = exerciseBeginNameTxt;
    this.exerciseBeginNoDataLayout = exerciseBeginNoDataLayout;
    this.exerciseBeginNoNetworkLayout = exerciseBeginNoNetworkLayout;
    this.exerciseBeginTopicsNumberTxt = exerciseBeginTopicsNumberTxt;
  }

  /**
   * Returns the LinearLayout root, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeginExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeginExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call returns the layout root, not parent, because attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_begin_exercise, parent, false);
    // When attachToParent is true, a non-null parent is required, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeginExerciseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.exercise_begin_btn;
      ThemeButtonWithBgSelectColor exerciseBeginBtn = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBeginBtn == null) {
        break missingId;
      }

      id = R.id.exercise_begin_cover_img;
      HalfRoundImageView exerciseBeginCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBeginCoverImg == null) {
        break missingId;
      }

      id = R.id.exercise_begin_have_data_layout;
      RelativeLayout exerciseBeginHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBeginHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.exercise_begin_name_txt;
      TextView exerciseBeginNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBeginNameTxt == null) {
        break missingId;
      }

      // The lookup returns a plain View because this id marks an included layout; only after the
      // null check is the view handed to CommListNodateLayoutBinding.bind, so that bind always
      // receives a found view.
      id = R.id.exercise_begin_no_data_layout;
      View exerciseBeginNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBeginNoDataLayout == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_exerciseBeginNoDataLayout = CommListNodateLayoutBinding.bind(exerciseBeginNoDataLayout);

      // Same pattern. If both included roots exist but exercise_begin_topics_number_txt does not,
      // the two nested bindings are already built when the break happens and are simply dropped,
      // and the error names exercise_begin_topics_number_txt.
      id = R.id.exercise_begin_no_network_layout;
      View exerciseBeginNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBeginNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_exerciseBeginNoNetworkLayout = ComNoNetworkLayoutBinding.bind(exerciseBeginNoNetworkLayout);

      id = R.id.exercise_begin_topics_number_txt;
      TextView exerciseBeginTopicsNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBeginTopicsNumberTxt == null) {
        break missingId;
      }

      // Passes the nested binding objects rather than the include roots, so the fields give typed
      // access to the sub-layouts; the cast expects a LinearLayout root.
      return new ActivityBeginExerciseBinding((LinearLayout) rootView, exerciseBeginBtn,
          exerciseBeginCoverImg, exerciseBeginHaveDataLayout, exerciseBeginNameTxt,
          binding_exerciseBeginNoDataLayout, binding_exerciseBeginNoNetworkLayout,
          exerciseBeginTopicsNumberTxt);
    }
    // Builds the message from id's value at the break, turned into its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

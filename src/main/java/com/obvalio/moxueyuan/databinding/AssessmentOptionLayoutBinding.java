/*
 * Binds the assessment_option_layout resource, a LinearLayout root with a name TextView and a
 * RatingBar. Both inflate overloads end in bind, which returns an instance only when both children
 * are present and otherwise throws, naming the missing id.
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

public final class AssessmentOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assessmentOptionNameTxt;

  /**
   * A standard RatingBar, so its value is read and written as a float rating through the usual
   * RatingBar methods.
   */
  @NonNull
  public final RatingBar assessmentOptionRatingBar;

  private AssessmentOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assessmentOptionNameTxt,
      @NonNull RatingBar assessmentOptionRatingBar) {
    this.rootView = rootView;
    this.assessmentOptionNameTxt = assessmentOptionNameTxt;
    this.assessmentOptionRatingBar = assessmentOptionRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own LinearLayout; attaching, when
    // requested, happens with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.assessment_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout from this layout; a root of another type throws
   * ClassCastException at the final cast.
   */
  @NonNull
  public static AssessmentOptionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.assessment_option_name_txt;
      TextView assessmentOptionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentOptionNameTxt == null) {
        break missingId;
      }

      id = R.id.assessment_option_rating_bar;
      RatingBar assessmentOptionRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (assessmentOptionRatingBar == null) {
        break missingId;
      }

      return new AssessmentOptionLayoutBinding((LinearLayout) rootView, assessmentOptionNameTxt,
          assessmentOptionRatingBar);
    }
    // When both views are missing, only assessment_option_name_txt is reported, because its lookup
    // runs before the rating bar's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

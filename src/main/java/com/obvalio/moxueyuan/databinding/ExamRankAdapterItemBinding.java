/*
 * Binds the views of the exam_rank_adapter_item layout, a RelativeLayout root holding a
 * CircleImageView, four TextViews, an ImageView and a nested RelativeLayout. Both inflate methods
 * build the tree and pass it to bind. bind finds the seven children in a fixed order before
 * constructing the object. A missing child ends in an exception, so every field of a returned
 * binding is non-null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class ExamRankAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView examRankAllCiv;

  @NonNull
  public final TextView examRankAllNameTv;

  @NonNull
  public final TextView examRankAllNumTv;

  @NonNull
  public final TextView examRankAllScoreTv;

  @NonNull
  public final TextView examRankAllTimeTv;

  @NonNull
  public final ImageView examRankCrown;

  /**
   * A RelativeLayout found by id inside the root, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout examRankIndexLayout;

  private ExamRankAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView examRankAllCiv, @NonNull TextView examRankAllNameTv,
      @NonNull TextView examRankAllNumTv, @NonNull TextView examRankAllScoreTv,
      @NonNull TextView examRankAllTimeTv, @NonNull ImageView examRankCrown,
      @NonNull RelativeLayout examRankIndexLayout) {
    this.rootView = rootView;
    this.examRankAllCiv = examRankAllCiv;
    this.examRankAllNameTv = examRankAllNameTv;
    this.examRankAllNumTv = examRankAllNumTv;
    this.examRankAllScoreTv = examRankAllScoreTv;
    this.examRankAllTimeTv = examRankAllTimeTv;
    this.examRankCrown = examRankCrown;
    this.examRankIndexLayout = examRankIndexLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the item is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static ExamRankAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamRankAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; with a parent given, its layout
    // params still come from that parent.
    View root = inflater.inflate(R.layout.exam_rank_adapter_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seven lookups under rootView and leaves the labelled block at the first one that returns
   * null.
   */
  @NonNull
  public static ExamRankAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.exam_rank_all_civ;
      CircleImageView examRankAllCiv = ViewBindings.findChildViewById(rootView, id);
      if (examRankAllCiv == null) {
        break missingId;
      }

      id = R.id.exam_rank_all_name_tv;
      TextView examRankAllNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examRankAllNameTv == null) {
        break missingId;
      }

      id = R.id.exam_rank_all_num_tv;
      TextView examRankAllNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examRankAllNumTv == null) {
        break missingId;
      }

      id = R.id.exam_rank_all_score_tv;
      TextView examRankAllScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (examRankAllScoreTv == null) {
        break missingId;
      }

      id = R.id.exam_rank_all_time_tv;
      TextView examRankAllTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (examRankAllTimeTv == null) {
        break missingId;
      }

      // Example: if both the crown and the index layout are absent, the break happens here; the
      // error names the crown id and the index layout is never looked up.
      id = R.id.exam_rank_crown;
      ImageView examRankCrown = ViewBindings.findChildViewById(rootView, id);
      if (examRankCrown == null) {
        break missingId;
      }

      id = R.id.exam_rank_index_layout;
      RelativeLayout examRankIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (examRankIndexLayout == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a missing child is reported before a wrong root
      // type would cause ClassCastException.
      return new ExamRankAdapterItemBinding((RelativeLayout) rootView, examRankAllCiv,
          examRankAllNameTv, examRankAllNumTv, examRankAllScoreTv, examRankAllTimeTv,
          examRankCrown, examRankIndexLayout);
    }
    // id still holds the value set just before the failed lookup, so the name matches the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

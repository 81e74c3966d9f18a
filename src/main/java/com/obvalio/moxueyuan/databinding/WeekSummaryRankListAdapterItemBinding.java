/*
 * Gives typed access to the views of the week summary rank list item layout: a circular avatar
 * image and three text views named for learn time, rank and student. Callers either inflate the
 * layout, which passes the new root straight to bind, or hand an existing root to bind. bind looks
 * up each child by id in a fixed order and builds an instance only when all four are found.
 * Otherwise it throws with the name of the first id it could not find.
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

/**
 * Can only be created through bind, because the constructor is private. Every field is final and
 * set once, so a binding stays tied to the one root it was built from.
 */
public final class WeekSummaryRankListAdapterItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView weekSummaryRankListAdapterItemAvatarImg;

  @NonNull
  public final TextView weekSummaryRankListAdapterItemLearnTimeTxt;

  @NonNull
  public final TextView weekSummaryRankListAdapterItemRankTxt;

  @NonNull
  public final TextView weekSummaryRankListAdapterItemStudentTxt;

  private WeekSummaryRankListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView weekSummaryRankListAdapterItemAvatarImg,
      @NonNull TextView weekSummaryRankListAdapterItemLearnTimeTxt,
      @NonNull TextView weekSummaryRankListAdapterItemRankTxt,
      @NonNull TextView weekSummaryRankListAdapterItemStudentTxt) {
    this.rootView = rootView;
    this.weekSummaryRankListAdapterItemAvatarImg = weekSummaryRankListAdapterItemAvatarImg;
    this.weekSummaryRankListAdapterItemLearnTimeTxt = weekSummaryRankListAdapterItemLearnTimeTxt;
    this.weekSummaryRankListAdapterItemRankTxt = weekSummaryRankListAdapterItemRankTxt;
    this.weekSummaryRankListAdapterItemStudentTxt = weekSummaryRankListAdapterItemStudentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekSummaryRankListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekSummaryRankListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_summary_rank_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekSummaryRankListAdapterItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.week_summary_rank_list_adapter_item_avatar_img;
      CircleImageView weekSummaryRankListAdapterItemAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (weekSummaryRankListAdapterItemAvatarImg == null) {
        break missingId;
      }

      id = R.id.week_summary_rank_list_adapter_item_learn_time_txt;
      TextView weekSummaryRankListAdapterItemLearnTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekSummaryRankListAdapterItemLearnTimeTxt == null) {
        break missingId;
      }

      id = R.id.week_summary_rank_list_adapter_item_rank_txt;
      TextView weekSummaryRankListAdapterItemRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekSummaryRankListAdapterItemRankTxt == null) {
        break missingId;
      }

      id = R.id.week_summary_rank_list_adapter_item_student_txt;
      TextView weekSummaryRankListAdapterItemStudentTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekSummaryRankListAdapterItemStudentTxt == null) {
        break missingId;
      }

      return new WeekSummaryRankListAdapterItemBinding((LinearLayout) rootView,
          weekSummaryRankListAdapterItemAvatarImg, weekSummaryRankListAdapterItemLearnTimeTxt,
          weekSummaryRankListAdapterItemRankTxt, weekSummaryRankListAdapterItemStudentTxt);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // the rank text is absent, the message names that id, and the student text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

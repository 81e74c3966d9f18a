/*
 * Binds the rank_course_adapter_item row, which holds a round icon and six text views under a
 * LinearLayout root. inflate turns the layout into views and always hands the result to bind. bind
 * looks up the seven children in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws, naming the first id that was absent. Callers read the public final
 * fields to fill the row and use getRoot to place it in a list or parent.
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

public final class RankCourseAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapRoundImageView rankCourseItemIcon;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or a subclass. Any other
   * class causes a ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final TextView rankCourseItemLeftFlagImg;

  @NonNull
  public final TextView rankCourseItemName;

  @NonNull
  public final TextView rankCourseItemNumCollect;

  @NonNull
  public final TextView rankCourseItemNumComment;

  @NonNull
  public final TextView rankCourseItemNumLook;

  @NonNull
  public final TextView rankCourseItemTopNum;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private RankCourseAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull MapRoundImageView rankCourseItemIcon,
      @NonNull TextView rankCourseItemLeftFlagImg, @NonNull TextView rankCourseItemName,
      @NonNull TextView rankCourseItemNumCollect, @NonNull TextView rankCourseItemNumComment,
      @NonNull TextView rankCourseItemNumLook, @NonNull TextView rankCourseItemTopNum) {
    this.rootView = rootView;
    this.rankCourseItemIcon = rankCourseItemIcon;
    this.rankCourseItemLeftFlagImg = rankCourseItemLeftFlagImg;
    this.rankCourseItemName = rankCourseItemName;
    this.rankCourseItemNumCollect = rankCourseItemNumCollect;
    this.rankCourseItemNumComment = rankCourseItemNumComment;
    this.rankCourseItemNumLook = rankCourseItemNumLook;
    this.rankCourseItemTopNum = rankCourseItemTopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the row and not the parent. An
    // attach requested by the caller is then a single addView, which adds the row as the parent's
    // last child.
    View root = inflater.inflate(R.layout.rank_course_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankCourseAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order, and each overwrites id first. If the name and
    // the comment count are both missing, id still equals R.id.rank_course_item_name when the
    // block exits, because the name is checked earlier.
    missingId: {
      id = R.id.rank_course_item_icon;
      // The generic lookup casts to the variable's type, here MapRoundImageView. A different
      // widget under this id throws ClassCastException on assignment rather than returning null.
      MapRoundImageView rankCourseItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankCourseItemIcon == null) {
        break missingId;
      }

      id = R.id.rank_course_item_left_flag_img;
      TextView rankCourseItemLeftFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (rankCourseItemLeftFlagImg == null) {
        break missingId;
      }

      id = R.id.rank_course_item_name;
      TextView rankCourseItemName = ViewBindings.findChildViewById(rootView, id);
      if (rankCourseItemName == null) {
        break missingId;
      }

      id = R.id.rank_course_item_num_collect;
      TextView rankCourseItemNumCollect = ViewBindings.findChildViewById(rootView, id);
      if (rankCourseItemNumCollect == null) {
        break missingId;
      }

      id = R.id.rank_course_item_num_comment;
      TextView rankCourseItemNumComment = ViewBindings.findChildViewById(rootView, id);
      if (rankCourseItemNumComment == null) {
        break missingId;
      }

      id = R.id.rank_course_item_num_look;
      TextView rankCourseItemNumLook = ViewBindings.findChildViewById(rootView, id);
      if (rankCourseItemNumLook == null) {
        break missingId;
      }

      id = R.id.rank_course_item_top_num;
      TextView rankCourseItemTopNum = ViewBindings.findChildViewById(rootView, id);
      if (rankCourseItemTopNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new RankCourseAdapterItemBinding((LinearLayout) rootView, rankCourseItemIcon,
          rankCourseItemLeftFlagImg, rankCourseItemName, rankCourseItemNumCollect,
          rankCourseItemNumComment, rankCourseItemNumLook, rankCourseItemTopNum);
    }
    // Runs only after a break. The concat gives messages of the form "Missing required view with
    // ID: package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

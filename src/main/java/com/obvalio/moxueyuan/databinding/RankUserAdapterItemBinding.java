/*
 * Binds the rank_user_adapter_item row. The row has a circular avatar, five text views and a
 * nested LinearLayout under a LinearLayout root. inflate produces the view tree and forwards it to
 * bind. bind resolves all seven children in a fixed order and either returns a complete binding or
 * throws for the first missing id. The binding keeps the views only as final references and adds
 * no state of its own.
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

public final class RankUserAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankUserItemGrade;

  /**
   * Declared as the project's CircleImageView, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CircleImageView rankUserItemIcon;

  @NonNull
  public final TextView rankUserItemJibai;

  @NonNull
  public final TextView rankUserItemName;

  @NonNull
  public final TextView rankUserItemTime;

  /**
   * The only child held as a container and not a leaf widget. It must be a LinearLayout to pass
   * the typed lookup.
   */
  @NonNull
  public final LinearLayout rankUserItemTimeLayout;

  @NonNull
  public final TextView rankUserItemTopNum;

  private RankUserAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rankUserItemGrade, @NonNull CircleImageView rankUserItemIcon,
      @NonNull TextView rankUserItemJibai, @NonNull TextView rankUserItemName,
      @NonNull TextView rankUserItemTime, @NonNull LinearLayout rankUserItemTimeLayout,
      @NonNull TextView rankUserItemTopNum) {
    this.rootView = rootView;
    this.rankUserItemGrade = rankUserItemGrade;
    this.rankUserItemIcon = rankUserItemIcon;
    this.rankUserItemJibai = rankUserItemJibai;
    this.rankUserItemName = rankUserItemName;
    this.rankUserItemTime = rankUserItemTime;
    this.rankUserItemTimeLayout = rankUserItemTimeLayout;
    this.rankUserItemTopNum = rankUserItemTopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankUserAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankUserAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so bind receives the row itself. With attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rank_user_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankUserAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Ordered grade, icon, jibai, name, time, time layout, top number. The first null in that
    // order ends the block with id set to that view's id. For example, a missing icon reports
    // R.id.rank_user_item_icon even if later views are also absent.
    missingId: {
      id = R.id.rank_user_item_grade;
      TextView rankUserItemGrade = ViewBindings.findChildViewById(rootView, id);
      if (rankUserItemGrade == null) {
        break missingId;
      }

      id = R.id.rank_user_item_icon;
      CircleImageView rankUserItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankUserItemIcon == null) {
        break missingId;
      }

      id = R.id.rank_user_item_jibai;
      TextView rankUserItemJibai = ViewBindings.findChildViewById(rootView, id);
      if (rankUserItemJibai == null) {
        break missingId;
      }

      id = R.id.rank_user_item_name;
      TextView rankUserItemName = ViewBindings.findChildViewById(rootView, id);
      if (rankUserItemName == null) {
        break missingId;
      }

      id = R.id.rank_user_item_time;
      TextView rankUserItemTime = ViewBindings.findChildViewById(rootView, id);
      if (rankUserItemTime == null) {
        break missingId;
      }

      id = R.id.rank_user_item_time_layout;
      // A match that is not a LinearLayout throws ClassCastException here, not the missing-view
      // exception.
      LinearLayout rankUserItemTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankUserItemTimeLayout == null) {
        break missingId;
      }

      id = R.id.rank_user_item_top_num;
      TextView rankUserItemTopNum = ViewBindings.findChildViewById(rootView, id);
      if (rankUserItemTopNum == null) {
        break missingId;
      }

      // All seven children are non-null here. The root cast fails unless the layout's top element
      // is a LinearLayout.
      return new RankUserAdapterItemBinding((LinearLayout) rootView, rankUserItemGrade,
          rankUserItemIcon, rankUserItemJibai, rankUserItemName, rankUserItemTime,
          rankUserItemTimeLayout, rankUserItemTopNum);
    }
    // Builds the message from the resource name of whichever id was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one offline-cache group row whose root is a RelativeLayout, giving typed, final access to
 * its eight children, among them the app's HorizontalSwipeLayout and MapRoundImageView. Both
 * inflate overloads funnel into bind, which resolves the children one by one in the order of the
 * constructor's parameters, then casts the root and builds the binding. No partial binding is ever
 * produced: the first id that finds nothing stops the lookups and bind throws instead.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.HorizontalSwipeLayout;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class MineOfflineGroupItemBinding implements ViewBinding {
  /**
   * Required by the constructor as a RelativeLayout; bind supplies it by casting the inflated
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout offlineGroupDelete;

  @NonNull
  public final MapRoundImageView offlineGroupImgv;

  @NonNull
  public final LinearLayout offlineGroupLly;

  /**
   * Declared HorizontalSwipeLayout, so the matching lookup in bind casts to that class; a view of
   * another class under offline_group_scroll throws ClassCastException there.
   */
  @NonNull
  public final HorizontalSwipeLayout offlineGroupScroll;

  @NonNull
  public final ImageView offlineGroupSingImgv;

  @NonNull
  public final TextView offlineGroupSize;

  @NonNull
  public final TextView offlineGroupTitle;

  @NonNull
  public final TextView offlineGroupTotle;

  private MineOfflineGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout offlineGroupDelete, @NonNull MapRoundImageView offlineGroupImgv,
      @NonNull LinearLayout offlineGroupLly, @NonNull HorizontalSwipeLayout offlineGroupScroll,
      @NonNull ImageView offlineGroupSingImgv, @NonNull TextView offlineGroupSize,
      @NonNull TextView offlineGroupTitle, @NonNull TextView offlineGroupTotle) {
    this.rootView = rootView;
    this.offlineGroupDelete = offlineGroupDelete;
    this.offlineGroupImgv = offlineGroupImgv;
    this.offlineGroupLly = offlineGroupLly;
    this.offlineGroupScroll = offlineGroupScroll;
    this.offlineGroupSingImgv = offlineGroupSingImgv;
    this.offlineGroupSize = offlineGroupSize;
    this.offlineGroupTitle = offlineGroupTitle;
    this.offlineGroupTotle = offlineGroupTotle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOfflineGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller owns adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOfflineGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_offline_group_item, parent, false);
    if (attachToParent) {
      // Done after inflation so the returned value is the row root; inflating with attach true
      // would hand back parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOfflineGroupItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in constructor-parameter order; leaving the block by break keeps id at the
    // failing resource for the message below.
    missingId: {
      id = R.id.offline_group_delete;
      LinearLayout offlineGroupDelete = ViewBindings.findChildViewById(rootView, id);
      if (offlineGroupDelete == null) {
        break missingId;
      }

      id = R.id.offline_group_imgv;
      MapRoundImageView offlineGroupImgv = ViewBindings.findChildViewById(rootView, id);
      if (offlineGroupImgv == null) {
        break missingId;
      }

      id = R.id.offline_group_lly;
      LinearLayout offlineGroupLly = ViewBindings.findChildViewById(rootView, id);
      if (offlineGroupLly == null) {
        break missingId;
      }

      id = R.id.offline_group_scroll;
      HorizontalSwipeLayout offlineGroupScroll = ViewBindings.findChildViewById(rootView, id);
      if (offlineGroupScroll == null) {
        break missingId;
      }

      id = R.id.offline_group_sing_imgv;
      ImageView offlineGroupSingImgv = ViewBindings.findChildViewById(rootView, id);
      if (offlineGroupSingImgv == null) {
        break missingId;
      }

      id = R.id.offline_group_size;
      TextView offlineGroupSize = ViewBindings.findChildViewById(rootView, id);
      if (offlineGroupSize == null) {
        break missingId;
      }

      id = R.id.offline_group_title;
      TextView offlineGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineGroupTitle == null) {
        break missingId;
      }

      // Last lookup: if only this one is absent, the seven views already found are discarded with
      // the exception.
      id = R.id.offline_group_totle;
      TextView offlineGroupTotle = ViewBindings.findChildViewById(rootView, id);
      if (offlineGroupTotle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the RelativeLayout cast throws
      // ClassCastException if the root is another type.
      return new MineOfflineGroupItemBinding((RelativeLayout) rootView, offlineGroupDelete,
          offlineGroupImgv, offlineGroupLly, offlineGroupScroll, offlineGroupSingImgv,
          offlineGroupSize, offlineGroupTitle, offlineGroupTotle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, ending in
    // id/offline_group_title when the title is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

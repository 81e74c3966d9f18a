/*
 * Binds the thirteen children of one offline-cache item row, rooted at a RelativeLayout, to final
 * typed fields, including the app's ThemeImageView, ThemeTextView and HorizontalSwipeLayout
 * classes and one field typed only as View. inflate reads R.layout.mine_offline_item and hands the
 * root to bind, which looks up every child under the root in a fixed order, casts the root and
 * calls the private constructor. The first lookup that returns nothing stops the sequence and the
 * binding is never built; bind throws a NullPointerException carrying that id's resource name.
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
import com.obvalio.moxueyuan.themetool.ThemeImageView;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.HorizontalSwipeLayout;

public final class MineOfflineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mineOfflineItemText;

  @NonNull
  public final TextView offlineItemBottomLine;

  @NonNull
  public final TextView offlineItemChapterTypeTv;

  @NonNull
  public final LinearLayout offlineItemDelete;

  /**
   * Found in bind with a cast to the app's ThemeImageView; a plain ImageView under
   * offline_item_download fails that cast.
   */
  @NonNull
  public final ThemeImageView offlineItemDownload;

  @NonNull
  public final LinearLayout offlineItemLeftLly;

  /**
   * Typed as plain View, the only field here whose lookup accepts any class, so offline_item_line
   * can fail bind only by being absent.
   */
  @NonNull
  public final View offlineItemLine;

  @NonNull
  public final LinearLayout offlineItemLly;

  @NonNull
  public final TextView offlineItemNumOrder;

  @NonNull
  public final HorizontalSwipeLayout offlineItemScroll;

  @NonNull
  public final TextView offlineItemSize;

  @NonNull
  public final TextView offlineItemTopLine;

  @NonNull
  public final ThemeTextView offlineItemViewSoruceFileTxt;

  private MineOfflineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineOfflineItemText, @NonNull TextView offlineItemBottomLine,
      @NonNull TextView offlineItemChapterTypeTv, @NonNull LinearLayout offlineItemDelete,
      @NonNull ThemeImageView offlineItemDownload, @NonNull LinearLayout offlineItemLeftLly,
      @NonNull View offlineItemLine, @NonNull LinearLayout offlineItemLly,
      @NonNull TextView offlineItemNumOrder, @NonNull HorizontalSwipeLayout offlineItemScroll,
      @NonNull TextView offlineItemSize, @NonNull TextView offlineItemTopLine,
      @NonNull ThemeTextView offlineItemViewSoruceFileTxt) {
    this.rootView = rootView;
    this.mineOfflineItemText = mineOfflineItemText;
    this.offlineItemBottomLine = offlineItemBottomLine;
    this.offlineItemChapterTypeTv = offlineItemChapterTypeTv;
    this.offlineItemDelete = offlineItemDelete;
    this.offlineItemDownload = offlineItemDownload;
    this.offlineItemLeftLly = offlineItemLeftLly;
    this.offlineItemLine = offlineItemLine;
    this.offlineItemLly = offlineItemLly;
    this.offlineItemNumOrder = offlineItemNumOrder;
    this.offlineItemScroll = offlineItemScroll;
    this.offlineItemSize = offlineItemSize;
    this.offlineItemTopLine = offlineItemTopLine;
    this.offlineItemViewSoruceFileTxt = offlineItemViewSoruceFileTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static MineOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its LayoutParams to the root but is not attached here, so the result of inflate
    // is the item root itself.
    View root = inflater.inflate(R.layout.mine_offline_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOfflineItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block ends in either a return or a break, so the throw after it is reached only on a
    // failed lookup.
    missingId: {
      id = R.id.mine_offline_item_text;
      TextView mineOfflineItemText = ViewBindings.findChildViewById(rootView, id);
      if (mineOfflineItemText == null) {
        break missingId;
      }

      id = R.id.offline_item_bottom_line;
      TextView offlineItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemBottomLine == null) {
        break missingId;
      }

      id = R.id.offline_item_chapter_type_tv;
      TextView offlineItemChapterTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemChapterTypeTv == null) {
        break missingId;
      }

      id = R.id.offline_item_delete;
      LinearLayout offlineItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemDelete == null) {
        break missingId;
      }

      id = R.id.offline_item_download;
      ThemeImageView offlineItemDownload = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemDownload == null) {
        break missingId;
      }

      id = R.id.offline_item_left_lly;
      LinearLayout offlineItemLeftLly = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemLeftLly == null) {
        break missingId;
      }

      id = R.id.offline_item_line;
      // Example: if offline_item_line is absent but the six views before it exist, those six are
      // dropped and id names offline_item_line in the message.
      View offlineItemLine = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemLine == null) {
        break missingId;
      }

      id = R.id.offline_item_lly;
      LinearLayout offlineItemLly = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemLly == null) {
        break missingId;
      }

      id = R.id.offline_item_num_order;
      TextView offlineItemNumOrder = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemNumOrder == null) {
        break missingId;
      }

      id = R.id.offline_item_scroll;
      HorizontalSwipeLayout offlineItemScroll = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemScroll == null) {
        break missingId;
      }

      id = R.id.offline_item_size;
      TextView offlineItemSize = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemSize == null) {
        break missingId;
      }

      id = R.id.offline_item_top_line;
      TextView offlineItemTopLine = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemTopLine == null) {
        break missingId;
      }

      id = R.id.offline_item_view_soruce_file_txt;
      ThemeTextView offlineItemViewSoruceFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemViewSoruceFileTxt == null) {
        break missingId;
      }

      // All thirteen children found; the RelativeLayout cast can still throw ClassCastException if
      // the root element is of another type.
      return new MineOfflineItemBinding((RelativeLayout) rootView, mineOfflineItemText,
          offlineItemBottomLine, offlineItemChapterTypeTv, offlineItemDelete, offlineItemDownload,
          offlineItemLeftLly, offlineItemLine, offlineItemLly, offlineItemNumOrder,
          offlineItemScroll, offlineItemSize, offlineItemTopLine, offlineItemViewSoruceFileTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, so adding that view and running again may surface the
    // next absent one further down the list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the mine_share_activity_layout views: a back TextView and a tab TextView
 * under a RelativeLayout root. The inflate overloads build the tree and call bind. bind looks up
 * the two TextViews by id and throws on the first one missing. Unlike the other fields,
 * mineShareParentLayout is not looked up at all; it is the root itself.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class MineShareActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mineShareBackTxt;

  /**
   * Always the same object as rootView, since bind assigns the cast root to it, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout mineShareParentLayout;

  @NonNull
  public final TextView mineShareTabTxt;

  private MineShareActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineShareBackTxt, @NonNull RelativeLayout mineShareParentLayout,
      @NonNull TextView mineShareTabTxt) {
    this.rootView = rootView;
    this.mineShareBackTxt = mineShareBackTxt;
    this.mineShareParentLayout = mineShareParentLayout;
    this.mineShareTabTxt = mineShareTabTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineShareActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only through addView when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static MineShareActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_share_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineShareActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Order matters for the error message: the back text is checked before the tab text, so if
    // both are missing the back id is the one reported.
    missingId: {
      id = R.id.mine_share_back_txt;
      TextView mineShareBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineShareBackTxt == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a RelativeLayout fails
      // with a ClassCastException before the tab lookup runs.
      RelativeLayout mineShareParentLayout = (RelativeLayout) rootView;

      id = R.id.mine_share_tab_txt;
      TextView mineShareTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineShareTabTxt == null) {
        break missingId;
      }

      return new MineShareActivityLayoutBinding((RelativeLayout) rootView, mineShareBackTxt,
          mineShareParentLayout, mineShareTabTxt);
    }
    // id holds whichever of the two lookups failed; it is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four views of the mine_success_activity_layout under a RelativeLayout
 * root: two TextViews, a ThemeButtonWithBgSelectColor and a nested RelativeLayout. The inflate
 * overloads build the tree from the layout resource and hand it to bind. bind fills the binding or
 * throws, naming the first view it cannot find.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class MineSuccessActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by bind and never reassigned; the same holds for the other view fields, so they stay
   * valid for as long as the view tree does.
   */
  @NonNull
  public final TextView mineSuccessApplyTxtv;

  @NonNull
  public final ThemeButtonWithBgSelectColor mineSuccessLearnBtn;

  @NonNull
  public final TextView mineSuccessNewTelTxtv;

  /**
   * A RelativeLayout found by its own id inside the root, and so a different object from rootView.
   */
  @NonNull
  public final RelativeLayout mineSuccessTopRly;

  /**
   * Private, so bind is the only way to get an instance, and by then all four views are known to
   * be non-null.
   */
  private MineSuccessActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineSuccessApplyTxtv,
      @NonNull ThemeButtonWithBgSelectColor mineSuccessLearnBtn,
      @NonNull TextView mineSuccessNewTelTxtv, @NonNull RelativeLayout mineSuccessTopRly) {
    this.rootView = rootView;
    this.mineSuccessApplyTxtv = mineSuccessApplyTxtv;
    this.mineSuccessLearnBtn = mineSuccessLearnBtn;
    this.mineSuccessNewTelTxtv = mineSuccessNewTelTxtv;
    this.mineSuccessTopRly = mineSuccessTopRly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSuccessActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves the inflater for layout params only; the root is attached separately and only
   * when attachToParent is true, so passing true with a null parent throws from addView.
   */
  @NonNull
  public static MineSuccessActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_success_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks apply, learn, new_tel and top in that order. For example, if only new_tel is missing,
   * the first two lookups succeed, the third breaks out, and the top lookup never runs.
   */
  @NonNull
  public static MineSuccessActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.mine_success_apply_txtv;
      TextView mineSuccessApplyTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineSuccessApplyTxtv == null) {
        break missingId;
      }

      id = R.id.mine_success_learn_btn;
      ThemeButtonWithBgSelectColor mineSuccessLearnBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineSuccessLearnBtn == null) {
        break missingId;
      }

      id = R.id.mine_success_new_tel_txtv;
      TextView mineSuccessNewTelTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineSuccessNewTelTxtv == null) {
        break missingId;
      }

      id = R.id.mine_success_top_rly;
      // The lookup result is cast to the declared type here, so a view with this id but another
      // class throws a ClassCastException instead of the missing-view error.
      RelativeLayout mineSuccessTopRly = ViewBindings.findChildViewById(rootView, id);
      if (mineSuccessTopRly == null) {
        break missingId;
      }

      // The root is cast only at this point, after all four children are found.
      return new MineSuccessActivityLayoutBinding((RelativeLayout) rootView, mineSuccessApplyTxtv,
          mineSuccessLearnBtn, mineSuccessNewTelTxtv, mineSuccessTopRly);
    }
    // id was set just before the failed lookup, so getResourceName names exactly the missing view
    // in the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

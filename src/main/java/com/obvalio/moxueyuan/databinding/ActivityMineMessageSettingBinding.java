/*
 * Holds typed references to the views of the activity_mine_message_setting layout: a LinearLayout
 * root, a content layout, a tip text, and three parallel rows (atme, comment, praise) of five
 * views each. An instance comes only from inflate, which inflates the layout and passes the root
 * to bind, or from bind called directly on a tree that is already inflated. bind looks up every
 * required id in a fixed order. It either builds the binding with all seventeen child views or
 * throws on the first one that is absent, so a constructed instance never holds a null view.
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
import com.obvalio.moxueyuan.themetool.ThemeAppCompatImageViewWithLearnWarm;

public final class ActivityMineMessageSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach it only through that method; bind casts
   * the root to LinearLayout, so the layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mineMessageSetAtContentLayout;

  /**
   * Each of the three rows repeats the same five views: close flag, open flag, tab image, tab set
   * image and tab text. The close flag is declared as an ImageView despite its Txt suffix, while
   * the open flag is a TextView.
   */
  @NonNull
  public final ImageView mineMessageSetAtmeCloseFlagTxt;

  @NonNull
  public final TextView mineMessageSetAtmeOpenFlagTxt;

  @NonNull
  public final ImageView mineMessageSetAtmeTabImg;

  /**
   * Typed as the project's ThemeAppCompatImageViewWithLearnWarm, so the layout element with this
   * id must be that class or a subclass. Otherwise the generic lookup in bind fails with a
   * ClassCastException on assignment.
   */
  @NonNull
  public final ThemeAppCompatImageViewWithLearnWarm mineMessageSetAtmeTabSetImg;

  @NonNull
  public final TextView mineMessageSetAtmeTabTxt;

  @NonNull
  public final ImageView mineMessageSetCommentCloseFlagTxt;

  @NonNull
  public final TextView mineMessageSetCommentOpenFlagTxt;

  @NonNull
  public final ImageView mineMessageSetCommentTabImg;

  @NonNull
  public final ThemeAppCompatImageViewWithLearnWarm mineMessageSetCommentTabSetImg;

  @NonNull
  public final TextView mineMessageSetCommentTabTxt;

  @NonNull
  public final ImageView mineMessageSetPraiseCloseFlagTxt;

  @NonNull
  public final TextView mineMessageSetPraiseOpenFlagTxt;

  @NonNull
  public final ImageView mineMessageSetPraiseTabImg;

  @NonNull
  public final ThemeAppCompatImageViewWithLearnWarm mineMessageSetPraiseTabSetImg;

  @NonNull
  public final TextView mineMessageSetPraiseTabTxt;

  /**
   * The only view besides the content layout that sits outside the three rows.
   */
  @NonNull
  public final TextView mineMessageSetTipTxt;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores references and does no lookup.
   */
  private ActivityMineMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mineMessageSetAtContentLayout,
      @NonNull ImageView mineMessageSetAtmeCloseFlagTxt,
      @NonNull TextView mineMessageSetAtmeOpenFlagTxt, @NonNull ImageView mineMessageSetAtmeTabImg,
      @NonNull ThemeAppCompatImageViewWithLearnWarm mineMessageSetAtmeTabSetImg,
      @NonNull TextView mineMessageSetAtmeTabTxt,
      @NonNull ImageView mineMessageSetCommentCloseFlagTxt,
      @NonNull TextView mineMessageSetCommentOpenFlagTxt,
      @NonNull ImageView mineMessageSetCommentTabImg,
      @NonNull ThemeAppCompatImageViewWithLearnWarm mineMessageSetCommentTabSetImg,
      @NonNull TextView mineMessageSetCommentTabTxt,
      @NonNull ImageView mineMessageSetPraiseCloseFlagTxt,
      @NonNull TextView mineMessageSetPraiseOpenFlagTxt,
      @NonNull ImageView mineMessageSetPraiseTabImg,
      @NonNull ThemeAppCompatImageViewWithLearnWarm mineMessageSetPraiseTabSetImg,
      @NonNull TextView mineMessageSetPraiseTabTxt, @NonNull TextView mineMessageSetTipTxt) {
    this.rootView = rootView;
    this.mineMessageSetAtContentLayout = mineMessageSetAtContentLayout;
    this.mineMessageSetAtmeCloseFlagTxt = mineMessageSetAtmeCloseFlagTxt;
    this.mineMessageSetAtmeOpenFlagTxt = mineMessageSetAtmeOpenFlagTxt;
    this.mineMessageSetAtmeTabImg = mineMessageSetAtmeTabImg;
    this.mineMessageSetAtmeTabSetImg = mineMessageSetAtmeTabSetImg;
    this.mineMessageSetAtmeTabTxt = mineMessageSetAtmeTabTxt;
    this.mineMessageSetCommentCloseFlagTxt = mineMessageSetCommentCloseFlagTxt;
    this.mineMessageSetCommentOpenFlagTxt = mineMessageSetCommentOpenFlagTxt;
    this.mineMessageSetCommentTabImg = mineMessageSetCommentTabImg;
    this.mineMessageSetCommentTabSetImg = mineMessageSetCommentTabSetImg;
    this.mineMessageSetCommentTabTxt = mineMessageSetCommentTabTxt;
    this.mineMessageSetPraiseCloseFlagTxt = mineMessageSetPraiseCloseFlagTxt;
    this.mineMessageSetPraiseOpenFlagTxt = mineMessageSetPraiseOpenFlagTxt;
    this.mineMessageSetPraiseTabImg = mineMessageSetPraiseTabImg;
    this.mineMessageSetPraiseTabSetImg = mineMessageSetPraiseTabSetImg;
    this.mineMessageSetPraiseTabTxt = mineMessageSetPraiseTabTxt;
    this.mineMessageSetTipTxt = mineMessageSetTipTxt;
  }

  /**
   * Returns the exact view that was passed to bind, with the return type narrowed from View to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMineMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater never attaches the view itself; the parent only
    // supplies layout params, and attaching happens below under the caller's flag.
    View root = inflater.inflate(R.layout.activity_mine_message_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineMessageSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then names.
    int id;
    // Every failed lookup breaks out of this block to the throw below. The only way out without
    // throwing is the return at its end, so code after the block runs only when a view was
    // missing.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has this id.
      id = R.id.mine_message_set_at_content_layout;
      RelativeLayout mineMessageSetAtContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetAtContentLayout == null) {
        break missingId;
      }

      // Order matters for the report: if both the content layout and this view were missing, the
      // content layout's id is the one named, because it is checked first and the method stops
      // there.
      id = R.id.mine_message_set_atme_close_flag_txt;
      ImageView mineMessageSetAtmeCloseFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetAtmeCloseFlagTxt == null) {
        break missingId;
      }

      id = R.id.mine_message_set_atme_open_flag_txt;
      TextView mineMessageSetAtmeOpenFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetAtmeOpenFlagTxt == null) {
        break missingId;
      }

      id = R.id.mine_message_set_atme_tab_img;
      ImageView mineMessageSetAtmeTabImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetAtmeTabImg == null) {
        break missingId;
      }

      id = R.id.mine_message_set_atme_tab_set_img;
      ThemeAppCompatImageViewWithLearnWarm mineMessageSetAtmeTabSetImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetAtmeTabSetImg == null) {
        break missingId;
      }

      id = R.id.mine_message_set_atme_tab_txt;
      TextView mineMessageSetAtmeTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetAtmeTabTxt == null) {
        break missingId;
      }

      id = R.id.mine_message_set_comment_close_flag_txt;
      ImageView mineMessageSetCommentCloseFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetCommentCloseFlagTxt == null) {
        break missingId;
      }

      id = R.id.mine_message_set_comment_open_flag_txt;
      TextView mineMessageSetCommentOpenFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetCommentOpenFlagTxt == null) {
        break missingId;
      }

      id = R.id.mine_message_set_comment_tab_img;
      ImageView mineMessageSetCommentTabImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetCommentTabImg == null) {
        break missingId;
      }

      id = R.id.mine_message_set_comment_tab_set_img;
      ThemeAppCompatImageViewWithLearnWarm mineMessageSetCommentTabSetImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetCommentTabSetImg == null) {
        break missingId;
      }

      id = R.id.mine_message_set_comment_tab_txt;
      TextView mineMessageSetCommentTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetCommentTabTxt == null) {
        break missingId;
      }

      id = R.id.mine_message_set_praise_close_flag_txt;
      ImageView mineMessageSetPraiseCloseFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetPraiseCloseFlagTxt == null) {
        break missingId;
      }

      id = R.id.mine_message_set_praise_open_flag_txt;
      TextView mineMessageSetPraiseOpenFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetPraiseOpenFlagTxt == null) {
        break missingId;
      }

      id = R.id.mine_message_set_praise_tab_img;
      ImageView mineMessageSetPraiseTabImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetPraiseTabImg == null) {
        break missingId;
      }

      id = R.id.mine_message_set_praise_tab_set_img;
      ThemeAppCompatImageViewWithLearnWarm mineMessageSetPraiseTabSetImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetPraiseTabSetImg == null) {
        break missingId;
      }

      id = R.id.mine_message_set_praise_tab_txt;
      TextView mineMessageSetPraiseTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetPraiseTabTxt == null) {
        break missingId;
      }

      id = R.id.mine_message_set_tip_txt;
      TextView mineMessageSetTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSetTipTxt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ActivityMineMessageSettingBinding((LinearLayout) rootView,
          mineMessageSetAtContentLayout, mineMessageSetAtmeCloseFlagTxt,
          mineMessageSetAtmeOpenFlagTxt, mineMessageSetAtmeTabImg, mineMessageSetAtmeTabSetImg,
          mineMessageSetAtmeTabTxt, mineMessageSetCommentCloseFlagTxt,
          mineMessageSetCommentOpenFlagTxt, mineMessageSetCommentTabImg,
          mineMessageSetCommentTabSetImg, mineMessageSetCommentTabTxt,
          mineMessageSetPraiseCloseFlagTxt, mineMessageSetPraiseOpenFlagTxt,
          mineMessageSetPraiseTabImg, mineMessageSetPraiseTabSetImg, mineMessageSetPraiseTabTxt,
          mineMessageSetTipTxt);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for example, a
    // missing tip view yields a name ending in id/mine_message_set_tip_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning a binding with null fields, and reports only the
    // first missing id even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the ten required children of the stage_content_list_item layout, which has
 * a RelativeLayout root. The inflate methods build the layout and pass its root to bind. bind
 * looks up each child id in turn, leaves the labeled block at the first miss and throws with that
 * id's name, or else calls the private constructor with all eleven views. Because construction
 * happens only after every lookup succeeds, no public field is ever null, and since they are final
 * none can be replaced.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class StageContentListItemBinding implements ViewBinding {
  /**
   * The RelativeLayout given to bind, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView stageContentListItemCompletedIconImg;

  @NonNull
  public final LinearLayout stageContentListItemCompletedLayout;

  /**
   * Typed as MapRoundImageView; findChildViewById casts to the declared type, so a view of another
   * class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final MapRoundImageView stageContentListItemCoverImg;

  @NonNull
  public final ImageView stageContentListItemLockImg;

  @NonNull
  public final TextView stageContentListItemNameTxt;

  @NonNull
  public final TextView stageContentListItemOtherStateTxt;

  @NonNull
  public final ProgressBar stageContentListItemProgressBar;

  @NonNull
  public final LinearLayout stageContentListItemProgressLayout;

  @NonNull
  public final TextView stageContentListItemProgressValueTxt;

  @NonNull
  public final TextView stageContentListItemTypeNameTxt;

  /**
   * Private; bind is the only caller, and it passes views it has already checked against null.
   */
  private StageContentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView stageContentListItemCompletedIconImg,
      @NonNull LinearLayout stageContentListItemCompletedLayout,
      @NonNull MapRoundImageView stageContentListItemCoverImg,
      @NonNull ImageView stageContentListItemLockImg,
      @NonNull TextView stageContentListItemNameTxt,
      @NonNull TextView stageContentListItemOtherStateTxt,
      @NonNull ProgressBar stageContentListItemProgressBar,
      @NonNull LinearLayout stageContentListItemProgressLayout,
      @NonNull TextView stageContentListItemProgressValueTxt,
      @NonNull TextView stageContentListItemTypeNameTxt) {
    this.rootView = rootView;
    this.stageContentListItemCompletedIconImg = stageContentListItemCompletedIconImg;
    this.stageContentListItemCompletedLayout = stageContentListItemCompletedLayout;
    this.stageContentListItemCoverImg = stageContentListItemCoverImg;
    this.stageContentListItemLockImg = stageContentListItemLockImg;
    this.stageContentListItemNameTxt = stageContentListItemNameTxt;
    this.stageContentListItemOtherStateTxt = stageContentListItemOtherStateTxt;
    this.stageContentListItemProgressBar = stageContentListItemProgressBar;
    this.stageContentListItemProgressLayout = stageContentListItemProgressLayout;
    this.stageContentListItemProgressValueTxt = stageContentListItemProgressValueTxt;
    this.stageContentListItemTypeNameTxt = stageContentListItemTypeNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the stored root, typed as RelativeLayout, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static StageContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case; the parent, when given, only supplies layout params, and
    // attaching is done below so the view is not added twice.
    View root = inflater.inflate(R.layout.stage_content_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout is missing any of the ten ids.
    return bind(root);
  }

  @NonNull
  public static StageContentListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from any lookup jumps past the return to the error path with id unchanged; the
    // block's only normal exit is the return at its end.
    missingId: {
      // The order of these lookups decides which id is reported: if the lock image and the type
      // name text were both missing, the message would name stage_content_list_item_lock_img, as
      // it is checked first.
      id = R.id.stage_content_list_item_completed_icon_img;
      ImageView stageContentListItemCompletedIconImg = ViewBindings.findChildViewById(rootView, id);
      if (stageContentListItemCompletedIconImg == null) {
        break missingId;
      }

      id = R.id.stage_content_list_item_completed_layout;
      LinearLayout stageContentListItemCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageContentListItemCompletedLayout == null) {
        break missingId;
      }

      id = R.id.stage_content_list_item_cover_img;
      MapRoundImageView stageContentListItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (stageContentListItemCoverImg == null) {
        break missingId;
      }

      id = R.id.stage_content_list_item_lock_img;
      ImageView stageContentListItemLockImg = ViewBindings.findChildViewById(rootView, id);
      if (stageContentListItemLockImg == null) {
        break missingId;
      }

      id = R.id.stage_content_list_item_name_txt;
      TextView stageContentListItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stageContentListItemNameTxt == null) {
        break missingId;
      }

      id = R.id.stage_content_list_item_other_state_txt;
      TextView stageContentListItemOtherStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stageContentListItemOtherStateTxt == null) {
        break missingId;
      }

      id = R.id.stage_content_list_item_progress_bar;
      ProgressBar stageContentListItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stageContentListItemProgressBar == null) {
        break missingId;
      }

      id = R.id.stage_content_list_item_progress_layout;
      LinearLayout stageContentListItemProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageContentListItemProgressLayout == null) {
        break missingId;
      }

      id = R.id.stage_content_list_item_progress_value_txt;
      TextView stageContentListItemProgressValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (stageContentListItemProgressValueTxt == null) {
        break missingId;
      }

      id = R.id.stage_content_list_item_type_name_txt;
      TextView stageContentListItemTypeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stageContentListItemTypeNameTxt == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout; another root type throws ClassCastException here
      // even though every child was found.
      return new StageContentListItemBinding((RelativeLayout) rootView,
          stageContentListItemCompletedIconImg, stageContentListItemCompletedLayout,
          stageContentListItemCoverImg, stageContentListItemLockImg, stageContentListItemNameTxt,
          stageContentListItemOtherStateTxt, stageContentListItemProgressBar,
          stageContentListItemProgressLayout, stageContentListItemProgressValueTxt,
          stageContentListItemTypeNameTxt);
    }
    // id still holds the value set just before the failing lookup, so the name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so the exception text identifies
    // the view without the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

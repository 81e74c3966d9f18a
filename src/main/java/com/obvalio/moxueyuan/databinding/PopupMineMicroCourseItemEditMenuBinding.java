/*
 * Binds the popup_mine_micro_course_item_edit_menu layout and exposes its LinearLayout root and
 * seven TextViews. The seven cover the delete, release, restore, share link, update, view reject
 * reason and view entries of that menu. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up every id in sequence and builds the holder only when all seven are
 * present. A missing one ends binding with a NullPointerException naming that id, so every entry
 * must exist in the layout even if the caller later hides some of them.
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

public final class PopupMineMicroCourseItemEditMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven entries are plain TextViews; each field is set once in the constructor and is
   * non-null after a successful bind.
   */
  @NonNull
  public final TextView popupMineMicroCourseItemEditMenuDeleteTxt;

  @NonNull
  public final TextView popupMineMicroCourseItemEditMenuReleaseTxt;

  @NonNull
  public final TextView popupMineMicroCourseItemEditMenuRestoreTxt;

  @NonNull
  public final TextView popupMineMicroCourseItemEditMenuShareLinkTxt;

  @NonNull
  public final TextView popupMineMicroCourseItemEditMenuUpdateTxt;

  @NonNull
  public final TextView popupMineMicroCourseItemEditMenuViewRejectReasonTxt;

  @NonNull
  public final TextView popupMineMicroCourseItemEditMenuViewTxt;

  /**
   * Seven parameters of the same TextView type follow the field order, so the compiler cannot
   * catch two of them being swapped; the call in bind must keep this order.
   */
  private PopupMineMicroCourseItemEditMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupMineMicroCourseItemEditMenuDeleteTxt,
      @NonNull TextView popupMineMicroCourseItemEditMenuReleaseTxt,
      @NonNull TextView popupMineMicroCourseItemEditMenuRestoreTxt,
      @NonNull TextView popupMineMicroCourseItemEditMenuShareLinkTxt,
      @NonNull TextView popupMineMicroCourseItemEditMenuUpdateTxt,
      @NonNull TextView popupMineMicroCourseItemEditMenuViewRejectReasonTxt,
      @NonNull TextView popupMineMicroCourseItemEditMenuViewTxt) {
    this.rootView = rootView;
    this.popupMineMicroCourseItemEditMenuDeleteTxt = popupMineMicroCourseItemEditMenuDeleteTxt;
    this.popupMineMicroCourseItemEditMenuReleaseTxt = popupMineMicroCourseItemEditMenuReleaseTxt;
    this.popupMineMicroCourseItemEditMenuRestoreTxt = popupMineMicroCourseItemEditMenuRestoreTxt;
    this.popupMineMicroCourseItemEditMenuShareLinkTxt = popupMineMicroCourseItemEditMenuShareLinkTxt;
    this.popupMineMicroCourseItemEditMenuUpdateTxt = popupMineMicroCourseItemEditMenuUpdateTxt;
    this.popupMineMicroCourseItemEditMenuViewRejectReasonTxt = popupMineMicroCourseItemEditMenuViewRejectReasonTxt;
    this.popupMineMicroCourseItemEditMenuViewTxt = popupMineMicroCourseItemEditMenuViewTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMineMicroCourseItemEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation, because attachToRoot is passed as
   * false; this keeps the returned view the menu's own root, which bind needs.
   */
  @NonNull
  public static PopupMineMicroCourseItemEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_mine_micro_course_item_edit_menu, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMineMicroCourseItemEditMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit; id keeps the value of the view that
    // was not found, which the code after the block reports.
    missingId: {
      // Lookups run alphabetically by id: delete, release, restore, share_link, update,
      // view_reject_reason, view; if both restore and view are missing, the error names restore.
      id = R.id.popup_mine_micro_course_item_edit_menu_delete_txt;
      // The generic lookup is cast on assignment, so a view under this id that is not a TextView
      // throws ClassCastException here instead of taking the missing-id path.
      TextView popupMineMicroCourseItemEditMenuDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupMineMicroCourseItemEditMenuDeleteTxt == null) {
        break missingId;
      }

      id = R.id.popup_mine_micro_course_item_edit_menu_release_txt;
      TextView popupMineMicroCourseItemEditMenuReleaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupMineMicroCourseItemEditMenuReleaseTxt == null) {
        break missingId;
      }

      id = R.id.popup_mine_micro_course_item_edit_menu_restore_txt;
      TextView popupMineMicroCourseItemEditMenuRestoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupMineMicroCourseItemEditMenuRestoreTxt == null) {
        break missingId;
      }

      id = R.id.popup_mine_micro_course_item_edit_menu_share_link_txt;
      TextView popupMineMicroCourseItemEditMenuShareLinkTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupMineMicroCourseItemEditMenuShareLinkTxt == null) {
        break missingId;
      }

      id = R.id.popup_mine_micro_course_item_edit_menu_update_txt;
      TextView popupMineMicroCourseItemEditMenuUpdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupMineMicroCourseItemEditMenuUpdateTxt == null) {
        break missingId;
      }

      id = R.id.popup_mine_micro_course_item_edit_menu_view_reject_reason_txt;
      TextView popupMineMicroCourseItemEditMenuViewRejectReasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupMineMicroCourseItemEditMenuViewRejectReasonTxt == null) {
        break missingId;
      }

      id = R.id.popup_mine_micro_course_item_edit_menu_view_txt;
      TextView popupMineMicroCourseItemEditMenuViewTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupMineMicroCourseItemEditMenuViewTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all seven arguments are non-null at this
      // point because each null check above broke out first.
      return new PopupMineMicroCourseItemEditMenuBinding((LinearLayout) rootView,
          popupMineMicroCourseItemEditMenuDeleteTxt, popupMineMicroCourseItemEditMenuReleaseTxt,
          popupMineMicroCourseItemEditMenuRestoreTxt, popupMineMicroCourseItemEditMenuShareLinkTxt,
          popupMineMicroCourseItemEditMenuUpdateTxt, popupMineMicroCourseItemEditMenuViewRejectReasonTxt,
          popupMineMicroCourseItemEditMenuViewTxt);
    }
    // Reached only after a break; the numeric id is turned into its full resource name, e.g.
    // com.obvalio.moxueyuan:id/popup_mine_micro_course_item_edit_menu_view_txt, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_course_comment_examine_layout layout to typed fields: avatar, name, time,
 * title, score, rating bar, content text and grid, pass and reject buttons, and a rejected-state
 * block. Callers get an instance from inflate, which inflates the layout and forwards to bind, or
 * from bind directly on a view that is already inflated. bind checks fourteen children in
 * field-name order and stops at the first one absent, throwing with that view's resource name.
 * Otherwise it passes them all to the private constructor. Nothing is stored beyond these
 * references, and the fields are final, so the binding reflects the tree exactly as bind found it.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.NoScroolGridView;

public final class DialogCourseCommentExamineLayoutBinding implements ViewBinding {
  /**
   * Layout root, private and returned typed as RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView dialogCourseCommentExamineAvatarImg;

  @NonNull
  public final LinearLayout dialogCourseCommentExamineBottomLayout;

  @NonNull
  public final NoScroolGridView dialogCourseCommentExamineContentGridView;

  @NonNull
  public final TextView dialogCourseCommentExamineContentTxt;

  @NonNull
  public final TextView dialogCourseCommentExamineNameTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogCourseCommentExaminePassBtn;

  @NonNull
  public final RatingBar dialogCourseCommentExamineRatingBar;

  @NonNull
  public final Button dialogCourseCommentExamineRejectBtn;

  @NonNull
  public final ImageView dialogCourseCommentExamineRejectedBtnTxt;

  @NonNull
  public final LinearLayout dialogCourseCommentExamineRejectedStateLayout;

  @NonNull
  public final TextView dialogCourseCommentExamineRejectedStateTxt;

  @NonNull
  public final TextView dialogCourseCommentExamineScoreTxt;

  @NonNull
  public final TextView dialogCourseCommentExamineTimeTxt;

  @NonNull
  public final TextView dialogCourseCommentExamineTitleTxt;

  /**
   * Private, so bind is the only way to construct one. Argument order matches field-name order,
   * and swapping two same-typed arguments, such as two TextViews, would compile but bind the wrong
   * views.
   */
  private DialogCourseCommentExamineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView dialogCourseCommentExamineAvatarImg,
      @NonNull LinearLayout dialogCourseCommentExamineBottomLayout,
      @NonNull NoScroolGridView dialogCourseCommentExamineContentGridView,
      @NonNull TextView dialogCourseCommentExamineContentTxt,
      @NonNull TextView dialogCourseCommentExamineNameTxt,
      @NonNull ThemeButtonWithBgSelectColor dialogCourseCommentExaminePassBtn,
      @NonNull RatingBar dialogCourseCommentExamineRatingBar,
      @NonNull Button dialogCourseCommentExamineRejectBtn,
      @NonNull ImageView dialogCourseCommentExamineRejectedBtnTxt,
      @NonNull LinearLayout dialogCourseCommentExamineRejectedStateLayout,
      @NonNull TextView dialogCourseCommentExamineRejectedStateTxt,
      @NonNull TextView dialogCourseCommentExamineScoreTxt,
      @NonNull TextView dialogCourseCommentExamineTimeTxt,
      @NonNull TextView dialogCourseCommentExamineTitleTxt) {
    this.rootView = rootView;
    this.dialogCourseCommentExamineAvatarImg = dialogCourseCommentExamineAvatarImg;
    this.dialogCourseCommentExamineBottomLayout = dialogCourseCommentExamineBottomLayout;
    this.dialogCourseCommentExamineContentGridView = dialogCourseCommentExamineContentGridView;
    this.dialogCourseCommentExamineContentTxt = dialogCourseCommentExamineContentTxt;
    this.dialogCourseCommentExamineNameTxt = dialogCourseCommentExamineNameTxt;
    this.dialogCourseCommentExaminePassBtn = dialogCourseCommentExaminePassBtn;
    this.dialogCourseCommentExamineRatingBar = dialogCourseCommentExamineRatingBar;
    this.dialogCourseCommentExamineRejectBtn = dialogCourseCommentExamineRejectBtn;
    this.dialogCourseCommentExamineRejectedBtnTxt = dialogCourseCommentExamineRejectedBtnTxt;
    this.dialogCourseCommentExamineRejectedStateLayout = dialogCourseCommentExamineRejectedStateLayout;
    this.dialogCourseCommentExamineRejectedStateTxt = dialogCourseCommentExamineRejectedStateTxt;
    this.dialogCourseCommentExamineScoreTxt = dialogCourseCommentExamineScoreTxt;
    this.dialogCourseCommentExamineTimeTxt = dialogCourseCommentExamineTimeTxt;
    this.dialogCourseCommentExamineTitleTxt = dialogCourseCommentExamineTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseCommentExamineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseCommentExamineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is returned; the parent only
    // supplies layout params. The addView below then attaches by hand, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_course_comment_examine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseCommentExamineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block acts as an early exit: every lookup sets id first, so any break carries
    // the failing id out. Order matters for the report; with both the name text and the rating bar
    // missing, the name text is checked fifth, before the rating bar, so
    // dialog_course_comment_examine_name_txt is the one named.
    missingId: {
      id = R.id.dialog_course_comment_examine_avatar_img;
      // findChildViewById looks only among rootView's children, not rootView itself, and returns
      // null when no child matches.
      CircleImageView dialogCourseCommentExamineAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineAvatarImg == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_bottom_layout;
      LinearLayout dialogCourseCommentExamineBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineBottomLayout == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_content_grid_view;
      NoScroolGridView dialogCourseCommentExamineContentGridView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineContentGridView == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_content_txt;
      TextView dialogCourseCommentExamineContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineContentTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_name_txt;
      TextView dialogCourseCommentExamineNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineNameTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_pass_btn;
      ThemeButtonWithBgSelectColor dialogCourseCommentExaminePassBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExaminePassBtn == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_rating_bar;
      RatingBar dialogCourseCommentExamineRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineRatingBar == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_reject_btn;
      Button dialogCourseCommentExamineRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineRejectBtn == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_rejected_btn_txt;
      ImageView dialogCourseCommentExamineRejectedBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineRejectedBtnTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_rejected_state_layout;
      LinearLayout dialogCourseCommentExamineRejectedStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineRejectedStateLayout == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_rejected_state_txt;
      TextView dialogCourseCommentExamineRejectedStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineRejectedStateTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_score_txt;
      TextView dialogCourseCommentExamineScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineScoreTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_time_txt;
      TextView dialogCourseCommentExamineTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineTimeTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_comment_examine_title_txt;
      TextView dialogCourseCommentExamineTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCommentExamineTitleTxt == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new DialogCourseCommentExamineLayoutBinding((RelativeLayout) rootView,
          dialogCourseCommentExamineAvatarImg, dialogCourseCommentExamineBottomLayout,
          dialogCourseCommentExamineContentGridView, dialogCourseCommentExamineContentTxt,
          dialogCourseCommentExamineNameTxt, dialogCourseCommentExaminePassBtn,
          dialogCourseCommentExamineRatingBar, dialogCourseCommentExamineRejectBtn,
          dialogCourseCommentExamineRejectedBtnTxt, dialogCourseCommentExamineRejectedStateLayout,
          dialogCourseCommentExamineRejectedStateTxt, dialogCourseCommentExamineScoreTxt,
          dialogCourseCommentExamineTimeTxt, dialogCourseCommentExamineTitleTxt);
    }
    // Reports the resource name, package:id/entry, of the first missing view, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

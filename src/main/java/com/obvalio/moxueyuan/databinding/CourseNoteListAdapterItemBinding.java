/*
 * Binds a LinearLayout row inflated from R.layout.course_note_list_adapter_item and keeps eleven
 * of its descendant views (an avatar, several text fields, flag images and two nested layouts) as
 * final fields. The inflate overloads create the row and hand it to bind. bind checks the ids one
 * after another, throws on the first that is absent, and otherwise casts the root and calls the
 * private constructor. Because no other path creates an instance, every field of a live binding
 * points at a real view in that row.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class CourseNoteListAdapterItemBinding implements ViewBinding {
  /**
   * The row itself; bind casts it to LinearLayout once all eleven children are found, so a row of
   * another root type fails only after the searches.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view at this id must be that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView courseNoteAdapterItemAvatarImg;

  @NonNull
  public final TextView courseNoteAdapterItemChapterNameTxt;

  @NonNull
  public final TextView courseNoteAdapterItemContextTxt;

  @NonNull
  public final TextView courseNoteAdapterItemNameTxt;

  @NonNull
  public final TextView courseNoteAdapterItemTimeTxt;

  /**
   * Lookups search the whole subtree below the root, so this layout and the flag views inside it
   * are found at any depth.
   */
  @NonNull
  public final LinearLayout courseNoteAdapterItemTopFlagLayout;

  @NonNull
  public final ImageView courseNoteAdapterItemTopFlagRemarkImg;

  @NonNull
  public final ImageView courseNoteAdapterItemTopFlagStateImg;

  @NonNull
  public final TextView courseNoteAdapterItemTopFlagTxt;

  @NonNull
  public final LinearLayout courseNoteAdapterItemTopStateLayout;

  @NonNull
  public final TextView courseNoteAdapterItemTopTimeFlagTxt;

  /**
   * Only bind calls this, after confirming that each argument is non-null, which is what backs the
   * NonNull marks on the fields.
   */
  private CourseNoteListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView courseNoteAdapterItemAvatarImg,
      @NonNull TextView courseNoteAdapterItemChapterNameTxt,
      @NonNull TextView courseNoteAdapterItemContextTxt,
      @NonNull TextView courseNoteAdapterItemNameTxt,
      @NonNull TextView courseNoteAdapterItemTimeTxt,
      @NonNull LinearLayout courseNoteAdapterItemTopFlagLayout,
      @NonNull ImageView courseNoteAdapterItemTopFlagRemarkImg,
      @NonNull ImageView courseNoteAdapterItemTopFlagStateImg,
      @NonNull TextView courseNoteAdapterItemTopFlagTxt,
      @NonNull LinearLayout courseNoteAdapterItemTopStateLayout,
      @NonNull TextView courseNoteAdapterItemTopTimeFlagTxt) {
    this.rootView = rootView;
    this.courseNoteAdapterItemAvatarImg = courseNoteAdapterItemAvatarImg;
    this.courseNoteAdapterItemChapterNameTxt = courseNoteAdapterItemChapterNameTxt;
    this.courseNoteAdapterItemContextTxt = courseNoteAdapterItemContextTxt;
    this.courseNoteAdapterItemNameTxt = courseNoteAdapterItemNameTxt;
    this.courseNoteAdapterItemTimeTxt = courseNoteAdapterItemTimeTxt;
    this.courseNoteAdapterItemTopFlagLayout = courseNoteAdapterItemTopFlagLayout;
    this.courseNoteAdapterItemTopFlagRemarkImg = courseNoteAdapterItemTopFlagRemarkImg;
    this.courseNoteAdapterItemTopFlagStateImg = courseNoteAdapterItemTopFlagStateImg;
    this.courseNoteAdapterItemTopFlagTxt = courseNoteAdapterItemTopFlagTxt;
    this.courseNoteAdapterItemTopStateLayout = courseNoteAdapterItemTopStateLayout;
    this.courseNoteAdapterItemTopTimeFlagTxt = courseNoteAdapterItemTopTimeFlagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseNoteListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the row has no
    // container-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseNoteListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached but with parent available for layout parameters; attachment
    // happens just below, and only when requested. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.course_note_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a row missing any required id fails here.
    return bind(root);
  }

  @NonNull
  public static CourseNoteListAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the checks decides which id appears in the error. For example, with both the
    // avatar and the time text missing, id is left at the avatar id, because the search breaks at
    // the first check.
    missingId: {
      id = R.id.course_note_adapter_item_avatar_img;
      CircleImageView courseNoteAdapterItemAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteAdapterItemAvatarImg == null) {
        break missingId;
      }

      id = R.id.course_note_adapter_item_chapter_name_txt;
      TextView courseNoteAdapterItemChapterNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteAdapterItemChapterNameTxt == null) {
        break missingId;
      }

      id = R.id.course_note_adapter_item_context_txt;
      TextView courseNoteAdapterItemContextTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteAdapterItemContextTxt == null) {
        break missingId;
      }

      id = R.id.course_note_adapter_item_name_txt;
      TextView courseNoteAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.course_note_adapter_item_time_txt;
      TextView courseNoteAdapterItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteAdapterItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.course_note_adapter_item_top_flag_layout;
      LinearLayout courseNoteAdapterItemTopFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteAdapterItemTopFlagLayout == null) {
        break missingId;
      }

      id = R.id.course_note_adapter_item_top_flag_remark_img;
      ImageView courseNoteAdapterItemTopFlagRemarkImg = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteAdapterItemTopFlagRemarkImg == null) {
        break missingId;
      }

      id = R.id.course_note_adapter_item_top_flag_state_img;
      ImageView courseNoteAdapterItemTopFlagStateImg = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteAdapterItemTopFlagStateImg == null) {
        break missingId;
      }

      id = R.id.course_note_adapter_item_top_flag_txt;
      TextView courseNoteAdapterItemTopFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteAdapterItemTopFlagTxt == null) {
        break missingId;
      }

      id = R.id.course_note_adapter_item_top_state_layout;
      LinearLayout courseNoteAdapterItemTopStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteAdapterItemTopStateLayout == null) {
        break missingId;
      }

      // This is the last check, so getting past it means all eleven views exist and the
      // constructor below can run.
      id = R.id.course_note_adapter_item_top_time_flag_txt;
      TextView courseNoteAdapterItemTopTimeFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteAdapterItemTopTimeFlagTxt == null) {
        break missingId;
      }

      // The cast happens only here, after every lookup has passed, so a missing view is reported
      // before a wrong root type would be.
      return new CourseNoteListAdapterItemBinding((LinearLayout) rootView,
          courseNoteAdapterItemAvatarImg, courseNoteAdapterItemChapterNameTxt,
          courseNoteAdapterItemContextTxt, courseNoteAdapterItemNameTxt,
          courseNoteAdapterItemTimeTxt, courseNoteAdapterItemTopFlagLayout,
          courseNoteAdapterItemTopFlagRemarkImg, courseNoteAdapterItemTopFlagStateImg,
          courseNoteAdapterItemTopFlagTxt, courseNoteAdapterItemTopStateLayout,
          courseNoteAdapterItemTopTimeFlagTxt);
    }
    // The resource name, of the form package:id/entry, makes the message name the layout id that
    // is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one notes-list row inflated from
 * R.layout.mine_notes_list_adapter_item, so callers reach each child through a final field instead
 * of repeated lookups. Both inflate overloads end in bind, which finds all fifteen children by id
 * under the root, casts the root to LinearLayout and passes everything to the private constructor.
 * A binding exists only if every lookup succeeded; otherwise bind throws, naming the first absent
 * id. No field changes after construction.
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
import com.obvalio.moxueyuan.view.CircleImageView;

/**
 * Keeps no state beyond the root and its children, all final and set once in the constructor, so
 * one binding stays valid for as long as its root view is used.
 */
public final class MineNotesListAdapterItemBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so bind's lookup must find that class or a subclass under
   * my_note_adapter_item_avatar_img; any other view class there ends in ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final CircleImageView myNoteAdapterItemAvatarImg;

  @NonNull
  public final TextView myNoteAdapterItemChapterNameTxt;

  @NonNull
  public final TextView myNoteAdapterItemContextTxt;

  @NonNull
  public final RelativeLayout myNoteAdapterItemCourseContentLayout;

  @NonNull
  public final TextView myNoteAdapterItemCourseLabelTxt;

  @NonNull
  public final TextView myNoteAdapterItemCourseNameTxt;

  @NonNull
  public final TextView myNoteAdapterItemNameTxt;

  @NonNull
  public final ImageView myNoteAdapterItemSelectCheck;

  @NonNull
  public final TextView myNoteAdapterItemTimeTxt;

  @NonNull
  public final LinearLayout myNoteAdapterItemTopFlagLayout;

  @NonNull
  public final ImageView myNoteAdapterItemTopFlagRemarkImg;

  @NonNull
  public final ImageView myNoteAdapterItemTopFlagStateImg;

  @NonNull
  public final TextView myNoteAdapterItemTopFlagTxt;

  @NonNull
  public final LinearLayout myNoteAdapterItemTopStateLayout;

  @NonNull
  public final TextView myNoteAdapterItemTopTimeFlagTxt;

  private MineNotesListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView myNoteAdapterItemAvatarImg,
      @NonNull TextView myNoteAdapterItemChapterNameTxt,
      @NonNull TextView myNoteAdapterItemContextTxt,
      @NonNull RelativeLayout myNoteAdapterItemCourseContentLayout,
      @NonNull TextView myNoteAdapterItemCourseLabelTxt,
      @NonNull TextView myNoteAdapterItemCourseNameTxt, @NonNull TextView myNoteAdapterItemNameTxt,
      @NonNull ImageView myNoteAdapterItemSelectCheck, @NonNull TextView myNoteAdapterItemTimeTxt,
      @NonNull LinearLayout myNoteAdapterItemTopFlagLayout,
      @NonNull ImageView myNoteAdapterItemTopFlagRemarkImg,
      @NonNull ImageView myNoteAdapterItemTopFlagStateImg,
      @NonNull TextView myNoteAdapterItemTopFlagTxt,
      @NonNull LinearLayout myNoteAdapterItemTopStateLayout,
      @NonNull TextView myNoteAdapterItemTopTimeFlagTxt) {
    this.rootView = rootView;
    this.myNoteAdapterItemAvatarImg = myNoteAdapterItemAvatarImg;
    this.myNoteAdapterItemChapterNameTxt = myNoteAdapterItemChapterNameTxt;
    this.myNoteAdapterItemContextTxt = myNoteAdapterItemContextTxt;
    this.myNoteAdapterItemCourseContentLayout = myNoteAdapterItemCourseContentLayout;
    this.myNoteAdapterItemCourseLabelTxt = myNoteAdapterItemCourseLabelTxt;
    this.myNoteAdapterItemCourseNameTxt = myNoteAdapterItemCourseNameTxt;
    this.myNoteAdapterItemNameTxt = myNoteAdapterItemNameTxt;
    this.myNoteAdapterItemSelectCheck = myNoteAdapterItemSelectCheck;
    this.myNoteAdapterItemTimeTxt = myNoteAdapterItemTimeTxt;
    this.myNoteAdapterItemTopFlagLayout = myNoteAdapterItemTopFlagLayout;
    this.myNoteAdapterItemTopFlagRemarkImg = myNoteAdapterItemTopFlagRemarkImg;
    this.myNoteAdapterItemTopFlagStateImg = myNoteAdapterItemTopFlagStateImg;
    this.myNoteAdapterItemTopFlagTxt = myNoteAdapterItemTopFlagTxt;
    this.myNoteAdapterItemTopStateLayout = myNoteAdapterItemTopStateLayout;
    this.myNoteAdapterItemTopTimeFlagTxt = myNoteAdapterItemTopTimeFlagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNotesListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to create LayoutParams from, so the
    // returned root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNotesListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it;
    // attaching is done by hand below so this call returns the inflated row, not the parent.
    View root = inflater.inflate(R.layout.mine_notes_list_adapter_item, parent, false);
    // attachToParent true needs a non-null parent; with a null one, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the row already inside parent.
    return bind(root);
  }

  @NonNull
  public static MineNotesListAdapterItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label missingId and the String declared after the block share a name legally, since
    // labels live in their own namespace; the block either returns or breaks, so code after it
    // runs only on failure.
    missingId: {
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup and otherwise
      // searches only its children's subtrees, never the root itself, so a non-ViewGroup root
      // always fails here on the first id.
      id = R.id.my_note_adapter_item_avatar_img;
      CircleImageView myNoteAdapterItemAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemAvatarImg == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_chapter_name_txt;
      TextView myNoteAdapterItemChapterNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemChapterNameTxt == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_context_txt;
      TextView myNoteAdapterItemContextTxt = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemContextTxt == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_course_content_layout;
      RelativeLayout myNoteAdapterItemCourseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemCourseContentLayout == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_course_label_txt;
      TextView myNoteAdapterItemCourseLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemCourseLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_course_name_txt;
      TextView myNoteAdapterItemCourseNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemCourseNameTxt == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_name_txt;
      TextView myNoteAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_select_check;
      ImageView myNoteAdapterItemSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemSelectCheck == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_time_txt;
      TextView myNoteAdapterItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_top_flag_layout;
      LinearLayout myNoteAdapterItemTopFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemTopFlagLayout == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_top_flag_remark_img;
      ImageView myNoteAdapterItemTopFlagRemarkImg = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemTopFlagRemarkImg == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_top_flag_state_img;
      ImageView myNoteAdapterItemTopFlagStateImg = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemTopFlagStateImg == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_top_flag_txt;
      TextView myNoteAdapterItemTopFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemTopFlagTxt == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_top_state_layout;
      LinearLayout myNoteAdapterItemTopStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemTopStateLayout == null) {
        break missingId;
      }

      id = R.id.my_note_adapter_item_top_time_flag_txt;
      TextView myNoteAdapterItemTopTimeFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (myNoteAdapterItemTopTimeFlagTxt == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new MineNotesListAdapterItemBinding((LinearLayout) rootView,
          myNoteAdapterItemAvatarImg, myNoteAdapterItemChapterNameTxt, myNoteAdapterItemContextTxt,
          myNoteAdapterItemCourseContentLayout, myNoteAdapterItemCourseLabelTxt,
          myNoteAdapterItemCourseNameTxt, myNoteAdapterItemNameTxt, myNoteAdapterItemSelectCheck,
          myNoteAdapterItemTimeTxt, myNoteAdapterItemTopFlagLayout,
          myNoteAdapterItemTopFlagRemarkImg, myNoteAdapterItemTopFlagStateImg,
          myNoteAdapterItemTopFlagTxt, myNoteAdapterItemTopStateLayout,
          myNoteAdapterItemTopTimeFlagTxt);
    }
    // getResourceName gives the full form, e.g.
    // "com.obvalio.moxueyuan:id/my_note_adapter_item_time_txt". It throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first absent view only; if both the name and time texts are absent, the
    // name's id is reported because its lookup comes earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

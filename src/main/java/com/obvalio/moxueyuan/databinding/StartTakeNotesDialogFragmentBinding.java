/*
 * Holds typed references to the views of the start_take_notes_dialog_fragment layout, whose root
 * is a LinearLayout. inflate builds the layout and passes its root to bind. bind uses that root
 * itself as containerParent, then looks up eleven children by id in a fixed order, leaving the
 * labeled block at the first one not found and throwing a NullPointerException that names it. Only
 * when all lookups succeed does bind call the private constructor, so every field of a returned
 * binding is non-null and final, and rootView and containerParent are the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.richEditor.RichEditor;

public final class StartTakeNotesDialogFragmentBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout containerParent;

  @NonNull
  public final TextView startTakeNoteDialogFragmentAutoSaveTipTxt;

  @NonNull
  public final TextView startTakeNoteDialogFragmentChapterLabelTxt;

  @NonNull
  public final RelativeLayout startTakeNoteDialogFragmentChapterSelectLayout;

  @NonNull
  public final TextView startTakeNoteDialogFragmentChapterSelectTxt;

  @NonNull
  public final ImageView startTakeNoteDialogFragmentMyNoteBackImg;

  @NonNull
  public final TextView startTakeNoteDialogFragmentMyNoteLabelTxt;

  @NonNull
  public final LinearLayout startTakeNoteDialogFragmentOpenNoteLabelContentLayout;

  /**
   * Declared as AppCompatImageView, so the view under this id must be that class or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView startTakeNoteDialogFragmentOpenNoteLabelImg;

  @NonNull
  public final TextView startTakeNoteDialogFragmentOpenNoteLabelTxt;

  @NonNull
  public final TextView startTakeNoteDialogFragmentSaveLabelTxt;

  /**
   * The view under this id must be a RichEditor, for the same reason: bind casts the lookup result
   * to the field's type.
   */
  @NonNull
  public final RichEditor startTakeNoteRichEdit;

  /**
   * Only bind calls this, after confirming each child view was found.
   */
  private StartTakeNotesDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerParent,
      @NonNull TextView startTakeNoteDialogFragmentAutoSaveTipTxt,
      @NonNull TextView startTakeNoteDialogFragmentChapterLabelTxt,
      @NonNull RelativeLayout startTakeNoteDialogFragmentChapterSelectLayout,
      @NonNull TextView startTakeNoteDialogFragmentChapterSelectTxt,
      @NonNull ImageView startTakeNoteDialogFragmentMyNoteBackImg,
      @NonNull TextView startTakeNoteDialogFragmentMyNoteLabelTxt,
      @NonNull LinearLayout startTakeNoteDialogFragmentOpenNoteLabelContentLayout,
      @NonNull AppCompatImageView startTakeNoteDialogFragmentOpenNoteLabelImg,
      @NonNull TextView startTakeNoteDialogFragmentOpenNoteLabelTxt,
      @NonNull TextView startTakeNoteDialogFragmentSaveLabelTxt,
      @NonNull RichEditor startTakeNoteRichEdit) {
    this.rootView = rootView;
    this.containerParent = containerParent;
    this.startTakeNoteDialogFragmentAutoSaveTipTxt = startTakeNoteDialogFragmentAutoSaveTipTxt;
    this.startTakeNoteDialogFragmentChapterLabelTxt = startTakeNoteDialogFragmentChapterLabelTxt;
    this.startTakeNoteDialogFragmentChapterSelectLayout = startTakeNoteDialogFragmentChapterSelectLayout;
    this.startTakeNoteDialogFragmentChapterSelectTxt = startTakeNoteDialogFragmentChapterSelectTxt;
    this.startTakeNoteDialogFragmentMyNoteBackImg = startTakeNoteDialogFragmentMyNoteBackImg;
    this.startTakeNoteDialogFragmentMyNoteLabelTxt = startTakeNoteDialogFragmentMyNoteLabelTxt;
    this.startTakeNoteDialogFragmentOpenNoteLabelContentLayout = startTakeNoteDialogFragmentOpenNoteLabelContentLayout;
    this.startTakeNoteDialogFragmentOpenNoteLabelImg = startTakeNoteDialogFragmentOpenNoteLabelImg;
    this.startTakeNoteDialogFragmentOpenNoteLabelTxt = startTakeNoteDialogFragmentOpenNoteLabelTxt;
    this.startTakeNoteDialogFragmentSaveLabelTxt = startTakeNoteDialogFragmentSaveLabelTxt;
    this.startTakeNoteRichEdit = startTakeNoteRichEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root; callers get a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static StartTakeNotesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the result is a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartTakeNotesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent is used only for layout params, and attaching,
    // if asked, is the separate step below.
    View root = inflater.inflate(R.layout.start_take_notes_dialog_fragment, parent, false);
    // With attachToParent true, a non-null parent is required, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw from bind if any of the eleven child ids is missing from the layout.
    return bind(root);
  }

  @NonNull
  public static StartTakeNotesDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from any check lands after this block with id naming the failed lookup; the success
    // path returns from inside, so the block never ends normally.
    missingId: {
      // No lookup is needed for the root itself, so this field has no null check; the cast needs a
      // LinearLayout root or it throws ClassCastException.
      LinearLayout containerParent = (LinearLayout) rootView;

      // When several ids are missing, only the first in this order is reported; with both the
      // auto-save tip text and the rich editor absent, the message names
      // start_take_note_dialog_fragment_auto_save_tip_txt.
      id = R.id.start_take_note_dialog_fragment_auto_save_tip_txt;
      TextView startTakeNoteDialogFragmentAutoSaveTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTakeNoteDialogFragmentAutoSaveTipTxt == null) {
        break missingId;
      }

      id = R.id.start_take_note_dialog_fragment_chapter_label_txt;
      TextView startTakeNoteDialogFragmentChapterLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTakeNoteDialogFragmentChapterLabelTxt == null) {
        break missingId;
      }

      id = R.id.start_take_note_dialog_fragment_chapter_select_layout;
      RelativeLayout startTakeNoteDialogFragmentChapterSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTakeNoteDialogFragmentChapterSelectLayout == null) {
        break missingId;
      }

      id = R.id.start_take_note_dialog_fragment_chapter_select_txt;
      TextView startTakeNoteDialogFragmentChapterSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTakeNoteDialogFragmentChapterSelectTxt == null) {
        break missingId;
      }

      id = R.id.start_take_note_dialog_fragment_my_note_back_img;
      ImageView startTakeNoteDialogFragmentMyNoteBackImg = ViewBindings.findChildViewById(rootView, id);
      if (startTakeNoteDialogFragmentMyNoteBackImg == null) {
        break missingId;
      }

      id = R.id.start_take_note_dialog_fragment_my_note_label_txt;
      TextView startTakeNoteDialogFragmentMyNoteLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTakeNoteDialogFragmentMyNoteLabelTxt == null) {
        break missingId;
      }

      id = R.id.start_take_note_dialog_fragment_open_note_label_content_layout;
      LinearLayout startTakeNoteDialogFragmentOpenNoteLabelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTakeNoteDialogFragmentOpenNoteLabelContentLayout == null) {
        break missingId;
      }

      id = R.id.start_take_note_dialog_fragment_open_note_label_img;
      AppCompatImageView startTakeNoteDialogFragmentOpenNoteLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (startTakeNoteDialogFragmentOpenNoteLabelImg == null) {
        break missingId;
      }

      id = R.id.start_take_note_dialog_fragment_open_note_label_txt;
      TextView startTakeNoteDialogFragmentOpenNoteLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTakeNoteDialogFragmentOpenNoteLabelTxt == null) {
        break missingId;
      }

      id = R.id.start_take_note_dialog_fragment_save_label_txt;
      TextView startTakeNoteDialogFragmentSaveLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTakeNoteDialogFragmentSaveLabelTxt == null) {
        break missingId;
      }

      // The last check; only when it also succeeds does control reach the return below.
      id = R.id.start_take_note_rich_edit;
      RichEditor startTakeNoteRichEdit = ViewBindings.findChildViewById(rootView, id);
      if (startTakeNoteRichEdit == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerParent, so both fields
      // point to one view.
      return new StartTakeNotesDialogFragmentBinding((LinearLayout) rootView, containerParent,
          startTakeNoteDialogFragmentAutoSaveTipTxt, startTakeNoteDialogFragmentChapterLabelTxt,
          startTakeNoteDialogFragmentChapterSelectLayout,
          startTakeNoteDialogFragmentChapterSelectTxt, startTakeNoteDialogFragmentMyNoteBackImg,
          startTakeNoteDialogFragmentMyNoteLabelTxt,
          startTakeNoteDialogFragmentOpenNoteLabelContentLayout,
          startTakeNoteDialogFragmentOpenNoteLabelImg, startTakeNoteDialogFragmentOpenNoteLabelTxt,
          startTakeNoteDialogFragmentSaveLabelTxt, startTakeNoteRichEdit);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's name, so a layout that does not match
    // this binding fails at bind rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

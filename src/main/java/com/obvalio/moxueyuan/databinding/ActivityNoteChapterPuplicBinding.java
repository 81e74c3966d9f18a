/*
 * Binds the activity_note_chapter_puplic layout, whose root is a RelativeLayout, to typed fields
 * for seven child views, two of them the project's ThemeCheckBox and ThemeButtonWithBgSelectColor
 * classes. inflate builds the view tree and passes its root to bind, which looks up the children
 * by id in a fixed order. Only when every lookup succeeds does bind call the private constructor,
 * so a returned binding never holds a null field. Otherwise it throws, naming the first missing
 * view.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;

/**
 * Its root is a RelativeLayout rather than the LinearLayout used by the other bindings here, which
 * is why getRoot and the cast in bind use that type.
 */
public final class ActivityNoteChapterPuplicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemeCheckBox noteChapterPublicAllSelectCheck;

  /**
   * Declared as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View noteChapterPublicAllSelectTopDivider;

  @NonNull
  public final LinearLayout noteChapterPublicBottomContentLayout;

  @NonNull
  public final TextView noteChapterPublicBottomSelectTipTxt;

  @NonNull
  public final ImageView noteChapterPublicCloseImg;

  /**
   * Custom type from the themetool package; the id must refer to a view of this class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor noteChapterPublicConfirmPublicBtn;

  @NonNull
  public final ListView noteChapterPublicListView;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private ActivityNoteChapterPuplicBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeCheckBox noteChapterPublicAllSelectCheck,
      @NonNull View noteChapterPublicAllSelectTopDivider,
      @NonNull LinearLayout noteChapterPublicBottomContentLayout,
      @NonNull TextView noteChapterPublicBottomSelectTipTxt,
      @NonNull ImageView noteChapterPublicCloseImg,
      @NonNull ThemeButtonWithBgSelectColor noteChapterPublicConfirmPublicBtn,
      @NonNull ListView noteChapterPublicListView) {
    this.rootView = rootView;
    this.noteChapterPublicAllSelectCheck = noteChapterPublicAllSelectCheck;
    this.noteChapterPublicAllSelectTopDivider = noteChapterPublicAllSelectTopDivider;
    this.noteChapterPublicBottomContentLayout = noteChapterPublicBottomContentLayout;
    this.noteChapterPublicBottomSelectTipTxt = noteChapterPublicBottomSelectTipTxt;
    this.noteChapterPublicCloseImg = noteChapterPublicCloseImg;
    this.noteChapterPublicConfirmPublicBtn = noteChapterPublicConfirmPublicBtn;
    this.noteChapterPublicListView = noteChapterPublicListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteChapterPuplicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteChapterPuplicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the RelativeLayout root itself; attaching is left to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_note_chapter_puplic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteChapterPuplicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.note_chapter_public_all_select_check;
      // The generic result of findChildViewById is cast to ThemeCheckBox at this assignment, so a
      // view of another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      ThemeCheckBox noteChapterPublicAllSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (noteChapterPublicAllSelectCheck == null) {
        break missingId;
      }

      id = R.id.note_chapter_public_all_select_top_divider;
      View noteChapterPublicAllSelectTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (noteChapterPublicAllSelectTopDivider == null) {
        break missingId;
      }

      id = R.id.note_chapter_public_bottom_content_layout;
      LinearLayout noteChapterPublicBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteChapterPublicBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.note_chapter_public_bottom_select_tip_txt;
      TextView noteChapterPublicBottomSelectTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteChapterPublicBottomSelectTipTxt == null) {
        break missingId;
      }

      id = R.id.note_chapter_public_close_img;
      ImageView noteChapterPublicCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (noteChapterPublicCloseImg == null) {
        break missingId;
      }

      id = R.id.note_chapter_public_confirm_public_btn;
      ThemeButtonWithBgSelectColor noteChapterPublicConfirmPublicBtn = ViewBindings.findChildViewById(rootView, id);
      if (noteChapterPublicConfirmPublicBtn == null) {
        break missingId;
      }

      id = R.id.note_chapter_public_list_view;
      ListView noteChapterPublicListView = ViewBindings.findChildViewById(rootView, id);
      if (noteChapterPublicListView == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires that root type; any other root fails with
      // ClassCastException after all child lookups pass.
      return new ActivityNoteChapterPuplicBinding((RelativeLayout) rootView,
          noteChapterPublicAllSelectCheck, noteChapterPublicAllSelectTopDivider,
          noteChapterPublicBottomContentLayout, noteChapterPublicBottomSelectTipTxt,
          noteChapterPublicCloseImg, noteChapterPublicConfirmPublicBtn, noteChapterPublicListView);
    }
    // id is the last value assigned before the break, so the message names the first absent view
    // in the order above. For example, it reads
    // "com.obvalio.moxueyuan:id/note_chapter_public_list_view" when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for every missing view, so the message, not the exception type,
    // tells which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

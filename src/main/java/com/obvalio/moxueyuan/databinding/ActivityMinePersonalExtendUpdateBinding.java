/*
 * Binds the activity_mine_personal_extend_update layout, whose root is a ScrollView, to ten typed
 * fields. These are a back image, title and save texts, a text editor, and image and file sections
 * that each have a container, a limit warning text, and a grid or list from the project's view
 * classes. inflate inflates the view, attaching it only on request, and then calls bind. bind
 * looks up each id in a fixed order inside a labeled block and either builds the binding with
 * every view non-null or throws naming the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.NoScroolGridView;

public final class ActivityMinePersonalExtendUpdateBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the neighbouring bindings, this root is a ScrollView; bind
   * casts to it, so the layout's root element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView extendedUpdateBackImg;

  @NonNull
  public final LinearLayout extendedUpdateFileLayout;

  @NonNull
  public final TextView extendedUpdateFileLimitWarnTxt;

  /**
   * ListViewForScrollView and NoScroolGridView are project classes; the elements with these ids
   * must be of those classes, or the generic lookup in bind fails with a ClassCastException on
   * assignment.
   */
  @NonNull
  public final ListViewForScrollView extendedUpdateFileListView;

  @NonNull
  public final NoScroolGridView extendedUpdateImgGridView;

  @NonNull
  public final LinearLayout extendedUpdateImgLayout;

  @NonNull
  public final TextView extendedUpdateImgLimitWarnTxt;

  @NonNull
  public final TextView extendedUpdateSaveTxt;

  @NonNull
  public final EditText extendedUpdateTextEdit;

  @NonNull
  public final TextView extendedUpdateTitleTxt;

  /**
   * Private, so instances come only from bind after every reference has been checked for null; the
   * constructor only assigns.
   */
  private ActivityMinePersonalExtendUpdateBinding(@NonNull ScrollView rootView,
      @NonNull ImageView extendedUpdateBackImg, @NonNull LinearLayout extendedUpdateFileLayout,
      @NonNull TextView extendedUpdateFileLimitWarnTxt,
      @NonNull ListViewForScrollView extendedUpdateFileListView,
      @NonNull NoScroolGridView extendedUpdateImgGridView,
      @NonNull LinearLayout extendedUpdateImgLayout,
      @NonNull TextView extendedUpdateImgLimitWarnTxt, @NonNull TextView extendedUpdateSaveTxt,
      @NonNull EditText extendedUpdateTextEdit, @NonNull TextView extendedUpdateTitleTxt) {
    this.rootView = rootView;
    this.extendedUpdateBackImg = extendedUpdateBackImg;
    this.extendedUpdateFileLayout = extendedUpdateFileLayout;
    this.extendedUpdateFileLimitWarnTxt = extendedUpdateFileLimitWarnTxt;
    this.extendedUpdateFileListView = extendedUpdateFileListView;
    this.extendedUpdateImgGridView = extendedUpdateImgGridView;
    this.extendedUpdateImgLayout = extendedUpdateImgLayout;
    this.extendedUpdateImgLimitWarnTxt = extendedUpdateImgLimitWarnTxt;
    this.extendedUpdateSaveTxt = extendedUpdateSaveTxt;
    this.extendedUpdateTextEdit = extendedUpdateTextEdit;
    this.extendedUpdateTitleTxt = extendedUpdateTitleTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePersonalExtendUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePersonalExtendUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.activity_mine_personal_extend_update, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever attaching is
    // asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMinePersonalExtendUpdateBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id that failed.
    int id;
    // Each failed lookup breaks to the throw after the block; only the return at its end leaves
    // the block normally.
    missingId: {
      // findChildViewById looks through the root's descendants, not the root itself, and yields
      // null when the id is absent.
      id = R.id.extended_update_back_img;
      ImageView extendedUpdateBackImg = ViewBindings.findChildViewById(rootView, id);
      if (extendedUpdateBackImg == null) {
        break missingId;
      }

      // Example: if this container is absent, the method breaks here with id set to
      // extended_update_file_layout, and the later ids such as extended_update_save_txt are never
      // looked up.
      id = R.id.extended_update_file_layout;
      LinearLayout extendedUpdateFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendedUpdateFileLayout == null) {
        break missingId;
      }

      id = R.id.extended_update_file_limit_warn_txt;
      TextView extendedUpdateFileLimitWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (extendedUpdateFileLimitWarnTxt == null) {
        break missingId;
      }

      id = R.id.extended_update_file_list_view;
      ListViewForScrollView extendedUpdateFileListView = ViewBindings.findChildViewById(rootView, id);
      if (extendedUpdateFileListView == null) {
        break missingId;
      }

      id = R.id.extended_update_img_grid_view;
      NoScroolGridView extendedUpdateImgGridView = ViewBindings.findChildViewById(rootView, id);
      if (extendedUpdateImgGridView == null) {
        break missingId;
      }

      id = R.id.extended_update_img_layout;
      LinearLayout extendedUpdateImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendedUpdateImgLayout == null) {
        break missingId;
      }

      id = R.id.extended_update_img_limit_warn_txt;
      TextView extendedUpdateImgLimitWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (extendedUpdateImgLimitWarnTxt == null) {
        break missingId;
      }

      id = R.id.extended_update_save_txt;
      TextView extendedUpdateSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (extendedUpdateSaveTxt == null) {
        break missingId;
      }

      id = R.id.extended_update_text_edit;
      EditText extendedUpdateTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (extendedUpdateTextEdit == null) {
        break missingId;
      }

      id = R.id.extended_update_title_txt;
      TextView extendedUpdateTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (extendedUpdateTitleTxt == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast throws ClassCastException if the root is
      // not a ScrollView.
      return new ActivityMinePersonalExtendUpdateBinding((ScrollView) rootView,
          extendedUpdateBackImg, extendedUpdateFileLayout, extendedUpdateFileLimitWarnTxt,
          extendedUpdateFileListView, extendedUpdateImgGridView, extendedUpdateImgLayout,
          extendedUpdateImgLimitWarnTxt, extendedUpdateSaveTxt, extendedUpdateTextEdit,
          extendedUpdateTitleTxt);
    }
    // Converts the failing numeric id into its full resource name so the message shows a readable
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the layout mismatch at bind time; only the first missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated layout and exposes fourteen of its views as final fields, so callers reach
 * them without repeated lookups. The static inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind finds each required child by id, stops at the first one
 * that is absent, and otherwise builds the instance through the private constructor. An instance
 * exists only after every lookup has succeeded, so no field is null. The root LinearLayout is
 * shared by getRoot and the parent-layout field.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class UploadMicroCourseAdapaterItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout
   * must have a LinearLayout at its top or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uploadMicroCourseAdapterItemChapterIndexTxt;

  @NonNull
  public final EditText uploadMicroCourseAdapterItemChapterTitleEdit;

  @NonNull
  public final LinearLayout uploadMicroCourseAdapterItemChildContentLayout;

  @NonNull
  public final TextView uploadMicroCourseAdapterItemContentSizeTxt;

  @NonNull
  public final ImageView uploadMicroCourseAdapterItemMoreMenuBtnImg;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of looking
   * up a child by id.
   */
  @NonNull
  public final LinearLayout uploadMicroCourseAdapterItemParentLayout;

  @NonNull
  public final TextView uploadMicroCourseAdapterItemRightAddLabelTxt;

  @NonNull
  public final LinearLayout uploadMicroCourseAdapterItemRightAddLayout;

  @NonNull
  public final RelativeLayout uploadMicroCourseAdapterItemRightContentLayout;

  /**
   * Declared with the app's custom image view type, so the view under this id must be assignable
   * to MapRoundImageView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapRoundImageView uploadMicroCourseAdapterItemRightCoverImg;

  @NonNull
  public final ImageView uploadMicroCourseAdapterItemRightDelImg;

  @NonNull
  public final LinearLayout uploadMicroCourseAdapterItemUploadProgressContentLayout;

  @NonNull
  public final ProgressBar uploadMicroCourseAdapterItemUploadProgressSizeBar;

  @NonNull
  public final TextView uploadMicroCourseAdapterItemUploadProgressSizeTxt;

  /**
   * Private, so instances come only from bind after every view has been checked; it stores the
   * references without checking them again.
   */
  private UploadMicroCourseAdapaterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uploadMicroCourseAdapterItemChapterIndexTxt,
      @NonNull EditText uploadMicroCourseAdapterItemChapterTitleEdit,
      @NonNull LinearLayout uploadMicroCourseAdapterItemChildContentLayout,
      @NonNull TextView uploadMicroCourseAdapterItemContentSizeTxt,
      @NonNull ImageView uploadMicroCourseAdapterItemMoreMenuBtnImg,
      @NonNull LinearLayout uploadMicroCourseAdapterItemParentLayout,
      @NonNull TextView uploadMicroCourseAdapterItemRightAddLabelTxt,
      @NonNull LinearLayout uploadMicroCourseAdapterItemRightAddLayout,
      @NonNull RelativeLayout uploadMicroCourseAdapterItemRightContentLayout,
      @NonNull MapRoundImageView uploadMicroCourseAdapterItemRightCoverImg,
      @NonNull ImageView uploadMicroCourseAdapterItemRightDelImg,
      @NonNull LinearLayout uploadMicroCourseAdapterItemUploadProgressContentLayout,
      @NonNull ProgressBar uploadMicroCourseAdapterItemUploadProgressSizeBar,
      @NonNull TextView uploadMicroCourseAdapterItemUploadProgressSizeTxt) {
    this.rootView = rootView;
    this.uploadMicroCourseAdapterItemChapterIndexTxt = uploadMicroCourseAdapterItemChapterIndexTxt;
    this.uploadMicroCourseAdapterItemChapterTitleEdit = uploadMicroCourseAdapterItemChapterTitleEdit;
    this.uploadMicroCourseAdapterItemChildContentLayout = uploadMicroCourseAdapterItemChildContentLayout;
    this.uploadMicroCourseAdapterItemContentSizeTxt = uploadMicroCourseAdapterItemContentSizeTxt;
    this.uploadMicroCourseAdapterItemMoreMenuBtnImg = uploadMicroCourseAdapterItemMoreMenuBtnImg;
    this.uploadMicroCourseAdapterItemParentLayout = uploadMicroCourseAdapterItemParentLayout;
    this.uploadMicroCourseAdapterItemRightAddLabelTxt = uploadMicroCourseAdapterItemRightAddLabelTxt;
    this.uploadMicroCourseAdapterItemRightAddLayout = uploadMicroCourseAdapterItemRightAddLayout;
    this.uploadMicroCourseAdapterItemRightContentLayout = uploadMicroCourseAdapterItemRightContentLayout;
    this.uploadMicroCourseAdapterItemRightCoverImg = uploadMicroCourseAdapterItemRightCoverImg;
    this.uploadMicroCourseAdapterItemRightDelImg = uploadMicroCourseAdapterItemRightDelImg;
    this.uploadMicroCourseAdapterItemUploadProgressContentLayout = uploadMicroCourseAdapterItemUploadProgressContentLayout;
    this.uploadMicroCourseAdapterItemUploadProgressSizeBar = uploadMicroCourseAdapterItemUploadProgressSizeBar;
    this.uploadMicroCourseAdapterItemUploadProgressSizeTxt = uploadMicroCourseAdapterItemUploadProgressSizeTxt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the value is exactly the view that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadMicroCourseAdapaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root are not turned into LayoutParams until the
    // view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMicroCourseAdapaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so matching LayoutParams are created, and always passes false so the call
    // returns the inflated root rather than parent; attaching is then done on the next lines.
    View root = inflater.inflate(R.layout.upload_micro_course_adapater_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so inflate fails the same way bind
    // does.
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and throws on the first one missing; on success
   * every field of the returned binding is non-null.
   */
  @NonNull
  public static UploadMicroCourseAdapaterItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if the index text is found but the title edit is not, id holds the title edit's
      // id when the block is left, and the message names that entry in package:id/name form.
      id = R.id.upload_micro_course_adapter_item_chapter_index_txt;
      TextView uploadMicroCourseAdapterItemChapterIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemChapterIndexTxt == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_adapter_item_chapter_title_edit;
      EditText uploadMicroCourseAdapterItemChapterTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemChapterTitleEdit == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_adapter_item_child_content_layout;
      LinearLayout uploadMicroCourseAdapterItemChildContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemChildContentLayout == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_adapter_item_content_size_txt;
      TextView uploadMicroCourseAdapterItemContentSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemContentSizeTxt == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_adapter_item_more_menu_btn_img;
      ImageView uploadMicroCourseAdapterItemMoreMenuBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemMoreMenuBtnImg == null) {
        break missingId;
      }

      // No lookup here, because the parent layout is the root view itself; this step cannot fail
      // and leaves id unchanged.
      LinearLayout uploadMicroCourseAdapterItemParentLayout = (LinearLayout) rootView;

      id = R.id.upload_micro_course_adapter_item_right_add_label_txt;
      TextView uploadMicroCourseAdapterItemRightAddLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemRightAddLabelTxt == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_adapter_item_right_add_layout;
      LinearLayout uploadMicroCourseAdapterItemRightAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemRightAddLayout == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_adapter_item_right_content_layout;
      RelativeLayout uploadMicroCourseAdapterItemRightContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemRightContentLayout == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_adapter_item_right_cover_img;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      MapRoundImageView uploadMicroCourseAdapterItemRightCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemRightCoverImg == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_adapter_item_right_del_img;
      ImageView uploadMicroCourseAdapterItemRightDelImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemRightDelImg == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_adapter_item_upload_progress_content_layout;
      LinearLayout uploadMicroCourseAdapterItemUploadProgressContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemUploadProgressContentLayout == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_adapter_item_upload_progress_size_bar;
      ProgressBar uploadMicroCourseAdapterItemUploadProgressSizeBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemUploadProgressSizeBar == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_adapter_item_upload_progress_size_txt;
      TextView uploadMicroCourseAdapterItemUploadProgressSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAdapterItemUploadProgressSizeTxt == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // rootView field, so rootView and the parent-layout field refer to the same object.
      return new UploadMicroCourseAdapaterItemBinding((LinearLayout) rootView,
          uploadMicroCourseAdapterItemChapterIndexTxt, uploadMicroCourseAdapterItemChapterTitleEdit,
          uploadMicroCourseAdapterItemChildContentLayout, uploadMicroCourseAdapterItemContentSizeTxt,
          uploadMicroCourseAdapterItemMoreMenuBtnImg, uploadMicroCourseAdapterItemParentLayout,
          uploadMicroCourseAdapterItemRightAddLabelTxt, uploadMicroCourseAdapterItemRightAddLayout,
          uploadMicroCourseAdapterItemRightContentLayout, uploadMicroCourseAdapterItemRightCoverImg,
          uploadMicroCourseAdapterItemRightDelImg, uploadMicroCourseAdapterItemUploadProgressContentLayout,
          uploadMicroCourseAdapterItemUploadProgressSizeBar, uploadMicroCourseAdapterItemUploadProgressSizeTxt);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns
    // the number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with an unchecked NullPointerException, so callers of inflate and
    // bind get no compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

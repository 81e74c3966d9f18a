/*
 * Binds the home news row layout to typed fields for its eight child views: five text views, a
 * cover image, a divider and an uploader avatar. Callers use inflate to create the row, which
 * delegates to bind, or call bind on a recycled or pre-inflated root. bind resolves the children
 * one at a time in a fixed order. Any ID it cannot find stops the search and raises a
 * NullPointerException naming that ID. Because the fields are public final, adapters read the
 * views directly and cannot rebind them afterwards.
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
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class AdapterHomeNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterHomeNewsItemContentTxt;

  /**
   * Typed as the project's own MapRoundImageView, so the layout must declare that class, or a
   * subclass, at this ID. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapRoundImageView adapterHomeNewsItemCoverImg;

  @NonNull
  public final View adapterHomeNewsItemDividerView;

  @NonNull
  public final TextView adapterHomeNewsItemNameTxt;

  @NonNull
  public final TextView adapterHomeNewsItemSourceTxt;

  @NonNull
  public final TextView adapterHomeNewsItemTimeTxt;

  /**
   * Like the cover image, this field requires the layout to declare CircleImageView at its ID for
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView adapterHomeNewsItemUploadAvatarImg;

  @NonNull
  public final TextView adapterHomeNewsItemUploadNameTxt;

  /**
   * Five of the parameters are TextViews, so swapping two of them in the call from bind still
   * compiles but wires text to the wrong field. Keep the argument order in bind matching this
   * signature.
   */
  private AdapterHomeNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterHomeNewsItemContentTxt,
      @NonNull MapRoundImageView adapterHomeNewsItemCoverImg,
      @NonNull View adapterHomeNewsItemDividerView,
      @NonNull TextView adapterHomeNewsItemNameTxt,
      @NonNull TextView adapterHomeNewsItemSourceTxt,
      @NonNull TextView adapterHomeNewsItemTimeTxt,
      @NonNull CircleImageView adapterHomeNewsItemUploadAvatarImg,
      @NonNull TextView adapterHomeNewsItemUploadNameTxt) {
    this.rootView = rootView;
    this.adapterHomeNewsItemContentTxt = adapterHomeNewsItemContentTxt;
    this.adapterHomeNewsItemCoverImg = adapterHomeNewsItemCoverImg;
    this.adapterHomeNewsItemDividerView = adapterHomeNewsItemDividerView;
    this.adapterHomeNewsItemNameTxt = adapterHomeNewsItemNameTxt;
    this.adapterHomeNewsItemSourceTxt = adapterHomeNewsItemSourceTxt;
    this.adapterHomeNewsItemTimeTxt = adapterHomeNewsItemTimeTxt;
    this.adapterHomeNewsItemUploadAvatarImg = adapterHomeNewsItemUploadAvatarImg;
    this.adapterHomeNewsItemUploadNameTxt = adapterHomeNewsItemUploadNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; the optional addView below does the
    // attaching, so the same path serves both list rows and standalone use.
    View root = inflater.inflate(R.layout.adapter_home_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, and the first miss wins. For example, if both time_txt and
    // upload_name_txt are absent, id still holds adapter_home_news_item_time_txt when the block
    // exits, so only that one is reported.
    missingId: {
      id = R.id.adapter_home_news_item_content_txt;
      TextView adapterHomeNewsItemContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeNewsItemContentTxt == null) {
        break missingId;
      }

      id = R.id.adapter_home_news_item_cover_img;
      // findChildViewById is generic, so the cast to MapRoundImageView happens at this assignment
      // and fails here if the view at this ID has another type.
      MapRoundImageView adapterHomeNewsItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeNewsItemCoverImg == null) {
        break missingId;
      }

      id = R.id.adapter_home_news_item_divider_view;
      View adapterHomeNewsItemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeNewsItemDividerView == null) {
        break missingId;
      }

      id = R.id.adapter_home_news_item_name_txt;
      TextView adapterHomeNewsItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeNewsItemNameTxt == null) {
        break missingId;
      }

      id = R.id.adapter_home_news_item_source_txt;
      TextView adapterHomeNewsItemSourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeNewsItemSourceTxt == null) {
        break missingId;
      }

      id = R.id.adapter_home_news_item_time_txt;
      TextView adapterHomeNewsItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeNewsItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.adapter_home_news_item_upload_avatar_img;
      CircleImageView adapterHomeNewsItemUploadAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeNewsItemUploadAvatarImg == null) {
        break missingId;
      }

      id = R.id.adapter_home_news_item_upload_name_txt;
      TextView adapterHomeNewsItemUploadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeNewsItemUploadNameTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, which makes the @NonNull
      // annotations on the fields hold.
      return new AdapterHomeNewsItemBinding((LinearLayout) rootView,
          adapterHomeNewsItemContentTxt, adapterHomeNewsItemCoverImg, adapterHomeNewsItemDividerView,
          adapterHomeNewsItemNameTxt, adapterHomeNewsItemSourceTxt, adapterHomeNewsItemTimeTxt,
          adapterHomeNewsItemUploadAvatarImg, adapterHomeNewsItemUploadNameTxt);
    }
    // Runs only after a break, with id set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

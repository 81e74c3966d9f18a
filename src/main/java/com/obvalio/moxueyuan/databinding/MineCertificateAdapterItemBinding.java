/*
 * Wraps one inflated certificate row from the mine_certificate_adapter_item layout and holds typed
 * references to its fourteen child views, so callers can fill the row without looking views up
 * again. Both inflate overloads end in bind, which resolves every child by id before it calls the
 * private constructor. A binding therefore exists only when every field is non-null. If a child is
 * absent, bind throws instead of returning a partial object. The layout's root must be a
 * LinearLayout, because bind casts the root view to that type.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class MineCertificateAdapterItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, stored after the cast, and handed back unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineCertificateItemBottomContentLayout;

  @NonNull
  public final MapRoundImageView mineCertificateItemCoverImg;

  @NonNull
  public final TextView mineCertificateItemNameTxt;

  @NonNull
  public final TextView mineCertificateItemSaveTxt;

  @NonNull
  public final ImageView mineCertificateItemSelectImg;

  @NonNull
  public final LinearLayout mineCertificateItemSelectLayout;

  @NonNull
  public final TextView mineCertificateItemTermOfValidityTxt;

  @NonNull
  public final TextView mineCertificateItemTimeLabel;

  @NonNull
  public final ImageView mineCertificateItemTimeSourceArrowImg;

  @NonNull
  public final RelativeLayout mineCertificateItemTimeSourceContentLayout;

  @NonNull
  public final TextView mineCertificateItemTimeSourceTxt;

  @NonNull
  public final TextView mineCertificateItemTimeSourceTypeTxt;

  @NonNull
  public final TextView mineCertificateItemTimeTxt;

  /**
   * Typed as ThemeButtonWithBgSelectColor rather than TextView despite its suffix, so callers use
   * that class's API without casting.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor mineCertificateItemViewTxt;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private MineCertificateAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineCertificateItemBottomContentLayout,
      @NonNull MapRoundImageView mineCertificateItemCoverImg,
      @NonNull TextView mineCertificateItemNameTxt, @NonNull TextView mineCertificateItemSaveTxt,
      @NonNull ImageView mineCertificateItemSelectImg,
      @NonNull LinearLayout mineCertificateItemSelectLayout,
      @NonNull TextView mineCertificateItemTermOfValidityTxt,
      @NonNull TextView mineCertificateItemTimeLabel,
      @NonNull ImageView mineCertificateItemTimeSourceArrowImg,
      @NonNull RelativeLayout mineCertificateItemTimeSourceContentLayout,
      @NonNull TextView mineCertificateItemTimeSourceTxt,
      @NonNull TextView mineCertificateItemTimeSourceTypeTxt,
      @NonNull TextView mineCertificateItemTimeTxt,
      @NonNull ThemeButtonWithBgSelectColor mineCertificateItemViewTxt) {
    this.rootView = rootView;
    this.mineCertificateItemBottomContentLayout = mineCertificateItemBottomContentLayout;
    this.mineCertificateItemCoverImg = mineCertificateItemCoverImg;
    this.mineCertificateItemNameTxt = mineCertificateItemNameTxt;
    this.mineCertificateItemSaveTxt = mineCertificateItemSaveTxt;
    this.mineCertificateItemSelectImg = mineCertificateItemSelectImg;
    this.mineCertificateItemSelectLayout = mineCertificateItemSelectLayout;
    this.mineCertificateItemTermOfValidityTxt = mineCertificateItemTermOfValidityTxt;
    this.mineCertificateItemTimeLabel = mineCertificateItemTimeLabel;
    this.mineCertificateItemTimeSourceArrowImg = mineCertificateItemTimeSourceArrowImg;
    this.mineCertificateItemTimeSourceContentLayout = mineCertificateItemTimeSourceContentLayout;
    this.mineCertificateItemTimeSourceTxt = mineCertificateItemTimeSourceTxt;
    this.mineCertificateItemTimeSourceTypeTxt = mineCertificateItemTimeSourceTypeTxt;
    this.mineCertificateItemTimeTxt = mineCertificateItemTimeTxt;
    this.mineCertificateItemViewTxt = mineCertificateItemViewTxt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers that need the row's own type
   * can skip a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build LayoutParams for, so the layout_
   * attributes on the layout's root element are not applied and nothing is attached.
   */
  @NonNull
  public static MineCertificateAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCertificateAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit that
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.mine_certificate_adapter_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that was inflated anywhere, for example a list adapter's row view, and checks
   * the children in the fixed order below.
   */
  @NonNull
  public static MineCertificateAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each view found stays in scope until the constructor call at the end, and a break jumps past
    // that call to the throw, with id still holding the failing lookup.
    missingId: {
      id = R.id.mine_certificate_item_bottom_content_layout;
      // findChildViewById looks through rootView's children and their descendants, but does not
      // match rootView itself against the id.
      LinearLayout mineCertificateItemBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemBottomContentLayout == null) {
        break missingId;
      }

      // Order decides the error: if both the cover image and the name text are absent, the search
      // stops here, so the message names only mine_certificate_item_cover_img.
      id = R.id.mine_certificate_item_cover_img;
      MapRoundImageView mineCertificateItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemCoverImg == null) {
        break missingId;
      }

      id = R.id.mine_certificate_item_name_txt;
      TextView mineCertificateItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_certificate_item_save_txt;
      TextView mineCertificateItemSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemSaveTxt == null) {
        break missingId;
      }

      id = R.id.mine_certificate_item_select_img;
      ImageView mineCertificateItemSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemSelectImg == null) {
        break missingId;
      }

      id = R.id.mine_certificate_item_select_layout;
      LinearLayout mineCertificateItemSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemSelectLayout == null) {
        break missingId;
      }

      id = R.id.mine_certificate_item_term_of_validity_txt;
      TextView mineCertificateItemTermOfValidityTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemTermOfValidityTxt == null) {
        break missingId;
      }

      id = R.id.mine_certificate_item_time_label;
      TextView mineCertificateItemTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemTimeLabel == null) {
        break missingId;
      }

      id = R.id.mine_certificate_item_time_source_arrow_img;
      ImageView mineCertificateItemTimeSourceArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemTimeSourceArrowImg == null) {
        break missingId;
      }

      id = R.id.mine_certificate_item_time_source_content_layout;
      RelativeLayout mineCertificateItemTimeSourceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemTimeSourceContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_certificate_item_time_source_txt;
      TextView mineCertificateItemTimeSourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemTimeSourceTxt == null) {
        break missingId;
      }

      id = R.id.mine_certificate_item_time_source_type_txt;
      TextView mineCertificateItemTimeSourceTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemTimeSourceTypeTxt == null) {
        break missingId;
      }

      id = R.id.mine_certificate_item_time_txt;
      TextView mineCertificateItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemTimeTxt == null) {
        break missingId;
      }

      // Looked up last, so this id is reported only when all thirteen earlier views are present.
      id = R.id.mine_certificate_item_view_txt;
      ThemeButtonWithBgSelectColor mineCertificateItemViewTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateItemViewTxt == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new MineCertificateAdapterItemBinding((LinearLayout) rootView,
          mineCertificateItemBottomContentLayout, mineCertificateItemCoverImg,
          mineCertificateItemNameTxt, mineCertificateItemSaveTxt, mineCertificateItemSelectImg,
          mineCertificateItemSelectLayout, mineCertificateItemTermOfValidityTxt,
          mineCertificateItemTimeLabel, mineCertificateItemTimeSourceArrowImg,
          mineCertificateItemTimeSourceContentLayout, mineCertificateItemTimeSourceTxt,
          mineCertificateItemTimeSourceTypeTxt, mineCertificateItemTimeTxt,
          mineCertificateItemViewTxt);
    }
    // getResourceName turns the int id back into a readable name in package:id/name form, for
    // example com.obvalio.moxueyuan:id/mine_certificate_item_cover_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the name of the first missing view, so a layout that no longer matches this
    // class is caught at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_completion_info layout so callers can reach
 * them without their own lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind. They can also call bind directly on a view tree
 * already inflated from that layout. bind looks up each required child by ID in a fixed order and
 * builds the object only after every lookup succeeds; the first miss ends the search with a
 * NullPointerException naming that ID. The root is used as a LinearLayout and is also exposed as
 * activityCompletionInfo, so both fields refer to the same view.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the views of the tree it was built from.
 */
public final class ActivityCompletionInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as activityCompletionInfo, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCompletionInfo;

  @NonNull
  public final TextView completionInfoCompletionEmailTxt;

  @NonNull
  public final TextView completionInfoCompletionPictureTxt;

  @NonNull
  public final TextView completionInfoEmailArrowTxt;

  @NonNull
  public final RelativeLayout completionInfoEmailRly;

  @NonNull
  public final TextView completionInfoEmailTxt;

  /**
   * Typed as CircleImageView, so the view under completion_info_head_imgv must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView completionInfoHeadImgv;

  @NonNull
  public final RelativeLayout completionInfoHeadRly;

  @NonNull
  public final TextView completionInfoPhoneTabTxt;

  @NonNull
  public final TextView completionInfoPictureArrowTxt;

  @NonNull
  public final RelativeLayout completionInfoPictureRly;

  @NonNull
  public final TextView completionInfoPictureTxt;

  @NonNull
  public final RelativeLayout completionInfoTelRly;

  @NonNull
  public final TextView completionInfoTelTxtv;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * guarantee of every field rests on bind having tested each one first.
   */
  private ActivityCompletionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCompletionInfo,
      @NonNull TextView completionInfoCompletionEmailTxt,
      @NonNull TextView completionInfoCompletionPictureTxt,
      @NonNull TextView completionInfoEmailArrowTxt, @NonNull RelativeLayout completionInfoEmailRly,
      @NonNull TextView completionInfoEmailTxt, @NonNull CircleImageView completionInfoHeadImgv,
      @NonNull RelativeLayout completionInfoHeadRly, @NonNull TextView completionInfoPhoneTabTxt,
      @NonNull TextView completionInfoPictureArrowTxt,
      @NonNull RelativeLayout completionInfoPictureRly,
      @NonNull TextView completionInfoPictureTxt, @NonNull RelativeLayout completionInfoTelRly,
      @NonNull TextView completionInfoTelTxtv) {
    this.rootView = rootView;
    this.activityCompletionInfo = activityCompletionInfo;
    this.completionInfoCompletionEmailTxt = completionInfoCompletionEmailTxt;
    this.completionInfoCompletionPictureTxt = completionInfoCompletionPictureTxt;
    this.completionInfoEmailArrowTxt = completionInfoEmailArrowTxt;
    this.completionInfoEmailRly = completionInfoEmailRly;
    this.completionInfoEmailTxt = completionInfoEmailTxt;
    this.completionInfoHeadImgv = completionInfoHeadImgv;
    this.completionInfoHeadRly = completionInfoHeadRly;
    this.completionInfoPhoneTabTxt = completionInfoPhoneTabTxt;
    this.completionInfoPictureArrowTxt = completionInfoPictureArrowTxt;
    this.completionInfoPictureRly = completionInfoPictureRly;
    this.completionInfoPictureTxt = completionInfoPictureTxt;
    this.completionInfoTelRly = completionInfoTelRly;
    this.completionInfoTelTxtv = completionInfoTelTxtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater creates no
   * LayoutParams from the root's layout_ attributes.
   */
  @NonNull
  public static ActivityCompletionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can build LayoutParams for the root. Attaching is done
   * here with addView and only when attachToParent is true, which then needs a non-null parent or
   * addView is called on null.
   */
  @NonNull
  public static ActivityCompletionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_completion_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so both paths yield identical
    // bindings.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree contains every ID below. For example, a tree
   * lacking completion_info_email_rly passes the first three lookups and then throws naming that
   * ID, even if later views are also missing.
   */
  @NonNull
  public static ActivityCompletionInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup, because ViewBindings.findChildViewById
      // searches only the children below the root. A root of another type throws
      // ClassCastException here, before any child is looked up.
      LinearLayout activityCompletionInfo = (LinearLayout) rootView;

      // id is set before each lookup so that, when a break leaves the block, it still holds the ID
      // that just failed.
      id = R.id.completion_info_completion_email_txt;
      TextView completionInfoCompletionEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoCompletionEmailTxt == null) {
        // Leaves the labeled block, skipping the constructor call and falling through to the
        // exception code after it.
        break missingId;
      }

      id = R.id.completion_info_completion_picture_txt;
      TextView completionInfoCompletionPictureTxt = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoCompletionPictureTxt == null) {
        break missingId;
      }

      id = R.id.completion_info_email_arrow_txt;
      TextView completionInfoEmailArrowTxt = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoEmailArrowTxt == null) {
        break missingId;
      }

      id = R.id.completion_info_email_rly;
      RelativeLayout completionInfoEmailRly = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoEmailRly == null) {
        break missingId;
      }

      id = R.id.completion_info_email_txt;
      TextView completionInfoEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoEmailTxt == null) {
        break missingId;
      }

      id = R.id.completion_info_head_imgv;
      CircleImageView completionInfoHeadImgv = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoHeadImgv == null) {
        break missingId;
      }

      id = R.id.completion_info_head_rly;
      RelativeLayout completionInfoHeadRly = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoHeadRly == null) {
        break missingId;
      }

      id = R.id.completion_info_phone_tab_txt;
      TextView completionInfoPhoneTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoPhoneTabTxt == null) {
        break missingId;
      }

      id = R.id.completion_info_picture_arrow_txt;
      TextView completionInfoPictureArrowTxt = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoPictureArrowTxt == null) {
        break missingId;
      }

      id = R.id.completion_info_picture_rly;
      RelativeLayout completionInfoPictureRly = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoPictureRly == null) {
        break missingId;
      }

      id = R.id.completion_info_picture_txt;
      TextView completionInfoPictureTxt = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoPictureTxt == null) {
        break missingId;
      }

      id = R.id.completion_info_tel_rly;
      RelativeLayout completionInfoTelRly = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoTelRly == null) {
        break missingId;
      }

      id = R.id.completion_info_tel_txtv;
      TextView completionInfoTelTxtv = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoTelTxtv == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The root is cast again and also passed as
      // activityCompletionInfo.
      return new ActivityCompletionInfoBinding((LinearLayout) rootView, activityCompletionInfo,
          completionInfoCompletionEmailTxt, completionInfoCompletionPictureTxt,
          completionInfoEmailArrowTxt, completionInfoEmailRly, completionInfoEmailTxt,
          completionInfoHeadImgv, completionInfoHeadRly, completionInfoPhoneTabTxt,
          completionInfoPictureArrowTxt, completionInfoPictureRly, completionInfoPictureTxt,
          completionInfoTelRly, completionInfoTelTxtv);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, when
    // completion_info_tel_txtv is the first missing view, the name ends in
    // id/completion_info_tel_txtv.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so a layout that does not match this class surfaces to the caller
    // of inflate or bind as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

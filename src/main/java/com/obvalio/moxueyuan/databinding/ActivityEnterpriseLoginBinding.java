/*
 * Binds the activity_enterprise_login layout. inflate builds the view tree under a RelativeLayout
 * root, and bind finds nine descendant views by ID and stores them with the root in final public
 * fields, so callers reach the views without further lookups. The parent-layout field is the root
 * itself, not a searched child. If any required view is absent, bind throws a NullPointerException
 * naming that ID, so a binding that is returned always has every field set.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityEnterpriseLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView enterpriseLoginActivityBackImg;

  @NonNull
  public final LinearLayout enterpriseLoginActivityBackLayout;

  @NonNull
  public final TextView enterpriseLoginActivityLanguageLabelTxt;

  @NonNull
  public final LinearLayout enterpriseLoginActivityLanguageSelectBtnLayout;

  @NonNull
  public final FrameLayout enterpriseLoginActivityMainFragment;

  @NonNull
  public final ImageView enterpriseLoginBgImg;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout enterpriseLoginParentLayout;

  @NonNull
  public final ImageView enterpriseLoginSloganImg;

  @NonNull
  public final TextView enterpriseLoginTitleTxt;

  @NonNull
  public final RelativeLayout enterpriseLoginTopLayout;

  /**
   * Only bind calls this private constructor, and it passes only views it has already checked for
   * null.
   */
  private ActivityEnterpriseLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView enterpriseLoginActivityBackImg,
      @NonNull LinearLayout enterpriseLoginActivityBackLayout,
      @NonNull TextView enterpriseLoginActivityLanguageLabelTxt,
      @NonNull LinearLayout enterpriseLoginActivityLanguageSelectBtnLayout,
      @NonNull FrameLayout enterpriseLoginActivityMainFragment,
      @NonNull ImageView enterpriseLoginBgImg,
      @NonNull RelativeLayout enterpriseLoginParentLayout,
      @NonNull ImageView enterpriseLoginSloganImg, @NonNull TextView enterpriseLoginTitleTxt,
      @NonNull RelativeLayout enterpriseLoginTopLayout) {
    this.rootView = rootView;
    this.enterpriseLoginActivityBackImg = enterpriseLoginActivityBackImg;
    this.enterpriseLoginActivityBackLayout = enterpriseLoginActivityBackLayout;
    this.enterpriseLoginActivityLanguageLabelTxt = enterpriseLoginActivityLanguageLabelTxt;
    this.enterpriseLoginActivityLanguageSelectBtnLayout = enterpriseLoginActivityLanguageSelectBtnLayout;
    this.enterpriseLoginActivityMainFragment = enterpriseLoginActivityMainFragment;
    this.enterpriseLoginBgImg = enterpriseLoginBgImg;
    this.enterpriseLoginParentLayout = enterpriseLoginParentLayout;
    this.enterpriseLoginSloganImg = enterpriseLoginSloganImg;
    this.enterpriseLoginTitleTxt = enterpriseLoginTitleTxt;
    this.enterpriseLoginTopLayout = enterpriseLoginTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent. Attaching is
    // done separately by addView, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_enterprise_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break, which
    // the exception path below reads.
    int id;
    // Each check sets id before its lookup and breaks out on null, so the first missing view in
    // this order is the one reported. For example, if the first five lookups succeed and
    // enterprise_login_bg_img is absent, control leaves the block with id set to that ID.
    missingId: {
      id = R.id.enterprise_login_activity_back_img;
      // findChildViewById searches rootView's children, not rootView itself. The result is cast to
      // the declared type at this assignment, so a view with this ID but another class throws
      // ClassCastException.
      ImageView enterpriseLoginActivityBackImg = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginActivityBackImg == null) {
        break missingId;
      }

      id = R.id.enterprise_login_activity_back_layout;
      LinearLayout enterpriseLoginActivityBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginActivityBackLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_login_activity_language_label_txt;
      TextView enterpriseLoginActivityLanguageLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginActivityLanguageLabelTxt == null) {
        break missingId;
      }

      id = R.id.enterprise_login_activity_language_select_btn_layout;
      LinearLayout enterpriseLoginActivityLanguageSelectBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginActivityLanguageSelectBtnLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_login_activity_main_fragment;
      FrameLayout enterpriseLoginActivityMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginActivityMainFragment == null) {
        break missingId;
      }

      id = R.id.enterprise_login_bg_img;
      ImageView enterpriseLoginBgImg = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginBgImg == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so this cast succeeds or fails together
      // with the root cast in the constructor call below.
      RelativeLayout enterpriseLoginParentLayout = (RelativeLayout) rootView;

      id = R.id.enterprise_login_slogan_img;
      ImageView enterpriseLoginSloganImg = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginSloganImg == null) {
        break missingId;
      }

      id = R.id.enterprise_login_title_txt;
      TextView enterpriseLoginTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginTitleTxt == null) {
        break missingId;
      }

      id = R.id.enterprise_login_top_layout;
      RelativeLayout enterpriseLoginTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginTopLayout == null) {
        break missingId;
      }

      return new ActivityEnterpriseLoginBinding((RelativeLayout) rootView,
          enterpriseLoginActivityBackImg, enterpriseLoginActivityBackLayout,
          enterpriseLoginActivityLanguageLabelTxt, enterpriseLoginActivityLanguageSelectBtnLayout,
          enterpriseLoginActivityMainFragment, enterpriseLoginBgImg, enterpriseLoginParentLayout,
          enterpriseLoginSloganImg, enterpriseLoginTitleTxt, enterpriseLoginTopLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example ending in
    // id/enterprise_login_bg_img, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_company_register_success layout, exposing its root LinearLayout and three
 * required child views: a TextView, an ImageView and a ThemeButtonWithBgSelectColor. inflate
 * creates the layout and defers to bind, which returns an instance only when all three ids
 * resolve. Otherwise bind throws a NullPointerException naming the missing view.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ActivityCompanyRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyRegisterSuccessAdminUrlTxt;

  @NonNull
  public final ImageView companyRegisterSuccessCloseImg;

  @NonNull
  public final ThemeButtonWithBgSelectColor companyRegisterSuccessEnterStudyBtn;

  private ActivityCompanyRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyRegisterSuccessAdminUrlTxt,
      @NonNull ImageView companyRegisterSuccessCloseImg,
      @NonNull ThemeButtonWithBgSelectColor companyRegisterSuccessEnterStudyBtn) {
    this.rootView = rootView;
    this.companyRegisterSuccessAdminUrlTxt = companyRegisterSuccessAdminUrlTxt;
    this.companyRegisterSuccessCloseImg = companyRegisterSuccessCloseImg;
    this.companyRegisterSuccessEnterStudyBtn = companyRegisterSuccessEnterStudyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same root bind received, whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCompanyRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the false keeps inflate's return value as the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_company_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyRegisterSuccessBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Three lookups run in sequence; the first null jumps past the return to the throw, and later
    // ids are never looked up.
    missingId: {
      id = R.id.company_register_success_admin_url_txt;
      TextView companyRegisterSuccessAdminUrlTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterSuccessAdminUrlTxt == null) {
        break missingId;
      }

      id = R.id.company_register_success_close_img;
      ImageView companyRegisterSuccessCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterSuccessCloseImg == null) {
        break missingId;
      }

      id = R.id.company_register_success_enter_study_btn;
      ThemeButtonWithBgSelectColor companyRegisterSuccessEnterStudyBtn = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterSuccessEnterStudyBtn == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast to LinearLayout fails with
      // ClassCastException if rootView is another view type.
      return new ActivityCompanyRegisterSuccessBinding((LinearLayout) rootView,
          companyRegisterSuccessAdminUrlTxt, companyRegisterSuccessCloseImg,
          companyRegisterSuccessEnterStudyBtn);
    }
    // The message names the view by its full id, e.g.
    // "com.obvalio.moxueyuan:id/company_register_success_close_img".
    String missingId = rootView.getResources().getResourceName(id);
    // With both the close image and the button missing, the message names only
    // company_register_success_close_img, because its check runs second, ahead of the button's.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

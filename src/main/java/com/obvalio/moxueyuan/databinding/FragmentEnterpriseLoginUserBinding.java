/*
 * Holds typed references to the views of the fragment_enterprise_login_user layout, so callers
 * reach each child without their own lookups. Either inflate overload inflates that layout and
 * passes the new root to bind. bind looks up twenty-four required children by id and stops at the
 * first one that is absent. When all are found, it hands them and the root to the private
 * constructor. Each inflate call builds a new view tree, and each bind call builds a new object
 * over the tree it is given; no state is shared between instances.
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
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;
import com.obvalio.moxueyuan.themetool.ThemeEditText;

/**
 * Implements ViewBinding, so code written against that interface can get any binding's root
 * through getRoot alone. Instances come only from bind, because the constructor is private.
 */
public final class FragmentEnterpriseLoginUserBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts whatever root it receives to LinearLayout, so this field
     * never holds a view of another type.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field below is one required child found by bind. bind constructs the object only
     * after every lookup succeeds, so none of these fields is ever null on a constructed object,
     * as the NonNull annotations record.
     */
    @NonNull
    public final ImageView enterpriseFragmentCodeUsernameCountryPhoneUserNameLeftTabImg;
    @NonNull
    public final TextView enterpriseFragmentCodeUsernameCountryPhoneUserTxt;
    /**
     * Declared with the themetool button type, so the view at this id in the layout must be that
     * class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ThemeButtonWithBgSelectColor enterpriseLoginFragmentUserBtn;
    @NonNull
    public final TextView enterpriseLoginFragmentUserCodeLoginEntryTv;
    @NonNull
    public final LinearLayout enterpriseLoginFragmentUserEmailTabContentLayout;
    @NonNull
    public final ImageView enterpriseLoginFragmentUserEmailTabLineImg;
    @NonNull
    public final TextView enterpriseLoginFragmentUserEmailTabTxt;
    @NonNull
    public final TextView enterpriseLoginFragmentUserFaceLoginEntryTv;
    @NonNull
    public final TextView enterpriseLoginFragmentUserForgetPasswordTv;
    /**
     * Both dividers are held as plain View, so any view class at these two ids binds without a
     * cast failure.
     */
    @NonNull
    public final View enterpriseLoginFragmentUserLoginDividerOne;
    @NonNull
    public final View enterpriseLoginFragmentUserLoginDividerTwo;
    @NonNull
    public final ImageView enterpriseLoginFragmentUserLogoIv;
    /**
     * The name and password inputs share the ThemeEditText type, and the same class rule as for
     * the button applies to both ids.
     */
    @NonNull
    public final ThemeEditText enterpriseLoginFragmentUserNameInputEt;
    @NonNull
    public final TextView enterpriseLoginFragmentUserNameTxt;
    @NonNull
    public final LinearLayout enterpriseLoginFragmentUserNewUserRegisterEnterLayoutBtn;
    @NonNull
    public final TextView enterpriseLoginFragmentUserOneClickLoginTv;
    @NonNull
    public final LinearLayout enterpriseLoginFragmentUserPhoneEmailTabContentLayout;
    @NonNull
    public final LinearLayout enterpriseLoginFragmentUserPhoneTabContentLayout;
    @NonNull
    public final ImageView enterpriseLoginFragmentUserPhoneTabLineImg;
    @NonNull
    public final TextView enterpriseLoginFragmentUserPhoneTabTxt;
    @NonNull
    public final ImageView enterpriseLoginFragmentUserPwdEyeIv;
    @NonNull
    public final ThemeEditText enterpriseLoginFragmentUserPwdInputEt;
    /**
     * Typed as ThemeCheckBox, so a plain CheckBox at this id in the layout would fail the cast in
     * bind.
     */
    @NonNull
    public final ThemeCheckBox enterpriseLoginUserFragmentAgreeCb;
    @NonNull
    public final LinearLayout enterpriseLoginUserFragmentServiceLly;

    /**
     * Stores the root and each child as given and checks nothing, relying on bind to have found
     * every view. The argument order in bind's final call must match this parameter list. Many
     * parameters share a type, such as the eleven TextViews, so swapping two of them would still
     * compile but bind the wrong views.
     */
    private FragmentEnterpriseLoginUserBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView enterpriseFragmentCodeUsernameCountryPhoneUserNameLeftTabImg,
            @NonNull TextView enterpriseFragmentCodeUsernameCountryPhoneUserTxt,
            @NonNull ThemeButtonWithBgSelectColor enterpriseLoginFragmentUserBtn,
            @NonNull TextView enterpriseLoginFragmentUserCodeLoginEntryTv,
            @NonNull LinearLayout enterpriseLoginFragmentUserEmailTabContentLayout,
            @NonNull ImageView enterpriseLoginFragmentUserEmailTabLineImg,
            @NonNull TextView enterpriseLoginFragmentUserEmailTabTxt,
            @NonNull TextView enterpriseLoginFragmentUserFaceLoginEntryTv,
            @NonNull TextView enterpriseLoginFragmentUserForgetPasswordTv,
            @NonNull View enterpriseLoginFragmentUserLoginDividerOne,
            @NonNull View enterpriseLoginFragmentUserLoginDividerTwo,
            @NonNull ImageView enterpriseLoginFragmentUserLogoIv,
            @NonNull ThemeEditText enterpriseLoginFragmentUserNameInputEt,
            @NonNull TextView enterpriseLoginFragmentUserNameTxt,
            @NonNull LinearLayout enterpriseLoginFragmentUserNewUserRegisterEnterLayoutBtn,
            @NonNull TextView enterpriseLoginFragmentUserOneClickLoginTv,
            @NonNull LinearLayout enterpriseLoginFragmentUserPhoneEmailTabContentLayout,
            @NonNull LinearLayout enterpriseLoginFragmentUserPhoneTabContentLayout,
            @NonNull ImageView enterpriseLoginFragmentUserPhoneTabLineImg,
            @NonNull TextView enterpriseLoginFragmentUserPhoneTabTxt,
            @NonNull ImageView enterpriseLoginFragmentUserPwdEyeIv,
            @NonNull ThemeEditText enterpriseLoginFragmentUserPwdInputEt,
            @NonNull ThemeCheckBox enterpriseLoginUserFragmentAgreeCb,
            @NonNull LinearLayout enterpriseLoginUserFragmentServiceLly) {
        this.rootView = rootView;
        this.enterpriseFragmentCodeUsernameCountryPhoneUserNameLeftTabImg = enterpriseFragmentCodeUsernameCountryPhoneUserNameLeftTabImg;
        this.enterpriseFragmentCodeUsernameCountryPhoneUserTxt = enterpriseFragmentCodeUsernameCountryPhoneUserTxt;
        this.enterpriseLoginFragmentUserBtn = enterpriseLoginFragmentUserBtn;
        this.enterpriseLoginFragmentUserCodeLoginEntryTv = enterpriseLoginFragmentUserCodeLoginEntryTv;
        this.enterpriseLoginFragmentUserEmailTabContentLayout = enterpriseLoginFragmentUserEmailTabContentLayout;
        this.enterpriseLoginFragmentUserEmailTabLineImg = enterpriseLoginFragmentUserEmailTabLineImg;
        this.enterpriseLoginFragmentUserEmailTabTxt = enterpriseLoginFragmentUserEmailTabTxt;
        this.enterpriseLoginFragmentUserFaceLoginEntryTv = enterpriseLoginFragmentUserFaceLoginEntryTv;
        this.enterpriseLoginFragmentUserForgetPasswordTv = enterpriseLoginFragmentUserForgetPasswordTv;
        this.enterpriseLoginFragmentUserLoginDividerOne = enterpriseLoginFragmentUserLoginDividerOne;
        this.enterpriseLoginFragmentUserLoginDividerTwo = enterpriseLoginFragmentUserLoginDividerTwo;
        this.enterpriseLoginFragmentUserLogoIv = enterpriseLoginFragmentUserLogoIv;
        this.enterpriseLoginFragmentUserNameInputEt = enterpriseLoginFragmentUserNameInputEt;
        this.enterpriseLoginFragmentUserNameTxt = enterpriseLoginFragmentUserNameTxt;
        this.enterpriseLoginFragmentUserNewUserRegisterEnterLayoutBtn = enterpriseLoginFragmentUserNewUserRegisterEnterLayoutBtn;
        this.enterpriseLoginFragmentUserOneClickLoginTv = enterpriseLoginFragmentUserOneClickLoginTv;
        this.enterpriseLoginFragmentUserPhoneEmailTabContentLayout = enterpriseLoginFragmentUserPhoneEmailTabContentLayout;
        this.enterpriseLoginFragmentUserPhoneTabContentLayout = enterpriseLoginFragmentUserPhoneTabContentLayout;
        this.enterpriseLoginFragmentUserPhoneTabLineImg = enterpriseLoginFragmentUserPhoneTabLineImg;
        this.enterpriseLoginFragmentUserPhoneTabTxt = enterpriseLoginFragmentUserPhoneTabTxt;
        this.enterpriseLoginFragmentUserPwdEyeIv = enterpriseLoginFragmentUserPwdEyeIv;
        this.enterpriseLoginFragmentUserPwdInputEt = enterpriseLoginFragmentUserPwdInputEt;
        this.enterpriseLoginUserFragmentAgreeCb = enterpriseLoginUserFragmentAgreeCb;
        this.enterpriseLoginUserFragmentServiceLly = enterpriseLoginUserFragmentServiceLly;
    }

    /**
     * Returns the same LinearLayout on every call. It narrows ViewBinding's View return type, so
     * callers of this class need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach. Without a parent, LayoutInflater
     * cannot turn the root's layout_ attributes into layout params, so the root has none until a
     * container adds it.
     */
    @NonNull
    public static FragmentEnterpriseLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout against parent, which lets the root get layout params from its layout_
     * attributes, then binds the result.
     */
    @NonNull
    public static FragmentEnterpriseLoginUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here even when attachToParent is true. With true, LayoutInflater.inflate
        // returns the parent rather than the new root, and bind needs the new root.
        View root = inflater.inflate(R.layout.fragment_enterprise_login_user, parent, false);
        // Attaching is done by hand instead. A true flag with a null parent throws
        // NullPointerException here, so callers that ask to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a child is missing, the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Binds to a view tree inflated elsewhere; it inflates nothing and adds nothing to any parent.
     * rootView must be a LinearLayout that holds all twenty-four ids, or the call throws.
     */
    @NonNull
    public static FragmentEnterpriseLoginUserBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one leaves the block
        // with its id kept in "id" for the error message.
        int id;
        missingId: {
            // Lookups run in the same order as the fields. When several ids are missing, the order
            // decides which one is reported; when all are present, it has no effect on the result.
            id = R.id.enterprise_fragment_code_username_country_phone_user_name_left_tab_img;
            // findChildViewById returns null when the id is not found under rootView. A view of
            // the wrong class is not caught by the null check; it fails the implicit generic cast
            // to ImageView instead.
            ImageView enterpriseFragmentCodeUsernameCountryPhoneUserNameLeftTabImg = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseFragmentCodeUsernameCountryPhoneUserNameLeftTabImg == null) {
                break missingId;
            }

            id = R.id.enterprise_fragment_code_username_country_phone_user_txt;
            TextView enterpriseFragmentCodeUsernameCountryPhoneUserTxt = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseFragmentCodeUsernameCountryPhoneUserTxt == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_btn;
            ThemeButtonWithBgSelectColor enterpriseLoginFragmentUserBtn = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserBtn == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_code_login_entry_tv;
            TextView enterpriseLoginFragmentUserCodeLoginEntryTv = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserCodeLoginEntryTv == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_email_tab_content_layout;
            LinearLayout enterpriseLoginFragmentUserEmailTabContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserEmailTabContentLayout == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_email_tab_line_img;
            ImageView enterpriseLoginFragmentUserEmailTabLineImg = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserEmailTabLineImg == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_email_tab_txt;
            TextView enterpriseLoginFragmentUserEmailTabTxt = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserEmailTabTxt == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_face_login_entry_tv;
            TextView enterpriseLoginFragmentUserFaceLoginEntryTv = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserFaceLoginEntryTv == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_forget_password_tv;
            TextView enterpriseLoginFragmentUserForgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserForgetPasswordTv == null) {
                break missingId;
            }

            // Divider lookups use View, so only absence can stop the walk at these two ids.
            id = R.id.enterprise_login_fragment_user_login_divider_one;
            View enterpriseLoginFragmentUserLoginDividerOne = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserLoginDividerOne == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_login_divider_two;
            View enterpriseLoginFragmentUserLoginDividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserLoginDividerTwo == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_logo_iv;
            ImageView enterpriseLoginFragmentUserLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserLogoIv == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_name_input_et;
            ThemeEditText enterpriseLoginFragmentUserNameInputEt = ViewBindings.findChildViewById(rootView, id);
            // For example, if the name input is absent but all twelve earlier ids are present, the
            // walk stops here. id holds enterprise_login_fragment_user_name_input_et, and none of
            // the eleven later ids are tried.
            if (enterpriseLoginFragmentUserNameInputEt == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_name_txt;
            TextView enterpriseLoginFragmentUserNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserNameTxt == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_new_user_register_enter_layout_btn;
            LinearLayout enterpriseLoginFragmentUserNewUserRegisterEnterLayoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserNewUserRegisterEnterLayoutBtn == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_one_click_login_tv;
            TextView enterpriseLoginFragmentUserOneClickLoginTv = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserOneClickLoginTv == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_phone_email_tab_content_layout;
            LinearLayout enterpriseLoginFragmentUserPhoneEmailTabContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserPhoneEmailTabContentLayout == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_phone_tab_content_layout;
            LinearLayout enterpriseLoginFragmentUserPhoneTabContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserPhoneTabContentLayout == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_phone_tab_line_img;
            ImageView enterpriseLoginFragmentUserPhoneTabLineImg = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserPhoneTabLineImg == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_phone_tab_txt;
            TextView enterpriseLoginFragmentUserPhoneTabTxt = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserPhoneTabTxt == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_pwd_eye_iv;
            ImageView enterpriseLoginFragmentUserPwdEyeIv = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserPwdEyeIv == null) {
                break missingId;
            }

            id = R.id.enterprise_login_fragment_user_pwd_input_et;
            ThemeEditText enterpriseLoginFragmentUserPwdInputEt = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginFragmentUserPwdInputEt == null) {
                break missingId;
            }

            // The checkbox id is the second-to-last lookup, so a layout missing only this view
            // fails after twenty-two successful lookups.
            id = R.id.enterprise_login_user_fragment_agree_cb;
            ThemeCheckBox enterpriseLoginUserFragmentAgreeCb = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginUserFragmentAgreeCb == null) {
                break missingId;
            }

            // Last lookup. Passing this check is the only path to the constructor call below.
            id = R.id.enterprise_login_user_fragment_service_lly;
            LinearLayout enterpriseLoginUserFragmentServiceLly = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLoginUserFragmentServiceLly == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded. The LinearLayout cast throws
            // ClassCastException if rootView is another type, and it runs after the lookups, so a
            // missing child is reported before a wrong root type.
            return new FragmentEnterpriseLoginUserBinding((LinearLayout) rootView,
                    enterpriseFragmentCodeUsernameCountryPhoneUserNameLeftTabImg,
                    enterpriseFragmentCodeUsernameCountryPhoneUserTxt, enterpriseLoginFragmentUserBtn,
                    enterpriseLoginFragmentUserCodeLoginEntryTv,
                    enterpriseLoginFragmentUserEmailTabContentLayout,
                    enterpriseLoginFragmentUserEmailTabLineImg, enterpriseLoginFragmentUserEmailTabTxt,
                    enterpriseLoginFragmentUserFaceLoginEntryTv,
                    enterpriseLoginFragmentUserForgetPasswordTv,
                    enterpriseLoginFragmentUserLoginDividerOne,
                    enterpriseLoginFragmentUserLoginDividerTwo, enterpriseLoginFragmentUserLogoIv,
                    enterpriseLoginFragmentUserNameInputEt, enterpriseLoginFragmentUserNameTxt,
                    enterpriseLoginFragmentUserNewUserRegisterEnterLayoutBtn,
                    enterpriseLoginFragmentUserOneClickLoginTv,
                    enterpriseLoginFragmentUserPhoneEmailTabContentLayout,
                    enterpriseLoginFragmentUserPhoneTabContentLayout,
                    enterpriseLoginFragmentUserPhoneTabLineImg,
                    enterpriseLoginFragmentUserPhoneTabTxt, enterpriseLoginFragmentUserPwdEyeIv,
                    enterpriseLoginFragmentUserPwdInputEt, enterpriseLoginUserFragmentAgreeCb,
                    enterpriseLoginUserFragmentServiceLly);
        }
        // Turns the int id kept from the failed lookup into its full resource name in
        // package:type/entry form. For example, if the logo view is the first one absent, the name
        // ends in id/enterprise_login_fragment_user_logo_iv. getResourceName throws
        // Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing child as an unchecked NullPointerException, so callers of bind and
        // inflate need no throws clause. A layout change that drops any of these ids fails here at
        // bind time, not later at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

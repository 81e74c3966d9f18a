/*
 * Gives typed access to the four views of the privacy_convention_dialog layout: a cancel Button, a
 * ThemeButtonWithBgSelectColor confirm button, a title TextView and a WebView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks the views up in a fixed order,
 * then either wraps them with the LinearLayout root or throws naming the first ID it could not
 * find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class PrivacyConventionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dialogPrivacyConventionCancelBtn;

    @NonNull
    public final ThemeButtonWithBgSelectColor dialogPrivacyConventionOkBtn;

    @NonNull
    public final TextView dialogPrivacyConventionTitleTxt;

    @NonNull
    public final WebView dialogPrivacyConventionWebView;

    /**
     * Private, so instances come only from bind, after all four lookups have returned non-null
     * views; it stores the references without checking them again.
     */
    private PrivacyConventionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button dialogPrivacyConventionCancelBtn,
            @NonNull ThemeButtonWithBgSelectColor dialogPrivacyConventionOkBtn,
            @NonNull TextView dialogPrivacyConventionTitleTxt,
            @NonNull WebView dialogPrivacyConventionWebView) {
        this.rootView = rootView;
        this.dialogPrivacyConventionCancelBtn = dialogPrivacyConventionCancelBtn;
        this.dialogPrivacyConventionOkBtn = dialogPrivacyConventionOkBtn;
        this.dialogPrivacyConventionTitleTxt = dialogPrivacyConventionTitleTxt;
        this.dialogPrivacyConventionWebView = dialogPrivacyConventionWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyConventionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a parent; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyConventionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for
        // that parent while leaving attachment to attachToParent; when that flag is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.privacy_convention_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyConventionDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before the lookup, which searches the root's descendants
        // and yields null when none match. A break therefore leaves id naming the first absent
        // view, checked in the order cancel, OK, title, web view.
        missingId: {
            id = R.id.dialog_privacy_convention_cancel_btn;
            Button dialogPrivacyConventionCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogPrivacyConventionCancelBtn == null) {
                break missingId;
            }

            id = R.id.dialog_privacy_convention_ok_btn;
            ThemeButtonWithBgSelectColor dialogPrivacyConventionOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogPrivacyConventionOkBtn == null) {
                break missingId;
            }

            id = R.id.dialog_privacy_convention_title_txt;
            TextView dialogPrivacyConventionTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (dialogPrivacyConventionTitleTxt == null) {
                break missingId;
            }

            id = R.id.dialog_privacy_convention_web_view;
            WebView dialogPrivacyConventionWebView = ViewBindings.findChildViewById(rootView, id);
            if (dialogPrivacyConventionWebView == null) {
                break missingId;
            }

            // The cast is reached only when all four views exist; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new PrivacyConventionDialogBinding((LinearLayout) rootView,
                    dialogPrivacyConventionCancelBtn, dialogPrivacyConventionOkBtn,
                    dialogPrivacyConventionTitleTxt, dialogPrivacyConventionWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

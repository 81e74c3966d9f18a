/*
 * Wraps the dialog_account_expiration_tip layout: a LinearLayout root with a Button and two
 * TextViews. inflate creates the tree and passes it to bind. bind looks up each child by id in a
 * fixed order and builds the holder only when all three exist. Otherwise it throws, naming the
 * first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogAccountExpirationTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as Button, so the view found under this id must be a Button or a subclass.
     */
    @NonNull
    public final Button dialogAccountExpirationKnowBtn;

    @NonNull
    public final TextView dialogAccountExpirationMessageContentTxt;

    @NonNull
    public final TextView dialogAccountExpirationMessageTitleTxt;

    private DialogAccountExpirationTipBinding(@NonNull LinearLayout rootView,
            @NonNull Button dialogAccountExpirationKnowBtn,
            @NonNull TextView dialogAccountExpirationMessageContentTxt,
            @NonNull TextView dialogAccountExpirationMessageTitleTxt) {
        this.rootView = rootView;
        this.dialogAccountExpirationKnowBtn = dialogAccountExpirationKnowBtn;
        this.dialogAccountExpirationMessageContentTxt = dialogAccountExpirationMessageContentTxt;
        this.dialogAccountExpirationMessageTitleTxt = dialogAccountExpirationMessageTitleTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccountExpirationTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's layout_ attributes get no container to
        // produce layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccountExpirationTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done once by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_account_expiration_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccountExpirationTipBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: button, content text, title text. Each writes id first, so a
        // break keeps the id of the earliest view not found. If the content text and the title are
        // both missing, only the content id is reported.
        missingId: {
            id = R.id.dialog_account_expiration_know_btn;
            Button dialogAccountExpirationKnowBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogAccountExpirationKnowBtn == null) {
                break missingId;
            }

            id = R.id.dialog_account_expiration_message_content_txt;
            TextView dialogAccountExpirationMessageContentTxt = ViewBindings.findChildViewById(rootView, id);
            if (dialogAccountExpirationMessageContentTxt == null) {
                break missingId;
            }

            id = R.id.dialog_account_expiration_message_title_txt;
            TextView dialogAccountExpirationMessageTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (dialogAccountExpirationMessageTitleTxt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new DialogAccountExpirationTipBinding((LinearLayout) rootView,
                    dialogAccountExpirationKnowBtn, dialogAccountExpirationMessageContentTxt,
                    dialogAccountExpirationMessageTitleTxt);
        }
        // The id is turned into its resource name, so the message shows e.g.
        // "com.obvalio.moxueyuan:id/dialog_account_expiration_know_btn" instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null keeps the @NonNull return of bind
        // true on every path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

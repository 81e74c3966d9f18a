/*
 * Binds the popup_comment_layout layout: a LinearLayout root with a CheckBox, an EditText and a
 * ThemeButtonWithBgSelectColor from the app's themetool package. inflate creates the view tree and
 * calls bind, which finds the three views in that order. Once all three are present it returns a
 * binding holding them; otherwise it throws naming the first id it could not find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class PopupCommentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox commentDialogFragmentNimingCheck;

    @NonNull
    public final EditText etComment;

    /**
     * Typed as ThemeButtonWithBgSelectColor, so the view with id tv_comment_send must be that
     * class or a subclass, or assigning the lookup result throws ClassCastException.
     */
    @NonNull
    public final ThemeButtonWithBgSelectColor tvCommentSend;

    private PopupCommentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox commentDialogFragmentNimingCheck, @NonNull EditText etComment,
            @NonNull ThemeButtonWithBgSelectColor tvCommentSend) {
        this.rootView = rootView;
        this.commentDialogFragmentNimingCheck = commentDialogFragmentNimingCheck;
        this.etComment = etComment;
        this.tvCommentSend = tvCommentSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a root with no parent and no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below, not by the inflater, so a true value
        // with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.popup_comment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCommentLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookup order is check box, edit text, send button. If the check box is present but
            // et_comment is not, the exception names et_comment and the button is never searched.
            id = R.id.comment_dialog_fragment_niming_check;
            CheckBox commentDialogFragmentNimingCheck = ViewBindings.findChildViewById(rootView, id);
            if (commentDialogFragmentNimingCheck == null) {
                break missingId;
            }

            id = R.id.et_comment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_send;
            ThemeButtonWithBgSelectColor tvCommentSend = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentSend == null) {
                break missingId;
            }

            return new PopupCommentLayoutBinding((LinearLayout) rootView,
                    commentDialogFragmentNimingCheck, etComment, tvCommentSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

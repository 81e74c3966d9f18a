/*
 * Gives typed access to the community_delete_dialog views: a top and a bottom text, a cancel
 * Button and an ok button of the custom ThemeButtonWithBgSelectColor type. inflate builds the view
 * tree and passes its root to bind. bind looks up the four children by id in order and either
 * wraps them with the LinearLayout root or throws naming the first one missing. No listeners or
 * text are set here; callers wire them through the public final fields.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class CommunityDeleteDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView communityDeleteDialogBottomTxt;

    /**
     * The cancel control is a plain Button, while the ok control uses the custom theme button
     * type, so they can differ in class.
     */
    @NonNull
    public final Button communityDeleteDialogCancelBtn;

    @NonNull
    public final ThemeButtonWithBgSelectColor communityDeleteDialogOkBtn;

    @NonNull
    public final TextView communityDeleteDialogTopTxt;

    private CommunityDeleteDialogBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView communityDeleteDialogBottomTxt,
                                         @NonNull Button communityDeleteDialogCancelBtn,
                                         @NonNull ThemeButtonWithBgSelectColor communityDeleteDialogOkBtn,
                                         @NonNull TextView communityDeleteDialogTopTxt) {
        this.rootView = rootView;
        this.communityDeleteDialogBottomTxt = communityDeleteDialogBottomTxt;
        this.communityDeleteDialogCancelBtn = communityDeleteDialogCancelBtn;
        this.communityDeleteDialogOkBtn = communityDeleteDialogOkBtn;
        this.communityDeleteDialogTopTxt = communityDeleteDialogTopTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityDeleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so parent only contributes layout parameters;
        // attaching is done by the branch below.
        View root = inflater.inflate(R.layout.community_delete_dialog, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, and it throws NullPointerException if parent
            // was passed as null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityDeleteDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is assigned just before each search, a break carries the id of the first view
        // not found out of the labeled block.
        missingId: {
            id = R.id.community_delete_dialog_bottom_txt;
            TextView communityDeleteDialogBottomTxt = ViewBindings.findChildViewById(rootView, id);
            if (communityDeleteDialogBottomTxt == null) {
                break missingId;
            }

            id = R.id.community_delete_dialog_cancel_btn;
            Button communityDeleteDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (communityDeleteDialogCancelBtn == null) {
                break missingId;
            }

            id = R.id.community_delete_dialog_ok_btn;
            // The view found under this id has to be a ThemeButtonWithBgSelectColor, or this
            // assignment throws ClassCastException.
            ThemeButtonWithBgSelectColor communityDeleteDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (communityDeleteDialogOkBtn == null) {
                break missingId;
            }

            id = R.id.community_delete_dialog_top_txt;
            TextView communityDeleteDialogTopTxt = ViewBindings.findChildViewById(rootView, id);
            if (communityDeleteDialogTopTxt == null) {
                break missingId;
            }

            // By this point all four lookups succeeded. The remaining cast needs the layout root
            // to be a LinearLayout.
            return new CommunityDeleteDialogBinding((LinearLayout) rootView,
                    communityDeleteDialogBottomTxt, communityDeleteDialogCancelBtn,
                    communityDeleteDialogOkBtn, communityDeleteDialogTopTxt);
        }
        // For example, if only the top text is missing, the three earlier lookups pass, and the
        // message ends with "<package>:id/community_delete_dialog_top_txt".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

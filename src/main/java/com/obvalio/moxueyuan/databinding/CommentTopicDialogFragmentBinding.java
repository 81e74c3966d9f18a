/*
 * Gives typed access to the comment_topic_dialog_fragment views: an edit field, a check box, a
 * picture add image, a picture grid and a send button. inflate creates the view tree and passes
 * its root to bind. bind resolves the five children by id in a fixed order and stops at the first
 * one it cannot find. A holder exists only when all five were found, because only bind calls the
 * private constructor. Callers reach the root through getRoot and the children through public
 * final fields.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class CommentTopicDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText commentTopicDialogFragmentEdit;

    /**
     * Despite the Txt suffix this is typed as a CheckBox, so callers read and set a checked state
     * rather than plain text.
     */
    @NonNull
    public final CheckBox commentTopicDialogFragmentNimingTxt;

    @NonNull
    public final ImageView commentTopicDialogFragmentPictureAddBtnImg;

    /**
     * The GridView comes back with no adapter from this class; filling it is left to the caller.
     */
    @NonNull
    public final GridView commentTopicDialogFragmentPictureGridView;

    /**
     * The send control is the custom ThemeButtonWithBgSelectColor type, so the view under this id
     * in the layout has to be that class for the assignment in bind to succeed.
     */
    @NonNull
    public final ThemeButtonWithBgSelectColor commentTopicDialogFragmentSendTxt;

    private CommentTopicDialogFragmentBinding(@NonNull LinearLayout rootView,
                                              @NonNull EditText commentTopicDialogFragmentEdit,
                                              @NonNull CheckBox commentTopicDialogFragmentNimingTxt,
                                              @NonNull ImageView commentTopicDialogFragmentPictureAddBtnImg,
                                              @NonNull GridView commentTopicDialogFragmentPictureGridView,
                                              @NonNull ThemeButtonWithBgSelectColor commentTopicDialogFragmentSendTxt) {
        this.rootView = rootView;
        this.commentTopicDialogFragmentEdit = commentTopicDialogFragmentEdit;
        this.commentTopicDialogFragmentNimingTxt = commentTopicDialogFragmentNimingTxt;
        this.commentTopicDialogFragmentPictureAddBtnImg = commentTopicDialogFragmentPictureAddBtnImg;
        this.commentTopicDialogFragmentPictureGridView = commentTopicDialogFragmentPictureGridView;
        this.commentTopicDialogFragmentSendTxt = commentTopicDialogFragmentSendTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentTopicDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentTopicDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout parameters without attaching the view;
        // attaching is done separately, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.comment_topic_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentTopicDialogFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in field order, and id always holds the id currently being searched, so
        // a break leaves the id of the first missing view.
        missingId: {
            id = R.id.comment_topic_dialog_fragment_edit;
            EditText commentTopicDialogFragmentEdit = ViewBindings.findChildViewById(rootView, id);
            if (commentTopicDialogFragmentEdit == null) {
                break missingId;
            }

            id = R.id.comment_topic_dialog_fragment_niming_txt;
            CheckBox commentTopicDialogFragmentNimingTxt = ViewBindings.findChildViewById(rootView, id);
            if (commentTopicDialogFragmentNimingTxt == null) {
                break missingId;
            }

            id = R.id.comment_topic_dialog_fragment_picture_add_btn_img;
            ImageView commentTopicDialogFragmentPictureAddBtnImg = ViewBindings.findChildViewById(rootView, id);
            if (commentTopicDialogFragmentPictureAddBtnImg == null) {
                break missingId;
            }

            id = R.id.comment_topic_dialog_fragment_picture_grid_view;
            GridView commentTopicDialogFragmentPictureGridView = ViewBindings.findChildViewById(rootView, id);
            if (commentTopicDialogFragmentPictureGridView == null) {
                break missingId;
            }

            id = R.id.comment_topic_dialog_fragment_send_txt;
            // findChildViewById is generic, so a view of a different class under this id passes
            // the lookup and only fails when the result is assigned to this type.
            ThemeButtonWithBgSelectColor commentTopicDialogFragmentSendTxt = ViewBindings.findChildViewById(rootView, id);
            if (commentTopicDialogFragmentSendTxt == null) {
                break missingId;
            }

            // Reaching this line means all five lookups returned non-null. The root cast still
            // needs the layout root to be a LinearLayout, or ClassCastException is thrown.
            return new CommentTopicDialogFragmentBinding((LinearLayout) rootView,
                    commentTopicDialogFragmentEdit, commentTopicDialogFragmentNimingTxt,
                    commentTopicDialogFragmentPictureAddBtnImg, commentTopicDialogFragmentPictureGridView,
                    commentTopicDialogFragmentSendTxt);
        }
        // Worked case: with the edit field present but the check box missing, id is
        // comment_topic_dialog_fragment_niming_txt, so the thrown message reads "Missing required
        // view with ID: <package>:id/comment_topic_dialog_fragment_niming_txt".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

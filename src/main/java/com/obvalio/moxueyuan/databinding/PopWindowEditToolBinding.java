/*
 * Binds the pop_window_edit_tool layout, a LinearLayout root holding ten child views: seven
 * LinearLayouts, two ImageViews and one View. inflate builds the tree and calls bind, which looks
 * each view up in the order the fields are declared and throws on the first one not found. Only
 * when all ten resolve does bind construct the binding, so every public field is non-null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class PopWindowEditToolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionBold;

    @NonNull
    public final LinearLayout actionCancelIcon;

    @NonNull
    public final LinearLayout actionRedo;

    /**
     * actionTakeImage and actionTakeImageLayout are separate lookups with separate ids, and both
     * must exist in the layout for bind to succeed.
     */
    @NonNull
    public final ImageView actionTakeImage;

    @NonNull
    public final LinearLayout actionTakeImageLayout;

    @NonNull
    public final ImageView actionTakeNotesMark;

    @NonNull
    public final LinearLayout actionTakeNotesMarkLayout;

    @NonNull
    public final LinearLayout actionTxtColor;

    /**
     * Declared as plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View actionTxtColorFlagImg;

    @NonNull
    public final LinearLayout actionUndo;

    /**
     * Private, so instances come only from bind, which passes the ten children in the same order
     * as the fields.
     */
    private PopWindowEditToolBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionBold, @NonNull LinearLayout actionCancelIcon,
            @NonNull LinearLayout actionRedo, @NonNull ImageView actionTakeImage,
            @NonNull LinearLayout actionTakeImageLayout,
            @NonNull ImageView actionTakeNotesMark,
            @NonNull LinearLayout actionTakeNotesMarkLayout,
            @NonNull LinearLayout actionTxtColor, @NonNull View actionTxtColorFlagImg,
            @NonNull LinearLayout actionUndo) {
        this.rootView = rootView;
        this.actionBold = actionBold;
        this.actionCancelIcon = actionCancelIcon;
        this.actionRedo = actionRedo;
        this.actionTakeImage = actionTakeImage;
        this.actionTakeImageLayout = actionTakeImageLayout;
        this.actionTakeNotesMark = actionTakeNotesMark;
        this.actionTakeNotesMarkLayout = actionTakeNotesMarkLayout;
        this.actionTxtColor = actionTxtColor;
        this.actionTxtColorFlagImg = actionTxtColorFlagImg;
        this.actionUndo = actionUndo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWindowEditToolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWindowEditToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. parent, if given, only supplies layout params, and
        // the addView below attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_window_edit_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWindowEditToolBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Ten lookups run one after another, and each writes its id into id before searching. When
        // any lookup returns null, the break leaves id at that view and the later lookups are
        // skipped. For example, if action_bold and action_cancel_icon are found but action_redo is
        // not, the exception names action_redo and the remaining seven views are never searched.
        missingId: {
            id = R.id.action_bold;
            LinearLayout actionBold = ViewBindings.findChildViewById(rootView, id);
            if (actionBold == null) {
                break missingId;
            }

            id = R.id.action_cancel_icon;
            LinearLayout actionCancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionCancelIcon == null) {
                break missingId;
            }

            id = R.id.action_redo;
            LinearLayout actionRedo = ViewBindings.findChildViewById(rootView, id);
            if (actionRedo == null) {
                break missingId;
            }

            id = R.id.action_take_image;
            ImageView actionTakeImage = ViewBindings.findChildViewById(rootView, id);
            if (actionTakeImage == null) {
                break missingId;
            }

            id = R.id.action_take_image_layout;
            LinearLayout actionTakeImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionTakeImageLayout == null) {
                break missingId;
            }

            id = R.id.action_take_notes_mark;
            ImageView actionTakeNotesMark = ViewBindings.findChildViewById(rootView, id);
            if (actionTakeNotesMark == null) {
                break missingId;
            }

            id = R.id.action_take_notes_mark_layout;
            LinearLayout actionTakeNotesMarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionTakeNotesMarkLayout == null) {
                break missingId;
            }

            id = R.id.action_txt_color;
            LinearLayout actionTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (actionTxtColor == null) {
                break missingId;
            }

            id = R.id.action_txt_color_flag_img;
            // This lookup is typed as View, so any view type carrying this id satisfies it.
            View actionTxtColorFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (actionTxtColorFlagImg == null) {
                break missingId;
            }

            id = R.id.action_undo;
            LinearLayout actionUndo = ViewBindings.findChildViewById(rootView, id);
            if (actionUndo == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new PopWindowEditToolBinding((LinearLayout) rootView, actionBold,
                    actionCancelIcon, actionRedo, actionTakeImage, actionTakeImageLayout,
                    actionTakeNotesMark, actionTakeNotesMarkLayout, actionTxtColor,
                    actionTxtColorFlagImg, actionUndo);
        }
        // The message pairs the fixed text with the resource name of the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the six views of the private_message_detail_adapter_item layout, a
 * LinearLayout holding a CircleImageView and five TextViews, so each view can be reached without
 * repeated ID searches. Inflation and binding are separate steps: inflate builds the tree and
 * hands it to bind, and bind alone can also wrap a tree that already exists. bind resolves the
 * views in a fixed order, and the first one that is absent aborts the whole binding with an
 * exception naming its ID.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class PrivateMessageDetailAdapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView privateMessageDetailAdapterItemContentTxt;

    @NonNull
    public final TextView privateMessageDetailAdapterItemDateTxt;

    @NonNull
    public final CircleImageView privateMessageDetailAdapterItemHeadImg;

    @NonNull
    public final TextView privateMessageDetailAdapterItemNameTxt;

    @NonNull
    public final TextView privateMessageDetailAdapterItemRepeatNameTxt;

    /**
     * Declared as a TextView, so whatever view carries this ID must be a TextView, or the
     * assignment inside bind fails with ClassCastException.
     */
    @NonNull
    public final TextView privateMessageDetailAdapterItemTopFlagImg;

    /**
     * Only bind calls this, after every lookup has succeeded, so each public field is non-null;
     * the fields are final, so a binding stays tied to one view tree.
     */
    private PrivateMessageDetailAdapterItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView privateMessageDetailAdapterItemContentTxt,
            @NonNull TextView privateMessageDetailAdapterItemDateTxt,
            @NonNull CircleImageView privateMessageDetailAdapterItemHeadImg,
            @NonNull TextView privateMessageDetailAdapterItemNameTxt,
            @NonNull TextView privateMessageDetailAdapterItemRepeatNameTxt,
            @NonNull TextView privateMessageDetailAdapterItemTopFlagImg) {
        this.rootView = rootView;
        this.privateMessageDetailAdapterItemContentTxt = privateMessageDetailAdapterItemContentTxt;
        this.privateMessageDetailAdapterItemDateTxt = privateMessageDetailAdapterItemDateTxt;
        this.privateMessageDetailAdapterItemHeadImg = privateMessageDetailAdapterItemHeadImg;
        this.privateMessageDetailAdapterItemNameTxt = privateMessageDetailAdapterItemNameTxt;
        this.privateMessageDetailAdapterItemRepeatNameTxt = privateMessageDetailAdapterItemRepeatNameTxt;
        this.privateMessageDetailAdapterItemTopFlagImg = privateMessageDetailAdapterItemTopFlagImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout passed to the constructor, typed more narrowly than
        // ViewBinding's View so callers need no cast.
        return rootView;
    }

    @NonNull
    public static PrivateMessageDetailAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for no parent and no attachment; the returned root has no layout params from a
        // parent until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateMessageDetailAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params. Attachment
        // stays false here and is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.private_message_detail_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateMessageDetailAdapterItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump straight to the throw, and because id is
        // set before each search it names the missing view after a break. Lookups run content,
        // date, head image, name, repeat name, top flag, so a tree lacking both the date and the
        // name reports the date.
        missingId: {
            id = R.id.private_message_detail_adapter_item_content_txt;
            TextView privateMessageDetailAdapterItemContentTxt = ViewBindings.findChildViewById(rootView, id);
            if (privateMessageDetailAdapterItemContentTxt == null) {
                break missingId;
            }

            id = R.id.private_message_detail_adapter_item_date_txt;
            TextView privateMessageDetailAdapterItemDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (privateMessageDetailAdapterItemDateTxt == null) {
                break missingId;
            }

            id = R.id.private_message_detail_adapter_item_head_img;
            CircleImageView privateMessageDetailAdapterItemHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (privateMessageDetailAdapterItemHeadImg == null) {
                break missingId;
            }

            id = R.id.private_message_detail_adapter_item_name_txt;
            TextView privateMessageDetailAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (privateMessageDetailAdapterItemNameTxt == null) {
                break missingId;
            }

            id = R.id.private_message_detail_adapter_item_repeat_name_txt;
            TextView privateMessageDetailAdapterItemRepeatNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (privateMessageDetailAdapterItemRepeatNameTxt == null) {
                break missingId;
            }

            id = R.id.private_message_detail_adapter_item_top_flag_img;
            TextView privateMessageDetailAdapterItemTopFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (privateMessageDetailAdapterItemTopFlagImg == null) {
                break missingId;
            }

            return new PrivateMessageDetailAdapterItemBinding((LinearLayout) rootView,
                    privateMessageDetailAdapterItemContentTxt, privateMessageDetailAdapterItemDateTxt,
                    privateMessageDetailAdapterItemHeadImg, privateMessageDetailAdapterItemNameTxt,
                    privateMessageDetailAdapterItemRepeatNameTxt, privateMessageDetailAdapterItemTopFlagImg);
        }
        // getResourceName converts the int ID into its package:id/entry form, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

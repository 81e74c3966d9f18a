/*
 * Binds one communication_picture_adapter_item row: a RelativeLayout root holding a file
 * attachment layout, a file name text, a video flag image and a MapRoundImageView. inflate creates
 * the row and passes its root to bind. bind finds the four children by id in a fixed order and
 * throws on the first one that is absent. Because the constructor is private and only bind calls
 * it, each holder carries all four views. Callers read the views through public final fields and
 * getRoot.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class CommunicationPictureAdapterItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout communicationPictureItemFileAttachContentLayout;

    @NonNull
    public final TextView communicationPictureItemFileNameTxt;

    @NonNull
    public final ImageView communicationPictureItemFileVideoFlagImg;

    /**
     * Declared with the custom MapRoundImageView type, so the layout must use that class under
     * this id for the typed assignment in bind to hold.
     */
    @NonNull
    public final MapRoundImageView communicationPictureItemImg;

    private CommunicationPictureAdapterItemBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull LinearLayout communicationPictureItemFileAttachContentLayout,
                                                   @NonNull TextView communicationPictureItemFileNameTxt,
                                                   @NonNull ImageView communicationPictureItemFileVideoFlagImg,
                                                   @NonNull MapRoundImageView communicationPictureItemImg) {
        this.rootView = rootView;
        this.communicationPictureItemFileAttachContentLayout = communicationPictureItemFileAttachContentLayout;
        this.communicationPictureItemFileNameTxt = communicationPictureItemFileNameTxt;
        this.communicationPictureItemFileVideoFlagImg = communicationPictureItemFileVideoFlagImg;
        this.communicationPictureItemImg = communicationPictureItemImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunicationPictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunicationPictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, though parent still supplies layout parameters;
        // for rows handed to a list adapter the usual call passes the list as parent with
        // attachToParent false.
        View root = inflater.inflate(R.layout.communication_picture_adapter_item, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and then parent must be non-null or
            // addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunicationPictureAdapterItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order of the searches below decides which id is reported when several views are
        // missing, because id is overwritten before each search and the first failure breaks out.
        missingId: {
            id = R.id.communication_picture_item_file_attach_content_layout;
            LinearLayout communicationPictureItemFileAttachContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicationPictureItemFileAttachContentLayout == null) {
                break missingId;
            }

            id = R.id.communication_picture_item_file_name_txt;
            TextView communicationPictureItemFileNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicationPictureItemFileNameTxt == null) {
                break missingId;
            }

            id = R.id.communication_picture_item_file_video_flag_img;
            ImageView communicationPictureItemFileVideoFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (communicationPictureItemFileVideoFlagImg == null) {
                break missingId;
            }

            id = R.id.communication_picture_item_img;
            // A view of another class under this id is not rejected by findChildViewById itself;
            // the mismatch shows up as a ClassCastException at this assignment.
            MapRoundImageView communicationPictureItemImg = ViewBindings.findChildViewById(rootView, id);
            if (communicationPictureItemImg == null) {
                break missingId;
            }

            // The root cast assumes a RelativeLayout root, and it runs only after all four
            // children were found.
            return new CommunicationPictureAdapterItemBinding((RelativeLayout) rootView,
                    communicationPictureItemFileAttachContentLayout, communicationPictureItemFileNameTxt,
                    communicationPictureItemFileVideoFlagImg, communicationPictureItemImg);
        }
        // Worked case: if the attach layout, name text and flag image are found but the image is
        // not, id holds communication_picture_item_img, and the message ends with
        // "<package>:id/communication_picture_item_img".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

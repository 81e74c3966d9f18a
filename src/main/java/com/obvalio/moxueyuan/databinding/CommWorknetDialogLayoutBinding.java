/*
 * Wraps the comm_worknet_dialog_layout view tree in a typed holder. inflate builds the tree and
 * passes its root to bind, which looks up the refresh image and text by id and either wraps them
 * with the root or throws. The constructor is private and only bind calls it, so each instance
 * holds views that were actually found.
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

public final class CommWorknetDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView networkRefreshImg;

    @NonNull
    public final TextView networkRefreshTxt;

    private CommWorknetDialogLayoutBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView networkRefreshImg,
                                           @NonNull TextView networkRefreshTxt) {
        this.rootView = rootView;
        this.networkRefreshImg = networkRefreshImg;
        this.networkRefreshTxt = networkRefreshTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommWorknetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommWorknetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here so that parent only supplies layout parameters;
        // attaching happens below, so passing true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.comm_worknet_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommWorknetDialogLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its id before searching, so after a break the message below names the
        // first view that was not found.
        missingId: {
            id = R.id.network_refresh_img;
            ImageView networkRefreshImg = ViewBindings.findChildViewById(rootView, id);
            if (networkRefreshImg == null) {
                break missingId;
            }

            id = R.id.network_refresh_txt;
            TextView networkRefreshTxt = ViewBindings.findChildViewById(rootView, id);
            if (networkRefreshTxt == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new CommWorknetDialogLayoutBinding((LinearLayout) rootView, networkRefreshImg,
                    networkRefreshTxt);
        }
        // For example, if network_refresh_txt is absent, id still holds that id, and
        // getResourceName gives a name such as "<package>:id/network_refresh_txt" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

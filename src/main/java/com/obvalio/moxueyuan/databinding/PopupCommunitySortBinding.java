/*
 * Binds the popup_community_sort layout, a LinearLayout root holding four TextViews: comment
 * number, new, praise number and update time. inflate builds the view tree and passes it to bind,
 * which looks the four views up in that order. The binding is constructed only if all four are
 * found; otherwise bind throws a NullPointerException naming the first absent id.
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

public final class PopupCommunitySortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popupCommunitySortCommentNumberTxt;

    @NonNull
    public final TextView popupCommunitySortNewTxt;

    @NonNull
    public final TextView popupCommunitySortPraiseNumberTxt;

    @NonNull
    public final TextView popupCommunitySortUpdateTimeTxt;

    /**
     * Private, so only bind creates instances, passing the four TextViews in the same order as
     * their fields.
     */
    private PopupCommunitySortBinding(@NonNull LinearLayout rootView,
            @NonNull TextView popupCommunitySortCommentNumberTxt,
            @NonNull TextView popupCommunitySortNewTxt,
            @NonNull TextView popupCommunitySortPraiseNumberTxt,
            @NonNull TextView popupCommunitySortUpdateTimeTxt) {
        this.rootView = rootView;
        this.popupCommunitySortCommentNumberTxt = popupCommunitySortCommentNumberTxt;
        this.popupCommunitySortNewTxt = popupCommunitySortNewTxt;
        this.popupCommunitySortPraiseNumberTxt = popupCommunitySortPraiseNumberTxt;
        this.popupCommunitySortUpdateTimeTxt = popupCommunitySortUpdateTimeTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCommunitySortBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller attaches the root, if at all.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCommunitySortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here. The addView below attaches only
        // when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.popup_community_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCommunitySortBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id at the view that was not
        // found. For example, if the comment number and new views exist but
        // popup_community_sort_praise_number_txt does not, that name appears in the exception and
        // the update time lookup is skipped.
        missingId: {
            id = R.id.popup_community_sort_comment_number_txt;
            TextView popupCommunitySortCommentNumberTxt = ViewBindings.findChildViewById(rootView, id);
            if (popupCommunitySortCommentNumberTxt == null) {
                break missingId;
            }

            id = R.id.popup_community_sort_new_txt;
            TextView popupCommunitySortNewTxt = ViewBindings.findChildViewById(rootView, id);
            if (popupCommunitySortNewTxt == null) {
                break missingId;
            }

            id = R.id.popup_community_sort_praise_number_txt;
            TextView popupCommunitySortPraiseNumberTxt = ViewBindings.findChildViewById(rootView, id);
            if (popupCommunitySortPraiseNumberTxt == null) {
                break missingId;
            }

            id = R.id.popup_community_sort_update_time_txt;
            TextView popupCommunitySortUpdateTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (popupCommunitySortUpdateTimeTxt == null) {
                break missingId;
            }

            // All four lookups succeeded. The root cast throws ClassCastException if the root is
            // not a LinearLayout.
            return new PopupCommunitySortBinding((LinearLayout) rootView,
                    popupCommunitySortCommentNumberTxt, popupCommunitySortNewTxt,
                    popupCommunitySortPraiseNumberTxt, popupCommunitySortUpdateTimeTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

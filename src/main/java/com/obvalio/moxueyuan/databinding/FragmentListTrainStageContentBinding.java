/*
 * Gives typed access to six views of the fragment_list_train_stage_content layout, whose root is a
 * LinearLayout. None of the six is an include, so bind stores each found view directly without
 * wrapping it in a nested binding. The two inflate methods create the tree and call bind. bind
 * checks the close icon, refresh list, progress bar and three text views in that order. It returns
 * the holder only when all six are present and otherwise throws a NullPointerException naming the
 * first id that is absent.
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
import com.obvalio.moxueyuan.themetool.ThemeProgressBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class FragmentListTrainStageContentBinding implements ViewBinding {
    /**
     * Unlike the other bindings in this package, the root is a LinearLayout, so getRoot returns
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView fragmentListTrainStageCloseIv;

    @NonNull
    public final PullToRefreshListView fragmentListTrainStageListRefreshLv;

    /**
     * Typed as ThemeProgressBar, so the view with this id in the XML must be that class or a
     * subclass of it.
     */
    @NonNull
    public final ThemeProgressBar fragmentListTrainStageNumberPercentProgressBar;

    @NonNull
    public final TextView fragmentListTrainStageNumberTv;

    @NonNull
    public final TextView fragmentListTrainStageScoreTv;

    @NonNull
    public final TextView fragmentListTrainStageTitleTxt;

    /**
     * Private; the six arguments reach it only from bind after each has passed its null check.
     */
    private FragmentListTrainStageContentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView fragmentListTrainStageCloseIv,
            @NonNull PullToRefreshListView fragmentListTrainStageListRefreshLv,
            @NonNull ThemeProgressBar fragmentListTrainStageNumberPercentProgressBar,
            @NonNull TextView fragmentListTrainStageNumberTv,
            @NonNull TextView fragmentListTrainStageScoreTv,
            @NonNull TextView fragmentListTrainStageTitleTxt) {
        this.rootView = rootView;
        this.fragmentListTrainStageCloseIv = fragmentListTrainStageCloseIv;
        this.fragmentListTrainStageListRefreshLv = fragmentListTrainStageListRefreshLv;
        this.fragmentListTrainStageNumberPercentProgressBar = fragmentListTrainStageNumberPercentProgressBar;
        this.fragmentListTrainStageNumberTv = fragmentListTrainStageNumberTv;
        this.fragmentListTrainStageScoreTv = fragmentListTrainStageScoreTv;
        this.fragmentListTrainStageTitleTxt = fragmentListTrainStageTitleTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListTrainStageContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and its layout_ attributes do not
        // become layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListTrainStageContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the inflated root rather than the
        // parent; when attachToParent is true, addView attaches it and parent must not be null.
        View root = inflater.inflate(R.layout.fragment_list_train_stage_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListTrainStageContentBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // The six lookups run in field order; each assigns id before searching, so the break
            // below always leaves id on the failed view.
            id = R.id.fragment_list_train_stage_close_iv;
            ImageView fragmentListTrainStageCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentListTrainStageCloseIv == null) {
                break missingId;
            }

            id = R.id.fragment_list_train_stage_list_refresh_lv;
            PullToRefreshListView fragmentListTrainStageListRefreshLv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentListTrainStageListRefreshLv == null) {
                break missingId;
            }

            id = R.id.fragment_list_train_stage_number_percent_progress_bar;
            // The generic lookup casts to ThemeProgressBar; a different view class with this id
            // would throw ClassCastException, not the missing-view exception.
            ThemeProgressBar fragmentListTrainStageNumberPercentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentListTrainStageNumberPercentProgressBar == null) {
                break missingId;
            }

            id = R.id.fragment_list_train_stage_number_tv;
            // If both this view and the score text view were missing, the exception would name
            // fragment_list_train_stage_number_tv, because it is checked first.
            TextView fragmentListTrainStageNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentListTrainStageNumberTv == null) {
                break missingId;
            }

            id = R.id.fragment_list_train_stage_score_tv;
            TextView fragmentListTrainStageScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentListTrainStageScoreTv == null) {
                break missingId;
            }

            id = R.id.fragment_list_train_stage_title_txt;
            TextView fragmentListTrainStageTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (fragmentListTrainStageTitleTxt == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentListTrainStageContentBinding((LinearLayout) rootView,
                    fragmentListTrainStageCloseIv, fragmentListTrainStageListRefreshLv,
                    fragmentListTrainStageNumberPercentProgressBar, fragmentListTrainStageNumberTv,
                    fragmentListTrainStageScoreTv, fragmentListTrainStageTitleTxt);
        }
        // Only reached through a break; the numeric id is turned into its package:id/name string
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the view_video_loader layout to typed fields, so callers can reach them
 * without doing their own id lookups. inflate adds the layout's views straight into a parent the
 * caller supplies. That parent, not a new view, becomes the binding's root. bind then looks up
 * each required child by resource id in a fixed order. It stops at the first child it cannot find
 * and throws with that id's resource name; if all are found, it passes every view to the private
 * constructor. After construction every field is final and non-null, so the object is a read-only
 * index into the view tree.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeAppCompatImageViewWithCollectSelect;
import com.obvalio.moxueyuan.view.TickSeekBar;
import com.obvalio.moxueyuan.view.VerticalSeekBar;
import com.tencent.liteav.demo.play.view.TCVodQualityView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The constructor is private, so instances come only from inflate or bind. Both routes run the
 * same lookup sequence in bind.
 */
public final class ViewVideoLoaderBinding implements ViewBinding {
    /**
     * Holds the view the lookups were run against. For bindings made through inflate, this is the
     * caller's parent, because the layout's views are added to it directly.
     */
    @NonNull
    private final View rootView;

    /**
     * Set from the view with id video_bottom_action_ll. Like every public field here it is final,
     * so if this view is later replaced in the hierarchy, the field still points at the old one.
     */
    @NonNull
    public final LinearLayout videoBottomActionLl;

    @NonNull
    public final ThemeAppCompatImageViewWithCollectSelect videoBottomCollectIv;

    @NonNull
    public final Button videoBottomCommentBoxBtn;

    @NonNull
    public final LinearLayout videoBottomLl;

    @NonNull
    public final ImageView videoBottomPauseIv;

    @NonNull
    public final AppCompatImageView videoBottomPraiseIv;

    @NonNull
    public final ImageView videoBottomScreenIv;

    @NonNull
    public final ImageView videoBottomShareIv;

    @NonNull
    public final TickSeekBar videoBottomTimeSb;

    @NonNull
    public final TextView videoBottomTimecurTv;

    @NonNull
    public final TextView videoBottomTimetotalTv;

    @NonNull
    public final LinearLayout videoBrightLl;

    @NonNull
    public final VerticalSeekBar videoBrightVsb;

    @NonNull
    public final ImageView videoFullscreenCommentSeeIv;

    @NonNull
    public final TextView videoLoaderQualitySelectTxt;

    @NonNull
    public final TextView videoLoaderRatesTxt;

    @NonNull
    public final TextView videoLoaderUrlLineSelectTxt;

    /**
     * This view's class comes from the player library, yet bind treats it like any other child: it
     * must be present or the whole binding fails.
     */
    @NonNull
    public final TCVodQualityView videoLoaderVodQualityView;

    @NonNull
    public final ImageView videoMusicGif;

    /**
     * Only the ListView itself is bound here. Its adapter and rows are left entirely to the
     * caller.
     */
    @NonNull
    public final ListView videoRateListView;

    @NonNull
    public final TextView videoUrlLineSelectBackupTxt;

    @NonNull
    public final TextView videoUrlLineSelectDefaultTxt;

    @NonNull
    public final LinearLayout videoUrlLineSelectLayout;

    /**
     * This is the player surface. It is found by the id video_view with no special handling beyond
     * the shared missing-id check.
     */
    @NonNull
    public final TXCloudVideoView videoView;

    @NonNull
    public final ImageView videoViewLockScreenControlImg;

    @NonNull
    public final LinearLayout videoVolumeLl;

    @NonNull
    public final VerticalSeekBar videoVolumeVsb;

    @NonNull
    public final RelativeLayout viewVideoLoaderCustomContentLayout;

    /**
     * The web view, its content layout and its image are required just like the player views, so
     * the layout must contain both sets for bind to succeed.
     */
    @NonNull
    public final WebView webVideoFileActivityVideoWebView;

    @NonNull
    public final RelativeLayout webVideoFileActivityVideoWebViewContentLayout;

    @NonNull
    public final ImageView webVideoFileActivityVideoWebViewFullImg;

    /**
     * Stores each argument in the matching field without checking it. bind is the only caller, and
     * it passes only views it has just found.
     */
    private ViewVideoLoaderBinding(@NonNull View rootView, @NonNull LinearLayout videoBottomActionLl,
                                   @NonNull ThemeAppCompatImageViewWithCollectSelect videoBottomCollectIv, @NonNull Button videoBottomCommentBoxBtn,
                                   @NonNull LinearLayout videoBottomLl, @NonNull ImageView videoBottomPauseIv,
                                   @NonNull AppCompatImageView videoBottomPraiseIv, @NonNull ImageView videoBottomScreenIv,
                                   @NonNull ImageView videoBottomShareIv, @NonNull TickSeekBar videoBottomTimeSb,
                                   @NonNull TextView videoBottomTimecurTv, @NonNull TextView videoBottomTimetotalTv,
                                   @NonNull LinearLayout videoBrightLl, @NonNull VerticalSeekBar videoBrightVsb,
                                   @NonNull ImageView videoFullscreenCommentSeeIv, @NonNull TextView videoLoaderQualitySelectTxt,
                                   @NonNull TextView videoLoaderRatesTxt, @NonNull TextView videoLoaderUrlLineSelectTxt,
                                   @NonNull TCVodQualityView videoLoaderVodQualityView, @NonNull ImageView videoMusicGif,
                                   @NonNull ListView videoRateListView, @NonNull TextView videoUrlLineSelectBackupTxt,
                                   @NonNull TextView videoUrlLineSelectDefaultTxt, @NonNull LinearLayout videoUrlLineSelectLayout,
                                   @NonNull TXCloudVideoView videoView, @NonNull ImageView videoViewLockScreenControlImg,
                                   @NonNull LinearLayout videoVolumeLl, @NonNull VerticalSeekBar videoVolumeVsb,
                                   @NonNull RelativeLayout viewVideoLoaderCustomContentLayout,
                                   @NonNull WebView webVideoFileActivityVideoWebView,
                                   @NonNull RelativeLayout webVideoFileActivityVideoWebViewContentLayout,
                                   @NonNull ImageView webVideoFileActivityVideoWebViewFullImg) {
        // The root is kept apart from the child fields, and it is what getRoot hands back.
        this.rootView = rootView;
        this.videoBottomActionLl = videoBottomActionLl;
        this.videoBottomCollectIv = videoBottomCollectIv;
        this.videoBottomCommentBoxBtn = videoBottomCommentBoxBtn;
        this.videoBottomLl = videoBottomLl;
        this.videoBottomPauseIv = videoBottomPauseIv;
        this.videoBottomPraiseIv = videoBottomPraiseIv;
        this.videoBottomScreenIv = videoBottomScreenIv;
        this.videoBottomShareIv = videoBottomShareIv;
        this.videoBottomTimeSb = videoBottomTimeSb;
        this.videoBottomTimecurTv = videoBottomTimecurTv;
        this.videoBottomTimetotalTv = videoBottomTimetotalTv;
        this.videoBrightLl = videoBrightLl;
        this.videoBrightVsb = videoBrightVsb;
        this.videoFullscreenCommentSeeIv = videoFullscreenCommentSeeIv;
        this.videoLoaderQualitySelectTxt = videoLoaderQualitySelectTxt;
        this.videoLoaderRatesTxt = videoLoaderRatesTxt;
        this.videoLoaderUrlLineSelectTxt = videoLoaderUrlLineSelectTxt;
        this.videoLoaderVodQualityView = videoLoaderVodQualityView;
        this.videoMusicGif = videoMusicGif;
        this.videoRateListView = videoRateListView;
        this.videoUrlLineSelectBackupTxt = videoUrlLineSelectBackupTxt;
        this.videoUrlLineSelectDefaultTxt = videoUrlLineSelectDefaultTxt;
        this.videoUrlLineSelectLayout = videoUrlLineSelectLayout;
        this.videoView = videoView;
        this.videoViewLockScreenControlImg = videoViewLockScreenControlImg;
        this.videoVolumeLl = videoVolumeLl;
        this.videoVolumeVsb = videoVolumeVsb;
        this.viewVideoLoaderCustomContentLayout = viewVideoLoaderCustomContentLayout;
        this.webVideoFileActivityVideoWebView = webVideoFileActivityVideoWebView;
        this.webVideoFileActivityVideoWebViewContentLayout = webVideoFileActivityVideoWebViewContentLayout;
        this.webVideoFileActivityVideoWebViewFullImg = webVideoFileActivityVideoWebViewFullImg;
    }

    /**
     * Returns the stored root. After inflate, that root is the caller's own parent group, so
     * detaching getRoot detaches the caller's container, not just this layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A parent is required. The two-argument inflate attaches the layout's views to it, and bind
     * then searches that parent, so no overload returns a detached view.
     */
    @NonNull
    public static ViewVideoLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // The NonNull annotation does nothing at run time, so this explicit check fails fast with
        // the message "parent" before the inflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate call attaches the result to parent. Its return value
        // is ignored because the lookups run against parent itself.
        inflater.inflate(R.layout.view_video_loader, parent);
        // The lookups see all of parent's children. If a view with one of these ids was already in
        // parent and sits earlier in child order, it can be matched in place of the newly inflated
        // one.
        return bind(parent);
    }

    /**
     * Accepts any view and looks for each required child by id under it. The result is either a
     * fully populated binding or an exception, never a partial binding.
     */
    @NonNull
    public static ViewVideoLoaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block gives every failed lookup a single exit. break skips the constructor
        // call and lands on the error path, with id still holding the id that failed.
        missingId:
        {
            // Each step stores its id in the shared variable before the lookup, so the error path
            // can name exactly this id if the lookup returns null. The order of steps therefore
            // decides which id is reported when several are missing.
            id = R.id.video_bottom_action_ll;
            // findChildViewById searches the children of rootView and their descendants, but not
            // rootView itself. It returns null when nothing matches or when rootView is not a
            // ViewGroup.
            LinearLayout videoBottomActionLl = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacked this first view, id would equal
            // R.id.video_bottom_action_ll and control would jump past the return. The exception
            // would name that id, and none of the later lookups would run.
            if (videoBottomActionLl == null) {
                break missingId;
            }

            id = R.id.video_bottom_collect_iv;
            // The found view is cast to this app class on assignment. A view of another class
            // under this id throws ClassCastException instead of taking the missing-id path.
            ThemeAppCompatImageViewWithCollectSelect videoBottomCollectIv = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomCollectIv == null) {
                break missingId;
            }

            id = R.id.video_bottom_comment_box_btn;
            Button videoBottomCommentBoxBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomCommentBoxBtn == null) {
                break missingId;
            }

            id = R.id.video_bottom_ll;
            LinearLayout videoBottomLl = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomLl == null) {
                break missingId;
            }

            id = R.id.video_bottom_pause_iv;
            ImageView videoBottomPauseIv = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomPauseIv == null) {
                break missingId;
            }

            id = R.id.video_bottom_praise_iv;
            AppCompatImageView videoBottomPraiseIv = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomPraiseIv == null) {
                break missingId;
            }

            id = R.id.video_bottom_screen_iv;
            ImageView videoBottomScreenIv = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomScreenIv == null) {
                break missingId;
            }

            id = R.id.video_bottom_share_iv;
            ImageView videoBottomShareIv = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomShareIv == null) {
                break missingId;
            }

            id = R.id.video_bottom_time_sb;
            TickSeekBar videoBottomTimeSb = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomTimeSb == null) {
                break missingId;
            }

            id = R.id.video_bottom_timecur_tv;
            TextView videoBottomTimecurTv = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomTimecurTv == null) {
                break missingId;
            }

            id = R.id.video_bottom_timetotal_tv;
            TextView videoBottomTimetotalTv = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomTimetotalTv == null) {
                break missingId;
            }

            id = R.id.video_bright_ll;
            LinearLayout videoBrightLl = ViewBindings.findChildViewById(rootView, id);
            if (videoBrightLl == null) {
                break missingId;
            }

            id = R.id.video_bright_vsb;
            VerticalSeekBar videoBrightVsb = ViewBindings.findChildViewById(rootView, id);
            if (videoBrightVsb == null) {
                break missingId;
            }

            id = R.id.video_fullscreen_comment_see_iv;
            ImageView videoFullscreenCommentSeeIv = ViewBindings.findChildViewById(rootView, id);
            if (videoFullscreenCommentSeeIv == null) {
                break missingId;
            }

            id = R.id.video_loader_quality_select_txt;
            TextView videoLoaderQualitySelectTxt = ViewBindings.findChildViewById(rootView, id);
            if (videoLoaderQualitySelectTxt == null) {
                break missingId;
            }

            id = R.id.video_loader_rates_txt;
            TextView videoLoaderRatesTxt = ViewBindings.findChildViewById(rootView, id);
            if (videoLoaderRatesTxt == null) {
                break missingId;
            }

            id = R.id.video_loader_url_line_select_txt;
            TextView videoLoaderUrlLineSelectTxt = ViewBindings.findChildViewById(rootView, id);
            if (videoLoaderUrlLineSelectTxt == null) {
                break missingId;
            }

            id = R.id.video_loader_vodQualityView;
            TCVodQualityView videoLoaderVodQualityView = ViewBindings.findChildViewById(rootView, id);
            if (videoLoaderVodQualityView == null) {
                break missingId;
            }

            id = R.id.video_music_gif;
            ImageView videoMusicGif = ViewBindings.findChildViewById(rootView, id);
            if (videoMusicGif == null) {
                break missingId;
            }

            id = R.id.video_rate_list_view;
            ListView videoRateListView = ViewBindings.findChildViewById(rootView, id);
            if (videoRateListView == null) {
                break missingId;
            }

            id = R.id.video_url_line_select_backup_txt;
            TextView videoUrlLineSelectBackupTxt = ViewBindings.findChildViewById(rootView, id);
            if (videoUrlLineSelectBackupTxt == null) {
                break missingId;
            }

            id = R.id.video_url_line_select_default_txt;
            TextView videoUrlLineSelectDefaultTxt = ViewBindings.findChildViewById(rootView, id);
            if (videoUrlLineSelectDefaultTxt == null) {
                break missingId;
            }

            id = R.id.video_url_line_select_layout;
            LinearLayout videoUrlLineSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoUrlLineSelectLayout == null) {
                break missingId;
            }

            // The same store-then-look-up pattern applies to the player surface. Reaching this
            // step means all earlier ids were found.
            id = R.id.video_view;
            TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.video_view_lock_screen_control_img;
            ImageView videoViewLockScreenControlImg = ViewBindings.findChildViewById(rootView, id);
            if (videoViewLockScreenControlImg == null) {
                break missingId;
            }

            id = R.id.video_volume_ll;
            LinearLayout videoVolumeLl = ViewBindings.findChildViewById(rootView, id);
            if (videoVolumeLl == null) {
                break missingId;
            }

            id = R.id.video_volume_vsb;
            VerticalSeekBar videoVolumeVsb = ViewBindings.findChildViewById(rootView, id);
            if (videoVolumeVsb == null) {
                break missingId;
            }

            id = R.id.view_video_loader_custom_content_layout;
            RelativeLayout viewVideoLoaderCustomContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewVideoLoaderCustomContentLayout == null) {
                break missingId;
            }

            id = R.id.web_video_file_activity_video_web_view;
            WebView webVideoFileActivityVideoWebView = ViewBindings.findChildViewById(rootView, id);
            if (webVideoFileActivityVideoWebView == null) {
                break missingId;
            }

            id = R.id.web_video_file_activity_video_web_view_content_layout;
            RelativeLayout webVideoFileActivityVideoWebViewContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (webVideoFileActivityVideoWebViewContentLayout == null) {
                break missingId;
            }

            id = R.id.web_video_file_activity_video_web_view_full_img;
            ImageView webVideoFileActivityVideoWebViewFullImg = ViewBindings.findChildViewById(rootView, id);
            if (webVideoFileActivityVideoWebViewFullImg == null) {
                break missingId;
            }

            // This line is reached only when every lookup above returned a view, so all
            // constructor arguments are non-null here.
            return new ViewVideoLoaderBinding(rootView, videoBottomActionLl, videoBottomCollectIv,
                    videoBottomCommentBoxBtn, videoBottomLl, videoBottomPauseIv, videoBottomPraiseIv,
                    videoBottomScreenIv, videoBottomShareIv, videoBottomTimeSb, videoBottomTimecurTv,
                    videoBottomTimetotalTv, videoBrightLl, videoBrightVsb, videoFullscreenCommentSeeIv,
                    videoLoaderQualitySelectTxt, videoLoaderRatesTxt, videoLoaderUrlLineSelectTxt,
                    videoLoaderVodQualityView, videoMusicGif, videoRateListView, videoUrlLineSelectBackupTxt,
                    videoUrlLineSelectDefaultTxt, videoUrlLineSelectLayout, videoView,
                    videoViewLockScreenControlImg, videoVolumeLl, videoVolumeVsb,
                    viewVideoLoaderCustomContentLayout, webVideoFileActivityVideoWebView,
                    webVideoFileActivityVideoWebViewContentLayout, webVideoFileActivityVideoWebViewFullImg);
        }
        // getResourceName returns the id in its full package:type/entry form, so the message names
        // both the package and the entry of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so callers see the same exception type
        // for whichever view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the course detail cover layout, whose root is a FrameLayout, to sixteen typed view fields.
 * They cover a photo and mask image, a play icon, live state and countdown texts, content and
 * button layouts, and two warm panels (not-wifi and try-see), each with a text, a cancel Button
 * and an ok ThemeButtonWithBgSelectColor. Callers inflate through an inflate overload or pass an
 * existing root to bind. bind collects fifteen children by ID in a fixed order and reuses the root
 * itself as the sixteenth field. It throws with the resource name of the first missing child, so
 * only a complete set produces an instance.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.TryCatchImageView;

/**
 * Every public field is final and non-null; courseDetailCoverFl and the private rootView refer to
 * the same FrameLayout, so code may use either one to reach the root.
 */
public final class LayoutCourseDetailCoverBinding implements ViewBinding {

    @NonNull
    public final LinearLayout courseDetailCoverBtnLayout;
    @NonNull
    public final LinearLayout courseDetailCoverContentLayout;
    /**
     * Unlike the other fields, this is not a child: bind fills it with the root view itself.
     */
    @NonNull
    public final FrameLayout courseDetailCoverFl;
    @NonNull
    public final TextView courseDetailCoverLiveCountdownTimeTxt;
    @NonNull
    public final TextView courseDetailCoverLiveStateTxt;
    @NonNull
    public final ImageView courseDetailCoverMaskIv;
    @NonNull
    public final Button courseDetailCoverNotWifiWarmCancelBtn;
    @NonNull
    public final LinearLayout courseDetailCoverNotWifiWarmLayout;
    @NonNull
    public final ThemeButtonWithBgSelectColor courseDetailCoverNotWifiWarmOkBtn;
    @NonNull
    public final TextView courseDetailCoverNotWifiWarmTxt;
    /**
     * Declared as TryCatchImageView, so the view under this ID must be of that type, or bind fails
     * with ClassCastException at the lookup.
     */
    @NonNull
    public final TryCatchImageView courseDetailCoverPhotoIv;
    @NonNull
    public final ImageView courseDetailCoverPlayIv;
    @NonNull
    public final Button courseDetailCoverTrySeeWarmCancelBtn;
    @NonNull
    public final LinearLayout courseDetailCoverTrySeeWarmLayout;
    @NonNull
    public final ThemeButtonWithBgSelectColor courseDetailCoverTrySeeWarmOkBtn;
    @NonNull
    public final TextView courseDetailCoverTrySeeWarmTxt;
    /**
     * The private root that getRoot returns; it is the same object as courseDetailCoverFl.
     */
    private final FrameLayout rootView;

    /**
     * Private; bind calls it only after all fifteen child lookups have returned non-null views.
     */
    private LayoutCourseDetailCoverBinding(@NonNull FrameLayout rootView,
                                           @NonNull LinearLayout courseDetailCoverBtnLayout,
                                           @NonNull LinearLayout courseDetailCoverContentLayout, @NonNull FrameLayout courseDetailCoverFl,
                                           @NonNull TextView courseDetailCoverLiveCountdownTimeTxt,
                                           @NonNull TextView courseDetailCoverLiveStateTxt,
                                           @NonNull ImageView courseDetailCoverMaskIv,
                                           @NonNull Button courseDetailCoverNotWifiWarmCancelBtn,
                                           @NonNull LinearLayout courseDetailCoverNotWifiWarmLayout,
                                           @NonNull ThemeButtonWithBgSelectColor courseDetailCoverNotWifiWarmOkBtn,
                                           @NonNull TextView courseDetailCoverNotWifiWarmTxt,
                                           @NonNull TryCatchImageView courseDetailCoverPhotoIv,
                                           @NonNull ImageView courseDetailCoverPlayIv,
                                           @NonNull Button courseDetailCoverTrySeeWarmCancelBtn,
                                           @NonNull LinearLayout courseDetailCoverTrySeeWarmLayout,
                                           @NonNull ThemeButtonWithBgSelectColor courseDetailCoverTrySeeWarmOkBtn,
                                           @NonNull TextView courseDetailCoverTrySeeWarmTxt) {
        this.rootView = rootView;
        this.courseDetailCoverBtnLayout = courseDetailCoverBtnLayout;
        this.courseDetailCoverContentLayout = courseDetailCoverContentLayout;
        this.courseDetailCoverFl = courseDetailCoverFl;
        this.courseDetailCoverLiveCountdownTimeTxt = courseDetailCoverLiveCountdownTimeTxt;
        this.courseDetailCoverLiveStateTxt = courseDetailCoverLiveStateTxt;
        this.courseDetailCoverMaskIv = courseDetailCoverMaskIv;
        this.courseDetailCoverNotWifiWarmCancelBtn = courseDetailCoverNotWifiWarmCancelBtn;
        this.courseDetailCoverNotWifiWarmLayout = courseDetailCoverNotWifiWarmLayout;
        this.courseDetailCoverNotWifiWarmOkBtn = courseDetailCoverNotWifiWarmOkBtn;
        this.courseDetailCoverNotWifiWarmTxt = courseDetailCoverNotWifiWarmTxt;
        this.courseDetailCoverPhotoIv = courseDetailCoverPhotoIv;
        this.courseDetailCoverPlayIv = courseDetailCoverPlayIv;
        this.courseDetailCoverTrySeeWarmCancelBtn = courseDetailCoverTrySeeWarmCancelBtn;
        this.courseDetailCoverTrySeeWarmLayout = courseDetailCoverTrySeeWarmLayout;
        this.courseDetailCoverTrySeeWarmOkBtn = courseDetailCoverTrySeeWarmOkBtn;
        this.courseDetailCoverTrySeeWarmTxt = courseDetailCoverTrySeeWarmTxt;
    }

    /**
     * Returns the FrameLayout type rather than a plain View, so callers can use FrameLayout
     * methods without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() 
	{
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing; the caller is responsible for placing
     * getRoot() in a hierarchy.
     */
    @NonNull
    public static LayoutCourseDetailCoverBinding inflate(@NonNull LayoutInflater inflater) 
	{
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseDetailCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the cover's own FrameLayout; with
        // true the inflater would return parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.layout_course_detail_cover, parent, false);
        if (attachToParent) 
		{
            // Throws NullPointerException here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseDetailCoverBinding bind(@NonNull View rootView) {
        // id is set before every lookup and read after the labeled block only when a break has
        // left it, so it names exactly the child that was not found. Lookups run in the order
        // shown, so when several children are missing only the first is reported. For example, if
        // both the content layout and the mask image are absent, the content layout is named.
        int id;
        missingId:
        {
            id = R.id.course_detail_cover_btn_layout;
            LinearLayout courseDetailCoverBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverBtnLayout == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_content_layout;
            LinearLayout courseDetailCoverContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverContentLayout == null) 
			{
                break missingId;
            }

            // The root's own ID is not looked up, because findChildViewById searches only the
            // children of rootView. The root is cast directly with no missing-view check, so a
            // root that is not a FrameLayout throws ClassCastException here, before the remaining
            // lookups run.
            FrameLayout courseDetailCoverFl = (FrameLayout) rootView;

            id = R.id.course_detail_cover_live_countdown_time_txt;
            TextView courseDetailCoverLiveCountdownTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverLiveCountdownTimeTxt == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_live_state_txt;
            TextView courseDetailCoverLiveStateTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverLiveStateTxt == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_mask_iv;
            ImageView courseDetailCoverMaskIv = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverMaskIv == null) 
			{
                break missingId;
            }

            // Both warm panels follow the same pattern: the cancel buttons are plain Buttons,
            // while the ok buttons must be ThemeButtonWithBgSelectColor views.
            id = R.id.course_detail_cover_not_wifi_warm_cancel_btn;
            Button courseDetailCoverNotWifiWarmCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverNotWifiWarmCancelBtn == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_not_wifi_warm_layout;
            LinearLayout courseDetailCoverNotWifiWarmLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverNotWifiWarmLayout == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_not_wifi_warm_ok_btn;
            ThemeButtonWithBgSelectColor courseDetailCoverNotWifiWarmOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverNotWifiWarmOkBtn == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_not_wifi_warm_txt;
            TextView courseDetailCoverNotWifiWarmTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverNotWifiWarmTxt == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_photo_iv;
            TryCatchImageView courseDetailCoverPhotoIv = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverPhotoIv == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_play_iv;
            ImageView courseDetailCoverPlayIv = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverPlayIv == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_try_see_warm_cancel_btn;
            Button courseDetailCoverTrySeeWarmCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverTrySeeWarmCancelBtn == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_try_see_warm_layout;
            LinearLayout courseDetailCoverTrySeeWarmLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverTrySeeWarmLayout == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_try_see_warm_ok_btn;
            ThemeButtonWithBgSelectColor courseDetailCoverTrySeeWarmOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverTrySeeWarmOkBtn == null) 
			{
                break missingId;
            }

            id = R.id.course_detail_cover_try_see_warm_txt;
            TextView courseDetailCoverTrySeeWarmTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailCoverTrySeeWarmTxt == null) 
			{
                break missingId;
            }

            // The same root is passed twice: once as rootView and once as courseDetailCoverFl,
            // which was cast from it above.
            return new LayoutCourseDetailCoverBinding((FrameLayout) rootView,
                    courseDetailCoverBtnLayout, courseDetailCoverContentLayout, courseDetailCoverFl,
                    courseDetailCoverLiveCountdownTimeTxt, courseDetailCoverLiveStateTxt,
                    courseDetailCoverMaskIv, courseDetailCoverNotWifiWarmCancelBtn,
                    courseDetailCoverNotWifiWarmLayout, courseDetailCoverNotWifiWarmOkBtn,
                    courseDetailCoverNotWifiWarmTxt, courseDetailCoverPhotoIv, courseDetailCoverPlayIv,
                    courseDetailCoverTrySeeWarmCancelBtn, courseDetailCoverTrySeeWarmLayout,
                    courseDetailCoverTrySeeWarmOkBtn, courseDetailCoverTrySeeWarmTxt);
        }
        // getResourceName turns the failing integer ID into its full resource name, which the
        // exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

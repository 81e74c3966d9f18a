/*
 * Holds typed references to the child views of the R.layout.communication_adapter_item layout, so
 * callers can reach them without repeated id lookups. Callers get an instance in one of two ways:
 * inflate builds the view tree from that layout and hands it to bind, or bind is called directly
 * on a tree that was inflated elsewhere. bind looks up each required id in a fixed order and
 * passes every view it found to the private constructor, which only stores them in final fields.
 * If any id is absent, no instance is created and a NullPointerException naming that id is thrown
 * instead. The root is exposed through getRoot and must be a LinearLayout.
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
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.themetool.ThemeSeekBar;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.NoScroolGridView;
import com.obvalio.moxueyuan.view.RoundRelativeLayout;

/**
 * 社交列表item页面
 */
public final class CommunicationAdapterItemBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot. bind casts the view it is given to LinearLayout
     * only after every child lookup has succeeded, so a root of another type fails with
     * ClassCastException at that late point.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and set once in the constructor, and it is never null after
     * a successful bind, so callers can use them without null checks. They point into rootView's
     * tree, so holding the binding keeps that whole tree reachable.
     */
    @NonNull
    public final TextView communicatiionAdapterItemAtUserNameTxt;

    @NonNull
    public final LinearLayout communicatiionAdapterItemAudioContentLayout;

    @NonNull
    public final ImageView communicatiionAdapterItemAudioControlImg;

    /**
     * Declared as the project's ThemeSeekBar, so the view under
     * communicatiion_adapter_item_audio_seek_bar must be of that class. Any other class makes its
     * assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final ThemeSeekBar communicatiionAdapterItemAudioSeekBar;

    @NonNull
    public final TextView communicatiionAdapterItemAudioTimeTxt;

    /**
     * Typed as TextView, as are the Three and Two variants below, whatever the names suggest. Code
     * that fills them must use TextView methods, and bind requires their ids to resolve to
     * TextViews.
     */
    @NonNull
    public final TextView communicatiionAdapterItemCommentOneTopFlagImg;

    @NonNull
    public final TextView communicatiionAdapterItemCommentThreeTopFlagImg;

    @NonNull
    public final TextView communicatiionAdapterItemCommentTwoTopFlagImg;

    @NonNull
    public final TextView communicatiionAdapterItemDescTxt;

    @NonNull
    public final ImageView communicatiionAdapterItemDianzanImg;

    /**
     * Bound to communicatiion_adapter_item_dianzan_layout. The separate field
     * communicationAdapterItemDianzanLayout is bound to communication_adapter_item_dianzan_layout,
     * so these are two distinct views whose names differ by one letter.
     */
    @NonNull
    public final LinearLayout communicatiionAdapterItemDianzanLayout;

    @NonNull
    public final TextView communicatiionAdapterItemDianzanNameTxt;

    @NonNull
    public final TextView communicatiionAdapterItemDianzanNumTxt;

    /**
     * The three custom view types here (CircleImageView, NoScroolGridView, MapRoundImageView)
     * follow the same rule as every field: the layout must declare exactly that class, or a
     * subclass, under the matching id.
     */
    @NonNull
    public final CircleImageView communicatiionAdapterItemHeadImg;

    @NonNull
    public final TextView communicatiionAdapterItemNameTxt;

    /**
     * Both a grid and a single-image view are bound for pictures, and both ids are required. A
     * layout variant that drops either one makes bind throw, even if a given row only ever shows
     * one of them.
     */
    @NonNull
    public final NoScroolGridView communicatiionAdapterItemPictureGridview;

    @NonNull
    public final MapRoundImageView communicatiionAdapterItemPictureOneImg;

    /**
     * The pinglun One, Three and Two views form three parallel sets of content text and layout.
     * Fields, constructor parameters and lookups list them in One, Three, Two order, which is
     * alphabetical by id name rather than numeric.
     */
    @NonNull
    public final TextView communicatiionAdapterItemPinglunContentOneTxt;

    @NonNull
    public final TextView communicatiionAdapterItemPinglunContentThreeTxt;

    @NonNull
    public final TextView communicatiionAdapterItemPinglunContentTwoTxt;

    @NonNull
    public final ImageView communicatiionAdapterItemPinglunImg;

    @NonNull
    public final TextView communicatiionAdapterItemPinglunNumTxt;

    /**
     * Bound to communicatiion_adapter_item_pinglun_one_layout. Its Three and Two siblings that
     * follow map to the ids with the same suffix, so edits to one set should be mirrored in the
     * other two.
     */
    @NonNull
    public final LinearLayout communicatiionAdapterItemPinglunOneLayout;

    @NonNull
    public final LinearLayout communicatiionAdapterItemPinglunThreeLayout;

    @NonNull
    public final LinearLayout communicatiionAdapterItemPinglunTwoLayout;

    @NonNull
    public final TextView communicatiionAdapterItemPinglunViewAllTxt;

    @NonNull
    public final TextView communicatiionAdapterItemQuanwenShouqiTxt;

    /**
     * Two reward layouts are bound, reward_content_layout and reward_content_wai_layout. Both must
     * exist as LinearLayouts, and neither is checked for being nested in the other.
     */
    @NonNull
    public final LinearLayout communicatiionAdapterItemRewardContentLayout;

    @NonNull
    public final LinearLayout communicatiionAdapterItemRewardContentWaiLayout;

    @NonNull
    public final TextView communicatiionAdapterItemRewardNumTxt;

    @NonNull
    public final TextView communicatiionAdapterItemTimeTxt;

    @NonNull
    public final TextView communicatiionAdapterItemTopEssenceFlagTxt;

    @NonNull
    public final ImageView communicatiionAdapterItemTopFlagImg;

    @NonNull
    public final LinearLayout communicatiionAdapterItemTopRightContentLayout;

    /**
     * Typed as the project's RoundRelativeLayout. bind rejects the layout if
     * communicatiion_adapter_item_video_content_layout is declared as a plain RelativeLayout or
     * any other class.
     */
    @NonNull
    public final RoundRelativeLayout communicatiionAdapterItemVideoContentLayout;

    @NonNull
    public final TextView communicatiionAdapterItemVideoTimeTxt;

    /**
     * Typed as JzvdStdCustomView from the community package. This binding keeps only the reference
     * and holds no other state about the view.
     */
    @NonNull
    public final JzvdStdCustomView communicatiionAdapterItemVideoView;

    /**
     * The last four fields use ids spelled communication_ rather than communicatiion_.
     * Alphabetical order puts them after every communicatiion_ id, so they come last in the
     * fields, the parameters and the lookups alike.
     */
    @NonNull
    public final LinearLayout communicationAdapterItemCommentClickLayout;

    @NonNull
    public final LinearLayout communicationAdapterItemDianzanLayout;

    @NonNull
    public final LinearLayout communicationAdapterItemPinglunLayout;

    @NonNull
    public final ImageView communicationAdapterItemPraiseNameTabImg;

    /**
     * Private, so instances come only from bind. It stores each argument unchanged and checks
     * nothing, relying on bind to pass only views it has already found non-null. Many parameters
     * share the type TextView or LinearLayout, so a reordering here that bind's call does not
     * mirror would still compile and silently swap views.
     */
    private CommunicationAdapterItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView communicatiionAdapterItemAtUserNameTxt,
            @NonNull LinearLayout communicatiionAdapterItemAudioContentLayout,
            @NonNull ImageView communicatiionAdapterItemAudioControlImg,
            @NonNull ThemeSeekBar communicatiionAdapterItemAudioSeekBar,
            @NonNull TextView communicatiionAdapterItemAudioTimeTxt,
            @NonNull TextView communicatiionAdapterItemCommentOneTopFlagImg,
            @NonNull TextView communicatiionAdapterItemCommentThreeTopFlagImg,
            @NonNull TextView communicatiionAdapterItemCommentTwoTopFlagImg,
            @NonNull TextView communicatiionAdapterItemDescTxt,
            @NonNull ImageView communicatiionAdapterItemDianzanImg,
            @NonNull LinearLayout communicatiionAdapterItemDianzanLayout,
            @NonNull TextView communicatiionAdapterItemDianzanNameTxt,
            @NonNull TextView communicatiionAdapterItemDianzanNumTxt,
            @NonNull CircleImageView communicatiionAdapterItemHeadImg,
            @NonNull TextView communicatiionAdapterItemNameTxt,
            @NonNull NoScroolGridView communicatiionAdapterItemPictureGridview,
            @NonNull MapRoundImageView communicatiionAdapterItemPictureOneImg,
            @NonNull TextView communicatiionAdapterItemPinglunContentOneTxt,
            @NonNull TextView communicatiionAdapterItemPinglunContentThreeTxt,
            @NonNull TextView communicatiionAdapterItemPinglunContentTwoTxt,
            @NonNull ImageView communicatiionAdapterItemPinglunImg,
            @NonNull TextView communicatiionAdapterItemPinglunNumTxt,
            @NonNull LinearLayout communicatiionAdapterItemPinglunOneLayout,
            @NonNull LinearLayout communicatiionAdapterItemPinglunThreeLayout,
            @NonNull LinearLayout communicatiionAdapterItemPinglunTwoLayout,
            @NonNull TextView communicatiionAdapterItemPinglunViewAllTxt,
            @NonNull TextView communicatiionAdapterItemQuanwenShouqiTxt,
            @NonNull LinearLayout communicatiionAdapterItemRewardContentLayout,
            @NonNull LinearLayout communicatiionAdapterItemRewardContentWaiLayout,
            @NonNull TextView communicatiionAdapterItemRewardNumTxt,
            @NonNull TextView communicatiionAdapterItemTimeTxt,
            @NonNull TextView communicatiionAdapterItemTopEssenceFlagTxt,
            @NonNull ImageView communicatiionAdapterItemTopFlagImg,
            @NonNull LinearLayout communicatiionAdapterItemTopRightContentLayout,
            @NonNull RoundRelativeLayout communicatiionAdapterItemVideoContentLayout,
            @NonNull TextView communicatiionAdapterItemVideoTimeTxt,
            @NonNull JzvdStdCustomView communicatiionAdapterItemVideoView,
            @NonNull LinearLayout communicationAdapterItemCommentClickLayout,
            @NonNull LinearLayout communicationAdapterItemDianzanLayout,
            @NonNull LinearLayout communicationAdapterItemPinglunLayout,
            @NonNull ImageView communicationAdapterItemPraiseNameTabImg) {
        // Each field takes the parameter with the same name, so this step maps views by name.
        // Which view belongs to which id is decided by the order of arguments in bind's
        // constructor call.
        this.rootView = rootView;
        this.communicatiionAdapterItemAtUserNameTxt = communicatiionAdapterItemAtUserNameTxt;
        this.communicatiionAdapterItemAudioContentLayout = communicatiionAdapterItemAudioContentLayout;
        this.communicatiionAdapterItemAudioControlImg = communicatiionAdapterItemAudioControlImg;
        this.communicatiionAdapterItemAudioSeekBar = communicatiionAdapterItemAudioSeekBar;
        this.communicatiionAdapterItemAudioTimeTxt = communicatiionAdapterItemAudioTimeTxt;
        this.communicatiionAdapterItemCommentOneTopFlagImg = communicatiionAdapterItemCommentOneTopFlagImg;
        this.communicatiionAdapterItemCommentThreeTopFlagImg = communicatiionAdapterItemCommentThreeTopFlagImg;
        this.communicatiionAdapterItemCommentTwoTopFlagImg = communicatiionAdapterItemCommentTwoTopFlagImg;
        this.communicatiionAdapterItemDescTxt = communicatiionAdapterItemDescTxt;
        this.communicatiionAdapterItemDianzanImg = communicatiionAdapterItemDianzanImg;
        this.communicatiionAdapterItemDianzanLayout = communicatiionAdapterItemDianzanLayout;
        this.communicatiionAdapterItemDianzanNameTxt = communicatiionAdapterItemDianzanNameTxt;
        this.communicatiionAdapterItemDianzanNumTxt = communicatiionAdapterItemDianzanNumTxt;
        this.communicatiionAdapterItemHeadImg = communicatiionAdapterItemHeadImg;
        this.communicatiionAdapterItemNameTxt = communicatiionAdapterItemNameTxt;
        this.communicatiionAdapterItemPictureGridview = communicatiionAdapterItemPictureGridview;
        this.communicatiionAdapterItemPictureOneImg = communicatiionAdapterItemPictureOneImg;
        this.communicatiionAdapterItemPinglunContentOneTxt = communicatiionAdapterItemPinglunContentOneTxt;
        this.communicatiionAdapterItemPinglunContentThreeTxt = communicatiionAdapterItemPinglunContentThreeTxt;
        this.communicatiionAdapterItemPinglunContentTwoTxt = communicatiionAdapterItemPinglunContentTwoTxt;
        this.communicatiionAdapterItemPinglunImg = communicatiionAdapterItemPinglunImg;
        this.communicatiionAdapterItemPinglunNumTxt = communicatiionAdapterItemPinglunNumTxt;
        this.communicatiionAdapterItemPinglunOneLayout = communicatiionAdapterItemPinglunOneLayout;
        this.communicatiionAdapterItemPinglunThreeLayout = communicatiionAdapterItemPinglunThreeLayout;
        this.communicatiionAdapterItemPinglunTwoLayout = communicatiionAdapterItemPinglunTwoLayout;
        this.communicatiionAdapterItemPinglunViewAllTxt = communicatiionAdapterItemPinglunViewAllTxt;
        this.communicatiionAdapterItemQuanwenShouqiTxt = communicatiionAdapterItemQuanwenShouqiTxt;
        this.communicatiionAdapterItemRewardContentLayout = communicatiionAdapterItemRewardContentLayout;
        this.communicatiionAdapterItemRewardContentWaiLayout = communicatiionAdapterItemRewardContentWaiLayout;
        this.communicatiionAdapterItemRewardNumTxt = communicatiionAdapterItemRewardNumTxt;
        this.communicatiionAdapterItemTimeTxt = communicatiionAdapterItemTimeTxt;
        this.communicatiionAdapterItemTopEssenceFlagTxt = communicatiionAdapterItemTopEssenceFlagTxt;
        this.communicatiionAdapterItemTopFlagImg = communicatiionAdapterItemTopFlagImg;
        this.communicatiionAdapterItemTopRightContentLayout = communicatiionAdapterItemTopRightContentLayout;
        this.communicatiionAdapterItemVideoContentLayout = communicatiionAdapterItemVideoContentLayout;
        this.communicatiionAdapterItemVideoTimeTxt = communicatiionAdapterItemVideoTimeTxt;
        this.communicatiionAdapterItemVideoView = communicatiionAdapterItemVideoView;
        // The four communication_ fields are assigned last, matching their place at the end of the
        // parameter list.
        this.communicationAdapterItemCommentClickLayout = communicationAdapterItemCommentClickLayout;
        this.communicationAdapterItemDianzanLayout = communicationAdapterItemDianzanLayout;
        this.communicationAdapterItemPinglunLayout = communicationAdapterItemPinglunLayout;
        this.communicationAdapterItemPraiseNameTabImg = communicationAdapterItemPraiseNameTabImg;
    }

    /**
     * Returns the root narrowed to LinearLayout instead of ViewBinding's View, so callers need no
     * cast. This is the view to hand to a list or parent container.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a tree with no parent. With a null parent LayoutInflater drops the layout_*
     * attributes on the layout's root, so a container that adds this view later gives it its own
     * default layout params.
     */
    @NonNull
    public static CommunicationAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent never reaches addView.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static CommunicationAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false in every case, so LayoutInflater returns the layout's
        // own root rather than parent, while a non-null parent still supplies that root's layout
        // params. Attaching is then done by hand, so bind receives the item root either way.
        View root = inflater.inflate(R.layout.communication_adapter_item, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws for a missing id, the
            // inflated root stays attached to parent with no binding returned for it.
            parent.addView(root);
        }
        // Example: a call with (inflater, listParent, false) returns a binding whose getRoot()
        // carries params derived from listParent but has no parent yet, so the container can add
        // it itself.
        return bind(root);
    }

    /**
     * Accepts a view tree from any source. Nothing checks which layout it came from, only that
     * every required id is present below rootView with a matching view class.
     */
    @NonNull
    public static CommunicationAdapterItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with one
        // break. On success the block ends in a return, so the code after it runs only for a
        // missing view.
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the id that
            // was not found. Lookups run in alphabetical order of id name, so when several views
            // are absent only the first in this order is reported: if desc_txt and head_img are
            // both missing, the message names communicatiion_adapter_item_desc_txt.
            id = R.id.communicatiion_adapter_item_at_user_name_txt;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup. For such a root this first lookup
            // fails, and the error names communicatiion_adapter_item_at_user_name_txt.
            TextView communicatiionAdapterItemAtUserNameTxt = ViewBindings.findChildViewById(rootView, id);
            // The result is cast to the variable's declared type, so a view that has this id but
            // the wrong class fails with ClassCastException before this null check, rather than
            // falling through to the missing-view error.
            if (communicatiionAdapterItemAtUserNameTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_audio_content_layout;
            LinearLayout communicatiionAdapterItemAudioContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemAudioContentLayout == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_audio_control_img;
            ImageView communicatiionAdapterItemAudioControlImg = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemAudioControlImg == null) {
                break missingId;
            }

            // The declared type ThemeSeekBar is the check applied here. A plain SeekBar under this
            // id passes the lookup but fails the cast.
            id = R.id.communicatiion_adapter_item_audio_seek_bar;
            ThemeSeekBar communicatiionAdapterItemAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemAudioSeekBar == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_audio_time_txt;
            TextView communicatiionAdapterItemAudioTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemAudioTimeTxt == null) {
                break missingId;
            }

            // Requested as TextView because the field is a TextView. A layout that declares an
            // ImageView under this id would fail the cast, whatever the id's name says.
            id = R.id.communicatiion_adapter_item_comment_one_top_flag_img;
            TextView communicatiionAdapterItemCommentOneTopFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemCommentOneTopFlagImg == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_comment_three_top_flag_img;
            TextView communicatiionAdapterItemCommentThreeTopFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemCommentThreeTopFlagImg == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_comment_two_top_flag_img;
            TextView communicatiionAdapterItemCommentTwoTopFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemCommentTwoTopFlagImg == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_desc_txt;
            TextView communicatiionAdapterItemDescTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemDescTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_dianzan_img;
            ImageView communicatiionAdapterItemDianzanImg = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemDianzanImg == null) {
                break missingId;
            }

            // This is the communicatiion_ spelling. The communication_ id of the same suffix is
            // looked up separately near the end, and each lookup can fail on its own.
            id = R.id.communicatiion_adapter_item_dianzan_layout;
            LinearLayout communicatiionAdapterItemDianzanLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemDianzanLayout == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_dianzan_name_txt;
            TextView communicatiionAdapterItemDianzanNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemDianzanNameTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_dianzan_num_txt;
            TextView communicatiionAdapterItemDianzanNumTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemDianzanNumTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_head_img;
            CircleImageView communicatiionAdapterItemHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemHeadImg == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_name_txt;
            TextView communicatiionAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemNameTxt == null) {
                break missingId;
            }

            // Both picture views are looked up unconditionally, so a tree that has only one of
            // them ends in the missing-view error.
            id = R.id.communicatiion_adapter_item_picture_gridview;
            NoScroolGridView communicatiionAdapterItemPictureGridview = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemPictureGridview == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_picture_one_img;
            MapRoundImageView communicatiionAdapterItemPictureOneImg = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemPictureOneImg == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_pinglun_content_one_txt;
            TextView communicatiionAdapterItemPinglunContentOneTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemPinglunContentOneTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_pinglun_content_three_txt;
            TextView communicatiionAdapterItemPinglunContentThreeTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemPinglunContentThreeTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_pinglun_content_two_txt;
            TextView communicatiionAdapterItemPinglunContentTwoTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemPinglunContentTwoTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_pinglun_img;
            ImageView communicatiionAdapterItemPinglunImg = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemPinglunImg == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_pinglun_num_txt;
            TextView communicatiionAdapterItemPinglunNumTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemPinglunNumTxt == null) {
                break missingId;
            }

            // The lookups take the One, Three, Two order here too, so a tree missing both the
            // Three and Two layouts reports pinglun_three_layout first.
            id = R.id.communicatiion_adapter_item_pinglun_one_layout;
            LinearLayout communicatiionAdapterItemPinglunOneLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemPinglunOneLayout == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_pinglun_three_layout;
            LinearLayout communicatiionAdapterItemPinglunThreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemPinglunThreeLayout == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_pinglun_two_layout;
            LinearLayout communicatiionAdapterItemPinglunTwoLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemPinglunTwoLayout == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_pinglun_view_all_txt;
            TextView communicatiionAdapterItemPinglunViewAllTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemPinglunViewAllTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_quanwen_shouqi_txt;
            TextView communicatiionAdapterItemQuanwenShouqiTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemQuanwenShouqiTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_reward_content_layout;
            LinearLayout communicatiionAdapterItemRewardContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemRewardContentLayout == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_reward_content_wai_layout;
            LinearLayout communicatiionAdapterItemRewardContentWaiLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemRewardContentWaiLayout == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_reward_num_txt;
            TextView communicatiionAdapterItemRewardNumTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemRewardNumTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_time_txt;
            TextView communicatiionAdapterItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemTimeTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_top_essence_flag_txt;
            TextView communicatiionAdapterItemTopEssenceFlagTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemTopEssenceFlagTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_top_flag_img;
            ImageView communicatiionAdapterItemTopFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemTopFlagImg == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_top_right_content_layout;
            LinearLayout communicatiionAdapterItemTopRightContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemTopRightContentLayout == null) {
                break missingId;
            }

            // Requires RoundRelativeLayout. The video container, its time text and the video view
            // are three separate lookups, so any one of them can be the id reported.
            id = R.id.communicatiion_adapter_item_video_content_layout;
            RoundRelativeLayout communicatiionAdapterItemVideoContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemVideoContentLayout == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_video_time_txt;
            TextView communicatiionAdapterItemVideoTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemVideoTimeTxt == null) {
                break missingId;
            }

            id = R.id.communicatiion_adapter_item_video_view;
            JzvdStdCustomView communicatiionAdapterItemVideoView = ViewBindings.findChildViewById(rootView, id);
            if (communicatiionAdapterItemVideoView == null) {
                break missingId;
            }

            // From here on the ids begin with communication_, which sort after every
            // communicatiion_ id. That is why these four lookups close the sequence.
            id = R.id.communication_adapter_item_comment_click_layout;
            LinearLayout communicationAdapterItemCommentClickLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicationAdapterItemCommentClickLayout == null) {
                break missingId;
            }

            id = R.id.communication_adapter_item_dianzan_layout;
            LinearLayout communicationAdapterItemDianzanLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicationAdapterItemDianzanLayout == null) {
                break missingId;
            }

            id = R.id.communication_adapter_item_pinglun_layout;
            LinearLayout communicationAdapterItemPinglunLayout = ViewBindings.findChildViewById(rootView, id);
            if (communicationAdapterItemPinglunLayout == null) {
                break missingId;
            }

            id = R.id.communication_adapter_item_praise_name_tab_img;
            ImageView communicationAdapterItemPraiseNameTabImg = ViewBindings.findChildViewById(rootView, id);
            if (communicationAdapterItemPraiseNameTabImg == null) {
                break missingId;
            }

            // Reached only when all forty-one lookups succeed. The cast of rootView to
            // LinearLayout happens here, after them, and the arguments must stay in the
            // constructor's parameter order, because same-typed neighbours would not be caught by
            // the compiler if swapped.
            return new CommunicationAdapterItemBinding((LinearLayout) rootView,
                    communicatiionAdapterItemAtUserNameTxt, communicatiionAdapterItemAudioContentLayout,
                    communicatiionAdapterItemAudioControlImg, communicatiionAdapterItemAudioSeekBar,
                    communicatiionAdapterItemAudioTimeTxt, communicatiionAdapterItemCommentOneTopFlagImg,
                    communicatiionAdapterItemCommentThreeTopFlagImg,
                    communicatiionAdapterItemCommentTwoTopFlagImg, communicatiionAdapterItemDescTxt,
                    communicatiionAdapterItemDianzanImg, communicatiionAdapterItemDianzanLayout,
                    communicatiionAdapterItemDianzanNameTxt, communicatiionAdapterItemDianzanNumTxt,
                    communicatiionAdapterItemHeadImg, communicatiionAdapterItemNameTxt,
                    communicatiionAdapterItemPictureGridview, communicatiionAdapterItemPictureOneImg,
                    communicatiionAdapterItemPinglunContentOneTxt,
                    communicatiionAdapterItemPinglunContentThreeTxt,
                    communicatiionAdapterItemPinglunContentTwoTxt, communicatiionAdapterItemPinglunImg,
                    communicatiionAdapterItemPinglunNumTxt, communicatiionAdapterItemPinglunOneLayout,
                    communicatiionAdapterItemPinglunThreeLayout, communicatiionAdapterItemPinglunTwoLayout,
                    communicatiionAdapterItemPinglunViewAllTxt, communicatiionAdapterItemQuanwenShouqiTxt,
                    communicatiionAdapterItemRewardContentLayout,
                    communicatiionAdapterItemRewardContentWaiLayout, communicatiionAdapterItemRewardNumTxt,
                    communicatiionAdapterItemTimeTxt, communicatiionAdapterItemTopEssenceFlagTxt,
                    communicatiionAdapterItemTopFlagImg, communicatiionAdapterItemTopRightContentLayout,
                    communicatiionAdapterItemVideoContentLayout, communicatiionAdapterItemVideoTimeTxt,
                    communicatiionAdapterItemVideoView, communicationAdapterItemCommentClickLayout,
                    communicationAdapterItemDianzanLayout, communicationAdapterItemPinglunLayout,
                    communicationAdapterItemPraiseNameTabImg);
        }
        // Reached only through a break, with id naming the first missing view. getResourceName
        // returns the "package:type/entry" form. For example, a missing head image gives
        // "com.obvalio.moxueyuan:id/communicatiion_adapter_item_head_img".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing id ends in this NullPointerException, while a view of the wrong class ends
        // earlier in a ClassCastException, so the exception type tells which rule the layout
        // broke.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

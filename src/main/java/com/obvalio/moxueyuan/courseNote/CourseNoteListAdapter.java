/*
 * Fills each list row with a course note: the author's avatar, nickname, update time, decoded
 * summary text and a review-status badge. Tapping a row stores that note in selectNoteItemInfo and
 * sets CustomApp.app.currentNoteIsPrivate. If the current user wrote the note and its status is 1
 * or 3, a dialog appears first; its OK button sends an edit request, and onNetAPISuccess then
 * opens the note, broadcasts a refresh and asks the host activity to reload. Every navigation step
 * checks the concrete type of context against CourseDetailActivity, CourseImgsListActivity and
 * CourseWebActivity, so any other host opens nothing.
 */
package com.obvalio.moxueyuan.courseNote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseImgsListActivity;
import com.obvalio.moxueyuan.course.CourseWebActivity;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;

import java.net.URLDecoder;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements OnNetAPIListener so the edit request started by callCancelPublicNetWorkMethod reports
 * back to onNetAPISuccess with TASK_TAG_IS_EDIT_NOTE.
 */
public class CourseNoteListAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener {

    private Context context;
    /**
     * Stored as the caller's list itself, not a copy, so getCount and createView always read the
     * caller's current contents.
     */
    private ArrayList<CourseNoteListInfo> listCourseNote;
    /**
     * Starts at 1 and changes only through setCurrentLabelIndex.
     */
    private int currentLabelIndex = 1;

    private Gson gson;
    private NetAPIExecutor apiExecutor;

    /**
     * Passed as the tag to apiExecutor.async and matched in onNetAPISuccess to pick out the edit
     * reply.
     */
    private final int TASK_TAG_IS_EDIT_NOTE = 7;

    /**
     * Tinted once in the constructor and shared by every row that shows the open badge.
     */
    private VectorDrawableCompat noteOpenDrawableIcon;

    /**
     * Built on first use and reused. Its button callbacks read selectNoteItemInfo when clicked, so
     * they act on the row tapped most recently.
     */
    private TrainTwoInchPhotoDialog editAlertDialog;
    /**
     * Holds the note of the last tapped row. The dialog callbacks, the network reply and
     * goToCourseDetailForNoteDetail all read it.
     */
    private CourseNoteListInfo selectNoteItemInfo;
    /**
     * When true, every row hides its chapter title line.
     */
    private boolean isShowChapterNoteData;

    public CourseNoteListAdapter(Context context,ArrayList<CourseNoteListInfo> listCourseNote,boolean isShowChapterNoteData) {
        this.context = context;
        this.listCourseNote = listCourseNote;
        this.isShowChapterNoteData = isShowChapterNoteData;

        gson = new Gson();
        apiExecutor = NetAPIExecutor.newInstance(context);

        // VectorDrawableCompat.create can return null, so the tint is applied only when the
        // drawable exists. If it is null, open-state rows get a null image.
        noteOpenDrawableIcon = VectorDrawableCompat.create(context.getResources(),R.drawable.ic_note_open_icon,null);
        if (noteOpenDrawableIcon != null) {
            noteOpenDrawableIcon.setTint(context.getResources().getColor(R.color.bg_pink));
        }
    }

    public void setCurrentLabelIndex(int currentLabelIndex) {
        this.currentLabelIndex = currentLabelIndex;
    }

    @Override
    public int getCount() {
        return listCourseNote.size();
    }

    @Override
    public Object getItem(int position) {
        return listCourseNote.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Views are recycled, so each row resets the visibility, text and listeners it uses. Otherwise
     * values from the previously shown note would stay on screen.
     */
    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first inflation the child views are looked up once, cached in a ViewHolder set as the
        // view's tag, and given the app typeface. The typeface stays on the view when it is
        // reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.course_note_list_adapter_item,parent,false);
            holder.vAvatarImg = (ImageView)convertView.findViewById(R.id.course_note_adapter_item_avatar_img);
            holder.vUserNameTxt = (TextView)convertView.findViewById(R.id.course_note_adapter_item_name_txt);
            holder.vTimeTxt = (TextView)convertView.findViewById(R.id.course_note_adapter_item_time_txt);
            holder.vChapterNameTxt = (TextView)convertView.findViewById(R.id.course_note_adapter_item_chapter_name_txt);
            holder.vContentTxt = (TextView)convertView.findViewById(R.id.course_note_adapter_item_context_txt);
            holder.vTopFlagTxt = (TextView)convertView.findViewById(R.id.course_note_adapter_item_top_flag_txt);
            holder.vTopRemarkImg = (ImageView)convertView.findViewById(R.id.course_note_adapter_item_top_flag_remark_img);
            holder.vTopFlagLayout = (LinearLayout)convertView.findViewById(R.id.course_note_adapter_item_top_flag_layout);
            holder.vTopStateLayout = (LinearLayout)convertView.findViewById(R.id.course_note_adapter_item_top_state_layout);
            holder.vTopTimeFlagTxt = (TextView)convertView.findViewById(R.id.course_note_adapter_item_top_time_flag_txt);
            holder.vTopStateFlagImg = (ImageView)convertView.findViewById(R.id.course_note_adapter_item_top_flag_state_img);

            holder.vUserNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vChapterNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTopFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTopTimeFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        final CourseNoteListInfo courseNoteListInfo = listCourseNote.get(position);

        String avatar = courseNoteListInfo.getAvatar();
        // Glide.clear cancels any Glide load still pending on this recycled view. Without it, a
        // late bitmap could replace the SVG that Sharp draws.
        if (Utils.isSvgBase64Data(avatar)) {
            String svgWebStr = Utils.getSvgStrByBase64Data(avatar);
            Glide.with(context).clear(holder.vAvatarImg);
            Sharp.loadString(svgWebStr).into(holder.vAvatarImg);
        } else {
            ((RequestBuilder) Glide.with(context).asBitmap()
                    .error(R.drawable.morentouxiang))
                    .load(avatar)
                    .into(holder.vAvatarImg);
        }

        holder.vUserNameTxt.setText(Utils.getStringByNumber(courseNoteListInfo.getNickname(),9));

        // update_time is in seconds, so it is multiplied to get milliseconds: "60" becomes 60000.
        // The time is shown followed by the update label.
        long updateTime = Utils.parseLong(courseNoteListInfo.getUpdate_time()) * 1000L;
        String updateTimeStr = Utils.getDate(updateTime,"yyyy-MM-dd HH:mm") + " " + context.getString(R.string.notes_update_label);
        holder.vTimeTxt.setText(updateTimeStr);

        holder.vChapterNameTxt.setText(courseNoteListInfo.getTitle());

        // The summary is percent-encoded HTML. It is decoded as UTF-8, then Html.fromHtml strips
        // the tags, so "%3Cb%3Ehi%3C%2Fb%3E" becomes "<b>hi</b>" and then "hi". If decoding
        // throws, infoTxt stays empty and the row shows no text.
        String summary = courseNoteListInfo.getSummary();
        if (!Utils.isNull(summary)) {
            String infoTxt = "";
            try {
                infoTxt = URLDecoder.decode(summary,"UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String reformatStr = Html.fromHtml(infoTxt).toString();
            holder.vContentTxt.setText(reformatStr);
        }else {
            // Clearing the text keeps a recycled row from showing the previous note's summary.
            holder.vContentTxt.setText("");
        }

        if (isShowChapterNoteData) {
            holder.vChapterNameTxt.setVisibility(View.GONE);
        } else {
            holder.vChapterNameTxt.setVisibility(View.VISIBLE);
        }

        String top = courseNoteListInfo.getIs_top();
        // Only the exact string "1" shows the pinned time label. null or any other value hides it.
        if ("1".equals(top)) {
            holder.vTopTimeFlagTxt.setVisibility(View.VISIBLE);
        } else {
            holder.vTopTimeFlagTxt.setVisibility(View.GONE);
        }

        // Status "0" uses the private badge, "1" the open badge, "2" the rejected badge with an
        // optional remark, and "3" the review badge. Any other value, null included, hides the
        // badge text and the remark icon.
        String review_status = courseNoteListInfo.getReview_status();
        if ("0".equals(review_status)) {
            holder.vTopRemarkImg.setVisibility(View.GONE);
            holder.vTopFlagTxt.setVisibility(View.VISIBLE);
            // The listener is cleared because a recycled row may still carry the rejected row's
            // toast listener.
            holder.vTopStateLayout.setOnClickListener(null);
            setStatePrivate(holder.vTopStateFlagImg,holder.vTopFlagTxt,holder.vTopRemarkImg);
        } else if ("1".equals(review_status)) {
            setStateOpen(holder.vTopStateFlagImg,holder.vTopFlagTxt,holder.vTopRemarkImg);
            holder.vTopRemarkImg.setVisibility(View.GONE);
            holder.vTopFlagTxt.setVisibility(View.VISIBLE);
            holder.vTopStateLayout.setOnClickListener(null);
        } else if ("2".equals(review_status)) {
            holder.vTopFlagTxt.setVisibility(View.VISIBLE);
            setStateReviewNotPass(holder.vTopStateFlagImg,holder.vTopFlagTxt,holder.vTopRemarkImg);
            // A rejected note with a non-empty review_remark shows the remark icon, and tapping
            // the status area toasts the remark. With no remark, the icon that
            // setStateReviewNotPass just showed is hidden again.
            final String tipStr = courseNoteListInfo.getReview_remark();
            if (!Utils.isNull(tipStr)) {
                holder.vTopStateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!Utils.isNull(tipStr)) {
                            CustomApp.app.customToast(tipStr);
                        }
                    }
                });
                holder.vTopRemarkImg.setVisibility(View.VISIBLE);
            } else {
                holder.vTopRemarkImg.setVisibility(View.GONE);
                holder.vTopStateLayout.setOnClickListener(null);
            }
        } else if ("3".equals(review_status)) {
            holder.vTopRemarkImg.setVisibility(View.GONE);
            holder.vTopFlagTxt.setVisibility(View.VISIBLE);
            holder.vTopStateLayout.setOnClickListener(null);
            setStateReview(holder.vTopStateFlagImg,holder.vTopFlagTxt,holder.vTopRemarkImg);
            // The review state also clears any listener on the badge text itself.
            holder.vTopFlagTxt.setOnClickListener(null);
        } else {
            holder.vTopRemarkImg.setVisibility(View.GONE);
            holder.vTopFlagTxt.setVisibility(View.GONE);
            holder.vTopStateLayout.setOnClickListener(null);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Kept in a field so the dialog buttons and the network reply can find this note
                // later.
                selectNoteItemInfo = courseNoteListInfo;

                String uid = selectNoteItemInfo.getUid();
                // A note with no uid does nothing when tapped.
                if (!Utils.isNull(uid)) {

                    String review_status = selectNoteItemInfo.getReview_status();
                    // Status 0 sets the app-wide private flag. Any other parsed value clears it
                    // before the note opens.
                    if (Utils.parseInt(review_status) == 0) {
                        CustomApp.app.currentNoteIsPrivate = true;
                    } else {
                        CustomApp.app.currentNoteIsPrivate = false;
                    }

                    // Own public or in-review notes first ask whether to edit
                    if (uid.equals(CustomApp.app.userid)) {
                        // When the dialog is shown, its buttons decide what happens next, so the
                        // row returns here without opening the note.
                        if (checkShowAlertDialogMethod()) {
                            return;
                        }
                    }
                    // Other users' notes, and the user's own notes with any status but 1 or 3,
                    // open straight away with isEdit false.
                    goToCourseDetailForNoteDetail(false);
                }
            }
        });

        return convertView;
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // An empty reply is ignored, with no navigation and no error message.
        if (Utils.isNull(result)) {
            return;
        }
        switch (tag) {
            case TASK_TAG_IS_EDIT_NOTE: {
                BaseInfoData baseInfoData = null;
                // If parsing fails, baseInfoData stays null and the reply goes to the error
                // branch.
                try {
                    baseInfoData = gson.fromJson(result,BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only status "Y" counts as success. The note then opens with isEdit false, and
                // the lists are refreshed.
                if (baseInfoData !=null && "Y".equals(baseInfoData.getStatus())) {
                    goToCourseDetailForNoteDetail(false);

                    // Broadcasting this action lets any screen registered for it reload its note
                    // list.
                    Intent intent = new Intent("com.obvalio.moxueyuan.action.my_note_list_refresh");
                    context.sendBroadcast(intent);

                    // The host activity also reloads its own note list, but only when it is one of
                    // the three known activity types.
                    if (context instanceof CourseDetailActivity) {
                        CourseDetailActivity activity = (CourseDetailActivity)context;
                        activity.courseNoteListRefreshMethod();

                    } else if (context instanceof CourseImgsListActivity) {
                        CourseImgsListActivity activity = (CourseImgsListActivity)context;
                        activity.courseNoteListRefreshMethod();
                    } else if (context instanceof CourseWebActivity) {
                        CourseWebActivity activity = (CourseWebActivity)context;
                        activity.courseNoteListRefreshMethod();
                    }

                } else {
                    // The cast needs context to be an Activity. NetUtils.onErrorRemind receives
                    // the raw reply.
                    NetUtils.onErrorRemind((Activity)context,result,"",null);
                }


            }
            // The edit tag is handled completely here. Replies with any other tag are ignored.
            return;
            default:
                break;
        }
    }

    /**
     * Each state helper sets the text, colour, background and icon visibility together, so a
     * recycled badge switches its whole look and does not keep part of the old one.
     */
    private void setStateOpen(ImageView statusImg,TextView statusTxt,ImageView remarkImg) {
        statusTxt.setText(context.getString(R.string.notes_open_str));
        statusTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
        statusTxt.setBackground(null);
        statusImg.setVisibility(View.VISIBLE);
        remarkImg.setVisibility(View.GONE);
        statusImg.setImageDrawable(noteOpenDrawableIcon);
    }

    /**
     * The review state uses a coloured background behind the text and shows neither icon.
     */
    private void setStateReview(ImageView statusImg,TextView statusTxt,ImageView remarkImg) {
        statusTxt.setText(context.getString(R.string.review));
        statusTxt.setTextColor(context.getResources().getColor(R.color.home_goods_score_color));
        statusTxt.setBackgroundResource(R.drawable.shape_topping_review_bg);
        statusImg.setVisibility(View.GONE);
        remarkImg.setVisibility(View.GONE);
    }

    /**
     * The rejected state shows the remark icon by default. createView hides it again when there is
     * no remark.
     */
    private void setStateReviewNotPass(ImageView statusImg,TextView statusTxt,ImageView remarkImg) {
        statusTxt.setText(context.getString(R.string.rejected_str));
        statusTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
        statusTxt.setBackground(null);
        statusImg.setVisibility(View.GONE);
        remarkImg.setVisibility(View.VISIBLE);
    }

    /**
     * The private state shows a fixed drawable instead of the tinted open icon.
     */
    private void setStatePrivate(ImageView statusImg,TextView statusTxt,ImageView remarkImg) {
        statusTxt.setText(context.getString(R.string.note_private_label));
        statusTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
        statusTxt.setBackground(null);
        statusImg.setVisibility(View.VISIBLE);
        remarkImg.setVisibility(View.GONE);
        statusImg.setImageResource(R.drawable.ic_note_oneself_icon);
    }

    /**
     * Returns true only when the dialog was shown, which happens for review status 1 or 3. A null
     * selection, an empty status or any other status returns false, and the caller then opens the
     * note directly.
     */
    private boolean checkShowAlertDialogMethod() {
        if (selectNoteItemInfo == null || Utils.isNull(selectNoteItemInfo.getReview_status())) {
            return false;
        }

        int reviewStatusInt = Utils.parseInt(selectNoteItemInfo.getReview_status());
        if (reviewStatusInt == 1 || reviewStatusInt == 3) {
            // This is the status 1 text. Only status 3 replaces it with the review message.
            String message = context.getString(R.string.note_public_edit_tip_str);
            if (reviewStatusInt == 1) {
                message = context.getString(R.string.note_public_edit_tip_str);
            } else if (reviewStatusInt == 3) {
                message = context.getString(R.string.note_review_edit_tip_str);
            }
            // The dialog and its listeners are built only once. Later calls just update the
            // message before showing it.
            if (editAlertDialog == null) {
                editAlertDialog = new TrainTwoInchPhotoDialog(context, new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        // OK sends the edit request for the selected note's id. The note opens
                        // only after a "Y" reply.
                        callCancelPublicNetWorkMethod(selectNoteItemInfo.getId());
                    }
                });
                editAlertDialog.setCancelListener(new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        // The cancel-side button opens the note right away with isEdit true,
                        // without any network request.
                        goToCourseDetailForNoteDetail(true);
                    }
                });
                editAlertDialog.setCancelBtnText(context.getString(R.string.active_filter_view));
                editAlertDialog.setOkBtnText(context.getString(R.string.edit_str));
                editAlertDialog.showCloseBtnLayoutMethod();
            }
            editAlertDialog.setMessageText(message);
            editAlertDialog.show();
            return true;
        }

        return false;
    }

    /**
     * Does nothing if the note has no id. An empty userid is sent as "". The reply comes back
     * through onNetAPISuccess with TASK_TAG_IS_EDIT_NOTE.
     */
    private void callCancelPublicNetWorkMethod(String noteId) {
        if (Utils.isNull(noteId)) {
            return;
        }
        String userId = "";
        if (!Utils.isNull(CustomApp.app.userid)) {
            userId = CustomApp.app.userid;
        }
        Call<ResponseBody> call = CustomApp.app.appApiInterface.noteApplyIsEdit(
                AppApiParamsCreator.noteApplyIsEditParams(context,userId,noteId));
        apiExecutor.async(TASK_TAG_IS_EDIT_NOTE, call, "", this);
    }

    /**
     * Does nothing when no note is selected or its uid is blank. The user's own notes open through
     * the host's editor entry and pass isEdit along. Only CourseDetailActivity also receives the
     * chapter id and media type. Other users' notes open a read-only detail with the author's
     * nickname.
     */
    private void goToCourseDetailForNoteDetail(boolean isEdit) {
        if (selectNoteItemInfo == null) {
            return;
        }

        String uid = selectNoteItemInfo.getUid();
        String id = selectNoteItemInfo.getId();
        String userName = selectNoteItemInfo.getNickname();
        String chapterId = selectNoteItemInfo.getChapter_id();
        String noteMediatype = selectNoteItemInfo.getMediatype();

        if (!Utils.isNull(uid)) {
            if (uid.equals(CustomApp.app.userid)) {
                if (context instanceof CourseDetailActivity) {
                    CourseDetailActivity activity = (CourseDetailActivity)context;
                    activity.enterCourseNoteDetailMethod(id,chapterId,noteMediatype,isEdit);
                } else if (context instanceof CourseImgsListActivity) {
                    CourseImgsListActivity activity = (CourseImgsListActivity)context;
                    activity.enterStartTakeCourseNoteFragmentDialog(id,isEdit);
                } else if (context instanceof CourseWebActivity) {
                    CourseWebActivity activity = (CourseWebActivity)context;
                    activity.enterStartTakeCourseNoteFragmentDialog(id, isEdit);
                }
            } else {
                if (context instanceof CourseDetailActivity) {
                    CourseDetailActivity activity = (CourseDetailActivity)context;
                    activity.enterOtherUserCourseNoteDetailFragmentDialog(id,userName);
                } else if (context instanceof CourseImgsListActivity) {
                    CourseImgsListActivity activity = (CourseImgsListActivity)context;
                    activity.enterOtherUserCourseNoteDetailFragmentDialog(id,userName);
                } else if (context instanceof CourseWebActivity) {
                    CourseWebActivity activity = (CourseWebActivity)context;
                    activity.enterOtherUserCourseNoteDetailFragmentDialog(id,userName);
                }
            }
        }
    }

    /**
     * Caches one row's child views so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        ImageView vAvatarImg;
        TextView vUserNameTxt;
        TextView vTimeTxt;
        TextView vChapterNameTxt;
        TextView vContentTxt;
        TextView vTopFlagTxt;
        ImageView vTopRemarkImg;
        LinearLayout vTopFlagLayout;
        LinearLayout vTopStateLayout;
        TextView vTopTimeFlagTxt;
        ImageView vTopStateFlagImg;
    }
}

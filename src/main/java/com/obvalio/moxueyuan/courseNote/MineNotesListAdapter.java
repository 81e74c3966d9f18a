/*
 * Binds a list of course notes into rows, each showing the author, update time, title, summary,
 * course name, a review-status badge and an optional selection checkbox. Row views are recycled
 * through a ViewHolder kept in the view tag, so every bind resets visibility, images and listeners
 * for the current note. Tapping a row records it in selectNoteItemInfo. The row then either opens
 * the course detail screen, shows a confirm dialog first, or fetches course data and continues in
 * onNetAPISuccess. Selection flags live on the shared list items, and changes are reported back to
 * MyCourseNotesActivity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDataManager;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseTools;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CourseDetailInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.net.URLDecoder;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 *
 * 我的课程笔记列表数据集合
 */
public class MineNotesListAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener {

    /**
     * Used to inflate rows and start activities. It is also cast to MyCourseNotesActivity for
     * manage-mode callbacks and to Activity for error reminders and CourseTools, so those paths
     * expect an Activity context.
     */
    private Context context;

    /**
     * The caller's list is held by reference, and the select state of its items is changed in
     * place here.
     */
    private ArrayList<CourseNoteListInfo> listCourseNote;

    private int typeIndex;

    /**
     * Created lazily on the first status 1 or 3 tap and reused afterwards; only its message text
     * changes between shows.
     */
    private TrainTwoInchPhotoDialog editAlertDialog;

    /**
     * One tinted drawable instance is shared by every row that shows the open badge.
     */
    private VectorDrawableCompat noteOpenDrawableIcon;

    private Gson gson;

    private NetAPIExecutor apiExecutor;

    /**
     * Task tag passed to apiExecutor and matched in onNetAPISuccess to route the edit-request
     * response.
     */
    private final int TASK_TAG_IS_EDIT_NOTE = 7;

    /**
     * The note last tapped. The dialog listeners and both network responses read it later, so it
     * must still hold that note when they run.
     */
    private CourseNoteListInfo selectNoteItemInfo;

    /**
     * Task tag for the course-detail request; onNetAPISuccess reads the course-detail JSON for
     * this tag.
     */
    private final int TASK_TAG_GET_COURSE_DETAIL = 8;

    public MineNotesListAdapter(Context _context, ArrayList<CourseNoteListInfo> _listCourseNote, int _typeIndex) {
        this.context = _context;
        this.listCourseNote = _listCourseNote;
        this.typeIndex = _typeIndex;
        this.gson = new Gson();
        apiExecutor = NetAPIExecutor.newInstance(context);
        // VectorDrawableCompat.create can return null, so tinting with the skin color is skipped
        // in that case.
        noteOpenDrawableIcon = VectorDrawableCompat.create(_context.getResources(),R.drawable.ic_note_open_icon,null);
        if(noteOpenDrawableIcon != null){
            noteOpenDrawableIcon.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }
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
        // The adapter position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    /**
     * Rebinds every field of a recycled or new row for the note at position and installs fresh
     * click listeners capturing that note.
     */
    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_notes_list_adapter_item, parent, false);
            viewHolder.vAvatarImg = convertView.findViewById(R.id.my_note_adapter_item_avatar_img);
            viewHolder.vUserNameTxt = convertView.findViewById(R.id.my_note_adapter_item_name_txt);
            viewHolder.vTimeTxt = convertView.findViewById(R.id.my_note_adapter_item_time_txt);
            viewHolder.vChapterNameTxt = convertView.findViewById(R.id.my_note_adapter_item_chapter_name_txt);
            viewHolder.vContentTxt = convertView.findViewById(R.id.my_note_adapter_item_context_txt);
            viewHolder.vTopFlagTxt = convertView.findViewById(R.id.my_note_adapter_item_top_flag_txt);
            viewHolder.vCourseContentLayout = convertView.findViewById(R.id.my_note_adapter_item_course_content_layout);
            viewHolder.vCourseNameTxt = convertView.findViewById(R.id.my_note_adapter_item_course_name_txt);
            viewHolder.vCourseLabelTxt = convertView.findViewById(R.id.my_note_adapter_item_course_label_txt);
            viewHolder.vSelectCheck = convertView.findViewById(R.id.my_note_adapter_item_select_check);
            viewHolder.vTopRemarkImg = convertView.findViewById(R.id.my_note_adapter_item_top_flag_remark_img);
            viewHolder.vTopFlagLayout = convertView.findViewById(R.id.my_note_adapter_item_top_flag_layout);
            viewHolder.vTopStateLayout = convertView.findViewById(R.id.my_note_adapter_item_top_state_layout);
            viewHolder.vTopTimeFlagTxt = convertView.findViewById(R.id.my_note_adapter_item_top_time_flag_txt);
            viewHolder.vTopStateFlagImg = convertView.findViewById(R.id.my_note_adapter_item_top_flag_state_img);

            // Typefaces are set only when a row is inflated, because recycled views keep them.
            viewHolder.vUserNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vChapterNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vTopFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vCourseNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vCourseLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vTopTimeFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CourseNoteListInfo courseNoteListInfo = listCourseNote.get(position);

        // The checkbox image follows the item's own select state, so a recycled view never keeps
        // the previous row's image.
        boolean isSelectState = courseNoteListInfo.isSelectState();
        if(isSelectState){
            viewHolder.vSelectCheck.setImageResource(R.drawable.register_checked_icon);
        }else{
            viewHolder.vSelectCheck.setImageResource(R.drawable.register_check_icon);
        }

        // Only under MyCourseNotesActivity does manage type 1 show the checkbox and drop the
        // avatar's left margin to 0dp; any other manage type hides it and uses 15dp. Under another
        // context the params are reapplied unchanged.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.vAvatarImg.getLayoutParams();
        if(context instanceof MyCourseNotesActivity){
            int manageType = ((MyCourseNotesActivity) context).getManageType();
            if(manageType == 1){
                viewHolder.vSelectCheck.setVisibility(View.VISIBLE);
                params.leftMargin = Tooklkit.dip2px(context,0);
            }else{
                viewHolder.vSelectCheck.setVisibility(View.GONE);
                params.leftMargin = Tooklkit.dip2px(context,15);
            }
        }
        viewHolder.vAvatarImg.setLayoutParams(params);
        String avatarUrl = courseNoteListInfo.getAvatar();
        // Clearing Glide first keeps a still-pending Glide load for this recycled view from
        // replacing the SVG that Sharp renders.
        if (Utils.isSvgBase64Data(avatarUrl)) {
            Glide.with(context).clear(viewHolder.vAvatarImg);
            Sharp.loadString(Utils.getSvgStrByBase64Data(avatarUrl)).into(viewHolder.vAvatarImg);
        }else {
            Glide.with(context)
                    .asBitmap()
                    .error(R.drawable.morentouxiang)
                    .load(avatarUrl)
                    .into(viewHolder.vAvatarImg);
        }
        viewHolder.vUserNameTxt.setText(Utils.getStringByNumber(courseNoteListInfo.getNickname(),9));
        // update_time is taken as seconds and multiplied by 1000 before formatting as
        // milliseconds; for example, 60 becomes 60000.
        String time = Utils.getDate(Utils.parseLong(courseNoteListInfo.getUpdate_time()) * 1000L, "yyyy-MM-dd HH:mm");
        viewHolder.vTimeTxt.setText(time);
        viewHolder.vChapterNameTxt.setText(courseNoteListInfo.getTitle());
        // The summary is URL-decoded and then rendered as HTML, so markup in the decoded text is
        // shown styled.
        String decodeContext = URLDecoder.decode(courseNoteListInfo.getSummary());
        viewHolder.vContentTxt.setText(Html.fromHtml(decodeContext));
        viewHolder.vCourseNameTxt.setText(courseNoteListInfo.getCourse_name());

        // Every status branch resets the remark icon and the state-layout click listener, because
        // a recycled row could otherwise keep the previous note's remark toast.
        String review_status = courseNoteListInfo.getReview_status();
        if ("0".equals(review_status)) {
            viewHolder.vTopFlagTxt.setVisibility(View.VISIBLE);
            viewHolder.vTopRemarkImg.setVisibility(View.GONE);
            viewHolder.vTopStateLayout.setOnClickListener(null);
            setStatePrivate(viewHolder.vTopStateFlagImg, viewHolder.vTopFlagTxt, viewHolder.vTopRemarkImg);
        } else if ("1".equals(review_status)) {
            setStateOpen(viewHolder.vTopStateFlagImg,viewHolder.vTopFlagTxt, viewHolder.vTopRemarkImg);
            viewHolder.vTopFlagTxt.setVisibility(View.VISIBLE);
            viewHolder.vTopRemarkImg.setVisibility(View.GONE);
            viewHolder.vTopStateLayout.setOnClickListener(null);
        } else if ("2".equals(review_status)) {
            viewHolder.vTopFlagTxt.setVisibility(View.VISIBLE);
            setStateReviewNotPass(viewHolder.vTopStateFlagImg,viewHolder.vTopFlagTxt, viewHolder.vTopRemarkImg);
            final String tipStr = courseNoteListInfo.getReview_remark();
            if(!Utils.isNull(tipStr)){
                viewHolder.vTopStateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!Utils.isNull(tipStr)) {
                            CustomApp.app.customToast(tipStr);
                        }
                    }
                });
                viewHolder.vTopRemarkImg.setVisibility(View.VISIBLE);
            }else {
                viewHolder.vTopRemarkImg.setVisibility(View.GONE);
                viewHolder.vTopStateLayout.setOnClickListener(null);
            }
        } else if ("3".equals(review_status)) {
            viewHolder.vTopFlagTxt.setVisibility(View.VISIBLE);
            viewHolder.vTopRemarkImg.setVisibility(View.GONE);
            viewHolder.vTopStateLayout.setOnClickListener(null);
            setStateReview(viewHolder.vTopStateFlagImg,viewHolder.vTopFlagTxt, viewHolder.vTopRemarkImg);
        } else {
            viewHolder.vTopFlagTxt.setVisibility(View.GONE);
            viewHolder.vTopRemarkImg.setVisibility(View.GONE);
            viewHolder.vTopStateLayout.setOnClickListener(null);
        }

        // The extra flag text shows only when is_top is exactly "1".
        if("1".equals(courseNoteListInfo.getIs_top())){
            viewHolder.vTopTimeFlagTxt.setVisibility(View.VISIBLE);
        }else{
            viewHolder.vTopTimeFlagTxt.setVisibility(View.GONE);
        }

        // Tapping the course block opens CourseDetailActivity for this note's course with
        // FLAG_ACTIVITY_SINGLE_TOP.
        viewHolder.vCourseContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseId", courseNoteListInfo.getCid());
                intent.putExtra("courseName", courseNoteListInfo.getCourse_name());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        });


        // A row tap stores the note and sets the app-wide currentNoteIsPrivate flag when the
        // status parses to 0. It then either shows the confirm dialog or goes straight to the note
        // in editable mode.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNoteItemInfo = courseNoteListInfo;
                int type = Utils.parseInt(selectNoteItemInfo.getReview_status());
                if(type == 0){
                    CustomApp.app.currentNoteIsPrivate = true;
                }else{
                    CustomApp.app.currentNoteIsPrivate = false;
                }
                boolean isShow = checkShowAlertDialogMethod();
                if(!isShow){
                    goToCourseDetailForNoteDetail(false);
                }
            }
        });

        // Toggles the note at the position captured for this bind and updates the image directly,
        // without a full rebind. It then syncs the activity: for example, 3 selected of 3 checks
        // select-all, 1 of 3 unchecks it with false, and 0 disables delete and unchecks it with
        // true.
        viewHolder.vSelectCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelect = listCourseNote.get(position).isSelectState();
                ImageView imgCheck = (ImageView) v;
                if(isSelect){
                    listCourseNote.get(position).setSelectState(false);
                    imgCheck.setImageResource(R.drawable.register_check_icon);
                }else{
                    listCourseNote.get(position).setSelectState(true);
                    imgCheck.setImageResource(R.drawable.register_checked_icon);
                }
                if(context instanceof MyCourseNotesActivity) {
                    int selectSize = getSelectedSize();
                    Logger.i("选中的个数数据=", "" + selectSize);
                    if (selectSize > 0) {
                        ((MyCourseNotesActivity) context).deleteBtnEnableMethod();
                        if (selectSize == listCourseNote.size()) { //全选状态
                            ((MyCourseNotesActivity) context).setAllSelectCheckSelectMethod();
                        } else {
                            ((MyCourseNotesActivity) context).setAllSelectCheckNoSelectMethod(false);
                        }
                    } else { //一条个没有
                        ((MyCourseNotesActivity) context).deleteBtnDisableMethod();
                        ((MyCourseNotesActivity) context).setAllSelectCheckNoSelectMethod(true);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * 设置公开属性
     *
     * @param topStateFlagImg
     * @param topFlagTxt
     * @param topRemarkImg
     */
    private void setStateOpen(ImageView topStateFlagImg,TextView topFlagTxt, ImageView topRemarkImg) {
        // Uses the skin color for the text and the shared tinted icon, and clears any background
        // left by the review badge.
        topFlagTxt.setText(context.getString(R.string.notes_open_str));
        topFlagTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
        topFlagTxt.setBackground(null);
        topStateFlagImg.setVisibility(View.VISIBLE);
        topRemarkImg.setVisibility(View.GONE);
        topStateFlagImg.setImageDrawable(noteOpenDrawableIcon);
    }

    /**
     * 设置待审核状态
     *
     * @param topStateFlagImg
     * @param topFlagTxt
     * @param topRemarkImg
     */
    private void setStateReview(ImageView topStateFlagImg,TextView topFlagTxt, ImageView topRemarkImg) {
        // Shows the review text on its own background shape and hides both the state icon and the
        // remark icon.
        topFlagTxt.setText(context.getString(R.string.review));
        topFlagTxt.setTextColor(context.getResources().getColor(R.color.home_goods_score_color));
        topFlagTxt.setBackgroundResource(R.drawable.shape_topping_review_bg);
        topStateFlagImg.setVisibility(View.GONE);
        topRemarkImg.setVisibility(View.GONE);
    }
    /**
     * 设置审核不通过状态
     *
     * @param topStateFlagImg
     * @param topFlagTxt
     * @param topRemarkImg
     */
    private void setStateReviewNotPass(ImageView topStateFlagImg,TextView topFlagTxt, ImageView topRemarkImg) {
        // Makes the remark icon visible; createView then keeps or hides it depending on whether a
        // review remark exists.
        topFlagTxt.setText(context.getString(R.string.rejected_str));
        topFlagTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
        topFlagTxt.setBackground(null);
        topStateFlagImg.setVisibility(View.GONE);
        topRemarkImg.setVisibility(View.VISIBLE);
    }

    /**
     * 设置私有状态
     *
     * @param topStateFlagImg
     * @param topFlagTxt
     * @param topRemarkImg
     */
    private void setStatePrivate(ImageView topStateFlagImg,TextView topFlagTxt, ImageView topRemarkImg) {
        // Shows the private label in gray with the ic_note_oneself_icon state image and no
        // background.
        topFlagTxt.setText(context.getString(R.string.note_private_label));
        topFlagTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
        topFlagTxt.setBackground(null);
        topStateFlagImg.setVisibility(View.VISIBLE);
        topRemarkImg.setVisibility(View.GONE);
        topStateFlagImg.setImageResource(R.drawable.ic_note_oneself_icon);
    }


    /**
     * Caches the row's child views in the convert view's tag so findViewById runs only when a row
     * is inflated.
     */
    class ViewHolder {
        ImageView vAvatarImg;
        TextView vUserNameTxt;
        TextView vTimeTxt;
        TextView vChapterNameTxt;
        TextView vContentTxt;
        TextView vTopFlagTxt;
        ImageView vTopRemarkImg;
        RelativeLayout vCourseContentLayout;
        TextView vCourseNameTxt;
        TextView vCourseLabelTxt;
        ImageView vSelectCheck;
        LinearLayout vTopFlagLayout;
        LinearLayout vTopStateLayout;
        TextView vTopTimeFlagTxt;
        ImageView vTopStateFlagImg;
    }

    /**
     * Marks every item selected and then notifies, so the visible rows rebind their checkbox
     * images.
     */
    protected void selectAllMethod() {
        for (int i = 0; i < listCourseNote.size(); i++) {
            listCourseNote.get(i).setSelectState(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every item's selection and then notifies to redraw the checkboxes.
     */
    protected void clearSelectAllMethod() {
        for (int i = 0; i < listCourseNote.size(); i++) {
            listCourseNote.get(i).setSelectState(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Counts the selected items by a linear scan; createView compares this count with the list
     * size to decide the select-all state.
     */
    private int getSelectedSize() {
        int count = 0;
        for (int i = 0; i < listCourseNote.size(); i++) {
            boolean isSelectState = listCourseNote.get(i).isSelectState();
            if (isSelectState) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns true only when a dialog was shown, which happens for statuses 1 and 3; null notes,
     * empty statuses and other values return false, so the caller navigates directly.
     */
    private boolean checkShowAlertDialogMethod() {
        if(selectNoteItemInfo == null || Utils.isNull(selectNoteItemInfo.getReview_status())){
            return false;
        }
        int type = Utils.parseInt(selectNoteItemInfo.getReview_status());
        boolean isShow = false;
        if(type == 1 || type == 3){
            String tipStr = "";
            if(type == 1){
                tipStr = context.getString(R.string.note_public_edit_tip_str);
            }else if(type == 3){
                tipStr = context.getString(R.string.note_review_edit_tip_str);
            }
            // The listeners read selectNoteItemInfo when clicked, not when created, so the single
            // cached dialog always acts on the latest tapped note. OK sends the edit request, and
            // the cancel button opens the note read-only.
            if(editAlertDialog == null){
                editAlertDialog = new TrainTwoInchPhotoDialog(context, new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        callCancelPublicNetWorkMethod(selectNoteItemInfo.getId());
                    }
                });
                editAlertDialog.setCancelListener(new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        goToCourseDetailForNoteDetail(true);
                    }
                });
                editAlertDialog.setCancelBtnText(context.getString(R.string.active_filter_view));
                editAlertDialog.setOkBtnText(context.getString(R.string.edit_str));
                editAlertDialog.showCloseBtnLayoutMethod();
            }
            editAlertDialog.setMessageText(tipStr);
            editAlertDialog.show();
            isShow = true;
        }
        return isShow;
    }

    /**
     * 注销公开网络
     */
    private void callCancelPublicNetWorkMethod(String notesId){
        // An empty note id sends no request, so the dialog's OK does nothing for such a note.
        if(Utils.isNull(notesId)){
            return;
        }
        // A missing user id is sent as an empty string rather than null.
        String userid = "";
        if(!Utils.isNull(CustomApp.app.userid)){
            userid = CustomApp.app.userid;
        }
        Call<ResponseBody> call = CustomApp.app.appApiInterface.noteApplyIsEdit(AppApiParamsCreator.noteApplyIsEditParams(context,userid,notesId));
        apiExecutor.async(TASK_TAG_IS_EDIT_NOTE,call,"",this);
    }

    /**
     * Handles both request types by task tag. An empty result is ignored, and parse failures leave
     * the parsed object null.
     */
    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        if(Utils.isNull(result)){
            return;
        }
        switch (taskTag){
            case TASK_TAG_IS_EDIT_NOTE:
                BaseInfoData baseInfoData = null;
                try {
                    baseInfoData = gson.fromJson(result,BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only status "Y" opens the note as editable and broadcasts the list-refresh
                // action; any other response, including unparseable JSON, goes to
                // NetUtils.onErrorRemind.
                if (baseInfoData != null && "Y".equals(baseInfoData.getStatus())){
                    goToCourseDetailForNoteDetail(false);
                    Intent intent = new Intent("com.obvalio.moxueyuan.action.my_note_list_refresh");
                    context.sendBroadcast(intent);
                } else {
                    NetUtils.onErrorRemind((Activity) context, result, "", null);
                }
                break;
            // On a course-detail response the course is cached first and then opened at the note's
            // chapter. A non-"Y" or empty course response does nothing here.
            case TASK_TAG_GET_COURSE_DETAIL:
                CourseDetailInfoData data = null;
                try {
                    data = gson.fromJson(result, CourseDetailInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data != null && "Y".equals(data.getStatus())) {
                    CourseInfo courseInfo = data.getData();
                    if (courseInfo != null) {
                        CourseDataManager.setCourseCache(courseInfo);
                        CourseTools courseTools = new CourseTools((Activity) context, CustomApp.app.orgEid);
                        // The note's own media type is preferred; the course's media type is used
                        // only when the note has none.
                        String mediatype = selectNoteItemInfo.getMediatype();
                        if(Utils.isNull(mediatype)){
                            mediatype = courseInfo.getMediatype();
                        }
                        // The app-wide noteId is set before startLearnCourse, and isOnlyView comes
                        // from the field stored before the request.
                        CustomApp.app.noteId = selectNoteItemInfo.getId();
                        courseTools.startLearnCourse(selectNoteItemInfo.getCid(), selectNoteItemInfo.getChapter_id(), mediatype, "", true, isOnlyView, "", "");
                    }
                }
                break;
        }
    }

    /**
     * 跳转到课程详情笔记详情页
     */
    private void goToCourseDetailForNoteDetail(boolean isOnlyView){
        // Does nothing when no note has been tapped yet.
        if(selectNoteItemInfo == null){
            return;
        }

        // Media types 1 and 7 open CourseDetailActivity directly with the note id, chapter and
        // view-only flag. Every other type stores the flag and continues asynchronously in
        // onNetAPISuccess after the course-detail request.
        int mediatypeInt = Utils.parseInt(selectNoteItemInfo.getMediatype());
        if(mediatypeInt == 1 || mediatypeInt == 7){
            Intent intent = new Intent(context, CourseDetailActivity.class);
            intent.putExtra("courseId", selectNoteItemInfo.getCid());
            intent.putExtra("courseName", selectNoteItemInfo.getCourse_name());
            intent.putExtra("courseNoteId", selectNoteItemInfo.getId());
            intent.putExtra("courseNoteChapterId", selectNoteItemInfo.getChapter_id());
            intent.putExtra("courseNoteMediaType", selectNoteItemInfo.getMediatype());
            intent.putExtra("isOnlyView",isOnlyView);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }else{
            this.isOnlyView = isOnlyView;
            callGetCourseDetailInfoNetwork(selectNoteItemInfo.getCid());
        }
    }

    /**
     * Carries the view-only choice across the async course-detail request to the
     * TASK_TAG_GET_COURSE_DETAIL branch.
     */
    private boolean isOnlyView;

    /**
     * 调用课程详情接口
     */
    private void callGetCourseDetailInfoNetwork(String courseId) {

        // Falls back to an empty user id, like the edit request. The response is routed by
        // TASK_TAG_GET_COURSE_DETAIL and read together with selectNoteItemInfo.
        String userId = "";
        if (!Utils.isNull(CustomApp.app.userid)) {
            userId = CustomApp.app.userid;
        }
        Call<ResponseBody> call = CustomApp.app.netService.getDetailsInfo(NetAPIParamsUtils.getDetailsInfoParams(context, userId, courseId, "", "", "", "", "", "", "", ""));
        apiExecutor.async(TASK_TAG_GET_COURSE_DETAIL, call, "", this);
    }
}

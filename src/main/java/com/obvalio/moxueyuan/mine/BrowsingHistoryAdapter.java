/*
 * Backs a list of browsing-history entries with recycled row views. Each row shows a cover, name,
 * study progress, counts, a top-left label, price or trial info and an animated live indicator.
 * Tapping a row opens a training page or a course detail page. Tapping the more icon reveals a
 * delete button for one row at a time, tracked by showIndexPosition. The delete button opens a
 * confirm dialog that sends a delete request. The adapter is its own network listener: the tapped
 * row's index and id wait in mPosition and cid, and on server success that row is removed and the
 * list redrawn.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.MyFootprintInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BrowsingHistoryAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener {
    /**
     * Activity used to inflate rows, read resources, start screens and build the network executor;
     * it is also checked against LearnRecordActivity on row clicks.
     */
    private Activity mContext;
    private List<MyFootprintInfo> mDatas;

    /**
     * Built on the first delete tap and reused afterwards; its OK handler reads cid only when
     * pressed, so it deletes whichever row was tapped last.
     */
    private TrainTwoInchPhotoDialog delTipDialog;
    /**
     * Id of the row whose delete button was last pressed, sent by callDeleteHistoryTask.
     */
    private String cid;
    /**
     * Index of that same row, used by dealDeleteHistoryResult to remove it from mDatas once the
     * server confirms.
     */
    private int mPosition;
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * Passed to apiExecutor.async and compared in onNetAPISuccess so only delete responses are
     * handled there.
     */
    private final int taskTag_DeleteHistory = 1;

    /**
     * Row whose delete button is open, or -1 for none; createView compares every bound position
     * against it, so at most one row shows the button.
     */
    private int showIndexPosition = -1;

    private int customColor;
    private int customDarkerColor;
    /**
     * Pressed look of the more icon, tinted with the skin color; shown while a finger is down and
     * on the row whose delete button is open.
     */
    private VectorDrawableCompat selectMenuImg;
    private Drawable unSelectMenuImg;

    /**
     * Four frames of the live indicator, all tinted white in the constructor.
     */
    private VectorDrawableCompat liveFlagOne;
    private VectorDrawableCompat liveFlagTwo;
    private VectorDrawableCompat liveFlagThree;
    private VectorDrawableCompat liveFlagFour;

    /**
     * Reassigned each time a new row is inflated; each row's ImageView keeps its own instance, and
     * createView reads it back from the view, not from this field.
     */
    private AnimationDrawable mAnimationDrawable;

    public BrowsingHistoryAdapter(Activity context) {
        super();
        this.mContext = context;
        mDatas = new ArrayList<>();
        apiExecutor = NetAPIExecutor.newInstance(mContext);
        gson = new Gson();
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        customDarkerColor = SkinColorManager.getInstance().getHoverColorIntValue();

        unSelectMenuImg = mContext.getResources().getDrawable(R.drawable.ic_community_more_icon);
        selectMenuImg = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_community_more_icon_pressed, null);
        // VectorDrawableCompat.create may return null, so the tint is applied only when a drawable
        // was built.
        if (selectMenuImg != null) {
            selectMenuImg.setTint(customColor);
        }

        liveFlagOne = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_live_one_icon, null);
        liveFlagTwo = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_live_two_icon, null);
        liveFlagThree = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_live_three_icon, null);
        liveFlagFour = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_live_four_icon, null);
        int whiteColor = mContext.getResources().getColor(R.color.white);
        liveFlagOne.setTint(whiteColor);
        liveFlagTwo.setTint(whiteColor);
        liveFlagThree.setTint(whiteColor);
        liveFlagFour.setTint(whiteColor);

    }

    public List<MyFootprintInfo> getmDatas() {
        return mDatas;
    }

    /**
     * Appends without checking for duplicates, then redraws the list.
     */
    public void addAll(List<MyFootprintInfo> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when a row is removed.
        return position;
    }


    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.browsing_history_adapter_item, null);
            holder.vItemImgv = (ImageView) convertView
                    .findViewById(R.id.browsing_history_item_imgv);
            holder.vItemNameTxtv = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_name);
            holder.tvStudyStatus = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_study_status);
            holder.vItemClassTxtv = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_class);
            holder.vItemNumLookTxtv = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_num_look_txt);
            holder.vItemNumCommentTxtv = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_num_comment_txt);
            holder.vItemNumCollectTxtv = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_num_collect_txt);
            holder.vItemDeleteShowImg = (ImageView) convertView
                    .findViewById(R.id.browsing_history_item_delete_show_img);
            holder.vItemDeleteBtnTxt = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_delete_btn_txt);
            holder.ivFlagTopLeft = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_flag_top_left_iv);
            holder.vLivingFlagLayout = (LinearLayout) convertView
                    .findViewById(R.id.browsing_history_item_liveing_flag_layout);
            holder.tvLiveFlag = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_liveing_tv);
            holder.vLiveFlagImg = (ImageView) convertView
                    .findViewById(R.id.browsing_history_item_liveing_img);
            holder.vChapterNumberTxt = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_chapter_number_txt);

            holder.vItemClassTxtv = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_class);
            holder.tvTrySee = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_flag_try_see_tv);
            holder.tvChargePrice = (TextView) convertView
                    .findViewById(R.id.browsing_history_item_flag_charge_price_tv);
            holder.vChargeLayout = convertView.findViewById(R.id.browsing_history_item_flag_charge_lly);
            holder.vCountContentLayout = (LinearLayout)convertView.findViewById(R.id.browsing_history_item_count_layout);

            holder.vItemNameTxtv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.tvStudyStatus.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vItemClassTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vItemNumLookTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vItemNumCommentTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vItemNumCollectTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvChargePrice.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.tvTrySee.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vChapterNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.ivFlagTopLeft.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(R.id.list_item_pos, position);
            holder.vItemDeleteBtnTxt.setTag(R.id.list_item_pos, position);

            // Each inflated row gets its own looping animation of four 250 ms frames, so one full
            // cycle takes 1000 ms.
            mAnimationDrawable = new AnimationDrawable();
            mAnimationDrawable.addFrame(liveFlagOne, 250);
            mAnimationDrawable.addFrame(liveFlagTwo, 250);
            mAnimationDrawable.addFrame(liveFlagThree, 250);
            mAnimationDrawable.addFrame(liveFlagFour, 250);
            mAnimationDrawable.setOneShot(false);
            holder.vLiveFlagImg.setImageDrawable(mAnimationDrawable);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Resets to the default cover before Glide loads, so a recycled row does not briefly show
        // another course's image.
        holder.vItemImgv.setImageResource(R.drawable.datingkechengmorentu);
        final MyFootprintInfo info = mDatas.get(position);
        Glide.with(mContext)
                .asBitmap()
                .load(info.getImg())
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .into(holder.vItemImgv);

        String name = info.getName().trim();
        holder.vItemNameTxtv.setText(name);
        // With 3 finished chapters out of 10 this gives "3/10", appended to the "learned" text
        // when the state is 1.
        String courseNumber = info.getFinchapter() + "/" + info.getChapter();
        String studystate = info.getStudystate();
        //state  1学习中 2学习完成
        if (!Utils.isNull(studystate)) {
            if ("1".equals(studystate)) {
                holder.tvStudyStatus.setVisibility(View.VISIBLE);
                String str = mContext.getString(R.string.yixue) + courseNumber;
                holder.tvStudyStatus.setText(str);
            } else if ("2".endsWith(studystate)) {
                holder.tvStudyStatus.setVisibility(View.VISIBLE);
                holder.tvStudyStatus.setText(R.string.yiwancheng);
            } else {
                // Any state other than the two known values hides the status text.
                holder.tvStudyStatus.setVisibility(View.GONE);
            }
        } else {
            holder.tvStudyStatus.setVisibility(View.GONE);
        }

        holder.vItemClassTxtv.setText(info.getCatname());
        holder.vItemNumLookTxtv.setText(info.getClickcount());
        holder.vItemNumCommentTxtv.setText(info.getCommentcount());
        holder.vItemNumCollectTxtv.setText(info.getCollectcount());
        // Set again on every bind so the listener captures this row's position and info rather
        // than those of a row the view showed earlier.
        holder.vItemDeleteBtnTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                cid = info.getId();
                if (delTipDialog == null) {
                    delTipDialog = new TrainTwoInchPhotoDialog(mContext, new DialogTrainTwoInchPhotoOkListener() {
                        @Override
                        public void onOkBtnClick() {
                            callDeleteHistoryTask();
                        }
                    });
                    delTipDialog.setOkBtnText(mContext.getString(R.string.ok_btn));
                    delTipDialog.setMessageText(mContext.getString(R.string.mine_history_clean_item_tip));
                    // Dismissing the dialog without confirming also closes the open delete button.
                    delTipDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            cancelPopBestOptBtn();
                        }
                    });
                }
                delTipDialog.show();
            }
        });
        // 左上角标签：转播、分享或直播
        String type = info.getType();
        String isclient = info.getIsclient();
        String istvurl = info.getIstvurl();

        // Labels are checked in priority order: rebroadcast (istvurl "1"), then shared (isclient
        // "1"), then the three live types; the first match wins and no match hides the label.
        if (!Utils.isNull(istvurl) && "1".equals(istvurl)) {
            holder.ivFlagTopLeft.setVisibility(View.VISIBLE);
            holder.ivFlagTopLeft.setBackgroundResource(R.drawable.course_livelabel_bg);
            holder.ivFlagTopLeft.setText(mContext.getString(R.string.forward_live_broadcast));
        } else if (!Utils.isNull(isclient) && "1".equals(isclient)) {
            holder.ivFlagTopLeft.setVisibility(View.VISIBLE);
            holder.ivFlagTopLeft.setBackgroundResource(R.drawable.course_sharelabel_bg);
            holder.ivFlagTopLeft.setText(mContext.getString(R.string.share_single_string));
        } else if (!Utils.isNull(type) && ("live".equals(type) || "wxworkLive".equals(type) || "polyvLive".equals(type))) {
            holder.ivFlagTopLeft.setVisibility(View.VISIBLE);
            holder.ivFlagTopLeft.setBackgroundResource(R.drawable.course_livelabel_bg);
            holder.ivFlagTopLeft.setText(mContext.getString(R.string.live));
        } else {
            holder.ivFlagTopLeft.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {// 条目的点击事件
            @Override
            public void onClick(View v) {
                if (mDatas != null && mDatas.size() > 0) {  //条目点击
                    // Tells LearnRecordActivity which row was chosen before navigating away.
                    if (mContext instanceof LearnRecordActivity) {
                        ((LearnRecordActivity) mContext).setPositionMySel(position);
                    }

                    String train_id = info.getTrain_id();
                    // Entries with a train id open a training screen, the map view when
                    // display_mode is "1" and the detail view otherwise; both receive the id as
                    // "taskId".
                    if (!Utils.isNull(train_id)) {
                        String display_mode = info.getDisplay_mode();
                        Intent intent = new Intent();
                        if (!Utils.isNull(display_mode) && "1".equals(display_mode)) {
                            intent.setClass(mContext, TrainMapActivity.class);
                        } else {
                            intent.setClass(mContext, TrainDetailActivity.class);
                        }
                        intent.putExtra("taskId", train_id);
                        mContext.startActivity(intent);
                    } else {
                        MyFootprintInfo courseInfo = mDatas.get(position);
                        Intent intent = new Intent(mContext, CourseDetailActivity.class);
                        intent.putExtra("courseId", courseInfo.getId());
                        intent.putExtra("courseName", courseInfo.getName());
                        // The image extra is added only when the entry has an original image.
                        if (!Utils.isNull(courseInfo.getOriginal_img())) {
                            intent.putExtra("courseImg", courseInfo.getOriginal_img());
                        }
                        mContext.startActivity(intent);
                    }
                    // Closes any open delete button so the list is not left in that state on
                    // return.
                    cancelPopBestOptBtn();
                }
            }
        });
        // The more icon carries the delete TextView as its plain tag and the position under
        // list_item_pos, so the click handler can toggle without the holder.
        holder.vItemDeleteShowImg.setTag(holder.vItemDeleteBtnTxt);
        holder.vItemDeleteShowImg.setTag(R.id.list_item_pos, position);
        // Swaps the icon on press and release only; returning false lets the click listener still
        // run.
        holder.vItemDeleteShowImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v instanceof ImageView) {
                    ImageView imgv = (ImageView) v;
                    if (imgv != null) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            imgv.setImageDrawable(selectMenuImg);
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            imgv.setImageDrawable(unSelectMenuImg);
                        }
                    }
                }
                v.invalidate();
                return false;
            }
        });

        // Hides the button if it is visible and resets the index to -1; otherwise shows it,
        // records the position and redraws the list, so a button open on another row is closed by
        // the bind logic below.
        holder.vItemDeleteShowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof TextView) {
                    TextView txt = (TextView) tag;
                    if (txt.isShown()) {
                        txt.setVisibility(View.GONE);
                        showIndexPosition = -1;
                    } else {
                        txt.setVisibility(View.VISIBLE);
                        Object posTag = v.getTag(R.id.list_item_pos);
                        if (posTag instanceof Integer) {
                            showIndexPosition = (int) posTag;
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        // Sets delete-button visibility from showIndexPosition on every bind, so the open state
        // follows the data position and not the recycled view.
        if(position == showIndexPosition){
            holder.vItemDeleteBtnTxt.setVisibility(View.VISIBLE);
            holder.vItemDeleteShowImg.setImageDrawable(selectMenuImg);
        }else{
            holder.vItemDeleteBtnTxt.setVisibility(View.GONE);
            holder.vItemDeleteShowImg.setImageResource(R.drawable.community_more_icon_sel);
        }

        // For example, a chapter count of 12 is shown as 12 followed by the chapter label.
        String courseChapterText = info.getChapterCount() + mContext.getString(R.string.chapter_label_str);
        holder.vChapterNumberTxt.setText(courseChapterText);

        // Paid courses swap the view-count layout for the price layout; free courses do the
        // reverse and clear the price text.
        if (!Utils.isNull(info.getIscharge()) && "1".equals(info.getIscharge())) {
            holder.vChargeLayout.setVisibility(View.VISIBLE);
            holder.vCountContentLayout.setVisibility(View.GONE);
            String price = info.getPrice();
            String sprice = info.getScore_price();
            String scoreName = CustomApp.app.scoreCustomName;
            // Prices are compared as strings: cash "9.90" with score "100" gives "￥9.90/100" plus
            // the score name, cash alone gives "￥9.90", and otherwise only the score and its name
            // are shown.
            if (!Utils.isNull(price) &&
                    !Utils.isNull(sprice) &&
                    !"0.00".equals(price) &&
                    !"0".equals(sprice)) {
                price = "￥" + price + "/" + sprice + scoreName;
            } else if (!Utils.isNull(price) &&
                    !"0.00".equals(price)) {
                price = "￥" + price;
            } else {
                price = sprice + scoreName;
            }
            holder.tvChargePrice.setText(price);
            String isBuy = info.getIsBuy();
            // A purchased course shows the purchased label even if it also allows a trial.
            if (!Utils.isNull(isBuy) && "1".equals(isBuy)) {
                holder.tvTrySee.setText(mContext.getString(R.string.purchase_course_already));

                holder.tvTrySee.setVisibility(View.VISIBLE);
            } else {
                String isSee = info.getTry_see();
                if (!Utils.isNull(isSee) && "1".equals(isSee)) {
                    holder.tvTrySee.setText(mContext.getString(R.string.can_try_play));

                    holder.tvTrySee.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTrySee.setVisibility(View.GONE);
                }
            }
        } else {
            holder.vChargeLayout.setVisibility(View.GONE);
            holder.vCountContentLayout.setVisibility(View.VISIBLE);
            holder.tvChargePrice.setText("");
        }
        String liveStatus = info.getLiveStatus();
        // Live status "2" shows the live layout and starts this row's animation unless it is
        // already running.
        if (!Utils.isNull(liveStatus) && "2".equals(liveStatus)) {
            holder.vLivingFlagLayout.setVisibility(View.VISIBLE);
            AnimationDrawable ad = (AnimationDrawable)holder.vLiveFlagImg.getDrawable();
            if(!ad.isRunning()){
                ad.start();
            }
        } else {
            holder.vLivingFlagLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Row view references looked up once per inflated row and stored as the row view's tag.
     */
    public final class ViewHolder {
        private ImageView vItemImgv;
        private TextView vItemNameTxtv;
        private TextView vItemClassTxtv;
        private TextView tvStudyStatus;
        private TextView vItemNumLookTxtv;
        private TextView vItemNumCommentTxtv;
        private TextView vItemNumCollectTxtv;
        private ImageView vItemDeleteShowImg;
        private TextView vItemDeleteBtnTxt;
        private TextView ivFlagTopLeft;

        private TextView tvLiveFlag;
        private ImageView vLiveFlagImg;
        private LinearLayout vLivingFlagLayout;

        private TextView vChapterNumberTxt;

        private TextView tvChargePrice;
        private TextView tvTrySee;
        private View vChargeLayout;
        private LinearLayout vCountContentLayout;
    }

    /**
     * Redraws only when a delete button is actually open, avoiding a needless refresh.
     */
    private void cancelPopBestOptBtn() {
        if (showIndexPosition != -1) {
            showIndexPosition = -1;
            notifyDataSetChanged();
        }
    }

    /**
     * Requests deletion of cid for the current user; the executor shows the loading text and
     * reports back to this adapter under the delete task tag.
     */
    private void callDeleteHistoryTask(){
        Call<ResponseBody> call = CustomApp.app.netService.clearMyFooter(
                NetAPIParamsUtils.clearMyFooterParams(mContext, CustomApp.app.userid, cid));
        apiExecutor.async(taskTag_DeleteHistory, call, R.string.loading, this);
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        if(taskTag == taskTag_DeleteHistory){
            BaseInfoData baseInfoData = null;
            try {
                baseInfoData = gson.fromJson(result,BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealDeleteHistoryResult(baseInfoData, result);
        }
    }

    private void dealDeleteHistoryResult(BaseInfoData baseInfoData, String netResult){
        boolean isStandardMethod = false;
        // When NetUtils reports a custom error code for the raw response, the method returns early
        // and does not touch the list.
        isStandardMethod = NetUtils.isCustomErrorCodeMethod(netResult,true);
        if(isStandardMethod){
            return;
        }

        // A row is removed only when code is 200 and status is "Y"; another status shows the
        // server's message, and anything else goes to the generic error reminder.
        if (baseInfoData != null && baseInfoData.getCode() == 200){
            if("Y".equals(baseInfoData.getStatus())) {
                // Guards against the list having shrunk since the tap, for example after clear, so
                // remove cannot go out of bounds.
                if(mPosition < mDatas.size()){
                    mDatas.remove(mPosition);
                    notifyDataSetChanged();
                }
                cancelPopBestOptBtn();
            }else{
                CustomApp.app.customToast(baseInfoData.getMsg());
            }
        }else{
            NetUtils.onErrorRemind(mContext,netResult,"",null);
        }
    }
}

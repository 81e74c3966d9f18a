/*
 * Binds a list of MineCourseInfo records to rows of a learning-record list and handles taps on
 * them. The constructor tints shared vector drawables once. createView inflates a row and builds
 * its ViewHolder the first time, then on every call binds the record at that position: cover
 * image, top-left label, progress, counts, live animation and price. A row tap reads the stored
 * position, then opens either a route-selection dialog or CourseDetailActivity. Data comes in
 * through setData, addAll and clear. Only the setData(List) variant leaves refreshing to the
 * caller.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.CourseOriginalItemInfo;
import com.obvalio.moxueyuan.info.MineCourseInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学习记录列表adapter
 */

public class LearnRecordAdapter extends CommonSafeBaseAdapter {

    /**
     * May be null, in which case getCount reports 0 and getItem returns null.
     */
    private List<MineCourseInfo> data;
    private Context context;
    /**
     * Replaced each time a row is inflated. Each row's ImageView keeps its own animation, so this
     * field only points at the latest one.
     */
    private AnimationDrawable mAnimationDrawable;
    /**学习路径选择view*/
    private SelectViewCourseRouteDialog selectViewCourseRouteDialog;
    /**背景及直播flag图标*/
    private VectorDrawableCompat bgShareIcon, bgLiveIcon, liveFlagOne, liveFlagTwo, liveFlagThree, liveFlagFour;

    /**
     * bgShareIcon and bgLiveIcon come from the same vector resource with different tints, so each
     * needs its own instance. The four live-flag frames are tinted white and shared by every row's
     * animation.
     */
    public LearnRecordAdapter(final Context context) {
        this.context = context;
        bgShareIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
        if(bgShareIcon != null) {
            bgShareIcon.setTint(ContextCompat.getColor(context, R.color.bg_pink));
        }
        bgLiveIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
        if(bgLiveIcon != null) {
            bgLiveIcon.setTint(ContextCompat.getColor(context, R.color.live_flag_bg));
        }
        //直播flag icon
        liveFlagOne = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_one_icon, null);
        liveFlagTwo = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_two_icon, null);
        liveFlagThree = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_three_icon, null);
        liveFlagFour = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_four_icon, null);
        int colorWhite = context.getResources().getColor(R.color.white);
        liveFlagOne.setTint(colorWhite);
        liveFlagTwo.setTint(colorWhite);
        liveFlagThree.setTint(colorWhite);
        liveFlagFour.setTint(colorWhite);
    }




    /**
     * An ArrayList argument resolves to this overload, which also refreshes the list. Any other
     * List type goes to setData(List), which only stores the reference.
     */
    public void setData(ArrayList<MineCourseInfo> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public List<MineCourseInfo> getData() {
        return data;
    }

    public void setData(List<MineCourseInfo> data) {
        this.data = data;
    }

    /**
     * Ignores null or empty input. It creates the backing list only when none exists and appends
     * in place, so a list handed to setData is itself modified.
     */
    public void addAll(List<MineCourseInfo> data) {
        if (data != null && data.size() > 0) {
            if (this.data == null)
                this.data = new ArrayList<MineCourseInfo>();
            this.data.addAll(data);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Empties the current list object in place and refreshes only if it held something.
     */
    public void clear() {
        if (this.data != null && this.data.size() > 0) {
            this.data.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable across data changes.
        return position;
    }

    /**
     * Cached per inflated row through setTag, so findViewById and the typeface setup run once per
     * row view, not on every bind.
     */
    public final class ViewHolder {
        ImageView vItemImgv;
        TextView vItemNameTxtv;
        TextView tvStudyStatus;//学习状态
        TextView vItemClassTxtv;
        TextView vItemNumLookTxtv;
        TextView vItemNumCommentTxtv;
        TextView vItemNumCollectTxtv;
        TextView ivFlagTopLeft;
        TextView vChapterNumberTxt;
        TextView tvTrySee;
        TextView tvChargePrice;
        View vChargeLayout;

        LinearLayout vLivingFlagLayout;//直播描述标签（正在直播）

        TextView tvLiveFlag;//直播描述标签（正在直播、等内容）

        ImageView vLiveFlagImg;
        LinearLayout vCountContentLayout;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_learn_record_item, parent, false);
            holder.vItemImgv = (ImageView) convertView.findViewById(R.id.learn_item_cover_iv);
            holder.vItemNameTxtv = (TextView) convertView.findViewById(R.id.learn_item_title_tv);
            holder.tvStudyStatus = (TextView) convertView.findViewById(R.id.learn_item_flag_study_status_tv);
            holder.vItemClassTxtv = (TextView) convertView.findViewById(R.id.learn_item_classify_tv);
            holder.vItemNumLookTxtv = (TextView) convertView.findViewById(R.id.learn_item_clickcount_tv);
            holder.vItemNumCommentTxtv = (TextView) convertView.findViewById(R.id.learn_item_commmentcount_tv);
            holder.vItemNumCollectTxtv = (TextView) convertView.findViewById(R.id.learn_item_collectcount_tv);
            holder.ivFlagTopLeft = (TextView) convertView.findViewById(R.id.learn_item_flag_share_tv);
            holder.vChapterNumberTxt = (TextView) convertView.findViewById(R.id.learn_item_chapter_number_txt);
            holder.tvTrySee = (TextView) convertView.findViewById(R.id.learn_item_flag_try_see_tv);
            holder.tvChargePrice = convertView.findViewById(R.id.learn_item_flag_charge_price_tv);
            holder.vChargeLayout = convertView.findViewById(R.id.learn_item_flag_charge_lly);
            holder.vLivingFlagLayout = (LinearLayout) convertView.findViewById(R.id.learn_item_liveing_flag_layout);
            holder.tvLiveFlag = (TextView) convertView.findViewById(R.id.learn_item_liveing_tv);
            holder.vLiveFlagImg = (ImageView) convertView.findViewById(R.id.learn_item_liveing_img);
            holder.vCountContentLayout = (LinearLayout) convertView.findViewById(R.id.learn_item_count_layout);
            holder.vItemNameTxtv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.tvStudyStatus.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vItemClassTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vItemNumLookTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vItemNumCommentTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vItemNumCollectTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vChapterNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.ivFlagTopLeft.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvChargePrice.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.tvTrySee.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            /**直播用动图*/
            mAnimationDrawable = new AnimationDrawable();
            // Four frames at 250 ms each give a one-second loop. setOneShot(false) repeats it.
            mAnimationDrawable.addFrame(liveFlagOne, 250);
            mAnimationDrawable.addFrame(liveFlagTwo, 250);
            mAnimationDrawable.addFrame(liveFlagThree, 250);
            mAnimationDrawable.addFrame(liveFlagFour, 250);
            mAnimationDrawable.setOneShot(false);// 设置循环播放
            holder.vLiveFlagImg.setImageDrawable(mAnimationDrawable);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Equivalent to position < data.size(). A null record returns the view without rebinding
        // it.
        if (data != null && data.size() - 1 >= position) {
            final MineCourseInfo mData = data.get(position);
            if (mData == null) {
                return convertView;
            }

            // Loads the cover as a bitmap, showing the default course image until it arrives.
            Glide.with(context)
                    .asBitmap()
                    .load(mData.getImg())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.datingkechengmorentu))
                    .into(holder.vItemImgv);

            // 转播、分享、直播
            String courseType = mData.getType();
            String isclient = mData.getIsclient(); //客户端内容分享，1是
            String istvurl = mData.getIstvurl(); //转播直播，1是
            // The label follows a fixed priority: live types (live, wxworkLive, polyvLive), then
            // rebroadcast (istvurl "1"), then client share (isclient "1"), otherwise hidden. For
            // example, type "live" with isclient "1" shows the live label.
            if (!Utils.isNull(courseType) &&
                    ("live".equals(courseType) || "wxworkLive".equals(courseType) || "polyvLive".equals(courseType))) { //直播
                holder.ivFlagTopLeft.setBackgroundResource(R.drawable.course_livelabel_bg);
                holder.ivFlagTopLeft.setText(context.getString(R.string.live));
                holder.ivFlagTopLeft.setVisibility(View.VISIBLE);
            } else if(!Utils.isNull(istvurl) && "1".equals(istvurl)) { //转播直播
                holder.ivFlagTopLeft.setBackgroundResource(R.drawable.course_livelabel_bg);
                holder.ivFlagTopLeft.setText(context.getString(R.string.forward_live_broadcast));
                holder.ivFlagTopLeft.setVisibility(View.VISIBLE);
            } else if(!Utils.isNull(isclient) && "1".equals(isclient)) { //客户端内容分享
                holder.ivFlagTopLeft.setBackgroundResource(R.drawable.course_sharelabel_bg);
                holder.ivFlagTopLeft.setText(context.getString(R.string.share_single_string));
                holder.ivFlagTopLeft.setVisibility(View.VISIBLE);
            } else {
                holder.ivFlagTopLeft.setVisibility(View.GONE);
            }

            String courseName = mData.getName().trim();
            holder.vItemNameTxtv.setText(courseName);
            //学习进度
            String buySubject = mData.getFinchapter() + "/" + mData.getChapter();
            String completed = mData.getCompleted();
            if (!Utils.isNull(completed)) {
                holder.tvStudyStatus.setVisibility(View.VISIBLE);
                if ("1".equals(completed)) {//学习中
                    String progreess = context.getString(R.string.yixue)+ buySubject;
                    holder.tvStudyStatus.setText(progreess);
                } else if ("2".endsWith(completed)) {//已完成
                    holder.tvStudyStatus.setText(R.string.yiwancheng);
                } else {
                    holder.tvStudyStatus.setVisibility(View.GONE);
                }
            } else {
                //没有该字段就不显示进度
                holder.tvStudyStatus.setVisibility(View.GONE);
            }
            //classify
            holder.vItemClassTxtv.setText(mData.getCatname().trim());
            holder.vItemNumLookTxtv.setText(mData.getClickcount());
            holder.vItemNumCommentTxtv.setText(mData.getCommentcount());
            holder.vItemNumCollectTxtv.setText(mData.getCollectcount());
            holder.vChapterNumberTxt.setText(mData.getChapterCount() + context.getString(R.string.chapter_label_str));
            // liveStatus "2" shows the live layout and starts that row's animation if it is not
            // already running. Any other value hides the layout.
            String liveStatus = mData.getLiveStatus(); //2:正在直播
            if (!Utils.isNull(liveStatus) && "2".equals(liveStatus)) {//直播
                holder.vLivingFlagLayout.setVisibility(View.VISIBLE);
                AnimationDrawable anim = (AnimationDrawable) holder.vLiveFlagImg.getDrawable();
                if(!anim.isRunning()) {
                    anim.start();// 开始播放动画
                }
            }
            else {
                holder.vLivingFlagLayout.setVisibility(View.GONE);
            }

            String isCharge = mData.getIscharge(); //1收费
            String price = mData.getPrice();
            String scoreCharge = mData.getScore_price();
            // For paid courses the price block replaces the count row. With price "9.90" and score
            // "100" the text is "￥9.90/100" plus the custom score name. With price "9.90" and
            // score "0" it is "￥9.90". With price "0.00" and score "50" it is "50" plus the score
            // name.
            if (!Utils.isNull(isCharge) && "1".equals(isCharge)) { //收费
                holder.vChargeLayout.setVisibility(View.VISIBLE);
                holder.vCountContentLayout.setVisibility(View.GONE);
                String scoreCustom = CustomApp.app.scoreCustomName;
                String priceStr = "";
                if (!Utils.isNull(price) && !Utils.isNull(scoreCharge) && !"0.00".equals(price) && !"0".equals(scoreCharge)) {
                    priceStr = "￥" + price + "/" + scoreCharge +  scoreCustom;
                } else if (!Utils.isNull(price) && !"0.00".equals(price)) {
                    priceStr = "￥" + price;
                } else {
                    priceStr = scoreCharge +  scoreCustom;
                }
                holder.tvChargePrice.setText(priceStr);
                // Purchased (isBuy "1") takes precedence over the try-see label. try_see "1" only
                // shows when not purchased.
                String isBuy = mData.getIsBuy();
                if (!Utils.isNull(isBuy) && "1".equals(isBuy)) {
                    holder.tvTrySee.setText(context.getString(R.string.purchase_course_already));
                    holder.tvTrySee.setVisibility(View.VISIBLE);
                } else {
                    String trySee = mData.getTry_see(); //是否可以试看，1是
                    if (!Utils.isNull(trySee) && "1".equals(trySee)) {
                        holder.tvTrySee.setText(context.getString(R.string.can_try_play));
                        holder.tvTrySee.setVisibility(View.VISIBLE);
                    }else {
                        holder.tvTrySee.setVisibility(View.GONE);
                    }
                }
            } else {
                // Free courses show the count row and clear the price text, so a recycled row does
                // not keep an old price.
                holder.vChargeLayout.setVisibility(View.GONE);
                holder.vCountContentLayout.setVisibility(View.VISIBLE);
                holder.tvChargePrice.setText("");
            }

            // Storing the position on the view lets the listener read the row's current position
            // at tap time, since views are recycled and rebound.
            convertView.setTag(R.id.list_item_pos, position);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Object tag = view.getTag(R.id.list_item_pos);
                    if (tag instanceof Integer) {
                        int pos = (Integer) tag;
                        // Checks the position again, because the list may have shrunk between
                        // binding and the tap.
                        if (pos < data.size()) {
                            MineCourseInfo courseInfo = data.get(pos);
                            if(context instanceof LearnRecordActivity) {
                                ((LearnRecordActivity) context).setPositionMySel(pos);
                            }
                            courseInfo.getTrain_id();
                            // An id of "0" marks an imported course. It shows a warning toast and
                            // opens nothing.
                            String courseId = courseInfo.getId(); //"0"为导入课程
                            if(!Utils.isNull(courseId) && "0".equals(courseId)) {
                                CustomApp.app.customToast(context.getResources().getString(R.string.import_course_warn));
                                return;
                            }

                            ArrayList<CourseOriginalItemInfo> originalDataList = courseInfo.getOriginalArr();
                            // A non-empty original list opens the route dialog, which requires the
                            // context to be an Activity. Otherwise CourseDetailActivity starts
                            // with courseId, courseName and permissions "1".
                            if(originalDataList != null && originalDataList.size() > 0) { //学习路径显示内容
                                if(selectViewCourseRouteDialog == null) {
                                    selectViewCourseRouteDialog = new SelectViewCourseRouteDialog((Activity)context);
                                }
                                selectViewCourseRouteDialog.setDataMethod(courseInfo.getName(), courseInfo.getId(), originalDataList);
                                selectViewCourseRouteDialog.show();
                            }
                            else {
                                Intent intent = new Intent(context, CourseDetailActivity.class);
                                intent.putExtra("courseId", courseInfo.getId());
                                intent.putExtra("courseName", courseInfo.getName());
                                intent.putExtra("permissions", "1");
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
        return convertView;
    }
}
